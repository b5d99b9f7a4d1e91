// Stands in for com.ls.mylibrary's MyTopBar: a title bar with a back image on the left, a title
// in the centre and an optional text action on the right.
package com.ls.mylibrary.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

public class MyTopBar extends FrameLayout {
    private final ImageView leftImage;
    private final TextView centerText;
    private final TextView rightText;

    public MyTopBar(Context context) {
        this(context, null);
    }

    public MyTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = dp(48), pad = dp(12);
        leftImage = new ImageView(context);
        leftImage.setScaleType(ImageView.ScaleType.CENTER);
        leftImage.setImageDrawable(AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material));
        addView(leftImage, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        // Back closes the screen until a screen sets its own action.
        setLeftImageOnClick(v -> {
            Activity activity = activity(getContext());
            if (activity != null) activity.finish();
        });
        centerText = new TextView(context);
        centerText.setTextColor(Color.BLACK);
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerText.setSingleLine();
        addView(centerText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightText = new TextView(context);
        rightText.setTextColor(Color.DKGRAY);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightText.setPadding(pad, pad, pad, pad);
        rightText.setVisibility(GONE);
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setCenterTextView(String text) {
        centerText.setText(text);
    }

    public void setLeftImageOnClick(View.OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public void setRightTextVisibility(boolean visible) {
        rightText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTextOnClick(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
