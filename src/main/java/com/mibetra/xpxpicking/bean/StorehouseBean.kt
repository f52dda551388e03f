package com.mibetra.xpxpicking.bean

/**
 * 仓库信息
 */
class StorehouseBean (
    val store_id: String = "",//仓库id
    val store_name: String = "",//仓库名称
    val version_list: MutableList<String> = mutableListOf(),//版本集合
    var select: Boolean = false//是否选择
)
