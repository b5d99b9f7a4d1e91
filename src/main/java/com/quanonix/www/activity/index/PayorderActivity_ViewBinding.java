/*
 * Binds PayorderActivity's views and routes clicks on four views, submit, ressTo, jiaClick and
 * jianClick, to its single onViewClicked, which then switches on the view id. Each clickable view
 * is kept in a field so unbind can detach its listener as well as clearing the activity's view
 * fields. The single-argument constructor searches the window's decor view; the two-argument one
 * searches the given root.
 */
package com.quanonix.www.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class PayorderActivity_ViewBinding implements Unbinder {
  private PayorderActivity target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View submitClick;
  private View ressToClick;
  private View jiaClick;
  private View jianClick;

  public PayorderActivity_ViewBinding(PayorderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayorderActivity_ViewBinding(final PayorderActivity target, View source) {
    this.target = target;

    View view;
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.ress_name = Utils.findRequiredViewAsType(source, R.id.ress_name, "field 'ress_name'", TextView.class);
    target.ress_phone = Utils.findRequiredViewAsType(source, R.id.ress_phone, "field 'ress_phone'", TextView.class);
    target.ress_dizhi = Utils.findRequiredViewAsType(source, R.id.ress_dizhi, "field 'ress_dizhi'", TextView.class);
    target.detail_img = Utils.findRequiredViewAsType(source, R.id.detail_img, "field 'detail_img'", ImageView.class);
    target.detail_name = Utils.findRequiredViewAsType(source, R.id.detail_name, "field 'detail_name'", TextView.class);
    target.detail_price = Utils.findRequiredViewAsType(source, R.id.detail_price, "field 'detail_price'", TextView.class);
    target.sp_price = Utils.findRequiredViewAsType(source, R.id.sp_price, "field 'sp_price'", TextView.class);
    target.sp_dikouquan = Utils.findRequiredViewAsType(source, R.id.sp_dikouquan, "field 'sp_dikouquan'", TextView.class);
    target.pay_price = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'pay_price'", TextView.class);
    // Submit is both a bound field and a click target, so it is looked up once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClick = view;
    // ButterKnife's debouncing listener ignores further clicks on any such view until its posted
    // reset has run on the main thread, which limits rapid double taps such as submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numberbox = Utils.findRequiredViewAsType(source, R.id.numberbox, "field 'numberbox'", TextView.class);
    // ressTo has no field in the activity; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.ressTo, "method 'onViewClicked'");
    ressToClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The quantity buttons share the same handler; onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.jiaClick, "method 'onViewClicked'");
    jiaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jianClick, "method 'onViewClicked'");
    jianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayorderActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.ress_name = null;
    target.ress_phone = null;
    target.ress_dizhi = null;
    target.detail_img = null;
    target.detail_name = null;
    target.detail_price = null;
    target.sp_price = null;
    target.sp_dikouquan = null;
    target.pay_price = null;
    target.submit = null;
    target.numberbox = null;

    // Removing the listeners keeps the views from calling or holding on to the unbound activity.
    submitClick.setOnClickListener(null);
    submitClick = null;
    ressToClick.setOnClickListener(null);
    ressToClick = null;
    jiaClick.setOnClickListener(null);
    jiaClick = null;
    jianClick.setOnClickListener(null);
    jianClick = null;
  }
}
