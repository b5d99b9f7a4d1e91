/*
 * Logs a user into the test server, opens IndexActivity's mine tab or the settings screen, and
 * taps entries. It then starts WebViewActivity with each intent they sent and checks the URL its
 * WebView loads. The customer-service URL comes in a server reply, so that test waits for it; the
 * order and agreement URLs are already loaded when the activity starts and are asserted at once.
 */
package com.quanonix.www.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.ls.mylibrary.view.webview.SpringWebView;
import com.quanonix.server.State;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;
import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.activity.mine.ShezhiActivity;
import com.quanonix.www.fragment.MineFragment;
import com.quanonix.www.http.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * Set by openMineTab and read by the assertions that build the expected URLs.
     */
    private State.User user;
    private IndexActivity index;
    private View mine;

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void openMineTab(String phone) {
        user = TestApi.login(phone);
        index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        click(index.findViewById(R.id.tab_mine));
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            // mine stays null if no MineFragment is attached, and the later findViewById calls
            // then throw.
            if (f instanceof MineFragment) mine = f.getView();
        }
    }

    /** WebViewActivity started with the intent the screen sent; its page's WebView. */
    private static WebView page(Intent intent) {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // SpringWebView wraps the real WebView, so the shadow is taken from the inner view.
        return ((SpringWebView) web.findViewById(R.id.wv_WebView)).getWebView();
    }

    @Test
    public void customerServiceLoadsTheChatUrlTheServerGives() {
        // Each test logs in its own phone, because the server and its users last for the whole
        // run.
        openMineTab("13910000020");
        click(mine.findViewById(R.id.fuwu_lxkf));
        WebView web = page(shadowOf(index).getNextStartedActivity());
        // The expected URL is HttpUrl.IP + "chat/" + the user's id; for id 5 that is HttpUrl.IP +
        // "chat/5".
        TestApi.waitFor(() -> (HttpUrl.IP + "chat/" + user.id).equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void ordersLoadTheOrderPageWithItsState_andTheAgreementsTheirPages() {
        openMineTab("13910000021");
        click(mine.findViewById(R.id.order_daishouhuo));
        // The query carries the logged-in user's id, mobile and token, then f=2 for this order
        // entry.
        assertEquals(HttpUrl.orderurl + "?id=" + user.id + "&m=" + user.mobile + "&t=" + user.token + "&f=2",
                shadowOf(page(shadowOf(index).getNextStartedActivity())).getLastLoadedUrl());

        // Settings is started directly, not reached through the mine tab.
        ShezhiActivity shezhi = Robolectric.buildActivity(ShezhiActivity.class).setup().get();
        click(shezhi.findViewById(R.id.yonghuxieyi));
        assertEquals(HttpUrl.yonghuxieyi, shadowOf(page(shadowOf(shezhi).getNextStartedActivity())).getLastLoadedUrl());
        click(shezhi.findViewById(R.id.yinsixieyi));
        assertEquals(HttpUrl.yinsixieyi, shadowOf(page(shadowOf(shezhi).getNextStartedActivity())).getLastLoadedUrl());
    }
}
