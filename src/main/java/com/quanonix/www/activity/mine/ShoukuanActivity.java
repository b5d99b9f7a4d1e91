/*
 * Edits one receiving account, chosen by the "name" label passed in the Intent. initUI reads the
 * label, sets it as the title, and calls getInfo. getInfo posts the user's identity parameters
 * and, on success, fills the name field and makes visible the one field group that matches the
 * label. The submit button posts the shared identity and verification fields plus that group's own
 * fields to the label's endpoint. It toasts the server message and closes the screen only on
 * success. If the label matches none of the three strings, no group is made visible and submit
 * sends nothing.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.bean.mine.ShoukuanBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

//设置收款
public class ShoukuanActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;

    @BindView(R.id.id_name)
    EditText id_name;
    @BindView(R.id.zfb)
    EditText zfb;
    @BindView(R.id.wx_hao)
    EditText wx_hao;
    @BindView(R.id.bank_number)
    EditText bank_number;
    @BindView(R.id.bank)
    EditText bank;
    @BindView(R.id.id_card)
    EditText id_card;
    @BindView(R.id.zf_password)
    EditText zf_password;
    @BindView(R.id.submit)
    TextView submit;

    @BindView(R.id.sk_zfb)
    LinearLayout sk_zfb;
    @BindView(R.id.sk_wx)
    LinearLayout sk_wx;
    @BindView(R.id.sk_card)
    LinearLayout sk_card;

    /**
     * The label drives the title, which group getInfo reveals, and which request submit sends.
     * Every comparison puts the literal first, so a null label just matches nothing.
     */
    String name = "";

    /**
     * Set only when getInfo succeeds, and read only to fill the fields there.
     */
    ShoukuanBean.DataBean shouinfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yinhangka;
    }

    @Override
    protected void initUI() {

        // Replaces the default empty string; the value is null if the extra was not supplied.
        name = getIntent().getStringExtra("name");

        view_MyTopBar.setCenterTextView(name);
        // The fields keep their layout contents until this asynchronous request returns.
        getInfo();
    }


    /**
     * Although a switch is used, submit is the only bound id.
     */
    @OnClick(R.id.submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:

                submit();

                break;

        }
    }

    /**
     * The three checks are separate ifs, but name holds one value, so at most one request is sent
     * per tap.
     */
    private void submit() {

        if ("支付宝".equals(name)) {

            // Every branch sends the same identity parameters (deviceId, uuid from the stored
            // token, mobile, user_id) and the trimmed id_name, zf_password and id_card texts. For
            // this label the one extra field is the trimmed zfb text.
            OkGo.<CommonBean>post(HttpUrl.editannoyszfb)
                    .params("deviceId", "***")
                    .params("uuid", UserUtils.getUser(mContext).getToken())
                    .params("mobile", UserUtils.getUserPhone(mContext))
                    .params("user_id", UserUtils.getUser(mContext).getId())
                    .params("id_name", id_name.getText().toString().trim())
                    .params("zf_password", zf_password.getText().toString().trim())
                    .params("id_card", id_card.getText().toString().trim())
                    .params("zfb", zfb.getText().toString().trim())
                    .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                        @Override
                        protected void mySuccess(CommonBean bean) {
                            try {
                                // Success shows the server message and closes the screen. Failure
                                // shows the message but leaves the screen open so the user can
                                // correct the input.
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

                        // Transport failures trigger nothing in this class.
                        @Override
                        protected void myError(Response<String> response) {

                        }
                    });
        }

        if ("微信".equals(name)) {

            // Same parameters as the other branches, with the trimmed wx_hao text as the
            // label-specific field.
            OkGo.<CommonBean>post(HttpUrl.editannoyswx)
                    .params("deviceId", "***")
                    .params("uuid", UserUtils.getUser(mContext).getToken())
                    .params("mobile", UserUtils.getUserPhone(mContext))
                    .params("user_id", UserUtils.getUser(mContext).getId())
                    .params("id_name", id_name.getText().toString().trim())
                    .params("zf_password", zf_password.getText().toString().trim())
                    .params("id_card", id_card.getText().toString().trim())
                    .params("wx_hao", wx_hao.getText().toString().trim())
                    .execute(new OkGoCallBack<CommonBean>(mContext, true) {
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
                    });
        }

        if ("银行卡".equals(name)) {

            // The card label is the only one that sends two account fields, bank and bank_number.
            OkGo.<CommonBean>post(HttpUrl.editannoysbank)
                    .params("deviceId", "***")
                    .params("uuid", UserUtils.getUser(mContext).getToken())
                    .params("mobile", UserUtils.getUserPhone(mContext))
                    .params("user_id", UserUtils.getUser(mContext).getId())
                    .params("id_name", id_name.getText().toString().trim())
                    .params("zf_password", zf_password.getText().toString().trim())
                    .params("id_card", id_card.getText().toString().trim())
                    .params("bank", bank.getText().toString().trim())
                    .params("bank_number", bank_number.getText().toString().trim())
                    .execute(new OkGoCallBack<CommonBean>(mContext, true) {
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
                    });
        }
    }

    private void getInfo() {

        // Only the identity parameters are sent; the response is read as a ShoukuanBean whose data
        // fills the form.
        OkGo.<ShoukuanBean>post(HttpUrl.getphenomenalist)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<ShoukuanBean>(mContext, true) {
                    @Override
                    protected void mySuccess(ShoukuanBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                shouinfo = bean.getData();

                                // The name field is filled for every label. id_card and
                                // zf_password are never prefilled, so the user must enter them
                                // before each submit.
                                id_name.setText(shouinfo.getCard_name());
                                if ("支付宝".equals(name)) {
                                    sk_zfb.setVisibility(View.VISIBLE);
                                    zfb.setText(shouinfo.getZfb());
                                }
                                if ("微信".equals(name)) {
                                    sk_wx.setVisibility(View.VISIBLE);
                                    wx_hao.setText(shouinfo.getWx_hao());
                                }
                                // For example, the label "银行卡" makes sk_card visible and fills
                                // both bank_number and bank from the loaded data.
                                if ("银行卡".equals(name)) {
                                    sk_card.setVisibility(View.VISIBLE);
                                    bank_number.setText(shouinfo.getBank_number());
                                    bank.setText(shouinfo.getBank());
                                }
                            } else {
                                // The server message is shown and no group is made visible.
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
}
