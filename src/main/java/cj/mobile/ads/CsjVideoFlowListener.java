/*
 * Receives the ad SDK's result for a video-flow request and connects the loaded ad to the caller's
 * CJVideoFlowListener. Only the first ad in the list is used, and its express view is taken once
 * and passed to every listener callback. Video playback, click and show events are forwarded, and
 * a show is also reported to ApiClient. The ad is rendered after both listeners are attached, and
 * listener.onLoad comes last.
 */
package cj.mobile.ads;

import android.app.Activity;
import android.view.View;

import cj.mobile.listener.CJVideoFlowListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.LogUtil;
import cj.mobile.util.ResultListener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class CsjVideoFlowListener implements TTAdNative.NativeExpressAdListener {
    public final Activity activity;
    public final ResultListener loadCallback;
    public final CJVideoFlowListener listener;
    public final String advertId;
    public final String requestId;
    public final CsjRewardHolder holder;

    public CsjVideoFlowListener(CsjRewardHolder holder, Activity activity, String requestId, String advertId, ResultListener loadCallback, CJVideoFlowListener listener) {
        this.holder = holder;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.loadCallback = loadCallback;
        this.listener = listener;
    }

    /**
     * Records the failure with code 7 and logs it, then ends the attempt with onComplete.
     */
    public void onError(int code, String message) {
        ApiClient.recordError(activity, 7, "csj", requestId, advertId, code);
        LogUtil.logInfo("VideoFlow", "csj" + code + "---" + message);
        loadCallback.onComplete();
    }

    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // Unlike the native express listener, an empty result is recorded as an error with the
        // text "size=0" before the attempt ends.
        if (list == null || list.size() == 0) {
            ApiClient.recordError(activity, 7, "csj", requestId, advertId, "size=0");
            LogUtil.logInfo("VideoFlow", "csj---size=0");
            loadCallback.onComplete();
            return;
        }
        ApiClient.reportSuccess(activity, 7, "csj", requestId, advertId);
        // Any ads after the first one in the list are ignored.
        TTNativeExpressAd ttNativeExpressAd = list.get(0);
        // The view is captured once as a final local, so every callback reports this same view
        // rather than the view argument it receives.
        final View adView = ttNativeExpressAd.getExpressAdView();
        ttNativeExpressAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
            public void onVideoAdContinuePlay() {
                listener.onVideoResume(adView);
            }

            public void onVideoAdPaused() {
                listener.onVideoPaused(adView);
            }

            public void onVideoAdComplete() {
                listener.onVideoCompleted(adView);
            }

            // Video errors are only logged; the listener is not told about them.
            public void onVideoError(int code, int extra) {
                LogUtil.logInfo("VideoFlow", "csj" + code + "--" + extra);
            }

            public void onVideoLoad() {
            }

            public void onVideoAdStartPlay() {
                listener.onVideoStart(adView);
            }

            public void onProgressUpdate(long current, long duration) {

            }

            public void onClickRetry() {

            }
        });
        ttNativeExpressAd.setCanInterruptVideoPlay(true);
        ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            public void onAdClicked(View view, int type) {
                listener.onClick(adView);
            }

            public void onAdShow(View view, int type) {
                // The show report carries the holder's requestId as well as this listener's own
                // requestId.
                ApiClient.reportShow(activity, holder.requestId, 7, "csj", requestId, advertId);
                listener.onShow(adView);
            }

            public void onRenderFail(View view, String msg, int code) {

            }

            public void onRenderSuccess(View view, float width, float height) {

            }

            public void onAdDismiss() {

            }
        });
        // render() runs only after both listeners are set, and onLoad follows it, so the caller
        // hears of the load once the ad is fully wired.
        ttNativeExpressAd.render();
        listener.onLoad(adView);
    }

}
