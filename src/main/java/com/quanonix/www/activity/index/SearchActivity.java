/*
 * Shows search results as a paged two-column grid of shops, filtered by the "name" intent extra
 * and a fixed type_id. BaseActivity's paging drives loading: initUI loads the first page, and each
 * later page request reaches getPagingData, which calls getdatalist with the current CurrentPage.
 * Each response either resets the list (page 1) or appends to it, toggles the empty-state and
 * record views, and tells the pager whether more pages remain. Tapping a shop opens its detail
 * screen.
 */
package com.quanonix.www.activity.index;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.adapter.index.ShoplistAdapter;
import com.quanonix.www.bean.index.shoplistBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果列表
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;

    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;//列表

    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;//空数据提醒

    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;
    @BindView(R.id.record_no)
    LinearLayout record_no;
    @BindView(R.id.record_yes)
    LinearLayout record_yes;

    ShoplistAdapter shoplistAdapter;

    /**
     * The same list backs the adapter and the click handler, so every change is followed by
     * notifyDataSetChanged.
     */
    List<shoplistBean.DataBean> datalist = new ArrayList<>();
    /**
     * Always sent as "0"; nothing in this class changes it.
     */
    String type_id = "0";
    String name = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("搜索");
        name = getIntent().getStringExtra("name");
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        shoplistAdapter = new ShoplistAdapter(R.layout.adapter_index_datalist, datalist);
        // This two-column grid replaces the manager set two lines above, so it is the layout in
        // effect.
        rvPaging.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvPaging.setAdapter(shoplistAdapter);

        setPaging(shoplistAdapter, true);
        shoplistAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                // Position indexes straight into datalist, which matches the adapter because both
                // share the list.
                intent.putExtra("id", datalist.get(position).getId());
                intent.setClass(mContext, ShopDetailActivity.class);
                startActivity(intent);
            }
        });
        getdatalist();
    }

    @Override
    public void getPagingData(int CurrentPage) {
        super.getPagingData(CurrentPage);
        getdatalist();
    }

    private void getdatalist() {
        OkGo.<shoplistBean>post(HttpUrl.gethasslelist)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .params("name", name)
                .params("type_id", type_id)
                .execute(new OkGoCallBack<shoplistBean>(mContext, false) {

                    @Override
                    protected void myError(Response<String> response) {
                    }

                    @Override
                    protected void mySuccess(shoplistBean bean) {
                        try {
                            // Page 1 clears the old results before the success check, so a failed
                            // first page leaves the grid empty.
                            if (CurrentPage == 1) {
                                isFirstPage();
                                datalist.clear();
                                shoplistAdapter.notifyDataSetChanged();
                            }
                            if (bean.isSuccess()) {
                                if (bean.getData() != null && bean.getData().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    record_yes.setVisibility(View.VISIBLE);
                                    record_no.setVisibility(View.GONE);
                                    datalist.addAll(bean.getData());
                                    shoplistAdapter.notifyDataSetChanged();
                                    // After a non-empty page the next page number is passed, and
                                    // after an empty one the current number; for example, page 3
                                    // with items gives 4 and an empty page 3 gives 3. How this
                                    // ends paging is decided in BaseActivity.
                                    isLastPage(CurrentPage + 1);
                                } else {
                                    isLastPage(CurrentPage);
                                    // The empty-data view replaces the list only on page 1; an
                                    // empty later page keeps the items already loaded.
                                    if (CurrentPage == 1) {
                                        llDataNull.setVisibility(View.VISIBLE);
                                        rvPaging.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Exceptions raised while handling the response go to the base class's
                            // sendError.
                            SearchActivity.this.sendError();
                        }
                    }
                });
    }


}
