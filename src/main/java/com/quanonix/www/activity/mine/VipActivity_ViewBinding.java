/*
 * Binds VipActivity's top bar and submit button, and sends submit clicks to onViewClicked through
 * a debouncing listener that drops repeats until the first click is handled. unbind nulls both
 * fields and clears the listener held in view2131232741; calling it a second time throws.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  private View view2131232741;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    // The same view fills the submit field and receives the listener; castView throws unless it is
    // a TextView.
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
    VipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.submit = null;

    view2131232741.setOnClickListener(null);
    view2131232741 = null;
  }
}
