/*
 * Sets global SDK state that the ad classes rely on. It stores the app id that requestConfig
 * checks and records the screen size in pixels. It then sends an init report, starts two platform
 * SDKs and sets every platform flag that loadPlatform implementations check.
 */
package cj.mobile;

import android.content.Context;
import android.util.DisplayMetrics;

import cj.mobile.util.ApiClient;
import cj.mobile.util.DeviceIdUtil;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;

/**
 * SDK 初始化入口，由 App 的 Application 调用；未初始化时各广告 loadAd 回调“请检查初始化是否成功”
 */
public class CJMobileSdk {
    public static void init(Context context, String appId) {
        DeviceIdUtil.appId = appId;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Full screen pixel dimensions, read once here.
        DeviceIdUtil.expressWidth = metrics.widthPixels;
        DeviceIdUtil.expressHeight = metrics.heightPixels;
        ApiClient.reportInit(context);
        TTAdSdk.init(context);
        KsAdSDK.init(context, DeviceIdUtil.ksConfig);
        // 各平台已初始化
        DeviceIdUtil.gdtInitialized = true;
        DeviceIdUtil.csjInitialized = true;
        DeviceIdUtil.ksInitialized = true;
        DeviceIdUtil.sigInitialized = true;
        DeviceIdUtil.bdInitialized = true;
        DeviceIdUtil.ymInitialized = true;
        DeviceIdUtil.bidInitialized = true;
    }
}
