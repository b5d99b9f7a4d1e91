/*
 * Shows an HTML string passed in the "urlData" extra instead of loading a url, under the title
 * from the "title" extra. Before display, jsoup parses the markup and gives every img tag full
 * width so pictures fit the screen.
 */
package com.quanonix.www.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WebDataActivity extends BaseActivity {
    @BindView(R.id.wv_WebView)
    WebView wvWebView;
    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xszn_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView(getIntent().getStringExtra("title"));

        String urlData = getIntent().getStringExtra("urlData");


        wvWebView.loadDataWithBaseURL(null, changeImageWidth(urlData), "text/html", "UTF-8", null);
    }

    /**
     * Replaces the whole style attribute of each img with width: 100%, so any other inline style
     * on an image is lost. The returned string is the full parsed document, including the html,
     * head and body wrappers that jsoup adds around a fragment.
     */
    private String changeImageWidth(String html) {
        Document document = Jsoup.parse(html);
        Elements elements = document.getElementsByTag("img");
        if (elements.size() > 0) {
            for (Element element : elements) {
                element.attr("style", "width: 100%");
            }
        }
        return document.toString();
    }
}
