/*
 * Robolectric tests of ScratchCardActivity. The user starts with 1000 coins, and the card is
 * opened through TestApp.openTask(1). The scratch helper drags a touch over a grid covering the
 * whole card, idles, and returns the number revealed. The tests check that the credit equals the
 * number shown before scratching, that scratches count down from 5, and that the last one starts
 * an hourly wait stored in the timer document's time2 field. They also check that a failed read
 * does not finish the screen.
 */
package com.my.rewardbox.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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
public class ScratchCardActivityTest {

    @Before
    public void setUp() {
        TestApp.reset(1000);
    }

    /** Wipes the finger over the whole card, row by row, and returns the number it shows. */
    private static int scratch(ScratchCardActivity activity) {
        // Each of the ten rows gets ten moves, so every tenth of the card's width and height is
        // crossed.
        View card = activity.findViewById(R.id.scratch_view);
        for (int y = 0; y < 10; y++) {
            for (int x = 0; x < 10; x++) {
                long now = SystemClock.uptimeMillis();
                MotionEvent move = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE,
                        (x + 0.5f) * card.getWidth() / 10, (y + 0.5f) * card.getHeight() / 10, 0);
                card.dispatchTouchEvent(move);
                move.recycle();
            }
        }
        TestApp.idle();
        // Read after idling, once the reveal has been handled.
        return Integer.parseInt(((TextView) activity.findViewById(R.id.scratchCoin)).getText().toString());
    }

    @Test
    public void scratchingAddsTheNumberUnderTheCard() {
        ScratchCardActivity activity = TestApp.openTask(1);
        // Read before scratching, because the amount is already set under the card and the credit
        // must match it.
        String shown = ((TextView) activity.findViewById(R.id.scratchCoin)).getText().toString();
        int won = scratch(activity);
        assertEquals(shown, won + "");
        assertEquals(1000 + won, TestApp.user().getCoins());
        // Scratches start at 5 on a fresh user, and one is used.
        assertEquals(4, TestApp.user().getScratch());
        assertEquals("4", ((TextView) activity.findViewById(R.id.currentSc)).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(won + "", ((TextView) dialog.findViewById(R.id.wonCoins)).getText().toString());
    }

    @Test
    public void theLastScratchStartsTheHourlyWaitAndAnElapsedWaitGivesFiveAgain() {
        // From 2 scratches, two cards reach 0. The first already records a positive time2.
        FirebaseFirestore.getInstance().collection("users").document(TestApp.uid()).update("scratch", 2);
        ScratchCardActivity activity = TestApp.openTask(1);
        scratch(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(TestApp.document("timer", TestApp.uid()).getLong("time2") > 0);
        // Closes the won dialog so the next card can be scratched.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGetCoins).performClick();
        // The last one comes two hours after the one before.
        FirebaseFirestore.getInstance().collection("timer").document(TestApp.uid())
                .update("time2", System.currentTimeMillis() - Duration.ofHours(2).toMillis());

        // With time2 two hours old, this last scratch begins a fresh one-hour wait instead of
        // counting the old time.
        scratch(activity);
        assertEquals(0, TestApp.user().getScratch());
        assertTrue(ShadowToast.showedToast("Your Scratch's is over! Please Visit after 1 Hour!"));
        // Counts the Admob log lines before two more seconds pass. An unchanged count shows that
        // the per-second countdown loads no ad.
        int ads = ShadowLog.getLogsForTag("Admob").size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("no ad each second of the wait", ads, ShadowLog.getLogsForTag("Admob").size());
        TextView time = activity.findViewById(R.id.scratchTime);
        assertTrue(time.getText().toString().startsWith("Please Wait till 59:"));
        // The card stays hidden for the whole wait, so no scratch can be made while the counter is
        // 0.
        assertEquals(View.GONE, activity.findViewById(R.id.scratch_view).getVisibility());

        // After the hour, the open activity restores 5 scratches, shows the card again and hides
        // the wait text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertEquals(5, TestApp.user().getScratch());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scratch_view).getVisibility());
        assertEquals(View.GONE, time.getVisibility());

        // Opened with no scratch left and the wait long over: five at once.
        FirebaseFirestore.getInstance().collection("users").document(TestApp.uid()).update("scratch", 0);
        // A time2 of 0 is older than any hour, so opening with 0 scratches restores 5 right away.
        FirebaseFirestore.getInstance().collection("timer").document(TestApp.uid()).update("time2", 0L);
        activity = TestApp.openTask(1);
        assertEquals(5, TestApp.user().getScratch());
        assertEquals(View.GONE, activity.findViewById(R.id.scratchOverlayImage).getVisibility());
    }

    @Test
    public void aFailedReadOfTheUserLeavesTheScreenOpen() {
        // With the network off, the user read fails. The activity must stay open rather than
        // finish.
        FirebaseFirestore.getInstance().disableNetwork();
        assertFalse(TestApp.<ScratchCardActivity>openTask(1).isFinishing());
    }
}
