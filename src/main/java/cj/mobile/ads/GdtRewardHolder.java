package cj.mobile.ads;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

public class GdtRewardHolder {
    public RewardVideoAD rewardVideoAd;
    public boolean reportOnShow;
    public String adCode;
    public String adId;
}
