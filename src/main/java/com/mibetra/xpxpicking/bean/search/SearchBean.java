/*
 * Holds one search hit's name, goods id and attribute id as read-only strings; any field the data
 * omits stays null.
 */
package com.mibetra.xpxpicking.bean.search;

/**
 * 按名称搜索到的商品（getGoodsNameList 接口的列表项）
 */
public class SearchBean {
    private String goods_name;
    private String goods_id;
    private String goods_attr_id;

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_attr_id() {
        return goods_attr_id;
    }
}
