/*
 * Shows a paged list of account records whose kind is chosen by the "title" intent extra, which
 * also becomes the top-bar title. initUI wires a RecordAdapter over recordList, registers it with
 * the inherited paging support and loads the first page. Later pages arrive through getPagingData,
 * which reuses the same request method. Every successful non-empty response is appended to
 * recordList, which the adapter shares, so page 1 clears the list before adding. A first page that
 * comes back empty swaps the list for the empty-state layout.
 */
package com.quanonix.www.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.adapter.mine.RecordAdapter;
import com.quanonix.www.bean.MineBean;
import com.quanonix.www.bean.minenew.RecordNewBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;
    @BindView(R.id.record_no)
    LinearLayout record_no;
    @BindView(R.id.record_yes)
    LinearLayout record_yes;
    @BindView(R.id.duodoubox)
    LinearLayout duodoubox;
    @BindView(R.id.duodoubi)
    TextView duodoubi;
    @BindView(R.id.mingxiText)
    TextView mingxiText;
    /**
     * Built in initUI over recordList itself, so it renders whatever the success callback adds to
     * or clears from that list once notified.
     */
    RecordAdapter recordAdapter;
    MineBean.DataBean userInfo;
    /**
     * Shared with recordAdapter and only changed in place, never reassigned, which keeps the
     * adapter and this activity looking at the same rows.
     */
    List<RecordNewBean.DataBean> recordList = new ArrayList<>();
    /**
     * Holds the "title" extra and selects the endpoint in getpaperecord, so it must equal one of
     * the five labels checked there exactly.
     */
    String status = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView(getIntent().getStringExtra("title"));
        // Read before getpaperecord runs in this method, because that request picks its URL from
        // status.
        status = getIntent().getStringExtra("title");
        recordAdapter = new RecordAdapter(R.layout.adapter_yue, recordList);
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(recordAdapter);
        setPaging(recordAdapter, false);
        // The first load starts here directly; later pages come through getPagingData.
        getpaperecord();
    }

    /**
     * Called by the inherited paging support; super runs first, before getpaperecord reads the
     * inherited CurrentPage for its "page" parameter.
     */
    @Override
    public void getPagingData(int CurrentPage) {
        super.getPagingData(CurrentPage);
        getpaperecord();
    }

    /**
     * Loads the user's profile into userInfo and on success reveals duodoubox and mingxiText; a
     * server-side failure only toasts its message.
     */
    private void getMine() {
        OkGo.<MineBean>post(HttpUrl.getmine)
                .params("token", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<MineBean>(mContext, true) {

                    @Override
                    protected void mySuccess(MineBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                userInfo = bean.getData();
                                duodoubox.setVisibility(View.VISIBLE);
                                mingxiText.setVisibility(View.VISIBLE);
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

    /**
     * Posts the same user parameters plus the page number to one of five list endpoints chosen by
     * status, then merges the result into recordList.
     */
    private void getpaperecord() {
        // If status matches none of the labels, url stays empty and the request is still posted.
        String url = "";
        if ("购物券".equals(status)) {
            url = HttpUrl.getkuamianbilist;
        }
        if ("优惠券".equals(status)) {
            url = HttpUrl.getjifenblist;
        }
        if ("活跃度".equals(status)) {
            url = HttpUrl.gethuoyueblist;
        }
        if ("抵扣券".equals(status)) {
            url = HttpUrl.getdikouquanblist;
        }
        if ("充值记录".equals(status)) {
            url = HttpUrl.getcapacityloglist;
        }
        OkGo.<RecordNewBean>post(url)
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .params("deviceId", "***")
                .execute(new OkGoCallBack<RecordNewBean>(mContext, false) {

                    @Override
                    protected void mySuccess(RecordNewBean bean) {
                        try {
                            // Page 1 is treated as a fresh start, so old rows are dropped before
                            // new ones are appended; this runs before the success check.
                            if (CurrentPage == 1) {
                                isFirstPage();
                                recordList.clear();
                            }
                            if (bean.isSuccess()) {
                                if (bean.getData() != null && bean.getData().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    record_yes.setVisibility(View.VISIBLE);
                                    record_no.setVisibility(View.GONE);
                                    recordList.addAll(bean.getData());
                                    recordAdapter.notifyDataSetChanged();
                                    // A non-empty page passes the next page number and an empty
                                    // page passes the current one; for example, 10 rows on page 2
                                    // give isLastPage(3), and none give isLastPage(2).
                                    isLastPage(CurrentPage + 1);
                                } else {
                                    isLastPage(CurrentPage);
                                    // Only an empty first page shows the empty state; an empty
                                    // later page keeps the rows already loaded.
                                    if (CurrentPage == 1) {
                                        llDataNull.setVisibility(View.VISIBLE);
                                        rvPaging.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while handling the response, for example from a null
                            // bean, ends in sendError instead of escaping the callback.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields through the generated
        // RecordActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
