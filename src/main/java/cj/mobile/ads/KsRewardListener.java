/*
 * Bridges ks reward video callbacks to the SDK, using the holder's finish gate for this listener's
 * ksCode so a result after a timeout is dropped. A load uses the first ad in the list, reports
 * success, records "ks" through adCallback and notifies the app. An error or an empty list calls
 * onComplete instead, and playback events go to the caller's listener.
 */
package cj.mobile.ads;

import android.app.Activity;

import cj.mobile.common.AdUtils;
import cj.mobile.listener.CJRewardListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.DeviceIdUtil;
import cj.mobile.util.LogUtil;
import cj.mobile.util.ResultListener;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

public class KsRewardListener implements KsLoadManager.RewardVideoAdListener, KsRewardVideoAd.RewardAdInteractionListener {
    public final KsRewardHolder holder;
    public final String ksCode;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final ResultListener loadCallback;
    public final CJRewardListener rewardListener;

    public KsRewardListener(KsRewardHolder holder, String ksCode, Activity activity, String requestId, String advertId,
                            ResultListener loadCallback, CJRewardListener rewardListener) {
        this.holder = holder;
        this.ksCode = ksCode;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.loadCallback = loadCallback;
        this.rewardListener = rewardListener;
    }

    @Override
    public void onError(int code, String msg) {
        // 已超时的结果不再处理
        if (!holder.finish(ksCode)) {
            return;
        }
        ApiClient.recordError(activity, 5, "ks", requestId, advertId, code);
        LogUtil.logInfo("reward", "ks" + code + "---" + msg);
        loadCallback.onComplete();
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
        if (!holder.finish(ksCode)) {
            return;
        }
        // A null or empty list counts as a failure, and the walk moves on.
        if (list == null || list.size() == 0) {
            ApiClient.recordError(activity, 5, "ks", requestId, advertId, "size=0");
            loadCallback.onComplete();
            return;
        }
        // Only the first ad in the list is kept; any others are ignored.
        holder.ad = list.get(0);
        holder.ad.setRewardAdInteractionListener(this);
        ApiClient.reportSuccess(activity, 5, "ks", requestId, advertId);
        // Sets showState before onLoad, so an immediate show finds "ks".
        loadCallback.onResult("ks");
        rewardListener.onLoad();
    }

    @Override
    public void onVideoPlayStart() {
        ApiClient.reportShow(activity, holder.userId, 5, "ks", requestId, advertId);
        // Goes through to the server only when holder.isServiceShow is set and userId is
        // non-empty.
        holder.reportReward(true, requestId, advertId);
        rewardListener.onShow();
        rewardListener.onVideoStart();
    }

    @Override
    public void onVideoPlayEnd() {
        rewardListener.onVideoEnd();
    }

    @Override
    public void onRewardVerify() {
        holder.reportReward(false, requestId, advertId);
        // The app receives a signature of requestId plus the device code.
        rewardListener.onReward(AdUtils.sign(requestId + DeviceIdUtil.deviceCode));
    }

    @Override
    public void onPageDismiss() {
        // Closing the page is reported to the app as the ad closing.
        rewardListener.onClose();
    }
}
