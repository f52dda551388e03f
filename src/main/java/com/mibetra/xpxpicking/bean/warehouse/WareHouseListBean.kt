package com.mibetra.xpxpicking.bean.warehouse

import com.mibetra.xpxpicking.bean.list.ListBean

/**
 * @Description: 我的库存 || 任务类型 列表
 */
data class WareHouseListBean(
    val list: List<ListBean>,
)
