package com.mibetra.xpxpicking.bean

/**
 * 提交选择仓库信息
 */
class SelectStoreDataBean (
    /**
     * pda版本号
     */
    val pda_version: Int = 0,
    /**
     * 二维码id
     */
    val scan_code: String = ""
)
