/*
 * Interstitial ad that loads only through the "bid" platform. loadAd stores the listener and runs
 * the shared config walk. loadPlatform starts a WindMill interstitial whose listener reports
 * through adCallback, and showAd displays it once a load has set showState to "bid".
 */
package cj.mobile;

import android.app.Activity;

import cj.mobile.ads.AdState;
import cj.mobile.ads.WindMillInterstitialListener;
import cj.mobile.listener.CJInterstitialListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.DeviceIdUtil;

import com.windmill.sdk.interstitial.WMInterstitialAd;

/**
 * 插屏广告（竞价平台）
 */
public class CJInterstitial extends CJBaseAd {
    public CJInterstitialListener listener;
    public AdState bidAd;

    public void loadAd(Activity activity, String adId, CJInterstitialListener listener) {
        this.listener = listener;
        requestConfig(activity, adId);
    }

    /**
     * 展示广告，每次加载只展示一次
     */
    public void showAd(Activity activity) {
        // Clearing showState after showing means a second showAd call does nothing until another
        // load succeeds.
        if ("bid".equals(showState)) {
            bidAd.interstitialAd.show(activity, null);
            showState = "";
        }
    }

    @Override
    boolean loadPlatform(String plat, String adCode) {
        // Any other platform, or bid before init, is declined so the walk tries the next entry.
        if (!plat.equals("bid") || !DeviceIdUtil.bidInitialized) {
            return false;
        }
        bidAd = newBidState(2, "interstitial");
        // Ad type 2 is reported before the load starts, so a request is counted even if the load
        // later fails.
        ApiClient.reportRequest(activity, 2, bidAd.plat, requestId, advertId);
        bidAd.interstitialAd = new WMInterstitialAd(activity, adCode);
        bidAd.interstitialAd.setInterstitialAdListener(
                new WindMillInterstitialListener(bidAd, activity, requestId, advertId, adCallback, listener));
        bidAd.interstitialAd.loadAd();
        return true;
    }

    @Override
    void onError(String errorCode, String errorMessage) {
        listener.onError(errorCode, errorMessage);
    }
}
