// Stand-in for XUI's FragmentStateAdapter (com.xuexiang.xui.adapter), a library no registry serves:
// a FragmentStatePagerAdapter over a list of fragments with page titles (default behaviour: the pages get
// setUserVisibleHint calls).
package com.xuexiang.xui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentStateAdapter<T extends Fragment> extends FragmentStatePagerAdapter {
    private final List<T> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FragmentStateAdapter(FragmentManager fm) {
        super(fm);
    }

    public FragmentStateAdapter<T> setFragments(List<T> fragments) {
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
        return this;
    }

    public FragmentStateAdapter<T> setTitles(List<String> titles) {
        this.titles.clear();
        this.titles.addAll(titles);
        notifyDataSetChanged();
        return this;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : null;
    }
}
