/*
 * Binds the views in TeamListActivity's layout to its fields, and routes clicks on menu1, menu2
 * and sebox to the activity's onViewClicked. The constructor looks up every view by id under the
 * source view. It also keeps the three clickable views in fields of its own so unbind can later
 * remove their listeners. unbind may run only once, and afterwards every bound field of the
 * activity is null again.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class TeamListActivity_ViewBinding implements Unbinder {
  private TeamListActivity target;

  /**
   * Kept only so unbind can remove the click listener from menu1; the next two View fields do the
   * same for menu2 and sebox.
   */
  private View view2131232308;

  private View view2131232311;

  private View view2131232611;

  @UiThread
  public TeamListActivity_ViewBinding(TeamListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamListActivity_ViewBinding(final TeamListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type. A layout change that drops any of these ids therefore
    // fails here at bind time, not later as a null field.
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
    target.record_no = Utils.findRequiredViewAsType(source, R.id.record_no, "field 'record_no'", LinearLayout.class);
    target.record_yes = Utils.findRequiredViewAsType(source, R.id.record_yes, "field 'record_yes'", LinearLayout.class);
    // Fetched as a plain View first because one instance gets both a field and a click listener;
    // castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.menu1, "field 'menu1' and method 'onViewClicked'");
    target.menu1 = Utils.castView(view, R.id.menu1, "field 'menu1'", LinearLayout.class);
    view2131232308 = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu2, "field 'menu2' and method 'onViewClicked'");
    target.menu2 = Utils.castView(view, R.id.menu2, "field 'menu2'", LinearLayout.class);
    view2131232311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menu1_name = Utils.findRequiredViewAsType(source, R.id.menu1_name, "field 'menu1_name'", TextView.class);
    target.menu2_name = Utils.findRequiredViewAsType(source, R.id.menu2_name, "field 'menu2_name'", TextView.class);
    target.menu1_line = Utils.findRequiredView(source, R.id.menu1_line, "field 'menu1_line'");
    target.menu2_line = Utils.findRequiredView(source, R.id.menu2_line, "field 'menu2_line'");
    target.phonetext = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phonetext'", EditText.class);
    // sebox has no field on the activity; the view is held only in view2131232611 so its listener
    // can be removed.
    view = Utils.findRequiredView(source, R.id.sebox, "method 'onViewClicked'");
    view2131232611 = view;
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
    TeamListActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.rvPaging = null;
    target.llDataNull = null;
    target.srPaging = null;
    target.record_no = null;
    target.record_yes = null;
    target.menu1 = null;
    target.menu2 = null;
    target.menu1_name = null;
    target.menu2_name = null;
    target.menu1_line = null;
    target.menu2_line = null;
    target.phonetext = null;

    // Clearing the listeners also releases the anonymous classes that capture target, so the views
    // stop keeping the activity reachable.
    view2131232308.setOnClickListener(null);
    view2131232308 = null;
    view2131232311.setOnClickListener(null);
    view2131232311 = null;
    view2131232611.setOnClickListener(null);
    view2131232611 = null;
  }
}
