/*
 * Holds a SupplyAd with the shared reward fields plus an int threshold.
 */
package cj.mobile.ads;

import cj.mobile.supply.SupplyAd;

public class SupplyRewardHolder extends RewardHolder {
    public SupplyAd ad;
    public int threshold;
}
