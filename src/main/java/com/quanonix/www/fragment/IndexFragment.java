/*
 * Shows a video content feed supplied by CJVideoContent. initUI stores the host activity and calls
 * loadVideoContent, which requests content under CommonKey.VideoContent; when the SDK calls onLoad
 * with a Fragment, that fragment is swapped into fl_content through the child fragment manager.
 * Playback callbacks other than endVideo do nothing.
 */
package com.quanonix.www.fragment;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cj.mobile.CJVideoContent;
import cj.mobile.listener.CJVideoContentListener;

import com.quanonix.www.BaseFragment;
import com.quanonix.www.CommonKey;
import com.quanonix.www.R;
import com.kwad.sdk.api.KsContentPage;

/*
 * 视频页面
 */
public class IndexFragment extends BaseFragment {
    private AppCompatActivity activity;

    Fragment fragmentContent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }
    private CJVideoContent videoContent = new CJVideoContent();

    @Override
    protected void initUI() {
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException before content is requested.
        activity = (AppCompatActivity) getActivity();
        loadVideoContent();

    }
    private void loadVideoContent() {
        videoContent.loadVideoContent(
                activity,
                CommonKey.VideoContent,
                new CJVideoContentListener() {
                    // Load errors are dropped, leaving fl_content as the layout defines it.
                    @Override
                    public void onError(String errorCode, String mErrorMsg) {
                    }

                    @Override
                    public void onLoad(Fragment mFragmentContent) {
                        fragmentContent = mFragmentContent;
                        // commitAllowingStateLoss lets the swap go through even if the SDK calls
                        // back after the host has saved its state, where a plain commit would
                        // throw IllegalStateException.
                        getChildFragmentManager().beginTransaction().replace(R.id.fl_content, fragmentContent).commitAllowingStateLoss();
                    }

                    @Override
                    public void endVideo(KsContentPage.ContentItem mContentItem) {
                        // 视频播放结束事件
                        Log.i("KsContentPage",mContentItem.toString());
                    }

                    @Override
                    public void pauseVideo(KsContentPage.ContentItem mContentItem) {
                    }

                    @Override
                    public void resumeVideo(KsContentPage.ContentItem mContentItem) {
                    }

                    @Override
                    public void startVideo(KsContentPage.ContentItem mContentItem) {
                    }
                });
    }



    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void refreshData() {
        if (isInit) {

        }
    }
}
