/*
 * Binds HehuorenActivity's top bar field and routes submit clicks to onViewClicked, then clears
 * both in unbind. Each binding can be unbound once.
 */
package com.quanonix.www.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class HehuorenActivity_ViewBinding implements Unbinder {
  private HehuorenActivity target;

  private View submitView;

  public HehuorenActivity_ViewBinding(HehuorenActivity target) {
    // Uses the window's decor view as the search root, so the ids are resolved against the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public HehuorenActivity_ViewBinding(final HehuorenActivity target, View source) {
    this.target = target;

    View view;
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    // The debouncing listener filters rapid repeat taps before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HehuorenActivity target = this.target;
    // A second call fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;

    // Detaching the listener stops the view from keeping the activity reachable through it.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
