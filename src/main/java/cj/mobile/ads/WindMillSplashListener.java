/*
 * Forwards WindMill splash callbacks to a CJSplashListener. Load, show and load failures are
 * reported through ApiClient with the shared AdState's adType, plat and userId. A load ends with
 * onSplashAdSuccessLoad, which passes plat to loadCallback.onResult, or with onSplashAdFailToLoad,
 * which calls loadCallback.onComplete. Unlike the other adapters, the constructor takes the splash
 * listener before loadCallback.
 */
package cj.mobile.ads;

import android.app.Activity;

import cj.mobile.listener.CJSplashListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.LogUtil;
import cj.mobile.util.ResultListener;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAdListener;

public class WindMillSplashListener implements WMSplashAdListener {
    public final AdState splashState;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final CJSplashListener splashListener;
    public final ResultListener loadCallback;

    public WindMillSplashListener(AdState state, Activity activity, String requestId,
                                  String advertId, CJSplashListener splashListener,
                                  ResultListener loadCallback) {
        this.splashState = state;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.splashListener = splashListener;
        this.loadCallback = loadCallback;
    }

    /**
     * Presenting the splash counts as the show: the eCPM is logged, the show is reported with the
     * state's userId, then onShow is called.
     */
    @Override
    public void onSplashAdSuccessPresent(AdInfo adInfo) {
        LogUtil.logInfo(splashState.plat, new StringBuilder("").append(adInfo.geteCPM()).toString());
        ApiClient.reportShow(activity, splashState.userId, splashState.adType, splashState.plat, requestId, advertId);
        splashListener.onShow();
    }

    /**
     * Records the error code, completes loadCallback, then logs the code and message under logTag.
     */
    @Override
    public void onSplashAdFailToLoad(WindMillError windMillError, String placementId) {
        ApiClient.recordError(activity, splashState.adType, splashState.plat, requestId, advertId, windMillError.getErrorCode());
        loadCallback.onComplete();
        LogUtil.logInfo(splashState.logTag, splashState.plat + windMillError.getErrorCode() + "---" + windMillError.getMessage());
    }

    /**
     * The splash-eye argument is ignored, and closing just calls onClose.
     */
    @Override
    public void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd iwmSplashEyeAd) {
        splashListener.onClose();
    }

    @Override
    public void onSplashAdClicked(AdInfo adInfo) {
        splashListener.onClick();
    }

    /**
     * Success is reported before loadCallback and the app listener are told.
     */
    @Override
    public void onSplashAdSuccessLoad(String placementId) {
        ApiClient.reportSuccess(activity, splashState.adType, splashState.plat, requestId, advertId);
        loadCallback.onResult(splashState.plat);
        splashListener.onLoad();
    }
}
