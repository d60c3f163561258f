/*
 * Checks the spin wheel, opened from row 0. setUp leaves two spins: one spin, then the last, then
 * the hour wait until the count is five again. spin taps the button, moves the looper four seconds
 * so the result toast is shown, and reads the coins won from the toast's first word. All coin
 * checks add that to reset's 1000.
 */
package com.my.rewardbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.my.rewardbox.Activities.SpinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SpinActivityTest {

    @Before
    public void setUp() {
        TestApp.reset(1000);
        // Two spins let the test reach zero in two taps.
        FirebaseFirestore.getInstance().collection("users").document(TestApp.uid()).update("spins", 2);
        TestApp.idle();
    }

    private static int spin(SpinActivity activity) {
        activity.findViewById(R.id.spinBtn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Parses the toast's first word; a toast that does not start with a whole number throws
        // NumberFormatException.
        return Integer.parseInt(ShadowToast.getTextOfLatestToast().split(" ")[0]);
    }

    @Test
    public void aSpinAddsItsCoinsAndUsesASpinAndTheLastStartsTheHourWait() {
        SpinActivity activity = TestApp.openTask(0);
        View spinBtn = activity.findViewById(R.id.spinBtn);
        TextView currentSp = activity.findViewById(R.id.currentSp);
        TextView timer = activity.findViewById(R.id.spintimer);
        assertEquals("2", currentSp.getText().toString());

        int won = spin(activity);
        assertEquals(1000 + won, TestApp.user().getCoins());
        assertEquals(1, TestApp.user().getSpins());
        assertEquals(String.valueOf(1000 + won), ((TextView) activity.findViewById(R.id.coins)).getText().toString());
        assertEquals("1", currentSp.getText().toString());
        // The button is off right after a spin and on again after five more seconds of looper
        // time.
        assertFalse(spinBtn.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(spinBtn.isEnabled());
        // The last one comes two hours after the one before.
        FirebaseFirestore.getInstance().collection("timer").document(TestApp.uid())
                .update("time1", System.currentTimeMillis() - Duration.ofHours(2).toMillis());

        // time1 was moved two hours back just before, so this last spin is not held by the wait.
        int won2 = spin(activity);
        assertEquals(1000 + won + won2, TestApp.user().getCoins());
        assertEquals(0, TestApp.user().getSpins());
        assertFalse(spinBtn.isEnabled());
        // Spending the last spin shows the timer at once; two seconds later its text counts down
        // from 59 minutes.
        assertEquals(View.VISIBLE, timer.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(timer.getText().toString().startsWith("Please Wait till 59:"));

        // After an hour of looper time, the spins are back to five, the count text reads 5 and the
        // button works.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertEquals(5, TestApp.user().getSpins());
        assertEquals("5", currentSp.getText().toString());
        assertTrue(spinBtn.isEnabled());
    }

    @Test
    public void openingWithNoSpinLeftAfterTheHourGivesFiveAgain() {
        // With zero spins and time1 still at reset's 0, far in the past, opening the screen
        // refills to five straight away.
        FirebaseFirestore.getInstance().collection("users").document(TestApp.uid()).update("spins", 0);
        SpinActivity activity = TestApp.openTask(0);
        assertEquals(5, TestApp.user().getSpins());
        assertEquals("5", ((TextView) activity.findViewById(R.id.currentSp)).getText().toString());
        assertTrue(activity.findViewById(R.id.spinBtn).isEnabled());
    }
}
