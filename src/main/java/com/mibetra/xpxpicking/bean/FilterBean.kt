package com.mibetra.xpxpicking.bean

/**
 * 筛选的bean
 */
data class FilterBean (
    val name: String = "",//筛选类型标题名称
    val param: String = "",//发送到服务端的参数名称
    val type: String = "",//类型：checkbox radio
    val style: String = "",//样式：input radio checkbox div
    val required: Boolean = false,//是否必选
    val default_key: Int = -1,//默认key
    val list: MutableList<FilterChildBean> = mutableListOf(),//筛选列表
) {
    /**
     * Values for style; radio here equals Type.radio but describes a different field.
     */
    object Style {
        const val input = "input"
        /**
         * 单选圆点
         */
        const val radio = "radio"
        /**
         * 多选框
         */
        const val checkbox = "checkbox"
        /**
         * 文字
         */
        const val div = "div"
    }

    /**
     * Values for type: single or multiple choice.
     */
    object Type {
        /**
         * 单选
         */
        const val radio = "radio"
        /**
         * 多选
         */
        const val checkbox = "checkbox"
    }
}
