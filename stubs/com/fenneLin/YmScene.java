// Stand-in for the YM ad SDK's YmScene: the ad position of a load.
package com.fenneLin;

public class YmScene {
    public final String posId;

    YmScene(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        private String posId;

        public Builder setPosId(String posId) {
            this.posId = posId;
            return this;
        }

        public YmScene build() {
            return new YmScene(posId);
        }
    }
}
