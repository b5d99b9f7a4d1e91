/*
 * Wires LoginActivity's views to its fields and sends clicks on seven views to its single
 * onViewClicked handler; unbind undoes all of it. The constructor looks up each view under the
 * given root, casts it and stores it on the activity. It also keeps each clickable view in a
 * private field so unbind can later detach that view's listener. unbind may run only once: it
 * clears target first, so a second call finds null and throws.
 */
package com.quanonix.www.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private LoginActivity target;

  /**
   * Each of these view fields holds a clicked view only so unbind can remove its listener. The
   * last two have no matching field on the activity.
   */
  private View view2131232741;

  private View view2131231071;

  private View view2131232299;

  private View view2131231124;

  private View view2131231121;

  private View view2131233035;

  private View view2131233097;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    // For clickable views, one lookup serves both the typed field on the activity and the listener
    // registration.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131232741 = view;
    // The debouncing listener ignores further clicks until the main thread runs again, so a fast
    // double tap on submit reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same method, which has to tell the sources apart by the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getcode, "field 'getcodebox' and method 'onViewClicked'");
    target.getcodebox = Utils.castView(view, R.id.getcode, "field 'getcodebox'", TextView.class);
    view2131231071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginpassword, "field 'loginpassword' and method 'onViewClicked'");
    target.loginpassword = Utils.castView(view, R.id.loginpassword, "field 'loginpassword'", TextView.class);
    view2131232299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_un, "field 'icon_un' and method 'onViewClicked'");
    target.icon_un = Utils.castView(view, R.id.icon_un, "field 'icon_un'", ImageView.class);
    view2131231124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_ed, "field 'icon_ed' and method 'onViewClicked'");
    target.icon_ed = Utils.castView(view, R.id.icon_ed, "field 'icon_ed'", ImageView.class);
    view2131231121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound for clicks only, with no field on the activity, so unbind clears
    // just their listeners.
    view = Utils.findRequiredView(source, R.id.yinsixieyi, "method 'onViewClicked'");
    view2131233035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghuxieyi, "method 'onViewClicked'");
    view2131233097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target doubles as the bound flag, so a repeated unbind fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views it was given.
    target.view_MyTopBar = null;
    target.mobile = null;
    target.code = null;
    target.submit = null;
    target.getcodebox = null;
    target.loginpassword = null;
    target.icon_un = null;
    target.icon_ed = null;

    // Removing the listeners stops the views holding the anonymous classes, which capture target.
    view2131232741.setOnClickListener(null);
    view2131232741 = null;
    view2131231071.setOnClickListener(null);
    view2131231071 = null;
    view2131232299.setOnClickListener(null);
    view2131232299 = null;
    view2131231124.setOnClickListener(null);
    view2131231124 = null;
    view2131231121.setOnClickListener(null);
    view2131231121 = null;
    view2131233035.setOnClickListener(null);
    view2131233035 = null;
    view2131233097.setOnClickListener(null);
    view2131233097 = null;
  }
}
