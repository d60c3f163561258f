// Stand-in for the PubScale offer wall SDK (an ad service, not served): the config the app builds.
package com.pubscale.sdkone.offerwall;

import android.content.Context;

public class OfferWallConfig {
    final String appId;
    final String uniqueId;

    OfferWallConfig(String appId, String uniqueId) {
        this.appId = appId;
        this.uniqueId = uniqueId;
    }

    public static class Builder {
        private final String appId;
        private String uniqueId;

        public Builder(Context context, String appId) {
            this.appId = appId;
        }

        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Builder setFullscreenEnabled(boolean fullscreenEnabled) {
            return this;
        }

        public OfferWallConfig build() {
            return new OfferWallConfig(appId, uniqueId);
        }
    }
}
