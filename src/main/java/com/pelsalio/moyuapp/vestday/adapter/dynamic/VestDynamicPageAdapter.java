/*
 * Gives the pager exactly one page: a list fragment built once in the constructor from the
 * followedOnly flag and returned for every position.
 */
package com.pelsalio.moyuapp.vestday.adapter.dynamic;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelsalio.moyuapp.vestday.fragments.VestDynamicListFragment;

/**
 * Pager of the moments tab: one page, "最新", the newest moments; followedOnly limits it to the
 * people the user follows.
 */
public class VestDynamicPageAdapter extends FragmentPagerAdapter {
    private final Fragment page;

    public VestDynamicPageAdapter(FragmentManager fm, boolean followedOnly) {
        // In resume-only mode only the shown page reaches the resumed state, and with a single
        // page that is always this one.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        page = VestDynamicListFragment.newInstance(followedOnly);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The same instance is returned for any position, and with getCount fixed at 1 the pager
        // only asks for position 0.
        return page;
    }

    @Override
    public int getCount() {
        return 1;
    }
}
