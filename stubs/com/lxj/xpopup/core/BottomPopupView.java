// Stands in for XPopup's BottomPopupView: a popup whose content, inflated from the subclass's
// layout, sits at the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    /** The layout of the popup's content. */
    protected abstract int getImplLayoutId();

    @Override
    protected View createContent() {
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = Gravity.BOTTOM;
        return content;
    }
}
