/*
 * Runs a scratch-card game: each card hides a random coin amount from 0 to 99, and revealing it
 * credits those coins to the user's Firestore "users" document and uses up one scratch. loadCoins
 * caches the balance and the remaining scratch count in currentCoins and currentScratch, and
 * updateCoins uses that cache to choose the next step. While scratches remain, a win dialog
 * appears and a five-second timer re-masks the card with a new amount. When the last scratch is
 * used, the count is set to 0, the time is stamped as time2 in the "timer" collection, and
 * resetTimer2 counts down one hour from that stamp before restoring 5 scratches. onStartCall
 * starts that countdown directly when the screen opens with no scratches left.
 */
package com.my.rewardbox.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.anupkumarpanwar.scratchview.ScratchView;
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
import com.my.rewardbox.databinding.ActivityScratchCardBinding;

import java.util.Random;

public class ScratchCardActivity extends AppCompatActivity {

    FirebaseFirestore firestore;
    FirebaseAuth auth;
    ActivityScratchCardBinding binding;
    FragmentActivity activity;
    /**
     * The five-second wait between cards, created by resetTimer and started by updateCoins.
     * resetTimer must run before any reveal, or start() would hit a null timer.
     */
    CountDownTimer timer;
    /**
     * The hour-long cooldown. It stays null unless resetTimer2 finds time still remaining, hence
     * the null check in onDestroy.
     */
    CountDownTimer timer2;
    private int currentCoins;
    /**
     * Both values are cached by loadCoins. currentScratch stays 0 until the first read completes,
     * so a reveal before that takes the cooldown path in updateCoins.
     */
    private int currentScratch;

    Dialog dialog;

    TextView wonCoins;
    TextView youHave_text,added,betterLuck,again;
    LottieAnimationView animationView;
    Button btnGetCoins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawableResource(R.drawable.gradient_statusbar);

        binding = ActivityScratchCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        firestore = FirebaseFirestore.getInstance();
        auth = FirebaseAuth.getInstance();


        // The win dialog is built once, and its views are looked up once below. Only wonCoins
        // changes between wins.
        dialog = new Dialog(ScratchCardActivity.this);
        dialog.setContentView(R.layout.flip_dialog);
        if(dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Because the dialog is not cancelable, only btnGetCoins closes it.
            dialog.setCancelable(false);
        }


        wonCoins = dialog.findViewById(R.id.wonCoins);
        btnGetCoins = dialog.findViewById(R.id.btnGetCoins);
        youHave_text = dialog.findViewById(R.id.youHave);
        added = dialog.findViewById(R.id.added);
        betterLuck = dialog.findViewById(R.id.congrats);
        again = dialog.findViewById(R.id.again);
        animationView = dialog.findViewById(R.id.LottieAnimation);

        youHave_text.setText("You Have Won");
        again.setText("You are playing great, win more");
        added.setText("Coins Added Successfully");
        betterLuck.setText("Congratulations");
        animationView.setAnimation(R.raw.gift_prize);

        // resetTimer must create timer here, before any reveal can call timer.start(). loadCoins
        // and onStartCall each read the user document separately.
        loadCoins();
        resetTimer();
        onStartCall();

        LinearLayout adContainerView = findViewById(R.id.bannerAd);
        Admob.loadBannerAd(adContainerView, ScratchCardActivity.this);


        // nextInt(100) yields 0 to 99 inclusive. onRevealed later parses this label, so the amount
        // credited is whatever the label shows.
        int numberCoins = new Random().nextInt(100);
        binding.scratchCoin.setText(numberCoins + "");

