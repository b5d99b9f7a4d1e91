// Stand-in for the WindMill ad SDK's AdInfo: the shown ad's price (a plain stand-in ad has none).
package com.windmill.sdk.models;

public class AdInfo {
    private final String eCPM;

    public AdInfo(String eCPM) {
        this.eCPM = eCPM;
    }

    public String geteCPM() {
        return eCPM;
    }
}
