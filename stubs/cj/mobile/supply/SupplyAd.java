// Stand-in for the SDK's house ad ("supply"): a load answers "loaded" on the main thread with a plain ad.
package cj.mobile.supply;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cj.mobile.ads.SupplyRewardListener;

public class SupplyAd {
    public String bean;
    public String adId;
    public String requestId;
    public int threshold;

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void load(Activity activity, String adId, String requestId, final SupplyRewardListener listener) {
        this.adId = adId;
        this.requestId = requestId;
        bean = "AD";
        new Handler(Looper.getMainLooper()).post(listener::onLoad);
    }
}
