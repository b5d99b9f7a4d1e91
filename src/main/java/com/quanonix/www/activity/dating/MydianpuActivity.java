/*
 * Shows a three-tab screen with a header of totals and a count above one list that switches
 * between two RecyclerViews by tab. initUI builds two adapters over one shared list, loads the
 * header once through getInfo, then calls getStatus. Each tab tap also runs getStatus, which
 * restyles the tabs, empties the list and starts getdianpu for the first tab or getqita for the
 * other two. Their replies refill the list only if status still names the tab they were sent for.
 * Every request posts the user's token, phone and id read from UserUtils.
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
import com.quanonix.www.adapter.dating.MydianpuAdapter;
import com.quanonix.www.adapter.dating.MydianpuqitaAdapter;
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

public class MydianpuActivity extends BaseActivity {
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
     * Label of the selected tab. It starts on the first tab's label, so the first getStatus call
     * loads getdianpu. getStatus, getqita and the reply checks compare against these exact
     * strings, so a label changed in onViewClicked must be changed in each of those places.
     */
    String status = "我的店铺";
    MydianpuAdapter mydianpuAdapter;
    MydianpuqitaAdapter mydianpuqitaAdapter;
    /**
     * Both adapters are built on this same list instance, so every load clears and refills it for
     * whichever tab is active; switching tabs empties it, and both adapters are told.
     */
    List<DianpulistBean.DataBean> dianpulist = new ArrayList<>();

    /**
     * Both RecyclerViews get their own adapter over the same dianpulist. getInfo and getStatus
     * then start independent requests, so the header and the list can arrive in either order.
     */
    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("我的店铺");
        mydianpuAdapter = new MydianpuAdapter(R.layout.adapter_mydianpu, dianpulist);
        dianpudata.setLayoutManager(new LinearLayoutManager(mContext));
        dianpudata.setAdapter(mydianpuAdapter);
        setPaging(mydianpuAdapter, false);
        mydianpuqitaAdapter = new MydianpuqitaAdapter(R.layout.adapter_mydianpu_qita, dianpulist);
        qitadata.setLayoutManager(new LinearLayoutManager(mContext));
        qitadata.setAdapter(mydianpuqitaAdapter);
        setPaging(mydianpuqitaAdapter, false);
        getInfo();
        getStatus();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mydianpu;
    }


    /**
     * status must be set before getStatus because getStatus, and the load it starts, read it.
     * Tapping the tab that is already selected still clears the list and fetches it again.
     */
    @OnClick({R.id.menu1, R.id.menu2, R.id.menu3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu1:
                status = "我的店铺";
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
     * Empties the shared list, applies selected and unselected colors to the three labels and
     * underlines, shows the matching RecyclerView and starts the load for the tab named by status.
     * The three checks are independent ifs, but status holds one value, so only one branch runs.
     */
    private void getStatus() {
        dianpulist.clear();
        // The hidden adapter is notified too, since it reads the same list and would otherwise
        // keep a count for rows that are gone.
        mydianpuAdapter.notifyDataSetChanged();
        mydianpuqitaAdapter.notifyDataSetChanged();
        if ("我的店铺".equals(status)) {
            menu1_name.setTextColor(Color.parseColor("#000202"));
            menu2_name.setTextColor(Color.parseColor("#BEBEBE"));
            menu3_name.setTextColor(Color.parseColor("#BEBEBE"));
            menu1_line.setBackgroundColor(Color.parseColor("#000202"));
            menu2_line.setBackgroundColor(Color.parseColor("#ffffff"));
            menu3_line.setBackgroundColor(Color.parseColor("#ffffff"));
            // dianpudata serves only the first tab. The second and third tabs share qitadata and
            // differ only in the URL that getqita picks.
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
     * Runs once from initUI, and tab taps never repeat it. A false success flag shows the server
     * message, and an exception thrown while reading the data, such as from null data, goes to
     * sendError. myError does nothing, so a failed request leaves the header unchanged.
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
                                gouwuquan_zong.setText(bean.getData().getGouwuquan_zong());
                                gouwuquan_jinri.setText(bean.getData().getGouwuquan_jinri());
                                dianpu_number.setText(bean.getData().getDianpu_number());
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
        // Holds status as it was when the request went out, and mySuccess compares it with the
        // current value. Example: if the second tab is tapped while this load is pending, status
        // names the second tab but tab still holds the first, so the reply returns without
        // touching the list.
        final String tab = status;
        OkGo.<DianpulistBean>post(HttpUrl.wodedianpunew)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<DianpulistBean>(mContext, true) {
                    // This override does nothing, so after a network failure the list stays as
                    // getStatus cleared it.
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
                                // Filled only after a success flag; a failed or rejected
                                // request leaves the list as the tab switch left it.
                                dianpulist.clear();
                                // Clearing right before addAll stops rows from doubling when two
                                // replies for the same tab both pass the check, for example after
                                // tapping away and back before the first reply; the later reply
                                // wins. If getData() returns null, addAll throws and the catch
                                // calls sendError.
                                dianpulist.addAll(bean.getData());
                                mydianpuAdapter.notifyDataSetChanged();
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
        // Set only from status. getqita is called solely from the second and third branches of
        // getStatus, so one of the two checks below always replaces it.
        String url = "";
        if ("营业中".equals(status)) {
            url = HttpUrl.yingyezhongnew;
        }
        if ("停业中".equals(status)) {
            url = HttpUrl.tingyezhongnew;
        }
        // A response for a tab that is no longer selected is dropped, so it can't overwrite the
        // shared list.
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
                                // Only qitadata's adapter is notified, because dianpudata is
                                // hidden on these tabs and was already told about the clear in
                                // getStatus.
                                mydianpuqitaAdapter.notifyDataSetChanged();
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
