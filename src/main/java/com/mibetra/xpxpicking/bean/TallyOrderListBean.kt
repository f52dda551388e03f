/*
 * Holds one tally order row; every field defaults to empty or zero.
 */
package com.mibetra.xpxpicking.bean

data class TallyOrderListBean (
    /**
     * 货物编号
     */
    var inout_sn: String = "",
    /**
     * 订单alloc_id
     */
    var arrangement_id: Long = 0,
    /**
     * 清点id
     */
    var rec_id: String = ""
)
