// Stand-in for the PubScale offer wall SDK (an ad service, not served): a claimed reward.
package com.pubscale.sdkone.offerwall.models;

public class Reward {
}
