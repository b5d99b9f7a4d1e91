/*
 * Checks MydianpuActivity's header totals and its three tabs of owned shops. The user's shops and
 * credit records are written straight into the test server's state, using the static helpers own
 * and credit. first waits until a list's adapter holds an exact row count. The second test uses
 * TestApi.holdReplies so that one tab's reply arrives after the user has switched to another tab,
 * and checks that the late reply is not shown.
 */
package com.quanonix.www.activity.dating;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quanonix.server.State;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MydianpuActivityTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;
    private MydianpuActivity activity;

    static State.OwnedShop own(State.User user, String id, long end) {
        State.OwnedShop shop = new State.OwnedShop();
        shop.residential_id = id;
        // Each shop opens 30 days before it ends; a shop ending tomorrow opened 29 days ago.
        shop.open = end - 30 * DAY;
        shop.end = end;
        user.shops.add(shop);
        return shop;
    }

    static void credit(State.User user, String kind, String task, String number, String time) {
        State.Record record = new State.Record();
        record.remark = task;
        record.number = number;
        record.create_time = time;
        user.records(kind).add(record);
    }

    static String time(long millis) {
        // Uses the same pattern as the screen's date texts, so the expected strings compare equal.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** The first row once the list holds n rows. */
    static RecyclerView.ViewHolder first(RecyclerView list, int n) {
        // The wait needs exactly n rows, not at least n, and a laid-out first row.
        TestApi.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == n
                && list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0);
    }

    static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    private void tab(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void headerTotalsAndTheThreeTabsListTheShopsTheUserOwns() {
        State.User user = TestApi.login("13940000021");
        long now = System.currentTimeMillis();
        // Three shops: one ending in two days, one ending tomorrow, and one that ended yesterday.
        State.OwnedShop tiyan = own(user, "21", now + 2 * DAY);
        own(user, "2", now + DAY);
        State.OwnedShop closed = own(user, "3", now - DAY);
        // Two +5 records for the same task, one now and one on an earlier day. They are expected
        // to show as a total of 10 and 5 for today.
        credit(user, "kuamianbi", TestApi.state().tasks.get(0).name, "+5", time(now));
        credit(user, "kuamianbi", TestApi.state().tasks.get(0).name, "+5", "2024-05-01 10:00:00");
        activity = Robolectric.buildActivity(MydianpuActivity.class).setup().get();
        TextView number = activity.findViewById(R.id.dianpu_number);
        TestApi.waitFor(() -> "1".equals(number.getText().toString()));
        assertEquals("10", ((TextView) activity.findViewById(R.id.gouwuquan_zong)).getText().toString());
        assertEquals("5", ((TextView) activity.findViewById(R.id.gouwuquan_jinri)).getText().toString());
        // The first tab lists 3 rows.
        assertEquals("1/1", text(first(activity.findViewById(R.id.dianpudata), 3), R.id.duties_number1));

        tab(R.id.menu2);
        RecyclerView qita = activity.findViewById(R.id.qitadata);
        assertEquals("V1体验店", text(first(qita, 2), R.id.name));
        // The second tab's first row shows the end time of shop 21.
        assertEquals(time(tiyan.end), text(first(qita, 2), R.id.kuamianbi1));

        tab(R.id.menu3);
        // The third tab holds only the shop that ended yesterday, with its end time.
        assertEquals("结束时间:" + time(closed.end), text(first(qita, 1), R.id.end_time));
    }

    @Test
    public void aReplyForATabLeftMeanwhileDoesNotFillTheShownTab() {
        State.User user = TestApi.login("13940000022");
        long now = System.currentTimeMillis();
        own(user, "2", now + DAY);
        State.OwnedShop closed = own(user, "3", now - DAY);
        activity = Robolectric.buildActivity(MydianpuActivity.class).setup().get();
        // The first tab lists the shops ending tomorrow and yesterday.
        first(activity.findViewById(R.id.dianpudata), 2);
        // 营业中's reply waits on the looper while 停业中 is chosen and its own reply is slower.
        activity.onViewClicked(activity.findViewById(R.id.menu2));
        // Waits until menu2's reply is queued on the main looper, without delivering it.
        TestApi.waitForReplies();
        // Holds the server so that menu3's request gets no reply yet.
        Runnable release = TestApi.holdReplies();
        activity.onViewClicked(activity.findViewById(R.id.menu3));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView qita = activity.findViewById(R.id.qitadata);
        // Idling delivered only menu2's reply, which arrived after its tab was left, and the shown
        // list stayed empty.
        assertEquals(0, qita.getAdapter().getItemCount());
        // Releasing the server lets menu3's reply through, which fills the list with its one
        // closed shop.
        release.run();
        assertEquals("结束时间:" + time(closed.end), text(first(qita, 1), R.id.end_time));
    }
}
