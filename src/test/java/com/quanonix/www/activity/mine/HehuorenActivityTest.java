/*
 * Checks that the submit button on HehuorenActivity only shows a "coming soon" toast. The main
 * looper is idled after the click so that the posted toast exists before it is read.
 */
package com.quanonix.www.activity.mine;

import android.os.Looper;

import com.quanonix.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HehuorenActivityTest {

    @Test
    public void submitShowsItsMessage() {
        HehuorenActivity activity = Robolectric.buildActivity(HehuorenActivity.class).setup().get();
        activity.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("即将开放", ShadowToast.getTextOfLatestToast());
    }
}
