package com.mibetra.xpxpicking.bean.warehouse

/**
 * @Description: 我的创建的库存调整中,点击按钮后报错信息的回调
 */
interface WareHouseActionListener {
    /**
     * 创建,完成,取消库存调整单
     */
    fun createOrCancelWareHouseOrder()

    /**
     * 点击后,单据下的移动条的移除或添加按钮
     */
    fun refresh()

    /**
     * 设置扫描的库位 || 商品属性条码的内容
     */
    fun setPickCode(result: String)
}
