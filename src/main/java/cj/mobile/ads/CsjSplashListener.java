/*
 * Receives the ad SDK's result for a splash ad request. An error and a timeout both end the
 * attempt with loadCallback.onComplete, but only an error or a null ad records a failure through
 * ApiClient. A loaded ad is reported, stored as holder.splashAd and announced through
 * onResult("csj"). It is then bound to the listener, and only after that is onLoad called.
 */
package cj.mobile.ads;

import android.app.Activity;

import cj.mobile.listener.CJSplashListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.LogUtil;
import cj.mobile.util.ResultListener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

public class CsjSplashListener implements TTAdNative.SplashAdListener {
    public final Activity activity;
    public final ResultListener loadCallback;
    public final CJSplashListener listener;
    public final String advertId;
    public final String requestId;
    public final CsjRewardHolder holder;

    public CsjSplashListener(CsjRewardHolder holder, Activity activity, String requestId, String advertId, ResultListener loadCallback, CJSplashListener listener) {
        this.holder = holder;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.loadCallback = loadCallback;
        this.listener = listener;
    }

    public void onError(int code, String message) {
        ApiClient.recordError(activity, 1, "csj", requestId, advertId, code);
        loadCallback.onComplete();
        LogUtil.logInfo("splash", "csj" + code + "---" + message);
    }

    /**
     * A timeout ends the attempt without recording an error or logging anything.
     */
    public void onTimeout() {
        loadCallback.onComplete();
    }

    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        // A null ad is treated as a failure and recorded with the reason text "ad=null".
        if (ttSplashAd == null) {
            ApiClient.recordError(activity, 1, "csj", requestId, advertId, "ad=null");
            loadCallback.onComplete();
            LogUtil.logInfo("splash", "csjad=null---");
            return;
        }
        ApiClient.reportSuccess(activity, 1, "csj", requestId, advertId);
        // The ad is stored on the holder before onResult, so it is already there when the caller
        // learns that this source succeeded.
        holder.splashAd = ttSplashAd;
        loadCallback.onResult("csj");
        holder.bindSplashAd(activity, ttSplashAd, requestId, advertId, listener);
        listener.onLoad();
    }
}
