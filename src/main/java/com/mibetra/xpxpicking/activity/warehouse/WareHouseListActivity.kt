/*
 * Shows warehouse adjustment records in two tabbed pages, all and mine, on top of a shared list
 * base activity. getFragmentPageAdapter builds the pages and stores the adapter. The filter popup
 * callback and the first page's listener later read that adapter to reach the fragments.
 */
package com.mibetra.xpxpicking.activity.warehouse

import android.content.Context
import android.content.Intent
import android.support.v4.app.FragmentStatePagerAdapter
import com.mibetra.xpxpicking.adapter.warehouse.WareHousePageAdapter
import com.mibetra.xpxpicking.base.WareHouseTallyReplenishListActivity
import com.mibetra.xpxpicking.fragment.warehouse.WareHouseFragment
import com.mibetra.xpxpicking.imp.WareHouseActionImp

class WareHouseListActivity : WareHouseTallyReplenishListActivity() {
    /**
     * Set only in getFragmentPageAdapter, so reading it before that method has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter : WareHousePageAdapter
    override fun getToolbarTitle(): String {
        return "调仓"
    }

    //获取调整类型筛选数据
    override fun getFilterData() {
        // Loads the adjustment type options, tied to the activity lifecycle. Each filter choice is
        // then pushed, together with the current search text, to every page.
        WareHouseActionImp.getAdjustmentTypeFilter(lifecycle){
            createFilterPopupWindow(it) { map ->
                mAdapter.fragmentList.forEach { fragment ->
                    fragment.setFilterData(map, searchText)
                }
            }
        }
    }

    override fun getFragmentPageAdapter(): FragmentStatePagerAdapter {
        val titleList = arrayListOf("全部", "我的")
        val fragmentList = ArrayList<WareHouseFragment>()
        titleList.forEachIndexed { index, s ->
            val fragment = WareHouseFragment.newInstance(index)
            if (index == 0) {
                // Only the first page gets this listener. It moves to the next tab, which is index
                // 1, and refreshes that page.
                fragment.setListener {
                    val selectIndex = bind.tabView.currentTab + 1
                    bind.tabView.currentTab = selectIndex
                    (mAdapter.fragmentList[selectIndex] as WareHouseFragment).refresh()
                }
            }
            fragmentList.add(fragment)
        }
        mAdapter = WareHousePageAdapter(fragmentList, titleList, supportFragmentManager)
        return mAdapter
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
           context.startActivity(Intent(context, WareHouseListActivity::class.java))
        }
    }
}
