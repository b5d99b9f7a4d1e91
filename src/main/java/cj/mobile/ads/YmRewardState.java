package cj.mobile.ads;

import com.fenneLin.YmRewardAd;

public class YmRewardState {
    public YmRewardAd ad;
    public boolean reportOnShow;
    public String adId;
    public String adCode;
}
