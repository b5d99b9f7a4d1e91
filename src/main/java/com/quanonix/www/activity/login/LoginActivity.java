/*
 * Login screen using an SMS code. Consent to the agreements is kept only as which of icon_un and
 * icon_ed is visible: tapping one hides it and shows the other. submit refuses to log in until
 * icon_ed is visible. A successful login saves the returned user, opens IndexActivity and finishes
 * this screen. Other links open WebViewActivity with a title, or LoginpsdActivity to reset the
 * password.
 */
package com.quanonix.www.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.activity.WebViewActivity;
import com.quanonix.www.activity.index.IndexActivity;
import com.quanonix.www.activity.mine.LoginpsdActivity;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.bean.LoginBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 验证码登录：勾选协议后用手机号和短信验证码登录，保存用户并进入首页。
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.mobile)
    EditText mobile;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.getcode)
    TextView getcodebox;
    @BindView(R.id.loginpassword)
    TextView loginpassword;
    @BindView(R.id.icon_un)
    ImageView icon_un;
    @BindView(R.id.icon_ed)
    ImageView icon_ed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("登录");
    }

    @OnClick({R.id.submit, R.id.getcode, R.id.loginpassword, R.id.icon_un, R.id.icon_ed, R.id.yinsixieyi, R.id.yonghuxieyi})
    public void onViewClicked(View view) {
        // Created for every click but used only by the branches that start another screen.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.icon_un:
                //同意协议
                icon_un.setVisibility(View.GONE);
                icon_ed.setVisibility(View.VISIBLE);
                break;
            case R.id.icon_ed:
                icon_ed.setVisibility(View.GONE);
                icon_un.setVisibility(View.VISIBLE);
                break;
            case R.id.yonghuxieyi:
                // Only a title is passed; which page to show is left to WebViewActivity.
                intent.putExtra("title", "用户协议");
                intent.setClass(mContext, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.yinsixieyi:
                intent.putExtra("title", "隐私协议");
                intent.setClass(mContext, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.loginpassword:
                // The extra is always present, even as an empty string when the field is blank, so
                // from here LoginpsdActivity always enters its forget-password mode.
                intent.putExtra("mobile", mobile.getText().toString().trim());
                intent.setClass(mContext, LoginpsdActivity.class);
                startActivity(intent);
                break;
            case R.id.getcode:
                getcode();
                break;
            case R.id.submit:
                // Consent is read from icon_ed's visibility, so nothing is sent until the user has
                // tapped icon_un.
                if (icon_ed.getVisibility() != View.VISIBLE) {
                    doToast("请先阅读并同意用户协议和隐私协议");
                    return;
                }
                login();
                break;
        }
    }

    //发送验证码
    private void getcode() {
        // The phone number is not checked here; the server's message is toasted whether or not the
        // code was sent.
        OkGo.<CommonBean>post(HttpUrl.logoncode)
                .params("mobile", mobile.getText().toString().trim())
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void mySuccess(CommonBean bean) {
                        doToast(bean.getMessage());
                    }

                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }

    private void login() {
        // Phone and code are trimmed but otherwise sent as typed, so empty values reach the server
        // unchecked.
        OkGo.<LoginBean>post(HttpUrl.logon)
                .params("mobile", mobile.getText().toString().trim())
                .params("code", code.getText().toString().trim())
                .execute(new OkGoCallBack<LoginBean>(mContext, true) {
                    @Override
                    protected void mySuccess(LoginBean bean) {
                        if (bean.isSuccess()) {
                            // The user is saved before leaving, and finish removes this screen
                            // from the back stack so Back does not return to it.
                            UserUtils.saveUser(mContext, bean.getData());
                            startActivity(new Intent(mContext, IndexActivity.class));
                            finish();
                        } else {
                            // A rejected login keeps the screen open and shows the server's
                            // reason.
                            doToast(bean.getMessage());
                        }
                    }

                    // This screen does nothing on transport errors.
                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }
}
