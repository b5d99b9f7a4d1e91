/*
 * Shows a paged list of the user's team members in two tabs, chosen by a piezo value of "1" or "2"
 * that is also sent to the server. initUI reads the starting tab from the Intent, sets up the
 * adapter over teamList and calls getStatus, which colors the tabs and calls getpaperecord.
 * getpaperecord posts the page number, the phone filter and piezo. Its callback clears the list on
 * page 1 and appends the rows of each later page. Tab taps and the sebox search reset CurrentPage
 * to 1 before reloading, and getPagingData reuses the same request for further pages.
 */
package com.quanonix.www.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.adapter.mine.TeamListAdapter;
import com.quanonix.www.bean.mine.TeamListBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class TeamListActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;

    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;

    @BindView(R.id.record_yes)
    LinearLayout record_yes;
    @BindView(R.id.record_no)
    LinearLayout record_no;

    @BindView(R.id.menu1)
    LinearLayout menu1;
    @BindView(R.id.menu1_name)
    TextView menu1_name;
    @BindView(R.id.menu1_line)
    View menu1_line;
    @BindView(R.id.menu2)
    LinearLayout menu2;
    @BindView(R.id.menu2_name)
    TextView menu2_name;
    @BindView(R.id.menu2_line)
    View menu2_line;

    /**
     * The search box. Its trimmed text is copied into phone only when sebox is tapped.
     */
    @BindView(R.id.phone)
    EditText phonetext;

    /**
     * The tab label that getStatus compares. This class assigns it only 已实名 or 未实名.
     */
    String status = "已实名";

    TeamListAdapter teamListAdapter;

    /**
     * The backing list shared with teamListAdapter. It is cleared and appended in place, and the
     * adapter is told through notifyDataSetChanged.
     */
    List<TeamListBean.DataBean> teamList = new ArrayList<>();

    /**
     * Sent as the piezo request parameter. initUI and the tab clicks keep it in step with status.
     */
    String piezo = "1";

    /**
     * The phone filter sent with every request. It stays empty until a search, and a searched
     * value is kept when tabs are switched.
     */
    String phone = "";
    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("我的直推");

        // The tab highlight follows piezo: "2" opens on the 未实名 tab.
        piezo = getIntent().getStringExtra("piezo");
        // Any extra other than "2", including a missing one, selects 已实名.
        status = "2".equals(piezo) ? "未实名" : "已实名";
        // The adapter is given the teamList instance itself, so later clear and addAll calls on
        // that list change what it shows.
        teamListAdapter = new TeamListAdapter(R.layout.adapter_teamlist, teamList);
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(teamListAdapter);

        setPaging(teamListAdapter, false);
        getStatus();
    }


    @OnClick({R.id.sebox, R.id.menu1, R.id.menu2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu1:
                status = "已实名";
                // Resetting CurrentPage to 1 makes the callback clear the old tab's rows before it
                // adds the first page of the new tab.
                CurrentPage = 1;
                piezo = "1";
                getStatus();
                break;
            case R.id.menu2:
                status = "未实名";
                piezo = "2";
                CurrentPage = 1;
                getStatus();
                break;
            case R.id.sebox:
                // The search keeps the current tab and piezo, and trimming removes spaces typed
                // around the number before it is sent.
                CurrentPage = 1;
                phone = phonetext.getText().toString().trim();
                getStatus();
                break;
        }
    }


    // Highlights the selected tab and reloads the list
    private void getStatus() {
        // status holds one of these two values whenever getStatus runs, so exactly one branch
        // recolors the tabs and issues one request.
        if ("已实名".equals(status)) {
            menu1_name.setTextColor(Color.parseColor("#000202"));
            menu2_name.setTextColor(Color.parseColor("#BEBEBE"));
            menu1_line.setBackgroundColor(Color.parseColor("#000202"));
            menu2_line.setBackgroundColor(Color.parseColor("#F6F6F6"));
            getpaperecord();
        }
        if ("未实名".equals(status)) {
            menu2_name.setTextColor(Color.parseColor("#000202"));
            menu1_name.setTextColor(Color.parseColor("#BEBEBE"));
            menu2_line.setBackgroundColor(Color.parseColor("#000202"));
            menu1_line.setBackgroundColor(Color.parseColor("#F6F6F6"));
            getpaperecord();
        }

    }


    @Override
    public void getPagingData(int page) {
        // The base implementation runs first, and the request then uses whatever value CurrentPage
        // holds.
        super.getPagingData(page);
        getpaperecord();
    }


    private void getpaperecord() {
        // Besides the session fields, the request sends CurrentPage, the phone filter and piezo,
        // so the page, search and tab all come from fields set before this call.
        OkGo.<TeamListBean>post(HttpUrl.getpiezolist)
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .params("deviceId", "***")
                .params("phone", phone)
                .params("piezo", piezo)
                .execute(new OkGoCallBack<TeamListBean>(mContext, false) {
                    @Override
                    protected void mySuccess(TeamListBean bean) {
                        try {
                            // The page-1 reset happens before isSuccess is checked, so even an
                            // unsuccessful first-page response leaves the list empty.
                            if (CurrentPage == 1) {
                                isFirstPage();
                                teamList.clear();
                                teamListAdapter.notifyDataSetChanged();
                            }
                            if (bean.isSuccess()) {
                                if (bean.getData() != null && bean.getData().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    record_yes.setVisibility(View.VISIBLE);
                                    record_no.setVisibility(View.GONE);
                                    teamList.addAll(bean.getData());
                                    teamListAdapter.notifyDataSetChanged();
                                    // Worked example: page 1 with 10 rows shows those 10 and calls
                                    // isLastPage(2). If page 2 then returns no rows, the else
                                    // branch calls isLastPage(2) and the 10 rows stay.
                                    isLastPage(CurrentPage + 1);
                                } else {
                                    isLastPage(CurrentPage);
                                    // The empty view replaces the list only when page 1 has no
                                    // rows, and record_yes and record_no change only when rows
                                    // arrive.
                                    if (CurrentPage == 1) {
                                        llDataNull.setVisibility(View.VISIBLE);
                                        rvPaging.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    // The body is empty, so a failed request changes neither the list nor
                    // CurrentPage here.
                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler to this activity's views. Any
        // listed id that is missing from the layout makes this call throw.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must hold every id bound in this class, including the list, refresh, tab and
        // search views.
        return R.layout.activity_teamlist;
    }


}
