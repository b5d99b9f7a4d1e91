// Stand-in for the YM ad SDK's YmLoadManager: a reward video load answers "loaded" on the main thread.
package com.fenneLin;

import android.os.Handler;
import android.os.Looper;

public class YmLoadManager {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface RewardAdListener {
        void onRewardAdLoad(YmRewardAd ad);

        void onError(int code, String message);
    }

    public void loadRewardAd(YmScene scene, final RewardAdListener listener) {
        MAIN.post(() -> listener.onRewardAdLoad(new YmRewardAd()));
    }
}
