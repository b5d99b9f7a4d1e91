/*
 * Holds the loaded rewarded ad and the isServiceShow, extend and userId values that
 * YmRewardListener reads.
 */
package cj.mobile.ads;

import com.fenneLin.YmRewardAd;

public class YmRewardState {
    public YmRewardAd ad;
    public boolean isServiceShow;
    public String extend;
    public String userId;
}
