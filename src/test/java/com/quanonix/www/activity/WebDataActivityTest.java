/*
 * Starts WebDataActivity with a title and an HTML fragment. It checks that the bar shows the title
 * and that the WebView receives the HTML with every img tag's style set to width: 100%.
 */
package com.quanonix.www.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.quanonix.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebDataActivityTest {

    @Test
    public void rendersTheGivenHtml_withImagesAtFullWidth() {
        WebDataActivity activity = Robolectric.buildActivity(WebDataActivity.class, new Intent()
                .putExtra("title", "平台上线公告").putExtra("urlData", "<p>欢迎</p><img src=\"a.png\"><img src=\"b.png\" style=\"width:20px\">")).setup().get();
        ViewGroup bar = activity.findViewById(R.id.view_MyTopBar);
        // The title is read from the bar's second child.
        assertEquals("平台上线公告", ((TextView) bar.getChildAt(1)).getText().toString());
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) activity.findViewById(R.id.wv_WebView)).getLastLoadDataWithBaseURL();
        assertTrue(loaded.data.contains("<p>欢迎</p>"));
        // a.png had no style and gains the full-width one.
        assertTrue(loaded.data.contains("<img src=\"a.png\" style=\"width: 100%\">"));
        // b.png's own 20px width is replaced rather than kept.
        assertTrue(loaded.data.contains("<img src=\"b.png\" style=\"width: 100%\">"));
        assertEquals("text/html", loaded.mimeType);
    }
}
