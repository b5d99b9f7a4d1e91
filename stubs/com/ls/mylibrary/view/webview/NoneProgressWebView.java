// Stands in for com.ls.mylibrary's NoneProgressWebView: a WebView set up for the app's H5 pages,
// with no progress bar of its own.
package com.ls.mylibrary.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class NoneProgressWebView extends WebView {
    public NoneProgressWebView(Context context) {
        this(context, null);
    }

    public NoneProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
