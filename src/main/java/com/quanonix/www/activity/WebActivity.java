/*
 * Shows a web page whose address and title come from the Intent extras "url" and "title", in a
 * WebView with JavaScript, DOM storage and a cache directory enabled. Links with http or https
 * schemes stay inside the WebView, and other schemes are handed to the system as ACTION_VIEW
 * intents. The top bar's back arrow steps back through WebView history before closing. For the
 * customer-service title, a right-hand button reopens the same url in an outside browser.
 */
package com.quanonix.www.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class WebActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.wv_webview)
    WebView wvWebview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView(getIntent().getStringExtra("title"));
        // The exact string 客服 is the only title that adds the open-in-browser button.
        if ("客服".equals(getIntent().getStringExtra("title"))) {
            viewMyTopBar.setRightTextVisibility(true);
            viewMyTopBar.setRightText("浏览器打开");
            viewMyTopBar.setRightTextOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the url extra again at click time, which is the same address the
                    // WebView first loaded.
                    Uri uri = Uri.parse(getIntent().getStringExtra("url"));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });
        }

        // Several setters below are called more than once, and each later call replaces the
        // earlier value, so zoom support and on-screen zoom controls end up off.
        WebSettings webSettings = wvWebview.getSettings();
        wvWebview.requestFocusFromTouch();
        wvWebview.setHorizontalFadingEdgeEnabled(true);
        wvWebview.setVerticalFadingEdgeEnabled(false);
        wvWebview.setVerticalScrollBarEnabled(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows();
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(true);
        // The app cache is placed in the app's own cache directory.
        String cacheDirPath = wvWebview.getContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);

        // Images load automatically on KitKat (API 19) and later and are held back on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        webSettings.setNeedInitialFocus(true);

        webSettings.setDefaultTextEncodingName("UTF-8");

        wvWebview.loadUrl(getIntent().getStringExtra("url"));
        // The client is attached after loadUrl, but it still handles the navigations the page
        // starts afterwards.
        wvWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning true stops the WebView from loading the url itself: http and https are
                // loaded by hand in the same view, and anything else goes to an outside app. If no
                // app takes the intent, or url is null, the exception leads to false and the
                // WebView handles the url itself.
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });


        // The back arrow goes one step back in page history when there is one, and otherwise
        // closes the screen.
        viewMyTopBar.setLeftImageOnClick((view) -> {
            if (wvWebview.canGoBack()) wvWebview.goBack();
            else finish();
        });
    }


}
