/*
 * Lists the signed-in user's payment requests read from Firestore at "redeem/{uid}/request". It
 * uses the same steps as the wallet screen: one ArrayList shared with a TrHistoryAdapter, a
 * loading dialog closed when the first read succeeds, and pull-to-refresh that clears and refills
 * the list. It shows no ads and no button. A failed refresh only stops the spinner and shows no
 * message. onDestroyView dismisses the dialog.
 */
package com.my.rewardbox.Fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.my.rewardbox.Adapters.TrHistoryAdapter;
import com.my.rewardbox.Models.PaymentRequestModel;
import com.my.rewardbox.R;
import com.my.rewardbox.databinding.FragmentWithdrawalBinding;

import java.util.ArrayList;

public class WithdrawalFragment extends Fragment {
    FirebaseFirestore firestore;
    FragmentWithdrawalBinding binding;
    /**
     * The adapter holds this same list, so the callbacks change it in place and then call
     * notifyDataSetChanged.
     */
    ArrayList<PaymentRequestModel> list;
    Dialog dialog;
    TrHistoryAdapter adapter;
    FirebaseAuth auth;

    /**
     * The framework recreates fragments through this public no-argument constructor, so any setup
     * must stay out of it.
     */
    public WithdrawalFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        binding = FragmentWithdrawalBinding.inflate(inflater, container, false);
        firestore = FirebaseFirestore.getInstance();

        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.historyRecy.setLayoutManager(manager);

        // The loading dialog stays up until the first query succeeds or the view is destroyed. It
        // is cancelable when it has a window.
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.loading_dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
        }
        dialog.show();
        adapter = new TrHistoryAdapter(getContext(), list);
        binding.historyRecy.setAdapter(adapter);

        // The uid is read from FirebaseAuth at call time, and each request document is mapped to a
        // PaymentRequestModel by field names, in Firestore's default document-ID order.
        firestore.collection("redeem").document(FirebaseAuth.getInstance().getUid()).collection("request").get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                // An empty result shows the not-found text and adds no rows.
                if (queryDocumentSnapshots.isEmpty()) {
                    binding.notFoundTxt.setVisibility(View.VISIBLE);
                } else {
                    binding.notFoundTxt.setVisibility(View.GONE);
                    for (DocumentSnapshot snapshot : queryDocumentSnapshots) {
                        PaymentRequestModel model = snapshot.toObject(PaymentRequestModel.class);
                        list.add(model);
                    }
                }
                adapter.notifyDataSetChanged();
                // Only this first read closes the loading dialog, and the redraw runs whether or
                // not any documents were found.
                dialog.dismiss();
            }
        });

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                firestore.collection("redeem").document(FirebaseAuth.getInstance().getUid()).collection("request").get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        // Clearing before refilling keeps rows from appearing twice when a refresh
                        // returns the same documents again.
                        list.clear();
                        if (queryDocumentSnapshots.isEmpty()) {
                            binding.notFoundTxt.setVisibility(View.VISIBLE);
                        } else {
                            binding.notFoundTxt.setVisibility(View.GONE);
                            for (DocumentSnapshot snapshot : queryDocumentSnapshots) {
                                PaymentRequestModel model = snapshot.toObject(PaymentRequestModel.class);
                                list.add(model);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        binding.swipeRefresh.setRefreshing(false);
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // On failure the earlier rows stay in place and only the spinner stops.
                        binding.swipeRefresh.setRefreshing(false);
                    }
                });
            }
        });


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the loading dialog if the first read had not succeeded before the view went away.
        dialog.dismiss();
    }
}
