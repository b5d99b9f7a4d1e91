/*
 * Lets the user edit a nickname: initUI fills the input from the intent extra "nicheng", and
 * tapping submit posts the trimmed text to HttpUrl.editstupidity. The request also carries the
 * stored user's token, phone and id. The reply's message is shown as a toast either way, and the
 * screen closes only when the reply reports success.
 */
package com.quanonix.www.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class UserNameActivity extends BaseActivity {


    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.submit)
    TextView submit;

    String username="";

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("昵称");
        username=getIntent().getStringExtra("nicheng");
        name.setText(username);
    }


    /**
     * Reached through the binding's debouncing listener; submit is the only id registered, so the
     * default branch does nothing.
     */
    @OnClick({R.id.submit})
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
        // The name is trimmed, so leading and trailing spaces never reach the server; user data is
        // read from UserUtils at the moment of the tap.
        OkGo.<String>post(HttpUrl.editstupidity)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("name", name.getText().toString().trim())
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void myError(Response<String> response) {

                    }

                    @Override
                    protected void mySuccess(CommonBean commonBean) {
                        // Any exception thrown while handling the bean is reported through
                        // sendError instead of escaping the callback.
                        try {
                            if (commonBean.isSuccess()) {
                                doToast(commonBean.getMessage());
                                finish();
                            } else {
                                doToast(commonBean.getMessage());

                            }

                        } catch (Exception e) {
                            sendError();
                        }

                    }

                });
    }
    /**
     * Supplies the base class with the layout resource for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_username;
    }
}
