/*
 * Shows the replenishment area list as two tabbed pages of ReplenishmentFragment, one per title,
 * joined through a shared page adapter. getFragmentPageAdapter builds the pages and stores the
 * adapter in mAdapter. The first page's listener and getFilterData both reach the pages through
 * that field, so it must have run before either is used. Filter choices from the popup go to every
 * page along with the current search text.
 */
package com.mibetra.xpxpicking.activity.replenishment

import android.content.Context
import android.content.Intent
import android.support.v4.app.FragmentStatePagerAdapter

import com.mibetra.xpxpicking.adapter.replenishment.ReplenishmentPageAdapter
import com.mibetra.xpxpicking.base.WareHouseTallyReplenishListActivity
import com.mibetra.xpxpicking.fragment.replenishment.ReplenishmentFragment
import com.mibetra.xpxpicking.imp.ReplenishmentListImp

/**
 * @title: 补货区列表
 *
 */

class ReplenishmentActivity : WareHouseTallyReplenishListActivity() {

    private lateinit var mAdapter: ReplenishmentPageAdapter

    override fun getToolbarTitle() = "补货区"
    override fun getFragmentPageAdapter(): FragmentStatePagerAdapter {
        val mTitles = arrayListOf("全部", "我的")
        val mFragmentList = ArrayList<ReplenishmentFragment>()
        // At position 0 only, this attaches a listener that moves the tab bar one tab right and
        // refreshes the page there; from tab 0 it selects tab 1 and refreshes that fragment. Other
        // positions pass through unchanged.
        val callBack = { position: Int, fragment: ReplenishmentFragment ->
            if (position == 0) {
                fragment.setListener {
                    val selectIndex = bind.tabView.currentTab + 1
                    bind.tabView.currentTab = selectIndex
                    (mAdapter.fragmentList[selectIndex] as ReplenishmentFragment).refresh()
                }
                fragment
            } else fragment
        }
        // newInstance receives the index, so the title order decides which fragment gets 0 and
        // which gets 1.
        mTitles.forEachIndexed { index, _ ->
            mFragmentList.add(callBack(index, ReplenishmentFragment.newInstance(index)))
        }
        return ReplenishmentPageAdapter(mFragmentList, mTitles, supportFragmentManager)
                .apply {
                    mAdapter = this
                }
    }

    override fun getFilterData() {
        ReplenishmentListImp.getReplenishmentFilter(lifecycle) { filterBean ->
            createFilterPopupWindow(filterBean) { filterParam ->
                mAdapter.fragmentList.forEach { fragment ->
                    (fragment as ReplenishmentFragment).setFilterData(filterParam, searchText)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) =
                context.startActivity(Intent(context, ReplenishmentActivity::class.java))
    }
}
