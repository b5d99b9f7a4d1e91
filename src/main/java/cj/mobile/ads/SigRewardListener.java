/*
 * Bridges sig reward video callbacks to the SDK. A load reports success, records "sig" through
 * adCallback and notifies the app, while a load error is logged and calls onComplete so the walk
 * continues. Playback start, end, reward and close events go to the caller's listener, and the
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

import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

public class SigRewardListener implements WindRewardVideoAdListener {
    public final SigRewardHolder holder;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final ResultListener loadCallback;
    public final CJRewardListener rewardListener;

    public SigRewardListener(SigRewardHolder holder, Activity activity, String requestId, String advertId,
                             ResultListener loadCallback, CJRewardListener rewardListener) {
        this.holder = holder;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.loadCallback = loadCallback;
        this.rewardListener = rewardListener;
    }

    @Override
    public void onRewardAdLoadSuccess(String placementId) {
        ApiClient.reportSuccess(activity, 5, "sig", requestId, advertId);
        // Sets showState before onLoad, so an immediate show finds "sig".
        loadCallback.onResult("sig");
        rewardListener.onLoad();
    }

    @Override
    public void onRewardAdLoadError(int code, String placementId) {
        // Only the numeric code is recorded; placementId is not used.
        ApiClient.recordError(activity, 5, "sig", requestId, advertId, code);
        LogUtil.logInfo("reward", "sig" + code);
        loadCallback.onComplete();
    }

    @Override
    public void onRewardAdPlayStart(String placementId) {
        ApiClient.reportShow(activity, holder.userId, 5, "sig", requestId, advertId);
        // Goes through to the server only when holder.isServiceShow is set and userId is
        // non-empty.
        holder.reportReward(true, requestId, advertId);
        rewardListener.onShow();
        rewardListener.onVideoStart();
    }

    @Override
    public void onRewardAdPlayEnd(String placementId) {
        rewardListener.onVideoEnd();
    }

    @Override
    public void onRewardAdRewarded(String placementId) {
        holder.reportReward(false, requestId, advertId);
        // The app receives a signature of requestId plus the device code.
        rewardListener.onReward(AdUtils.sign(requestId + DeviceIdUtil.deviceCode));
    }

    @Override
    public void onRewardAdClosed(String placementId) {
        // Every close is forwarded; placementId is not checked.
        rewardListener.onClose();
    }
}
