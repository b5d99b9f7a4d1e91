/*
 * Shows a paged list of entries, with the title taken from the "title" intent extra, and a native
 * ad. initUI loads the first page and BaseActivity's paging calls getPagingData for later ones.
 * Both go through getpaperecord, which resets the list on page 1, appends otherwise, and toggles
 * the empty-state view. Tapping an entry opens WebDataActivity with its name and getSentient
 * value. The ad object is created with the activity, filled into fl_native by getAd, and released
 * in onDestroy.
 */
package com.quanonix.www.activity.index;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cj.mobile.CJNativeExpress;
import cj.mobile.listener.CJNativeExpressListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanonix.www.BaseActivity;
import com.quanonix.www.CommonKey;
import com.quanonix.www.R;
import com.quanonix.www.activity.WebDataActivity;
import com.quanonix.www.adapter.index.NativeExpressAdapter;
import com.quanonix.www.adapter.index.ShangxueyuanAdapter;
import com.quanonix.www.bean.index.NativeExpressBean;
import com.quanonix.www.bean.index.ShangxueyuanBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ShangxueyuanActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;

    /**
     * The adapter and the click handler share shanglist, so positions line up.
     */
    ShangxueyuanAdapter shangxueyuanAdapter;
    List<ShangxueyuanBean.DataBean> shanglist = new ArrayList<>();

    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;//列表

    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;

    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;//空数据提醒

    @BindView(R.id.record_no)
    LinearLayout record_no;
    @BindView(R.id.record_yes)
    LinearLayout record_yes;

    /**
     * Backing list for the ListView's NativeExpressAdapter; it starts empty.
     */
    private List<NativeExpressBean> data = new ArrayList<>();//原生广告列表数据
    private FrameLayout flNative;
    private ListView lv;
    private NativeExpressAdapter adapter;
    /**
     * One ad instance for the activity's whole life, freed in onDestroy.
     */
    private CJNativeExpress nativeExpress = new CJNativeExpress();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shangxueyuan;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView(getIntent().getStringExtra("title"));
        shangxueyuanAdapter = new ShangxueyuanAdapter(R.layout.adapter_shangxueyuan, shanglist);
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(shangxueyuanAdapter);

        // Registers the adapter with BaseActivity's paging; the false flag is interpreted there.
        setPaging(shangxueyuanAdapter, false);
        shangxueyuanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(mContext,WebDataActivity.class);
                // The entry name becomes the title and getSentient is passed as "urlData".
                intent.putExtra("title",shanglist.get(position).getName());
                intent.putExtra("urlData",shanglist.get(position).getSentient());
                startActivity(intent);
            }
        });
        flNative = findViewById(R.id.fl_native);
        // The ad is requested with the container's width as it is when initUI runs.
        getAd(flNative);
        lv = findViewById(R.id.lv);
        adapter = new NativeExpressAdapter(data);
        lv.setAdapter(adapter);
        getpaperecord();

    }


    @Override
    public void getPagingData(int CurrentPage) {
        super.getPagingData(CurrentPage);
        getpaperecord();
    }

    private void getpaperecord() {
        // Unlike the search request, this one sends only the user identity, the page and the
        // device id, with no filters.
        OkGo.<ShangxueyuanBean>post(HttpUrl.getsentientlist)
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .params("deviceId", "***")
                .execute(new OkGoCallBack<ShangxueyuanBean>(mContext, false) {

                    @Override
                    protected void myError(Response<String> response) {
                    }

                    @Override
                    protected void mySuccess(ShangxueyuanBean bean) {
                        try {
                            // Page 1 clears the list before the success check, so a rejected first
                            // page shows nothing.
                            if (CurrentPage == 1) {
                                isFirstPage();
                                shanglist.clear();
                                shangxueyuanAdapter.notifyDataSetChanged();
                            }
                            if (bean.isSuccess()) {
                                if (bean.getData() != null && bean.getData().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    record_yes.setVisibility(View.VISIBLE);
                                    record_no.setVisibility(View.GONE);
                                    shanglist.addAll(bean.getData());
                                    shangxueyuanAdapter.notifyDataSetChanged();
                                    // A non-empty page passes the next page number and an empty
                                    // page the current one; for example, 2 with items gives 3 and
                                    // an empty 2 gives 2.
                                    isLastPage(CurrentPage + 1);
                                } else {
                                    isLastPage(CurrentPage);
                                    // The empty view appears only when the first page is empty.
                                    if (CurrentPage == 1) {
                                        llDataNull.setVisibility(View.VISIBLE);
                                        rvPaging.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            ShangxueyuanActivity.this.sendError();
                        }
                    }
                }
                );
    }

    /**
     * 加载原生广告并放入指定容器
     */
    private void getAd(ViewGroup viewGroup) {
        // Results come back through the listener; only loadSuccess acts, and the error, show,
        // click and close callbacks do nothing.
        nativeExpress.loadAd(this, viewGroup.getWidth(), 0, 1, CommonKey.NativeExpress, new CJNativeExpressListener() {
            @Override
            public void onError(String errorCode, String errorMsg) {
            }

            @Override
            public void loadSuccess(List<View> list) {
                // Takes the first returned view, so it needs the list to hold at least one.
                viewGroup.addView(list.get(0));
            }

            @Override
            public void onShow(View adView) {

            }

            @Override
            public void onClick(View adView) {

            }

            @Override
            public void onClose(View adView) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad after the base class has finished its own teardown.
        nativeExpress.destory();
    }
}
