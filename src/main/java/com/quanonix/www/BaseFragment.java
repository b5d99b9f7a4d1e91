/*
 * Base for the home tabs: onCreateView inflates the subclass layout, binds its views, sets
 * mContext, runs initUI and then sets isInit.
 */
package com.quanonix.www;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ls.mylibrary.utils.ToastUtil;

import butterknife.ButterKnife;

/**
 * 首页各个 tab 的基类：布局、控件绑定和提示。
 */
public abstract class BaseFragment extends Fragment {
    protected Activity mContext;
    //界面已建好，refreshData 才刷新
    protected boolean isInit;

    protected abstract int getLayoutId();

    protected abstract void initUI();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initUI();
        // Set only after initUI returns, so code inside initUI still sees false.
        isInit = true;
        return view;
    }

    //切到这个 tab 时刷新
    public void refreshData() {
    }

    public void doToast(String msg) {
        ToastUtil.show(mContext, msg);
    }

    public void sendError() {
        doToast("数据异常，请稍后重试");
    }
}
