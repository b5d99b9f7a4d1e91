/*
 * Starts a VIP payment through Alipay. initUI creates the AppPay helper and its result listener.
 * submit posts the stored user's token, phone and id to HttpUrl.paytriflingvip, and a successful
 * reply hands its data to mAppPay. The listener toasts and finishes only when the payment result
 * is true, so a failed or cancelled payment leaves the screen open.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.bean.GetcodeBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.king.pay.alipay.AliPay;
import com.king.pay.app.AppPay;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class VipActivity extends BaseActivity {


    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.submit)
    TextView submit;



    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("开通VIP");
        setPay();
    }


    /**
     * Set in setPay, which initUI calls before any submit can be tapped, so the success branch
     * below finds it ready.
     */
    AppPay mAppPay;

    @OnClick({ R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.submit:
                submit();
                break;

            default:
                break;
        }
    }

    private void submit() {

        OkGo.<String>post(HttpUrl.paytriflingvip)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetcodeBean>(mContext, true) {
                    @Override
                    protected void myError(Response<String> response) {

                    }

                    @Override
                    protected void mySuccess(GetcodeBean getcodeBean) {
                        try {
                            if (getcodeBean.isSuccess()) {
                                // getData() is passed unchanged to Alipay; the screen closes
                                // only when the pay listener later reports success.
                                mAppPay.sendAliPayReq(getcodeBean.getData());
                            } else {
                                // A failed reply only shows its message, and no payment is
                                // started.
                                doToast(getcodeBean.getMessage());
                            }

                        } catch (Exception e) {
                            // Exceptions from the pay call or the bean are turned into sendError
                            // instead of escaping the network callback.
                            sendError();
                        }

                    }

                });

    }


    private void setPay() {
        mAppPay = new AppPay(mContext);
        mAppPay.setOnAliPayListener(new AliPay.OnPayListener() {
            @Override
            public void onPayResult(boolean result, String msg) {
                // A false result is ignored, so the screen stays open and submit can be tapped
                // again for a new order.
                if (result) {
                    doToast("支付成功");
                    finish();
                }

            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }
}
