/*
 * Serves a fixed, caller-supplied list of fragments to a ViewPager: position n is the list's nth
 * entry and the page count is the list size, so the list order is the tab order.
 */
package com.pelsalio.moyuapp.ui.message.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of the message tab's pages (messages, close friends, calls), in the order of the list.
 */
public class MsgFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public MsgFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behavior only the visible page reaches the resumed state, so a page's onResume
        // work runs only while that page is shown.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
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
}
