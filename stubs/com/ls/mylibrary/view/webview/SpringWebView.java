// Stands in for com.ls.mylibrary's SpringWebView: a container around a NoneProgressWebView that
// reports page loading to a listener, lets the screen decide how links are opened and hands
// chosen files to the page.
package com.ls.mylibrary.view.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class SpringWebView extends FrameLayout {
    private static final int REQUEST_FILE = 0x5157;

    public interface OnWebViewLoadListener {
        void onProgressChanged(int progress);

        void onReceivedTitle(String title);

        void onPageFinished(WebView view, String url);

        void onPageStarted(WebView view, String url, Bitmap favicon);
    }

    public interface UpperContextMessenger {
        boolean shouldOverrideUrlLoading(WebView view, String url);
    }

    private final NoneProgressWebView webView;
    private OnWebViewLoadListener loadListener;
    private UpperContextMessenger messenger;
    private ValueCallback<Uri[]> fileCallback;

    public SpringWebView(Context context) {
        this(context, null);
    }

    public SpringWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new NoneProgressWebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return messenger != null && messenger.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (loadListener != null) loadListener.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (loadListener != null) loadListener.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (loadListener != null) loadListener.onProgressChanged(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (loadListener != null) loadListener.onReceivedTitle(title);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                Activity activity = activity(getContext());
                if (activity == null) return false;
                if (fileCallback != null) fileCallback.onReceiveValue(null);
                fileCallback = callback;
                try {
                    activity.startActivityForResult(params.createIntent(), REQUEST_FILE);
                } catch (ActivityNotFoundException e) {
                    fileCallback = null;
                    return false;
                }
                return true;
            }
        });
    }

    public NoneProgressWebView getWebView() {
        return webView;
    }

    public void setOnWebViewLoadListener(OnWebViewLoadListener listener) {
        loadListener = listener;
    }

    public void setUpperContextMessenger(UpperContextMessenger messenger) {
        this.messenger = messenger;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /** Hands the file chosen for the page (or none, when cancelled) back to it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE || fileCallback == null) return;
        fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        fileCallback = null;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
