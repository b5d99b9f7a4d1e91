// Stand-in for the YM ad SDK's YmConfig: hands out the load manager.
package com.fenneLin.views;

import com.fenneLin.YmLoadManager;

public class YmConfig {
    private static final YmLoadManager LOAD_MANAGER = new YmLoadManager();

    public static YmLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
