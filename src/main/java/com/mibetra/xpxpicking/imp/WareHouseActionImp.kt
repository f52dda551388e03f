/*
 * Wraps the warehouse stock-adjustment endpoints of ApiServer2 as callback-style calls for
 * screens. Every method sends a ConstantsApi route constant, the current user's token and its own
 * arguments to the shared service, then passes the request to withLife with the caller's Lifecycle
 * and a listener. Calls that return a body use FastHttpWithBaseEntityListener and pass the parsed
 * bean to success. Status-only calls (receive, cancel, create, check) use
 * FastHttpWithBaseEntityRootListener and call success with no value. fail is optional: some
 * methods forward the server message and others drop it, and only getAdjustmentTypeFilter changes
 * data before handing it on.
 */
package com.mibetra.xpxpicking.imp

import android.arch.lifecycle.Lifecycle
import com.mibetra.xpxpicking.bean.FilterBean
import com.mibetra.xpxpicking.bean.warehouse.AdjustStockNumberBean
import com.mibetra.xpxpicking.bean.warehouse.CheckSpaceAndGoodsAttrEnableBean
import com.mibetra.xpxpicking.bean.warehouse.MyCreateWareHouseAdjustBean
import com.mibetra.xpxpicking.bean.warehouse.WareHouseListBean
import com.mibetra.xpxpicking.core.ApiManager
import com.mibetra.xpxpicking.core.App
import com.mibetra.xpxpicking.core.ConstantsApi
import com.mibetra.xpxpicking.http.ApiServer2
import com.mibetra.xpxpicking.http.FastHttpWithBaseEntityListener
import com.mibetra.xpxpicking.http.FastHttpWithBaseEntityRootListener
import com.mibetra.xpxpicking.http.HttpAccessState
import com.mibetra.xpxpicking.utils.withLife

object WareHouseActionImp {
    /**
     * Resolved once, when the object is first accessed, and shared by every method. The token, by
     * contrast, is read afresh in each call, so a new login applies to later requests without
     * recreating this object.
     */
    private val service = ApiManager.getInstance().getService(ApiServer2::class.java)

    /**
     * Loads the adjustment order list, sending operateType, searchParam, type and dataId to the
     * service unchanged and in that order. A failure only triggers fail, with no message, and
     * nothing happens when fail is null.
     */
    fun getAdjustOrderList(
        lifecycle: Lifecycle,
        operateType: Int,
        searchParam: String,
        type: String,
        dataId: String,
        fail: (() -> Unit)? = null,
        success: (WareHouseListBean) -> Unit
    ) {
        service.adjustOrderList(
            ConstantsApi.ADJUST_ORDER_LIST,
            App.get().getUserInfo().token,
            operateType,
            searchParam, type, dataId
        ).withLife(lifecycle, object : FastHttpWithBaseEntityListener<WareHouseListBean>() {
            override fun onRealSuccess(data: WareHouseListBean) {
                success(data)
            }

            override fun onRealFailure(
                state: HttpAccessState,
                msg: String
            ) {
                // The state and msg are not forwarded, so the caller only learns that the request
                // failed.
                fail?.invoke()

            }
        })
    }

    /**
     * Marks the order with the given id as received. success carries nothing because the root
     * listener has no payload, and fail receives the server message.
     */
    fun adjustOrderReceive(
        lifecycle: Lifecycle,
        id: String,
        fail: ((String) -> Unit)? = null,
        success: () -> Unit
    ) {
        service.adjustOrderReceive(
            ConstantsApi.ADJUST_ORDER_RECEIVE,
            App.get().getUserInfo().token, id
        ).withLife(lifecycle, object : FastHttpWithBaseEntityRootListener() {
            override fun onRealSuccess() {
                success()
            }

            override fun onRealFailure(
                state: HttpAccessState,
                msg: String
            ) {
                fail?.invoke(msg)
            }
        })
    }


    /**
     * Cancels the order by id with the same callback shape as adjustOrderReceive; only the route
     * constant differs.
     */
    fun adjustOrderCancel(
        lifecycle: Lifecycle,
        id: String,
        fail: ((String) -> Unit)? = null,
        success: () -> Unit
    ) {
        service.adjustOrderCancel(
            ConstantsApi.ADJUST_ORDER_CANCEL,
            App.get().getUserInfo().token, id
        ).withLife(lifecycle, object : FastHttpWithBaseEntityRootListener() {
            override fun onRealSuccess() {
                success()
            }

            override fun onRealFailure(
                state: HttpAccessState,
                msg: String
            ) {
                fail?.invoke(msg)
            }
        })
    }

    /**
     * Creates a transfer from space_before_sn to space_after_sn. All six values are strings
     * forwarded in declaration order, so callers must format numbers such as change_number
     * themselves.
     */
    fun adjustOrderCreate(
        lifecycle: Lifecycle,
        space_before_sn: String,
        space_after_sn: String,
        change_all: String,
        before_goods_attr_id: String,
        after_goods_attr_id: String,
        change_number: String,
        fail: ((String) -> Unit)? = null,
        success: () -> Unit
    ) {
        service.adjustOrderCreate(
            ConstantsApi.ADJUST_ORDER_CREATE, App.get().getUserInfo().token,
            space_before_sn, space_after_sn, change_all, before_goods_attr_id, after_goods_attr_id, change_number
        ).withLife(lifecycle, object : FastHttpWithBaseEntityRootListener() {
            override fun onRealSuccess() {
                success()
            }

            override fun onRealFailure(
                state: HttpAccessState,
                msg: String
            ) {
                fail?.invoke(msg)
            }
        })
    }


