/*
 * Serves a fixed list of replenishment fragments as pager pages, each with a matching tab title.
 */
package com.mibetra.xpxpicking.adapter.replenishment

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.mibetra.xpxpicking.fragment.replenishment.ReplenishmentFragment

class ReplenishmentPageAdapter(val fragmentList: List<ReplenishmentFragment>, titles: List<String>, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private var titles: List<String> = titles

    override fun getItem(position: Int) = fragmentList[position]

    /**
     * Page count follows titles, so fragmentList needs at least as many entries or getItem goes
     * out of range.
     */
    override fun getCount() = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

}
