/*
 * Shows the signed-in user's coin balance and their own referral code from their Firestore "users"
 * document, and lets them copy or share that code or redeem another user's code once. onCreate
 * fills the screen through loadData, hides the Redeem button through checkRedeemAvailable once the
 * user document holds codeRedeemed true, and wires the buttons. Redeeming goes through one
 * confirmation dialog built in onCreate. Its Yes handler calls redeemQuery, which finds the owner
 * of the entered code, flags the current user as redeemed, and then credits both accounts and
 * writes a history entry for each. The Firestore callbacks share the referralId field and the
 * dialog, and loadData refreshes the balance after coins change.
 */
package com.my.rewardbox.Activities;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.my.rewardbox.AdmobAds.Admob;
import com.my.rewardbox.Models.CoinsHistoryModel;
import com.my.rewardbox.Models.UserModel;
import com.my.rewardbox.R;
import com.my.rewardbox.databinding.ActivityReferBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ReferActivity extends AppCompatActivity {

    ActivityReferBinding binding;
    FirebaseAuth auth;
    FirebaseFirestore firestore;
    FirebaseUser user;
    FragmentActivity activity;
    /**
     * The redeem confirmation dialog is built once and reused on every Redeem tap. redeemQuery
     * therefore re-enables its Yes button on the retry paths instead of rebuilding it.
     */
    AlertDialog dialog;

    /**
     * Holds the last coin count read by loadData; it only feeds the coins label.
     */
    int currentCoins;
    /**
     * Document id of the user who owns the entered code. Both queries in redeemQuery assign it,
     * and the nested callbacks read this shared field when they fire, not a copy taken at query
     * time.
     */
    String referralId;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar is made transparent and the window background set to the gradient
        // drawable, so the gradient shows behind the status bar.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawableResource(R.drawable.gradient_statusbar);

        binding = ActivityReferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        LinearLayout adContainerView = findViewById(R.id.bannerAd);
        Admob.loadBannerAd(adContainerView, ReferActivity.this);


        auth = FirebaseAuth.getInstance();
        // user is stored here, but the rest of the class reads the uid through getUid(). Every
        // read passes that uid as a document id, so this screen expects a signed-in user.
        user = auth.getCurrentUser();

        firestore = FirebaseFirestore.getInstance();


        // Both calls start independent asynchronous reads of the same user document. They update
        // different views, so their completion order does not matter.
        loadData();
        checkRedeemAvailable();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View myView = getLayoutInflater().inflate(R.layout.refer_dialog, null);
        builder.setView(myView);
        dialog = builder.create();
        // Because the dialog is not cancelable, it closes only through No or after a successful
        // redeem.
        dialog.setCancelable(false);



//        Code Copy
        binding.copyCode.setOnClickListener(v -> {
            // Copies whatever the code label currently shows. That label is filled by loadData, so
            // it holds nothing useful until that read completes.
            ClipboardManager clipboard = (ClipboardManager)
                    getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Data", binding.referCode.getText().toString());
            clipboard.setPrimaryClip(clip);
            Admob.showRewarded(ReferActivity.this, true);
            Toast.makeText(ReferActivity.this, "Referral Code copied", Toast.LENGTH_SHORT).show();
        });

//        Code Redeem
        binding.redeemCode.setOnClickListener(v -> {
            // The Yes listener is replaced on every Redeem tap, so only one handler is ever
            // attached. The EditText inside myView keeps its text between showings because the
            // view is reused.
            myView.findViewById(R.id.yes).setOnClickListener(v1 -> {

                String codeText = ((EditText) myView.findViewById(R.id.redeemCodeEditText)).getText().toString();

                if (TextUtils.isEmpty(codeText)) {
                    Toast.makeText(ReferActivity.this, "Input Valid Code", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The self-code check compares against the displayed code, so it relies on
                // loadData having already filled referCode.
                if (codeText.equals(binding.referCode.getText().toString())){
                    Toast.makeText(this, "You can not input your own code", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabling Yes stops repeated taps from starting parallel redeems. redeemQuery
                // re-enables it on an unknown code or a failed query. On success the dialog is
                // dismissed with the button still disabled.
                v1.setEnabled(false);
                redeemQuery(codeText);
                Admob.showInterstitial(ReferActivity.this, true);

            });
            // No only dismisses the dialog and leaves the Yes button's enabled state unchanged.
            myView.findViewById(R.id.no).setOnClickListener(v2 -> dialog.dismiss());
            dialog.show();

        });


//      Share Button Click
        binding.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap creates its own player and releases it when playback completes, so
                // rapid taps don't share or leak one instance.
                MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.button_click);
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                mp.start();

                Admob.showInterstitial(ReferActivity.this, true);

                String referCode = binding.referCode.getText().toString();
                // The store link is built from the package name, so it always points at the
                // installed application id.
                String link = "https://play.google.com/store/apps/details?id=" + getPackageName();

                // The share text is a fixed promotional message, followed by the store link and
                // the referral code currently shown on screen.
                String shareAppMessage = "\ud83d\udcee\u092f\u0947 \u0928\u092f\u093e \u0910\u092a \u092c\u0939\u0941\u0924 \u0915\u092e\u093e\u0932 \u0915\u093e \u0939\u0948\u0964 | RewardBox - Earn Real Cash, Best Earning App #1Best Earning App\n\n\ud83c\uddee\ud83c\uddf3 Per Refer - 2000 Coin\n\ud83c\uddee\ud83c\uddf3 Ad click offer - 1000 Coin\n\ud83c\uddee\ud83c\uddf3 Offers - Unlimited coin\n\ud83c\uddee\ud83c\uddf3 Scratch - 1000 Coin\n\ud83c\uddee\ud83c\uddf3 Join youtube - 500 coin\n\ud83c\uddee\ud83c\uddf3 Join telegram - 500 coin\n\n\ud83d\udcb5Minimum Redeem - 10rs\n\n\ud83d\udcccApp Link -"
                        + link + " Refer code : " + referCode;

                // ACTION_SEND with type text/plain lets the system offer any app that accepts
                // plain text.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareAppMessage);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });





//        Back Button
        binding.backBtn.setOnClickListener(v -> onBackPressed());

        binding.cons.setOnClickListener(v -> {
            Intent intent = new Intent(ReferActivity.this,RedeemActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Both the current user and the code owner receive 300 coins. The owner is found by matching
     * the entered text against the referCode field of every user document.
     */
    private void redeemQuery(String codeText) {

        int codeBonus = 300;
        int refByBonus = 300;

        // This lookup only assigns referralId. The second query below assigns it again inside its
        // own loop before any use.
        firestore.collection("users")
                .whereEqualTo("referCode", codeText)
                .get()
                .addOnSuccessListener(queryDocumentSnapshots -> {
                    for (DocumentSnapshot document : queryDocumentSnapshots.getDocuments()) {
                        referralId = document.getId();
                    }
                });

        // The stamp uses two-digit day, month and year separated by hyphens. It is computed once
        // per redeem and shared by both history entries.
        DateFormat df = new SimpleDateFormat("dd-MM-yy");
        Calendar calendar = Calendar.getInstance();
        String savetime = df.format(calendar.getTime());

//        Query
        firestore.collection("users")
                .whereEqualTo("referCode", codeText)
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {

                        // An empty result means no user has this code. The user is told, and Yes
                        // is re-enabled so they can correct the input.
                        if (!queryDocumentSnapshots.isEmpty()) {

                            // Each matching document runs the whole update chain. If several users
                            // shared a code, the later callbacks would read whichever referralId
                            // was assigned last.
                            for (DocumentSnapshot document : queryDocumentSnapshots.getDocuments()){

                                referralId = document.getId();
                                String userId = auth.getUid();
                                // The codeRedeemed flag is written first, and coins are credited
                                // only after that write succeeds. A failed flag write therefore
                                // credits nobody.
                                firestore.collection("users")
                                        .document(userId)
                                        .update("codeRedeemed", true)
                                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                                            @Override
                                            public void onSuccess(Void unused) {
                                                Toast.makeText(ReferActivity.this, "Redeem Successful", Toast.LENGTH_SHORT).show();

//                                            Update User Coins
                                                firestore.collection("users")
                                                        .document(FirebaseAuth.getInstance().getUid())
                                                        .update("coins", FieldValue.increment(codeBonus))
                                                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                            @Override
                                                            public void onComplete(@NonNull Task<Void> task) {
                                                                // A failed update returns here without a history
                                                                // entry. The separate failure listener below shows
                                                                // the error toast.
                                                                if (!task.isSuccessful()) {
                                                                    return;
                                                                }
                                                                Toast.makeText(ReferActivity.this, "Coins Added Successfully", Toast.LENGTH_SHORT).show();

                                                                CoinsHistoryModel model = new CoinsHistoryModel(
                                                                        codeBonus,
                                                                        "Refer Code Bonus",
                                                                        savetime
                                                                );

                                                                FirebaseFirestore.getInstance()
                                                                        .collection("Coins History")
                                                                        .document(FirebaseAuth.getInstance().getUid())
                                                                        .collection("History")
                                                                        .document()
                                                                        .set(model);

                                                                // The balance is re-read from the server instead of
                                                                // adding codeBonus to currentCoins locally.
                                                                loadData();

                                                            }
                                                        })
                                                        .addOnFailureListener(new OnFailureListener() {
                                                            @Override
                                                            public void onFailure(@NonNull Exception e) {
                                                                Toast.makeText(ReferActivity.this, "Failed to update coins", Toast.LENGTH_SHORT).show();
                                                            }
                                                        });



//                                                Friend's Coin Adding
                                                firestore.collection("users")
                                                        .document(referralId)
                                                        .update("coins", FieldValue.increment(refByBonus))
                                                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                            @Override
                                                            public void onComplete(@NonNull Task<Void> task) {
                                                                if (!task.isSuccessful()) {
                                                                    return;
                                                                }
                                                                Toast.makeText(ReferActivity.this, "Your friend also got " + refByBonus +" Coins", Toast.LENGTH_SHORT).show();

//                                                              History Save

                                                                CoinsHistoryModel friendModel = new CoinsHistoryModel(
                                                                        refByBonus,
                                                                        "Referral Bonus",
                                                                        savetime
                                                                );

                                                                // The history entry is written under the friend's
                                                                // document id, so it appears in the friend's own
                                                                // history.
                                                                FirebaseFirestore.getInstance()
                                                                        .collection("Coins History")
                                                                        .document(referralId)
                                                                        .collection("History")
                                                                        .document()
                                                                        .set(friendModel);
                                                            }
                                                        })
                                                        .addOnFailureListener(new OnFailureListener() {
                                                            @Override
                                                            public void onFailure(@NonNull Exception e) {
                                                                Toast.makeText(ReferActivity.this, "Can't add your friend's coins", Toast.LENGTH_SHORT).show();
                                                            }
                                                        });

                                                // This runs as soon as the flag write succeeds,
                                                // without waiting for the coin updates.
                                                // checkRedeemAvailable re-reads the document, sees
                                                // codeRedeemed true and hides the Redeem button.
                                                dialog.dismiss();
                                                checkRedeemAvailable();

                                            }
                                        });
                            }

                        } else {
                            Toast.makeText(ReferActivity.this, "Invalid referral code", Toast.LENGTH_SHORT).show();
                            // The Yes button is looked up through the dialog because it lives in
                            // the dialog's custom layout.
                            dialog.findViewById(R.id.yes).setEnabled(true);
                        }

                    }
                })
                .addOnFailureListener(e -> {
                    // A failed query shows the exception message and re-enables Yes so the user
                    // can retry.
                    Toast.makeText(ReferActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    dialog.findViewById(R.id.yes).setEnabled(true);
                });
    }

    /**
     * Visibility changes only when the document exists and contains codeRedeemed. A missing
     * document or field leaves the button as the layout defines it.
     */
    private void checkRedeemAvailable() {
        firestore.collection("users")
                .document(FirebaseAuth.getInstance().getUid())
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        if (documentSnapshot.exists() && documentSnapshot.contains("codeRedeemed")) {
                            boolean codeRedeemed = documentSnapshot.getBoolean("codeRedeemed");
                            if (codeRedeemed) {
                                binding.redeemCode.setVisibility(View.GONE);
                            } else {
                                binding.redeemCode.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });


    }

    /**
     * toObject returns null for a missing document, which is why exists() is checked before model
     * is used.
     */
    private void loadData() {
        firestore.collection("users")
                .document(FirebaseAuth.getInstance().getUid())
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot snapshot) {
                        UserModel model  = snapshot.toObject(UserModel.class);

                        if (snapshot.exists()) {
                            currentCoins = model.getCoins();
                            // The count is concatenated into a String because setText(int) would
                            // treat the number as a resource id.
                            binding.coins.setText(currentCoins + "");

                            binding.referCode.setText(model.getReferCode());
                        }
                    }
                });
    }

    /**
     * The top back button also routes here, so both back paths show an interstitial before the
     * activity finishes.
     */
    @Override
    public void onBackPressed() {
        Admob.showInterstitial(ReferActivity.this, true);
        super.onBackPressed();
    }
}
