/*
 * Shows the signed-in user's coin history from Firestore as a list, along with a banner ad, an
 * interstitial ad after a delay, and a button that opens the payment request screen. onCreateView
 * builds one ArrayList that the adapter holds by reference, shows a loading dialog, and then reads
 * every document under "Coins History/{uid}/History". Each successful read fills that list and
 * calls notifyDataSetChanged, which redraws the rows. Pull-to-refresh runs the same query but
 * clears the list first, so its results replace the old rows instead of being added to them.
 * onDestroyView dismisses the dialog in case the first read never finished.
 */
package com.my.rewardbox.Fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.my.rewardbox.Activities.PaymentRequestActivity;
import com.my.rewardbox.AdmobAds.Admob;
import com.my.rewardbox.Models.CoinsHistoryAdapter;
import com.my.rewardbox.Models.CoinsHistoryModel;
import com.my.rewardbox.R;
import com.my.rewardbox.databinding.FragmentWalletBinding;

import java.util.ArrayList;

public class WalletFragment extends Fragment {

    /**
     * Set in onCreateView and read by every callback below, so the callbacks assume the view built
     * from it still exists when they run.
     */
    FragmentWalletBinding binding;
    FirebaseFirestore firestore;
    FirebaseAuth auth;
    Dialog dialog;
    /**
     * The adapter keeps this exact list, so changing it and then calling notifyDataSetChanged is
     * how the screen updates; assigning a new list after the adapter is made would leave the
     * adapter showing the old one.
     */
    ArrayList<CoinsHistoryModel> list;
    CoinsHistoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentWalletBinding.inflate(inflater, container, false);
        Admob.loadBannerAd(binding.bannerAd, getActivity());
        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();

        //intrestitial ads
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 3000 ms after the view is created, on the looper of the thread that ran
                // onCreateView; getActivity() is read when it fires, not when it was scheduled.
                Admob.showInterstitial(getActivity(), true);
            }
        }, 3000);

        // The list and layout manager exist before the adapter is created, so the adapter's first
        // getItemCount call sees 0 rows.
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.historyRecy.setLayoutManager(manager);

        // The loading dialog stays up until the first query succeeds or the view is destroyed. It
        // is made cancelable when it has a window, so the user can close it earlier.
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.loading_dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
        }
        dialog.show();
        adapter = new CoinsHistoryAdapter(getContext(), list);
        binding.historyRecy.setAdapter(adapter);

        // There is no orderBy, so rows come in Firestore's default document-ID order, and each
        // document is mapped to a CoinsHistoryModel by matching field names to its setters.
        firestore.collection("Coins History").document(auth.getUid()).collection("History").get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                // Zero documents show the not-found text and leave the list empty, for example 0
                // documents give 0 rows and notFoundTxt VISIBLE.
                if (queryDocumentSnapshots.isEmpty()) {
                    binding.notFoundTxt.setVisibility(View.VISIBLE);
                } else {
                    binding.notFoundTxt.setVisibility(View.GONE);
                    for (DocumentSnapshot snapshot : queryDocumentSnapshots) {
                        CoinsHistoryModel model = snapshot.toObject(CoinsHistoryModel.class);
                        list.add(model);
                    }
                }
                // Runs after both branches, so the adapter redraws even for an empty result, and
                // only this first read closes the loading dialog.
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                firestore.collection("Coins History").document(auth.getUid()).collection("History").get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        // Clearing first means a refresh that returns 3 documents shows exactly 3
                        // rows, not the earlier rows plus 3.
                        list.clear();
                        if (queryDocumentSnapshots.isEmpty()) {
                            binding.notFoundTxt.setVisibility(View.VISIBLE);
                        } else {
                            binding.notFoundTxt.setVisibility(View.GONE);
                            for (DocumentSnapshot snapshot : queryDocumentSnapshots) {
                                CoinsHistoryModel model = snapshot.toObject(CoinsHistoryModel.class);
                                list.add(model);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // The spinner is turned off in both the success and the failure path, so
                        // each finished refresh hides it.
                        binding.swipeRefresh.setRefreshing(false);
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        binding.swipeRefresh.setRefreshing(false);
                        // A failed refresh keeps the rows from before and shows the exception text
                        // in a short toast.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        binding.withdrawHtr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Starts PaymentRequestActivity with no extras, so that screen works without input
              // from this one.
              Intent intent = new Intent(getActivity(), PaymentRequestActivity.class);
              startActivity(intent);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the loading dialog if the first read had not succeeded before the view was torn
        // down.
        dialog.dismiss();
    }


}
