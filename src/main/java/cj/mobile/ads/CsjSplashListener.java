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
    public final String adId;
    public final String posId;
    public final CsjRewardHolder holder;

    public CsjSplashListener(CsjRewardHolder holder, Activity activity, String posId, String adId, ResultListener loadCallback, CJSplashListener listener) {
        this.holder = holder;
        this.activity = activity;
        this.posId = posId;
        this.adId = adId;
        this.loadCallback = loadCallback;
        this.listener = listener;
    }

    public void onError(int code, String message) {
        ApiClient.recordError(activity, 1, "csj", posId, adId, code);
        loadCallback.onComplete();
        LogUtil.logInfo("splash", "csj" + code + "---" + message);
    }

    public void onTimeout() {
        loadCallback.onComplete();
    }

    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        if (ttSplashAd == null) {
            ApiClient.recordError(activity, 1, "csj", posId, adId, "ad=null");
            loadCallback.onComplete();
            LogUtil.logInfo("splash", "csjad=null---");
            return;
        }
        ApiClient.reportSuccess(activity, 1, "csj", posId, adId);
        holder.splashAd = ttSplashAd;
        loadCallback.onResult("csj");
        holder.bindSplashAd(activity, ttSplashAd, posId, adId, listener);
        listener.onLoad();
    }
}
