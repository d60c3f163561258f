/*
 * Turns coins into payment requests. The balance is read from "users"/{uid}, and each payment row
 * opens a dialog that asks for an account and a coin amount. A valid amount is first subtracted
 * from the user's coins with a server-side increment. Only after that write succeeds is a
 * "Pending" PaymentRequestModel with the day's date added. currentCoin, refreshed by loadCoins, is
 * the only balance the dialog checks against.
 */
package com.my.rewardbox.Activities;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.my.rewardbox.AdmobAds.Admob;
import com.my.rewardbox.Models.PaymentRequestModel;
import com.my.rewardbox.Models.UserModel;
import com.my.rewardbox.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Turns coins into a payment request under "redeem"/{uid}/request.
 */
public class RedeemActivity extends AppCompatActivity {

    FirebaseFirestore firestore;
    String uid;
    TextView coins;
    /**
     * Balance from the latest loadCoins reply. It is 0 until that reply arrives, so any positive
     * amount is refused before then.
     */
    int currentCoin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawableResource(R.drawable.gradient_statusbar);
        setContentView(R.layout.activity_redeem);

        firestore = FirebaseFirestore.getInstance();
        uid = FirebaseAuth.getInstance().getUid();
        coins = findViewById(R.id.coins);
        loadCoins();

        // The string passed here becomes the request's payment method and is stored as is.
        findViewById(R.id.recyPaypal).setOnClickListener(v -> showDialog("PayPal"));
        findViewById(R.id.recyPaytm).setOnClickListener(v -> showDialog("Paytm"));
        findViewById(R.id.backBtn).setOnClickListener(v -> onBackPressed());
    }

    private void loadCoins() {
        firestore.collection("users").document(uid).get().addOnSuccessListener(documentSnapshot -> {
            if (documentSnapshot.exists()) {
                currentCoin = documentSnapshot.toObject(UserModel.class).getCoins();
                coins.setText(currentCoin + "");
            }
        });
    }

    private void showDialog(String method) {
        // A new dialog is built on every tap, and the method chosen is captured by its button
        // listener.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.esewa_payment_dialog);
        EditText edtMobile = dialog.findViewById(R.id.edtMobile);
        EditText edtAmount = dialog.findViewById(R.id.edtAmount);

        dialog.findViewById(R.id.redeemAmountBtn).setOnClickListener(v -> {
            String account = edtMobile.getText().toString();
            String amount = edtAmount.getText().toString();
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(amount)) {
                Toast.makeText(this, "Fill in all fields", Toast.LENGTH_SHORT).show();
                return;
            }
            int redeemCoins = Integer.parseInt(amount);
            // An amount equal to the balance passes. With 500 coins, for example, 500 is accepted
            // and 501 is refused.
            if (redeemCoins > currentCoin) {
                Toast.makeText(this, "Not enough coins", Toast.LENGTH_SHORT).show();
                return;
            }
            // The request is written only in this success callback, so no request is created
            // unless the deduction went through.
            firestore.collection("users").document(uid).update("coins", FieldValue.increment(-redeemCoins))
                    .addOnSuccessListener(unused -> {
                        // The date is day-month-two-digit-year text in the device's current time,
                        // and it is stored as a string on the request.
                        String date = new SimpleDateFormat("dd-MM-yy").format(Calendar.getInstance().getTime());
                        PaymentRequestModel model = new PaymentRequestModel(method, account, redeemCoins, date, "Pending");
                        // document() with no id creates a new auto-id document, so each redeem
                        // adds a request instead of overwriting an earlier one.
                        firestore.collection("redeem").document(uid).collection("request").document().set(model);
                        Toast.makeText(this, "Redeem request sent", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        loadCoins();
                    });
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        Admob.showInterstitial(this, true);
        super.onBackPressed();
    }
}
