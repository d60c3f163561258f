/*
 * Binds CoinsHistoryModel rows to the coins_history layout for a RecyclerView. The adapter keeps
 * the caller's ArrayList rather than a copy, so the caller refreshes it by changing that list and
 * calling a notify method. Each view holder keeps a view binding, so onBindViewHolder can set the
 * title, date and coins without looking views up again.
 */
package com.my.rewardbox.Models;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.my.rewardbox.R;
import com.my.rewardbox.databinding.CoinsHistoryBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class CoinsHistoryAdapter extends RecyclerView.Adapter<CoinsHistoryAdapter.viewHolder> {
    Context context;
    ArrayList<CoinsHistoryModel> list;

    public CoinsHistoryAdapter(Context context, ArrayList<CoinsHistoryModel> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @NotNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false takes layout params from the
        // RecyclerView and lets the RecyclerView attach the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.coins_history,parent,false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull viewHolder holder, int position) {
        CoinsHistoryModel model = list.get(position);
        holder.binding.title.setText(model.getTitle());
        holder.binding.date.setText(model.getDate());
        // String.valueOf makes setText treat the coin count as text, so 50 shows as "50"; passing
        // the int directly would select setText(int), which looks up a string resource.
        holder.binding.historyCoins.setText(String.valueOf(model.getCoins()));


    }

    @Override
    public int getItemCount() {
        // Reads the live size of the shared list, so the count matches whatever the fragment last
        // put in it.
        return list.size();
    }


    public static class viewHolder extends RecyclerView.ViewHolder{
        CoinsHistoryBinding binding;
        public viewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // The binding is made once per holder and reused each time the holder is bound to a
            // new position.
            binding = CoinsHistoryBinding.bind(itemView);
        }
    }



}
