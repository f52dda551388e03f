/*
 * Does for tally orders what the replenishment list helpers do: it loads a page of tally orders,
 * loads the tally order filter groups and receives one tally order by id. All three go through one
 * ApiServer2 instance created on first use and bind their listener to the caller's lifecycle
 * through withLife. Results pass to a success callback or an optional fail callback. Filter groups
 * get their default option preselected before being returned.
 */
package com.mibetra.xpxpicking.imp

import android.arch.lifecycle.Lifecycle
import com.mibetra.xpxpicking.bean.FilterBean
import com.mibetra.xpxpicking.bean.PageListBean
import com.mibetra.xpxpicking.bean.TallyOrderListBean
import com.mibetra.xpxpicking.core.ApiManager
import com.mibetra.xpxpicking.core.ConstantsApi
import com.mibetra.xpxpicking.http.ApiServer2
import com.mibetra.xpxpicking.http.FastHttpWithBaseEntityListener
import com.mibetra.xpxpicking.http.FastHttpWithBaseEntityRootListener
import com.mibetra.xpxpicking.http.HttpAccessState
import com.mibetra.xpxpicking.utils.withLife

/**
 * describe:理货单
 */

object TallyOrderListImp {

    private val service = ApiManager.getInstance().getService(ApiServer2::class.java)

    fun getTallyOrderList(lifecycle: Lifecycle, param: String, replenishmentId: String, operateType: Int, keyWord: String, fail: (() -> Unit)? = null, success: ((tallyList: List<TallyOrderListBean>) -> Unit)) {
        // An empty replenishmentId is sent as 0, and any other value is parsed by toLong, which
        // throws NumberFormatException for non-numeric text. The fixed 10 and operateType are
        // passed as they stand.
        service.getTallyOrderList(ConstantsApi.TALLY_ORDER_LIST, if (replenishmentId.isEmpty()) 0 else replenishmentId.toLong(), 10, param, keyWord, operateType)
                .withLife(lifecycle, object : FastHttpWithBaseEntityListener<PageListBean<TallyOrderListBean>>() {
                    override fun onRealSuccess(data: PageListBean<TallyOrderListBean>) {
                        // Only the page's list is returned to the caller.
                        success.invoke(data.list)
                    }

                    override fun onRealFailure(state: HttpAccessState, msg: String) {
                        fail?.invoke()
                    }

                })

    }


    fun getReplenishmentFilter(lifecycle: Lifecycle, fail: (() -> Unit)? = null, success: ((returnData: ArrayList<FilterBean>) -> Unit)) {
        // Uses the same getReplenishmentFilter service call as the replenishment list, told apart
        // only by the TALLY_ORDER_SCREENING path constant.
        service.getReplenishmentFilter(ConstantsApi.TALLY_ORDER_SCREENING)
                .withLife(lifecycle, object : FastHttpWithBaseEntityListener<ArrayList<FilterBean>>() {
                    override fun onRealSuccess(data: ArrayList<FilterBean>) {
                        // Uses the same in-place default selection as the replenishment filter. A
                        // group whose default_key is 3 gets its type-3 children marked selected,
                        // while a group with default_key -1 is left as received.
                        data.forEach {
                            if (it.default_key != -1) {
                                it.list.forEach { child ->
                                    if (child.type == it.default_key) {
                                        child.selected = true
                                    }
                                }
                            }
                        }
                        success.invoke(data)
                    }

                    override fun onRealFailure(state: HttpAccessState, msg: String) {
                        fail?.invoke()
                    }

                })

    }


    fun receiveTallyOrder(lifecycle: Lifecycle, replenishmentId: String, fail: (() -> Unit)? = null, success: (() -> Unit)) {
        // The id is passed here as the raw string, unlike the list call, which converts it to a
        // number.
        service.receiveTallyOrder(ConstantsApi.RECEIVE_TALLY_ORDER, replenishmentId)
                .withLife(lifecycle, object : FastHttpWithBaseEntityRootListener() {
                    override fun onRealSuccess() {
                        success.invoke()
                    }

                    override fun onRealFailure(state: HttpAccessState, msg: String) {
                        // With no fail callback supplied, a failed receive produces no callback at
                        // all.
                        fail?.invoke()
                    }
                })
    }
}
