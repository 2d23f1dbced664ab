/*
 * Supplies the three pages of the cash-out screen's pager. They are built once in the constructor
 * and held in a list whose order fixes each tab's position: income summary at 0, income detail at
 * 1 and invitation list at 2.
 */
package com.pelsalio.moyuapp.vestday.adapter.me;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelsalio.moyuapp.ui.cashout.CashOutMainActivity;
import com.pelsalio.moyuapp.ui.me.fragment.IncomeDetailFragment;
import com.pelsalio.moyuapp.ui.me.fragment.IncomeSummaryFragment;
import com.pelsalio.moyuapp.ui.me.fragment.InvitationListFragment;

import java.util.ArrayList;
import java.util.List;

public class CashOutMainTabAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();


    public CashOutMainTabAdapter(FragmentManager fm, int behavior, CashOutMainActivity activity) {
        super(fm);
        fragmentList.clear();
        fragmentList.add(IncomeSummaryFragment.getInstance());
        fragmentList.add(IncomeDetailFragment.getInstance());

        InvitationListFragment fragment = InvitationListFragment.getInstance();
        // The invitation list reports data changes to the hosting activity, so this page must be
        // built with the activity that is to receive them.
        fragment.setOnDataChangeListener(activity);
        fragmentList.add(fragment);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

}
