// Stand-in for the Sigmob ad SDK's WindRewardVideoAd: load answers "loaded", show plays out start, end, reward and close.
package com.sigmob.windad.rewardVideo;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class WindRewardVideoAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loading never fails here: the listener always gets onRewardAdLoadSuccess on the main thread,
     * while the Sigmob SDK fetches an ad over the network and can call onRewardAdLoadError.
     */
    public void loadAd() {
        final WindRewardVideoAdListener l = listener;
        MAIN.post(() -> l.onRewardAdLoadSuccess(request.placementId));
    }

    /**
     * No video plays here; start, end, reward and close all fire in one main-thread message, so
     * the reward is granted without any viewing.
     */
    public void show(HashMap<String, String> options) {
        final WindRewardVideoAdListener l = listener;
        MAIN.post(() -> {
            l.onRewardAdPlayStart(request.placementId);
            l.onRewardAdPlayEnd(request.placementId);
            l.onRewardAdRewarded(request.placementId);
            l.onRewardAdClosed(request.placementId);
        });
    }

    public void destroy() {
        listener = null;
    }
}