        binding.scratchView.setRevealListener(new ScratchView.IRevealListener() {
            @Override
            public void onRevealed(ScratchView scratchView) {

                // Parsing the label means the coins credited always match the amount the user
                // uncovered.
                int scratchedNumber = Integer.parseInt(binding.scratchCoin.getText().toString());
                binding.scratchView.clear();

                updateCoins(scratchedNumber);
            }

            @Override
            public void onRevealPercentChangedListener(ScratchView scratchView, float percent) {
                // This branch only logs. Crediting happens in onRevealed.
                if (percent >= 0.8) {
                    Log.d("Reveal Percentage", "onRevealPercentChangedListner:" + percent);
                }
            }
        });

//      Coin Collect Button Click
        btnGetCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click creates its own player and releases it on completion.
                MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.button_click);
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                mp.start();
                // The dialog closes before the rewarded ad is shown.
                dialog.dismiss();
                Admob.showRewarded(ScratchCardActivity.this, true);
            }
        });



        //        Back Button

        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.cons.setOnClickListener(v -> {
            Intent intent = new Intent(ScratchCardActivity.this,RedeemActivity.class);
            startActivity(intent);
        });

    }

    /**
     * toObject returns null for a missing document, so exists() is checked before model is read.
     */
    private void loadCoins() {
        firestore.collection("users").document(auth.getUid()).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot snapshot) {

                UserModel model = snapshot.toObject(UserModel.class);

                if (snapshot.exists()) {
                    binding.coins.setText(model.getCoins() + "");

//                  Card Scratch
                    currentCoins = model.getCoins();
                    currentScratch = model.getScratch();
                    binding.currentSc.setText(String.valueOf(currentScratch));
                }
            }
        });
    }

    /**
     * The next step is chosen from the cached currentScratch. For example, 3 becomes 2, the else
     * branch writes 2, shows the win dialog and starts the five-second wait. A value of 1 becomes
     * 0 and starts the cooldown instead.
     */
    private void updateCoins(int coinsWon) {
        int newScratchCount = currentScratch - 1;
        if (newScratchCount <= 0) {

            // The count is written as 0 rather than newScratchCount, so a stale cached 0 cannot
            // store a negative value.
            firestore.collection("users").document(auth.getUid()).update("scratch", 0);

            Toast.makeText(ScratchCardActivity.this, "Your Scratch's is over! Please Visit after 1 Hour!", Toast.LENGTH_SHORT).show();
            // resetTimer2 measures the hour-long cooldown from this time2 stamp.
            firestore.collection("timer").document(auth.getUid()).update("time2", System.currentTimeMillis());
            resetTimer2();
        }

        else {

//                            Music Play
            final MediaPlayer player = MediaPlayer.create(ScratchCardActivity.this, R.raw.coin_sound);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                @Override
                public void onCompletion(MediaPlayer mp) {
                    player.release();
                }
            });
            player.start();


            firestore.collection("users").document(auth.getUid()).update("scratch", newScratchCount);
            wonCoins.setText(coinsWon + "");
            binding.scratchTime.setVisibility(View.VISIBLE);
            // When the five-second wait finishes, onFinish masks the card again and places a new
            // amount under it.
            timer.start();
            dialog.show();
        }

        // Coins are credited on both branches, including the final scratch before the cooldown.
        firestore.collection("users").document(auth.getUid()).update("coins", FieldValue.increment(coinsWon));
        Toast.makeText(ScratchCardActivity.this, coinsWon + " Coins Added Successfully", Toast.LENGTH_SHORT).show();
        // The balance and currentScratch are refreshed asynchronously. The cached count is updated
        // only once this read returns.
        loadCoins();
    }

    private void resetTimer() {

        // The timer runs 5000 ms in total and ticks every 1000 ms, so the label counts down in
        // whole seconds.
        timer = new CountDownTimer(5000 ,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.scratchTime.setText("Wait for " + millisUntilFinished / 1000 + " Sec.");
            }

            @Override
            public void onFinish() {
                // Each finished wait also stamps time2 with the current time, the same field the
                // cooldown is measured from.
                long time2 = System.currentTimeMillis();
                int numberCoins = new Random().nextInt(100); // Generates number between 0 and 99
                binding.scratchCoin.setText(numberCoins + "");
                binding.scratchView.mask();
                timer.cancel();
                binding.scratchTime.setVisibility(View.GONE);

                firestore.collection("timer").document(auth.getUid()).update("time2", time2);

            }
        };
    }

    /**
     * The remaining wait is one hour (3600000 ms) minus the time elapsed since time2. For example,
     * a stamp 20 minutes old gives 3600000 − 1200000 = 2400000 ms left. If an hour or more has
     * passed, scratches are restored at once. A missing timer document leaves everything
     * unchanged.
     */
    private void resetTimer2() {
        firestore.collection("timer").document(auth.getUid()).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                if (documentSnapshot.exists()) {
                    long savedTimestamp = documentSnapshot.getLong("time2");
                    long currentTime = System.currentTimeMillis();

                    long difference = 3600000 - (currentTime - savedTimestamp);
                    if (difference > 0) {

                        Admob.showRewarded(ScratchCardActivity.this, true);
                        timer2 = new CountDownTimer(difference, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                // For example, 2400000 ms gives 40 minutes and 0 seconds,
                                // displayed as "40:00".
                                int minutes = (int) (millisUntilFinished / 60000);
                                int seconds = (int) (millisUntilFinished / 1000 % 60);

                                // Every tick reapplies the locked state, hiding the ScratchView
                                // behind the overlay image so the card cannot be scratched during
                                // the cooldown.
                                binding.scratchTime.setVisibility(View.VISIBLE);

                                binding.scratchCoin.setVisibility(View.VISIBLE);
                                binding.scratchView.setVisibility(View.GONE);
                                binding.scratchOverlayImage.setVisibility(View.VISIBLE);

                                String timeLeftFormatted = String.format("%02d:%02d", minutes, seconds);
                                binding.scratchTime.setText("Please Wait till " + timeLeftFormatted);

                            }

                            @Override
                            public void onFinish() {
                                // After the cooldown, the user document gets 5 scratches, the card
                                // is re-masked and shown again, and loadCoins refreshes
                                // currentScratch to match.
                                firestore.collection("users").document(auth.getUid()).update("scratch", 5);
                                binding.scratchView.mask();
                                binding.scratchTime.setVisibility(View.GONE);
                                binding.scratchCoin.setVisibility(View.VISIBLE);
                                binding.scratchView.setVisibility(View.VISIBLE);
                                binding.scratchOverlayImage.setVisibility(View.GONE);
                                binding.scratchView.setEnabled(true);
                                loadCoins();
                            }
                        }.start();

                    }
                    else {

                        // The hour has already passed, so the same restore runs immediately
                        // without a countdown.
                        firestore.collection("users").document(auth.getUid()).update("scratch", 5);
                        binding.scratchView.mask();
                        binding.scratchTime.setVisibility(View.GONE);
                        binding.scratchView.setEnabled(true);
                        binding.scratchCoin.setVisibility(View.VISIBLE);
                        binding.scratchOverlayImage.setVisibility(View.GONE);
                        loadCoins();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // timer is always created in onCreate, while timer2 may never exist. The dialog is
        // dismissed so its window does not outlive the activity.
        super.onDestroy();
        if (timer2 != null){
            timer2.cancel();
        }
        timer.cancel();
        dialog.dismiss();
    }

    /**
     * A failed read returns silently. A count of zero or less locks the card and starts
     * resetTimer2; otherwise the remaining count is shown in a toast.
     */
    protected void onStartCall() {
        firestore.collection("users").document(auth.getUid()).get()
                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        DocumentSnapshot snapshot = task.getResult();
                        UserModel model = snapshot.toObject(UserModel.class);
                        if (snapshot.exists()) {

                            int newScratchCount = model.getScratch();
                            if (newScratchCount <= 0) {

                                binding.scratchOverlayImage.setVisibility(View.VISIBLE);

                                resetTimer2();
                            } else {
                                Toast.makeText(ScratchCardActivity.this, "You have left "+ newScratchCount +" Scratchs", Toast.LENGTH_SHORT).show();

                             }
                        }
                    }
        });
    }

    /**
     * The top back button also routes here, so an interstitial shows before the activity finishes.
     */
    @Override
    public void onBackPressed() {
        Admob.showInterstitial(ScratchCardActivity.this, true);
        super.onBackPressed();
    }
}
