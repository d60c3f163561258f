/*
 * Binds a list of offer models into rows inflated from offer_design, one row per list entry. Each
 * bind sets the title, loads the logo with Picasso behind a placeholder, and wraps long
 * descriptions at 29 characters. The image URL and link are parked as view tags. The offer
 * button's click handler reads them back along with the title, saves all three to private shared
 * preferences and then opens ShowActivity.
 */
package com.my.rewardbox.Adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.my.rewardbox.Activities.ShowActivity;
import com.my.rewardbox.Models.offerModel;
import com.my.rewardbox.R;
import com.my.rewardbox.databinding.OfferDesignBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder>{

    private List<offerModel> dataList;

    Context context;
    FragmentActivity activity;

    public MyAdapter(Context context,List<offerModel> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.offer_design,parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        offerModel model = dataList.get(position);
        holder.binding.title.setText(model.getTitle());

        // The URL is also kept as the logo's tag so the click handler can read it back later.
        Picasso.get().load(model.getImage()).placeholder(R.drawable.placeholder).into(holder.binding.logo);
        holder.binding.logo.setTag(model.getImage());


        holder.binding.offerBtn.setTag(model.getLink());

        holder.binding.offerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These values come from this holder's views and tags, which hold whatever the
                // latest bind set on them.
                String title = (String) holder.binding.title.getText();
                String imageUrl = (String) holder.binding.logo.getTag();
                String offerLink = (String) holder.binding.offerBtn.getTag();

                // Save data to SharedPreferences
                SharedPreferences preferences = v.getContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("title", title);
                editor.putString("imageResId", imageUrl); // Save the image URL
                editor.putString("link", offerLink);
                editor.apply();

                // The intent carries no extras. apply() updates the in-memory preferences at once,
                // so the MyPrefs values are readable as soon as ShowActivity starts.
                Intent intent = new Intent(v.getContext(), ShowActivity.class);
                v.getContext().startActivity(intent);
            }
        });



        // Break long descriptions into lines of 29 characters
        String description = model.getDescription();
        // Longer descriptions are cut into 29-character slices, each ending in a newline: 65
        // characters give slices 0–29, 29–58 and 58–65, plus a trailing newline. Descriptions of
        // 29 characters or fewer are shown unchanged.
        if (description.length() > 29) {
            StringBuilder formattedDescriptionBuilder = new StringBuilder();

            int start = 0;
            while (start < description.length()) {
                // end may pass the length, so Math.min clamps the last slice.
                int end = start + 29;
                formattedDescriptionBuilder.append(description.substring(start, Math.min(end, description.length())));
                formattedDescriptionBuilder.append("\n");
                start = end;
            }

            String formattedDescription = formattedDescriptionBuilder.toString();
            holder.binding.offerDec.setText(formattedDescription);
        }else {
            holder.binding.offerDec.setText(model.getDescription());
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        /**
         * The binding is created once per holder, so each bind reuses the same view references.
         */
        OfferDesignBinding binding;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = OfferDesignBinding.bind(itemView);

        }
    }
}
