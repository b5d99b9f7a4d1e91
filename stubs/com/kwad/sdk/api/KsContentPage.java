// Stand-in for the Kuaishou ad SDK's KsContentPage: a video feed Fragment showing one plain item, reporting its play events.
package com.kwad.sdk.api;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class KsContentPage {
    private final ContentFragment fragment = new ContentFragment();
    private final ContentItem item;
    private VideoListener videoListener;

    public static class ContentItem {
        public final String id;

        ContentItem(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "ContentItem{id=" + id + "}";
        }
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);
    }

    KsContentPage(long posId) {
        item = new ContentItem(posId + "-1");
        fragment.page = this;
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public static class ContentFragment extends Fragment {
        KsContentPage page;
        private boolean started;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText("AD");
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.DKGRAY);
            return view;
        }

        /**
         * In this stub, start and resume follow the Fragment's onResume, not video playback as in
         * the Kuaishou page, and only the first resume counts as a start.
         */
        @Override
        public void onResume() {
            super.onResume();
            if (page == null || page.videoListener == null) {
                return;
            }
            if (started) {
                page.videoListener.onVideoPlayResume(page.item);
            } else {
                started = true;
                page.videoListener.onVideoPlayStart(page.item);
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (page != null && page.videoListener != null) {
                page.videoListener.onVideoPlayPaused(page.item);
            }
        }

        /**
         * Completion here comes when the view is torn down after a start, not when a video ends as
         * in the Kuaishou page.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (page != null && page.videoListener != null && started) {
                page.videoListener.onVideoPlayCompleted(page.item);
            }
        }
    }
}
