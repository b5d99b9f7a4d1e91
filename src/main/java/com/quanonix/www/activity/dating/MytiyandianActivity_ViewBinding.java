/*
 * Binds MytiyandianActivity's fields to views in its layout and routes clicks on the three menu
 * rows to onViewClicked. Each lookup fails fast when a required view is missing or has the wrong
 * type. The three clickable views are kept here so that unbind can detach their listeners. unbind
 * clears the target reference first and then every field and listener, so a second call throws.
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

public class MytiyandianActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a repeated unbind is detected.
   */
  private MytiyandianActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the typed fields on the target are cleared
   * separately.
   */
  private View menu1View;
  private View menu2View;
  private View menu3View;

  public MytiyandianActivity_ViewBinding(MytiyandianActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MytiyandianActivity_ViewBinding(final MytiyandianActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view is not of the expected class.
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.dianpudata = Utils.findRequiredViewAsType(source, R.id.dianpudata, "field 'dianpudata'", RecyclerView.class);
    target.qitadata = Utils.findRequiredViewAsType(source, R.id.qitadata, "field 'qitadata'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.menu1, "field 'menu1' and method 'onViewClicked'");
    target.menu1 = Utils.castView(view, R.id.menu1, "field 'menu1'", LinearLayout.class);
    menu1View = view;
    // The debouncing listener drops a tap that comes too quickly after the previous one; all three
    // menus share onViewClicked, which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu2, "field 'menu2' and method 'onViewClicked'");
    target.menu2 = Utils.castView(view, R.id.menu2, "field 'menu2'", LinearLayout.class);
    menu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu3, "field 'menu3' and method 'onViewClicked'");
    target.menu3 = Utils.castView(view, R.id.menu3, "field 'menu3'", LinearLayout.class);
    menu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menu1_name = Utils.findRequiredViewAsType(source, R.id.menu1_name, "field 'menu1_name'", TextView.class);
    target.menu2_name = Utils.findRequiredViewAsType(source, R.id.menu2_name, "field 'menu2_name'", TextView.class);
    target.menu3_name = Utils.findRequiredViewAsType(source, R.id.menu3_name, "field 'menu3_name'", TextView.class);
    // Bound as a plain View, with no type check, unlike the typed lookups above.
    target.menu1_line = Utils.findRequiredView(source, R.id.menu1_line, "field 'menu1_line'");
    target.menu2_line = Utils.findRequiredView(source, R.id.menu2_line, "field 'menu2_line'");
    target.menu3_line = Utils.findRequiredView(source, R.id.menu3_line, "field 'menu3_line'");
    target.gouwuquan_zong = Utils.findRequiredViewAsType(source, R.id.gouwuquan_zong, "field 'gouwuquan_zong'", TextView.class);
    target.gouwuquan_jinri = Utils.findRequiredViewAsType(source, R.id.gouwuquan_jinri, "field 'gouwuquan_jinri'", TextView.class);
    target.dianpu_number = Utils.findRequiredViewAsType(source, R.id.dianpu_number, "field 'dianpu_number'", TextView.class);
  }

  @Override
  public void unbind() {
    MytiyandianActivity target = this.target;
    // Guards against a second unbind; the target reference is the only state that records it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.dianpudata = null;
    target.qitadata = null;
    target.menu1 = null;
    target.menu2 = null;
    target.menu3 = null;
    target.menu1_name = null;
    target.menu2_name = null;
    target.menu3_name = null;
    target.menu1_line = null;
    target.menu2_line = null;
    target.menu3_line = null;
    target.gouwuquan_zong = null;
    target.gouwuquan_jinri = null;
    target.dianpu_number = null;

    // Removing the listeners stops the retained views from calling back into a released activity.
    menu1View.setOnClickListener(null);
    menu1View = null;
    menu2View.setOnClickListener(null);
    menu2View = null;
    menu3View.setOnClickListener(null);
    menu3View = null;
  }
}
