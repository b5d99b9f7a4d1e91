/*
 * Connects Address_editActivity's annotated fields to views found under a root view and sends
 * clicks on dizhiClick and submit to its onViewClicked. unbind clears those fields and listeners,
 * and it may run only once per binding.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class Address_editActivity_ViewBinding implements Unbinder {
  private Address_editActivity target;

  private View dizhiClickView;
  private View submitView;

  public Address_editActivity_ViewBinding(Address_editActivity target) {
    // With no root given, the window's decor view is used, so every id is looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public Address_editActivity_ViewBinding(final Address_editActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type makes these lookups throw, so the layout must
    // contain every listed id.
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.subdue = Utils.findRequiredViewAsType(source, R.id.subdue, "field 'subdue'", EditText.class);
    target.shengshiqu = Utils.findRequiredViewAsType(source, R.id.shengshiqu, "field 'shengshiqu'", TextView.class);
    // Views that get listeners are kept in fields so that unbind can detach them later.
    view = Utils.findRequiredView(source, R.id.dizhiClick, "method 'onViewClicked'");
    dizhiClickView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to onViewClicked, so
    // one quick double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Address_editActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.name = null;
    target.phone = null;
    target.subdue = null;
    target.shengshiqu = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    dizhiClickView.setOnClickListener(null);
    dizhiClickView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
