package com.mibetra.xpxpicking.bean.warehouse

/**
 * @Description: 调整库存页面的bean
 */
data class AdjustStockNumberBean(
    val space_id: String,
    val goods_attr_id: String,
    val number: String,
)
