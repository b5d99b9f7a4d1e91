/*
 * Keeps the csj ad objects for reward video, splash and native express, together with the userId
 * inherited from RewardHolder. init starts the csj SDK. The two bind methods attach interaction
 * listeners that send a show report with ad type 1 or 6 and pass click, show and close events to
 * the caller's listener. Native express dislikes are handled by CsjDislikeCallback.
 */
package cj.mobile.ads;

import android.app.Activity;
import android.view.View;

import cj.mobile.listener.CJNativeExpressListener;
import cj.mobile.listener.CJSplashListener;
import cj.mobile.util.ApiClient;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 穿山甲广告容器：激励视频、开屏与原生模板
 */
public class CsjRewardHolder extends RewardHolder {
    public TTRewardVideoAd ad;
    public TTSplashAd splashAd;
    /**
     * Starts empty for each holder; the ad classes create a new holder for each attempt.
     */
    public List<TTNativeExpressAd> nativeExpressAds = new ArrayList<>();

    public void init() {
        // This holder is passed to CsjInitCallback.
        TTAdSdk.start(new CsjInitCallback(this));
    }

    /** 为开屏广告设置曝光、点击与关闭回调 */
    public void bindSplashAd(final Activity activity, TTSplashAd splashAd, final String requestId, final String advertId,
                             final CJSplashListener listener) {
        splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                listener.onClick();
            }

            @Override
            public void onAdShow(View view, int type) {
                // The inherited userId goes into the splash show report, the same as for reward
                // videos.
                ApiClient.reportShow(activity, userId, 1, "csj", requestId, advertId);
                listener.onShow();
            }

            @Override
            public void onAdTimeOver() {
                // The end of the countdown is reported to the app as a close.
                listener.onClose();
            }
        });
    }

    /** 为原生模板广告设置曝光、点击与关闭回调 */
    public void bindNativeExpressAd(final Activity activity, final String requestId, final String advertId,
                                    final TTNativeExpressAd nativeAd, final CJNativeExpressListener listener) {
        nativeAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                listener.onClick(view);
            }

            @Override
            public void onAdShow(View view, int type) {
                ApiClient.reportShow(activity, userId, 6, "csj", requestId, advertId);
                listener.onShow(view);
            }
        });
        // The dislike callback gets this holder, the caller's listener and the specific ad.
        nativeAd.setDislikeCallback(activity, new CsjDislikeCallback(this, listener, nativeAd));
    }
}
