/*
 * Inflates fragment_faxian and binds the people and quniao image views, sending taps on both to
 * onViewClicked; initUI, the click handler and refreshData have empty bodies, so the screen shows
 * only its layout.
 */
package com.quanonix.www.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseFragment;
import com.quanonix.www.R;

public class HuodongFragment extends BaseFragment {
    @BindView(R.id.people)
    ImageView people;
    @BindView(R.id.quniao)
    ImageView quniao;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_faxian;
    }



    @Override
    protected void initUI() {

    }



    @OnClick({R.id.people, R.id.quniao})
    public void onViewClicked(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void refreshData() {
        if (isInit) {

        }
    }

}
