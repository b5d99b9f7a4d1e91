// Stand-in for the CSJ (bytedance) ad SDK's TTRewardVideoAd: show plays out show, end and reward, and close 1 s later.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onVideoComplete();

        void onRewardVerify();

        void onAdClose();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        TTAdNative.MAIN.post(() -> {
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify();
        });
        // the user closes the ad a moment after the reward, not in the same instant
        TTAdNative.MAIN.postDelayed(() -> listener.onAdClose(), 1000);
    }
}
