/*
 * Binds a fragment's inflated view to the fragment. The constructor fills 24 target fields with
 * required views and gives 22 views debounced click listeners. All of these listeners call
 * target.onViewClicked with the clicked view, so that method must branch on which view it got.
 * Seven views are both a field and a click source; the other 15 click views live only in this
 * binder's own fields. unbind detaches every listener, nulls every bound field and may run only
 * once.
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

/**
 * Only a two-argument constructor exists, so the caller must pass the root view to search.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;
  /**
   * Each View field keeps one clicked view so unbind can remove its listener; for click-only views
   * the target holds no reference.
   */
  private View vipToView;
  private View xingjiToView;
  private View shezhiView;
  private View myteamView;
  private View hz_gwqView;
  private View hz_yhqView;
  private View record_jifenbView;
  private View record_kuamianbiView;
  private View fuwu_smrzView;
  private View fuwu_skzhView;
  private View fuwu_shdzView;
  private View fuwu_yqhyView;
  private View fuwu_hhrsqView;
  private View fuwu_wdscView;
  private View fuwu_lxkfView;
  private View fuwu_jbszView;
  private View order_quanbuView;
  private View order_daifukuanView;
  private View order_daifahuoView;
  private View order_daishouhuoView;
  private View order_yiwanchengView;
  private View kmdtView;

  /**
   * Lookups run in order, and any missing or mistyped view throws at once. Listeners set by
   * earlier steps then stay attached, and no binder is returned.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView; the
    // quoted text names the field in that error.
    target.Head = Utils.findRequiredViewAsType(source, R.id.head, "field 'Head'", ImageView.class);
    target.slippage = Utils.findRequiredViewAsType(source, R.id.slippage, "field 'slippage'", TextView.class);
    // username, jifenb, kuamianbi and industrial must all be TextViews in the layout, or the
    // lookup throws.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.jifenb = Utils.findRequiredViewAsType(source, R.id.jifenb, "field 'jifenb'", TextView.class);
    target.kuamianbi = Utils.findRequiredViewAsType(source, R.id.kuamianbi, "field 'kuamianbi'", TextView.class);
    target.industrial = Utils.findRequiredViewAsType(source, R.id.industrial, "field 'industrial'", TextView.class);
    target.icon_v1 = Utils.findRequiredViewAsType(source, R.id.icon_v1, "field 'icon_v1'", ImageView.class);
    target.icon_v2 = Utils.findRequiredViewAsType(source, R.id.icon_v2, "field 'icon_v2'", ImageView.class);
    target.icon_v3 = Utils.findRequiredViewAsType(source, R.id.icon_v3, "field 'icon_v3'", ImageView.class);
    target.icon_v4 = Utils.findRequiredViewAsType(source, R.id.icon_v4, "field 'icon_v4'", ImageView.class);
    target.icon_v5 = Utils.findRequiredViewAsType(source, R.id.icon_v5, "field 'icon_v5'", ImageView.class);
    // The icon_v and v sets are five views each, bound by lookup only, with no click handling.
    target.v1 = Utils.findRequiredViewAsType(source, R.id.v1, "field 'v1'", ImageView.class);
    target.v2 = Utils.findRequiredViewAsType(source, R.id.v2, "field 'v2'", ImageView.class);
    target.v3 = Utils.findRequiredViewAsType(source, R.id.v3, "field 'v3'", ImageView.class);
    target.v4 = Utils.findRequiredViewAsType(source, R.id.v4, "field 'v4'", ImageView.class);
    target.v5 = Utils.findRequiredViewAsType(source, R.id.v5, "field 'v5'", ImageView.class);
    // One lookup serves both roles here: the view becomes a target field and a click source, and
    // its description names both roles for the error text.
    view = Utils.findRequiredView(source, R.id.record_kuamianbi, "field 'record_kuamianbi' and method 'onViewClicked'");
    // castView checks the type, so the layout view behind record_kuamianbi must be a TextView.
    target.record_kuamianbi = Utils.castView(view, R.id.record_kuamianbi, "field 'record_kuamianbi'", TextView.class);
    // The same object is also kept here, so unbind must null both this field and
    // target.record_kuamianbi.
    record_kuamianbiView = view;
    // The debouncing listener drops further clicks that arrive before the re-enable step posted
    // after the previous click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked tell the clicked view apart from the other 21 views that
        // share this handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_jifenb, "field 'record_jifenb' and method 'onViewClicked'");
    target.record_jifenb = Utils.castView(view, R.id.record_jifenb, "field 'record_jifenb'", TextView.class);
    record_jifenbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // order_quanbu is a TextView, but the next three order entries are cast to LinearLayout; each
    // cast must match its layout element.
    view = Utils.findRequiredView(source, R.id.order_quanbu, "field 'order_quanbu' and method 'onViewClicked'");
    target.order_quanbu = Utils.castView(view, R.id.order_quanbu, "field 'order_quanbu'", TextView.class);
    order_quanbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_daifahuo, "field 'order_daifahuo' and method 'onViewClicked'");
    target.order_daifahuo = Utils.castView(view, R.id.order_daifahuo, "field 'order_daifahuo'", LinearLayout.class);
    order_daifahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_daishouhuo, "field 'order_daishouhuo' and method 'onViewClicked'");
    target.order_daishouhuo = Utils.castView(view, R.id.order_daishouhuo, "field 'order_daishouhuo'", LinearLayout.class);
    order_daishouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_yiwancheng, "field 'order_yiwancheng' and method 'onViewClicked'");
    target.order_yiwancheng = Utils.castView(view, R.id.order_yiwancheng, "field 'order_yiwancheng'", LinearLayout.class);
    order_yiwanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shezhi is the last of the seven views that are both a field and a click source.
    view = Utils.findRequiredView(source, R.id.shezhi, "field 'shezhi' and method 'onViewClicked'");
    target.shezhi = Utils.castView(view, R.id.shezhi, "field 'shezhi'", ImageView.class);
    shezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shimingicon is looked up as a field only; it gets no listener and so has no View field here.
    target.shimingicon = Utils.findRequiredViewAsType(source, R.id.shimingicon, "field 'shimingicon'", ImageView.class);
    // From here on the click views are method-only: the target gets no field, and the description
    // omits the field part.
    view = Utils.findRequiredView(source, R.id.vipTo, "method 'onViewClicked'");
    vipToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xingjiTo, "method 'onViewClicked'");
    xingjiToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myteam, "method 'onViewClicked'");
    myteamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // hz_gwq and hz_yhq follow the same pattern and forward to the same handler.
    view = Utils.findRequiredView(source, R.id.hz_gwq, "method 'onViewClicked'");
    hz_gwqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hz_yhq, "method 'onViewClicked'");
    hz_yhqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eight fuwu views are bound one after another, each with its own listener instance but
    // the same handler.
    view = Utils.findRequiredView(source, R.id.fuwu_smrz, "method 'onViewClicked'");
    fuwu_smrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuwu_skzh, "method 'onViewClicked'");
    fuwu_skzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuwu_shdz, "method 'onViewClicked'");
    fuwu_shdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuwu_yqhy, "method 'onViewClicked'");
    fuwu_yqhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // hhrsq, wdsc, lxkf and jbsz continue the fuwu set with identical wiring.
    view = Utils.findRequiredView(source, R.id.fuwu_hhrsq, "method 'onViewClicked'");
    fuwu_hhrsqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuwu_wdsc, "method 'onViewClicked'");
    fuwu_wdscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuwu_lxkf, "method 'onViewClicked'");
    fuwu_lxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuwu_jbsz, "method 'onViewClicked'");
    fuwu_jbszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // order_daifukuan is the one order view bound only for clicks, unlike its four siblings, which
    // are also target fields.
    view = Utils.findRequiredView(source, R.id.order_daifukuan, "method 'onViewClicked'");
    order_daifukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // kmdt is the last lookup; reaching here means every required view was found.
    view = Utils.findRequiredView(source, R.id.kmdt, "method 'onViewClicked'");
    kmdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind call throws rather than repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above, even while the fields
    // below are still being reset.
    this.target = null;

    // Nulling the fields drops the fragment's references to its views; later reads of them through
    // the fragment get null.
    target.Head = null;
    target.slippage = null;
    target.username = null;
    target.jifenb = null;
    target.kuamianbi = null;
    target.industrial = null;
    target.icon_v1 = null;
    target.icon_v2 = null;
    target.icon_v3 = null;
    target.icon_v4 = null;
    target.icon_v5 = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.v4 = null;
    target.v5 = null;
    // These seven are also held in View fields below, which are cleared separately.
    target.record_kuamianbi = null;
    target.record_jifenb = null;
    target.order_quanbu = null;
    target.order_daifahuo = null;
    target.order_daishouhuo = null;
    target.order_yiwancheng = null;
    target.shezhi = null;
    target.shimingicon = null;

    // Removing each listener breaks the link from view to listener to target, since each listener
    // instance captures target.
    vipToView.setOnClickListener(null);
    vipToView = null;
    xingjiToView.setOnClickListener(null);
    xingjiToView = null;
    shezhiView.setOnClickListener(null);
    shezhiView = null;
    myteamView.setOnClickListener(null);
    myteamView = null;
    hz_gwqView.setOnClickListener(null);
    hz_gwqView = null;
    hz_yhqView.setOnClickListener(null);
    hz_yhqView = null;
    // Listeners are detached in a different order than they were set; the order does not matter
    // because each view is handled on its own.
    record_jifenbView.setOnClickListener(null);
    record_jifenbView = null;
    record_kuamianbiView.setOnClickListener(null);
    record_kuamianbiView = null;
    fuwu_smrzView.setOnClickListener(null);
    fuwu_smrzView = null;
    fuwu_skzhView.setOnClickListener(null);
    fuwu_skzhView = null;
    fuwu_shdzView.setOnClickListener(null);
    fuwu_shdzView = null;
    fuwu_yqhyView.setOnClickListener(null);
    fuwu_yqhyView = null;
    fuwu_hhrsqView.setOnClickListener(null);
    fuwu_hhrsqView = null;
    fuwu_wdscView.setOnClickListener(null);
    fuwu_wdscView = null;
    fuwu_lxkfView.setOnClickListener(null);
    fuwu_lxkfView = null;
    fuwu_jbszView.setOnClickListener(null);
    fuwu_jbszView = null;
    order_quanbuView.setOnClickListener(null);
    order_quanbuView = null;
    order_daifukuanView.setOnClickListener(null);
    order_daifukuanView = null;
    order_daifahuoView.setOnClickListener(null);
    order_daifahuoView = null;
    order_daishouhuoView.setOnClickListener(null);
    order_daishouhuoView = null;
    order_yiwanchengView.setOnClickListener(null);
    order_yiwanchengView = null;
    // kmdt closes the list: all 22 stored views are detached and nulled, matching the 22 set in
    // the constructor.
    kmdtView.setOnClickListener(null);
    kmdtView = null;
  }
}
