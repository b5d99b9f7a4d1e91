/*
 * Checks that each bottom tab of IndexActivity makes exactly one matching fragment visible and
 * marks itself selected. The video tab is shown first, and the test waits for its content page
 * before cycling through the tabs. The cycle ends on the video tab again, so returning to it is
 * checked as well.
 */
package com.quanonix.www.activity.index;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.quanonix.www.CommonKey;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;
import com.quanonix.www.fragment.HuodongFragment;
import com.quanonix.www.fragment.IndexFragment;
import com.quanonix.www.fragment.MineFragment;
import com.quanonix.www.fragment.XiaoxiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    /**
     * Returns the one visible fragment, or null if none is visible, and fails the test if a second
     * visible fragment turns up.
     */
    private static Fragment shown(IndexActivity activity) {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        return shown;
    }

    @Test
    public void eachTabShowsItsFragment_theVideoTabHoldingTheContentPage() {
        TestApi.login("13900000020");
        // The video-content ad configuration is cached before the activity is built, so the first
        // fragment can load its content page into fl_content.
        TestApi.cacheAdConfig(CommonKey.VideoContent, "ks");
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();

        IndexFragment video = (IndexFragment) shown(activity);
        // The content page is added to the child fragment manager asynchronously, so the test
        // polls for it before switching tabs.
        TestApi.waitFor(() -> video.getChildFragmentManager().findFragmentById(R.id.fl_content) != null);

        // The two arrays are parallel: each tab id sits at the same index as the fragment class it
        // should show.
        int[] tabs = {R.id.tab_huodong, R.id.tab_xiaoxi, R.id.tab_mine, R.id.tab_video};
        Class<?>[] fragments = {HuodongFragment.class, XiaoxiFragment.class, MineFragment.class, IndexFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Idling lets the fragment transaction commit, so the visibility check sees the new
            // fragment.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(fragments[i], shown(activity).getClass());
            assertTrue(activity.findViewById(tabs[i]).isSelected());
        }
    }
}
