/*
 * ViewPager2 adapter whose two-page list is built once in the constructor. Both pages are
 * TransactionFragment instances that share the preset id parsed from status. They differ only in
 * transaction status, 0 for the first page and 1 for the second, which line up with the two tab
 * titles.
 */
package com.galvinia.patientportal.features.transaction;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class TransactionPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public TransactionPagerAdapter(FragmentManager fragmentManager,
                                   Lifecycle lifecycle,
                                   String status) {
        super(fragmentManager, lifecycle);
        Fragment[] pages = new Fragment[2];
        // status must be null or a decimal integer string. null leaves the preset id null, while
        // text such as "abc" throws NumberFormatException and aborts construction.
        Integer firstStatus = status != null ? Integer.valueOf(Integer.parseInt(status)) : null;
        TransactionFragment firstFragment = new TransactionFragment();
        firstFragment.setPresetId(firstStatus);
        firstFragment.setTransactionStatus(0);
        pages[0] = firstFragment;
        Integer secondStatus = status != null ? Integer.valueOf(Integer.parseInt(status)) : null;
        TransactionFragment secondFragment = new TransactionFragment();
        secondFragment.setPresetId(secondStatus);
        secondFragment.setTransactionStatus(1);
        pages[1] = secondFragment;
        fragments = kotlin.collections.CollectionsKt.listOf(pages);
    }

    /** The tab label of page [position]: bills awaiting payment, then finished ones. */
    public String getTabTitle(int position) {
        return position == 0 ? "Menunggu Pembayaran" : "Selesai";
    }

    @Override
    public Fragment createFragment(int i) {
        // Returns the instance created in the constructor, so repeated calls for one position
        // yield the same fragment object.
        return fragments.get(i);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
