/*
 * Builds the home tab's task list: ten TasksModel rows, each with a title, a short description and
 * a drawable. They are shown by TasksAdapter in a vertical RecyclerView. The list is rebuilt each
 * time the view is created.
 */
package com.my.rewardbox.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.my.rewardbox.Adapters.TasksAdapter;
import com.my.rewardbox.Models.TasksModel;
import com.my.rewardbox.R;

import java.util.ArrayList;

/**
 * The home tab: the ten tasks, in the order TasksAdapter opens them.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Rows are positional. Inserting or moving one shifts the position, and so the screen
        // opened, of every later row.
        ArrayList<TasksModel> list = new ArrayList<>();
        list.add(new TasksModel("Spin Wheel", "Spin the wheel and win coins", R.drawable.spinitwinit));
        list.add(new TasksModel("Scratch Card", "Scratch a card and win up to 99 coins", R.drawable.scratch_card));
        list.add(new TasksModel("Guess Number", "Guess high or low: +100 or -50 coins", R.drawable.guess_number));
        // "up to 99" matches FlipCardActivity, where nextInt(100) gives at most 99.
        list.add(new TasksModel("Flip Card", "Flip a card and win up to 99 coins", R.drawable.flip_cover));
        list.add(new TasksModel("Lucky Box", "Open the lucky box for up to 99 coins", R.drawable.lucky_box));
        // The 50 here is display text only; the amount actually paid is VIDEO_COINS in
        // WatchVideoActivity.
        list.add(new TasksModel("Watch Video", "Watch a video and get 50 coins", R.drawable.watch_video));
        list.add(new TasksModel("Offers", "Complete offers for more coins", R.drawable.offer));
        list.add(new TasksModel("Refer and Earn", "Invite friends: 300 coins each", R.drawable.refer_friend));
        list.add(new TasksModel("YouTube", "Join our YouTube channel: 300 coins", R.drawable.youtube));
        list.add(new TasksModel("Telegram", "Join our Telegram channel: 300 coins", R.drawable.telegram));

        RecyclerView rvTask = view.findViewById(R.id.rv_task);
        rvTask.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fragment's context is used both for the layout manager and for the adapter that
        // inflates the rows.
        rvTask.setAdapter(new TasksAdapter(getContext(), list));
        return view;
    }
}
