/*
 * Product detail screen for the id passed in the "id" extra. initUI attaches an empty banner
 * adapter and then posts getdetail. The response fills the banner, name, price, massive and
 * ideological views, or toasts the server message. The submit button forwards the same id to
 * PayorderActivity.
 */
package com.quanonix.www.activity.index;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.adapter.index.ShopdetailNavAdapter;
import com.quanonix.www.bean.index.ShopDetailBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;

import java.util.ArrayList;

/**
 * 商品详情：轮播图、名称、价格、原价和介绍，立即购买进入确认订单。
 */
public class ShopDetailActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.massive)
    TextView massive;
    @BindView(R.id.ideological)
    TextView ideological;

    /**
     * Null if the launching intent had no "id" extra; it is still sent to the server and passed on
     * as it is.
     */
    String hassle_id;
    ShopdetailNavAdapter navAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopdetail;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("商品详情");
        hassle_id = getIntent().getStringExtra("id");
        // Starts empty so the banner can be attached before data arrives; mySuccess fills it
        // through updateData.
        navAdapter = new ShopdetailNavAdapter(new ArrayList<>(), mContext);
        banner.setAdapter(navAdapter);
        // The massive text is drawn struck through.
        massive.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        getdetail();
    }

    @OnClick({R.id.submit})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        intent.putExtra("id", hassle_id);
        intent.setClass(mContext, PayorderActivity.class);
        startActivity(intent);
    }

    private void getdetail() {
        // Sends the saved user's token, phone and id together with hassle_id.
        OkGo.<ShopDetailBean>post(HttpUrl.gethassleinfo)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("hassle_id", hassle_id)
                .execute(new OkGoCallBack<ShopDetailBean>(mContext, true) {
                    @Override
                    protected void mySuccess(ShopDetailBean bean) {
                        // isSuccess is the server's own flag; on false the screen only toasts
                        // getMessage and leaves the views unchanged.
                        if (bean.isSuccess()) {
                            navAdapter.updateData(bean.getData().getBanner());
                            name.setText(bean.getData().getName());
                            // Prices are shown as received, prefixed with ￥; for example 9.90
                            // becomes ￥9.90.
                            price.setText("￥" + bean.getData().getPrice());
                            massive.setText("￥" + bean.getData().getMassive());
                            // ideological arrives as HTML and is rendered in legacy mode, which
                            // puts blank lines between block elements.
                            ideological.setText(HtmlCompat.fromHtml(bean.getData().getIdeological(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                        } else {
                            doToast(bean.getMessage());
                        }
                    }

                    // Left empty, so this screen adds no handling of its own for failed requests.
                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }
}
