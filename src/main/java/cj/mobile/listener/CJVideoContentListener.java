/*
 * Video content callbacks: onLoad hands over a ready Fragment to host, and the playback events
 * each carry the KsContentPage item they concern.
 */
package cj.mobile.listener;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsContentPage;

/**
 * 视频内容回调
 */
public interface CJVideoContentListener {
    void onLoad(Fragment fragment);

    void onError(String errorCode, String errorMsg);

    void startVideo(KsContentPage.ContentItem item);

    void pauseVideo(KsContentPage.ContentItem item);

    void resumeVideo(KsContentPage.ContentItem item);

    void endVideo(KsContentPage.ContentItem item);
}
