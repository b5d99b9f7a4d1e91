/*
 * Binds the views of ShareAcivity's layout onto the activity's fields and sends taps on six
 * clickable views to its single onViewClicked handler. The constructor looks up each id under a
 * source view and casts it to the field's type. For each clickable view it also keeps a private
 * reference, so unbind can later detach the listener. unbind is meant to run once, after the
 * constructor: it clears every activity field it set, removes the six listeners and drops the
 * activity reference, so a second call throws.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

/**
 * Implements ButterKnife's Unbinder so the activity can release all these bindings through one
 * unbind call.
 */
public class ShareAcivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a repeated unbind is detected.
   */
  private ShareAcivity target;

  /**
   * These six View fields hold, in declaration order, the save, copy, copy2, paixianClick, save2
   * and yaoqingClick views. Each is kept only so unbind can remove its listener without going
   * through the activity fields, which it clears first.
   */
  private View view2131233109;

  private View view2131232984;

  private View view2131232988;

  private View view2131232989;

  private View view2131233099;

  private View view2131233103;

  /**
   * Searches the window's whole decor view, so the layout must already be set on the activity and
   * every id must exist somewhere in that window.
   */
  public ShareAcivity_ViewBinding(ShareAcivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is missing or
   * the view has another class. A layout change therefore fails here, not later as a null field.
   */
  public ShareAcivity_ViewBinding(final ShareAcivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so the same instance can be cast into the
    // activity field and also stored for unbind.
    View view;
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.yaoqingbox = Utils.findRequiredViewAsType(source, R.id.yaoqingbox, "field 'yaoqingbox'", RelativeLayout.class);
    target.paixianbox = Utils.findRequiredViewAsType(source, R.id.paixianbox, "field 'paixianbox'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", LinearLayout.class);
    view2131233109 = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable post has run, so a
    // fast double tap reaches onViewClicked once. The activity tells the rows apart by the id of
    // the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", LinearLayout.class);
    view2131232984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // s1 and s2 are bound as required LinearLayouts with no click handling.
    target.s1 = Utils.findRequiredViewAsType(source, R.id.s1, "field 's1'", LinearLayout.class);
    target.s2 = Utils.findRequiredViewAsType(source, R.id.s2, "field 's2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save2, "field 'save2' and method 'onViewClicked'");
    target.save2 = Utils.castView(view, R.id.save2, "field 'save2'", LinearLayout.class);
    view2131233099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy2, "field 'copy2' and method 'onViewClicked'");
    target.copy2 = Utils.castView(view, R.id.copy2, "field 'copy2'", LinearLayout.class);
    view2131232988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // yaoqingClick and paixianClick are TextViews, unlike the four LinearLayout rows above, but
    // they share the same handler.
    view = Utils.findRequiredView(source, R.id.yaoqingClick, "field 'yaoqingClick' and method 'onViewClicked'");
    target.yaoqingClick = Utils.castView(view, R.id.yaoqingClick, "field 'yaoqingClick'", TextView.class);
    view2131233103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paixianClick, "field 'paixianClick' and method 'onViewClicked'");
    target.paixianClick = Utils.castView(view, R.id.paixianClick, "field 'paixianClick'", TextView.class);
    view2131232989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four are plain required lookups with no listener, so unbind only clears them.
    target.m1 = Utils.findRequiredViewAsType(source, R.id.m1, "field 'm1'", TextView.class);
    target.i1 = Utils.findRequiredViewAsType(source, R.id.i1, "field 'i1'", ImageView.class);
    target.m2 = Utils.findRequiredViewAsType(source, R.id.m2, "field 'm2'", TextView.class);
    target.i2 = Utils.findRequiredViewAsType(source, R.id.i2, "field 'i2'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The reference is read into a local before the field is nulled, so the rest of the method can
    // still reach the activity.
    ShareAcivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all fifteen activity fields the constructor assigned, so the activity no longer holds
    // these views after unbinding.
    target.view_MyTopBar = null;
    target.yaoqingbox = null;
    target.paixianbox = null;
    target.save = null;
    target.copy = null;
    target.s1 = null;
    target.s2 = null;
    target.save2 = null;
    target.copy2 = null;
    target.yaoqingClick = null;
    target.paixianClick = null;
    target.m1 = null;
    target.i1 = null;
    target.m2 = null;
    target.i2 = null;

    // Listeners are removed through the private copies because the activity fields were just
    // cleared. Each anonymous listener captured the activity, so removing it breaks that link from
    // the views.
    view2131233109.setOnClickListener(null);
    view2131233109 = null;
    view2131232984.setOnClickListener(null);
    view2131232984 = null;
    view2131233099.setOnClickListener(null);
    view2131233099 = null;
    view2131232988.setOnClickListener(null);
    view2131232988 = null;
    view2131233103.setOnClickListener(null);
    view2131233103 = null;
    view2131232989.setOnClickListener(null);
    view2131232989 = null;
  }
}
