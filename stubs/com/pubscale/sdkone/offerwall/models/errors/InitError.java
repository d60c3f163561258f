// Stand-in for the PubScale offer wall SDK (an ad service, not served): why init failed.
package com.pubscale.sdkone.offerwall.models.errors;

public class InitError {
}
