/*
 * Handles the ad SDK's dislike dialog for a native express ad. Picking any dislike option passes
 * the ad's express view to the listener's onClose; cancel and show do nothing.
 */
package cj.mobile.ads;

import cj.mobile.listener.CJNativeExpressListener;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class CsjDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final CJNativeExpressListener listener;
    public final TTNativeExpressAd ad;

    public CsjDislikeCallback(CsjRewardHolder holder, CJNativeExpressListener listener, TTNativeExpressAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    public void onSelected(int position, String value, boolean enforce) {
        listener.onClose(ad.getExpressAdView());
    }

    public void onCancel() {

    }

    public void onShow() {

    }
}
