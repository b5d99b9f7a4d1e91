/*
 * Native express ads from the csj or bid platform. loadAd stores the view size and count that
 * loadPlatform needs, then runs the shared config walk. Each branch builds a platform request
 * whose listener reports through adCallback and passes views to the caller's listener, and other
 * platforms are declined.
 */
package cj.mobile;

import android.app.Activity;

import cj.mobile.ads.AdState;
import cj.mobile.ads.CsjNativeExpressListener;
import cj.mobile.ads.CsjRewardHolder;
import cj.mobile.ads.WindMillNativeListener;
import cj.mobile.common.AdUtils;
import cj.mobile.listener.CJNativeExpressListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.DeviceIdUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.windmill.sdk.natives.WMNativeAd;

/**
 * 原生模板广告：加载成功后以 loadSuccess 交出广告视图
 */
public class CJNativeExpress extends CJBaseAd {
    public CJNativeExpressListener listener;
    /**
     * Given in pixels; AdUtils.toDp converts it before it goes into the AdSlot.
     */
    public int width;
    public int height;
    public int count;
    public CsjRewardHolder csjAd;
    public AdState bidAd;

    /**
     * 请求广告，width、height 为广告视图的像素尺寸（0 为自适应），count 为条数
     */
    public void loadAd(Activity activity, int width, int height, int count, String adId, CJNativeExpressListener listener) {
        this.listener = listener;
        this.width = width;
        this.height = height;
        this.count = count;
        requestConfig(activity, adId);
    }

    @Override
    boolean loadPlatform(String plat, String adCode) {
        switch (plat) {
            case "csj":
                if (!DeviceIdUtil.csjInitialized) {
                    return false;
                }
                // A new holder for each attempt keeps state from a failed earlier attempt out of
                // this one. init starts the csj SDK, and the load below is issued straight away
                // without waiting for its callback.
                csjAd = new CsjRewardHolder();
                csjAd.init();
                // count becomes the number of ads requested in one load.
                AdSlot slot = new AdSlot.Builder().setCodeId(adCode).setAdCount(count)
                        .setExpressViewAcceptedSize(AdUtils.toDp(activity, width), AdUtils.toDp(activity, height)).build();
                // Ad type 6 marks native express in reports, matching the show report in
                // CsjRewardHolder.
                ApiClient.reportRequest(activity, 6, "csj", requestId, advertId);
                TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(slot,
                        new CsjNativeExpressListener(csjAd, activity, requestId, advertId, adCallback, listener));
                return true;
            case "bid":
                if (!DeviceIdUtil.bidInitialized) {
                    return false;
                }
                // The log tag and ad type go into the new bid container.
                bidAd = newBidState(6, "nativeExpress");
                ApiClient.reportRequest(activity, 6, bidAd.plat, requestId, advertId);
                bidAd.nativeAd = new WMNativeAd(activity, adCode);
                bidAd.nativeAd.loadAd(new WindMillNativeListener(bidAd, activity, requestId, advertId, adCallback, listener));
                return true;
            default:
                // Unknown platforms return false so the walk moves on.
                return false;
        }
    }

    @Override
    void onError(String errorCode, String errorMessage) {
        listener.onError(errorCode, errorMessage);
    }
}
