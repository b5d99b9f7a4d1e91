/*
 * Bridges csj reward video callbacks to the SDK. One object is the load listener and, once the ad
 * loads, also the ad's interaction listener. A load stores the ad, reports success, records "csj"
 * through adCallback and notifies the app, while an error calls onComplete so the walk continues.
 * Playback events go to the caller's listener, and the holder sends server reward callbacks.
 */
package cj.mobile.ads;

import android.app.Activity;

import cj.mobile.common.AdUtils;
import cj.mobile.listener.CJRewardListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.DeviceIdUtil;
import cj.mobile.util.LogUtil;
import cj.mobile.util.ResultListener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class CsjRewardListener implements TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {
    public final CsjRewardHolder holder;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final ResultListener loadCallback;
    public final CJRewardListener rewardListener;

    public CsjRewardListener(CsjRewardHolder holder, Activity activity, String requestId, String advertId,
                             ResultListener loadCallback, CJRewardListener rewardListener) {
        this.holder = holder;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.loadCallback = loadCallback;
        this.rewardListener = rewardListener;
    }

    @Override
    public void onError(int code, String message) {
        // The numeric code is recorded; the message only goes to the log.
        ApiClient.recordError(activity, 5, "csj", requestId, advertId, code);
        LogUtil.logInfo("reward", "csj" + code + "---" + message);
        loadCallback.onComplete();
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        holder.ad = ad;
        // The interaction listener is attached before the app hears of the load, so a show started
        // from onLoad still reaches this object.
        ad.setRewardAdInteractionListener(this);
        ApiClient.reportSuccess(activity, 5, "csj", requestId, advertId);
        // Sets showState before onLoad, so an immediate show finds "csj".
        loadCallback.onResult("csj");
        rewardListener.onLoad();
    }

    @Override
    public void onAdShow() {
        ApiClient.reportShow(activity, holder.userId, 5, "csj", requestId, advertId);
        // Goes through to the server only when holder.isServiceShow is set and userId is
        // non-empty.
        holder.reportReward(true, requestId, advertId);
        rewardListener.onShow();
        rewardListener.onVideoStart();
    }

    @Override
    public void onVideoComplete() {
        rewardListener.onVideoEnd();
    }

    @Override
    public void onRewardVerify() {
        holder.reportReward(false, requestId, advertId);
        // The app receives a signature of requestId plus the device code.
        rewardListener.onReward(AdUtils.sign(requestId + DeviceIdUtil.deviceCode));
    }

    @Override
    public void onAdClose() {
        rewardListener.onClose();
    }
}
