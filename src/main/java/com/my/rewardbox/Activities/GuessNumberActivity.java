/*
 * Runs a higher-or-lower card game. Two random numbers from 0 to 59 are drawn; the first is shown
 * and the player bets on whether the hidden second one is higher. Each bet adds 100 or removes 50
 * coins through a Firestore increment on the user's document, lowers the stored guessChance, and
 * shows a result dialog whose button deals a new round. updateCoins works from the currentChance
 * that loadCoins caches, so it relies on that asynchronous read having landed before a bet. When
 * chances reach zero, resetTimer2 times a one-hour cooldown from the time3 field in the timer
 * collection and restores five chances when it ends; onStartCall resumes that cooldown at launch.
 */
package com.my.rewardbox.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.my.rewardbox.AdmobAds.Admob;
import com.my.rewardbox.Models.UserModel;
import com.my.rewardbox.R;
import com.my.rewardbox.databinding.ActivityGuessNumber2Binding;

import java.util.Random;

public class GuessNumberActivity extends AppCompatActivity {

    ActivityGuessNumber2Binding binding;
    FirebaseAuth auth;
    /**
     * timer is the short 5-second wait after each bet: resetTimer builds it once and each bet
     * restarts it. timer2 is the cooldown countdown, created only when resetTimer2 finds time
     * left, so it can stay null.
     */
    CountDownTimer timer, timer2;
    FirebaseFirestore firestore;
    FragmentActivity activity;
    /**
     * gotCoins holds the signed change of the last bet (100 or -50). givenNumber is the shown card
     * and guessNumber the hidden one, both in 0..59. currentChance mirrors guessChance from the
     * last successful loadCoins read.
     */
    private int gotCoins, givenNumber, guessNumber, currentChance;
    /**
     * A single result dialog is reused for every bet; the views bound below are relabelled for a
     * win or a loss before each show.
     */
    Dialog dialog;
    TextView wonCoins, added, betterLuck, youHave_text, again;
    Button btnGetCoins;
    LottieAnimationView animationView;
    /**
     * Last coin balance read from the users document.
     */
    private int currentCoin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawableResource(R.drawable.gradient_statusbar);
        binding = ActivityGuessNumber2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.flip_dialog);

        // A transparent background lets the flip_dialog layout draw its own shape. Making the
        // dialog non-cancelable leaves btnGetCoins as the way out, and that button also deals the
        // next round. Both settings apply only when the dialog has a window.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
        }
        wonCoins = dialog.findViewById(R.id.wonCoins);
        btnGetCoins = dialog.findViewById(R.id.btnGetCoins);
        youHave_text = dialog.findViewById(R.id.youHave);
        added = dialog.findViewById(R.id.added);
        betterLuck = dialog.findViewById(R.id.congrats);
        again = dialog.findViewById(R.id.again);
        animationView = dialog.findViewById(R.id.LottieAnimation);

        // resetTimer must run before any bet, because updateCoins calls timer.start() on the
        // instance it builds. loadCoins fills currentChance, which updateCoins decrements.
        // onStartCall blocks play when no chances remain.
        resetTimer();
        loadCoins();
        onStartCall();

        Admob.loadBannerAd(findViewById(R.id.bannerAd),this);

        // Both cards are drawn independently with nextInt(60), which yields 0 to 59, so the two
        // can be equal. The hidden value is written to secondCardNum now but stays invisible until
        // a bet reveals it.
        Random r = new Random();
        givenNumber = r.nextInt(60);
        binding.firstCardNum.setText("" + givenNumber);

        Random r2 = new Random();
        guessNumber = r2.nextInt(60);
        binding.secondCardNum.setText("" + guessNumber);

        // Betting High wins only when guessNumber is strictly greater than givenNumber, so a tie
        // counts as a loss. Example: shown 30 and hidden 42 gives +100; shown 30 and hidden 30
        // gives -50.
        binding.btnHigh.setOnClickListener(v -> {

            // Each click creates its own player, and the completion callback frees it once the
            // sound has played.
            final MediaPlayer clickSound = MediaPlayer.create(getApplicationContext(),R.raw.button_click);
            clickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    clickSound.release();
                }
            });
            clickSound.start();

            Admob.showRewarded(this,true);

            // The hidden card and the wait label are revealed before the bet is scored.
            binding.question.setVisibility(View.GONE);
            binding.secondCardNum.setVisibility(View.VISIBLE);
            binding.timer.setVisibility(View.VISIBLE);

            if (guessNumber > givenNumber) {
                gotCoins = 100;
                updateCoins(gotCoins);
                youHave_text.setText("You Have Won");
                wonCoins.setText("100");
                again.setText("You are playing great, win more");
                added.setText("Coins Added");
                betterLuck.setText("Congratulations");
                animationView.setAnimation(R.raw.gift_prize);
                dialog.show();
                binding.result.setText("You win 100 Coins");
                binding.result.setVisibility(View.VISIBLE);
                // Both bet buttons stay disabled until btnGetCoins or the end of the cooldown
                // enables them again, so each deal takes one bet.
                binding.btnHigh.setEnabled(false);
                binding.btnLow.setEnabled(false);
            } else {
                // A loss passes -50, which FieldValue.increment subtracts from coins; the dialog
                // shows the unsigned 50.
                gotCoins = -50;
                updateCoins(gotCoins);

                wonCoins.setText("50");
                youHave_text.setText("You Have Loss");
                added.setText("Coins deducted");
                again.setText("You are doing  great, Play again");
                betterLuck.setText("Better Luck Next Time");
                animationView.setAnimation(R.raw.wrong);
                loadCoins();
                dialog.show();

                binding.result.setText("You loss 50 Coins");
                binding.result.setVisibility(View.VISIBLE);
                binding.btnHigh.setEnabled(false);
                binding.btnLow.setEnabled(false);
            }

        });
        // Betting Low mirrors High with the outcome inverted. It wins whenever guessNumber is not
        // greater than givenNumber, so a tie pays 100 here.
        binding.btnLow.setOnClickListener(v -> {

            final MediaPlayer clickSound = MediaPlayer.create(getApplicationContext(),R.raw.button_click);
            clickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    clickSound.release();
                }
            });
            clickSound.start();

            Admob.showRewarded(this,true);

            binding.question.setVisibility(View.GONE);
            binding.secondCardNum.setVisibility(View.VISIBLE);
            binding.timer.setVisibility(View.VISIBLE);

            if (guessNumber > givenNumber) {
                gotCoins = -50;
                updateCoins(gotCoins);

                wonCoins.setText("50");
                youHave_text.setText("You Have Loss");
                added.setText("Coins deducted");
                again.setText("You are doing great,Play again");
                betterLuck.setText("Better Luck Next Time");
                animationView.setAnimation(R.raw.wrong);
                loadCoins();
                dialog.show();

                binding.result.setText("You loss 50 Coins");
                binding.result.setVisibility(View.VISIBLE);
                binding.btnHigh.setEnabled(false);
                binding.btnLow.setEnabled(false);
            } else {
                gotCoins = 100;

                updateCoins(gotCoins);
                youHave_text.setText("You Have Won");
                wonCoins.setText("100");
                again.setText("You are playing great, win more");
                added.setText("Coins Added");
                betterLuck.setText("Congratulations");
                animationView.setAnimation(R.raw.gift_prize);
                loadCoins();
                dialog.show();

                binding.result.setText("You win 100 Coins");
                binding.result.setVisibility(View.VISIBLE);
                binding.btnHigh.setEnabled(false);
                binding.btnLow.setEnabled(false);
            }

        });

        // Closing the dialog starts the next round: the hidden card is concealed again, two new
        // numbers are dealt and betting is enabled. Remaining chances aren't checked here; while a
        // cooldown countdown runs, its onTick disables the buttons again within a second.
        btnGetCoins.setOnClickListener(v -> {

            final MediaPlayer clickSound = MediaPlayer.create(getApplicationContext(),R.raw.button_click);
            clickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    clickSound.release();
                }
            });
            clickSound.start();

            dialog.dismiss();


            binding.question.setVisibility(View.VISIBLE);
            binding.secondCardNum.setVisibility(View.GONE);
            binding.timer.setVisibility(View.GONE);

            Random r1 = new Random();
            givenNumber = r1.nextInt(60);
            binding.firstCardNum.setText("" + givenNumber);

            Random r3 = new Random();
            guessNumber = r3.nextInt(60);
            binding.secondCardNum.setText("" + guessNumber);

            binding.btnLow.setEnabled(true);
            binding.btnHigh.setEnabled(true);
            binding.result.setEnabled(true);

        });

        binding.backBtn.setOnClickListener(v -> { onBackPressed(); });

        // Tapping the coins area opens RedeemActivity.
        binding.cons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GuessNumberActivity.this, RedeemActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds a 5-second countdown that ticks each second but doesn't start it; updateCoins starts
     * it after a bet that leaves chances. Each tick shows the time left truncated to whole
     * seconds.
     */
    private void resetTimer(){
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.timer.setText("Please wait " + millisUntilFinished / 1000 + " Sec.");

            }

            @Override
            public void onFinish() {

                // When the wait ends, time3 in the user's timer document is stamped with the
                // current time, the field resetTimer2 measures its hour from.
                long time3 = System.currentTimeMillis();

                firestore.collection("timer").document(auth.getUid()).update("time3", time3);
                timer.cancel();

            }
        };
    }
    /**
     * Reads the users document asynchronously. Only when it exists does it show the balance and
     * refresh currentCoin and currentChance. The fields aren't updated when this method returns,
     * and a failed read leaves the old values.
     */
    private void loadCoins() {
        firestore.collection("users").document(auth.getUid())
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        UserModel userModel = documentSnapshot.toObject(UserModel.class);
                        if (documentSnapshot.exists()) {
                            binding.coins.setText(userModel.getCoins() + "");
                            currentCoin = userModel.getCoins();
                            currentChance = userModel.getGuessChance();
                            binding.currentChance.setText(String.valueOf(currentChance));
                        }
                    }
                });
    }
    /**
     * Applies one bet. It writes guessChance one lower than the cached currentChance, adds got to
     * coins, then reads the document again. Example: currentChance 3 writes guessChance 2 and
     * starts the 5-second timer. currentChance 1, or 0 when the initial read hasn't filled it yet,
     * writes 0, stamps time3 and starts the cooldown.
     */
    private void updateCoins(int got) {

        int y = currentChance - 1;
        if (y <= 0) {
            firestore.collection("users").document(auth.getUid())
                    .update("guessChance", 0);

            Toast.makeText(this, "Your Chance is over! Please Visit after 1 Hour!", Toast.LENGTH_SHORT).show();
            // The cooldown start is stamped here so that resetTimer2 counts the hour from this
            // bet.
            firestore.collection("timer").document(auth.getUid()).update("time3", System.currentTimeMillis());

            binding.timer.setVisibility(View.VISIBLE);
            resetTimer2();
        } else {

            firestore.collection("users").document(auth.getUid())
                    .update("guessChance", y);

            binding.timer.setVisibility(View.VISIBLE);
            timer.start();

        }
        // The coin change is applied as a server-side increment in both branches. A loss lowers
        // the balance by 50 without reading it first.
        firestore.collection("users").document(auth.getUid())
                .update("coins", FieldValue.increment(got));

        Toast.makeText(this, got + " Coins Updated Successfully", Toast.LENGTH_SHORT).show();

        // Refreshes the shown balance and currentChance after the writes.
        loadCoins();
    }
    /**
     * Reads time3 and computes how much of the hour after it remains. Example: time3 twenty
     * minutes ago gives 3600000 - 1200000 = 2400000 ms, so timer2 runs for 40 minutes and counts
     * from 40:00 down. If the hour has already passed, five chances are restored and a new round
     * is dealt at once.
     */
    private void resetTimer2() {

        firestore.collection("timer")
                .document(auth.getUid())
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        if (documentSnapshot.exists()) {
                            // getLong returns a boxed Long that is unboxed here, so the document
                            // must carry a numeric time3.
                            long time3Millis = documentSnapshot.getLong("time3");

                            // Calculate remaining time until 1 hour
                            long millisUntilFinished = 3600000 - (System.currentTimeMillis() - time3Millis);

                            if (millisUntilFinished > 0) {
                                Admob.showRewarded(GuessNumberActivity.this,true);
                                // Each tick applies the locked state again (buttons off, hidden
                                // card concealed, result hidden), so a round dealt by btnGetCoins
                                // during the cooldown can't be bet on.
                                timer2 = new CountDownTimer(millisUntilFinished, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Minutes are whole minutes left and seconds the
                                        // remainder. Example: 2405000 ms gives 40 and 5, shown as
                                        // 40:05.
                                        int minutes = (int) (millisUntilFinished / 60000);
                                        int seconds = (int) ((millisUntilFinished / 1000) % 60);

                                        binding.timer.setVisibility(View.VISIBLE);
                                        binding.question.setVisibility(View.VISIBLE);
                                        binding.secondCardNum.setVisibility(View.GONE);
                                        binding.firstCardImage.setVisibility(View.VISIBLE);

                                        binding.btnLow.setEnabled(false);
                                        binding.btnHigh.setEnabled(false);
                                        binding.result.setVisibility(View.GONE);

                                        String formattedTime = String.format("%02d:%02d", minutes, seconds);
                                        binding.timer.setText("Please Wait till " + formattedTime);
                                    }

                                    @Override
                                    public void onFinish() {
                                        // When the hour ends, guessChance is reset to five, a
                                        // fresh round is dealt and the balance is read again.
                                        firestore.collection("users").document(auth.getUid())
                                                .update("guessChance", 5);

                                        binding.question.setVisibility(View.VISIBLE);
                                        binding.secondCardNum.setVisibility(View.GONE);
                                        binding.firstCardImage.setVisibility(View.GONE);
                                        binding.timer.setVisibility(View.GONE);
                                        Random r2 = new Random();
                                        givenNumber = r2.nextInt(60);
                                        binding.firstCardNum.setText(""+givenNumber);

                                        Random r3 = new Random();
                                        guessNumber = r3.nextInt(60);
                                        binding.secondCardNum.setText(""+guessNumber);

                                        binding.btnLow.setEnabled(true);
                                        binding.btnHigh.setEnabled(true);
                                        binding.result.setEnabled(true);
                                        loadCoins();

                                    }
                                }.start();
                            } else {

                                // The hour has already passed, so the restore that onFinish
                                // performs is done immediately.
                                firestore.collection("users").document(auth.getUid())
                                        .update("guessChance", 5);

                                binding.question.setVisibility(View.VISIBLE);
                                binding.secondCardNum.setVisibility(View.GONE);
                                binding.firstCardImage.setVisibility(View.GONE);
                                binding.timer.setVisibility(View.GONE);
                                Random r2 = new Random();
                                givenNumber = r2.nextInt(60);
                                binding.firstCardNum.setText(""+givenNumber);

                                Random r3 = new Random();
                                guessNumber = r3.nextInt(60);
                                binding.secondCardNum.setText(""+guessNumber);
                                binding.btnLow.setEnabled(true);
                                binding.btnHigh.setEnabled(true);
                                binding.result.setEnabled(true);
                                loadCoins();
                            }
                        }
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // timer2 exists only if a cooldown countdown was started, while onCreate always creates
        // timer. Cancelling both stops their callbacks from touching views after destruction, and
        // dismissing the dialog releases its window.
        if (timer2 != null) {
            timer2.cancel();
        }
        timer.cancel();
        dialog.dismiss();
    }
    /**
     * Checks the stored guessChance once at launch. Zero or less locks both buttons and resumes
     * the cooldown from time3; otherwise a toast reports the chances left. A failed read returns
     * silently and leaves the buttons enabled.
     */
    protected void onStartCall() {

        firestore.collection("users").document(auth.getUid())
                .get()
                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(Task<DocumentSnapshot> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        DocumentSnapshot snapshot = task.getResult();
                        UserModel models = snapshot.toObject(UserModel.class);
                        if (snapshot.exists()) {
                            int guessChance = models.getGuessChance();
                            if (guessChance <= 0) {
                                binding.btnLow.setEnabled(false);
                                binding.btnHigh.setEnabled(false);
                                resetTimer2();
                            } else
                                Toast.makeText(GuessNumberActivity.this, "You have left " + guessChance + " Chance", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
    @Override
    public void onBackPressed() {
        // An interstitial is requested before the normal back navigation finishes the activity.
        Admob.showInterstitial(this,true);
        super.onBackPressed();
    }
}
