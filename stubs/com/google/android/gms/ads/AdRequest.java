// Stand-in for the ads SDK's ad request: that SDK is not served here and an ad service is not
// rebuilt. It holds the members VistaFormula calls and asks for no ad.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Ignores deviceId, unlike the SDK, which registers test devices.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
