/*
 * Screen that sets a new password, shared by the login and trade passwords. The user first asks
 * for an SMS code, and the verification_id it returns is kept. The user then submits the code,
 * that id and the new password to submitUrl. Without a "mobile" extra, codes go to the saved
 * user's phone through the normal endpoints.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.bean.GetcodeBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 登录密码：用发到本人手机的验证码设置新密码。交易密码（Jiaoyipsd）同一个页面，换成自己的接口。
 */
public class LoginpsdActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.code)
    EditText code;

    /**
     * Stays empty until a code request succeeds; submitting before that sends an empty id.
     */
    String verification_id = "";
    /**
     * Defaults for the login password; subclasses overwrite all three before calling super.initUI.
     */
    String title = "登录密码";
    String submitUrl = HttpUrl.editphenomena;
    /**
     * Form key for the new password; Jiaoyipsd uses zf_password.
     */
    String passwordKey = "password";
    /** 从登录页打开（忘记密码）时带来的手机号：验证码和新密码都按这个手机号走；从设置打开时为 null。 */
    String forgetMobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password;
    }

    @Override
    protected void initUI() {
        forgetMobile = getIntent().getStringExtra("mobile");
        // Forget mode overrides submitUrl even when a subclass set its own, so Jiaoyipsd opened
        // with a mobile extra also posts to editphenomenaforget.
        if (forgetMobile != null) submitUrl = HttpUrl.editphenomenaforget;
        view_MyTopBar.setCenterTextView(title);
    }

    @OnClick({R.id.submit, R.id.getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getcode:
                getcode();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    private void getcode() {
        // Both the endpoint and the phone follow forget mode: a null forgetMobile means
        // getcodephenomena and the saved user's phone.
        OkGo.<GetcodeBean>post(forgetMobile == null ? HttpUrl.getcodephenomena : HttpUrl.getforgetcode)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", forgetMobile == null ? UserUtils.getUserPhone(mContext) : forgetMobile)
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetcodeBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetcodeBean bean) {
                        if (bean.isSuccess()) {
                            // Only a successful response replaces the id; the message is toasted
                            // either way.
                            verification_id = bean.getData();
                        }
                        doToast(bean.getMessage());
                    }

                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }

    private void submit() {
        OkGo.<CommonBean>post(submitUrl)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", forgetMobile == null ? UserUtils.getUserPhone(mContext) : forgetMobile)
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("code", code.getText().toString().trim())
                .params("verification_id", verification_id)
                .params(passwordKey, password.getText().toString().trim())
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void mySuccess(CommonBean bean) {
                        doToast(bean.getMessage());
                        // On failure the screen stays open so the user can correct the code or the
                        // password.
                        if (bean.isSuccess()) {
                            finish();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }
}
