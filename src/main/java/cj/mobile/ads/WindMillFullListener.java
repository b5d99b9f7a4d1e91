/*
 * Adapts WindMill interstitial callbacks for a full-screen placement to a CJFullListener. Load,
 * show and errors are reported through ApiClient with adType, plat and userId from the shared
 * AdState. A load ends in onInterstitialAdLoadSuccess, which calls loadCallback.onResult(plat), or
 * in onInterstitialAdLoadError, which calls loadCallback.onComplete. Playback callbacks after that
 * reach only fullListener.
 */
package cj.mobile.ads;

import android.app.Activity;

import cj.mobile.listener.CJFullListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.LogUtil;
import cj.mobile.util.ResultListener;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.models.AdInfo;

public class WindMillFullListener implements WMInterstitialAdListener {
    public final AdState fullState;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final ResultListener loadCallback;
    public final CJFullListener fullListener;

    public WindMillFullListener(AdState state, Activity activity, String requestId,
                                String advertId, ResultListener loadCallback,
                                CJFullListener fullListener) {
        this.fullState = state;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.loadCallback = loadCallback;
        this.fullListener = fullListener;
    }

    @Override
    public void onInterstitialAdLoadSuccess(String s) {
        ApiClient.reportSuccess(activity, fullState.adType, fullState.plat, requestId, advertId);
        loadCallback.onResult(fullState.plat);
        fullListener.onLoad();
    }

    /**
     * Records the error code and completes loadCallback before logging under the state's logTag.
     */
    @Override
    public void onInterstitialAdLoadError(WindMillError windMillError, String s) {
        ApiClient.recordError(activity, fullState.adType, fullState.plat, requestId, advertId, windMillError.getErrorCode());
        loadCallback.onComplete();
        LogUtil.logInfo(fullState.logTag, fullState.plat + windMillError.getErrorCode() + "---" + windMillError.getMessage());
    }

    /**
     * Play start counts as both the show and the video start. The show is reported, then onShow
     * and onVideoStart are called in that order.
     */
    @Override
    public void onInterstitialAdPlayStart(AdInfo adInfo) {
        LogUtil.logInfo(fullState.plat, new StringBuilder("").append(adInfo.geteCPM()).toString());
        ApiClient.reportShow(activity, fullState.userId, fullState.adType, fullState.plat, requestId, advertId);
        fullListener.onShow();
        fullListener.onVideoStart();
    }

    /**
     * Play end is forwarded as onVideoEnd.
     */
    @Override
    public void onInterstitialAdPlayEnd(AdInfo adInfo) {
        fullListener.onVideoEnd();
    }

    @Override
    public void onInterstitialAdClicked(AdInfo adInfo) {
        fullListener.onClick();
    }

    /**
     * Playback errors are neither reported nor forwarded, so this path gives fullListener no error
     * or close call.
     */
    @Override
    public void onInterstitialAdPlayError(WindMillError windMillError, String s) {

    }

    @Override
    public void onInterstitialAdClosed(AdInfo adInfo) {
        fullListener.onClose();
    }
}
