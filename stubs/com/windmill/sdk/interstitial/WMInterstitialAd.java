// Stand-in for the WindMill ad SDK's WMInterstitialAd: load answers "loaded", show plays out start, end and close.
package com.windmill.sdk.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

public class WMInterstitialAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String placementId;
    private WMInterstitialAdListener listener;

    public WMInterstitialAd(Activity activity, String placementId) {
        this.placementId = placementId;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports success; onInterstitialAdLoadError is never called in this stub, unlike the
     * SDK, whose load can fail.
     */
    public void loadAd() {
        MAIN.post(() -> listener.onInterstitialAdLoadSuccess(placementId));
    }

    /**
     * Shows nothing: start, end and close fire back to back in one posted message, and no click is
     * ever reported.
     */
    public void show(Activity activity, HashMap<String, String> options) {
        final AdInfo info = new AdInfo("0");
        MAIN.post(() -> {
            listener.onInterstitialAdPlayStart(info);
            listener.onInterstitialAdPlayEnd(info);
            listener.onInterstitialAdClosed(info);
        });
    }
}
