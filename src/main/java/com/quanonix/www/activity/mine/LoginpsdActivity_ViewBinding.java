/*
 * Wires one activity's layout to its fields and clicks. The constructor looks up a top bar and two
 * EditText views into target fields, then hooks the getcode and submit views to
 * target.onViewClicked through debouncing listeners. Both click views are kept here so unbind can
 * detach them. unbind must run only once, and afterwards the target fields read null.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class LoginpsdActivity_ViewBinding implements Unbinder {
  private LoginpsdActivity target;

  private View viewGetcode;

  private View viewSubmit;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public LoginpsdActivity_ViewBinding(LoginpsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginpsdActivity_ViewBinding(final LoginpsdActivity target, View source) {
    this.target = target;

    View view;
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getcode, "method 'onViewClicked'");
    viewGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginpsdActivity target = this.target;
    // A second unbind call lands here and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.password = null;
    target.code = null;

    viewGetcode.setOnClickListener(null);
    viewGetcode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
