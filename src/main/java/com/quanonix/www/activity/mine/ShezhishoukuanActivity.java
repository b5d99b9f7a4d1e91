/*
 * Lets the user pick which receiving account to set up, shows one template ad, and hosts a list
 * view. initUI sets the title, starts the ad request into the fl_native frame, and attaches an
 * adapter over the data list. Each of the three tappable entries opens ShoukuanActivity with a
 * "name" extra holding a label. That screen compares the label against the same literal strings to
 * choose its fields and endpoint. The single ad loader is shared between getAd and onDestroy,
 * where it is released.
 */
package com.quanonix.www.activity.mine;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import cj.mobile.CJNativeExpress;
import cj.mobile.listener.CJNativeExpressListener;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.CommonKey;
import com.quanonix.www.R;
import com.quanonix.www.adapter.index.NativeExpressAdapter;
import com.quanonix.www.bean.index.NativeExpressBean;
import com.ls.mylibrary.view.MyTopBar;

import java.util.ArrayList;
import java.util.List;

//设置收款
public class ShezhishoukuanActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    private FrameLayout flNative;
    private ListView lv;
    private NativeExpressAdapter adapter;
    private List<NativeExpressBean> data = new ArrayList<>();
    /**
     * One loader instance serves both the load in getAd and the release in onDestroy, so the same
     * object must be kept for the whole activity lifetime.
     */
    private CJNativeExpress nativeExpress = new CJNativeExpress();//原生模板


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shezhi_shoukuan;
    }

    @Override
    protected void initUI() {


        view_MyTopBar.setCenterTextView("收款");

        flNative = findViewById(R.id.fl_native);
        // The width passed to the ad request is read from the frame at this moment, not after any
        // later resize.
        getAd(flNative);
        lv = findViewById(R.id.lv);
        // The adapter is given the data list instance itself, so changes made to that list are
        // what the list view shows.
        adapter = new NativeExpressAdapter(data);
        lv.setAdapter(adapter);
    }


    @OnClick({R.id.card, R.id.wx, R.id.zfb})
    public void onViewClicked(View view) {
        // One Intent is filled per click. The label must match the literals ShoukuanActivity tests
        // exactly. For example, a tap on R.id.card sends "银行卡", which makes the next screen show
        // the card fields and post to HttpUrl.editannoysbank.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.card:
                intent.putExtra("name", "银行卡");
                intent.setClass(mContext, ShoukuanActivity.class);
                startActivity(intent);
                break;
            case R.id.wx:
                intent.putExtra("name", "微信");
                intent.setClass(mContext, ShoukuanActivity.class);
                startActivity(intent);
                break;
            case R.id.zfb:
                intent.putExtra("name", "支付宝");
                intent.setClass(mContext, ShoukuanActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void getAd(final ViewGroup viewGroup) {
        nativeExpress.loadAd(this, viewGroup.getWidth(), 0, 1, CommonKey.NativeExpress, new CJNativeExpressListener() {
            @Override
            public void onError(String errorCode, String errorMsg) {

            }

            @Override
            public void loadSuccess(List<View> list) {
                // Only the first view in the returned list is attached to the container.
                viewGroup.addView(list.get(0));
            }

            @Override
            public void onShow(View view) {

            }

            @Override
            public void onClick(View view) {

            }

            @Override
            public void onClose(View view) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad loader is released after the base class has run its own teardown.
        nativeExpress.destory();
    }
}
