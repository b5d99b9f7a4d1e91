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
    public final String slotId;
    public final String adCode;
    public final ResultListener loadCallback;
    public final CJRewardListener rewardListener;

    public SigRewardListener(SigRewardHolder holder, Activity activity, String slotId, String adCode,
                             ResultListener loadCallback, CJRewardListener rewardListener) {
        this.holder = holder;
        this.activity = activity;
        this.slotId = slotId;
        this.adCode = adCode;
        this.loadCallback = loadCallback;
        this.rewardListener = rewardListener;
    }

    @Override
    public void onRewardAdLoadSuccess(String placementId) {
        ApiClient.reportSuccess(activity, 5, "sig", slotId, adCode);
        loadCallback.onResult("sig");
        rewardListener.onLoad();
    }

    @Override
    public void onRewardAdLoadError(int code, String placementId) {
        ApiClient.recordError(activity, 5, "sig", slotId, adCode, code);
        LogUtil.logInfo("reward", "sig" + code);
        loadCallback.onComplete();
    }

    @Override
    public void onRewardAdPlayStart(String placementId) {
        ApiClient.reportShow(activity, holder.userId, 5, "sig", slotId, adCode);
        holder.reportReward(true, slotId, adCode);
        rewardListener.onShow();
        rewardListener.onVideoStart();
    }

    @Override
    public void onRewardAdPlayEnd(String placementId) {
        rewardListener.onVideoEnd();
    }

    @Override
    public void onRewardAdRewarded(String placementId) {
        holder.reportReward(false, slotId, adCode);
        rewardListener.onReward(AdUtils.sign(slotId + DeviceIdUtil.deviceCode));
    }

    @Override
    public void onRewardAdClosed(String placementId) {
        rewardListener.onClose();
    }
}
