// Stand-in for the Kuaishou ad SDK's KsRewardVideoAd: show plays out start, end, reward and dismiss.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onRewardVerify();

        void onPageDismiss();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity and config are ignored here, unlike the Kuaishou SDK, which opens its player
     * from that activity.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        KsLoadManager.MAIN.post(() -> {
            listener.onVideoPlayStart();
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            listener.onPageDismiss();
        });
    }
}
