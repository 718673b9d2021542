/*
 * Pages a fixed list of fragments in order: page i is fragments.get(i) and the page count is the
 * list size. The FragmentManager passed in holds the fragments once they are shown.
 */
package com.xr.testxr.ui.pay;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 支付方式页的 fragment 适配器，标题由自定义 tab 显示
 */
public class FrgViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    public FrgViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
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
