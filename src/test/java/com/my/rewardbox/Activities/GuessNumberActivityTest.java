/*
 * Robolectric tests of GuessNumberActivity's high/low game, with Firestore data prepared by
 * TestApp and the user starting at 1000 coins. The guess helper reads the two card numbers on
 * screen and taps whichever button makes the guess win or lose, then idles. getCoins closes the
 * result dialog through btnGetCoins. The tests check coin and chance changes, dialog and button
 * states, the hourly wait held in the timer document's time3 field, and that a failed read does
 * not finish the activity.
 */
package com.my.rewardbox.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.my.rewardbox.R;
import com.my.rewardbox.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GuessNumberActivityTest {

    @Before
    public void setUp() {
        // Each test starts from 1000 coins. The expected totals below build on it: 1100 after a
        // win, then 1050 after a loss.
        TestApp.reset(1000);
    }

    /** Taps High or Low as asked, by the two numbers the screen holds. */
    private static void guess(GuessNumberActivity activity, boolean win) {
        int first = Integer.parseInt(text(activity, R.id.firstCardNum));
        int second = Integer.parseInt(text(activity, R.id.secondCardNum));
        // high is true when the second number is larger and a win is wanted, or smaller and a loss
        // is wanted. For example, with first 3, second 7 and win false, (true) == false gives
        // false, so Low is tapped and the guess is wrong.
        boolean high = (second > first) == win;
        activity.findViewById(high ? R.id.btnHigh : R.id.btnLow).performClick();
        // Every tap is followed by idling, so the assertions that come after it see the stored and
        // displayed results.
        TestApp.idle();
    }

    private static String text(GuessNumberActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void getCoins() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnGetCoins).performClick();
        TestApp.idle();
    }

    @Test
    public void aWinAddsHundredAndALossTakesFifty() {
        // openTask(2) yields the GuessNumberActivity, whose chance counter shows 5 on a fresh
        // user.
        GuessNumberActivity activity = TestApp.openTask(2);
        assertEquals("5", text(activity, R.id.currentChance));

        guess(activity, true);
        assertEquals(1100, TestApp.user().getCoins());
        assertEquals(4, TestApp.user().getGuessChance());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.secondCardNum).getVisibility());
        assertEquals("You win 100 Coins", text(activity, R.id.result));
        assertEquals("1100", text(activity, R.id.coins));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("100", ((TextView) dialog.findViewById(R.id.wonCoins)).getText().toString());
        // Both buttons stay disabled while the dialog is up, so no further guess can be made until
        // the coins are collected.
        assertFalse(activity.findViewById(R.id.btnHigh).isEnabled());
        assertFalse(activity.findViewById(R.id.btnLow).isEnabled());

        getCoins();
        assertFalse(dialog.isShowing());
        assertTrue(activity.findViewById(R.id.btnHigh).isEnabled());

        // A loss after the win takes 1100 - 50 = 1050 coins, and chances go from 4 to 3.
        guess(activity, false);
        assertEquals(1050, TestApp.user().getCoins());
        assertEquals(3, TestApp.user().getGuessChance());
        assertEquals("You loss 50 Coins", text(activity, R.id.result));
    }

    @Test
    public void theLastChanceStartsTheHourlyWaitAndAnElapsedWaitGivesFiveAgain() {
        // Starting at 2 chances means two guesses reach 0. The first already records a positive
        // time3, and the second ends the chances.
        FirebaseFirestore.getInstance().collection("users").document(TestApp.uid()).update("guessChance", 2);
        GuessNumberActivity activity = TestApp.openTask(2);
        guess(activity, true);
        // Advances the main looper by six seconds before checking that time3 holds a positive
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(TestApp.document("timer", TestApp.uid()).getLong("time3") > 0);
        getCoins();
        // The last one comes two hours after the one before.
        FirebaseFirestore.getInstance().collection("timer").document(TestApp.uid())
                .update("time3", System.currentTimeMillis() - Duration.ofHours(2).toMillis());

        // This guess takes the chance to 0. Because time3 is two hours old, a fresh one-hour wait
        // begins, so the timer text is expected to start at 59 minutes.
        guess(activity, false);
        assertEquals(0, TestApp.user().getGuessChance());
        assertTrue(ShadowToast.showedToast("Your Chance is over! Please Visit after 1 Hour!"));
        getCoins();
        // Counts the Admob log lines before two more seconds pass. An unchanged count shows that
        // the per-second countdown loads no ad.
        int ads = ShadowLog.getLogsForTag("Admob").size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("no ad each second of the wait", ads, ShadowLog.getLogsForTag("Admob").size());
        assertTrue(text(activity, R.id.timer).startsWith("Please Wait till 59:"));
        assertFalse(activity.findViewById(R.id.btnHigh).isEnabled());

        // Once the hour has passed, the open activity itself restores 5 chances and re-enables the
        // buttons, without being reopened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertEquals(5, TestApp.user().getGuessChance());
        assertTrue(activity.findViewById(R.id.btnHigh).isEnabled());

        // Opened with no chance left and the wait long over: five at once.
        FirebaseFirestore.getInstance().collection("users").document(TestApp.uid()).update("guessChance", 0);
        // A time3 of 0 is older than any hour, so opening the screen with 0 chances restores 5 at
        // once.
        FirebaseFirestore.getInstance().collection("timer").document(TestApp.uid()).update("time3", 0L);
        activity = TestApp.openTask(2);
        assertEquals(5, TestApp.user().getGuessChance());
        assertTrue(activity.findViewById(R.id.btnLow).isEnabled());
    }

    @Test
    public void aFailedReadOfTheUserLeavesTheScreenOpen() {
        // With the network off, the user read fails. The screen must stay open rather than finish.
        FirebaseFirestore.getInstance().disableNetwork();
        assertFalse(TestApp.<GuessNumberActivity>openTask(2).isFinishing());
    }
}
