/*
 * Shows the signed-in user's team summary. When initUI runs, it sets the bar title and calls
 * getInfo, which posts the user's token, phone and id to HttpUrl.getpiezoinfo. On a successful
 * response the callback copies the returned values into the bound text views, loads the pid image
 * and shows only the level badge that matches getSlippage(). Taps on the six clickable areas go
 * through onViewClicked. It opens TeamListActivity with a piezo extra, or RecordActivity with a
 * title extra.
 */
package com.quanonix.www.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.bean.mine.TeamtopBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.GlideUtils;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class TeamActivity extends BaseActivity {

    /**
     * Every view field below must exist in R.layout.activity_team, because
     * TeamActivity_ViewBinding assigns each one by id and throws if one is missing.
     */
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.stiffen_number)
    TextView stiffen_number;


    @BindView(R.id.stiffentd_number)
    TextView stiffentd_number;
    @BindView(R.id.stiffenname_number)
    TextView stiffenname_number;

    @BindView(R.id.stiffennametd_number)
    TextView stiffennametd_number;


    @BindView(R.id.stiffentdhytd_number)
    TextView stiffentdhytd_number;
    @BindView(R.id.stiffengrhygr_number)
    TextView stiffengrhygr_number;


    @BindView(R.id.stiffendqhydq_number)
    TextView stiffendqhydq_number;
    @BindView(R.id.stiffenxqhyxq_number)
    TextView stiffenxqhyxq_number;

    @BindView(R.id.stiffennamedq_number)
    TextView stiffennamedq_number;
    @BindView(R.id.stiffennamexq_number)
    TextView stiffennamexq_number;

    @BindView(R.id.pid_img_url)
    ImageView pid_img_url;
    @BindView(R.id.pid_name)
    TextView pid_name;
    @BindView(R.id.pid_mobile)
    TextView pid_mobile;

    @BindView(R.id.zhituirenshu)
    TextView zhituirenshu;
    @BindView(R.id.yishimingrenshu)
    TextView yishimingrenshu;


    @BindView(R.id.icon_v1)
    ImageView icon_v1;
    @BindView(R.id.icon_v2)
    ImageView icon_v2;
    @BindView(R.id.icon_v3)
    ImageView icon_v3;
    @BindView(R.id.icon_v4)
    ImageView icon_v4;
    @BindView(R.id.icon_v5)
    ImageView icon_v5;


    /**
     * Holds the data object from the last successful info response. It is assigned only in
     * mySuccess and is left unchanged by a failed or unsuccessful response.
     */
    TeamtopBean.DataBean topInfo;


    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("我的团队");


        // Each run of initUI fires one info request. Until the response arrives, the text views
        // and badges keep their layout defaults.
        getInfo();
    }


    @OnClick({R.id.zhituito, R.id.sousuo, R.id.yishiming, R.id.weishiming, R.id.huoyuedu, R.id.huoyueduTo})
    public void onViewClicked(View view) {
        // One Intent is built for each tap, and only its extras and target class differ between
        // cases.
        Intent intent = new Intent();
        // Worked cases: zhituito, sousuo and yishiming all send piezo "1", so TeamListActivity
        // opens on its 已实名 tab, while weishiming sends "2" and opens on 未实名. An id not listed here
        // matches no case and starts nothing.
        switch (view.getId()) {
            case R.id.zhituito:
                intent.putExtra("piezo", "1");
                intent.setClass(mContext, TeamListActivity.class);
                startActivity(intent);
                break;

            case R.id.sousuo:
                intent.putExtra("piezo", "1");
                intent.setClass(mContext, TeamListActivity.class);
                startActivity(intent);
                break;


            case R.id.yishiming:
                intent.putExtra("piezo", "1");
                intent.setClass(mContext, TeamListActivity.class);
                startActivity(intent);
                break;

            case R.id.weishiming:
                intent.putExtra("piezo", "2");
                intent.setClass(mContext, TeamListActivity.class);
                startActivity(intent);
                break;


            // huoyuedu and huoyueduTo both open RecordActivity with the same title extra, so
            // either view leads to the same screen.
            case R.id.huoyuedu:
                intent.putExtra("title", "活跃度");
                intent.setClass(mContext, RecordActivity.class);
                startActivity(intent);
                break;

            case R.id.huoyueduTo:
                intent.putExtra("title", "活跃度");
                intent.setClass(mContext, RecordActivity.class);
                startActivity(intent);
                break;


        }
    }


    private void getInfo() {
        // Sends the session token, the stored phone and the user id as form parameters, reading
        // UserUtils.getUser once for the token and again for the id.
        OkGo.<TeamtopBean>post(HttpUrl.getpiezoinfo)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<TeamtopBean>(mContext, true) {
                    // Receives the parsed TeamtopBean. Anything thrown while filling the views,
                    // such as from a null getData(), is caught and passed to sendError instead of
                    // escaping the callback.
                    @Override
                    protected void mySuccess(TeamtopBean bean) {
                        try {
                            // When isSuccess is false, no view changes and the server's message is
                            // shown as a toast.
                            if (bean.isSuccess()) {
                                topInfo = bean.getData();
                                // Loads the image from the URL in the response into pid_img_url,
                                // using this activity's context.
                                GlideUtils.loadCrileImg(TeamActivity.this.mContext, bean.getData().getPid_img_url(), pid_img_url);

                                pid_name.setText(bean.getData().getPid_name());
                                pid_mobile.setText(bean.getData().getPid_mobile());

                                stiffen_number.setText(bean.getData().getStiffentd_number());
                                yishimingrenshu.setText(bean.getData().getStiffennametd_number());
                                // The direct count is wrapped in fixed text: a value of 12 shows
                                // 我的直推：12人, and a getter result of null would read 我的直推：null人
                                // through string concatenation.
                                zhituirenshu.setText("我的直推：" + bean.getData().getStiffen_number() + "人");


                                stiffentd_number.setText(bean.getData().getStiffentd_number());
                                stiffenname_number.setText(bean.getData().getStiffenname_number());
                                stiffennametd_number.setText(bean.getData().getStiffennametd_number());

                                stiffentdhytd_number.setText(bean.getData().getStiffentdhytd_number());
                                stiffengrhygr_number.setText(bean.getData().getStiffengrhygr_number());

                                stiffendqhydq_number.setText(bean.getData().getStiffendqhydq_number());
                                stiffenxqhyxq_number.setText(bean.getData().getStiffenxqhyxq_number());


                                stiffennamedq_number.setText(bean.getData().getStiffennamedq_number());
                                stiffennamexq_number.setText(bean.getData().getStiffennamexq_number());

                                // Only the badge matching the returned level is shown
                                icon_v1.setVisibility(View.GONE);
                                icon_v2.setVisibility(View.GONE);
                                icon_v3.setVisibility(View.GONE);
                                icon_v4.setVisibility(View.GONE);
                                icon_v5.setVisibility(View.GONE);

                                // Calling equals on the constant keeps a null level from throwing.
                                // With "V3", only icon_v3 becomes visible; with null or any value
                                // outside V1 to V5, all five badges stay hidden.
                                if ("V1".equals(bean.getData().getSlippage())) {
                                    icon_v1.setVisibility(View.VISIBLE);
                                }
                                if ("V2".equals(bean.getData().getSlippage())) {
                                    icon_v2.setVisibility(View.VISIBLE);
                                }
                                if ("V3".equals(bean.getData().getSlippage())) {
                                    icon_v3.setVisibility(View.VISIBLE);
                                }
                                if ("V4".equals(bean.getData().getSlippage())) {
                                    icon_v4.setVisibility(View.VISIBLE);
                                }
                                if ("V5".equals(bean.getData().getSlippage())) {
                                    icon_v5.setVisibility(View.VISIBLE);
                                }

                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    // The body is empty, so a failed request leaves the screen as laid out, and
                    // this class shows nothing extra for it.
                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id that TeamActivity_ViewBinding looks up, or binding
        // throws.
        return R.layout.activity_team;
    }
}
