// Stand-in for the CSJ (bytedance) ad SDK's AdSlot: what one ad load asks for.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public String codeId;
    public float width;
    public float height;
    public int orientation;
    public int adCount = 1;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
