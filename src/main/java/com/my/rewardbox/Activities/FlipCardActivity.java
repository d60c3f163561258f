/*
 * Runs the flip-card game. There are four face-down cards, and a tap on one reveals a random prize
 * of 0 to 99 coins, credits it to the "users"/{uid} document and spends one flip. The
 * "timer"/{uid} document holds time4, the start of the one-hour cooldown. After a flip, either
 * timer waits five seconds and turns the cards back, or, when no flips remain, resetTimer2 counts
 * down what is left of the hour and flipsAgain restores five flips. updateCoins counts down from
 * currentFlips, which only loadCoins fills. Until loadCoins has answered, currentFlips is 0 and
 * any flip is treated as the last one.
 */
package com.my.rewardbox.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.my.rewardbox.AdmobAds.Admob;
import com.my.rewardbox.Models.UserModel;
import com.my.rewardbox.R;
import com.my.rewardbox.databinding.ActivityFlipCardBinding;

import java.util.Random;

public class FlipCardActivity extends AppCompatActivity {

    FirebaseFirestore firestore;
    FirebaseAuth auth;
    ActivityFlipCardBinding binding;
    CountDownTimer timer;
    CountDownTimer timer2;
    /**
     * Flip count from the latest loadCoins reply; updateCoins subtracts one from this cached value
     * rather than rereading Firestore.
     */
    private int currentFlips;
    /**
     * cards and nums are parallel arrays: index i is a card's back image in cards and the number
     * shown in its place in nums.
     */
    private ImageView[] cards;
    private TextView[] nums;

    Dialog dialog;
    TextView wonCoins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawableResource(R.drawable.gradient_statusbar);
        binding = ActivityFlipCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        firestore = FirebaseFirestore.getInstance();
        auth = FirebaseAuth.getInstance();

        // One reward dialog is built here and reused for every win. Because it is not cancelable,
        // only btnGetCoins closes it.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.flip_dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        wonCoins = dialog.findViewById(R.id.wonCoins);
        ((TextView) dialog.findViewById(R.id.congrats)).setText("Congratulations");
        ((TextView) dialog.findViewById(R.id.youHave)).setText("You Have Won");
        ((TextView) dialog.findViewById(R.id.added)).setText("Coins Added Successfully");
        ((LottieAnimationView) dialog.findViewById(R.id.LottieAnimation)).setAnimation(R.raw.gift_prize);
        dialog.findViewById(R.id.btnGetCoins).setOnClickListener(v -> dialog.dismiss());

        cards = new ImageView[]{binding.flipImage1, binding.flipImage2, binding.flipImage3, binding.flipImage4};
        nums = new TextView[]{binding.num1, binding.num2, binding.num3, binding.num4};
        for (int i = 0; i < cards.length; i++) {
            // The loop index is copied into an effectively final local so each click lambda can
            // capture its own card position.
            int card = i;
            cards[i].setOnClickListener(v -> flip(card));
        }

        loadCoins();
        // This only builds the five-second timer; updateCoins starts it after each flip that
        // leaves flips remaining.
        resetTimer();
        // A user who opens the screen with no flips left goes straight into the cooldown, which
        // keeps the cards disabled.
        firestore.collection("users").document(auth.getUid()).get().addOnSuccessListener(snapshot -> {
            if (snapshot.exists() && snapshot.toObject(UserModel.class).getFlips() <= 0) {
                resetTimer2();
            }
        });

