/*
 * Checks that the record screen chooses its ledger from the `title` extra, lists that ledger's
 * entries in order with credit colouring, loads a second page on scrolling, and shows the empty
 * view for an empty ledger. Records are placed straight into the logged-in user's server-side
 * ledgers before the screen opens.
 */
package com.quanonix.www.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quanonix.server.State;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    /**
     * The sign of `number` sets the type, so "+3" counts as a credit. `add(0, …)` puts each new
     * record first, newest on top.
     */
    private static void record(State.User user, String kind, String remark, String number) {
        State.Record r = new State.Record();
        r.remark = remark;
        r.number = number;
        r.type = number.startsWith("-") ? "负" : "正";
        r.create_time = "2024-06-01 10:00:00";
        user.records(kind).add(0, r);
    }

    private static RecordActivity open(String title) {
        return Robolectric.buildActivity(RecordActivity.class, new Intent().putExtra("title", title)).setup().get();
    }

    /**
     * This assumes the row is already laid out; otherwise `findViewHolderForAdapterPosition`
     * returns null and this throws.
     */
    private static TextView row(RecordActivity activity, int position, int id) {
        return activity.rvPaging.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void eachTitleListsItsOwnLedger_creditsShownAsSuch() {
        State.User user = TestApi.login("13930000040");
        record(user, "kuamianbi", "购买店铺", "-20");
        record(user, "huoyue", "完成任务", "+3");
        record(user, "dikouquanbi", "活动赠送", "+5");
        record(user, "capacitylog", "话费充值", "+30");
        // Each pair maps a screen title to its server ledger. "jifenb" gets no record here, so
        // that title must show an empty list.
        String[][] ledgers = {{"购物券", "kuamianbi"}, {"优惠券", "jifenb"}, {"活跃度", "huoyue"}, {"充值记录", "capacitylog"},
                {"抵扣券", "dikouquanbi"}};
        for (String[] ledger : ledgers) {
            RecordActivity activity = open(ledger[0]);
            List<State.Record> records = user.records(ledger[1]);
            TestApi.waitFor(() -> activity.recordList.size() == records.size());
            for (int i = 0; i < records.size(); i++) {
                assertEquals(records.get(i).remark, row(activity, i, R.id.remark).getText().toString());
                assertEquals(records.get(i).number, row(activity, i, R.id.number).getText().toString());
                // Credits ("正") show green (#58C08F) and every other record shows #333333.
                assertEquals(Color.parseColor("正".equals(records.get(i).type) ? "#58C08F" : "#333333"),
                        row(activity, i, R.id.number).getCurrentTextColor());
            }
        }
    }

    @Test
    public void pagesTheLedger_andShowsTheEmptyViewForAnEmptyOne() {
        State.User user = TestApi.login("13930000041");
        // Added newest first, the ledger reads 任务12 … 任务1.
        for (int i = 1; i <= 12; i++) {
            record(user, "huoyue", "任务" + i, "+" + i);
        }
        RecordActivity activity = open("活跃度");
        // The first page holds 10 of the 12 records.
        TestApi.waitFor(() -> activity.recordList.size() == 10);
        // Lets delayed main-looper work from the first page run before scrolling to the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.rvPaging.scrollToPosition(activity.recordAdapter.getItemCount() - 1);
        // Reaching the last row loads the second page, which holds the two oldest records.
        TestApi.waitFor(() -> activity.recordList.size() == 12);
        assertEquals("任务1", activity.recordList.get(11).getRemark());

        RecordActivity empty = open("抵扣券");
        // This user has no 抵扣券 records, so the empty view replaces the list.
        TestApi.waitFor(() -> empty.llDataNull.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.rvPaging.getVisibility());
    }
}
