/*
 * Adapts WindMill rewarded-video callbacks to a CJRewardListener and reports load, show, reward
 * and errors through ApiClient using values from the shared AdState. A load ends with
 * loadCallback.onResult(plat) on success or loadCallback.onComplete on failure.
 * rewardState.isServiceShow picks one of two points for the server-side reward report: one second
 * after play start on a background thread when true, or inside onVideoRewarded when false. The
 * report is sent only when userId is non-empty, and it carries placementId as its extra field,
 * where the GDT and Ym adapters send extend.
 */
package cj.mobile.ads;

import android.app.Activity;

import cj.mobile.common.AdUtils;
import cj.mobile.listener.CJRewardListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.DeviceIdUtil;
import cj.mobile.util.LogUtil;
import cj.mobile.util.ResultListener;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardInfo;

public class WindMillRewardListener implements WMRewardAdListener {
    public final AdState rewardState;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final ResultListener loadCallback;
    public final CJRewardListener rewardListener;

    public WindMillRewardListener(AdState state, Activity activity, String requestId,
                                  String advertId, ResultListener loadCallback,
                                  CJRewardListener rewardListener) {
        this.rewardState = state;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.loadCallback = loadCallback;
        this.rewardListener = rewardListener;
    }

    /**
     * Reports success, passes the platform name to loadCallback, then calls onLoad.
     */
    @Override
    public void onVideoAdLoadSuccess(String s) {
        ApiClient.reportSuccess(activity, rewardState.adType, rewardState.plat, requestId, advertId);
        loadCallback.onResult(rewardState.plat);
        rewardListener.onLoad();
    }

    /**
     * Play start is reported as the show and forwarded as both onShow and onVideoStart, before any
     * reward logic runs.
     */
    @Override
    public void onVideoAdPlayStart(AdInfo adInfo) {
        LogUtil.logInfo(rewardState.plat, new StringBuilder("").append(adInfo.geteCPM()).toString());
        ApiClient.reportShow(activity, rewardState.userId, rewardState.adType, rewardState.plat, requestId, advertId);
        rewardListener.onShow();
        rewardListener.onVideoStart();

        // When isServiceShow is true, the reward report does not wait for the SDK's reward
        // callback. A null or empty userId skips the report, but onShow and onVideoStart have
        // already been sent.
        if (rewardState.isServiceShow && rewardState.userId != null && !rewardState.userId.equals("")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The 1000 ms sleep runs on the worker thread, so the callback thread is not
                    // blocked. An interrupt only shortens the wait.
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                    }
                    // ts is in seconds by integer division, e.g. 5678 ms gives 5. The same value
                    // is signed and sent.
                    long ts = System.currentTimeMillis() / 1000;
                    // The signature input joins advertId, requestId, ts, userId and the device
                    // code with no separator, e.g. a1, r9, 5 and u give a1r95u followed by the
                    // device code.
                    String sign = AdUtils.sign(advertId + requestId + ts + rewardState.userId + DeviceIdUtil.deviceCode);
                    new ApiClient().reportReward(ts, advertId, rewardState.userId, rewardState.placementId, requestId, sign);

                }
            }).start();
        }
    }

    @Override
    public void onVideoAdPlayEnd(AdInfo adInfo) {
        rewardListener.onVideoEnd();
    }

    @Override
    public void onVideoAdClicked(AdInfo adInfo) {
        rewardListener.onClick();
    }

    @Override
    public void onVideoAdPlayError(WindMillError windMillError, String s) {

    }

    @Override
    public void onVideoRewarded(AdInfo adInfo, WMRewardInfo wmRewardInfo) {
        // When isServiceShow is false, the report is sent synchronously here. onReward is then
        // called in every case, with requestId plus the device code signed, whether or not a
        // report went out.
        if (!rewardState.isServiceShow && rewardState.userId != null && !rewardState.userId.equals("")) {
            long ts = System.currentTimeMillis() / 1000;
            String sign = AdUtils.sign(advertId + requestId + ts + rewardState.userId + DeviceIdUtil.deviceCode);
            new ApiClient().reportReward(ts, advertId, rewardState.userId, rewardState.placementId, requestId, sign);
        }
        // 验证成功
        rewardListener.onReward(AdUtils.sign(requestId + DeviceIdUtil.deviceCode));
    }

    @Override
    public void onVideoAdClosed(AdInfo adInfo) {
        rewardListener.onClose();
    }

    /**
     * Records the error code, completes loadCallback, then logs the code and message under logTag.
     */
    @Override
    public void onVideoAdLoadError(WindMillError windMillError, String s) {
        ApiClient.recordError(activity, rewardState.adType, rewardState.plat, requestId, advertId, windMillError.getErrorCode());
        loadCallback.onComplete();
        LogUtil.logInfo(rewardState.logTag, rewardState.plat + windMillError.getErrorCode() + "---" + windMillError.getMessage());
    }
}
