/*
 * Binds XingjiActivity's top bar and banner to its fields, with no click handling. unbind nulls
 * both fields, and it throws if the bindings were already cleared.
 */
package com.quanonix.www.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;
import com.youth.banner.Banner;

public class XingjiActivity_ViewBinding implements Unbinder {
  private XingjiActivity target;

  @UiThread
  public XingjiActivity_ViewBinding(XingjiActivity target) {
    // Searches the window's decor view, so the content view must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingjiActivity_ViewBinding(XingjiActivity target, View source) {
    this.target = target;

    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.mBanner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'mBanner1'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingjiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.mBanner1 = null;
  }
}
