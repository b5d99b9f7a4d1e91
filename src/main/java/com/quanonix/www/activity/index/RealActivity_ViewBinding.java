/*
 * Connects RealActivity to its layout: it fills the three view fields and routes clicks on the
 * submit button to onViewClicked through a debouncing listener. unbind must come after
 * construction and may run only once; it clears the fields and the listener.
 */
package com.quanonix.www.activity.index;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class RealActivity_ViewBinding implements Unbinder {
  private RealActivity target;

  private View viewSubmit;

  public RealActivity_ViewBinding(RealActivity target) {
    // With no root given, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RealActivity_ViewBinding(final RealActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup needs the id to exist under source with the stated type, otherwise it throws.
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.id_name = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'id_name'", EditText.class);
    target.id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'id_card'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    // Kept so that unbind can remove the click listener.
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
    RealActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.id_name = null;
    target.id_card = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
