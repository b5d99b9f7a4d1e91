/*
 * ButterKnife binding for XiaoxiFragment. The constructor looks up the required top bar and
 * huodong views in source and sends huodong clicks through a debouncing listener to onViewClicked.
 * unbind undoes this exactly once.
 */
package com.quanonix.www.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class XiaoxiFragment_ViewBinding implements Unbinder {
  private XiaoxiFragment target;

  private View huodongView;

  public XiaoxiFragment_ViewBinding(final XiaoxiFragment target, View source) {
    this.target = target;

    View view;
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    view = Utils.findRequiredView(source, R.id.huodong, "method 'onViewClicked'");
    huodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    XiaoxiFragment target = this.target;
    // Nulling target right after this check makes a second unbind call detectable, so it throws
    // instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;

    // Detaching the listener drops the anonymous listener and, with it, its captured reference to
    // the fragment.
    huodongView.setOnClickListener(null);
    huodongView = null;
  }
}
