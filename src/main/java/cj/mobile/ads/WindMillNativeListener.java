/*
 * Handles WindMill native feed load results. On success it takes the first ad item from
 * nativeState.nativeAd, binds its callbacks through AdState.bindNativeAd, renders it and hands the
 * shared view list to a CJNativeExpressListener. nativeState.nativeAd must be set before
 * onFeedAdLoad runs, because the data list is read from it. A null or empty list is handled the
 * same way as a load failure.
 */
package cj.mobile.ads;

import android.app.Activity;
import android.view.View;

import cj.mobile.listener.CJNativeExpressListener;
import cj.mobile.util.LogUtil;
import cj.mobile.util.ApiClient;
import cj.mobile.util.ResultListener;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.List;

public class WindMillNativeListener implements WMNativeAd.NativeAdLoadListener {
    public final AdState nativeState;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final ResultListener loadCallback;
    public final CJNativeExpressListener nativeListener;

    public WindMillNativeListener(AdState state, Activity activity, String requestId,
                                  String advertId, ResultListener loadCallback,
                                  CJNativeExpressListener nativeListener) {
        this.nativeState = state;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.loadCallback = loadCallback;
        this.nativeListener = nativeListener;
    }

    @Override
    public void onFeedAdLoad(String placementId) {
        List<WMNativeAdData> list = nativeState.nativeAd.getNativeADDataList();
        // A null or empty list ends the load with onComplete and no success report, even though
        // the SDK signalled a load.
        if (list == null || list.size() == 0) {
            LogUtil.logInfo(nativeState.logTag, nativeState.plat + "---list.size()=0");
            //加载失败
            loadCallback.onComplete();
            return;
        } else {
            // Success is reported once for the whole list, before any item is bound.
            ApiClient.reportSuccess(activity, nativeState.adType, nativeState.plat, requestId, advertId);
            // 只取第一条
            for (int i = 0; i < list.size(); i++) {
                // The loop stops after index 0, so only the first item is bound and rendered, e.g.
                // a list of three items yields one view.
                if (i > 0) {
                    break;
                }

                WMNativeAdData nativeAdData = list.get(i);
                nativeState.bindNativeAd(activity, nativeAdData, requestId, advertId, nativeListener);
                // Binding comes before render. The express view is read after render and added to
                // feedViews.
                nativeAdData.render();
                View adView = nativeAdData.getExpressAdView();
                nativeState.feedViews.add(adView);
            }
        }
        // feedViews is the list held in AdState, so loadSuccess receives every view that list
        // holds, not only the one added in this call.
        loadCallback.onResult(nativeState.plat);
        nativeListener.loadSuccess(nativeState.feedViews);
    }

    /**
     * Records the error code, completes loadCallback, then logs the code and message under logTag.
     */
    @Override
    public void onError(WindMillError windMillError, String placementId) {
        ApiClient.recordError(activity, nativeState.adType, nativeState.plat, requestId, advertId, windMillError.getErrorCode());
        loadCallback.onComplete();
        LogUtil.logInfo(nativeState.logTag, nativeState.plat + windMillError.getErrorCode() + "---" + windMillError.getMessage());
    }
}
