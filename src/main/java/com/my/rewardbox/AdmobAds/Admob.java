/*
 * Static ad helpers. A banner is added to a given container, while interstitial and rewarded ads
 * are loaded fresh on every call and shown as soon as they load. Every request goes through
 * request, which calls MobileAds.initialize first. All full-screen ads share one callback that
 * only logs when they are shown or dismissed.
 */
package com.my.rewardbox.AdmobAds;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class Admob {

    // Ad unit ids (Google's test units)
    private static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String REWARDED_ID = "ca-app-pub-3940256099942544/5224354917";

    /**
     * A single static callback shared by every full-screen ad. It holds no activity reference and
     * only writes log lines.
     */
    private static final FullScreenContentCallback callback = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {
            Log.d("Admob", "Full-screen ad showed.");
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            Log.d("Admob", "Full-screen ad dismissed.");
        }
    };

    public static void loadBannerAd(LinearLayout container, Activity activity) {
        // A null container or activity returns without creating an ad view.
        if (container == null || activity == null) {
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(BANNER_ID);
        // The view is added to the container before loading, so the banner appears in place once
        // the ad arrives.
        container.addView(adView);
        adView.loadAd(request(activity));
    }

    /**
     * With show false the ad is still loaded but never shown, and the loaded ad is dropped.
     */
    public static void showInterstitial(Activity activity, boolean show) {
        if (activity == null) {
            return;
        }
        InterstitialAd.load(activity, INTERSTITIAL_ID, request(activity), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                if (show) {
                    interstitialAd.setFullScreenContentCallback(callback);
                    interstitialAd.show(activity);
                }
            }
        });
    }

    public static void showRewarded(Activity activity, boolean show) {
        // Convenience overload that passes a listener which ignores the reward.
        showRewarded(activity, show, rewardItem -> { });
    }

    public static void showRewarded(Activity activity, boolean show, OnUserEarnedRewardListener listener) {
        if (activity == null) {
            return;
        }
        RewardedAd.load(activity, REWARDED_ID, request(activity), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                if (show) {
                    rewardedAd.setFullScreenContentCallback(callback);
                    // The listener runs when the user earns the reward, which is where callers
                    // credit coins.
                    rewardedAd.show(activity, listener);
                }
            }
        });
    }

    private static AdRequest request(Activity activity) {
        // Every load passes through here, so initialization is requested before each ad request.
        MobileAds.initialize(activity);
        return new AdRequest.Builder().build();
    }
}
