/*
 * Adapts the same WindMill interstitial listener interface as the full-screen adapter, but for a
 * CJInterstitialListener, which gets no video start or end events. Load, show and errors are
 * reported through ApiClient using adType, plat and userId from the shared AdState. A load ends
 * with loadCallback.onResult(plat) on success or loadCallback.onComplete on failure.
 */
package cj.mobile.ads;

import android.app.Activity;

import cj.mobile.listener.CJInterstitialListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.LogUtil;
import cj.mobile.util.ResultListener;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.models.AdInfo;

public class WindMillInterstitialListener implements WMInterstitialAdListener {
    public final AdState interstitialState;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final ResultListener loadCallback;
    public final CJInterstitialListener interstitialListener;

    public WindMillInterstitialListener(AdState state, Activity activity, String requestId,
                                        String advertId, ResultListener loadCallback,
                                        CJInterstitialListener interstitialListener) {
        this.interstitialState = state;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.loadCallback = loadCallback;
        this.interstitialListener = interstitialListener;
    }

    /**
     * Reports success, passes the platform name to loadCallback, then calls onLoad.
     */
    @Override
    public void onInterstitialAdLoadSuccess(String s) {
        ApiClient.reportSuccess(activity, interstitialState.adType, interstitialState.plat, requestId, advertId);
        loadCallback.onResult(interstitialState.plat);
        interstitialListener.onLoad();
    }

    /**
     * Records the error code, completes loadCallback, then logs the code and message under logTag.
     */
    @Override
    public void onInterstitialAdLoadError(WindMillError windMillError, String s) {
        ApiClient.recordError(activity, interstitialState.adType, interstitialState.plat, requestId, advertId, windMillError.getErrorCode());
        loadCallback.onComplete();
        LogUtil.logInfo(interstitialState.logTag, interstitialState.plat + windMillError.getErrorCode() + "---" + windMillError.getMessage());
    }

    /**
     * Logs the eCPM, reports the show with the state's userId, then calls onShow. No video-start
     * event is forwarded.
     */
    @Override
    public void onInterstitialAdPlayStart(AdInfo adInfo) {
        LogUtil.logInfo(interstitialState.plat, new StringBuilder("").append(adInfo.geteCPM()).toString());
        ApiClient.reportShow(activity, interstitialState.userId, interstitialState.adType, interstitialState.plat, requestId, advertId);
        interstitialListener.onShow();
    }

    /**
     * Play end and play errors are ignored here. After loading, only show, click and close reach
     * the listener.
     */
    @Override
    public void onInterstitialAdPlayEnd(AdInfo adInfo) {

    }

    @Override
    public void onInterstitialAdClicked(AdInfo adInfo) {
        interstitialListener.onClick();
    }

    @Override
    public void onInterstitialAdPlayError(WindMillError windMillError, String s) {

    }

    @Override
    public void onInterstitialAdClosed(AdInfo adInfo) {
        interstitialListener.onClose();
    }
}
