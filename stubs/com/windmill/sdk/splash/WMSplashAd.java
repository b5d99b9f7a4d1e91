// Stand-in for the WindMill ad SDK's WMSplashAd: loads, then shows a placeholder view that reports present, click, and close after 5 s.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.windmill.sdk.models.AdInfo;

public class WMSplashAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String placementId;
    private final WMSplashAdListener listener;
    private final AdInfo info = new AdInfo("0");

    public WMSplashAd(Activity activity, String placementId, WMSplashAdListener listener) {
        this.activity = activity;
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Loading always succeeds; onSplashAdFailToLoad is never called in this stub.
     */
    public void loadAdOnly() {
        MAIN.post(() -> listener.onSplashAdSuccessLoad(placementId));
    }

    public void showAd(ViewGroup container) {
        TextView view = new TextView(activity);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setOnClickListener(v -> listener.onSplashAdClicked(info));
        container.removeAllViews();
        container.addView(view);
        listener.onSplashAdSuccessPresent(info);
        // The splash closes after a fixed 5 s with a null splash-eye ad, whatever the user does;
        // this stub has no skip control.
        MAIN.postDelayed(() -> listener.onSplashClosed(info, null), 5000);
    }
}
