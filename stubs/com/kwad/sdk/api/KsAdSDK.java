// Stand-in for the Kuaishou ad SDK's entry KsAdSDK: init and the load manager.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static KsLoadManager loadManager;

    public static void init(Context context, String appId) {
        if (loadManager == null) {
            loadManager = new KsLoadManager();
        }
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
