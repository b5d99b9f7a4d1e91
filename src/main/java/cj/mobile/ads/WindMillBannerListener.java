/*
 * Forwards WindMill banner callbacks to a CJBannerListener. Load, show and error events are
 * reported to ApiClient using the ad type, platform name and user ID held in the shared AdState. A
 * load ends in onAdLoadSuccess, which passes the platform name to loadCallback.onResult, or in
 * onAdLoadError, which calls loadCallback.onComplete.
 */
package cj.mobile.ads;

import android.app.Activity;

import cj.mobile.listener.CJBannerListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.LogUtil;
import cj.mobile.util.ResultListener;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.banner.WMBannerAdListener;
import com.windmill.sdk.models.AdInfo;

public class WindMillBannerListener implements WMBannerAdListener {
    public final AdState bannerState;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final ResultListener loadCallback;
    public final CJBannerListener bannerListener;

    public WindMillBannerListener(AdState state, Activity activity, String requestId,
                                  String advertId, ResultListener loadCallback,
                                  CJBannerListener bannerListener) {
        this.bannerState = state;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.loadCallback = loadCallback;
        this.bannerListener = bannerListener;
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        bannerListener.onClick();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        bannerListener.onClose();
    }

    /**
     * Automatic refreshes, whether they succeed or fail, are neither reported nor forwarded.
     */
    @Override
    public void onAdAutoRefreshed(AdInfo adInfo) {

    }

    @Override
    public void onAdAutoRefreshFail(WindMillError windMillError, String s) {

    }

    /**
     * Logs the eCPM, reports the show with the state's userId, and only then calls onShow.
     */
    @Override
    public void onAdShown(AdInfo adInfo) {
        LogUtil.logInfo(bannerState.plat, new StringBuilder("").append(adInfo.geteCPM()).toString());
        ApiClient.reportShow(activity, bannerState.userId, bannerState.adType, bannerState.plat, requestId, advertId);
        bannerListener.onShow();
    }

    /**
     * Reports success first, then passes the platform name to loadCallback, then notifies the app
     * listener.
     */
    @Override
    public void onAdLoadSuccess(String s) {
        ApiClient.reportSuccess(activity, bannerState.adType, bannerState.plat, requestId, advertId);
        loadCallback.onResult(bannerState.plat);
        bannerListener.onLoad();
    }

    /**
     * Records the error code, completes loadCallback, then logs the code and message under the
     * state's logTag, prefixed by the platform name.
     */
    @Override
    public void onAdLoadError(WindMillError windMillError, String s) {
        ApiClient.recordError(activity, bannerState.adType, bannerState.plat, requestId, advertId, windMillError.getErrorCode());
        loadCallback.onComplete();
        LogUtil.logInfo(bannerState.logTag, bannerState.plat + windMillError.getErrorCode() + "---" + windMillError.getMessage());
    }
}
