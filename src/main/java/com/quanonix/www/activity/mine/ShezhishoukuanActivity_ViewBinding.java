/*
 * Binds ShezhishoukuanActivity to its layout. The top bar is looked up and written into the
 * activity's field. The zfb, wx and card views each get a debouncing click listener that forwards
 * to onViewClicked. Those three views are kept so unbind can detach the listeners later. Every
 * lookup is required, so a missing id fails at bind time rather than later. unbind may run only
 * once: a second call throws.
 */
package com.quanonix.www.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class ShezhishoukuanActivity_ViewBinding implements Unbinder {
  private ShezhishoukuanActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View zfbView;
  private View wxView;
  private View cardView;

  public ShezhishoukuanActivity_ViewBinding(ShezhishoukuanActivity target) {
    // Using the window's decor view as the search root means the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShezhishoukuanActivity_ViewBinding(final ShezhishoukuanActivity target, View source) {
    this.target = target;

    View view;
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    view = Utils.findRequiredView(source, R.id.zfb, "method 'onViewClicked'");
    zfbView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so one tap cannot start ShoukuanActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx, "method 'onViewClicked'");
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card, "method 'onViewClicked'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShezhishoukuanActivity target = this.target;
    // A null target marks bindings as already cleared, which makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    zfbView.setOnClickListener(null);
    zfbView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
