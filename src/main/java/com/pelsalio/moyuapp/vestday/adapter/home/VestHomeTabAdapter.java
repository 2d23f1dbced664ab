package com.pelsalio.moyuapp.vestday.adapter.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.vestday.fragments.VestHomeItemFragment;
import com.pelsalio.moyuapp.vestday.fragments.VideoHomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the home tab, matching its titles: "全部" for everyone, then "在线" unless the user is
 * a woman (gender 0). With the video flag (SHOW_YH_VIDEO == 1) a third page lists the hosts for
 * video calls.
 */
public class VestHomeTabAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public VestHomeTabAdapter(FragmentManager fm, int showYhVideoTab) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments.add(VestHomeItemFragment.newInstance("all"));
        boolean woman = Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0;
        if (!woman) {
            fragments.add(VestHomeItemFragment.newInstance("online"));
            if (showYhVideoTab == 1) {
                fragments.add(VideoHomeFragment.getInstance());
            }
        }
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