    /**
     * Takes the same six arguments in the same order as adjustOrderCreate but posts to
     * ADJUST_ORDER_CHECK_CAN. success means the server accepted the check, and fail gets its
     * message.
     */
    fun adjustOrderCheckCan(
        lifecycle: Lifecycle,
        space_before_sn: String,
        space_after_sn: String,
        change_all: String,
        before_goods_attr_id: String,
        after_goods_attr_id: String,
        change_number: String,
        fail: ((String) -> Unit)? = null,
        success: () -> Unit
    ) {
        service.adjustOrderCheckCan(
            ConstantsApi.ADJUST_ORDER_CHECK_CAN, App.get().getUserInfo().token,
            space_before_sn, space_after_sn, change_all, before_goods_attr_id, after_goods_attr_id, change_number
        ).withLife(lifecycle, object : FastHttpWithBaseEntityRootListener() {
            override fun onRealSuccess() {
                success()
            }

            override fun onRealFailure(
                state: HttpAccessState,
                msg: String
            ) {
                fail?.invoke(msg)

            }
        })
    }


    /**
     * Fetches the stock figures for one goods attribute at one space and passes the
     * AdjustStockNumberBean to success. Failures call fail without a message.
     */
    fun adjustOrderStockNumber(
        lifecycle: Lifecycle,
        space_sn: String,
        goods_attr_id: String,
        fail: (() -> Unit)? = null,
        success: (AdjustStockNumberBean) -> Unit
    ) {
        service.adjustOrderStockNumber(
            ConstantsApi.ADJUST_ORDER_STOCK_NUMBER,
            App.get().getUserInfo().token, space_sn, goods_attr_id
        ).withLife(lifecycle, object : FastHttpWithBaseEntityListener<AdjustStockNumberBean>() {
            override fun onRealSuccess(data: AdjustStockNumberBean) {
                success(data)
            }

            override fun onRealFailure(
                state: HttpAccessState,
                msg: String
            ) {
                fail?.invoke()
            }
        })
    }


    /**
     * Returns the adjustment type filters with their defaults already marked, so a filter screen
     * can show them as chosen without extra logic.
     */
    fun getAdjustmentTypeFilter(
        lifecycle: Lifecycle,
        fail: (() -> Unit)? = null,
        success: (ArrayList<FilterBean>) -> Unit
    ) {
        service.adjustmentTypeFilter(ConstantsApi.ADJUST_TYPE_FILTER, App.get().getUserInfo().token)
            .withLife(lifecycle, object : FastHttpWithBaseEntityListener<ArrayList<FilterBean>>() {
                override fun onRealSuccess(data: ArrayList<FilterBean>) {
                    // Preselect the child whose type matches the filter's default key
                    for (filterBean in data) {
                        // A default_key of -1 leaves that group untouched. Otherwise every child
                        // whose type equals it is flagged: default_key 2 over children of types 1,
                        // 2 and 3 selects only the type-2 child. No child is cleared here, so
                        // flags that are already true stay true.
                        if (filterBean.default_key != -1) {
                            for (filterChild in filterBean.list) {
                                if (filterChild.type == filterBean.default_key) {
                                    filterChild.selected = true
                                }
                            }
                        }
                    }
                    // success receives the same list that was just modified in place.
                    success(data)
                }

                override fun onRealFailure(
                    state: HttpAccessState,
                    msg: String
                ) {
                    fail?.invoke()
                }
            })
    }


    /**
     * Lists the adjustments created by the current user, identified only by the token; no other
     * filter is sent.
     */
    fun getMyCreateAdjustment(
        lifecycle: Lifecycle,
        fail: (() -> Unit)? = null,
        success: (List<MyCreateWareHouseAdjustBean>) -> Unit
    ) {
        service.getMyCreateAdjustment(ConstantsApi.MY_CREATE_ADJUST_ORDER, App.get().getUserInfo().token)
            .withLife(lifecycle, object : FastHttpWithBaseEntityListener<List<MyCreateWareHouseAdjustBean>>() {
                override fun onRealSuccess(data: List<MyCreateWareHouseAdjustBean>) {
                    success(data)
                }

                override fun onRealFailure(
                    state: HttpAccessState,
                    msg: String
                ) {
                    fail?.invoke()
                }
            })
    }


    /**
     * Asks the server whether check_param is enabled. On success it returns a
     * CheckSpaceAndGoodsAttrEnableBean, and on failure it passes the server message to fail.
     */
    fun checkSpaceAndGoodsAttrEnable(
        lifecycle: Lifecycle,
        check_param: String,
        type: String,
        param_type: String,
        fail: ((String) -> Unit)? = null,
        success: (CheckSpaceAndGoodsAttrEnableBean) -> Unit
    ) {
        // The service receives param_type before type, the reverse of this method's parameter
        // order, so callers should pass these by name rather than by position.
        service.checkSpaceAndGoodsAttrEnable(
            ConstantsApi.CHECK_SPACE_AND_GOODSATTR_ENABLE,
            App.get().getUserInfo().token,
            check_param, param_type, type
        ).withLife(lifecycle, object :
            FastHttpWithBaseEntityListener<CheckSpaceAndGoodsAttrEnableBean>() {
            override fun onRealSuccess(data: CheckSpaceAndGoodsAttrEnableBean) {
                success(data)
            }

            override fun onRealFailure(
                state: HttpAccessState,
                msg: String
            ) {
                fail?.invoke(msg)
            }
        })
    }
}
