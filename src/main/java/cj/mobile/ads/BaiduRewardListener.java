/*
 * Bridges Baidu reward video callbacks to the SDK. A load reports success, records "bd" through
 * adCallback and notifies the app, while a failure is logged and calls onComplete so the walk
 * moves on. Show, completion, reward and close events go to the caller's CJRewardListener, and the
 * holder sends server reward callbacks.
 */
package cj.mobile.ads;

import android.app.Activity;

import cj.mobile.common.AdUtils;
import cj.mobile.listener.CJRewardListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.DeviceIdUtil;
import cj.mobile.util.LogUtil;
import cj.mobile.util.ResultListener;

import com.baidu.mobads.sdk.api.RewardVideoAd;

public class BaiduRewardListener implements RewardVideoAd.RewardVideoAdListener {
    public final BaiduRewardHolder holder;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final CJRewardListener rewardListener;
    public final ResultListener loadCallback;

    public BaiduRewardListener(BaiduRewardHolder holder, Activity activity, String requestId, String advertId,
                               CJRewardListener rewardListener, ResultListener loadCallback) {
        this.holder = holder;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.rewardListener = rewardListener;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdLoaded() {
        ApiClient.reportSuccess(activity, 5, "bd", requestId, advertId);
        // onResult runs before the app is told, so showState already names this platform if the
        // app shows immediately.
        loadCallback.onResult("bd");
        rewardListener.onLoad();
    }

    @Override
    public void onAdFailed(String message) {
        ApiClient.recordError(activity, 5, "bd", requestId, advertId, message);
        LogUtil.logInfo("reward", "bd---" + message);
        loadCallback.onComplete();
    }

    @Override
    public void onAdShow() {
        ApiClient.reportShow(activity, holder.userId, 5, "bd", requestId, advertId);
        // Makes a server call only when holder.isServiceShow is true; otherwise the call in
        // onRewardVerify is the one that proceeds.
        holder.reportReward(true, requestId, advertId);
        rewardListener.onShow();
        rewardListener.onVideoStart();
    }

    @Override
    public void playCompletion() {
        rewardListener.onVideoEnd();
    }

    @Override
    public void onRewardVerify(boolean verify) {
        holder.reportReward(false, requestId, advertId);
        // The app receives a signature of requestId joined with the device code, not the raw
        // request id.
        rewardListener.onReward(AdUtils.sign(requestId + DeviceIdUtil.deviceCode));
    }

    @Override
    public void onAdClose(float playScale) {
        // playScale is not used; every close is forwarded.
        rewardListener.onClose();
    }
}
