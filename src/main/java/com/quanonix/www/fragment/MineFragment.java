/*
 * Shows the user's profile page: on every resume it requests the profile, fills in the name,
 * balances, level text and one of five level badges, and keeps the returned data in userInfo. Taps
 * on the bound ids go through one switch that either opens another screen with Intent extras or
 * shows a toast. The verification entry chains steps that share mAppPay and zhifuState. A status
 * request may show a confirm dialog, which asks the server for an order string and hands it to
 * Alipay. After a successful payment the status request runs again and opens RealActivity once the
 * status is "1".
 */
package com.quanonix.www.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseFragment;
import com.quanonix.www.R;
import com.quanonix.www.activity.WebViewActivity;
import com.quanonix.www.activity.index.RealActivity;
import com.quanonix.www.activity.mine.AddressListActivity;
import com.quanonix.www.activity.mine.HehuorenActivity;
import com.quanonix.www.activity.mine.Huazhuan_yhqActivity;
import com.quanonix.www.activity.mine.RecordActivity;
import com.quanonix.www.activity.mine.ShareAcivity;
import com.quanonix.www.activity.mine.ShezhiActivity;
import com.quanonix.www.activity.mine.ShezhishoukuanActivity;
import com.quanonix.www.activity.mine.TeamActivity;
import com.quanonix.www.activity.mine.VipActivity;
import com.quanonix.www.activity.mine.XingjiActivity;
import com.quanonix.www.bean.GetcodeBean;
import com.quanonix.www.bean.minenew.MineNewBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.DialogUtils;
import com.quanonix.www.utils.GlideUtils;
import com.quanonix.www.utils.UserUtils;
import com.king.pay.alipay.AliPay;
import com.king.pay.app.AppPay;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class MineFragment extends BaseFragment {
    @BindView(R.id.head)                    ImageView Head;
    @BindView(R.id.slippage)                TextView slippage;
    @BindView(R.id.username)                TextView username;
    @BindView(R.id.jifenb)                  TextView jifenb;
    @BindView(R.id.kuamianbi)               TextView kuamianbi;
    @BindView(R.id.industrial)              TextView industrial;
    /**
     * Five level badges; getMine keeps at most one of them visible.
     */
    @BindView(R.id.icon_v1)                 ImageView icon_v1;
    @BindView(R.id.icon_v2)                 ImageView icon_v2;
    @BindView(R.id.icon_v3)                 ImageView icon_v3;
    @BindView(R.id.icon_v4)                 ImageView icon_v4;
    @BindView(R.id.icon_v5)                 ImageView icon_v5;
    @BindView(R.id.v1)                      ImageView v1;
    @BindView(R.id.v2)                      ImageView v2;
    @BindView(R.id.v3)                      ImageView v3;
    @BindView(R.id.v4)                      ImageView v4;
    @BindView(R.id.v5)                      ImageView v5;
    @BindView(R.id.record_kuamianbi)        TextView record_kuamianbi;
    @BindView(R.id.record_jifenb)           TextView record_jifenb;

    @BindView(R.id.order_quanbu)            TextView order_quanbu;

    @BindView(R.id.order_daifahuo)          LinearLayout order_daifahuo;
    @BindView(R.id.order_daishouhuo)        LinearLayout order_daishouhuo;
    @BindView(R.id.order_yiwancheng)        LinearLayout order_yiwancheng;

    @BindView(R.id.shezhi)                  ImageView shezhi;
    @BindView(R.id.shimingicon)             ImageView shimingicon;
    /**
     * Null until the first successful profile response, which is why the verification tap checks
     * for null before reading it.
     */
    MineNewBean.DataBean userInfo;


    /**
     * Created once in initUI; shimingClick depends on it, so it must exist before any verification
     * tap can lead to a payment.
     */
    AppPay mAppPay;
    String openUrl="";
    /**
     * Last status string returned by gettriflinginfo; only "0" and "1" trigger an action, and any
     * other value is stored but changes nothing.
     */
    String zhifuState="";
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initUI() {
        // The payment listener is registered once here rather than per request, so one listener
        // serves every payment started from this fragment.
        setPay();
    }

    @OnClick({R.id.vipTo,R.id.xingjiTo,R.id.shezhi, R.id.myteam,
            R.id.hz_gwq,R.id.hz_yhq,R.id.record_jifenb,R.id.record_kuamianbi,
            R.id.fuwu_smrz,R.id.fuwu_skzh,R.id.fuwu_shdz,R.id.fuwu_yqhy,
            R.id.fuwu_hhrsq,R.id.fuwu_wdsc,R.id.fuwu_lxkf,R.id.fuwu_jbsz,
            R.id.order_quanbu,R.id.order_daifukuan,
            R.id.order_daifahuo,R.id.order_daishouhuo,R.id.order_yiwancheng,
            R.id.kmdt,
    })
    public void onViewClicked(View view) {
        // One Intent is built per tap and filled in by the matching case; cases that only show a
        // toast never start it.
        Intent intent=new Intent();
        // Dispatch is by resource id, so a new tappable view needs both an entry in the @OnClick
        // list and a case here.
        switch (view.getId()) {
            case R.id.fuwu_jbsz://设置
                intent.setClass(mContext, ShezhiActivity.class);
                startActivity(intent);
                break;
            case R.id.fuwu_wdsc://我的收藏
                doToast("即将开放");
                break;
            case R.id.fuwu_hhrsq://合伙人申请
                intent.setClass(mContext, HehuorenActivity.class);
                startActivity(intent);
                break;
            case R.id.fuwu_yqhy://邀请好友
                intent.setClass(mContext, ShareAcivity.class);
                startActivity(intent);
                break;
            case R.id.fuwu_shdz://收货地址
                intent.setClass(mContext, AddressListActivity.class);
                startActivity(intent);
                break;
            case R.id.fuwu_skzh://收款账号
                intent.setClass(mContext, ShezhishoukuanActivity.class);
                startActivity(intent);
                break;
            case R.id.fuwu_smrz://实名
                // Already verified users only see the status text; everyone else, and a tap before
                // the profile has loaded, goes through the status request first.
                if (userInfo != null && "已实名".equals(userInfo.getTrifling())){
                    doToast(userInfo.getTrifling());
                }else {
                    getzhifu();
                }
                break;
            case R.id.fuwu_lxkf://客服
                // WebViewActivity gets only a "title" extra here; the order cases below also add
                // an "s" extra.
                intent.putExtra("title","联系客服");
                intent.setClass(mContext, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.vipTo://会员
                intent.setClass(mContext, VipActivity.class);
                startActivity(intent);
                break;
            case R.id.xingjiTo://星级
                intent.setClass(mContext, XingjiActivity.class);
                startActivity(intent);
                break;
            case R.id.shezhi:
                intent.setClass(mContext, ShezhiActivity.class);
                startActivity(intent);
                break;
            case R.id.myteam:
                intent.setClass(mContext, TeamActivity.class);
                startActivity(intent);
                break;
            case R.id.kmdt:
                intent.setClass(mContext, KmdatingActivity.class);
                startActivity(intent);
                break;

            case R.id.hz_yhq:
                intent.setClass(mContext, Huazhuan_yhqActivity.class);
                startActivity(intent);
                break;
            case R.id.hz_gwq:
                doToast("即将开放");
                break;
            case R.id.record_jifenb:
                // RecordActivity serves both balances, and the "title" extra is the only thing
                // that tells them apart.
                intent.putExtra("title","优惠券");
                intent.setClass(mContext, RecordActivity.class);
                startActivity(intent);
                break;
            case R.id.record_kuamianbi:
                intent.putExtra("title","购物券");
                intent.setClass(mContext, RecordActivity.class);
                startActivity(intent);
                break;
            case R.id.order_daifukuan://待付款
                // The "s" extra carries the order tab as a string: "0" for this case and for the
                // all-orders entry, and "1", "2" or "3" for the three later states. For example,
                // order_daishouhuo sends "2".
                intent.putExtra("title","我的订单");
                intent.putExtra("s","0");
                intent.setClass(mContext, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.order_quanbu://全部
                intent.putExtra("title","我的订单");
                intent.putExtra("s","0");
                intent.setClass(mContext, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.order_daifahuo://待发货
                intent.putExtra("title","我的订单");
                intent.putExtra("s","1");
                intent.setClass(mContext, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.order_daishouhuo://待收货
                intent.putExtra("title","我的订单");
                intent.putExtra("s","2");
                intent.setClass(mContext, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.order_yiwancheng://已完成
                intent.putExtra("title","我的订单");
                intent.putExtra("s","3");
                intent.setClass(mContext, WebViewActivity.class);
                startActivity(intent);
                break;
        }
    }
    private void setPay() {
        mAppPay = new AppPay(mContext);
        // Only the success branch acts: a false result gets no toast and does not re-query the
        // status.
        mAppPay.setOnAliPayListener(new AliPay.OnPayListener() {
            @Override
            public void onPayResult(boolean isSuccess, String errMsg) {
                if (isSuccess){
                    doToast("支付成功");
                    // Re-querying the status after payment moves the user on: if the server now
                    // answers "1", getzhifu opens RealActivity.
                    getzhifu();
                }
            }
        });
    }
    private void shimingClick() {
        // Asks the server for the payment order that precedes verification; it is reached only
        // from the first button listener of the dialog in getzhifu.
        OkGo.<GetcodeBean>post(HttpUrl.paytrifling)
                .params("deviceId","***")
                .params("uuid",UserUtils.getUser(mContext).getToken())
                .params("mobile",UserUtils.getUserPhone(mContext))
                .params("user_id",UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetcodeBean>(mContext,true) {
                    @Override
                    protected void mySuccess(GetcodeBean bean) {
                        try {
                            // A false result shows the server's message. An exception while
                            // handling the bean, including a null bean reaching isSuccess(), is
                            // passed to sendError.
                            if (bean.isSuccess()){
                                // getData() is passed unchanged as the Alipay order string.
                                mAppPay.sendAliPayReq(bean.getData());
                            }else {
                                doToast(bean.getMessage());
                            }
                        }catch (Exception e){
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    } private void getzhifu() {
        // Fetches the verification status; it is called from the verification tap and again after
        // each successful Alipay result.
        OkGo.<GetcodeBean>post(HttpUrl.gettriflinginfo)
                .params("deviceId","***")
                .params("uuid",UserUtils.getUser(mContext).getToken())
                .params("mobile",UserUtils.getUserPhone(mContext))
                .params("user_id",UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetcodeBean>(mContext,true) {
                    @Override
                    protected void mySuccess(GetcodeBean bean) {
                        try {
                            if (bean.isSuccess()){
                                zhifuState=bean.getData();
                                // Status "0": the first dialog listener starts the paid request,
                                // and the second only dismisses the dialog.
                                if ("0".equals(zhifuState)){
                                    DialogUtils.showDialog(mContext, "是否进行实名认证？", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            shimingClick();
                                        }
                                    }, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                                // This is a separate if rather than else-if, but the two strings
                                // cannot both match, so at most one branch runs for a response.
                                if ("1".equals(zhifuState)){
                                    Intent intent=new Intent(mContext, RealActivity.class);
                                    startActivity(intent);
                                }
                            }else {
                                doToast(bean.getMessage());
                            }
                        }catch (Exception e){
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    /**
     * Loads the profile; it runs on every onResume, so balances, badges and userInfo are refreshed
     * each time the page returns to the front.
     */
    private void getMine() {
        OkGo.<MineNewBean>post(HttpUrl.getmine)
                .params("deviceId","***")
                .params("uuid",UserUtils.getUser(mContext).getToken())
                .params("mobile",UserUtils.getUserPhone(mContext))
                .params("user_id",UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<MineNewBean>(mContext,true) {
                    @Override
                    protected void mySuccess(MineNewBean bean) {
                        try {
                            if (bean.isSuccess()){
                                // userInfo is stored before the views are updated, so the
                                // verification tap sees the new status even if a later line
                                // throws.
                                userInfo=bean.getData();
                                // The badge image follows the same status string that
                                // onViewClicked compares before deciding whether to query the
                                // server.
                                if ("已实名".equals(userInfo.getTrifling())){
                                    GlideUtils.loadImg(mContext,R.mipmap.mine_ic_real_active,shimingicon);
                                }else {
                                    GlideUtils.loadImg(mContext,R.mipmap.mine_ic_real_un,shimingicon);
                                }
                                GlideUtils.loadCrileImg(mContext,bean.getData().getImg_url(),Head);
                                username.setText(bean.getData().getTrue_name());
                                industrial.setText(bean.getData().getIndustrial());
                                kuamianbi.setText(bean.getData().getKuamianbi());
                                jifenb.setText(bean.getData().getJifenb());
                                // The level is shown as returned; for example, "V3" is displayed
                                // after the prefix text unchanged.
                                slippage.setText("当前等级："+bean.getData().getSlippage());

                                // All badges are hidden first because this runs again on each
                                // resume; without this step a badge from an earlier level would
                                // stay visible.
                                icon_v1.setVisibility(View.GONE);
                                icon_v2.setVisibility(View.GONE);
                                icon_v3.setVisibility(View.GONE);
                                icon_v4.setVisibility(View.GONE);
                                icon_v5.setVisibility(View.GONE);
                                // Exact, case-sensitive match: "V3" shows only icon_v3, while a
                                // value such as "v3", "V6" or null leaves all five hidden.
                                if (("V1").equals(bean.getData().getSlippage())){
                                    icon_v1.setVisibility(View.VISIBLE);
                                }
                                if (("V2").equals(bean.getData().getSlippage())){
                                    icon_v2.setVisibility(View.VISIBLE);
                                }
                                if (("V3").equals(bean.getData().getSlippage())){
                                    icon_v3.setVisibility(View.VISIBLE);
                                }
                                if (("V4").equals(bean.getData().getSlippage())){
                                    icon_v4.setVisibility(View.VISIBLE);
                                }
                                if (("V5").equals(bean.getData().getSlippage())){
                                    icon_v5.setVisibility(View.VISIBLE);
                                }
                            }else {
                                doToast(bean.getMessage());
                            }
                        }catch (Exception e){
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
        // Called after super.onResume(), so every return to this page sends a fresh profile
        // request.
        getMine();
    }


    public void refreshData(){
        if (!isInit)return;

    }
}
