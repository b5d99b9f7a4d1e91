/*
 * Binds IndexActivity's four tab TextViews and sends clicks on each to onViewClicked, which picks
 * the tab by view id. The lookups throw IllegalStateException when a tab id is missing or is not a
 * TextView. The four views are kept here so that unbind can detach their listeners after clearing
 * the target's fields.
 */
package com.quanonix.www.activity.index;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;

public class IndexActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then throws if it is called again.
   */
  private IndexActivity target;

  /**
   * Kept only to remove this tab's click listener in unbind.
   */
  private View viewTabVideo;

  private View viewTabHuodong;

  private View viewTabXiaoxi;

  private View viewTabMine;

  public IndexActivity_ViewBinding(IndexActivity target) {
    // Searches the whole window's decor view for the tab ids.
    this(target, target.getWindow().getDecorView());
  }

  public IndexActivity_ViewBinding(final IndexActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_video, "field 'tab_video' and method 'onViewClicked'");
    target.tab_video = Utils.castView(view, R.id.tab_video, "field 'tab_video'", TextView.class);
    viewTabVideo = view;
    // Debounced, so a rapid second tap does not run the tab switch twice for one press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_huodong, "field 'tab_huodong' and method 'onViewClicked'");
    target.tab_huodong = Utils.castView(view, R.id.tab_huodong, "field 'tab_huodong'", TextView.class);
    viewTabHuodong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_xiaoxi, "field 'tab_xiaoxi' and method 'onViewClicked'");
    target.tab_xiaoxi = Utils.castView(view, R.id.tab_xiaoxi, "field 'tab_xiaoxi'", TextView.class);
    viewTabXiaoxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_mine, "field 'tab_mine' and method 'onViewClicked'");
    target.tab_mine = Utils.castView(view, R.id.tab_mine, "field 'tab_mine'", TextView.class);
    viewTabMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexActivity target = this.target;
    // A repeated unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_video = null;
    target.tab_huodong = null;
    target.tab_xiaoxi = null;
    target.tab_mine = null;

    // The listeners are removed after the fields are cleared, and each view reference is then
    // dropped.
    viewTabVideo.setOnClickListener(null);
    viewTabVideo = null;
    viewTabHuodong.setOnClickListener(null);
    viewTabHuodong = null;
    viewTabXiaoxi.setOnClickListener(null);
    viewTabXiaoxi = null;
    viewTabMine.setOnClickListener(null);
    viewTabMine = null;
  }
}
