/*
 * Checks that the screen's header totals and its three tabs reflect shops and a credit seeded into
 * the test server state. The test logs a user in through TestApi and seeds the data with helpers
 * from MydianpuActivityTest. It then builds the activity under Robolectric and polls with
 * TestApi.waitFor until the asynchronous replies have filled the views. Tab switches go through
 * tab(), which drains the main looper after the click so the handlers have run before anything is
 * asserted.
 */
package com.quanonix.www.activity.dating;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.server.State;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.quanonix.www.activity.dating.MydianpuActivityTest.credit;
import static com.quanonix.www.activity.dating.MydianpuActivityTest.own;
import static com.quanonix.www.activity.dating.MydianpuActivityTest.first;
import static com.quanonix.www.activity.dating.MydianpuActivityTest.text;
import static com.quanonix.www.activity.dating.MydianpuActivityTest.time;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MytiyandianActivityTest {
    /**
     * One day in milliseconds, used to give one seeded shop an end time a day ahead of now and
     * another a day behind it.
     */
    private static final long DAY = 24L * 3600 * 1000;
    private MytiyandianActivity activity;

    /**
     * Clicks a tab and then idles the main looper, so the click handler and any work it posts
     * finish before the caller asserts.
     */
    private void tab(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void headerTotalsAndTheThreeTabsListTheExperienceShops() {
        State.User user = TestApi.login("13940000031");
        long now = System.currentTimeMillis();
        // The shop count is later expected to read "1" although three shops are seeded here, so
        // not every owned shop is counted in the header.
        State.OwnedShop open = own(user, "21", now + DAY);
        State.OwnedShop closed = own(user, "22", now - DAY);
        own(user, "2", now + DAY);
        // A single "+2" credit stamped with the current time is expected to appear in both header
        // totals, the overall one and today's.
        credit(user, "jifenb", TestApi.state().tasks.get(1).name, "+2", time(now));
        activity = Robolectric.buildActivity(MytiyandianActivity.class).setup().get();
        TextView number = activity.findViewById(R.id.dianpu_number);
        // Loading is asynchronous, so the shop count changing to "1" is the signal that the header
        // reply has been applied.
        TestApi.waitFor(() -> "1".equals(number.getText().toString()));
        assertEquals("2", ((TextView) activity.findViewById(R.id.gouwuquan_zong)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.gouwuquan_jinri)).getText().toString());
        assertEquals("1/1", text(first(activity.findViewById(R.id.dianpudata), 6), R.id.duties_number));

        // While its own list loads, the tab shows none of the first tab's rows.
        Runnable release = TestApi.holdReplies();
        // Replies are held before the tab is switched, so an item count of 0 shows that the
        // previous tab's rows were cleared rather than left on screen while the new list loads.
        tab(R.id.menu2);
        RecyclerView qita = activity.findViewById(R.id.qitadata);
        assertEquals(0, qita.getAdapter().getItemCount());
        release.run();
        // The second tab's first row shows the end time of the shop that ends tomorrow.
        assertEquals(time(open.end), text(first(qita, 1), R.id.kuamianbi));
        tab(R.id.menu3);
        // The third tab reuses the same qitadata list, so the wait lasts until its first row shows
        // the end time of the shop that has already ended.
        TestApi.waitFor(() -> time(closed.end).equals(text(first(qita, 1), R.id.kuamianbi)));
        assertEquals("V2体验店", text(first(qita, 1), R.id.name));
    }
}
