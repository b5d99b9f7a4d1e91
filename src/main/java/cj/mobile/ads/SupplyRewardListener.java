package cj.mobile.ads;

import android.app.Activity;

import cj.mobile.common.AdUtils;
import cj.mobile.listener.CJRewardListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.DeviceIdUtil;
import cj.mobile.util.LogUtil;
import cj.mobile.util.ResultListener;

/**
 * 自有广告（supply）：加载结果来自 SupplyAd，播放回调来自 SupplyVideoActivity（经 AdUtils.rewardListener）
 */
public class SupplyRewardListener implements CJRewardListener {
    public final SupplyRewardHolder holder;
    public final Activity activity;
    public final String slotId;
    public final String adCode;
    public final CJRewardListener rewardListener;
    public final ResultListener loadCallback;

    public SupplyRewardListener(SupplyRewardHolder holder, Activity activity, String slotId, String adCode,
                                CJRewardListener rewardListener, ResultListener loadCallback) {
        this.holder = holder;
        this.activity = activity;
        this.slotId = slotId;
        this.adCode = adCode;
        this.rewardListener = rewardListener;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onLoad() {
        ApiClient.reportSuccess(activity, 5, "sup", slotId, adCode);
        AdUtils.rewardListener = this;
        loadCallback.onResult("sup");
        rewardListener.onLoad();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        ApiClient.recordError(activity, 5, "sup", slotId, adCode, errorCode);
        LogUtil.logInfo("reward", "sup" + errorCode + "---" + errorMsg);
        loadCallback.onComplete();
    }

    @Override
    public void onShow() {
        ApiClient.reportShow(activity, holder.userId, 5, "sup", slotId, adCode);
        holder.reportReward(true, slotId, adCode);
        rewardListener.onShow();
    }

    @Override
    public void onClick() {
        rewardListener.onClick();
    }

    @Override
    public void onVideoStart() {
        rewardListener.onVideoStart();
    }

    @Override
    public void onVideoEnd() {
        rewardListener.onVideoEnd();
    }

    @Override
    public void onReward(String requestId) {
        holder.reportReward(false, slotId, adCode);
        rewardListener.onReward(AdUtils.sign(slotId + DeviceIdUtil.deviceCode));
    }

    @Override
    public void onClose() {
        rewardListener.onClose();
    }
}
