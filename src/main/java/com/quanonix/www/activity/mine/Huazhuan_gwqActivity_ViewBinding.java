/*
 * Binds Huazhuan_gwqActivity's ten view fields and routes clicks on getcode and submit to
 * onViewClicked. unbind nulls the fields and detaches the listeners, and it can run once.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class Huazhuan_gwqActivity_ViewBinding implements Unbinder {
  private Huazhuan_gwqActivity target;

  /**
   * Kept so unbind can remove the click listeners set on these two views.
   */
  private View getcodeView;
  private View submitView;

  public Huazhuan_gwqActivity_ViewBinding(Huazhuan_gwqActivity target) {
    // With no root given, the activity window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public Huazhuan_gwqActivity_ViewBinding(final Huazhuan_gwqActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not of the expected type, so the
    // layout must supply all of them.
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.kuamianbitext = Utils.findRequiredViewAsType(source, R.id.kuamianbitext, "field 'kuamianbitext'", TextView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    target.sxfbox = Utils.findRequiredViewAsType(source, R.id.sxfbox, "field 'sxfbox'", TextView.class);
    target.kuamianbi = Utils.findRequiredViewAsType(source, R.id.kuamianbi, "field 'kuamianbi'", EditText.class);
    target.zf_password = Utils.findRequiredViewAsType(source, R.id.zf_password, "field 'zf_password'", EditText.class);
    target.id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'id_card'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    // The getcode view does two jobs: it is stored as the getcodebox field that the countdown
    // relabels, and it is also the click target for onViewClicked.
    view = Utils.findRequiredView(source, R.id.getcode, "field 'getcodebox' and method 'onViewClicked'");
    // castView checks that the view found is a TextView before it is assigned to the field.
    target.getcodebox = Utils.castView(view, R.id.getcode, "field 'getcodebox'", TextView.class);
    getcodeView = view;
    // The debouncing listener filters rapid repeat taps before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Huazhuan_gwqActivity target = this.target;
    // A repeated unbind fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_MyTopBar = null;
    target.kuamianbitext = null;
    target.beizhu = null;
    target.sxfbox = null;
    target.kuamianbi = null;
    target.zf_password = null;
    target.id_card = null;
    target.phone = null;
    target.code = null;
    target.getcodebox = null;

    // Listeners are detached after the fields are cleared, so no view keeps the activity reachable
    // through them.
    getcodeView.setOnClickListener(null);
    getcodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
