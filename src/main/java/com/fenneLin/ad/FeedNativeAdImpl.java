/*
 * Loads a single feed (native list) ad and exposes the first result through the AbstractNativeAd
 * accessors. loadAd initialises the SDK and builds an AdRequest that asks for one ad with video
 * support. The result goes to a LoadListener, and each outcome is logged through
 * NativeAdUtil.loadReport. Every other method reads the nativeAd field, so calls made before a
 * successful load return null, 0 or false, or do nothing. bindView attaches exposure and click
 * tracking. destroy recycles both the request and the ad.
 */
package com.fenneLin.ad;

import android.app.Activity;
import android.view.View;

import com.analytics.sdk.client.AdError;
import com.analytics.sdk.client.AdRequest;
import com.analytics.sdk.client.NativeAdData;
import com.analytics.sdk.client.NativeAdListener;
import com.analytics.sdk.client.VideoSettings;
import com.analytics.sdk.client.feedlist.FeedListNativeAdListener;
import com.analytics.sdk.client.media.NativeAdMediaListener;
import com.fenneLin.YmFeedListNativeAd;
import com.fenneLin.base.SdkContext;
import com.fenneLin.utils.LogUtil;
import com.fenneLin.views.NativeAdUtil;
import com.fenneLin.views.YmMediaAdView;

import java.util.List;

public class FeedNativeAdImpl extends AbstractNativeAd {
    private static final String TAG = "YdtFeedListNativeAdImpl";
    private AdRequest request;
    /**
     * Holds the first element of the loaded list. It stays null until onAdLoaded receives a
     * non-empty list.
     */
    private NativeAdData nativeAd;
    public FeedNativeAdImpl(AdSlot2 adSlot2)
    {
        super(adSlot2);
    }
    /**
     * Results come back through the anonymous listener. The catch branch only covers exceptions
     * thrown synchronously while the SDK is initialised or the request is built and sent.
     */
    public void loadAd(final AbstractNativeAd.LoadListener listener)
    {
        try
        {
            // The SDK is initialised before the request is built, on the shared SdkContext rather
            // than an Activity.
            AdSdkInitializer.init(SdkContext.getContext());
            // Video autoplays muted, with no progress bar, no user control and no detail page. The
            // three policy values are passed through as given.
            VideoSettings videoSettings = new VideoSettings.Builder().setAutoPlayMuted(true)
                    .setNeedProgressBar(false)
                    .setEnableUserControl(false)
                    .setEnableDetailPage(false)
                    .setVideoPlayPolicy(1)
                    .setContainerRender(1)
                    .setAutoPlayPolicy(1)
                    .build();
            // A request count of 1 matches onAdLoaded, which only ever keeps element 0.
            request = new AdRequest.Builder(SdkContext.getContext())
                    .setCodeId(adSlot.getCodeId())
                    .setVideoSettings(videoSettings)
                    .setSupportVideo(true)
                    .appendParameter("com.sdk.key.ESP", 128)
                    .setAdRequestCount(1)
                    .build();
            request.loadFeedListNativeAd(new FeedListNativeAdListener() {
                public void onAdLoaded(List<NativeAdData> nativeAdData) {
                    // A null or empty list goes down the error path with AdError.EMPTY. The caller
                    // then gets the same no-fill error and failure report as for an upstream
                    // error.
                    if(nativeAdData==null||nativeAdData.isEmpty())
                    {
                        onAdError(AdError.EMPTY);
                    }else{
                        LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>,onAdLoaded");
                        // loadReport takes 0 for a successful load and 1 for every failure path in
                        // this method.
                        NativeAdUtil.getInstance().loadReport(adSlot.getId(),0);
                        nativeAd=nativeAdData.get(0);
                        if(listener!=null)
                            listener.onLoad(FeedNativeAdImpl.this);
                    }
                }

                // Any upstream error is mapped to AD_UPSTREAM_NO_FILL, with the formatted SDK
                // description appended to the message so the cause is kept.
                public void onAdError(AdError adError) {
                    String errorDesc= AdErrorFormatter.format(adError);
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>, onAdError"+errorDesc);
                    NativeAdUtil.getInstance().loadReport(adSlot.getId(),1);
                    if(listener!=null)
                        listener.onError(AdErrorCode.AD_UPSTREAM_NO_FILL.getCode(),AdErrorCode.AD_UPSTREAM_NO_FILL.getMessage()+errorDesc);
                }
            });
        }catch (Throwable e)
        {
            // A synchronous exception is reported as AD_UPSTREAM_EXCEPTION and records a failed
            // load the same way as an upstream error.
            LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>, loadAd exception",e);
            NativeAdUtil.getInstance().loadReport(adSlot.getId(),1);
            if(listener!=null)
                listener.onError(AdErrorCode.AD_UPSTREAM_EXCEPTION.getCode(), AdErrorCode.AD_UPSTREAM_EXCEPTION.getMessage());
        }
    }
    @Override
    public void attach(Activity activity) {
        if(nativeAd!=null)
            nativeAd.attach(activity);
    }

