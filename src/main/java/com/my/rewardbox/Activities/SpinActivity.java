/*
 * Runs the prize wheel. A tap picks a random segment, animates the wheel so that segment stops at
 * the top, and then credits its coins and spends one spin in "users"/{uid}. The "timer"/{uid}
 * document holds time1, the start of the one-hour cooldown. After a spin, either timer waits five
 * seconds before the button returns, or, when no spins remain, resetTimer2 counts down the rest of
 * the hour and spinsAgain restores five spins. currentSpins, filled by loadCoins, is the value
 * updateCoins decrements.
 */
package com.my.rewardbox.Activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.my.rewardbox.AdmobAds.Admob;
import com.my.rewardbox.Models.UserModel;
import com.my.rewardbox.R;
import com.my.rewardbox.databinding.ActivitySpinBinding;

import java.util.Random;

public class SpinActivity extends AppCompatActivity {

    // Coins of the wheel's segments, clockwise from the top
    private static final int[] SEGMENTS = {10, 50, 5, 100, 20, 0, 30, 15};

    FirebaseFirestore firestore;
    FirebaseAuth auth;
    ActivitySpinBinding binding;
    CountDownTimer timer;
    CountDownTimer timer2;
    /**
     * Spin count from the latest loadCoins reply. It stays 0 until that reply arrives, in which
     * case the next spin is treated as the last.
     */
    private int currentSpins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawableResource(R.drawable.gradient_statusbar);
        binding = ActivitySpinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        firestore = FirebaseFirestore.getInstance();
        auth = FirebaseAuth.getInstance();

        loadCoins();
        resetTimer();
        firestore.collection("users").document(auth.getUid()).get().addOnSuccessListener(snapshot -> {
            if (snapshot.exists() && snapshot.toObject(UserModel.class).getSpins() <= 0) {
                resetTimer2();
            }
        });

        Admob.loadBannerAd(findViewById(R.id.bannerAd), this);

        binding.spinBtn.setOnClickListener(v -> spin());
        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.cons.setOnClickListener(v -> startActivity(new Intent(this, RedeemActivity.class)));
    }

    private void spin() {
        // The button stays disabled through the animation and the wait. Only the short timer's end
        // or spinsAgain enables it again.
        binding.spinBtn.setEnabled(false);
        int segment = new Random().nextInt(SEGMENTS.length);
        // Five turns, then that segment's middle stops at the top
        float end = 360 * 5 - (segment + 0.5f) * 360 / SEGMENTS.length;
        // Example with segment 2: end = 1800 - 2.5 * 45 = 1687.5°. That is 247.5° past full turns,
        // which brings the centre of segment 2 (112.5° clockwise from the top) to the top.
        ObjectAnimator turn = ObjectAnimator.ofFloat(binding.wheelview, "rotation",
                binding.wheelview.getRotation() % 360, end);
        turn.setDuration(3000);
        turn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The prize is taken from the same segment index that set the stopping angle, so
                // the coins match where the wheel lands.
                updateCoins(SEGMENTS[segment]);
            }
        });
        turn.start();
    }

    /**
     * Reads the user document once and refreshes the coin label, currentSpins and the spin label.
     * If the document is missing, nothing changes.
     */
    private void loadCoins() {
        firestore.collection("users").document(auth.getUid()).get().addOnSuccessListener(snapshot -> {
            if (snapshot.exists()) {
                UserModel model = snapshot.toObject(UserModel.class);
                binding.coins.setText(model.getCoins() + "");
                currentSpins = model.getSpins();
                binding.currentSp.setText(String.valueOf(currentSpins));
            }
        });
    }

    private void updateCoins(int coinsWon) {
        DocumentReference user = firestore.collection("users").document(auth.getUid());
        // Example: with currentSpins 2 this writes 1 and starts the five-second wait. With
        // currentSpins 1 the result is 0, which starts the hour-long cooldown.
        int newSpinCount = currentSpins - 1;
        if (newSpinCount <= 0) {
            user.update("spins", 0);
            Toast.makeText(this, "Your Spins are over! Please Visit after 1 Hour!", Toast.LENGTH_SHORT).show();
            // time1 marks the start of the cooldown that resetTimer2 reads to compute the
            // remaining wait.
            firestore.collection("timer").document(auth.getUid()).update("time1", System.currentTimeMillis());
            resetTimer2();
        } else {
            user.update("spins", newSpinCount);
            binding.spintimer.setVisibility(View.VISIBLE);
            timer.start();
        }
        // The increment is applied on the server, whatever balance is currently shown.
        user.update("coins", FieldValue.increment(coinsWon));
        Toast.makeText(this, coinsWon + " Coins Added Successfully", Toast.LENGTH_SHORT).show();
        loadCoins();
    }

    private void resetTimer() {
        // Five seconds with one-second ticks, so the label reads e.g. "Wait for 3 Sec.".
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.spintimer.setText("Wait for " + millisUntilFinished / 1000 + " Sec.");
            }

            @Override
            public void onFinish() {
                binding.spintimer.setVisibility(View.GONE);
                binding.spinBtn.setEnabled(true);
                // time1 is stamped at the end of every short wait too, not only when spins run
                // out.
                firestore.collection("timer").document(auth.getUid()).update("time1", System.currentTimeMillis());
            }
        };
    }

    private void resetTimer2() {
        // The button stays disabled while the timer document is fetched. Without that document,
        // the callback returns and the button stays disabled.
        binding.spinBtn.setEnabled(false);
        firestore.collection("timer").document(auth.getUid()).get().addOnSuccessListener(snapshot -> {
            if (!snapshot.exists()) {
                return;
            }
            // One hour minus the time since time1. Example: time1 set 45 minutes ago leaves
            // 900,000 ms, shown as 15:00.
            long difference = 3600000 - (System.currentTimeMillis() - snapshot.getLong("time1"));
            if (difference > 0) {
                binding.spintimer.setVisibility(View.VISIBLE);
                timer2 = new CountDownTimer(difference, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.spintimer.setText(String.format("Please Wait till %02d:%02d",
                                millisUntilFinished / 60000, millisUntilFinished / 1000 % 60));
                    }

                    @Override
                    public void onFinish() {
                        spinsAgain();
                    }
                }.start();
            } else {
                spinsAgain();
            }
        });
    }

    private void spinsAgain() {
        // Writes five spins back to the user document, hides the countdown and re-enables the
        // button before rereading the counts.
        firestore.collection("users").document(auth.getUid()).update("spins", 5);
        binding.spintimer.setVisibility(View.GONE);
        binding.spinBtn.setEnabled(true);
        loadCoins();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cooldown timer exists only after resetTimer2 started one, hence the null check.
        if (timer2 != null) {
            timer2.cancel();
        }
        timer.cancel();
    }

    @Override
    public void onBackPressed() {
        Admob.showInterstitial(this, true);
        super.onBackPressed();
    }
}
