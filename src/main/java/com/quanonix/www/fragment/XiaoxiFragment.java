/*
 * Shows the message tab: BaseFragment inflates fragment_xiaoxi, and initUI titles the top bar 消息.
 * XiaoxiFragment_ViewBinding fills view_MyTopBar and routes clicks on the huodong view to
 * onViewClicked.
 */
package com.quanonix.www.fragment;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseFragment;
import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class XiaoxiFragment extends BaseFragment {
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    private Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xiaoxi;
    }

    @Override
    protected void initUI() {
        // This relies on view_MyTopBar having been injected by XiaoxiFragment_ViewBinding before
        // initUI runs.
        view_MyTopBar.setCenterTextView("消息");
    }

    public void refreshData() {
        if (isInit) {

        } else {

        }
    }

    @OnClick({R.id.huodong})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
