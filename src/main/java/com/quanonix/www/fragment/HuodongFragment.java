package com.quanonix.www.fragment;

import com.quanonix.www.BaseFragment;
import com.quanonix.www.R;

public class HuodongFragment extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_faxian;
    }



    @Override
    protected void initUI() {

    }



    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Acts only once isInit shows the base class has set up the view.
     */
    public void refreshData() {
        if (isInit) {

        }
    }

}
