/*
 * Binds UserNameActivity's top bar, name input and submit button to its fields, and sends submit
 * clicks to onViewClicked through a debouncing listener. The submit view is also kept in
 * view2131232741 so unbind can clear its listener after nulling the three fields.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class UserNameActivity_ViewBinding implements Unbinder {
  private UserNameActivity target;

  private View view2131232741;

  @UiThread
  public UserNameActivity_ViewBinding(UserNameActivity target) {
    // Looks views up under the window's decor view, which works only once the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserNameActivity_ViewBinding(final UserNameActivity target, View source) {
    this.target = target;

    View view;
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    // One lookup serves both the submit field and its click listener; castView throws if the view
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131232741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNameActivity target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.name = null;
    target.submit = null;

    view2131232741.setOnClickListener(null);
    view2131232741 = null;
  }
}
