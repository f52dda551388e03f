/*
 * Gives a view pager a fixed list of fragments and titles. The page count comes from titles, so
 * fragmentList needs at least as many entries or getItem throws.
 */
package com.mibetra.xpxpicking.activity.warehouse

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import com.mibetra.xpxpicking.base.BaseFragment

class WareHouseListPagerAdapter(
    val fragmentList: List<BaseFragment>,
    private var titles: List<String>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): BaseFragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
