/*
 * Receives the ad SDK's result for a native express ad request and turns it into the caller's load
 * outcome. A failure or an empty result is logged, and both end the attempt with
 * loadCallback.onComplete. A non-empty result is reported as a success, and each ad is bound,
 * rendered and kept in the shared holder. Then loadCallback.onResult("csj") runs, and only after
 * that does the listener get the list of views.
 */
package cj.mobile.ads;

import android.app.Activity;
import android.view.View;

import cj.mobile.listener.CJNativeExpressListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.LogUtil;
import cj.mobile.util.ResultListener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

public class CsjNativeExpressListener implements TTAdNative.NativeExpressAdListener {
    public final Activity activity;
    public final ResultListener loadCallback;
    public final CJNativeExpressListener listener;
    public final String advertId;
    public final String requestId;
    public final CsjRewardHolder holder;

    public CsjNativeExpressListener(CsjRewardHolder holder, Activity activity, String requestId, String advertId, ResultListener loadCallback, CJNativeExpressListener listener) {
        this.holder = holder;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.loadCallback = loadCallback;
        this.listener = listener;
    }

    /**
     * Records the error with code 6 and the request and ad ids, logs it, then ends this attempt
     * through onComplete.
     */
    public void onError(int code, String message) {
        ApiClient.recordError(activity, 6, "csj", requestId, advertId, code);
        LogUtil.logInfo("NativeExpress", "csj" + code + "---" + message);
        loadCallback.onComplete();
    }

    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null or empty list counts as a finished attempt without an ad; unlike onError, nothing
        // is recorded through ApiClient.
        if (list == null || list.size() == 0) {
            LogUtil.logInfo("NativeExpress", "csj---list.size()=0");
            loadCallback.onComplete();
            return;
        }
        ApiClient.reportSuccess(activity, 6, "csj", requestId, advertId);
        List<View> expressAdViews = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            holder.bindNativeExpressAd(activity, requestId, advertId, list.get(i), CsjNativeExpressListener.this.listener);
            list.get(i).render();
            // Each view is tagged with its list index as text; for example, the second ad's view
            // gets the tag "1".
            list.get(i).getExpressAdView().setTag(i + "");
            expressAdViews.add(list.get(i).getExpressAdView());
            holder.nativeExpressAds.add(list.get(i));
        }
        // The source is reported to loadCallback before the views are handed to
        // listener.loadSuccess.
        loadCallback.onResult("csj");
        listener.loadSuccess(expressAdViews);

    }

}
