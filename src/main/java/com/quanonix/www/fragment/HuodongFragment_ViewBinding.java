/*
 * Binds two ImageViews from the fragment's root view into its people and quniao fields and sends
 * clicks on either to its one onViewClicked handler through debouncing listeners. unbind clears
 * those fields and listeners, and a second call throws.
 */
package com.quanonix.www.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;

public class HuodongFragment_ViewBinding implements Unbinder {
  private HuodongFragment target;

  private View peopleView;

  private View quniaoView;

  public HuodongFragment_ViewBinding(HuodongFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so the layout must contain both
    // views.
    view = Utils.findRequiredView(source, R.id.people, "field 'people' and method 'onViewClicked'");
    target.people = Utils.castView(view, R.id.people, "field 'people'", ImageView.class);
    // The view is kept here so unbind can still remove its listener after the fragment field is
    // nulled.
    peopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.quniao, "field 'quniao' and method 'onViewClicked'");
    target.quniao = Utils.castView(view, R.id.quniao, "field 'quniao'", ImageView.class);
    quniaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HuodongFragment target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.people = null;
    target.quniao = null;

    peopleView.setOnClickListener(null);
    peopleView = null;
    quniaoView.setOnClickListener(null);
    quniaoView = null;
  }
}
