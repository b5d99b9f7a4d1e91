/*
 * Binds Address_addActivity's top bar, three input fields and region label to its fields. Clicks
 * on the region row and the submit button go to onViewClicked. Neither clickable view has a field
 * on the activity, so this class keeps them only so unbind can detach their listeners. unbind
 * clears everything once, and a second call throws.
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

public class Address_addActivity_ViewBinding implements Unbinder {
  private Address_addActivity target;

  private View view2131230987;

  private View view2131232741;

  public Address_addActivity_ViewBinding(Address_addActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public Address_addActivity_ViewBinding(final Address_addActivity target, View source) {
    this.target = target;

    View view;
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.subdue = Utils.findRequiredViewAsType(source, R.id.subdue, "field 'subdue'", EditText.class);
    target.shengshiqu = Utils.findRequiredViewAsType(source, R.id.shengshiqu, "field 'shengshiqu'", TextView.class);
    // The region row is bound for its click only. onViewClicked tells it apart from submit by view
    // id.
    view = Utils.findRequiredView(source, R.id.dizhiClick, "method 'onViewClicked'");
    view2131230987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131232741 = view;
    // Debouncing drops a second tap that lands before the first has been handled, which would
    // otherwise post the same address twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Address_addActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.name = null;
    target.phone = null;
    target.subdue = null;
    target.shengshiqu = null;

    view2131230987.setOnClickListener(null);
    view2131230987 = null;
    view2131232741.setOnClickListener(null);
    view2131232741 = null;
  }
}
