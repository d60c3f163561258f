/*
 * Checks the flip card screen, opened from row 3. setUp leaves the user two flips, so the first
 * test can spend one, then the last, and then watch the hour wait run out. Time is advanced with
 * the main looper's idleFor, so posted delays and countdowns run without real waiting. The prize
 * is read from the revealed number, and every coin check adds it to the 1000 that reset gave.
 */
package com.my.rewardbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.my.rewardbox.Activities.FlipCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FlipCardActivityTest {

    @Before
    public void setUp() {
        TestApp.reset(1000);
        // reset gives five flips; two lets the test reach zero in two taps.
        FirebaseFirestore.getInstance().collection("users").document(TestApp.uid()).update("flips", 2);
        TestApp.idle();
    }

    @Test
    public void aFlipShowsAndAddsItsCoinsAndTheLastStartsTheHourWait() {
        FlipCardActivity activity = TestApp.openTask(3);
        View card1 = activity.findViewById(R.id.flipImage1);
        TextView num1 = activity.findViewById(R.id.num1);
        TextView timer = activity.findViewById(R.id.flipCardTimer);
        assertEquals("2", ((TextView) activity.findViewById(R.id.currentFlip)).getText().toString());

        card1.performClick();
        TestApp.idle();
        // The prize is whatever the card shows. For example, a 20 means the store and the coins
        // view must both read 1020.
        int won = Integer.parseInt(num1.getText().toString());
        assertEquals(View.VISIBLE, num1.getVisibility());
        assertEquals(View.GONE, card1.getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(String.valueOf(won), ((TextView) dialog.findViewById(R.id.wonCoins)).getText().toString());
        assertEquals(1000 + won, TestApp.user().getCoins());
        assertEquals(1, TestApp.user().getFlips());
        assertEquals(String.valueOf(1000 + won), ((TextView) activity.findViewById(R.id.coins)).getText().toString());
        // While the prize dialog for one card is up, the other cards are disabled.
        assertFalse(activity.findViewById(R.id.flipImage2).isEnabled());
        dialog.findViewById(R.id.btnGetCoins).performClick();

        // Five seconds of looper time lets the card turn back: the picture shows again and the
        // number hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, card1.getVisibility());
        assertEquals(View.GONE, num1.getVisibility());
        // The last one comes two hours after the one before.
        FirebaseFirestore.getInstance().collection("timer").document(TestApp.uid())
                .update("time4", System.currentTimeMillis() - Duration.ofHours(2).toMillis());

        // time4 was moved two hours back just before, so this last flip is not held by the wait.
        activity.findViewById(R.id.flipImage2).performClick();
        TestApp.idle();
        int won2 = Integer.parseInt(((TextView) activity.findViewById(R.id.num2)).getText().toString());
        assertEquals(1000 + won + won2, TestApp.user().getCoins());
        // The second flip spends the last one, which disables the cards and starts the wait.
        assertEquals(0, TestApp.user().getFlips());
        assertFalse(card1.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds in, the countdown text starts at 59 minutes, so less than an hour is left.
        assertTrue(timer.getText().toString().startsWith("Please Wait till 59:"));

        // Once the hour has passed on the looper, the count goes back to five and the cards work
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertEquals(5, TestApp.user().getFlips());
        assertTrue(card1.isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flipImage2).getVisibility());
    }

    @Test
    public void openingWithNoFlipLeftAfterTheHourGivesFiveAgain() {
        // With zero flips and time4 still at reset's 0, far in the past, opening the screen
        // refills the count to five at once.
        FirebaseFirestore.getInstance().collection("users").document(TestApp.uid()).update("flips", 0);
        FlipCardActivity activity = TestApp.openTask(3);
        assertEquals(5, TestApp.user().getFlips());
        assertEquals("5", ((TextView) activity.findViewById(R.id.currentFlip)).getText().toString());
        assertTrue(activity.findViewById(R.id.flipImage1).isEnabled());
    }
}
