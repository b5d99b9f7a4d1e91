/*
 * Loads and shows one interstitial ad. loadAd builds a request on the given Activity and hands the
 * loaded AdController to the load listener. The loadHandled flag separates the single load outcome
 * from errors that arrive later, which go to the interaction listener. show works at most once per
 * load, because the shown flag makes isAdEnable false. destroy recycles only the request.
 */
package com.fenneLin.ad;

import android.app.Activity;

import com.analytics.sdk.client.AdController;
import com.analytics.sdk.client.AdError;
import com.analytics.sdk.client.AdRequest;
import com.analytics.sdk.client.VideoSettings;
import com.analytics.sdk.client.interstitial.InterstitialAdExtListener;
import com.fenneLin.YmInterstitialAd;
import com.fenneLin.YmLoadManager;
import com.fenneLin.utils.LogUtil;
import com.fenneLin.views.NativeAdUtil;

public class InterstitialAdImpl extends AbstractInterstitialAd {
    private static final String TAG = "YdtInterstitialAdImpl";
    private AdRequest request;
    private AdController controller;
    // set once the first load callback (success or error) has been delivered
    private boolean loadHandled;
    /**
     * Set just before controller.show. After that isAdEnable returns false, so the same ad cannot
     * be shown twice.
     */
    private boolean shown;
    public InterstitialAdImpl(AdSlot2 adSlot2)
    {
        super(adSlot2);
    }
    /**
     * Unlike the feed and reward loaders, this one initialises the SDK and builds the request on
     * the caller's Activity. The video settings autoplay with sound on.
     */
    void loadAd(final Activity context, final YmLoadManager.InterstitialAdListener listener)
    {
        try
        {
            AdSdkInitializer.init(context);
            VideoSettings videoSettings = new VideoSettings.Builder().setAutoPlayMuted(false)
                    .setAutoPlayPolicy(1)
                    .setVideoPlayPolicy(1)
                    .build();
            request = new AdRequest.Builder(context)
                    .setCodeId(adSlot.getCodeId())
                    .setSupportVideo(true)
                    .setVideoSettings(videoSettings)
                    .build();
            request.loadInterstitialAd(new InterstitialAdExtListener() {
                public void onAdLoaded(AdController adController) {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>,onAdLoaded");
                    // Only the first load callback is acted on. A repeated onAdLoaded neither
                    // replaces the controller nor notifies the listener again.
                    if(!loadHandled) {
                        NativeAdUtil.getInstance().loadReport(adSlot.getId(),0);
                        controller=adController;
                        loadHandled=true;
                        if(listener!=null)
                            listener.onInterstitialAdLoad(InterstitialAdImpl.this);
                    }
                }

                public void onAdError(AdError adError) {
                    String errorDesc= AdErrorFormatter.format(adError);
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>, onAdError"+errorDesc);
                    // An error before any load outcome is reported to the load listener as
                    // no-fill. An error after that, for example during display, goes to the
                    // interaction listener instead.
                    if(!loadHandled)
                    {
                        NativeAdUtil.getInstance().loadReport(adSlot.getId(),1);
                        if(listener!=null)
                            listener.onError(AdErrorCode.AD_UPSTREAM_NO_FILL.getCode(), AdErrorCode.AD_UPSTREAM_NO_FILL.getMessage()+errorDesc);
                        loadHandled=true;
                    }else{
                        if(interactionListener!=null)
                            interactionListener.onAdError();
                    }
                }

                public void onAdShow() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>,onAdShow");
                }

                // Exposure, not onAdShow, triggers the show statistic and the caller's onAdShow.
                public void onAdExposure() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>,onAdExposure");
                    AdStatsReporter.getInstance().reportShow(adSlot);
                    if(interactionListener!=null)
                        interactionListener.onAdShow();
                }

                public void onAdClicked() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>,onAdClicked");
                    AdStatsReporter.getInstance().reportClick(adSlot);
                    if(interactionListener!=null)
                        interactionListener.onAdClick();
                }

                public void onAdDismissed() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>,onAdDismissed");
                    if(interactionListener!=null)
                        interactionListener.onAdClose();
                }
            },true);
        }catch (Throwable e)
        {
            LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>,loadAd exception",e);
            NativeAdUtil.getInstance().loadReport(adSlot.getId(),1);
            if(listener!=null)
                listener.onError(AdErrorCode.AD_UPSTREAM_EXCEPTION.getCode(), AdErrorCode.AD_UPSTREAM_EXCEPTION.getMessage());
        }
    }

    /**
     * Only the request is recycled. isAdEnable still turns false because it checks
     * request.isRecycled.
     */
    @Override
    public void destroy() {
        try
        {
            if(request!=null)
                request.recycle();
        }catch (Throwable e)
        {

        }
    }
    @Override
    public boolean isAdEnable() {
        return request!=null&&!request.isRecycled()&&controller!=null&&!shown;
    }

    @Override
    public void show(Activity activity) {
        // If the ad is not loaded, already shown or recycled, the caller gets onAdError instead of
        // a display.
        if(isAdEnable()) {
            try
            {
                // shown is set before the call, so an ad whose show attempt throws still counts as
                // used.
                shown=true;
                controller.show(activity);
            }catch (Throwable e)
            {
                if (interactionListener != null)
                    interactionListener.onAdError();
            }
        }else{
            if(interactionListener!=null)
                interactionListener.onAdError();
        }
    }
}
