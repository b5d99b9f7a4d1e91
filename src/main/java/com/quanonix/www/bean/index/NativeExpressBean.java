package com.quanonix.www.bean.index;

import android.view.View;

/**
 * One row of the native-ad list: an ad view, or a text when there is no ad.
 */
public class NativeExpressBean {
    /**
     * A View is held directly, so it can be attached to only one parent at a time.
     */
    private View ad;
    private String desc;

    public View getAd() {
        return ad;
    }

    public String getDesc() {
        return desc;
    }
}
