/*
 * Loads a reward video ad and routes its callbacks into the notify methods inherited from
 * AbstractRewardBase. loadAd builds a request on the shared SdkContext, and the loadHandled flag
 * separates the load outcome from later errors. The controller from the first successful load is
 * what doShow displays. isAdEnable combines the base check with the request and controller state,
 * and destroy runs the base cleanup before recycling the request.
 */
package com.fenneLin.ad;

import android.app.Activity;
import android.view.View;

import com.analytics.sdk.client.AdController;
import com.analytics.sdk.client.AdError;
import com.analytics.sdk.client.AdRequest;
import com.analytics.sdk.client.video.RewardVideoAdListener2;
import com.fenneLin.YmLoadManager;
import com.fenneLin.base.SdkContext;
import com.fenneLin.utils.LogUtil;
import com.fenneLin.views.NativeAdUtil;

public class RewardAdImpl extends AbstractRewardBase {
    private static final String TAG = "YdtRewardAdImpl";
    private AdRequest request;
    private AdController controller;
    // set once the first load callback (success or error) has been delivered
    private boolean loadHandled;
    public RewardAdImpl(String codeId,AdSlot2 adSlot2)
    {
        super(codeId,adSlot2);
    }

    @Override
    public void doShow(Activity activity) {
        // Does nothing if no ad has loaded yet.
        if(controller!=null)
            controller.show(activity);
    }

    @Override
    void loadAd(final YmLoadManager.RewardAdListener adListener) {
        try {
            AdSdkInitializer.init(SdkContext.getContext());
            request = new AdRequest.Builder(SdkContext.getContext())
                    .setCodeId(this.adSlot.getCodeId())
                    .build();

            request.loadRewardVideoAd(new RewardVideoAdListener2() {
                // Returns null, and the callback only logs.
                public View getSkipView(Activity activity) {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>>>, getSkipView");
                    return null;
                }

                public void onVideoCached() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>>>, onVideoCached");
                    // videoCached is set only once a controller is stored, so a cache event that
                    // arrives before onAdLoaded is dropped.
                    if(controller!=null)
                        RewardAdImpl.this.videoCached=true;
                }

                @Override
                public void onReward() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>>>, onReward");
                    // Here the show statistic is recorded when the reward is granted, not on
                    // exposure. onAdExposure only calls notifyShow.
                    AdStatsReporter.getInstance().reportShow(adSlot);
                    notifyReward();
                }

                public void onAdLoaded(AdController controller) {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>>>, onAdLoaded");
                    // Only the first load callback stores the controller and notifies the load
                    // listener. Repeats are ignored.
                    if(!loadHandled)
                    {
                        RewardAdImpl.this.controller=controller;
                        NativeAdUtil.getInstance().loadReport(adSlot.getId(),0);
                        loadHandled=true;
                        if(adListener!=null)
                            adListener.onRewardAdLoad(RewardAdImpl.this);
                    }
                }

                @Override
                public void onAdShow() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>>>, onAdShow");

                }

                @Override
                public void onAdExposure() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>>>, onAdExposure");
                    notifyShow();
                }

                @Override
                public void onAdClicked() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>>>, onAdClicked");
                    AdStatsReporter.getInstance().reportClick(adSlot);
                    notifyClick();
                }

                @Override
                public void onAdVideoCompleted() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>>>, onAdVideoCompleted");
                    notifyComplete();
                }

                @Override
                public void onAdDismissed() {
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>>>, onAdDismissed");
                    notifyClose();
                }

                @Override
                public void onAdError(AdError adError) {
                    String errorDesc= AdErrorFormatter.format(adError);
                    LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>>>, onAdError"+errorDesc);
                    // Once the load outcome has been delivered, an error goes to the base class's
                    // notifyError. Before that, it becomes a no-fill failure for the load
                    // listener, along with a failure report.
                    if(loadHandled)
                        RewardAdImpl.this.notifyError();
                    else{
                        NativeAdUtil.getInstance().loadReport(adSlot.getId(),1);
                        if(adListener!=null)
                            adListener.onError(AdErrorCode.AD_UPSTREAM_NO_FILL.getCode(), AdErrorCode.AD_UPSTREAM_NO_FILL.getMessage()+errorDesc);
                        loadHandled=true;
                    }
                }
            },true);
        } catch (Throwable e) {
            // A synchronous exception during init or request building is reported as
            // AD_UPSTREAM_EXCEPTION, with load report 1.
            LogUtil.log(TAG,">>>>>>>>>>>>>>>>>>>>>>>>,loadAd exception",e);
            NativeAdUtil.getInstance().loadReport(adSlot.getId(),1);
            if(adListener!=null)
                adListener.onError(AdErrorCode.AD_UPSTREAM_EXCEPTION.getCode(), AdErrorCode.AD_UPSTREAM_EXCEPTION.getMessage());
        }
    }

    @Override
    public void destroy() {
        // The base class cleans up first. Recycling the request follows, with any throwable
        // swallowed.
        super.destroy();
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
        // The base class's own conditions must hold, and the request must exist unrecycled with a
        // controller from a successful load.
        return super.isAdEnable()&&request!=null&&!request.isRecycled()&&controller!=null;
    }
}
