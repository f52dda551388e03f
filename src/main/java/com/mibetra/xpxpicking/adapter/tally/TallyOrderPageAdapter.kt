/*
 * Supplies a ViewPager with prebuilt TallyOrderFragment pages and their tab titles. The page count
 * comes from titles, so fragmentList needs at least as many entries as titles for getItem to find
 * each page.
 */
package com.mibetra.xpxpicking.adapter.tally

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.mibetra.xpxpicking.fragment.tallyorder.TallyOrderFragment

class TallyOrderPageAdapter(val fragmentList: List<TallyOrderFragment>, private var titles: List<String>, fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): TallyOrderFragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

}
