/*
 * Checks that the launcher screen lists the ten task rows in a fixed order and that tapping a row
 * starts its screen. These positions are the numbers the other tests pass to TestApp.openTask.
 */
package com.my.rewardbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.rewardbox.Activities.GuessNumberActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestApp.reset(1000);
    }

    @Test
    public void launcherShowsTheTenTasksAndARowStartsItsScreen() {
        Activity home = TestApp.launch();
        RecyclerView rv = home.findViewById(R.id.rv_task);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // A holder exists for every position only because TestApp.launch laid the list out
            // 10000 px tall.
            TextView name = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.taskName);
            names.add(name.getText().toString());
        }
        assertEquals(Arrays.asList("Spin Wheel", "Scratch Card", "Guess Number", "Flip Card", "Lucky Box",
                "Watch Video", "Offers", "Refer and Earn", "YouTube", "Telegram"), names);

        // Row 2 is Guess Number. Only the started intent is checked; the activity itself is not
        // built.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(GuessNumberActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
