package com.mibetra.xpxpicking.bean.warehouse

/**
 * @Description: 仓库任务类型列表
 */
class WareHouseTypeBean(
    val type_name: String = "",
    val type_value: String = "",
    var select: Boolean = false
)
