// Stand-in for the WindMill ad SDK's WMNativeAdData: render makes its view, which reports exposure, click and (long click) dislike.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMNativeAdData {
    private final Context context;
    private final AdInfo info = new AdInfo("0");
    private View view;
    private NativeAdInteractionListener listener;
    private DislikeInteractionCallback dislike;

    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADError(AdInfo adInfo, WindMillError error);

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);
    }

    public interface DislikeInteractionCallback {
        void onCancel();

        void onSelected(int position, String value, boolean enforce);

        void onShow();
    }

    WMNativeAdData(Context context) {
        this.context = context;
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback dislike) {
        this.dislike = dislike;
    }

    /**
     * Builds a plain gray "AD" text view instead of the ad's creative and reports render success
     * at once, with width and height 0.
     */
    public void render() {
        TextView textView = new TextView(context);
        textView.setText("AD");
        textView.setGravity(Gravity.CENTER);
        textView.setMinHeight(200);
        textView.setBackgroundColor(Color.LTGRAY);
        view = textView;
        view.setOnClickListener(v -> listener.onADClicked(info));
        // A long click picks dislike option 0 directly; onShow and onCancel are never called in
        // this stub.
        view.setOnLongClickListener(v -> {
            dislike.onSelected(0, "不感兴趣", false);
            return true;
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onADExposed(info);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        listener.onADRenderSuccess(info, view, 0, 0);
    }

    public View getExpressAdView() {
        return view;
    }
}
