/*
 * Stores the logged-in user as JSON through SpUtil and reads it back, along with two other stored
 * values. getUser never returns null, so its callers read fields of an empty user instead of
 * checking.
 */
package com.quanonix.www.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.ls.mylibrary.utils.SpUtil;
import com.quanonix.www.bean.LoginBean;

/**
 * 登录用户：登录时存下，请求时取出 id、token 和手机号。
 */
public class UserUtils {

    public static void saveUser(Context context, LoginBean.DataBean user) {
        SpUtil.putString(context, "user", new Gson().toJson(user));
    }

    /**
     * 未登录时返回空用户，请求照常发出，由服务端回复请先登录。
     */
    public static LoginBean.DataBean getUser(Context context) {
        // Gson yields null for the empty default, which is what is stored when no user was ever
        // saved.
        LoginBean.DataBean user = new Gson().fromJson(SpUtil.getString(context, "user", ""), LoginBean.DataBean.class);
        return user == null ? new LoginBean.DataBean() : user;
    }

    public static String getUserPhone(Context context) {
        return getUser(context).getMobile();
    }

    //确认订单选中的收货地址位置，未选时为 -1
    public static int getRessNumber(Context context) {
        return SpUtil.getInt(context, "ressNumber", -1);
    }

    public static String getLoginState(Context context) {
        return SpUtil.getString(context, "loginState", "");
    }
}
