/*
 * Checks the home screen's wallet tab. Entries under Coins History/{uid}/History are listed; the
 * empty text shows when there are none; refresh reloads; and the payment history button opens a
 * screen with Transactions and Withdrawals tabs. openPaymentHistory and tabList are
 * package-visible because RedeemTest uses them to read its withdrawal.
 */
package com.my.rewardbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.my.rewardbox.Activities.PaymentRequestActivity;
import com.my.rewardbox.Adapters.TabLayoutAdapter;
import com.my.rewardbox.Models.CoinsHistoryModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() {
        TestApp.reset(1000);
    }

    private static void addHistory(String title) {
        FirebaseFirestore.getInstance().collection("Coins History").document(TestApp.uid())
                .collection("History").document().set(new CoinsHistoryModel(100, title, "01-01-25"));
        TestApp.idle();
    }

    private static Activity openWallet() {
        Activity home = TestApp.launch();
        ((BottomNavigationView) home.findViewById(R.id.bnView)).setSelectedItemId(R.id.nav_wallet);
        // Switching the bottom bar loads the wallet; idle lets its history read finish.
        TestApp.idle();
        return home;
    }

    static PaymentRequestActivity openPaymentHistory() {
        Activity home = openWallet();
        home.findViewById(R.id.withdrawHtr).performClick();
        return TestApp.start(shadowOf(home).getNextStartedActivity());
    }

    /** The list of a payment history tab: 0 Transactions, 1 Withdrawals. */
    static RecyclerView tabList(PaymentRequestActivity history, int position) {
        ViewPager pager = history.findViewById(R.id.pager);
        // Relies on the adapter's getItem giving the fragment the pager shows, with its view
        // already made; a null view throws NullPointerException.
        return ((TabLayoutAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.historyRecy);
    }

    @Test
    public void walletListsTheHistoryAndOpensPaymentHistoryWithTwoTabs() {
        addHistory("Spin Wheel");
        addHistory("Refer Code Bonus");
        Activity home = openWallet();
        // The rows come in the order the entries were written.
        assertEquals(Arrays.asList("Spin Wheel", "Refer Code Bonus"),
                TestViews.texts(home.findViewById(R.id.historyRecy), R.id.title));
        assertEquals(View.GONE, home.findViewById(R.id.notFoundTxt).getVisibility());

        home.findViewById(R.id.withdrawHtr).performClick();
        PaymentRequestActivity history = TestApp.start(shadowOf(home).getNextStartedActivity());
        TabLayout tab = history.findViewById(R.id.tab);
        assertEquals(2, tab.getTabCount());
        assertEquals("Transactions", tab.getTabAt(0).getText());
        assertEquals("Withdrawals", tab.getTabAt(1).getText());
        // The Transactions tab lists the same coin history as the wallet.
        assertEquals(Arrays.asList("Spin Wheel", "Refer Code Bonus"), TestViews.texts(tabList(history, 0), R.id.title));
    }

    @Test
    public void emptyHistoryShowsTheEmptyTextAndRefreshReplacesTheRows() {
        Activity home = openWallet();
        View notFound = home.findViewById(R.id.notFoundTxt);
        // A fresh reset has no history, so the empty text shows.
        assertEquals(View.VISIBLE, notFound.getVisibility());

        addHistory("Lucky Box");
        TestViews.refresh(home.findViewById(R.id.swipe_refresh));
        // After two refreshes there must still be one row, so a reload replaces the rows rather
        // than adding to them.
        TestViews.refresh(home.findViewById(R.id.swipe_refresh));
        assertEquals(Collections.singletonList("Lucky Box"), TestViews.texts(home.findViewById(R.id.historyRecy), R.id.title));
        assertEquals(View.GONE, notFound.getVisibility());
    }
}
