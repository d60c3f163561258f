// Stand-in for the PubScale offer wall SDK (an ad service, not served).
package com.pubscale.sdkone.offerwall.models;

public interface OfferWallListener {
    void onOfferWallShowed();

    void onOfferWallClosed();

    void onRewardClaimed(Reward reward);

    void onFailed(String msg);
}
