// Stand-in for the CSJ (bytedance) ad SDK's TTNativeExpressAd: render makes its view, which reports show, click and (long click) dislike.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {
    private final Context context;
    private View view;
    private AdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback dislike) {
        this.dislike = dislike;
    }

    public void render() {
        view = TTAdNative.placeholder(context);
        view.setOnClickListener(v -> listener.onAdClicked(v, 0));
        view.setOnLongClickListener(v -> {
            dislike.onSelected(0, "不感兴趣", false);
            return true;
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShow(v, 0);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }
}
