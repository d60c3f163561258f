/*
 * Shows the signed-in user's coin history. The entries are read from the "Coins
 * History"/{uid}/History subcollection into a list that the CoinsHistoryAdapter shares. The first
 * load runs when the view is created, and pull-to-refresh repeats the same load. Each load
 * replaces the list in place and then notifies the adapter.
 */
package com.my.rewardbox.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.my.rewardbox.Models.CoinsHistoryAdapter;
import com.my.rewardbox.Models.CoinsHistoryModel;
import com.my.rewardbox.databinding.FragmentTransactionsBinding;

import java.util.ArrayList;

/**
 * The Transactions tab of the payment history: the signed-in user's coin history, with
 * pull-to-refresh.
 */
public class TransactionsFragment extends Fragment {

    FragmentTransactionsBinding binding;
    ArrayList<CoinsHistoryModel> list;
    CoinsHistoryAdapter adapter;

    public TransactionsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTransactionsBinding.inflate(inflater, container, false);

        // This same list object is handed to the adapter, so loadHistory must change it in place
        // rather than assign a new list.
        list = new ArrayList<>();
        binding.historyRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CoinsHistoryAdapter(getContext(), list);
        binding.historyRecy.setAdapter(adapter);

        loadHistory();
        // Pull-to-refresh reuses loadHistory, so a refresh behaves exactly like the first load.
        binding.swipeRefresh.setOnRefreshListener(this::loadHistory);

        return binding.getRoot();
    }

    /** Replaces the rows with the history entries from "Coins History"/{uid}/History. */
    private void loadHistory() {
        FirebaseFirestore.getInstance().collection("Coins History")
                .document(FirebaseAuth.getInstance().getUid()).collection("History").get()
                .addOnSuccessListener(queryDocumentSnapshots -> {
                    // Clearing first makes a refresh replace the rows instead of appending
                    // duplicates. Rows keep the order in which the query returns them.
                    list.clear();
                    for (DocumentSnapshot snapshot : queryDocumentSnapshots) {
                        list.add(snapshot.toObject(CoinsHistoryModel.class));
                    }
                    // An empty result shows notFoundTxt, and any entries hide it again.
                    binding.notFoundTxt.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                    // Stops the refresh spinner once the rows are in; on the first load, when no
                    // refresh is running, this has no visible effect.
                    binding.swipeRefresh.setRefreshing(false);
                });
    }
}
