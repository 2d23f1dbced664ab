/*
 * Keeps the main screen's tab fragments in a list and serves them to a ViewPager by list position.
 * getCount and getItem read the list directly. getItemPosition looks each page object up in the
 * list, so a rebuilt list is what the pager shows on its next refresh.
 */
package com.pelsalio.moyuapp.ui.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of the main screen's tabs, in the order they are added. After clear() and new
 * addFragment calls, notifyDataSetChanged() replaces every page.
 */
public class MainTabAdpter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public MainTabAdpter(FragmentManager fm) {
        // With this behavior, pages other than the current one are held at most STARTED, so only
        // the visible tab is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void clear() {
        fragments.clear();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // An index outside the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages that are no longer in the list are dropped; present ones keep their place.
        int index = fragments.indexOf(object);
        // For example, after clear() and adding fragments A and B, an old fragment X gives -1 and
        // becomes POSITION_NONE, while B gives 1.
        return index < 0 ? POSITION_NONE : index;
    }
}
