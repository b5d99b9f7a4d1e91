// Stand-in for the YM ad SDK's YmRewardAd: show plays out show, end, reward and close.
package com.fenneLin;

import android.app.Activity;

public class YmRewardAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onRewardVerify();

        void onAdShow();

        void onAdClick();

        void onAdSkipped();

        void onAdError();

        void onAdComplete();

        void onAdClose();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        YmLoadManager.MAIN.post(() -> {
            listener.onAdShow();
            listener.onAdComplete();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }
}
