/*
 * Supplies a two-page pager whose titles come from titles. Each page is a StockListFragment
 * created with its position plus one, so page 0 gets 1 and page 1 gets 2.
 */
package com.mibetra.xpxpicking.adapter.stock;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.mibetra.xpxpicking.fragment.stock.StockListFragment;

import java.util.ArrayList;
import java.util.List;

public class StockListPagerAdapter extends FragmentStatePagerAdapter {
    /** 主标题数组*/
    private String[] titles = new String[]{"全部", "我的"};
    /** Fragment对象存储*/
    public List<StockListFragment> fragmentList = new ArrayList<>();

    public StockListPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Every call appends to fragmentList, so the list follows creation order and grows again
        // whenever the pager recreates a page.
        StockListFragment stockListFragment = StockListFragment.newInstance(position + 1);
        fragmentList.add(stockListFragment);
        return stockListFragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
