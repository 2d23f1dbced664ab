/*
 * Builds the ordered list of home pages once, in the constructor, from the signed-in user's
 * gender, the caller's YH flag and the stored short-video flag. The pager then indexes straight
 * into that list, so position and page order are fixed for the adapter's whole life. A flag
 * changed later only takes effect when a new adapter is created.
 */
package com.pelsalio.moyuapp.vestday.adapter.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelsalio.moyuapp.fragment.YHManFragment;
import com.pelsalio.moyuapp.fragment.YHWmanFragment;
import com.pelsalio.moyuapp.playvideo.PlayDyVideoFragment;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.vestday.fragments.VestHomeItemFragment;
import com.pelsalio.moyuapp.vestday.fragments.VideoHomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the home tab, matching its titles: "全部" for everyone, then "在线" unless the user is
 * a woman (gender 0). With the YH video flag (SHOW_YH_VIDEO, 1 or 2 as YHWmanFragment reads it) a
 * page of the YH video area follows: a woman's own queue, or for a man the list of those in it.
 * With the short-video flag (SHOW_SHORT_VIDEO == 1) the host video list and the short videos follow.
 * The pages load and play on the visibility hint (their bases' lazy loading and PlayDyVideoFragment wait for it).
 */
public class VestHomeTabAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public VestHomeTabAdapter(FragmentManager fm, int showYhVideoTab) {
        // This behavior still calls setUserVisibleHint on the pages, and the pages use that call
        // to learn which one is on screen; the resume-only mode does not call it.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        fragments.add(VestHomeItemFragment.newInstance("all"));
        // With no stored user info the user does not count as a woman, so the "online" page is
        // added and the man's YH page is chosen.
        boolean woman = Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0;
        if (!woman) {
            fragments.add(VestHomeItemFragment.newInstance("online"));
        }
        // Any nonzero value adds the page. For example, a man with both flags on gets five pages
        // (all, online, YH list, host videos, short videos), while a woman with both flags off
        // gets only "all".
        if (showYhVideoTab != 0) {
            fragments.add(woman ? YHWmanFragment.newInstance("rec") : YHManFragment.newInstance("rec"));
        }
        // Read from storage only here, so changing SHOW_SHORT_VIDEO later does not change this
        // adapter's pages.
        if (SpUtils.getInt("SHOW_SHORT_VIDEO", 0) == 1) {
            fragments.add(VideoHomeFragment.getInstance());
            fragments.add(PlayDyVideoFragment.getInstance());
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position at or past getCount throws IndexOutOfBoundsException from the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
