/*
 * Fetches replenishment data for a list screen: a page of replenishment items, the filter groups
 * for that list, and a call to receive one replenishment by id. Each method sends its request
 * through one shared ApiServer2 instance and binds its listener with withLife to the caller's
 * lifecycle. Results go to a success callback or, if one is supplied, to a fail callback. The
 * filter call also preselects each group's default option before handing the data on.
 */
package com.mibetra.xpxpicking.imp

import android.arch.lifecycle.Lifecycle
import com.mibetra.xpxpicking.bean.FilterBean
import com.mibetra.xpxpicking.bean.PageListBean
import com.mibetra.xpxpicking.bean.ReplenishmentListBean
import com.mibetra.xpxpicking.core.ApiManager
import com.mibetra.xpxpicking.core.ConstantsApi
import com.mibetra.xpxpicking.http.ApiServer2
import com.mibetra.xpxpicking.http.FastHttpWithBaseEntityListener
import com.mibetra.xpxpicking.http.FastHttpWithBaseEntityRootListener
import com.mibetra.xpxpicking.http.HttpAccessState
import com.mibetra.xpxpicking.utils.withLife

object ReplenishmentListImp {

    private val service = ApiManager.getInstance().getService(ApiServer2::class.java)

    fun getReplenishmentList(lifecycle: Lifecycle, lastId: String, operateType: Int, param: String, keyWord: String, fail: (() -> Unit)? = null, success: ((replenishmentList: List<ReplenishmentListBean>) -> Unit)) {
        // An empty lastId is sent as 0. Any other value is parsed with toLong, so non-numeric text
        // throws NumberFormatException before the request is sent.
        service.getReplenishmentList(ConstantsApi.REPLENISHMENT_LIST, if (lastId.isEmpty()) 0 else lastId.toLong(), operateType, param, keyWord)
                .withLife(lifecycle, object : FastHttpWithBaseEntityListener<PageListBean<ReplenishmentListBean>>() {
                    override fun onRealSuccess(data: PageListBean<ReplenishmentListBean>) {
                        // Only the list inside the page wrapper reaches the caller, and the other
                        // fields of PageListBean are dropped.
                        success.invoke(data.list)
                    }

                    override fun onRealFailure(state: HttpAccessState, msg: String) {
                        // fail is optional, so when no fail callback is given a failed request
                        // produces no callback at all.
                        fail?.invoke()
                    }

                })

    }


    fun getReplenishmentFilter(lifecycle: Lifecycle, fail: (() -> Unit)? = null, success: ((returnData: ArrayList<FilterBean>) -> Unit)) {
        service.getReplenishmentFilter(ConstantsApi.REPLENISHMENT_SCREENING)
                .withLife(lifecycle, object : FastHttpWithBaseEntityListener<ArrayList<FilterBean>>() {
                    override fun onRealSuccess(data: ArrayList<FilterBean>) {
                        // Marks each group's default option in place. For a group with default_key
                        // 2 and children of type 1, 2 and 3, only the type-2 child gets selected
                        // set to true. A default_key of -1 leaves the group untouched, and
                        // selected flags that are already true are never cleared.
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


    fun receiveReplenishment(lifecycle: Lifecycle, replenishmentId: String, fail: (() -> Unit)? = null, success: (() -> Unit)) {
        service.receiveReplenishment(ConstantsApi.RECEIVE_REPLENISHMENT, replenishmentId)
                .withLife(lifecycle, object : FastHttpWithBaseEntityRootListener() {
                    override fun onRealSuccess() {
                        success.invoke()
                    }

                    override fun onRealFailure(state: HttpAccessState, msg: String) {
                        fail?.invoke()
                    }
                })
    }

}