    @Override
    public void bindMediaView(YmMediaAdView mediaAdView) {
        if(nativeAd!=null) {
            // The media listener only logs video lifecycle events. Nothing is forwarded to the
            // caller.
            nativeAd.bindMediaView(mediaAdView.getMediaAdView(), new NativeAdMediaListener() {
                public void onVideoInit() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>, onVideoInit");
                }

                public void onVideoLoading() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>, onVideoLoading");
                }

                public void onVideoReady() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>, onVideoReady");
                }

                public void onVideoLoaded(int currentPosition) {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>, onVideoLoaded");
                }

                public void onVideoError(AdError error) {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>, onVideoError"+AdErrorFormatter.format(error));
                }

                public void onVideoStart() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>, onVideoStart");
                }

                public void onVideoPause() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>, onVideoPause");
                }

                public void onVideoResume() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>, onVideoResume");
                }

                public void onVideoCompleted() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>, onVideoCompleted");
                }

                public void onVideoClicked() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>, onVideoClicked");
                }

                public void onVideoStop() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>, onVideoStop");
                }
            });
        }
    }

    @Override
    public View bindView(View adContainer, List<View> clickViewList, final YmFeedListNativeAd.FeedListNativeAdInteractionListener adInteractionListener) {
        if(nativeAd!=null) {
            // The two middle arguments are passed as null. Exposure and click are recorded with
            // AdStatsReporter before the caller's listener is told.
            View view = nativeAd.bindView(adContainer, null, null,clickViewList, new NativeAdListener() {
                public void onADExposed() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>, onADExposed");
                    AdStatsReporter.getInstance().reportShow(adSlot);
                    if(adInteractionListener!=null)
                        adInteractionListener.onAdShow();
                }

                public void onADClicked() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>, onADClicked");
                    AdStatsReporter.getInstance().reportClick(adSlot);
                    if(adInteractionListener!=null)
                        adInteractionListener.onAdClick();
                }

                // Interaction errors reach the caller as a bare onAdError. The SDK error details
                // appear only in the log.
                public void onAdError(AdError adError) {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>, onAdError"+AdErrorFormatter.format(adError));
                    if(adInteractionListener!=null)
                        adInteractionListener.onAdError();
                }
            });
            return view;
        }
        // Returns null when no ad has loaded, so callers must handle a missing view.
        return null;
    }

    @Override
    public void destroy() {
        // Recycles the request before the ad. Any throwable is swallowed, so destroy never
        // propagates an exception.
        try
        {
            if(request!=null)
                request.recycle();
            if(nativeAd!=null)
                nativeAd.recycle();
        }catch (Throwable e)
        {

        }
    }

    @Override
    public int getAdPatternType() {
        if(nativeAd!=null)
            return nativeAd.getAdPatternType();
        // 0 is returned when no ad is loaded.
        return 0;
    }

    @Override
    public String getDesc() {
        if(nativeAd!=null)
            return nativeAd.getDesc();
        return null;
    }

    @Override
    public String getIconUrl() {
        if(nativeAd!=null)
            return nativeAd.getIconUrl();
        return null;
    }

    @Override
    public String getImageUrl() {
        if(nativeAd!=null)
            return nativeAd.getImageUrl();
        return null;
    }

    @Override
    public String getTitle() {
        if(nativeAd!=null)
            return nativeAd.getTitle();
        return null;
    }

    @Override
    public boolean isAdEnable() {
        // True only when both the request and the ad exist and neither reports itself recycled.
        return request!=null&&!request.isRecycled()&&nativeAd!=null&&!nativeAd.isRecycled();
    }

    @Override
    public boolean isAppAd() {
        if(nativeAd!=null)
            return nativeAd.isAppAd();
        return false;
    }

    @Override
    public boolean isVideoAd() {
        if(nativeAd!=null)
            return nativeAd.isVideoAd();
        return false;
    }

    @Override
    public void resume() {
        if(nativeAd!=null)
            nativeAd.resume();
    }
}
