/*
 * Trade-password version of LoginpsdActivity: its fields are set before super.initUI, which still
 * swaps submitUrl when a "mobile" extra is present.
 */
package com.quanonix.www.activity.mine;

import com.quanonix.www.http.HttpUrl;

/**
 * 交易密码：和登录密码同一个页面，验证码验证后设置交易密码。
 */
public class Jiaoyipsd extends LoginpsdActivity {

    @Override
    protected void initUI() {
        title = "交易密码";
        submitUrl = HttpUrl.editphenomenadeal;
        passwordKey = "zf_password";
        super.initUI();
    }
}
