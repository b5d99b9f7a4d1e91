/*
 * Runs a transfer form for one voucher kind. On start it fetches the remaining balance, a note and
 * a fee from infoUrl. A code request stores the returned verification_id and starts a 60-second
 * countdown on the get-code button. Submit posts the amount, payment password, id card, phone,
 * code and that verification_id to addUrl. verification_id stays empty until a code request
 * succeeds, so the order of use is get code, then submit. kind, infoUrl and addUrl are the only
 * values that select which voucher and endpoints the screen uses.
 */
package com.quanonix.www.activity.mine;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.bean.GetcodeBean;
import com.quanonix.www.bean.mine.HuazhuanBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class Huazhuan_gwqActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.kuamianbitext)
    TextView kuamianbitext;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.kuamianbi)
    EditText kuamianbi;
    @BindView(R.id.zf_password)
    EditText zf_password;
    @BindView(R.id.id_card)
    EditText id_card;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.getcode)
    TextView getcodebox;
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.sxfbox)
    TextView sxfbox;

    GetcodeBean mGetcodeBeanResult;
    String verification_id = "";
    /**
     * This stays null until the info request succeeds, and it is only read inside that success
     * branch.
     */
    HuazhuanBean.DataBean info;
    CountTimer countTimer;
    //划转的券种和接口；优惠券划转（Huazhuan_yhqActivity）换成自己的
    String kind = "购物券";
    String infoUrl = HttpUrl.getgouwuquaninfo;
    String addUrl = HttpUrl.addgouwquan;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huazhuan_gwq;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView(kind);
        // 60000 ms in total with a 1000 ms tick, so the button counts down in whole seconds and
        // becomes usable again after one minute.
        countTimer = new CountTimer(60000, 1000);
        getInfo();
    }

    @OnClick({R.id.submit, R.id.getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                submit();
                break;
            case R.id.getcode:
                getyanzhengma();
                break;
        }
    }


    /**
     * Sends only the identity parameters to infoUrl and fills the balance, note and fee labels
     * from the reply data.
     */
    private void getInfo() {
        final OkGoCallBack<HuazhuanBean> client = new OkGoCallBack<HuazhuanBean>(mContext, true) {
            @Override
            protected void mySuccess(HuazhuanBean bean) {
                try {
                    if (bean.isSuccess()) {
                        info = bean.getData();
                        // The label is built as kind, followed by the fixed text, followed by the
                        // value, so the same label works for any kind.
                        kuamianbitext.setText(kind + "剩余：" + info.getKuamianbi());
                        beizhu.setText("温馨提示：" + info.getBeizhu());
                        sxfbox.setText("手续费：" + info.getSxf());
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
        };
        OkGo.<String>post(infoUrl)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(client);
    }

    /**
     * Sends the trimmed form values together with the stored verification_id. The screen closes
     * only when the server reports success.
     */
    private void submit() {
        final OkGoCallBack<CommonBean> client = new OkGoCallBack<CommonBean>(mContext, true) {
            @Override
            protected void mySuccess(CommonBean bean) {
                try {
                    if (bean.isSuccess()) {
                        doToast(bean.getMessage());
                        finish();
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
        };
        OkGo.<String>post(addUrl)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("kuamianbi", kuamianbi.getText().toString().trim())
                .params("zf_password", zf_password.getText().toString().trim())
                .params("id_card", id_card.getText().toString().trim())
                .params("phone", phone.getText().toString().trim())
                .params("code", code.getText().toString().trim())
                .params("verification_id", verification_id)
                .execute(client);
    }

    /**
     * The code request sends the logged-in user's stored phone, not the phone typed into the form.
     * On success, the reply data becomes verification_id and the countdown starts.
     */
    private void getyanzhengma() {
        final OkGoCallBack<GetcodeBean> client = new OkGoCallBack<GetcodeBean>(mContext, true) {
            @Override
            protected void mySuccess(GetcodeBean bean) {
                try {
                    if (bean.isSuccess()) {
                        mGetcodeBeanResult = bean;
                        verification_id = bean.getData();
                        // The countdown starts only after a successful reply, so a failed request
                        // leaves the button clickable for another try.
                        countTimer.start();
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
        };
        OkGo.<String>post(HttpUrl.getcodephenomena)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(client);
    }

    /**
     * An inner class, so it can reach the activity's getcodebox view directly.
     */
    class CountTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总计时长，毫秒为单位
         * @param countDownInterval 计时时间间隔，毫秒为单位
         */
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 45300 ms left shows as 45. The button is
            // made unclickable again on each tick.
            getcodebox.setText(millisUntilFinished / 1000 + "秒");
            getcodebox.setClickable(false);
        }

        @Override
        public void onFinish() {
            // The button is made clickable again only when the full countdown ends.
            getcodebox.setText("重新获取");
            getcodebox.setClickable(true);
        }
    }
}
