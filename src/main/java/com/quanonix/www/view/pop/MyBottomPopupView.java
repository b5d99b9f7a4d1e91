/*
 * Bottom popup base class: getImplLayoutId forwards to the subclass's getLayout, and onCreate
 * calls initView only after the superclass's onCreate has finished.
 */
package com.quanonix.www.view.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * 底部弹窗：子类给出布局 getLayout()，在 initView() 里找自己的控件。
 */
public abstract class MyBottomPopupView extends BottomPopupView {

    public MyBottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return getLayout();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    protected abstract int getLayout();

    public abstract void initView();
}
