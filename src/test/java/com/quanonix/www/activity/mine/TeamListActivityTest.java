/*
 * Exercises the paged team member list. open passes the piezo extra, which selects verified
 * members with "1" and unverified members with "2", as the seeded data shows. scrollToEnd brings
 * the adapter's load-more view on screen, and a refresh is started by calling the
 * SwipeRefreshLayout listener, read by reflection. The first test seeds 12 verified and 1
 * unverified invitee to check pages of 10, the end of the list, a refresh back to page one, and an
 * empty list when the token has expired. The second test checks tab colours, search by phone, the
 * empty view and clearing the search.
 */
package com.quanonix.www.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamListActivityTest {

    private static TeamListActivity open(String piezo) {
        return Robolectric.buildActivity(TeamListActivity.class, new Intent().putExtra("piezo", piezo)).setup().get();
    }

    /**
     * Scrolls to the list's end, where the adapter's load-more view asks for the next page (once the
     * load-more module's 50 ms check that the page fills the screen has run).
     */
    private static void scrollToEnd(TeamListActivity activity) {
        // 100 ms is twice the module's delay, so its fill-the-screen check has run before the
        // scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Position getItemCount() - 1 is the load-more footer, and showing it is what makes the
        // adapter ask for the next page.
        activity.rvPaging.scrollToPosition(activity.teamListAdapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pagesThroughTheVerifiedMembers_refreshGivesPageOne() throws Exception {
        // "139300000" + i gives phones 13930000011 to 13930000022, which are 12 verified members.
        for (int i = 11; i <= 22; i++) {
            TeamActivityTest.invite("13930000010", "139300000" + i, "已实名", 0);
        }
        // This unverified member must not appear in the piezo "1" list, which is why the total
        // stops at 12.
        TeamActivityTest.invite("13930000010", "13930000023", "未实名", 0);
        TestApi.login("13930000010");
        TeamListActivity activity = open("1");
        // The first page holds 10 rows and the second adds the last 2; index 11 being 0022 shows
        // the rows keep their seeding order.
        TestApi.waitFor(() -> activity.teamList.size() == 10);
        scrollToEnd(activity);
        TestApi.waitFor(() -> activity.teamList.size() == 12);
        assertEquals("13930000022", activity.teamList.get(11).getMobile());
        scrollToEnd(activity);
        // The third request finds no more rows, so the module switches to End.
        TestApi.waitFor(() -> activity.teamListAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        // Once the module is at End, another scroll must not fetch again, so the size stays at 12.
        scrollToEnd(activity);
        assertEquals(12, activity.teamList.size());

        // A pull on the SwipeRefreshLayout, which starts from the list's top, ends in its refresh listener.
        activity.rvPaging.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The listener sits in a private field of the library class and is called directly; this
        // is the code a pull on the layout would reach.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.srPaging)).onRefresh();
        // A refresh replaces the list instead of appending to it, so the size drops back to the 10
        // rows of page one.
        TestApi.waitFor(() -> activity.teamList.size() == 10);
        scrollToEnd(activity);
        TestApi.waitFor(() -> activity.teamList.size() == 12);

        // A refresh that the server refuses (the login has expired) empties the list on screen.
        TestApi.state().user("13930000010").token = "expired";
        activity.rvPaging.scrollToPosition(0);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.srPaging)).onRefresh();
        // No child views on the RecyclerView means the refused refresh cleared the adapter's rows.
        TestApi.waitFor(() -> activity.rvPaging.getChildCount() == 0);
    }

    @Test
    public void openedWithPiezo2_highlightsTheUnverifiedTab_searchesByPhone_andShowsTheEmptyView() {
        // Two unverified members and one verified member, so each tab has rows that can be told
        // apart.
        TeamActivityTest.invite("13930000030", "13930000031", "未实名", 0);
        TeamActivityTest.invite("13930000030", "13930000032", "未实名", 0);
        TeamActivityTest.invite("13930000030", "13930000033", "已实名", 0);
        TestApi.login("13930000030");
        TeamListActivity activity = open("2");
        TestApi.waitFor(() -> activity.teamList.size() == 2);
        // The selected tab's text is #000202 and the other tab's is #BEBEBE.
        assertEquals(Color.parseColor("#000202"), activity.menu2_name.getCurrentTextColor());
        assertEquals(Color.parseColor("#BEBEBE"), activity.menu1_name.getCurrentTextColor());

        // Searching by one phone narrows the unverified list from 2 rows to 1.
        activity.phonetext.setText("13930000032");
        click(activity.findViewById(R.id.sebox));
        TestApi.waitFor(() -> activity.teamList.size() == 1);
        TextView mobile = activity.rvPaging.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pid_mobile);
        assertEquals("13930000032", mobile.getText().toString());

        // The search text 0032 stays in place after switching to the verified tab; 0032 is
        // unverified, so nothing matches, the empty view shows and the list hides.
        click(activity.menu1);
        TestApi.waitFor(() -> activity.llDataNull.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.rvPaging.getVisibility());
        assertEquals(Color.parseColor("#000202"), activity.menu1_name.getCurrentTextColor());
        // Clearing the search lists every verified member, which here is only 0033.
        activity.phonetext.setText("");
        click(activity.findViewById(R.id.sebox));
        TestApi.waitFor(() -> activity.rvPaging.getVisibility() == View.VISIBLE);
        assertEquals("13930000033", activity.teamList.get(0).getMobile());
    }

    /**
     * Running the main looper after the click makes the click's posted work, such as requests and
     * tab changes, happen before the caller waits or checks.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
