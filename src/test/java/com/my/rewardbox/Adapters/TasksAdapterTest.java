/*
 * Robolectric check of the home list's YouTube row, which opens a channel link, shows a dialog and
 * credits a one-time bonus. tapYoutube taps the row, runs the queued main-looper work, checks the
 * view intent and returns the dialog's text. The test calls it twice, so the second call sees the
 * store as the first call left it. Each test starts from TestApp.reset(1000), which gives a user
 * with 1000 coins and no coin history.
 */
package com.my.rewardbox.Adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.my.rewardbox.Models.CoinsHistoryModel;
import com.my.rewardbox.R;
import com.my.rewardbox.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TasksAdapterTest {

    @Before
    public void setUp() {
        TestApp.reset(1000);
    }

    private static String tapYoutube(Activity home) {
        RecyclerView rv = home.findViewById(R.id.rv_task);
        // Position 8 is the YouTube row in the order MainActivityTest checks. A holder exists only
        // because TestApp.launch lays the list out tall enough to bind all ten rows; otherwise
        // this would be null.
        rv.findViewHolderForAdapterPosition(8).itemView.performClick();
        // Runs the click's posted work and store callbacks so the intent, the dialog and the coin
        // update all exist before they are read.
        TestApp.idle();
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://video.example/@channel", link.getDataString());
        // The cast holds only while the newest dialog is a SweetAlertDialog.
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText();
    }

    @Test
    public void youtubeGivesThreeHundredOnceThenSaysAlreadyRedeemed() {
        Activity home = TestApp.launch();
        assertEquals("YouTube Bonus 300 Coins Added", tapYoutube(home));
        assertEquals(1300, TestApp.user().getCoins());
        assertTrue(TestApp.user().isYoutubeStatus());
        List<DocumentSnapshot> history = FirebaseFirestore.getInstance().collection("Coins History")
                .document(TestApp.uid()).collection("History").get().getResult().getDocuments();
        assertEquals(1, history.size());
        assertEquals("Youtube Bonus", history.get(0).toObject(CoinsHistoryModel.class).getTitle());

        // The second tap must change nothing: coins stay at 1000 + 300 = 1300 and the history
        // still holds one entry.
        assertEquals("You Have Already Redeem Youtube Bonus", tapYoutube(home));
        assertEquals(1300, TestApp.user().getCoins());
        assertEquals(1, FirebaseFirestore.getInstance().collection("Coins History")
                .document(TestApp.uid()).collection("History").get().getResult().getDocuments().size());
    }
}
