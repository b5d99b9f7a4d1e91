/*
 * Connects the activity's annotated fields to views in its layout and wires the two tab labels so
 * clicks reach `onViewClicked`. The constructor finds each view by id, type-checks it, assigns it
 * into the target, and attaches debounced listeners to kmdp and tyd. `unbind` undoes all of this
 * exactly once.
 */
package com.quanonix.www.activity.dating;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class KuamiandpActivity_ViewBinding implements Unbinder {
  private KuamiandpActivity target;

  private View kmdpClickView;

  private View tydClickView;

  public KuamiandpActivity_ViewBinding(KuamiandpActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public KuamiandpActivity_ViewBinding(final KuamiandpActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type. The description string names
    // the field in that error.
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.kmdp, "field 'kmdp' and method 'onViewClicked'");
    target.kmdp = Utils.castView(view, R.id.kmdp, "field 'kmdp'", TextView.class);
    // The view is kept so that `unbind` can remove its listener later, after the target field has
    // been cleared.
    kmdpClickView = view;
    // A debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // triggers at most one tab switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tyd, "field 'tyd' and method 'onViewClicked'");
    target.tyd = Utils.castView(view, R.id.tyd, "field 'tyd'", TextView.class);
    tydClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dianpuinfo = Utils.findRequiredViewAsType(source, R.id.dianpuinfo, "field 'dianpuinfo'", LinearLayout.class);
    target.tiyaninfo = Utils.findRequiredViewAsType(source, R.id.tiyaninfo, "field 'tiyaninfo'", LinearLayout.class);
    target.dianpudata = Utils.findRequiredViewAsType(source, R.id.dianpudata, "field 'dianpudata'", RecyclerView.class);
    target.tiyandata = Utils.findRequiredViewAsType(source, R.id.tiyandata, "field 'tiyandata'", RecyclerView.class);
    target.p1 = Utils.findRequiredViewAsType(source, R.id.p1, "field 'p1'", TextView.class);
    target.p2 = Utils.findRequiredViewAsType(source, R.id.p2, "field 'p2'", TextView.class);
    target.p3 = Utils.findRequiredViewAsType(source, R.id.p3, "field 'p3'", TextView.class);
    target.p4 = Utils.findRequiredViewAsType(source, R.id.p4, "field 'p4'", TextView.class);
    target.p5 = Utils.findRequiredViewAsType(source, R.id.p5, "field 'p5'", TextView.class);
    target.p6 = Utils.findRequiredViewAsType(source, R.id.p6, "field 'p6'", TextView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.t4 = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", TextView.class);
    target.t5 = Utils.findRequiredViewAsType(source, R.id.t5, "field 't5'", TextView.class);
    target.t6 = Utils.findRequiredViewAsType(source, R.id.t6, "field 't6'", TextView.class);
  }

  @Override
  public void unbind() {
    KuamiandpActivity target = this.target;
    // `unbind` works only once. A second call finds `target` already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.kmdp = null;
    target.tyd = null;
    target.dianpuinfo = null;
    target.tiyaninfo = null;
    target.dianpudata = null;
    target.tiyandata = null;
    target.p1 = null;
    target.p2 = null;
    target.p3 = null;
    target.p4 = null;
    target.p5 = null;
    target.p6 = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.t5 = null;
    target.t6 = null;

    // Removing the listeners keeps the views from holding a listener that captured the activity.
    kmdpClickView.setOnClickListener(null);
    kmdpClickView = null;
    tydClickView.setOnClickListener(null);
    tydClickView = null;
  }
}
