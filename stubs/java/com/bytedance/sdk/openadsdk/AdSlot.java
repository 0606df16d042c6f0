/** Stand-in for com.bytedance.sdk.openadsdk.AdSlot of the CSJ (Pangle) ad SDK (not served here): the ad request. */
package com.bytedance.sdk.openadsdk;

/**
 * The stand-in's TTAdNative answers every request with "no ad", so the builder's values are not kept.
 */
public class AdSlot {
    private AdSlot() {
    }

    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        /**
         * The ad view size wanted, in dp.
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
