/*
 * Pays a fixed 50 coins for watching a rewarded ad. The balance comes from "users"/{uid}, and the
 * watch button asks Admob to load and show a rewarded ad. The earned-reward listener adds the
 * coins with a server-side increment and then rereads the balance.
 */
package com.my.rewardbox.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.my.rewardbox.AdmobAds.Admob;
import com.my.rewardbox.Models.UserModel;
import com.my.rewardbox.R;
import com.my.rewardbox.databinding.ActivityWatchVideoBinding;

public class WatchVideoActivity extends AppCompatActivity {

    // As the home screen's Watch Video row says
    private static final int VIDEO_COINS = 50;

    ActivityWatchVideoBinding binding;
    FirebaseFirestore firestore;
    FirebaseAuth auth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawableResource(R.drawable.gradient_statusbar);
        binding = ActivityWatchVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        firestore = FirebaseFirestore.getInstance();
        auth = FirebaseAuth.getInstance();

        Admob.loadBannerAd(findViewById(R.id.bannerAd), this);
        loadCoins();

        // Coins are added only inside the earned-reward listener, so an ad that is closed before
        // the reward pays nothing. Each tap loads a new ad.
        binding.watchVideo.setOnClickListener(v -> Admob.showRewarded(this, true, rewardItem -> {
            // The increment is applied on the server, so repeated rewards add up without reading
            // the balance first.
            firestore.collection("users").document(auth.getUid())
                    .update("coins", FieldValue.increment(VIDEO_COINS));
            Toast.makeText(this, VIDEO_COINS + " Coins Added Successfully", Toast.LENGTH_SHORT).show();
            // Rereads the balance so the label shows the credited coins once the read returns.
            loadCoins();
        }));

        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.cons.setOnClickListener(v -> startActivity(new Intent(this, RedeemActivity.class)));
    }

    /**
     * Reads only the coin count; no daily limit or counter is involved on this screen.
     */
    private void loadCoins() {
        firestore.collection("users").document(auth.getUid()).get().addOnSuccessListener(snapshot -> {
            if (snapshot.exists()) {
                binding.coins.setText(snapshot.toObject(UserModel.class).getCoins() + "");
            }
        });
    }

    @Override
    public void onBackPressed() {
        Admob.showInterstitial(this, true);
        super.onBackPressed();
    }
}
