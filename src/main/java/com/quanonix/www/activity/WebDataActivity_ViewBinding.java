/*
 * Looks up WebDataActivity's WebView and top bar by id and assigns them to its fields, then sets
 * both to null on unbind. Without a view argument the lookup runs on the window's decor view. A
 * missing or wrongly typed view stops binding with an error.
 */
package com.quanonix.www.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class WebDataActivity_ViewBinding implements Unbinder {
  private WebDataActivity target;

  public WebDataActivity_ViewBinding(WebDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebDataActivity_ViewBinding(WebDataActivity target, View source) {
    this.target = target;

    target.wvWebView = Utils.findRequiredViewAsType(source, R.id.wv_WebView, "field 'wvWebView'", WebView.class);
    target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
  }

  @Override
  public void unbind() {
    WebDataActivity target = this.target;
    // Bindings can only be cleared once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvWebView = null;
    target.viewMyTopBar = null;
  }
}
