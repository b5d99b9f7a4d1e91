/*
 * Drives a settings screen that shows the signed-in user's avatar and name, opens the name,
 * password, address and agreement screens, changes the avatar, logs out or cancels the account,
 * and shows one native ad. Its three POST requests send the same four identity parameters, taken
 * from UserUtils. getMine runs on every onResume and after each avatar upload, and its result
 * fills userInfo, which the nickname row reads. The avatar path runs showPopImage, onClick, the
 * superclass's getGallery or startPhoto, getPhotoSuccess and then uploadimagesface. Logout and a
 * successful cancellation end the same way: the SpUtil store is wiped except the login state
 * value, then LoginActivity opens and this screen finishes.
 */
package com.quanonix.www.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cj.mobile.CJNativeExpress;
import cj.mobile.listener.CJNativeExpressListener;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.CommonKey;
import com.quanonix.www.R;
import com.quanonix.www.activity.WebViewActivity;
import com.quanonix.www.activity.login.LoginActivity;
import com.quanonix.www.adapter.index.NativeExpressAdapter;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.bean.index.NativeExpressBean;
import com.quanonix.www.bean.minenew.MineNewBean;
import com.quanonix.www.bean.minenew.UploadImageNewBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.DialogUtils;
import com.quanonix.www.utils.GlideUtils;
import com.quanonix.www.utils.UserUtils;
import com.quanonix.www.view.pop.MyBottomPopupView;
import com.ls.mylibrary.utils.SpUtil;
import com.ls.mylibrary.view.MyTopBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShezhiActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.head)
    ImageView Head;
    @BindView(R.id.username)
    TextView username;

    /**
     * Stays null until getMine succeeds; the nickname row then opens with no name filled in.
     */
    MineNewBean.DataBean userInfo;

    /**
     * Created on the first avatar tap and reused after that. onClick is wired only to buttons
     * inside this popup, so the popup already exists whenever onClick runs.
     */
    BasePopupView mPopImage;
    private ListView lv;
    private NativeExpressAdapter adapter;
    private List<NativeExpressBean> data = new ArrayList<>();
    private FrameLayout flNative;

    /**
     * Created along with the activity and released in onDestroy.
     */
    private CJNativeExpress nativeExpress = new CJNativeExpress();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shezhi;
    }

    @Override
    protected void initUI() {

        view_MyTopBar.setCenterTextView("设置");

        flNative = findViewById(R.id.fl_native);
        // The ad is sized from whatever width the container reports at this moment; see getAd.
        getAd(flNative);

        lv = findViewById(R.id.lv);

        adapter = new NativeExpressAdapter(data);
        lv.setAdapter(adapter);

    }

    @OnClick({R.id.nicheng, R.id.headClick, R.id.jiaoyipsd, R.id.loginpsd, R.id.address, R.id.tuichu, R.id.yonghuxieyi, R.id.yinsixieyi, R.id.zhuxiao})
    public void onViewClicked(View view) {
        // One Intent is shared by the branches that start an activity; each sets its extras and
        // target class before startActivity. The logout branch builds its own Intent inside the
        // dialog callback.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.headClick:
                //头像
                showPopImage();
                break;
            case R.id.nicheng:
                //昵称
                intent.putExtra("nicheng",userInfo == null ? null : userInfo.getTrue_name());
                intent.setClass(mContext, UserNameActivity.class);
                startActivity(intent);
                break;
            case R.id.jiaoyipsd:
                //交易密码
                intent.setClass(mContext,Jiaoyipsd.class);
                startActivity(intent);

                break;
            case R.id.loginpsd:
                //登录密码
                intent.setClass(mContext,LoginpsdActivity.class);
                startActivity(intent);

                break;
            case R.id.address:
                //地址管理
                intent.setClass(mContext, AddressListActivity.class);
                startActivity(intent);
                break;
            case R.id.tuichu:
                //退出
                DialogUtils.showDialog(mContext, "确定退出？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //如果退出登录了
                        String loginState = UserUtils.getLoginState(mContext);
                        SpUtil.clear(mContext);
                        SpUtil.putString(mContext, "loginState", loginState);
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        startActivity(intent);
                        // Finishing removes this screen, so back navigation from LoginActivity
                        // does not land on it again.
                        mContext.finish();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.yonghuxieyi:
                //用户协议
                intent.putExtra("title", "用户协议");
                intent.setClass(mContext, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.yinsixieyi:
                //隐私协议
                intent.putExtra("title", "隐私协议");
                intent.setClass(mContext, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.zhuxiao:
                //注销账号
                DialogUtils.showDialog(mContext, "确定注销？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming only starts the request; the logout itself happens in
                        // zhuxiaoFun's success branch.
                        zhuxiaoFun();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Handles the three buttons of the image popup, and each choice dismisses it. Picking or
     * taking the photo is left to the superclass, and the result comes back through
     * getPhotoSuccess.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_qx:
                mPopImage.dismiss();
                break;
            case R.id.tv_xc:
                getGallery(1);
                mPopImage.dismiss();
                break;
            case R.id.tv_pz:
                startPhoto();
                mPopImage.dismiss();
                break;
        }
    }

    private void showPopImage() {
        // Builds the popup only once, so later taps reuse it along with the listeners set in its
        // initView.
        if (mPopImage == null) {
            mPopImage = new XPopup.Builder(mContext).dismissOnTouchOutside(true)
                    .asCustom(new MyBottomPopupView(mContext) {
                        @Override
                        public void initView() {
                            // Method references send every popup button to the activity's onClick,
                            // which tells them apart by id.
                            findViewById(R.id.tv_xc).setOnClickListener(ShezhiActivity.this::onClick);
                            findViewById(R.id.tv_pz).setOnClickListener(ShezhiActivity.this::onClick);
                            findViewById(R.id.tv_qx).setOnClickListener(ShezhiActivity.this::onClick);
                        }

                        @Override
                        protected int getLayout() {
                            return R.layout.pop_select_image;
                        }
                    }).show();
        } else {
            mPopImage.show();
        }
    }

    //注销
    private void zhuxiaoFun() {
        // Sends the same four identity fields as the other requests: a fixed deviceId literal, the
        // user's token as uuid, the phone number and the user id.
        OkGo.<CommonBean>post(HttpUrl.editannoyszhuxiao)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void mySuccess(CommonBean bean) {
                        try {
                            // Only a success flag starts the logout sequence; otherwise the server
                            // message is shown and the user stays signed in.
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                String loginState = UserUtils.getLoginState(mContext);
                                SpUtil.clear(mContext);
                                SpUtil.putString(mContext, "loginState", loginState);
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                startActivity(intent);
                                mContext.finish();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception raised while handling the reply, such as from a null
                            // bean, is passed to sendError instead of escaping the callback.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }


    /**
     * Path of the picked image, set in getPhotoSuccess just before each upload.
     */
    String mImagePath = "";

    @Override
    public void getPhotoSuccess(List<String> list) {
        super.getPhotoSuccess(list);
        // Only the first path is used; an empty list would throw IndexOutOfBoundsException here
        // before any upload starts.
        mImagePath = list.get(0);
        uploadimagesface();
    }

    //上传头像
    private void uploadimagesface() {
        // Passing a File to params adds it as a multipart file part named file, sent next to the
        // identity fields.
        OkGo.<UploadImageNewBean>post(HttpUrl.uploadimagesstupidity)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("file", new File(mImagePath))
                .execute(new OkGoCallBack<UploadImageNewBean>(mContext, true) {
                    @Override
                    protected void mySuccess(UploadImageNewBean bean) {
                        try {
                            //更新信息
                            getMine();
                            // Both outcomes only toast the server message.
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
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

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here also picks up a name changed in UserNameActivity once the user comes
        // back to this screen.
        getMine();

    }

    //获取用户信息
    private void getMine() {
        OkGo.<MineNewBean>post(HttpUrl.getmine)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<MineNewBean>(mContext, true) {
                    @Override
                    protected void mySuccess(MineNewBean bean) {
                        try {
                            if (bean.isSuccess()) {

                                // Stored for the nickname row before the views are updated.
                                userInfo=bean.getData();
                                // Reads bean.getData() again instead of using userInfo; a null
                                // data object throws here and ends in sendError.
                                GlideUtils.loadCrileImg(mContext, bean.getData().getImg_url(), Head);
                                username.setText(bean.getData().getTrue_name());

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

    private void getAd(ViewGroup viewGroup) {
        // getWidth returns the size from the last layout pass, so a container that has not been
        // laid out yet yields 0.
        int width = viewGroup.getWidth();
        nativeExpress.loadAd(this, width, 0, 1, CommonKey.NativeExpress, new CJNativeExpressListener() {
            @Override
            public void onShow(View view) {

            }

            @Override
            public void onClick(View view) {

            }

            @Override
            public void onClose(View view) {

            }

            @Override
            public void loadSuccess(List<View> list) {
                // Only the first returned ad view is added to the container; an empty list would
                // throw here.
                viewGroup.addView(list.get(0));
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad object that was created with the field.
        nativeExpress.destory();
    }
}
