/*
 * Checks the offers screen, opened from row 6. Offers written to the "offers" collection are
 * listed, except ones matching an installed app; long descriptions are broken into lines;
 * pull-to-refresh reloads the list; and an offer's button leads to a detail screen whose button
 * opens the offer's link. addOffer writes each offer and runs the looper, so the write has settled
 * before the screen reads the collection.
 */
package com.my.rewardbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.my.rewardbox.Activities.OfferActivity;
import com.my.rewardbox.Activities.ShowActivity;
import com.my.rewardbox.Models.offerModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OfferTest {

    @Before
    public void setUp() {
        TestApp.reset(1000);
    }

    private static void addOffer(String title, String description) {
        offerModel offer = new offerModel();
        offer.setTitle(title);
        offer.setImage("file:///nonexistent.png");
        // The link is the title with its spaces removed on a fixed host. For example, "Word Game"
        // gives a link ending in WordGame, which the third test expects.
        offer.setLink("https://example.com/" + title.replace(" ", ""));
        offer.setDescription(description);
        FirebaseFirestore.getInstance().collection("offers").document().set(offer);
        TestApp.idle();
    }

    @Test
    public void offersLeaveOutInstalledAppsBreakLongDescriptionsAndLaunchTheWall() {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = "com.example.candy";
        app.nonLocalizedLabel = "Candy Shop";
        PackageInfo info = new PackageInfo();
        info.packageName = app.packageName;
        info.applicationInfo = app;
        // Installs a package labelled "Candy Shop". The first test then expects the "Candy Crush
        // Saga" offer to be left out of the list.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        String longText = "Reach level ten and collect your coins";
        addOffer("Candy Crush Saga", "Match three");
        addOffer("Word Game", longText);
        addOffer("Ludo", "Roll the dice");

        OfferActivity offers = TestApp.openTask(6);
        RecyclerView rv = offers.findViewById(R.id.offerRecy);
        assertEquals(Arrays.asList("Word Game", "Ludo"), TestViews.texts(rv, R.id.title));
        // The 38-character description becomes its first 29 characters, a newline, the other 9 and
        // a final newline. The break falls mid-word: "…collect y" then "our coins". The short
        // "Roll the dice" is kept as it is.
        assertEquals(Arrays.asList(longText.substring(0, 29) + "\n" + longText.substring(29) + "\n", "Roll the dice"),
                TestViews.texts(rv, R.id.offerDec));

        offers.findViewById(R.id.pubscaleBtn).performClick();
        // Expects the second line logged under tag "OfferWall" to be the closing message; get(1)
        // throws if fewer than two were logged.
        assertEquals("Offer wall closed.", ShadowLog.getLogsForTag("OfferWall").get(1).msg);
    }

    @Test
    public void refreshReloadsTheOffersAndShowsTheEmptyTextWhenThereAreNone() {
        addOffer("Word Game", "Spell words");
        OfferActivity offers = TestApp.openTask(6);
        RecyclerView rv = offers.findViewById(R.id.offerRecy);
        // The first refresh reloads while the one offer is still stored.
        TestViews.refresh(offers.findViewById(R.id.swipe_refresh));
        assertEquals(Collections.singletonList("Word Game"), TestViews.texts(rv, R.id.title));

        // Empties the store as reset does, so the next refresh finds no offers, shows the empty
        // text and leaves no rows.
        FirebaseFirestore.getInstance().clearPersistence();
        TestViews.refresh(offers.findViewById(R.id.swipe_refresh));
        assertEquals(View.VISIBLE, offers.findViewById(R.id.notFoundTxt).getVisibility());
        assertEquals(Collections.emptyList(), TestViews.texts(rv, R.id.title));
    }

    @Test
    public void anOffersButtonOpensItsDetailWhoseButtonOpensTheLink() {
        addOffer("Word Game", "Spell words");
        OfferActivity offers = TestApp.openTask(6);
        RecyclerView rv = offers.findViewById(R.id.offerRecy);
        // Called only for its measure and layout, so that row 0 exists as a child before
        // getChildAt.
        TestViews.texts(rv, R.id.title);
        rv.getChildAt(0).findViewById(R.id.offerBtn).performClick();
        // Builds the ShowActivity from the intent the offer's button sent.
        ShowActivity show = TestApp.start(shadowOf(offers).getNextStartedActivity());
        assertEquals("Word Game", ((TextView) show.findViewById(R.id.title)).getText().toString());

        show.findViewById(R.id.offerBtn).performClick();
        Intent view = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/WordGame", view.getDataString());
    }
}
