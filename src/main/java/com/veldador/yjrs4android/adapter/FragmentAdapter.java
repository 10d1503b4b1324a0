/*
 * Backs a ViewPager2 with a list given at construction. The page count is the list size, and page
 * n is the n-th fragment, the same instance each time it is asked for.
 */
package com.veldador.yjrs4android.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.veldador.yjrs4android.base.BaseFragment;

import java.util.List;

/**
 * Pages a fixed list of fragments in a ViewPager2.
 */
public class FragmentAdapter extends FragmentStateAdapter {
    private final List<BaseFragment> mFragments;

    public FragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<BaseFragment> fragments) {
        super(fragmentActivity);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance, not a new one. The list must not change size while the
        // pager uses it, since getItemCount reads it live.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
