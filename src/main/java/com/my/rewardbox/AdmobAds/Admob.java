package com.my.rewardbox.AdmobAds;

import android.app.Activity;
import android.widget.LinearLayout;

public class Admob {

    public static void loadBannerAd(LinearLayout container, Activity activity) {
    }

    public static void showInterstitial(Activity activity, boolean show) {
    }

    public static void showRewarded(Activity activity, boolean show) {
    }
}
