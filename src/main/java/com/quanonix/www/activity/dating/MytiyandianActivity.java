/*
 * Shows a three-tab screen whose header holds two totals and a count, with a list below that
 * switches between dianpudata and qitadata. initUI attaches two adapters to one shared list,
 * fetches the header once with getInfo and then calls getStatus. getStatus runs again on every tab
 * tap: it restyles the tabs, clears the list and calls getdianpu for the first tab or getqita for
 * the second and third. A reply is applied only while status still matches the tab captured when
 * its request was sent. Each request carries the token, phone and id from UserUtils.
 */
package com.quanonix.www.activity.dating;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.adapter.dating.MytiyandianAdapter;
import com.quanonix.www.adapter.dating.MytiyandianqitaAdapter;
import com.quanonix.www.bean.dating.DianpulistBean;
import com.quanonix.www.bean.dating.DianputopBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class MytiyandianActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.dianpudata)
    RecyclerView dianpudata;
    @BindView(R.id.qitadata)
    RecyclerView qitadata;
    @BindView(R.id.menu1)
    LinearLayout menu1;
    @BindView(R.id.menu2)
    LinearLayout menu2;
    @BindView(R.id.menu3)
    LinearLayout menu3;
    @BindView(R.id.menu1_name)
    TextView menu1_name;
    @BindView(R.id.menu2_name)
    TextView menu2_name;
    @BindView(R.id.menu3_name)
    TextView menu3_name;
    @BindView(R.id.menu1_line)
    View menu1_line;
    @BindView(R.id.menu2_line)
    View menu2_line;
    @BindView(R.id.menu3_line)
    View menu3_line;
    @BindView(R.id.gouwuquan_zong)
    TextView gouwuquan_zong;
    @BindView(R.id.gouwuquan_jinri)
    TextView gouwuquan_jinri;
    @BindView(R.id.dianpu_number)
    TextView dianpu_number;

    /**
     * Starts on the first tab's label, so the initial getStatus runs getdianpu. Every comparison
     * in this class uses these literal labels, so they must stay identical to the ones set in
     * onViewClicked.
     */
    String status = "我的体验店";
    MytiyandianAdapter mytiyandianAdapter;
    MytiyandianqitaAdapter mytiyandianqitaAdapter;
    /**
     * Shared by both adapters, so each load overwrites whatever the other tab was showing; a tab
     * switch empties it and tells both adapters.
     */
    List<DianpulistBean.DataBean> dianpulist = new ArrayList<>();

    /**
     * The two adapters differ only in item layout and class; both read dianpulist. The header
     * request and the first list request are independent, and either may finish first.
     */
    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("我的体验店");
        mytiyandianAdapter = new MytiyandianAdapter(R.layout.adapter_mytiyandian, dianpulist);
        dianpudata.setLayoutManager(new LinearLayoutManager(mContext));
        dianpudata.setAdapter(mytiyandianAdapter);
        setPaging(mytiyandianAdapter, false);


        mytiyandianqitaAdapter = new MytiyandianqitaAdapter(R.layout.adapter_mytiyandian_qita, dianpulist);
        qitadata.setLayoutManager(new LinearLayoutManager(mContext));
        qitadata.setAdapter(mytiyandianqitaAdapter);
        setPaging(mytiyandianqitaAdapter, false);
        getInfo();
        getStatus();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytiyandian;
    }


    /**
     * Assigning status comes first because getStatus and the load it starts both read it. Tapping
     * the already selected tab repeats the clear and the request.
     */
    @OnClick({R.id.menu1, R.id.menu2, R.id.menu3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu1:
                status = "我的体验店";
                getStatus();
                break;
            case R.id.menu2:
                status = "营业中";
                getStatus();
                break;
            case R.id.menu3:
                status = "停业中";
                getStatus();
                break;

        }
    }

    /**
     * Empties the shared list, restyles the tabs, toggles between dianpudata and qitadata, and
     * triggers the matching load. Only one branch matches because status holds a single label.
     */
    private void getStatus() {
        dianpulist.clear();
        // Both adapters are told, not only the visible one, because the hidden one shares the list
        // and its item count would otherwise be stale.
        mytiyandianAdapter.notifyDataSetChanged();
        mytiyandianqitaAdapter.notifyDataSetChanged();
        if ("我的体验店".equals(status)) {
            menu1_name.setTextColor(Color.parseColor("#000202"));
            menu2_name.setTextColor(Color.parseColor("#BEBEBE"));
            menu3_name.setTextColor(Color.parseColor("#BEBEBE"));
            menu1_line.setBackgroundColor(Color.parseColor("#000202"));
            menu2_line.setBackgroundColor(Color.parseColor("#ffffff"));
            menu3_line.setBackgroundColor(Color.parseColor("#ffffff"));
            // dianpudata belongs to the first tab alone. The second and third tabs both use
            // qitadata, and only the URL chosen in getqita tells them apart.
            dianpudata.setVisibility(View.VISIBLE);
            qitadata.setVisibility(View.GONE);
            getdianpu();
        }
        if ("营业中".equals(status)) {
            menu2_name.setTextColor(Color.parseColor("#000202"));
            menu1_name.setTextColor(Color.parseColor("#BEBEBE"));
            menu3_name.setTextColor(Color.parseColor("#BEBEBE"));
            menu2_line.setBackgroundColor(Color.parseColor("#000202"));
            menu1_line.setBackgroundColor(Color.parseColor("#ffffff"));
            menu3_line.setBackgroundColor(Color.parseColor("#ffffff"));
            qitadata.setVisibility(View.VISIBLE);
            dianpudata.setVisibility(View.GONE);
            getqita();

        }
        if ("停业中".equals(status)) {
            menu3_name.setTextColor(Color.parseColor("#000202"));
            menu2_name.setTextColor(Color.parseColor("#BEBEBE"));
            menu1_name.setTextColor(Color.parseColor("#BEBEBE"));
            menu3_line.setBackgroundColor(Color.parseColor("#000202"));
            menu2_line.setBackgroundColor(Color.parseColor("#ffffff"));
            menu1_line.setBackgroundColor(Color.parseColor("#ffffff"));
            qitadata.setVisibility(View.VISIBLE);
            dianpudata.setVisibility(View.GONE);
            getqita();
        }
    }

    /**
     * Called only from initUI. It uses the same endpoint as the other screen, but it fills the
     * gouwuquan views from the youhuiquan getters and dianpu_number from the tiyandian count. A
     * false flag shows the message, an exception goes to sendError, and the empty myError leaves
     * the header as it was.
     */
    private void getInfo() {
        OkGo.<DianputopBean>post(HttpUrl.getdoresidentialdingbu)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<DianputopBean>(mContext, true) {
                    @Override
                    protected void myError(Response<String> response) {

                    }

                    @Override
                    protected void mySuccess(DianputopBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // If getData() returns null, this line throws and the catch calls
                                // sendError, so none of the three views is updated.
                                gouwuquan_zong.setText(bean.getData().getYouhuiquan_zong());
                                gouwuquan_jinri.setText(bean.getData().getYouhuiquan_jinri());
                                dianpu_number.setText(bean.getData().getTiyandian_number());
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }
                });
    }

    private void getdianpu() {
        // Snapshot of status taken when the request is sent. If the user switches tabs before the
        // reply arrives, tab and status differ and mySuccess returns early.
        final String tab = status;
        OkGo.<DianpulistBean>post(HttpUrl.getresidentialtiyanlist)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<DianpulistBean>(mContext, true) {
                    // Does nothing, so a network failure leaves the list empty from getStatus.
                    @Override
                    protected void myError(Response<String> response) {

                    }

                    @Override
                    protected void mySuccess(DianpulistBean bean) {
                        if (!tab.equals(status)) {
                            return;
                        }
                        try {
                            if (bean.isSuccess()) {
                                // Filled only on a successful response; after a failure the
                                // list stays as the tab switch left it.
                                dianpulist.clear();
                                // clear() directly before addAll means two accepted replies for
                                // the same tab replace each other instead of stacking rows. A null
                                // getData() makes addAll throw, which ends in sendError.
                                dianpulist.addAll(bean.getData());
                                mytiyandianAdapter.notifyDataSetChanged();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }
                });
    }

    private void getqita() {
        // getqita is reached only from the second and third branches of getStatus, so one of the
        // two checks below always overwrites this empty value.
        String url = "";
        if ("营业中".equals(status)) {
            url = HttpUrl.getownresidentialtiyanlist;
        }
        if ("停业中".equals(status)) {
            url = HttpUrl.getjieshureresidentialtiyanlist;
        }
        // A reply for a tab that is no longer active is dropped, so a late reply can't replace the
        // list shown for another tab.
        final String tab = status;
        OkGo.<DianpulistBean>post(url)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<DianpulistBean>(mContext, true) {
                    @Override
                    protected void myError(Response<String> response) {

                    }

                    @Override
                    protected void mySuccess(DianpulistBean bean) {
                        if (!tab.equals(status)) {
                            return;
                        }
                        try {
                            if (bean.isSuccess()) {
                                dianpulist.clear();
                                dianpulist.addAll(bean.getData());
                                // dianpudata is hidden on these tabs and was already notified of
                                // the clear in getStatus, so only this adapter needs telling.
                                mytiyandianqitaAdapter.notifyDataSetChanged();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }
                });
    }
}
