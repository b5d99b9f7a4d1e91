/*
 * Connects KmdatingActivity to its layout: a constructor looks up required views in a source view
 * and stores them in the activity's fields. It gives seven of those views click listeners that all
 * call the activity's single onViewClicked(View). The seven clickable views are also kept in this
 * object's own fields, so unbind() can later detach their listeners and drop every reference.
 * After unbind() the binding cannot be used again.
 */
package com.quanonix.www.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;

public class KmdatingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which relies on a null value to detect a second
   * call.
   */
  private KmdatingActivity target;

  /**
   * Clickable views are kept only so unbind() can remove their listeners; views bound just for
   * display, the TextViews and kanImage, are not stored here.
   */
  private View view7f080056;

  private View view7f0808f9;

  private View view7f0805fd;

  private View view7f08094a;

  private View view7f0805fe;

  private View view7f0801f1;

  private View view7f0808ef;

  public KmdatingActivity_ViewBinding(KmdatingActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public KmdatingActivity_ViewBinding(final KmdatingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.backFun, "field 'backFun' and method 'onViewClicked'");
    target.backFun = Utils.castView(view, R.id.backFun, "field 'backFun'", ImageView.class);
    view7f080056 = view;
    // Each listener passes the clicked view itself, so onViewClicked must tell the targets apart
    // by view id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodedianpu, "field 'wodedianpu' and method 'onViewClicked'");
    target.wodedianpu = Utils.castView(view, R.id.wodedianpu, "field 'wodedianpu'", LinearLayout.class);
    view7f0808f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kuamiandianpu, "field 'kuamiandianpu' and method 'onViewClicked'");
    target.kuamiandianpu = Utils.castView(view, R.id.kuamiandianpu, "field 'kuamiandianpu'", LinearLayout.class);
    view7f0805fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.youxizhongxin, "field 'youxizhongxin' and method 'onViewClicked'");
    target.youxizhongxin = Utils.castView(view, R.id.youxizhongxin, "field 'youxizhongxin'", LinearLayout.class);
    view7f08094a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kuamianjishi, "field 'kuamianjishi' and method 'onViewClicked'");
    target.kuamianjishi = Utils.castView(view, R.id.kuamianjishi, "field 'kuamianjishi'", LinearLayout.class);
    view7f0805fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: a typed lookup with no listener and no reference kept here.
    target.remark2 = Utils.findRequiredViewAsType(source, R.id.remark2, "field 'remark2'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.leftwancheng = Utils.findRequiredViewAsType(source, R.id.leftwancheng, "field 'leftwancheng'", TextView.class);
    target.kanImage = Utils.findRequiredViewAsType(source, R.id.kanImage, "field 'kanImage'", ImageView.class);
    // kanshipin2 and wancheng2 get only a click handler and no activity field, so the reference
    // stored here is the only one unbind() can use.
    view = Utils.findRequiredView(source, R.id.kanshipin2, "method 'onViewClicked'");
    view7f0801f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wancheng2, "method 'onViewClicked'");
    view7f0808ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KmdatingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views so any later call trips the check above, while the rest
    // of this method works on the local copy.
    this.target = null;

    target.backFun = null;
    target.wodedianpu = null;
    target.kuamiandianpu = null;
    target.youxizhongxin = null;
    target.kuamianjishi = null;
    target.remark2 = null;
    target.name = null;
    target.remark = null;
    target.beizhu = null;
    target.name2 = null;
    target.leftwancheng = null;
    target.kanImage = null;

    // Each anonymous listener holds the activity, so removing it breaks that reference from the
    // view.
    view7f080056.setOnClickListener(null);
    view7f080056 = null;
    view7f0808f9.setOnClickListener(null);
    view7f0808f9 = null;
    view7f0805fd.setOnClickListener(null);
    view7f0805fd = null;
    view7f08094a.setOnClickListener(null);
    view7f08094a = null;
    view7f0805fe.setOnClickListener(null);
    view7f0805fe = null;
    view7f0801f1.setOnClickListener(null);
    view7f0801f1 = null;
    view7f0808ef.setOnClickListener(null);
    view7f0808ef = null;
  }
}
