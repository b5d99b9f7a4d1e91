/*
 * Fills ShangxueyuanActivity's six view fields from its layout: the top bar, the paged
 * RecyclerView, its SwipeRefreshLayout, the empty-data view and the two record panels. The ad
 * container and ListView are looked up by the activity itself, and no clicks are wired here.
 * unbind nulls every field and throws on a repeat call.
 */
package com.quanonix.www.activity.index;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class ShangxueyuanActivity_ViewBinding implements Unbinder {
  private ShangxueyuanActivity target;

  public ShangxueyuanActivity_ViewBinding(ShangxueyuanActivity target) {
    // The one-argument form uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ShangxueyuanActivity_ViewBinding(ShangxueyuanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or has another type.
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
    target.record_no = Utils.findRequiredViewAsType(source, R.id.record_no, "field 'record_no'", LinearLayout.class);
    target.record_yes = Utils.findRequiredViewAsType(source, R.id.record_yes, "field 'record_yes'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShangxueyuanActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.rvPaging = null;
    target.llDataNull = null;
    target.srPaging = null;
    target.record_no = null;
    target.record_yes = null;
  }
}
