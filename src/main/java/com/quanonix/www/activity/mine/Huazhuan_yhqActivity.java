/*
 * Coupon version of Huazhuan_gwqActivity: it sets kind and both URLs before super.initUI runs the
 * shared setup.
 */
package com.quanonix.www.activity.mine;

import com.quanonix.www.http.HttpUrl;

/**
 * 优惠券划转：和购物券划转同一个页面，换成兑换券的接口。
 */
public class Huazhuan_yhqActivity extends Huazhuan_gwqActivity {

    @Override
    protected void initUI() {
        kind = "优惠券";
        infoUrl = HttpUrl.getduihuanquaninfo;
        addUrl = HttpUrl.addduihuanquan;
        super.initUI();
    }
}
