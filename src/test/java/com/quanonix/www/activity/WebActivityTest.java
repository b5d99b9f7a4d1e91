/*
 * Opens WebActivity with title and url extras and checks that the WebView loads the url. For one
 * title, the top bar's right-hand text is shown and opens the same url in an external browser; for
 * another title it is hidden.
 */
package com.quanonix.www.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.quanonix.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    /**
     * Loading is only recorded by Robolectric's WebView shadow, so this address is never fetched.
     */
    private static final String URL = "https://kefu.example/chat";

    private WebActivity open(String title) {
        return Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("title", title).putExtra("url", URL)).setup().get();
    }

    /** The top bar's right-hand text action (its last child). */
    private static TextView rightText(WebActivity activity) {
        ViewGroup bar = activity.findViewById(R.id.view_MyTopBar);
        // This depends on the action being the bar's last child; reordering the bar's children
        // breaks the cast or picks the wrong view.
        return (TextView) bar.getChildAt(bar.getChildCount() - 1);
    }

    @Test
    public void loadsTheUrl_andForCustomerServiceOpensItInTheBrowser() {
        WebActivity activity = open("客服");
        assertEquals(URL, shadowOf((WebView) activity.findViewById(R.id.wv_webview)).getLastLoadedUrl());
        TextView browser = rightText(activity);
        assertEquals(View.VISIBLE, browser.getVisibility());
        assertEquals("浏览器打开", browser.getText().toString());

        browser.performClick();
        // Idling runs any work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The url goes out as the intent's data, so the browser opens the page already shown.
        assertEquals(Uri.parse(URL), intent.getData());

        // A second activity with another title hides the action, so its visibility depends on the
        // title alone.
        assertEquals(View.GONE, rightText(open("帮助")).getVisibility());
    }
}
