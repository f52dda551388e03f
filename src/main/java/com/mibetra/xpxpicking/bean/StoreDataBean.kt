/*
 * Wraps a list of storehouse entries, empty until filled, in one holder.
 */
package com.mibetra.xpxpicking.bean

/**
 * 仓库二维码
 */
class StoreDataBean {
    val store: MutableList<StorehouseBean> = mutableListOf()
}
