/*
 * Keeps http and https pages inside the WebActivity's WebView and hands every other URL scheme to
 * the system as a VIEW intent. A page with a certificate error is not loaded.
 */
package cj.mobile.util2;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cj.mobile.ad.supply.WebActivity;

public class CustomWebViewClient extends WebViewClient {
    public final WebActivity activity;

    public CustomWebViewClient(WebActivity activity) {
        this.activity = activity;
    }


    //证书校验失败时取消加载
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The handler is cancelled before super runs, so the page stays unloaded.
        handler.cancel();
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Any URL starting with "http", which includes https, returns false and loads in the
        // WebView. Other schemes are always consumed with true, even when no app can open them and
        // the exception is swallowed.
        if (!url.startsWith("http")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                activity.startActivity(intent);
            } catch (Exception e) {
                // 没有应用可以处理该链接
            }
            return true;
        }
        return false;
    }
}
