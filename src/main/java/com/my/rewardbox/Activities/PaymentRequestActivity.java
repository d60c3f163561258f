/*
 * Shows the user's payment history as two swipeable tabs, Transactions and Withdrawals, each a
 * separate fragment supplied through TabLayoutAdapter. The tabs take their titles from the adapter
 * once the adapter is set on the pager. Back presses request an interstitial ad before the
 * activity closes.
 */
package com.my.rewardbox.Activities;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.my.rewardbox.Adapters.TabLayoutAdapter;
import com.my.rewardbox.Adapters.TrHistoryAdapter;
import com.my.rewardbox.AdmobAds.Admob;
import com.my.rewardbox.Fragments.TransactionsFragment;
import com.my.rewardbox.Fragments.WithdrawalFragment;
import com.my.rewardbox.Models.PaymentRequestModel;
import com.my.rewardbox.R;
import com.my.rewardbox.databinding.ActivityPaymentRequestBinding;

import java.util.ArrayList;

public class PaymentRequestActivity extends AppCompatActivity {

    ActivityPaymentRequestBinding binding;
    ArrayList<PaymentRequestModel> list;
    FirebaseFirestore firestore;
    Dialog dialog;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    TrHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawableResource(R.drawable.gradient_statusbar);
        binding = ActivityPaymentRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        tabLayout = binding.tab;
        viewPager = binding.pager;
        // The tab layout is linked before the pager has an adapter, and the tabs are filled in
        // when setAdapter runs below.
        tabLayout.setupWithViewPager(viewPager);
        // With this behavior only the visible fragment reaches the resumed state, and the other
        // one stays started.
        TabLayoutAdapter tabAdapter = new TabLayoutAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        tabAdapter.addFragment(new TransactionsFragment(), "Transactions");
        tabAdapter.addFragment(new WithdrawalFragment(), "Withdrawals");
        viewPager.setAdapter(tabAdapter);

        binding.backBtn.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested before the activity finishes, both for the back button and
        // for system back.
        Admob.showInterstitial(this,true);
        super.onBackPressed();
    }
}
