// Stand-in for the CSJ (bytedance) ad SDK's TTAdNative: every load answers "loaded" on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    TTAdNative(Context context) {
        this.context = context;
    }

    /** The plain ad view: a solid placeholder with the word "AD". */
    static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(200);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    /**
     * This stub does not read the slot's code id or size, unlike the CSJ SDK, which loads the ad
     * they describe, and it never calls onError.
     */
    public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
        MAIN.post(() -> listener.onRewardVideoAdLoad(new TTRewardVideoAd()));
    }

    public void loadSplashAd(AdSlot slot, final SplashAdListener listener) {
        MAIN.post(() -> listener.onSplashAdLoad(new TTSplashAd(placeholder(context))));
    }

    public void loadNativeExpressAd(AdSlot slot, final NativeExpressAdListener listener) {
        final List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < slot.adCount; i++) {
            ads.add(new TTNativeExpressAd(context));
        }
        MAIN.post(() -> listener.onNativeExpressAdLoad(ads));
    }
}
