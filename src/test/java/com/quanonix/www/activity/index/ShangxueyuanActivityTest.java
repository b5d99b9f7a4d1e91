/*
 * Checks the article list screen. The first test covers the list, the native ad placed in
 * fl_native, and a tap that opens WebDataActivity with the article's body. The second covers
 * page-by-page loading driven by scrolling, until an empty page ends it, and a refused refresh
 * that clears the rows. The pagination test appends nine articles to the server state so that
 * three pages are requested.
 */
package com.quanonix.www.activity.index;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.server.State;
import com.quanonix.www.CommonKey;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;
import com.quanonix.www.activity.WebDataActivity;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShangxueyuanActivityTest {

    @Test
    public void listsTheArticles_showsTheNativeAd_andAnItemOpensItsBody() {
        TestApi.login("13950000041");
        // Caching the native-express ad configuration before the build is what lets the screen add
        // one ad view to fl_native.
        TestApi.cacheAdConfig(CommonKey.NativeExpress, "csj");
        ShangxueyuanActivity activity = Robolectric.buildActivity(ShangxueyuanActivity.class,
                new Intent().putExtra("title", "商学院")).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_Paging);
        ViewGroup ad = activity.findViewById(R.id.fl_native);
        // The list and the ad arrive separately, so the wait lasts until both are present.
        TestApi.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null && ad.getChildCount() == 1);
        State.Article article = TestApi.state().articles.get(0);
        View item = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(article.name, ((TextView) item.findViewById(R.id.name)).getText().toString());
        assertEquals(article.cabinet, ((TextView) item.findViewById(R.id.cabinet)).getText().toString());

        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebDataActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(article.name, intent.getStringExtra("title"));
        // The article's sentient field is passed as the "urlData" extra.
        assertEquals(article.sentient, intent.getStringExtra("urlData"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage_untilAnEmptyPageEndsIt() {
        State state = TestApi.state();
        // Nine articles are appended, and the list is expected to reach 12 in total, so the first
        // page shows 10. A scroll then loads the remaining 2 with status Complete, and a second
        // scroll gets an empty page with status End.
        for (int i = 1; i <= 9; i++) {
            State.Article a = new State.Article();
            a.name = "分页文章" + i;
            a.cabinet = a.sentient = a.create_time = "";
            state.articles.add(a);
        }
        TestApi.login("13950000042");
        ShangxueyuanActivity activity = Robolectric.buildActivity(ShangxueyuanActivity.class,
                new Intent().putExtra("title", "商学院")).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_Paging);
        TestApi.waitFor(() -> activity.shanglist.size() == 10);
        for (LoadMoreStatus status : new LoadMoreStatus[]{LoadMoreStatus.Complete, LoadMoreStatus.End}) {
            // The main-looper clock is advanced 100 ms before each scroll, so delayed main-thread
            // work runs first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Scrolling to the last item is what triggers the next page load.
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            // In both rounds the size must equal every article in the state. Only the load-more
            // status tells the rounds apart: Complete after the second page, End after the empty
            // third page.
            TestApi.waitFor(() -> activity.shanglist.size() == state.articles.size()
                    && activity.shangxueyuanAdapter.getLoadMoreModule().getLoadMoreStatus() == status);
        }
        // Index 11 is the last row, which is the ninth article appended.
        assertEquals("分页文章9", activity.shanglist.get(11).getName());

        // A refresh that the server refuses (the login has expired) empties the list on screen.
        TestApi.state().user("13950000042").token = "expired";
        // Requests page 1 again with the expired token, so the server refuses the refresh.
        activity.getPagingData(1);
        TestApi.waitFor(() -> rv.getChildCount() == 0);
    }
}
