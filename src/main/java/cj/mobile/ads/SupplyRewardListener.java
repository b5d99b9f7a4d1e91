/*
 * Wraps the caller's CJRewardListener for the supply platform, adding reports and server reward
 * callbacks around each event. On load it makes itself the static AdUtils.rewardListener, so
 * playback events from elsewhere reach it. An error calls onComplete so the walk moves on.
 */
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
    public final String requestId;
    public final String advertId;
    public final CJRewardListener rewardListener;
    public final ResultListener loadCallback;

    public SupplyRewardListener(SupplyRewardHolder holder, Activity activity, String requestId, String advertId,
                                CJRewardListener rewardListener, ResultListener loadCallback) {
        this.holder = holder;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.rewardListener = rewardListener;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onLoad() {
        ApiClient.reportSuccess(activity, 5, "sup", requestId, advertId);
        // Set before the app is notified, so any playback started from onLoad already routes here.
        // A later supply load replaces it.
        AdUtils.rewardListener = this;
        // Sets showState before onLoad, so an immediate show finds "sup".
        loadCallback.onResult("sup");
        rewardListener.onLoad();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        ApiClient.recordError(activity, 5, "sup", requestId, advertId, errorCode);
        LogUtil.logInfo("reward", "sup" + errorCode + "---" + errorMsg);
        loadCallback.onComplete();
    }

    @Override
    public void onShow() {
        ApiClient.reportShow(activity, holder.userId, 5, "sup", requestId, advertId);
        holder.reportReward(true, requestId, advertId);
        // Unlike the other platforms, the show event does not also fire onVideoStart; that arrives
        // separately.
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
    public void onReward(String mRequestId) {
        // The mRequestId argument is not used; the request id captured at construction is the one
        // signed.
        holder.reportReward(false, requestId, advertId);
        rewardListener.onReward(AdUtils.sign(requestId + DeviceIdUtil.deviceCode));
    }

    @Override
    public void onClose() {
        rewardListener.onClose();
    }
}
