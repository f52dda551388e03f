package com.mibetra.xpxpicking.bean.setting

/**
 * @Description: 版本列表
 */
data class VersionListBean(
    val is_select: Boolean,
    val version_desc: String,
    val version_id: Int,
    val version_name: String
)
