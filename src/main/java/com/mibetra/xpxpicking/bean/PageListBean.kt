package com.mibetra.xpxpicking.bean

/**
 * 分页实体类
 */
data class PageListBean<T> (
    val list: List<T> = mutableListOf()
)
