/*
 * Robolectric test of LuckyActivity, opened through TestApp.openTask(4) with the user at 1000
 * coins. One tap on luckyBox must credit exactly the number shown in luckyWon, both to the stored
 * user and on the coins text. It must also swap the box for the won number and a countdown, and
 * after the wait bring the box back and hide the rest.
 */
package com.my.rewardbox.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.my.rewardbox.R;
import com.my.rewardbox.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LuckyActivityTest {

    @Before
    public void setUp() {
        // The 1000 starting coins are the base for every expected total below.
        TestApp.reset(1000);
    }

    @Test
    public void theBoxAddsWhatItShowsAndComesBackAfterFiveSeconds() {
        LuckyActivity activity = TestApp.openTask(4);
        activity.findViewById(R.id.luckyBox).performClick();
        TestApp.idle();
        TextView won = activity.findViewById(R.id.luckyWon);
        int coins = Integer.parseInt(won.getText().toString());
        // The shown amount must lie from 0 to 99. For example, a shown 42 must leave the user at
        // 1042.
        assertTrue(coins >= 0 && coins < 100);
        assertEquals(1000 + coins, TestApp.user().getCoins());
        assertEquals((1000 + coins) + "", ((TextView) activity.findViewById(R.id.coins)).getText().toString());
        assertEquals(View.VISIBLE, won.getVisibility());
        // While the countdown runs the box is hidden, so it cannot be tapped again.
        assertEquals(View.GONE, activity.findViewById(R.id.luckyBox).getVisibility());
        TextView timer = activity.findViewById(R.id.luckyTimer);
        assertEquals(View.VISIBLE, timer.getVisibility());
        assertTrue(timer.getText().toString().startsWith("Please wait "));

        // Six seconds cover the five-second wait with a margin, after which the box is back and
        // the won number and timer are gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.luckyBox).getVisibility());
        assertEquals(View.GONE, won.getVisibility());
        assertEquals(View.GONE, timer.getVisibility());
    }
}
