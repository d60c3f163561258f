/*
 * Checks the redeem flow reached from the guess-number screen's coins view. The PayPal dialog
 * refuses an empty account field, refuses an amount above the balance, then takes a valid amount
 * off the coins. The withdrawal then shows as pending in payment history. All three tries reuse
 * one dialog in order, and each click is followed by idle so the store write and toast have
 * happened.
 */
package com.my.rewardbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.rewardbox.Activities.GuessNumberActivity;
import com.my.rewardbox.Activities.RedeemActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class RedeemTest {

    @Before
    public void setUp() {
        TestApp.reset(1000);
    }

    @Test
    public void redeemRefusesAnEmptyFieldAndTooManyCoinsThenTakesTheCoinsIntoAWithdrawal() {
        GuessNumberActivity guess = TestApp.openTask(2);
        // Tapping the coins view is what starts the redeem screen.
        guess.findViewById(R.id.cons).performClick();
        RedeemActivity redeem = TestApp.start(shadowOf(guess).getNextStartedActivity());
        TextView coins = redeem.findViewById(R.id.coins);
        assertEquals("1000", coins.getText().toString());

        redeem.findViewById(R.id.recyPaypal).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText account = dialog.findViewById(R.id.edtMobile);
        EditText amount = dialog.findViewById(R.id.edtAmount);
        // Only the amount is filled and the account is left empty, which gives the fields message.
        amount.setText("400");
        dialog.findViewById(R.id.redeemAmountBtn).performClick();
        TestApp.idle();
        assertEquals("Fill in all fields", ShadowToast.getTextOfLatestToast());

        account.setText("me@example.com");
        // 1001 is one above the 1000 balance, so it is refused: the coins stay and the dialog
        // stays open.
        amount.setText("1001");
        dialog.findViewById(R.id.redeemAmountBtn).performClick();
        TestApp.idle();
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
        assertEquals(1000, TestApp.user().getCoins());
        assertTrue(dialog.isShowing());

        // 400 is within the balance: 1000 − 400 = 600, both in the store and in the coins view,
        // and the dialog closes.
        amount.setText("400");
        dialog.findViewById(R.id.redeemAmountBtn).performClick();
        TestApp.idle();
        assertEquals("Redeem request sent", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals(600, TestApp.user().getCoins());
        assertEquals("600", coins.getText().toString());

        // Tab 1 is Withdrawals. Its one row records the method, the account typed, the 400 coins,
        // today's date in dd-MM-yy form and the status Pending.
        RecyclerView withdrawals = WalletTest.tabList(WalletTest.openPaymentHistory(), 1);
        assertEquals(Collections.singletonList("PayPal"), TestViews.texts(withdrawals, R.id.payMethod));
        assertEquals(Collections.singletonList("me@example.com"), TestViews.texts(withdrawals, R.id.tranNumber));
        assertEquals(Collections.singletonList("400"), TestViews.texts(withdrawals, R.id.coins));
        assertEquals(Collections.singletonList(new SimpleDateFormat("dd-MM-yy").format(new Date())),
                TestViews.texts(withdrawals, R.id.paymentDt));
        assertEquals(Collections.singletonList("Pending"), TestViews.texts(withdrawals, R.id.payStatus));
    }
}
