/*
 * Checks the Watch Video screen, opened from row 5: a tap on its watch button credits 50 coins in
 * the store and on screen and confirms with a toast.
 */
package com.my.rewardbox;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.my.rewardbox.Activities.WatchVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WatchVideoActivityTest {

    @Before
    public void setUp() {
        TestApp.reset(1000);
    }

    @Test
    public void aRewardFromTheWatchVideoRowAddsFiftyCoinsOnce() {
        WatchVideoActivity activity = TestApp.openTask(5);
        TextView coins = activity.findViewById(R.id.coins);
        assertEquals("1000", coins.getText().toString());

        activity.findViewById(R.id.watchVideo).performClick();
        // Runs the reward's posted work and store callbacks before the coins are read.
        TestApp.idle();

        // 1000 + 50 = 1050.
        assertEquals(1050, TestApp.user().getCoins());
        assertEquals("1050", coins.getText().toString());
        assertEquals("50 Coins Added Successfully", ShadowToast.getTextOfLatestToast());
    }
}
