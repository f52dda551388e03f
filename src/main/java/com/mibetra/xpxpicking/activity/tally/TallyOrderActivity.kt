/*
 * Supplies the replenishment list screen's two tabs, its toolbar title and its filter to the base
 * class. When the base class asks for the pager adapter, one TallyOrderFragment is built per title
 * and the adapter is kept in mAdapter. The filter callback and the first page's listener both read
 * mAdapter later, so the adapter must exist before either one fires.
 */
package com.mibetra.xpxpicking.activity.tally

import android.content.Context
import android.content.Intent
import android.support.v4.app.FragmentStatePagerAdapter

import com.mibetra.xpxpicking.adapter.tally.TallyOrderPageAdapter
import com.mibetra.xpxpicking.base.WareHouseTallyReplenishListActivity
import com.mibetra.xpxpicking.fragment.tallyorder.TallyOrderFragment
import com.mibetra.xpxpicking.imp.TallyOrderListImp

/**
 * 补货 上架区
 */
class TallyOrderActivity : WareHouseTallyReplenishListActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, TallyOrderActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var mAdapter: TallyOrderPageAdapter

    override fun getFilterData() {
        // The fetched filter options feed a popup. The parameters picked there go to every page
        // together with the current searchText, so all tabs stay filtered alike.
        TallyOrderListImp.getReplenishmentFilter(lifecycle) {
            createFilterPopupWindow(it) { param ->
                for (fragment in mAdapter.fragmentList) {
                    val trunkOrderFragment = fragment as TallyOrderFragment
                    trunkOrderFragment.setFilterData(param, searchText)
                }
            }
        }
    }

    override fun getFragmentPageAdapter(): FragmentStatePagerAdapter {
        val titles = arrayListOf("全部", "我的")
        val fragments = mutableListOf<TallyOrderFragment>()
        titles.forEachIndexed { index, s ->
            val fragment = TallyOrderFragment.newInstance(index)
            // Only page 0 gets the listener. Moving currentTab forward by one and refreshing that
            // page takes the user from page 0 to page 1 and reloads it.
            if (index == 0) {
                fragment.setListener {
                    bind.tabView.currentTab += 1
                    mAdapter.fragmentList[bind.tabView.currentTab]
                            .refresh()
                }
            }
            fragments.add(fragment)
        }
        mAdapter = TallyOrderPageAdapter(fragments, titles, supportFragmentManager)
        return mAdapter
    }

    override fun getToolbarTitle(): String {
        return "上架区"
    }
}
