/*
 * Splash ads from the csj or bid platform. loadAd stores the display size and runs the shared
 * config walk. loadPlatform only loads an ad, and showAd later places it in a container according
 * to which platform set showState.
 */
package cj.mobile;

import android.app.Activity;
import android.widget.FrameLayout;

import cj.mobile.ads.AdState;
import cj.mobile.ads.CsjRewardHolder;
import cj.mobile.ads.CsjSplashListener;
import cj.mobile.ads.WindMillSplashListener;
import cj.mobile.common.AdUtils;
import cj.mobile.listener.CJSplashListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.DeviceIdUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.windmill.sdk.splash.WMSplashAd;

/**
 * 开屏广告
 */
public class CJSplash extends CJBaseAd {
    public CJSplashListener listener;
    public int width;
    public int height;
    public CsjRewardHolder csjAd;
    public AdState bidAd;

    /**
     * 请求广告，width、height 为展示区域的像素尺寸
     */
    public void loadAd(Activity activity, String adId, int width, int height, CJSplashListener listener) {
        this.listener = listener;
        this.width = width;
        this.height = height;
        requestConfig(activity, adId);
    }

    /**
     * 展示广告到 container
     */
    public void showAd(FrameLayout container) {
        // csj clears the container and adds the SDK's splash view, while bid lets the WindMill ad
        // draw into the container. Before a load, after destory or after a failed walk, nothing is
        // shown. showState is not cleared here, so a repeat call runs again.
        if ("csj".equals(showState)) {
            container.removeAllViews();
            container.addView(csjAd.splashAd.getSplashView());
        } else if ("bid".equals(showState)) {
            bidAd.splashAd.showAd(container);
        }
    }

    @Override
    boolean loadPlatform(String plat, String adCode) {
        switch (plat) {
            case "csj":
                if (!DeviceIdUtil.csjInitialized) {
                    return false;
                }
                // A new holder for each attempt. csj SDK start is requested, and the splash load
                // is issued right after without waiting for it.
                csjAd = new CsjRewardHolder();
                csjAd.init();
                AdSlot slot = new AdSlot.Builder().setCodeId(adCode)
                        .setExpressViewAcceptedSize(AdUtils.toDp(activity, width), AdUtils.toDp(activity, height)).build();
                // Ad type 1 marks splash, matching the show report in
                // CsjRewardHolder.bindSplashAd.
                ApiClient.reportRequest(activity, 1, "csj", requestId, advertId);
                TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot,
                        new CsjSplashListener(csjAd, activity, requestId, advertId, adCallback, listener));
                return true;
            case "bid":
                if (!DeviceIdUtil.bidInitialized) {
                    return false;
                }
                bidAd = newBidState(1, "splash");
                ApiClient.reportRequest(activity, 1, bidAd.plat, requestId, advertId);
                // WindMillSplashListener takes the caller's listener before adCallback, the
                // reverse of the other listener constructors in this package.
                bidAd.splashAd = new WMSplashAd(activity, adCode,
                        new WindMillSplashListener(bidAd, activity, requestId, advertId, listener, adCallback));
                // Loads without displaying; display waits for showAd.
                bidAd.splashAd.loadAdOnly();
                return true;
            default:
                return false;
        }
    }

    @Override
    void onError(String errorCode, String errorMessage) {
        listener.onError(errorCode, errorMessage);
    }
}
