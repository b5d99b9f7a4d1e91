/*
 * Shows two server-fed shop lists on one screen and lets the user buy a listed item after entering
 * a password. Tapping a tab sets `status`, and `getStatus` recolours the tabs, swaps which header
 * and list are visible, and refetches that list. Each row's submit button stores the row id in
 * `residential_id` and opens a bottom password dialog. Confirming posts that id and the password
 * to the endpoint picked by `status`, then reloads the current list on success. `status` is the
 * shared switch: every branch compares it against the same two literals.
 */
package com.quanonix.www.activity.dating;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.adapter.dating.DianpulistAdapter;
import com.quanonix.www.adapter.dating.TiyanlistAdapter;
import com.quanonix.www.bean.dating.DianpulistBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class KuamiandpActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.kmdp)
    TextView kmdp;
    @BindView(R.id.tyd)
    TextView tyd;
    @BindView(R.id.dianpuinfo)
    LinearLayout dianpuinfo;
    @BindView(R.id.tiyaninfo)
    LinearLayout tiyaninfo;
    @BindView(R.id.dianpudata)
    RecyclerView dianpudata;
    @BindView(R.id.tiyandata)
    RecyclerView tiyandata;
    @BindView(R.id.p1)
    TextView p1;
    @BindView(R.id.p2)
    TextView p2;
    @BindView(R.id.p3)
    TextView p3;
    @BindView(R.id.p4)
    TextView p4;
    @BindView(R.id.p5)
    TextView p5;
    @BindView(R.id.p6)
    TextView p6;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.t4)
    TextView t4;
    @BindView(R.id.t5)
    TextView t5;
    @BindView(R.id.t6)
    TextView t6;
    /**
     * Holds either "跨免店铺" or "体验店". `getStatus`, `submit` and the post-purchase refresh each test
     * these exact literals with separate ifs, so any other value would show nothing new and leave
     * `submit`'s url empty.
     */
    String status = "跨免店铺";
    DianpulistAdapter dianpulistAdapter;
    TiyanlistAdapter tiyanlistAdapter;
    /**
     * The adapters are built on these list objects, so fetches clear and refill them in place and
     * then call notifyDataSetChanged instead of replacing them.
     */
    List<DianpulistBean.DataBean> dianpulist = new ArrayList<>();
    List<DianpulistBean.DataBean> tiyanlist = new ArrayList<>();
    /**
     * Set by the most recent submit tap in either list and read later by `submit`. It starts empty
     * until a row is tapped.
     */
    String residential_id = "";

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("跨免店铺");
        dianpulistAdapter = new DianpulistAdapter(R.layout.adapter_kuamiandianpu, dianpulist);
        dianpudata.setLayoutManager(new LinearLayoutManager(mContext));
        dianpudata.setAdapter(dianpulistAdapter);
        setPaging(dianpulistAdapter, false);
        // BaseQuickAdapter routes only child views registered through addChildClickViewIds to the
        // item-child listener, so this registration is what makes the submit button reach the
        // listener below.
        dianpulistAdapter.addChildClickViewIds(R.id.submit);
        dianpulistAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.submit) {
                    // The position indexes `dianpulist` directly, which matches the row because
                    // the adapter renders this same list.
                    residential_id = dianpulist.get(position).getId();
                    showdialog();
                }
            }
        });
        tiyanlistAdapter = new TiyanlistAdapter(R.layout.adapter_tiyandian, tiyanlist);
        tiyandata.setLayoutManager(new LinearLayoutManager(mContext));
        tiyandata.setAdapter(tiyanlistAdapter);
        setPaging(tiyanlistAdapter, false);
        tiyanlistAdapter.addChildClickViewIds(R.id.submit);
        tiyanlistAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.submit) {
                    residential_id = tiyanlist.get(position).getId();
                    showdialog();
                }
            }
        });
        // `status` starts as "跨免店铺", so the first load shows that tab and fetches its list.
        getStatus();
    }

    /**
     * A new dialog is built on every tap. It ignores outside touches and the back key, so it is
     * dismissed only by the close icon or by a successful `submit`.
     */
    private void showdialog() {
        Dialog dialog = new Dialog(mContext, R.style.FullScreenDialogStyle);
        dialog.getWindow().setContentView(R.layout.dialog_password);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        // Views are looked up through the dialog window after setContentView and show, so these
        // finds run against the inflated password layout.
        EditText password = dialog.getWindow().findViewById(R.id.password);
        TextView tvDialogLeft = dialog.getWindow().findViewById(R.id.tv_dialogLeft);
        ImageView imageViewClose = dialog.getWindow().findViewById(R.id.close);
        tvDialogLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the dialog along with the trimmed password so that `submit` can dismiss
                // it only when the purchase succeeds. On failure the dialog stays open for another
                // try.
                submit(dialog, password.getText().toString().trim());
            }
        });
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void getStatus() {
        if ("跨免店铺".equals(status)) {
            // The active tab turns black and the other turns grey. The other mode's header block
            // and RecyclerView are set to GONE so they take no space.
            kmdp.setTextColor(Color.parseColor("#ff000000"));
            tyd.setTextColor(Color.parseColor("#ABABAA"));
            dianpuinfo.setVisibility(View.VISIBLE);
            tiyaninfo.setVisibility(View.GONE);
            dianpudata.setVisibility(View.VISIBLE);
            tiyandata.setVisibility(View.GONE);
            // Each tab selection fetches again, even if that list was loaded before.
            getdianpu();
        }
        if ("体验店".equals(status)) {
            tyd.setTextColor(Color.parseColor("#ff000000"));
            kmdp.setTextColor(Color.parseColor("#ABABAA"));
            tiyaninfo.setVisibility(View.VISIBLE);
            dianpuinfo.setVisibility(View.GONE);
            tiyandata.setVisibility(View.VISIBLE);
            dianpudata.setVisibility(View.GONE);
            gettiyan();
        }
    }

    @OnClick({R.id.kmdp, R.id.tyd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kmdp:
                // `status` must be assigned before `getStatus` runs, because `getStatus` reads it
                // to choose the branch.
                status = "跨免店铺";
                getStatus();
                break;
            case R.id.tyd:
                status = "体验店";
                getStatus();
                break;
        }
    }

    private void getdianpu() {
        // Sends the user's token, phone and id read from UserUtils. Only `submit` adds the row id
        // and password.
        OkGo.<String>post(HttpUrl.getresidentiallist)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<DianpulistBean>(mContext, true) {
                    @Override
                    protected void mySuccess(DianpulistBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                dianpulist.clear();
                                dianpulist.addAll(bean.getData());
                                dianpulistAdapter.notifyDataSetChanged();
                                // Headers p1–p6 take the duties of the first six entries. With
                                // fewer than six entries, get throws and the catch calls
                                // sendError, after the list and adapter already hold the new data.
                                p1.setText(dianpulist.get(0).getDuties());
                                p2.setText(dianpulist.get(1).getDuties());
                                p3.setText(dianpulist.get(2).getDuties());
                                p4.setText(dianpulist.get(3).getDuties());
                                p5.setText(dianpulist.get(4).getDuties());
                                p6.setText(dianpulist.get(5).getDuties());
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    // Left empty, so this class adds no handling of its own for a failed request.
                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    private void gettiyan() {
        // Mirrors `getdianpu` for the second list and parses into the same bean type. Its results
        // go to `tiyanlist` and headers t1–t6.
        OkGo.<String>post(HttpUrl.getresidentialtiyanlist)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<DianpulistBean>(mContext, true) {
                    @Override
                    protected void mySuccess(DianpulistBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                tiyanlist.clear();
                                tiyanlist.addAll(bean.getData());
                                tiyanlistAdapter.notifyDataSetChanged();
                                // Has the same six-entry requirement as the p1–p6 headers, with
                                // the same fallback to sendError.
                                t1.setText(tiyanlist.get(0).getDuties());
                                t2.setText(tiyanlist.get(1).getDuties());
                                t3.setText(tiyanlist.get(2).getDuties());
                                t4.setText(tiyanlist.get(3).getDuties());
                                t5.setText(tiyanlist.get(4).getDuties());
                                t6.setText(tiyanlist.get(5).getDuties());
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    private void submit(Dialog dialog, String password) {
        // `url` stays empty only if `status` matches neither literal. `onViewClicked` never
        // assigns such a value.
        String url = "";
        if ("跨免店铺".equals(status)) {
            url = HttpUrl.buyresidential;
        }
        if ("体验店".equals(status)) {
            url = HttpUrl.buyresidentialtiyan;
        }

        OkGo.<String>post(url)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("residential_id", residential_id)
                .params("zf_password", password)
                .execute(new OkGoCallBack<DianpulistBean>(mContext, true) {
                    @Override
                    protected void mySuccess(DianpulistBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                // The dialog is dismissed before reloading the list for the
                                // current `status`, so the shown rows reflect the completed
                                // purchase.
                                dialog.dismiss();
                                if ("跨免店铺".equals(status)) {
                                    getdianpu();
                                }
                                if ("体验店".equals(status)) {
                                    gettiyan();
                                }
                            } else {
                                doToast(bean.getMessage());

                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout holding every view that the binder looks up by id.
        return R.layout.activity_kuamiandianpu;
    }
}
