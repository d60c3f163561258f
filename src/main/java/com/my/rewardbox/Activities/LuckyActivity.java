/*
 * Shows a box the player taps to win a random 0 to 99 coins, which a Firestore increment adds to
 * the users document. A tap starts a 5-second timer, plays an animation and shows the amount won.
 * When the timer ends, a rewarded ad is requested and the result is hidden so the box can be
 * tapped again. The balance is read once at creation and again after each tap.
 */
package com.my.rewardbox.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.my.rewardbox.AdmobAds.Admob;
import com.my.rewardbox.Models.UserModel;
import com.my.rewardbox.R;
import com.my.rewardbox.databinding.ActivityLuckyBinding;

import java.util.Random;

public class LuckyActivity extends AppCompatActivity {

    ActivityLuckyBinding binding ;
    /**
     * The single 5-second timer, built by resetTimer and restarted on each tap.
     */
    CountDownTimer timer;
    private int count;
    private int currentCoin;
    FirebaseFirestore firestore;
    FragmentActivity activity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawableResource(R.drawable.gradient_statusbar);
        binding = ActivityLuckyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Admob.loadBannerAd(findViewById(R.id.bannerAd),this);


        firestore = FirebaseFirestore.getInstance();

        // The timer must exist before the first tap, because the box listener calls timer.start().
        resetTimer();

        firestore.collection("users").document(FirebaseAuth.getInstance().getUid())
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        UserModel userModel = documentSnapshot.toObject(UserModel.class);
                        if (documentSnapshot.exists()) {
                            binding.coins.setText(userModel.getCoins()+"");
                            currentCoin = userModel.getCoins();
                        }
                    }
                });

        // luckyBox is hidden right after the tap, so it can't be tapped again until the timer
        // finishes and shows it.
        binding.luckyBox.setOnClickListener(v -> {

            final MediaPlayer clickSound = MediaPlayer.create(getApplicationContext(),R.raw.button_click);
            clickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    clickSound.release();
                }
            });
            clickSound.start();

            timer.start();

            binding.luckAnimation.playAnimation();
            Random random = new Random();
            // nextInt(100) yields 0 to 99, so a tap can award zero coins.
            int luckyCoins = random.nextInt(100);
            binding.luckyWon.setText("" + luckyCoins);

            firestore.collection("users").document(FirebaseAuth.getInstance().getUid())
                    .update("coins", FieldValue.increment(luckyCoins));

            binding.luckyBox.setVisibility(View.GONE);
            binding.luckAnimation.setVisibility(View.VISIBLE);
            binding.luckyWon.setVisibility(View.VISIBLE);
            binding.luckyTimer.setVisibility(View.VISIBLE);

            // Reads the balance again to refresh the display after the tap.
            firestore.collection("users").document(FirebaseAuth.getInstance().getUid())
                    .get()
                    .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                        @Override
                        public void onSuccess(DocumentSnapshot documentSnapshot) {
                            UserModel userModel = documentSnapshot.toObject(UserModel.class);
                            if (documentSnapshot.exists()) {
                                binding.coins.setText(userModel.getCoins()+"");
                                currentCoin = userModel.getCoins();
                            }
                        }
                    });
        });

        binding.backBtn.setOnClickListener(v -> { onBackPressed(); });

        binding.cons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LuckyActivity.this, RedeemActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the countdown, which shows the whole seconds left on each tick. onFinish returns the
     * screen to its state before the tap.
     */
    private void resetTimer() {
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.luckyTimer.setText("Please wait " + millisUntilFinished / 1000 + " Sec.");

            }

            @Override
            public void onFinish() {

                timer.cancel();

                Admob.showRewarded(LuckyActivity.this, true);

                binding.luckyTimer.setVisibility(View.GONE);
                binding.luckyBox.setVisibility(View.VISIBLE);
                binding.luckAnimation.pauseAnimation();
                binding.luckAnimation.setVisibility(View.GONE);
                binding.luckyWon.setVisibility(View.GONE);
            }
        };
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onCreate always creates timer; cancelling it stops onFinish from touching views after
        // destruction.
        timer.cancel();
    }

    @Override
    public void onBackPressed() {
        Admob.showInterstitial(this,true);
        super.onBackPressed();
    }
}
