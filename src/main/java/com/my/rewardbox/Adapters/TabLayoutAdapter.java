/*
 * Supplies a pager with its pages from two lists that addFragment fills in step, so position i
 * gives the i-th fragment and the i-th title. getCount follows the fragment list, so pages should
 * be added before the adapter is attached to a pager.
 */
package com.my.rewardbox.Adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the payment history screen, with their tab titles in the order they were added.
 */
public class TabLayoutAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    public TabLayoutAdapter(@NonNull FragmentManager fm, int behavior) {
        // behavior is passed straight to FragmentPagerAdapter, which decides how the lifecycle of
        // off-screen pages is handled.
        super(fm, behavior);
    }

    /**
     * Both lists grow together in the same call, which keeps each fragment at the same index as
     * its title.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
