/*
 * Binds ShopDetailActivity's top bar, banner and four text fields, and wires clicks on the submit
 * view to onViewClicked. submit has no field on the activity, so only viewSubmit keeps it, for
 * unbind to clear its listener.
 */
package com.quanonix.www.activity.index;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;
import com.youth.banner.Banner;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  private View viewSubmit;

  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required; the first missing id stops binding with IllegalStateException.
   */
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.massive = Utils.findRequiredViewAsType(source, R.id.massive, "field 'massive'", TextView.class);
    target.ideological = Utils.findRequiredViewAsType(source, R.id.ideological, "field 'ideological'", TextView.class);
    // Looked up only for its click handler; a missing submit id still throws.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    viewSubmit = view;
    // Debouncing keeps one quick double tap from starting PayorderActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDetailActivity target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.banner = null;
    target.name = null;
    target.price = null;
    target.massive = null;
    target.ideological = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
