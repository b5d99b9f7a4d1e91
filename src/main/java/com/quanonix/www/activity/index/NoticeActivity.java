/*
 * Shows a list of notices fetched from the server, each of which opens a web page when tapped.
 * initUI sets the title, attaches an adapter built over knacklist, installs the item click handler
 * and only then sends the request. On success the callback refills knacklist in place and notifies
 * the adapter, so the adapter, the click handler and the callback all share one list. A tapped row
 * passes its name as "title" and its knack value as "urlData" to WebDataActivity.
 */
package com.quanonix.www.activity.index;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.activity.WebDataActivity;
import com.quanonix.www.adapter.index.NoticeliatAdapter;
import com.quanonix.www.bean.index.BannerBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：公告
 */
public class NoticeActivity  extends BaseActivity {



    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;

    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;

    NoticeliatAdapter noticeliatAdapter;
    /**
     * The adapter is built over this exact list instance, so the request callback refills it in
     * place rather than assigning a new list.
     */
    List<BannerBean.DataBean.KnackBean> knacklist = new ArrayList<>();


    @Override protected int getLayoutId() {
        return R.layout.activity_noticelist;
    }

    @Override protected void initUI() {
        view_MyTopBar.setCenterTextView("公告");
        noticeliatAdapter = new NoticeliatAdapter(R.layout.adapter_noticelist, knacklist);
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(noticeliatAdapter);
        setPaging(noticeliatAdapter, false);
        // The position indexes knacklist directly, which matches the row only because the adapter
        // displays this same list in the same order.
        noticeliatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(mContext, WebDataActivity.class);
                intent.putExtra("title", knacklist.get(position).getName());
                intent.putExtra("urlData", knacklist.get(position).getKnack());
                startActivity(intent);
            }
        });
        // Sent after the adapter is attached so the success callback always has an adapter to
        // notify.
        getpaperecord();
    }

    /**
     获取公告列表
     */
    private void getpaperecord() {
        // Posts the user's token, phone and id, and reads the notices from the knack part of the
        // returned banner data.
        OkGo.<BannerBean>post(HttpUrl.homepage)
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<BannerBean>(mContext, false) {
                    @Override
                    protected void mySuccess(BannerBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                rvPaging.setVisibility(View.VISIBLE);
                                // The list is cleared before adding, so a repeated request
                                // replaces the rows instead of appending duplicates.
                                knacklist.clear();
                                knacklist.addAll(bean.getData().getKnack());
                                noticeliatAdapter.notifyDataSetChanged();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while reading the bean, such as null data, ends
                            // here instead of crashing the screen.
                            sendError();
                        }
                    }
                    // Left empty, so a failed request adds nothing here to whatever OkGoCallBack
                    // itself does.
                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }
}