        Admob.loadBannerAd(findViewById(R.id.bannerAd), this);

        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.cons.setOnClickListener(v -> startActivity(new Intent(this, RedeemActivity.class)));
    }

    private void flip(int card) {
        // nextInt(100) gives 0 to 99 inclusive. That value is both shown on the card and credited,
        // e.g. 42 shows "42" and adds 42 coins.
        int flipCoins = new Random().nextInt(100);
        nums[card].setText(flipCoins + "");
        cards[card].setVisibility(View.GONE);
        nums[card].setVisibility(View.VISIBLE);
        // All cards are disabled so a second flip cannot start; turnBack is the only place that
        // enables them again.
        setCardsEnabled(false);
        updateCoins(flipCoins);
    }

    private void setCardsEnabled(boolean enabled) {
        for (ImageView card : cards) {
            card.setEnabled(enabled);
        }
    }

    private void turnBack() {
        for (int i = 0; i < cards.length; i++) {
            cards[i].setVisibility(View.VISIBLE);
            nums[i].setVisibility(View.GONE);
        }
        setCardsEnabled(true);
    }

    /**
     * Reads the user document once and refreshes the coin label, currentFlips and the flip label
     * together. If the document is missing, all three keep their old values.
     */
    private void loadCoins() {
        firestore.collection("users").document(auth.getUid()).get().addOnSuccessListener(snapshot -> {
            if (snapshot.exists()) {
                UserModel model = snapshot.toObject(UserModel.class);
                binding.coins.setText(model.getCoins() + "");
                currentFlips = model.getFlips();
                binding.currentFlip.setText(String.valueOf(currentFlips));
            }
        });
    }

    private void updateCoins(int coinsWon) {
        DocumentReference user = firestore.collection("users").document(auth.getUid());
        // Example: with currentFlips 3 this writes 2 and starts the short wait. With currentFlips
        // 1 the result is 0, which ends the flips and starts the hour-long cooldown.
        int newFlipCount = currentFlips - 1;
        if (newFlipCount <= 0) {
            user.update("flips", 0);
            Toast.makeText(this, "Your Flips are over! Please Visit after 1 Hour!", Toast.LENGTH_SHORT).show();
            // Stamps now as time4, the start of the cooldown that resetTimer2 reads back to
            // compute the remaining wait.
            firestore.collection("timer").document(auth.getUid()).update("time4", System.currentTimeMillis());
            resetTimer2();
        } else {
            user.update("flips", newFlipCount);
            binding.flipCardTimer.setVisibility(View.VISIBLE);
            timer.start();
        }
        wonCoins.setText(coinsWon + "");
        dialog.show();
        // FieldValue.increment adds on the server, so the credit does not depend on the coin count
        // shown on screen.
        user.update("coins", FieldValue.increment(coinsWon));
        Toast.makeText(this, coinsWon + " Coins Added Successfully", Toast.LENGTH_SHORT).show();
        loadCoins();
    }

    private void resetTimer() {
        // 5000 ms in total with a tick every 1000 ms, so the label counts down in whole seconds,
        // e.g. "Wait for 4 Sec.".
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.flipCardTimer.setText("Wait for " + millisUntilFinished / 1000 + " Sec.");
            }

            @Override
            public void onFinish() {
                binding.flipCardTimer.setVisibility(View.GONE);
                turnBack();
                // time4 is also stamped when the short wait ends, so it tracks the latest flip
                // round, not only the last flip.
                firestore.collection("timer").document(auth.getUid()).update("time4", System.currentTimeMillis());
            }
        };
    }

    private void resetTimer2() {
        // The cards stay disabled while the timer document is fetched. If that document does not
        // exist, the callback returns early and they stay disabled.
        setCardsEnabled(false);
        firestore.collection("timer").document(auth.getUid()).get().addOnSuccessListener(snapshot -> {
            if (!snapshot.exists()) {
                return;
            }
            // Remaining wait is one hour (3,600,000 ms) minus the time since time4. Example: time4
            // set 20 minutes ago gives 2,400,000 ms, shown as 40:00.
            long difference = 3600000 - (System.currentTimeMillis() - snapshot.getLong("time4"));
            if (difference > 0) {
                binding.flipCardTimer.setVisibility(View.VISIBLE);
                timer2 = new CountDownTimer(difference, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Minutes come from millisUntilFinished / 60000 and seconds from the
                        // remainder. For example, 2,400,000 ms shows "40:00" and 61,000 ms shows
                        // "01:01".
                        binding.flipCardTimer.setText(String.format("Please Wait till %02d:%02d",
                                millisUntilFinished / 60000, millisUntilFinished / 1000 % 60));
                    }

                    @Override
                    public void onFinish() {
                        flipsAgain();
                    }
                }.start();
            } else {
                flipsAgain();
            }
        });
    }

    /**
     * Writes five flips back to the user document, hides the countdown, turns the cards face down
     * and enabled, then rereads the count into currentFlips.
     */
    private void flipsAgain() {
        firestore.collection("users").document(auth.getUid()).update("flips", 5);
        binding.flipCardTimer.setVisibility(View.GONE);
        turnBack();
        loadCoins();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer2 exists only after a cooldown countdown was started, hence the null check.
        // Cancelling stops ticks that would touch this activity's views.
        if (timer2 != null) {
            timer2.cancel();
        }
        timer.cancel();
        dialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Starts loading an interstitial, which shows itself whenever it loads; back navigation
        // does not wait for it.
        Admob.showInterstitial(this, true);
        super.onBackPressed();
    }
}
