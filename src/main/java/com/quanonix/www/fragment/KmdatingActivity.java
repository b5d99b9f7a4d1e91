/*
 * Shows two server-defined tasks, left and right, and completes them either at once or after a
 * rewarded video. onResume calls getInfo, which fills topList and the labels, while initUI calls
 * load to preload the reward video. A task tap records the side in sst and, by that task's shipin
 * flag, calls wancheng directly or calls show, whose onReward callback then calls wancheng.
 * wancheng posts to the endpoint for sst and, on success, reloads the video and refetches the
 * tasks. The other buttons open the shop screens, close the screen or show a toast.
 */
package com.quanonix.www.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cj.mobile.CJInterstitial;
import cj.mobile.CJRewardVideo;
import cj.mobile.listener.CJInterstitialListener;
import cj.mobile.listener.CJRewardListener;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.CommonKey;
import com.quanonix.www.R;
import com.quanonix.www.activity.dating.KuamiandpActivity;
import com.quanonix.www.activity.dating.MydianpuActivity;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.bean.dating.DatinginfoBean;
import com.quanonix.www.bean.dating.DatinglistinfoBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.DialogLoading;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class KmdatingActivity extends BaseActivity {

    @BindView(R.id.kuamiandianpu)
    LinearLayout kuamiandianpu;
    @BindView(R.id.kuamianjishi)
    LinearLayout kuamianjishi;
    @BindView(R.id.backFun)
    ImageView backFun;
    @BindView(R.id.kanImage)
    ImageView kanImage;
    @BindView(R.id.leftwancheng)
    TextView leftwancheng;
    @BindView(R.id.youxizhongxin)
    LinearLayout youxizhongxin;
    @BindView(R.id.wodedianpu)
    LinearLayout wodedianpu;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.remark2)
    TextView remark2;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.beizhu)
    TextView beizhu;
    DatinginfoBean.DataBean topinfo;
    /**
     * Set in onLoad and cleared by show(), so each loaded video is shown at most once and load()
     * must succeed again before the next one plays.
     */
    private boolean isLoad;
    DialogLoading mLoadingDialog;
    /**
     * Side of the task being acted on, "left" or "right", written by the click handler and read
     * later by wancheng to choose the URL and by onClose to choose the topList index; it starts
     * empty.
     */
    String sst = "";
    /**
     * topList holds the left task at index 0 and the right at index 1; the task buttons do nothing
     * until the list has arrived.
     */
    List<DatinglistinfoBean.DataBean> topList = new ArrayList<>();
    CJInterstitial interstitial = new CJInterstitial();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dating;
    }
    private CJRewardVideo cjRewardVideo = new CJRewardVideo();
    @Override
    protected void initUI() {

        // Preloads the reward video; task data arrives separately through onResume.
        load();
    }



    /**
     * Fetches both tasks, replaces topList and updates the labels; a failed response only shows
     * its message and leaves topList untouched.
     */
    private void getInfo() {
        OkGo.<DatinglistinfoBean>post(HttpUrl.getdoresidentialinfo)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<DatinglistinfoBean>(mContext, true) {
                    @Override
                    protected void mySuccess(DatinglistinfoBean t) {
                        try {
                            if (t.isSuccess()) {
                                topList.clear();
                                topList.addAll(t.getData());
                                // Indexes 0 and 1 are read directly, so a list with fewer than two
                                // entries throws here and the catch calls sendError, with topList
                                // already holding the new entries.
                                name2.setText(t.getData().get(1).getName());
                                name.setText(t.getData().get(0).getName());
                                remark.setText(t.getData().get(0).getRemark());
                                beizhu.setText(t.getData().get(0).getBeizhu());
                                // Remark "6/6" shows leftwancheng and hides kanImage; any other
                                // remark, including null, does the reverse, so for example "3/6"
                                // keeps kanImage visible.
                                if("6/6".equals(topList.get(0).getRemark())){
                                    leftwancheng.setVisibility(View.VISIBLE);
                                    kanImage.setVisibility(View.GONE);
                                }else{
                                    leftwancheng.setVisibility(View.GONE);

                                    kanImage.setVisibility(View.VISIBLE);
                                }
                                // The right task changes remark2's text instead of toggling views.
                                if("6/6".equals(topList.get(1).getRemark())){
                                    remark2.setText("已完成");
                                }else {
                                    remark2.setText(t.getData().get(1).getRemark());
                                }
                            } else {
                                doToast(t.getMessage());
                            }

                        } catch (Exception ex) {
                            sendError();
                        }

                    }

                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }

        /**
         * Completes the task named by sst; the previous video has been used up, so success reloads
         * it and refetches the tasks to refresh the remarks.
         */
        private void wancheng() {
            String url = "";
            // Only "left" and "right" pick an endpoint; sst holds one value at a time, so at most
            // one branch applies.
            if ("left".equals(sst)) {
                url = HttpUrl.doresidential;
            }
            if ("right".equals(sst)) {
                url = HttpUrl.doresidentialjifen;
            }
            OkGo.<CommonBean>post(url)
                    .params("deviceId", "***")
                    .params("uuid", UserUtils.getUser(mContext).getToken())
                    .params("mobile", UserUtils.getUserPhone(mContext))
                    .params("user_id", UserUtils.getUser(mContext).getId())
                    .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                        @Override
                        protected void mySuccess(CommonBean t) {
                            try {
                                if (t.isSuccess()) {
                                    doToast(t.getMessage());
                                    load();
                                    getInfo();
                                } else {
                                    doToast(t.getMessage());
                                }

                            } catch (Exception ex) {
                                sendError();
                            }

                        }

                        @Override
                        protected void myError(Response<String> response) {
                        }
                    });
    }
    @OnClick({R.id.backFun, R.id.wodedianpu, R.id.kuamiandianpu, R.id.youxizhongxin, R.id.kuamianjishi, R.id.wancheng2, R.id.kanshipin2})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.backFun:
                finish();
                break;
            case R.id.wodedianpu:
                    intent.setClass(mContext, MydianpuActivity.class);
                    startActivity(intent);
                break;
            case R.id.kuamiandianpu:
                    intent.setClass(mContext, KuamiandpActivity.class);
                    startActivity(intent);
                break;
            case R.id.kuamianjishi:
                    doToast("即将开放");
                break;
            case R.id.youxizhongxin:
                    doToast("即将开放");
                break;
            case R.id.wancheng2:
                // Ignored until getInfo has filled topList, since the task flag is read from index
                // 0.
                if (topList.isEmpty()) break;
                sst="left";
                // Shipin "0" completes at once; "1" plays the video and completes from onReward;
                // any other value does nothing, though sst is still set.
                if("0".equals(topList.get(0).getShipin())){
                    wancheng();
                }
                if("1".equals(topList.get(0).getShipin())){
                    show();
                }

                break;
            case R.id.kanshipin2:
            // The right task is index 1, so the list needs at least two entries.
            if (topList.size() < 2) break;
            sst="right";
            if("0".equals(topList.get(1).getShipin())){
                wancheng();

            }
            if("1".equals(topList.get(1).getShipin())){
                show();

            }break;
        }

    }

    /**
     * 加载插屏广告，加载完成后立即显示
     */
    public void loadchaping() {
        // Shows the interstitial as soon as it loads; load errors are dropped.
        interstitial.loadAd(mContext, CommonKey.Interstitial, new CJInterstitialListener() {

            @Override
            public void onLoad() {
                interstitial.showAd(mContext);
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onError(String errorCode, String mErrorMsg) {
                //加载错误
            }

            @Override
            public void onClose() {
            }
        });
    }
    /**
     * 加载激励广告
     */
    public void load() {
        // Tags the request with the current user id before each load.
        cjRewardVideo.setUserId(UserUtils.getUser(mContext).getId()).setExtend("用户信息");
        cjRewardVideo.loadAd(KmdatingActivity.this, CommonKey.RewardVideo, new CJRewardListener() {
            @Override
            public void onReward(String mRequestId) {
                //激励发放通知
                showLoading(false);

                Log.i("requestIdrequestId",mRequestId);
                // The reward is the only route to wancheng for a shipin "1" task, and it completes
                // whichever side sst names.
                wancheng();
            }

            // Marks the video ready, which is what lets show() play it.
            @Override
            public void onLoad() {
                //加载完毕
                isLoad = true;
                Log.e("cj-log,CJReward", "onLoad");
            }

            @Override
            public void onError(String errorCode, String mErrorMsg) {
                // Hides any spinner and leaves isLoad false, so show() stays a no-op until a later
                // load succeeds.
                showLoading(false);
                //加载失败
                Log.e("cj-log,CJReward", "onError:" + errorCode + "--message:" + mErrorMsg);
                doToast("暂无广告，请稍后重试");
            }

            @Override
            public void onShow() {

                //激励发放页面显示
            }

            @Override
            public void onClick() {
                //广告点击
            }

            // Closes the spinner that show() opened, once playback begins.
            @Override
            public void onVideoStart() {
                //视频开始播放
                showLoading(false);

            }

            @Override
            public void onVideoEnd() {
                //视频播放完毕
            }

            // The index is 0 for "left" and 1 otherwise; if that task's remark in topList at close
            // time is "6/6", an interstitial follows.
            @Override
            public void onClose() {
                //激励页面关闭
                if("6/6".equals(topList.get("left".equals(sst) ? 0 : 1).getRemark())){
                    loadchaping();
                }

            }
        });

    }
    /**
     * 显示激励广告
     */
    public void show() {
        // Without a loaded video the tap does nothing and shows no message.
        if (isLoad) {
            showLoading(true);
            cjRewardVideo.showAd(KmdatingActivity.this);
            // Cleared right after showAd so a second tap cannot replay the same video.
            isLoad = false;
        }
    }
    @Override
    public void showLoading(boolean state) {

        // The dialog is created once and reused, cannot be dismissed by the user and closes only
        // through showLoading(false); any exception here is swallowed.
        try {
            if (state) {
                if (mLoadingDialog == null)
                    mLoadingDialog = new DialogLoading(this, R.style.lodingDialog);
                mLoadingDialog.setCancelable(false);
                mLoadingDialog.show();
            } else {
                if (mLoadingDialog != null) {
                    mLoadingDialog.cancel();
                }
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, including first display, so returning from the shop screens
        // refreshes the tasks.
        getInfo();
    }
}
