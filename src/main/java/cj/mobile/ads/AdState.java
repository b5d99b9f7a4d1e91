/*
 * Holds the state that the WindMill ad listeners share: platform name, user ID, ad type, placement
 * ID, log tag and the loaded ad objects. The listener classes read this state when they report
 * events to ApiClient. bindNativeAd wires one native ad item's exposure, click and dislike
 * callbacks to a CJNativeExpressListener, and passes the item's express view with each call.
 */
package cj.mobile.ads;

import android.app.Activity;
import android.view.View;

import cj.mobile.listener.CJNativeExpressListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.LogUtil;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.banner.WMBannerView;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.splash.WMSplashAd;

import java.util.ArrayList;
import java.util.List;

/**
 * WindMill 各类广告共用的状态。
 */
public class AdState {
    /** 平台名 */
    public String plat = "";

    /** 用户 ID */
    public String userId;

    /** 是否在展示时（而非发奖时）上报奖励 */
    public boolean isServiceShow;

    /** 广告类型 */
    public int adType;

    /** 占位 ID */
    public String placementId;

    /** 日志 tag */
    public String logTag;

    /** 缓存的 Native 信息流视图列表 */
    public List<View> feedViews = new ArrayList<>();

    /** 全屏广告 */
    public WMInterstitialAd fullscreenAd;

    /** 开屏广告 */
    public WMSplashAd splashAd;

    /** 信息流广告 */
    public WMNativeAd nativeAd;

    /** 插屏广告 */
    public WMInterstitialAd interstitialAd;

    /** 激励视频 */
    public WMRewardAd rewardAd;

    /** 横幅广告 */
    public WMBannerView bannerView;

    /** 为信息流广告设置曝光、点击与关闭回调 */
    public final void bindNativeAd(final Activity activity, final WMNativeAdData adData, final String requestId,
                                   final String advertId, final CJNativeExpressListener listener) {
        // On exposure, the show is reported to ApiClient with this state's user, type and
        // platform, and then the listener is told. Errors and render success are ignored.
        adData.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
            @Override
            public void onADExposed(AdInfo adInfo) {
                // Logs the eCPM under the platform name. The StringBuilder only turns the value
                // into a string.
                LogUtil.logInfo(AdState.this.plat, new StringBuilder("").append(adInfo.geteCPM()).toString());
                ApiClient.reportShow(activity, AdState.this.userId, AdState.this.adType, AdState.this.plat, requestId, advertId);
                // onShow, onClick and onClose each pass adData.getExpressAdView(), so all three
                // events carry the view of the same feed item.
                listener.onShow(adData.getExpressAdView());
            }

            @Override
            public void onADClicked(AdInfo adInfo) {
                listener.onClick(adData.getExpressAdView());
            }

            @Override
            public void onADError(AdInfo adInfo, WindMillError error) {
            }

            @Override
            public void onADRenderSuccess(AdInfo adInfo, View view, float width, float height) {
            }
        });
        // Picking any dislike position closes the ad through onClose with the express view. Cancel
        // and the dislike dialog's own show do nothing.
        adData.setDislikeInteractionCallback(activity, new WMNativeAdData.DislikeInteractionCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                listener.onClose(adData.getExpressAdView());
            }

            @Override
            public void onShow() {
            }
        });
    }
}
