/*
 * Binds ShoukuanActivity to its layout. The top bar, the seven edit texts, the submit view and the
 * three field-group containers are written into the activity's fields. Only submit gets a
 * debouncing click listener, which forwards to onViewClicked, so only that view is retained for
 * unbind. Every lookup is required and typed, so a missing id or a view of the wrong class fails
 * at bind time. unbind clears every field and the listener, and throws if it is called a second
 * time.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class ShoukuanActivity_ViewBinding implements Unbinder {
  private ShoukuanActivity target;

  /**
   * Submit is the only view with a listener, so it is the only one that must be remembered for
   * unbind.
   */
  private View submitView;

  public ShoukuanActivity_ViewBinding(ShoukuanActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShoukuanActivity_ViewBinding(final ShoukuanActivity target, View source) {
    this.target = target;

    View view;
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.id_name = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'id_name'", EditText.class);
    target.zfb = Utils.findRequiredViewAsType(source, R.id.zfb, "field 'zfb'", EditText.class);
    target.wx_hao = Utils.findRequiredViewAsType(source, R.id.wx_hao, "field 'wx_hao'", EditText.class);
    target.bank_number = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'bank_number'", EditText.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", EditText.class);
    target.id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'id_card'", EditText.class);
    target.zf_password = Utils.findRequiredViewAsType(source, R.id.zf_password, "field 'zf_password'", EditText.class);
    // Submit is found once as a plain View and then cast, so the same instance serves as the bound
    // field and carries the listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // Repeated taps that arrive before the previous click has been handled are dropped, which
    // keeps one tap from sending the submit request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sk_zfb = Utils.findRequiredViewAsType(source, R.id.sk_zfb, "field 'sk_zfb'", LinearLayout.class);
    target.sk_wx = Utils.findRequiredViewAsType(source, R.id.sk_wx, "field 'sk_wx'", LinearLayout.class);
    target.sk_card = Utils.findRequiredViewAsType(source, R.id.sk_card, "field 'sk_card'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoukuanActivity target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references; code that touches these fields afterwards
    // gets a NullPointerException.
    target.view_MyTopBar = null;
    target.id_name = null;
    target.zfb = null;
    target.wx_hao = null;
    target.bank_number = null;
    target.bank = null;
    target.id_card = null;
    target.zf_password = null;
    target.submit = null;
    target.sk_zfb = null;
    target.sk_wx = null;
    target.sk_card = null;

    // Removing the listener drops its reference to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
