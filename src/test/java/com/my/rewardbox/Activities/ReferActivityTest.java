/*
 * Robolectric tests of ReferActivity's referral flow, with two users seeded through TestApp: the
 * signed-in user with 1000 coins and code ME123, and friend with 50 coins and code FR456. redeem
 * opens the redeem dialog, types a code, presses yes and idles. history reads a user's single
 * Coins History entry as its title and coin amount. The tests cover copying and sharing the code,
 * a redeem that pays 300 to both sides exactly once, a second press racing an outside increment,
 * and the rejected codes.
 */
package com.my.rewardbox.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentSnapshot;
import com.my.rewardbox.Models.CoinsHistoryModel;
import com.my.rewardbox.R;
import com.my.rewardbox.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReferActivityTest {

    @Before
    public void setUp() {
        TestApp.reset(1000);
        // friend starts at 50 coins, so a referral bonus shows up as 350.
        TestApp.putUser("friend", 50, "FR456");
        TestApp.idle();
    }

    private static Dialog redeem(ReferActivity activity, String code) {
        activity.findViewById(R.id.redeemCode).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.redeemCodeEditText)).setText(code);
        dialog.findViewById(R.id.yes).performClick();
        TestApp.idle();
        return dialog;
    }

    private static String history(String uid) {
        List<DocumentSnapshot> history = FirebaseFirestore.getInstance().collection("Coins History")
                .document(uid).collection("History").get().getResult().getDocuments();
        // Exactly one entry is expected, so a bonus recorded twice makes the test fail here.
        assertEquals(1, history.size());
        CoinsHistoryModel entry = history.get(0).toObject(CoinsHistoryModel.class);
        // Title and amount joined by a space, for example "Referral Bonus 300".
        return entry.getTitle() + " " + entry.getCoins();
    }

    @Test
    public void showsCopiesSharesAndRedeemsAFriendsCode() {
        ReferActivity activity = TestApp.openTask(7);
        assertEquals("1000", ((TextView) activity.findViewById(R.id.coins)).getText().toString());
        assertEquals("ME123", ((TextView) activity.findViewById(R.id.referCode)).getText().toString());

        activity.findViewById(R.id.copyCode).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the user's own code, not the friend's, into the first clip item.
        assertEquals("ME123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.shareBtn).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the share text is fixed: the store address followed by "Refer code : "
        // and the user's own code.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=com.my.rewardbox Refer code : ME123"));

        Dialog dialog = redeem(activity, "FR456");
        assertFalse(dialog.isShowing());
        // The redeemer gets 1000 + 300 = 1300, and friend gets 50 + 300 = 350.
        assertEquals(1300, TestApp.user().getCoins());
        assertTrue(TestApp.user().isCodeRedeemed());
        assertEquals(350, (long) TestApp.document("users", "friend").getLong("coins"));
        assertEquals("Refer Code Bonus 300", history(TestApp.uid()));
        assertEquals("Referral Bonus 300", history("friend"));
        // Once codeRedeemed is set the redeem button is hidden, and it is still hidden after the
        // screen is reopened.
        assertEquals(View.GONE, activity.findViewById(R.id.redeemCode).getVisibility());

        activity = TestApp.openTask(7);
        assertEquals(View.GONE, activity.findViewById(R.id.redeemCode).getVisibility());
    }

    /** A finger's tap: down, then up; a disabled view takes none. */
    private static void tap(View view) {
        // Both events share one timestamp and the point (1, 1), so together they form a single
        // press and release.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, 1, 1, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void aSecondTapWhileRedeemingAndCoinsAddedElsewhereAreNotCountedTwiceOrLost() {
        ReferActivity activity = TestApp.openTask(7);
        // An increment made outside the activity after it opened. The redeem must add to the
        // stored 1500, not to the 1000 it displayed.
        FirebaseFirestore.getInstance().collection("users").document(TestApp.uid())
                .update("coins", FieldValue.increment(500));
        activity.findViewById(R.id.redeemCode).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.redeemCodeEditText)).setText("FR456");
        dialog.findViewById(R.id.yes).performClick();
        // The second press arrives through real touch events right after the first click, before
        // the redeem has completed.
        tap(dialog.findViewById(R.id.yes));
        TestApp.idle();
        // 1000 + 500 + 300 = 1800: the outside increment is kept and the bonus is counted once.
        // friend also gets 300 only once, ending at 350.
        assertEquals(1800, TestApp.user().getCoins());
        assertEquals(350, (long) TestApp.document("users", "friend").getLong("coins"));
    }

    @Test
    public void anEmptyOwnOrUnknownCodeAddsNothing() {
        ReferActivity activity = TestApp.openTask(7);
        // Each rejected code shows its own toast. Afterward, coins, codeRedeemed, friend's balance
        // and the button's visibility are all unchanged.
        redeem(activity, "");
        assertEquals("Input Valid Code", ShadowToast.getTextOfLatestToast());
        redeem(activity, "ME123");
        assertEquals("You can not input your own code", ShadowToast.getTextOfLatestToast());
        redeem(activity, "NOPE1");
        assertEquals("Invalid referral code", ShadowToast.getTextOfLatestToast());
        assertEquals(1000, TestApp.user().getCoins());
        assertFalse(TestApp.user().isCodeRedeemed());
        assertEquals(50, (long) TestApp.document("users", "friend").getLong("coins"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.redeemCode).getVisibility());
    }
}
