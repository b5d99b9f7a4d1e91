/*
 * Shows star level images as a non-looping gallery banner. initUI sets the title and calls
 * getdata. getdata rebuilds toplist with five local XingjitopBean entries, wraps it in a
 * XingjitopAdapter and configures mBanner1. Nothing is fetched from the network.
 */
package com.quanonix.www.activity.mine;

import butterknife.BindView;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.adapter.mine.XingjitopAdapter;
import com.quanonix.www.bean.mine.XingjitopBean;
import com.ls.mylibrary.view.MyTopBar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class XingjiActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;

    @BindView(R.id.banner1)
    Banner mBanner1;



    XingjitopAdapter xingjitopAdapter;
    List<XingjitopBean> toplist =new ArrayList<>();

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("星级");
       getdata();
    }

    private void getdata() {
        //轮播图
        toplist.clear();
        toplist.add(new XingjitopBean(R.mipmap.xingji_er,"Lv2",1));
        toplist.add(new XingjitopBean(R.mipmap.xingji_san,"Lv3",1));
        toplist.add(new XingjitopBean(R.mipmap.xingji_si,"Lv4",1));
        toplist.add(new XingjitopBean(R.mipmap.xingji_wu,"Lv5",1));
        // Pages follow insertion order, so Lv1 is the fifth page, after Lv5.
        toplist.add(new XingjitopBean(R.mipmap.xingji_yi,"Lv1",1));
        xingjitopAdapter=new XingjitopAdapter(toplist);
        mBanner1.setAdapter(xingjitopAdapter);
        mBanner1.isAutoLoop(false);
        mBanner1.setBannerGalleryEffect(90, 6);
        mBanner1.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {


            }

            @Override
            public void onPageSelected(int i) {



            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingjidetail;
    }
}
