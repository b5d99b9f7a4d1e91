// Stand-in for the WindMill ad SDK's WMRewardAd: load answers "loaded", show plays out start, end, reward and close.
package com.windmill.sdk.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

public class WMRewardAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    /**
     * Never fails: onVideoAdLoadError is never called in this stub, unlike the SDK, whose network
     * load can fail.
     */
    public void loadAd() {
        MAIN.post(() -> listener.onVideoAdLoadSuccess(request.placementId));
    }

    /**
     * No video plays; the whole sequence, with the reward always granted, runs in one posted
     * message.
     */
    public void show(Activity activity, HashMap<String, String> options) {
        final AdInfo info = new AdInfo("0");
        MAIN.post(() -> {
            listener.onVideoAdPlayStart(info);
            listener.onVideoAdPlayEnd(info);
            listener.onVideoRewarded(info, new WMRewardInfo(true));
            listener.onVideoAdClosed(info);
        });
    }
}
