/*
 * Opens IndexActivity for a logged-in user, switches to the mine tab and takes that tab's fragment
 * view. The first test waits for the server's profile and then checks the balances, the level
 * text, the real-name icon and the single V1 badge. The second test clicks each entry and asserts
 * which activity the started intent names and what title extra it carries, then checks the one
 * entry that only shows a toast.
 */
package com.quanonix.www.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanonix.server.State;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;
import com.quanonix.www.activity.WebViewActivity;
import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.activity.mine.AddressListActivity;
import com.quanonix.www.activity.mine.HehuorenActivity;
import com.quanonix.www.activity.mine.Huazhuan_yhqActivity;
import com.quanonix.www.activity.mine.RecordActivity;
import com.quanonix.www.activity.mine.ShareAcivity;
import com.quanonix.www.activity.mine.ShezhiActivity;
import com.quanonix.www.activity.mine.ShezhishoukuanActivity;
import com.quanonix.www.activity.mine.TeamActivity;
import com.quanonix.www.activity.mine.VipActivity;
import com.quanonix.www.activity.mine.XingjiActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private IndexActivity activity;
    private View mine;

    @Before
    public void openMineTab() {
        TestApi.login("13900000030");
        activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        click(activity.findViewById(R.id.tab_mine));
        // After the tab click, the fragment at index 1 is the mine tab; its view is kept for every
        // lookup below.
        mine = activity.getSupportFragmentManager().getFragments().get(1).getView();
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheServersProfile_oneLevelBadge_andTheRealNameIcon() {
        State.User user = TestApi.state().user("13900000030");
        // The profile loads asynchronously, so the test waits for the name before reading the
        // other fields.
        TestApi.waitFor(() -> user.name.equals(text(R.id.username)));
        assertEquals("100", text(R.id.kuamianbi));
        assertEquals("50", text(R.id.jifenb));
        assertEquals("当前等级：V1", text(R.id.slippage));
        ImageView icon = mine.findViewById(R.id.shimingicon);
        TestApi.waitFor(() -> icon.getDrawable() != null);
        // The icon is compared by its first pixel against the decoded mine_ic_real_un image, since
        // a bitmap drawable carries no resource id to compare.
        assertEquals(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.mine_ic_real_un).getPixel(0, 0),
                ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0));
        int[] badges = {R.id.icon_v1, R.id.icon_v2, R.id.icon_v3, R.id.icon_v4, R.id.icon_v5};
        for (int i = 0; i < badges.length; i++) {
            // Only badge 0 (V1) shows, which matches the "V1" level text.
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, mine.findViewById(badges[i]).getVisibility());
        }
    }

    @Test
    public void entriesOpenTheirScreens() {
        // Each row holds the entry id, the activity it must start, and the expected title extra;
        // null means the intent has no title, since getStringExtra returns null for an absent key.
        Object[][] entries = {
                {R.id.fuwu_jbsz, ShezhiActivity.class, null}, {R.id.shezhi, ShezhiActivity.class, null},
                {R.id.fuwu_hhrsq, HehuorenActivity.class, null}, {R.id.fuwu_yqhy, ShareAcivity.class, null},
                {R.id.fuwu_shdz, AddressListActivity.class, null}, {R.id.fuwu_skzh, ShezhishoukuanActivity.class, null},
                {R.id.fuwu_lxkf, WebViewActivity.class, "联系客服"}, {R.id.vipTo, VipActivity.class, null},
                {R.id.xingjiTo, XingjiActivity.class, null}, {R.id.myteam, TeamActivity.class, null},
                {R.id.kmdt, KmdatingActivity.class, null}, {R.id.hz_yhq, Huazhuan_yhqActivity.class, null},
                {R.id.record_jifenb, RecordActivity.class, "优惠券"}, {R.id.record_kuamianbi, RecordActivity.class, "购物券"},
                {R.id.order_quanbu, WebViewActivity.class, "我的订单"}, {R.id.order_yiwancheng, WebViewActivity.class, "我的订单"},
        };
        for (Object[] entry : entries) {
            click(mine.findViewById((Integer) entry[0]));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), intent.getComponent().getClassName());
            assertEquals(entry[2], intent.getStringExtra("title"));
        }
        // This entry opens no screen and only shows the coming-soon toast.
        click(mine.findViewById(R.id.hz_gwq));
        assertEquals("即将开放", ShadowToast.getTextOfLatestToast());
    }
}
