/*
 * Opens one of a fixed set of in-app web pages in a SpringWebView, chosen by matching the "title"
 * extra against known labels. Most pages get the signed-in user's id, phone and token appended as
 * query parameters id, m and t. The contact page first fetches its address from the server through
 * getUrl and loads it when the reply succeeds. The activity also serves as the web view's load
 * listener and messenger, so its shouldOverrideUrlLoading decides where each link opens, and
 * activity results are passed on to the web view.
 */
package com.quanonix.www.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.activity.mine.RecordActivity;
import com.quanonix.www.bean.GetcodeBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.ls.mylibrary.view.webview.NoneProgressWebView;
import com.ls.mylibrary.view.webview.SpringWebView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends BaseActivity implements SpringWebView.OnWebViewLoadListener, SpringWebView.UpperContextMessenger {
    @BindView(R.id.wv_WebView)
    SpringWebView wvWebView;
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    /**
     * The inner web view of wvWebView, used for history navigation from the back arrow.
     */
    private NoneProgressWebView progressWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_youxi;
    }

    @Override
    protected void initUI() {
        progressWebView = wvWebView.getWebView();
        wvWebView.setOnWebViewLoadListener(this);
        wvWebView.setUpperContextMessenger(this);
        view_MyTopBar.setCenterTextView(getIntent().getStringExtra("title"));
        // Kept in a field so that every label check below compares against the same value.
        title = getIntent().getStringExtra("title");

        view_MyTopBar.setLeftImageOnClick((view) -> {
            if (progressWebView.canGoBack()) progressWebView.goBack();
            else finish();
        });

        // Each label is checked on its own, so a title that matches none of them loads no page.
        if ("用户协议".equals(title)) {
            wvWebView.loadUrl(HttpUrl.yonghuxieyi);
        }

        if ("隐私协议".equals(title)) {
            wvWebView.loadUrl(HttpUrl.yinsixieyi);
        }

        if ("话费充值".equals(title)) {
            // The address takes the form base url followed by ?id=<user id>&m=<phone>&t=<token>,
            // with the values joined as plain strings.
            wvWebView.loadUrl(HttpUrl.huafeiurl + "?id=" + UserUtils.getUser(mContext).getId() + "&m=" + UserUtils.getUserPhone(mContext) + "&t=" + UserUtils.getUser(mContext).getToken());

            view_MyTopBar.setRightTextVisibility(true);
            view_MyTopBar.setRightText("充值记录");
            // The right-hand button opens RecordActivity with the title 充值记录.
            view_MyTopBar.setRightTextOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("title", "充值记录");
                    intent.setClass(mContext, RecordActivity.class);
                    startActivity(intent);

                }
            });

        }
        if ("我的订单".equals(title)) {

            // Uses the same parameters plus f, copied from the "s" extra; if that extra is
            // missing, string concatenation appends the text null.
            wvWebView.loadUrl(HttpUrl.orderurl + "?id=" + UserUtils.getUser(mContext).getId() + "&m=" + UserUtils.getUserPhone(mContext) + "&t=" + UserUtils.getUser(mContext).getToken() + "&f=" + getIntent().getStringExtra("s"));
        }


        if ("幸运抽奖".equals(title)) {

            wvWebView.loadUrl(HttpUrl.choujiangurl + "?id=" + UserUtils.getUser(mContext).getId() + "&m=" + UserUtils.getUserPhone(mContext) + "&t=" + UserUtils.getUser(mContext).getToken());
        }


        if ("惊喜盲盒".equals(title)) {

            wvWebView.loadUrl(HttpUrl.mangheurl + "?id=" + UserUtils.getUser(mContext).getId() + "&m=" + UserUtils.getUserPhone(mContext) + "&t=" + UserUtils.getUser(mContext).getToken());
        }


        if ("联系客服".equals(title)) {
            getUrl(title);
        }

    }

    /**
     * Starts empty and is set in initUI from the extra. The field initializer runs at
     * construction, before initUI.
     */
    String title = "";

    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    public void onReceivedTitle(String title) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }


    /**
     * Only the contact label maps to an address; for any other s the post goes to an empty url.
     * The request sends the user's token as uuid along with the phone and id. On success,
     * bean.getData() is loaded as the page address.
     */
    private void getUrl(String s) {
        String url = "";
        if ("联系客服".equals(s)) {
            url = HttpUrl.getliaotianurl;
        }
        OkGo.<GetcodeBean>post(url)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetcodeBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetcodeBean bean) {
                        // A reply that is not a success shows the server's message, and an
                        // exception while handling the reply goes to sendError().
                        try {
                            if (bean.isSuccess()) {
                                wvWebView.loadUrl(bean.getData());
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }

                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }


    /**
     * 设置回调处理
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to wvWebView after the base class has handled them.
        wvWebView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Decides where each navigation started by the page goes. Every branch that completes returns
     * true, and false comes back only when starting an app for the second group of schemes throws.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Links with these two prefixes are handed to an outside app through the view's context.
        if (url.startsWith("http://qm.qq.com") || url.startsWith("mqqwpa://im/chat")) {//qq客服链接
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } else try {
            // These two app schemes are sent to the system as ACTION_VIEW. If no app handles them,
            // the exception makes the method return false.
            if (url.startsWith("weixin://") //微信
                    || url.startsWith("alipays://") //支付宝
            ) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        // Any url containing this payment host is reloaded in the view with a Referer header
        // added. contains matches the host anywhere in the string, not only at the start.
        if (url.contains("https://wx.tenpay.com")) {// 微信支付拦截
            Map<String, String> extraHeaders = new HashMap<String, String>();
            extraHeaders.put("Referer", "http://www.shandw.com/");
            view.loadUrl(url, extraHeaders);
            return true;
        }
        // Everything else, including plain http and https, stays in this web view.
        view.loadUrl(url);
        return true;
    }

}
