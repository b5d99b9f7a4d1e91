/*
 * Binds ShezhiActivity's top bar, avatar image and name text to its fields, and sends taps on nine
 * settings rows to its onViewClicked. The nine rows are not stored on the activity. Each is kept
 * only in a private field here, so unbind, run once after the constructor, can remove its
 * listener. unbind clears the three activity fields, detaches all nine listeners and drops the
 * activity reference, so a second call throws.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class ShezhiActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated call is detected.
   */
  private ShezhiActivity target;

  /**
   * These nine View fields hold, in declaration order, the headClick, nicheng, loginpsd,
   * jiaoyipsd, tuichu, address, yonghuxieyi, yinsixieyi and zhuxiao rows, each kept only so unbind
   * can reach it.
   */
  private View view2131232293;

  private View view2131232395;

  private View view2131231217;

  private View view2131231212;

  private View view2131232886;

  private View view2131231100;

  private View view2131233107;

  private View view2131232921;

  private View view2131233105;

  public ShezhiActivity_ViewBinding(ShezhiActivity target) {
    // Searches the window's whole decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShezhiActivity_ViewBinding(final ShezhiActivity target, View source) {
    this.target = target;

    View view;
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    // The activity field is named Head while the id is head; this line maps one to the other
    // explicitly.
    target.Head = Utils.findRequiredViewAsType(source, R.id.head, "field 'Head'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    // Rows bound only for clicks are fetched untyped, since no activity field receives them. A
    // missing id still throws IllegalStateException, and the message names onViewClicked.
    view = Utils.findRequiredView(source, R.id.headClick, "method 'onViewClicked'");
    view2131232293 = view;
    // The debouncing listener drops a repeat click that arrives before its re-enable post runs, so
    // a fast double tap opens one screen or dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nicheng, "method 'onViewClicked'");
    view2131232395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginpsd, "method 'onViewClicked'");
    view2131231217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaoyipsd, "method 'onViewClicked'");
    view2131231212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu, "method 'onViewClicked'");
    view2131232886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address, "method 'onViewClicked'");
    view2131231100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghuxieyi, "method 'onViewClicked'");
    view2131233107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsixieyi, "method 'onViewClicked'");
    view2131232921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiao, "method 'onViewClicked'");
    view2131233105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShezhiActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only three views were assigned to the activity, so only three are cleared.
    target.view_MyTopBar = null;
    target.Head = null;
    target.username = null;

    // Every listener is detached because each anonymous listener captured the activity, and
    // clearing them removes that link from the views.
    view2131232293.setOnClickListener(null);
    view2131232293 = null;
    view2131232395.setOnClickListener(null);
    view2131232395 = null;
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131231212.setOnClickListener(null);
    view2131231212 = null;
    view2131232886.setOnClickListener(null);
    view2131232886 = null;
    view2131231100.setOnClickListener(null);
    view2131231100 = null;
    view2131233107.setOnClickListener(null);
    view2131233107 = null;
    view2131232921.setOnClickListener(null);
    view2131232921 = null;
    view2131233105.setOnClickListener(null);
    view2131233105 = null;
  }
}
