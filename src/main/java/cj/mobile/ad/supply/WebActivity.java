/*
 * Landing page activity that fills the screen with a WebView using CustomWebViewClient and loads
 * the URL passed in the "url" intent extra.
 */
package cj.mobile.ad.supply;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import cj.mobile.util2.CustomWebViewClient;

/**
 * 广告落地页
 */
public class WebActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // The client is attached before loadUrl so it also receives the first navigation.
        webView.setWebViewClient(new CustomWebViewClient(this));
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
