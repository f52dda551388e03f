package com.mibetra.xpxpicking.bean

/**
 * 筛选列表元素实体类
 */
class FilterChildBean (
    val type: Int = 0,//key类型
    val type_name: String = "",//名称
    var selected: Boolean = false
)
