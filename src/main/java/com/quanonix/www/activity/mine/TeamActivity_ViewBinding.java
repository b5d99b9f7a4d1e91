/*
 * Connects TeamActivity's annotated view fields and its click handler to the views under a given
 * root. The constructor looks up each view by id, casts it and stores it in the activity. It then
 * gives each of the six clickable views a listener that forwards the tap to
 * TeamActivity.onViewClicked. The clickable views are also kept in this object so that unbind can
 * detach their listeners and drop every reference. unbind may run only once per binding.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class TeamActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null marks the bindings as cleared.
   */
  private TeamActivity target;

  /**
   * The six clickable-view fields are kept only so that unbind can remove the listeners attached
   * in the constructor.
   */
  private View weishimingView;

  private View yishimingView;

  private View huoyueduView;

  private View huoyueduToView;

  private View sousuoView;

  private View zhituitoView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's content are
   * found, provided the layout is already in the window.
   */
  public TeamActivity_ViewBinding(TeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamActivity_ViewBinding(final TeamActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
    // id is absent under source or the view is not of the given class.
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.pid_img_url = Utils.findRequiredViewAsType(source, R.id.pid_img_url, "field 'pid_img_url'", ImageView.class);
    target.pid_name = Utils.findRequiredViewAsType(source, R.id.pid_name, "field 'pid_name'", TextView.class);
    target.pid_mobile = Utils.findRequiredViewAsType(source, R.id.pid_mobile, "field 'pid_mobile'", TextView.class);
    target.stiffen_number = Utils.findRequiredViewAsType(source, R.id.stiffen_number, "field 'stiffen_number'", TextView.class);
    target.stiffentd_number = Utils.findRequiredViewAsType(source, R.id.stiffentd_number, "field 'stiffentd_number'", TextView.class);
    target.stiffenname_number = Utils.findRequiredViewAsType(source, R.id.stiffenname_number, "field 'stiffenname_number'", TextView.class);
    target.stiffennametd_number = Utils.findRequiredViewAsType(source, R.id.stiffennametd_number, "field 'stiffennametd_number'", TextView.class);
    target.stiffentdhytd_number = Utils.findRequiredViewAsType(source, R.id.stiffentdhytd_number, "field 'stiffentdhytd_number'", TextView.class);
    target.stiffengrhygr_number = Utils.findRequiredViewAsType(source, R.id.stiffengrhygr_number, "field 'stiffengrhygr_number'", TextView.class);
    target.stiffendqhydq_number = Utils.findRequiredViewAsType(source, R.id.stiffendqhydq_number, "field 'stiffendqhydq_number'", TextView.class);
    target.stiffenxqhyxq_number = Utils.findRequiredViewAsType(source, R.id.stiffenxqhyxq_number, "field 'stiffenxqhyxq_number'", TextView.class);
    target.stiffennamedq_number = Utils.findRequiredViewAsType(source, R.id.stiffennamedq_number, "field 'stiffennamedq_number'", TextView.class);
    target.stiffennamexq_number = Utils.findRequiredViewAsType(source, R.id.stiffennamexq_number, "field 'stiffennamexq_number'", TextView.class);
    target.yishimingrenshu = Utils.findRequiredViewAsType(source, R.id.yishimingrenshu, "field 'yishimingrenshu'", TextView.class);
    target.zhituirenshu = Utils.findRequiredViewAsType(source, R.id.zhituirenshu, "field 'zhituirenshu'", TextView.class);
    target.icon_v1 = Utils.findRequiredViewAsType(source, R.id.icon_v1, "field 'icon_v1'", ImageView.class);
    target.icon_v2 = Utils.findRequiredViewAsType(source, R.id.icon_v2, "field 'icon_v2'", ImageView.class);
    target.icon_v3 = Utils.findRequiredViewAsType(source, R.id.icon_v3, "field 'icon_v3'", ImageView.class);
    target.icon_v4 = Utils.findRequiredViewAsType(source, R.id.icon_v4, "field 'icon_v4'", ImageView.class);
    target.icon_v5 = Utils.findRequiredViewAsType(source, R.id.icon_v5, "field 'icon_v5'", ImageView.class);
    // A single local variable is reused for each clickable view. The listener is attached before
    // the next lookup overwrites it, and the stored field keeps the reference.
    // DebouncingOnClickListener ignores a click that arrives before the previous click's posted
    // re-enable has run on the main thread, and this applies across all such listeners.
    view = Utils.findRequiredView(source, R.id.weishiming, "method 'onViewClicked'");
    weishimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yishiming, "method 'onViewClicked'");
    yishimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huoyuedu, "method 'onViewClicked'");
    huoyueduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huoyueduTo, "method 'onViewClicked'");
    huoyueduToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sousuo, "method 'onViewClicked'");
    sousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zhituito is bound last. Like the other five, its handler passes the clicked view so that
    // onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.zhituito, "method 'onViewClicked'");
    zhituitoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target to a local and clearing the field first means a second unbind call finds
    // null and throws, rather than clearing the activity again.
    TeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its view references, so any code that reads them after
    // unbinding gets null.
    target.view_MyTopBar = null;
    target.pid_img_url = null;
    target.pid_name = null;
    target.pid_mobile = null;
    target.stiffen_number = null;
    target.stiffentd_number = null;
    target.stiffenname_number = null;
    target.stiffennametd_number = null;
    target.stiffentdhytd_number = null;
    target.stiffengrhygr_number = null;
    target.stiffendqhydq_number = null;
    target.stiffenxqhyxq_number = null;
    target.stiffennamedq_number = null;
    target.stiffennamexq_number = null;
    target.yishimingrenshu = null;
    target.zhituirenshu = null;
    target.icon_v1 = null;
    target.icon_v2 = null;
    target.icon_v3 = null;
    target.icon_v4 = null;
    target.icon_v5 = null;

    // Removing each listener cuts the link from the view to the anonymous listener, which holds
    // the activity. The stored view reference is then dropped.
    weishimingView.setOnClickListener(null);
    weishimingView = null;
    yishimingView.setOnClickListener(null);
    yishimingView = null;
    huoyueduView.setOnClickListener(null);
    huoyueduView = null;
    huoyueduToView.setOnClickListener(null);
    huoyueduToView = null;
    sousuoView.setOnClickListener(null);
    sousuoView = null;
    zhituitoView.setOnClickListener(null);
    zhituitoView = null;
  }
}
