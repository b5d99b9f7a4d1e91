/*
 * Checks SearchActivity, which is opened with a "name" extra as the query. The tests cover the
 * goods list with a tap opening the detail screen, loading every page on a tall screen until the
 * list ends, and the empty view when nothing matches. search() logs in a fresh phone before
 * building the activity, so the tests do not share a user.
 */
package com.quanonix.www.activity.index;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.quanonix.server.State;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Logs the phone in first, because the search request is made as that user when the activity
     * is set up.
     */
    private SearchActivity search(String phone, String name) {
        TestApi.login(phone);
        return Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("name", name)).setup().get();
    }

    @Test
    public void listsTheMatchingGoods_andAnItemOpensItsDetail() {
        SearchActivity activity = search("13950000001", "手提包");
        RecyclerView rv = activity.findViewById(R.id.rv_Paging);
        TestApi.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        // Only one goods item matches this query.
        assertEquals(1, activity.datalist.size());
        View item = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("帆布手提包", ((TextView) item.findViewById(R.id.name)).getText().toString());
        assertEquals("￥29", ((TextView) item.findViewById(R.id.price)).getText().toString());

        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("id"));

        // A refresh that the server refuses (the login has expired) empties the list on screen.
        TestApi.waitFor(() -> activity.shoplistAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        // Setting the token to "expired" makes the server refuse the next request.
        // getPagingData(1) then asks for page 1 again.
        TestApi.state().user("13950000001").token = "expired";
        activity.getPagingData(1);
        TestApi.waitFor(() -> rv.getChildCount() == 0);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void loadsEveryPageThoughTheFirstDoesNotFillTheScreen_thenEnds() {
        State state = TestApi.state();
        for (int i = 1; i <= 12; i++) {
            State.Goods g = new State.Goods();
            // The ids run from "1395000001" to "13950000012", so the twelve goods are distinct.
            g.id = "139500000" + i;
            g.name = "分页商品" + i;
            g.price = "1";
            g.massive = "2";
            g.img_url = "placeholder.png";
            state.goods.add(g);
        }
        SearchActivity activity = search("13950000002", "分页商品");
        BaseQuickAdapter<?, ?> adapter = activity.shoplistAdapter;
        TestApi.waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        // All twelve matches are loaded, and the last one is the twelfth added, so the order of
        // the pages is kept.
        assertEquals(12, activity.datalist.size());
        assertEquals("分页商品12", activity.datalist.get(11).getName());
    }

    @Test
    public void noMatch_showsTheEmptyView() {
        SearchActivity activity = search("13950000003", "没有这件商品");
        // With no match, the empty view becomes visible and the list is hidden.
        TestApi.waitFor(() -> activity.findViewById(R.id.ll_DataNull).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rv_Paging).getVisibility());
    }
}
