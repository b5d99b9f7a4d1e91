/*
 * Runs real-name verification: the user's name and ID number are sent to the server to start a
 * face check, and the face SDK then scans the user with the id the server returns. Afterwards the
 * server is asked for the result, and on success the index screen opens. initUI installs the SDK
 * before submit asks it for device meta info. The CertifyId field links the two requests: submit
 * writes it from the start response, and getresultinfo sends it back.
 */
package com.quanonix.www.activity.index;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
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
 * 实名认证
 */
public class RealActivity extends BaseActivity {

    /**
     * Top bar whose centre title initUI sets.
     */
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;

    /**
     * Name and ID-number inputs; submit trims both and sends them as they are, with no local
     * check, so empty fields go out as empty strings.
     */
    @BindView(R.id.id_name)
    EditText id_name;

    @BindView(R.id.id_card)
    EditText id_card;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shiming;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("实名认证");
        // Sets up the face SDK when the screen is built, so that the getMetaInfos call in submit
        // has an installed SDK to query.
        ZIMFacade.install(mContext);

    }

    @OnClick({R.id.submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The submit button is the only view bound to this handler.
        if (id == R.id.submit) {
            submit();
        }
    }

    /**
     * Both fields start empty; submit refreshes metaInfos on every tap, and CertifyId changes only
     * when a start request succeeds.
     */
    String metaInfos = "";
    String CertifyId = "";

    private void submit() {
        metaInfos = ZIMFacade.getMetaInfos(mContext);
        // The start request sends the stored user's token, phone and id, the two trimmed inputs
        // and the SDK meta info; the true flag passed to OkGoCallBack is handled in that class.
        OkGo.<GetcodeBean>post(HttpUrl.getInitFaceVerify)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("id_name", id_name.getText().toString().trim())
                .params("id_card", id_card.getText().toString().trim())
                .params("Ip", "114.114.114.114")
                .params("MetaInfo", metaInfos)
                .execute(new OkGoCallBack<GetcodeBean>(mContext, true) {

                    @Override
                    protected void myError(Response<String> response) {
                    }

                    @Override
                    protected void mySuccess(GetcodeBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // Stored before verification begins, so that getresultinfo queries
                                // the same verification that is about to run.
                                CertifyId = bean.getData();
                                //通过刚初始化获得的CertifyId唤起认证
                                ZIMFacadeBuilder.create(mContext).verify(CertifyId, true, new ZIMCallback() {
                                    @Override
                                    public boolean response(ZIMResponse zimResponse) {
                                        // The dialog appears only for a non-null response with
                                        // code 1000; in every case the result is still queried, so
                                        // the server's answer decides whether the user moves on.
                                        if (zimResponse != null && 1000 == zimResponse.code) {
                                            //认证完成后弹出提示框，并查询认证结果
                                            final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                                            dialog.getWindow().setContentView(R.layout.dialog_shiming);
                                            // With both cancel paths turned off, tapping the
                                            // banner image is the only way to close the dialog.
                                            dialog.setCanceledOnTouchOutside(false);
                                            dialog.setCancelable(false);
                                            dialog.show();
                                            ImageView banner = dialog.getWindow().findViewById(R.id.banner);
                                            banner.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            getresultinfo();
                                        } else {
                                            getresultinfo();
                                        }
                                        return true;
                                    }
                                });
                            } else {
                                // A start request the server rejects shows its message and does
                                // not launch the SDK.
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while handling the response, such as a null bean, is
                            // passed to the base class's sendError.
                            RealActivity.this.sendError();
                        }
                    }
                });
    }

    /**
     * Asks the server for the outcome of the CertifyId from the last start request; success opens
     * IndexActivity without finishing this screen, and failure shows the server's message.
     */
    private void getresultinfo() {
        OkGo.<CommonBean>post(HttpUrl.getDescribeFaceVerify)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("CertifyId", CertifyId)
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {

                    @Override
                    protected void myError(Response<String> response) {
                    }

                    @Override
                    protected void mySuccess(CommonBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                Intent intent = new Intent(mContext, IndexActivity.class);
                                startActivity(intent);
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            RealActivity.this.sendError();
                        }
                    }
                });
    }
}
