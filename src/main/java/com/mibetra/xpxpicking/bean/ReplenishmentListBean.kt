package com.mibetra.xpxpicking.bean

/**
 * 补货列表的实体
 */
data class ReplenishmentListBean (
    /**
     * 补货编号
     */
    var replenishment_sn: String = "",
    /**
     * 补货id
     */
    var replenishment_id: Int = 0,
    /**
     * 是否加急，true：加急 false：非急
     */
    var is_urge: Boolean = false,
    /**
     * 状态 wait unbind concluding 暂停补货 END完成 Wait待开始 Fetching拣货中 Receiving收货中 Inspecting验货中 Sorting分播中 Update待更新 abnormal异常补货
     */
    var status: String = "",
    /**
     * 货架号
     */
    var frame_number: String = ""
)
