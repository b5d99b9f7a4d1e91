// Stand-in for the WindMill ad SDK's WMNativeAd: a feed load answers "loaded" on the main thread with one plain ad.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillError;

import java.util.ArrayList;
import java.util.List;

public class WMNativeAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String placementId;
    private final List<WMNativeAdData> dataList = new ArrayList<>();

    public interface NativeAdLoadListener {
        void onFeedAdLoad(String placementId);

        void onError(WindMillError error, String placementId);
    }

    public WMNativeAd(Activity activity, String placementId) {
        this.activity = activity;
        this.placementId = placementId;
    }

    /**
     * Always yields exactly one placeholder ad and never calls onError, whereas the SDK loads ads
     * over the network and may fail.
     */
    public void loadAd(final NativeAdLoadListener listener) {
        MAIN.post(() -> {
            dataList.clear();
            dataList.add(new WMNativeAdData(activity));
            listener.onFeedAdLoad(placementId);
        });
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return dataList;
    }
}
