// Stands in for XPopup's BasePopupView: a popup laid over the whole activity window, its content
// built once on the first show.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder. */
    public boolean dismissOnTouchOutside = true;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
    }

    /** Builds the content view; it is added to this popup before onCreate. */
    protected abstract View createContent();

    /** Called once, after the content exists. */
    protected void onCreate() {
    }

    /** Puts the popup on top of its activity's window; the content is built the first time. */
    public BasePopupView show() {
        if (getParent() != null) return this;
        if (!created) {
            created = true;
            View content = createContent();
            // Touches on the content stay there instead of closing the popup.
            content.setClickable(true);
            addView(content);
            onCreate();
        }
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }
}
