/*
 * Fills RecordActivity's bound view fields with views found by id and clears them again on unbind.
 * The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root. Each lookup is required, so a view that is missing or of the wrong type
 * fails at bind time. unbind can succeed only once, since it nulls target and throws on a second
 * call.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the failure message, so a missing or wrongly typed view in
    // the layout can be traced back to the field it was meant for.
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
    target.record_no = Utils.findRequiredViewAsType(source, R.id.record_no, "field 'record_no'", LinearLayout.class);
    target.record_yes = Utils.findRequiredViewAsType(source, R.id.record_yes, "field 'record_yes'", LinearLayout.class);
    target.duodoubox = Utils.findRequiredViewAsType(source, R.id.duodoubox, "field 'duodoubox'", LinearLayout.class);
    target.duodoubi = Utils.findRequiredViewAsType(source, R.id.duodoubi, "field 'duodoubi'", TextView.class);
    target.mingxiText = Utils.findRequiredViewAsType(source, R.id.mingxiText, "field 'mingxiText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated unbind fails fast at the null
    // check instead of touching the activity again.
    this.target = null;

    target.view_MyTopBar = null;
    target.rvPaging = null;
    target.llDataNull = null;
    target.srPaging = null;
    target.record_no = null;
    target.record_yes = null;
    target.duodoubox = null;
    target.duodoubi = null;
    target.mingxiText = null;
  }
}
