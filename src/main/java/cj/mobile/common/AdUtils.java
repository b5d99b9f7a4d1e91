package cj.mobile.common;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * SDK 内部工具，沿用 util2.AdUtils 的实现，这里是各调用处使用的名称
 */
public class AdUtils extends cj.mobile.util2.AdUtils {
    public static String deviceId;

    public static String getCache(Context context, String key) {
        return getSpStringValue(context, key);
    }

    public static void putCache(Context context, String key, String value) {
        putSpStringValue(context, key, value);
    }

    public static String getString(Context context, String key) {
        return getSpStringValue(context, key);
    }

    public static void putString(Context context, String key, String value) {
        putSpStringValue(context, key, value);
    }

    //轮询位置
    public static int getTotalCount(Context context, String advertId) {
        return getSpIntValue(context, advertId);
    }

    public static void recordIndex(Context context, String advertId, int index) {
        putSpIntValue(context, advertId, index);
    }

    //px 转 dp
    public static int toDp(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    //今日已展示次数
    public static int getRewardCount(Context context) {
        return getTodayShowCount(context);
    }

    public static int getDailyCount(Context context) {
        return getTodayShowCount(context);
    }

    public static String sign(String text) {
        return md5(text);
    }

    public static void setDeviceId(String id) {
        deviceId = id;
    }

    //请求id用于 url 参数
    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
