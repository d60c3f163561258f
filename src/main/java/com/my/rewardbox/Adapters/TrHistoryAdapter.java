/*
 * Shows payment requests as item_history rows, one per PaymentRequestModel: method, account,
 * coins, date and status. Each holder looks up its five TextViews once when the row is created.
 * Binding then only copies fields into them by position.
 */
package com.my.rewardbox.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.my.rewardbox.Models.PaymentRequestModel;
import com.my.rewardbox.R;

import java.util.ArrayList;

/**
 * Binds PaymentRequestModel entries to item_history rows. It keeps the caller's list object, so
 * callers change that list and then notify.
 */
public class TrHistoryAdapter extends RecyclerView.Adapter<TrHistoryAdapter.viewHolder> {
    Context context;
    ArrayList<PaymentRequestModel> list;

    public TrHistoryAdapter(Context context, ArrayList<PaymentRequestModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is passed
        // only so the row gets the right layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_history, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        PaymentRequestModel model = list.get(position);
        holder.payMethod.setText(model.getPaymentMethod());
        holder.tranNumber.setText(model.getAccountNumber());
        // The coin count is converted with String.valueOf because setText with an int would be
        // taken as a string resource id.
        holder.coins.setText(String.valueOf(model.getCoins()));
        holder.paymentDt.setText(model.getDate());
        holder.payStatus.setText(model.getStatus());
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, so it changes as soon as the caller changes that
        // list.
        return list.size();
    }

    /**
     * Holds the five row views found once per created row, so rebinding does no view lookups.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {
        TextView payMethod, tranNumber, coins, paymentDt, payStatus;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            payMethod = itemView.findViewById(R.id.payMethod);
            tranNumber = itemView.findViewById(R.id.tranNumber);
            coins = itemView.findViewById(R.id.coins);
            paymentDt = itemView.findViewById(R.id.paymentDt);
            payStatus = itemView.findViewById(R.id.payStatus);
        }
    }
}
