/*
 * Video content page from the ks platform. loadVideoContent runs the shared config walk, and
 * loadPlatform accepts only ks entries. It builds the content page synchronously, forwards four
 * playback events to the caller's listener and hands the fragment over at once. adCallback is
 * never used, so showState stays empty and the walk stops at the first ks entry.
 */
package cj.mobile;

import android.app.Activity;

import cj.mobile.listener.CJVideoContentListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.DeviceIdUtil;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

/**
 * 视频内容（快手内容页）：以 onLoad 交出内容页的 Fragment
 */
public class CJVideoContent extends CJBaseAd {
    public CJVideoContentListener listener;

    public void loadVideoContent(Activity activity, String adId, CJVideoContentListener listener) {
        this.listener = listener;
        requestConfig(activity, adId);
    }

    @Override
    boolean loadPlatform(String plat, String adCode) {
        // Non-ks entries, or ks before init, are declined so the walk continues.
        if (!plat.equals("ks") || !DeviceIdUtil.ksInitialized) {
            return false;
        }
        ApiClient.reportRequest(activity, 8, "ks", requestId, advertId);
        // adCode must be numeric, because Long.valueOf throws NumberFormatException on anything
        // else and that exception propagates out of loadPlatform.
        KsContentPage page = KsAdSDK.getLoadManager().loadContentPage(new KsScene.Builder(Long.valueOf(adCode)).build());
        page.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem item) {
                listener.startVideo(item);
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem item) {
                listener.pauseVideo(item);
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem item) {
                listener.resumeVideo(item);
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
                listener.endVideo(item);
            }
        });
        // Success is reported as soon as the page object exists, before anything plays.
        ApiClient.reportSuccess(activity, 8, "ks", requestId, advertId);
        listener.onLoad(page.getFragment());
        return true;
    }

    @Override
    void onError(String errorCode, String errorMessage) {
        listener.onError(errorCode, errorMessage);
    }
}
