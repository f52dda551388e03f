package com.mibetra.xpxpicking.bean.warehouse

/**
 * @Description: 库存页面获取可移动的库位属性,库位条码,商品属性信息时使用
 */
class CheckSpaceAndGoodsAttrEnableBean(
    val id: String,
    val shelves_type: String = ""
)
