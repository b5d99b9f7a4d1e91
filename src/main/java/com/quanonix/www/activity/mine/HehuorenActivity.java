/*
 * Shows a screen with a titled top bar whose submit button sends no request and only shows a fixed
 * toast message.
 */
package com.quanonix.www.activity.mine;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class HehuorenActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hehuoren;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("合伙人申请");
    }


    /**
     * The switch has a single case, since only submit is bound to this handler.
     */
    @OnClick(R.id.submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                doToast("即将开放");
                break;
        }
    }
}
