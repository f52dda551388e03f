package com.mibetra.xpxpicking.bean.warehouse

/**
 * @Description: 我的创建的库存调整列表
 */
data class MyCreateWareHouseAdjustBean(
        val apply_id: String,
        val store_name: String,
        val store_id: String,
        val storeroom_id: String,
        val storeroom_name: String,
        val goods_attr_id: String,
        val before_space_id: String,
        val after_space_id: String,
        val before_space_sn: String,
        val after_space_sn: String,
        val change_all: String,
        val change_number: String,
        val before_goods_attr_id: String,
        val after_goods_attr_id: String,
        var select: Boolean = false
)
