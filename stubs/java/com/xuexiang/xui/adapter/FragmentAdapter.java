// Stand-in for XUI's FragmentAdapter (com.xuexiang.xui, not served by a registry):
// a FragmentPagerAdapter over the fragments and titles added to it.
package com.xuexiang.xui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps fragments and titles in two lists by add order; only the current fragment gets resumed.
 */
public class FragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private final List<T> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public FragmentAdapter<T> addFragment(T fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
        notifyDataSetChanged();
        return this;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
