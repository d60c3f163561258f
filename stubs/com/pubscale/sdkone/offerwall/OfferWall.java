// Stand-in for the PubScale offer wall SDK (an ad service, not served): init reports success, and
// launch reports the wall shown, then closed, with no offers and no reward.
package com.pubscale.sdkone.offerwall;

import android.app.Activity;

import com.pubscale.sdkone.offerwall.models.OfferWallInitListener;
import com.pubscale.sdkone.offerwall.models.OfferWallListener;

public class OfferWall {
    private static OfferWallConfig config;

    public static void init(OfferWallConfig offerWallConfig, OfferWallInitListener listener) {
        config = offerWallConfig;
        listener.onInitSuccess();
    }

    public static void launch(Activity activity, OfferWallListener listener) {
        if (config == null) {
            listener.onFailed("OfferWall is not initialised");
            return;
        }
        listener.onOfferWallShowed();
        listener.onOfferWallClosed();
    }
}
