// Stand-in for the Baidu ad SDK's RewardVideoAd: load answers "loaded", show plays out show, end, reward and close.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardVideoAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final RewardVideoAdListener listener;
    private int downloadAppConfirmPolicy;
    private boolean useRewardCountdown;

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String message);

        void onAdShow();

        void playCompletion();

        void onRewardVerify(boolean verify);

        void onAdClose(float playScale);
    }

    /**
     * The context and ad place id are ignored in this stub, unlike the Baidu SDK, which uses them
     * to request the ad.
     */
    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void setDownloadAppConfirmPolicy(int policy) {
        downloadAppConfirmPolicy = policy;
    }

    public void setUseRewardCountdown(boolean use) {
        useRewardCountdown = use;
    }

    public void load() {
        MAIN.post(listener::onAdLoaded);
    }

    public void show() {
        MAIN.post(() -> {
            listener.onAdShow();
            listener.playCompletion();
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        });
    }
}
