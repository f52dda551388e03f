/*
 * Holds one goods line as plain mutable state, with paired before and after space fields plus
 * counts of a change and of what has already changed. Every accessor reads or writes one field
 * directly. Nothing here keeps the before and after sides, the two counts or the two forms of
 * change_all consistent with each other.
 */
package com.mibetra.xpxpicking.bean.warehouse;

public class WareHouseDelBean {

    /**
     * The before_ and after_ fields form two parallel sets of space id, space sn and shelves type
     * that are set one field at a time, and nothing requires both sides to be filled.
     */
    private int before_shelves_type;

    private int after_shelves_type;

    /**
     * change_number and already_change_number are independent ints that default to 0. No check
     * keeps the second at or below the first, and no method derives one from the other.
     */
    private int change_number;

    private int already_change_number;

    /**
     * The text and int forms of change_all are stored apart and never synced, so setting one
     * leaves the other unchanged.
     */
    private String change_all_text;

    private int change_all;

    //是否以拆垛完成的
    private int warehouse_state = 0;

    /**
     * Starts false and is read through isIs_large_goods.
     */
    private boolean is_large_goods = false;

    /**
     * These String fields all start as null until their setters run.
     */
    private String uuid;
    private String goods_name;
    private String attr_value;
    private String goods_attr_id;
    private String before_space_id;
    private String after_space_id;
    private String before_space_sn;
    private String after_space_sn;
    private String material_sn;
    private String goods_attr_unit;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getAttr_value() {
        return attr_value;
    }

    public void setAttr_value(String attr_value) {
        this.attr_value = attr_value;
    }

    public String getGoods_attr_id() {
        return goods_attr_id;
    }

    public void setGoods_attr_id(String goods_attr_id) {
        this.goods_attr_id = goods_attr_id;
    }

    public String getBefore_space_id() {
        return before_space_id;
    }

    public void setBefore_space_id(String before_space_id) {
        this.before_space_id = before_space_id;
    }

    public String getAfter_space_id() {
        return after_space_id;
    }

    public void setAfter_space_id(String after_space_id) {
        this.after_space_id = after_space_id;
    }

    public String getBefore_space_sn() {
        return before_space_sn;
    }

    public void setBefore_space_sn(String before_space_sn) {
        this.before_space_sn = before_space_sn;
    }

    public String getAfter_space_sn() {
        return after_space_sn;
    }

    public void setAfter_space_sn(String after_space_sn) {
        this.after_space_sn = after_space_sn;
    }

    public String getMaterial_sn() {
        return material_sn;
    }

    public void setMaterial_sn(String material_sn) {
        this.material_sn = material_sn;
    }

    public int getBefore_shelves_type() {
        return before_shelves_type;
    }

    public void setBefore_shelves_type(int before_shelves_type) {
        this.before_shelves_type = before_shelves_type;
    }

    public int getAfter_shelves_type() {
        return after_shelves_type;
    }

    public void setAfter_shelves_type(int after_shelves_type) {
        this.after_shelves_type = after_shelves_type;
    }

    public int getChange_number() {
        return change_number;
    }

    public void setChange_number(int change_number) {
        this.change_number = change_number;
    }

    public int getAlready_change_number() {
        return already_change_number;
    }

    public void setAlready_change_number(int already_change_number) {
        this.already_change_number = already_change_number;
    }

    public String getChange_all_text() {
        return change_all_text;
    }

    public void setChange_all_text(String change_all_text) {
        this.change_all_text = change_all_text;
    }

    public boolean isIs_large_goods() {
        return is_large_goods;
    }

    public void setIs_large_goods(boolean is_large_goods) {
        this.is_large_goods = is_large_goods;
    }

    public int getWarehouse_state() {
        return warehouse_state;
    }

    public void setWarehouse_state(int warehouse_state) {
        this.warehouse_state = warehouse_state;
    }

    public String getGoods_attr_unit() {
        return goods_attr_unit;
    }

    public void setGoods_attr_unit(String goods_attr_unit) {
        this.goods_attr_unit = goods_attr_unit;
    }

    /**
     * Returns only the int form; change_all_text is read separately through getChange_all_text.
     */
    public int getChange_all() {
        return change_all;
    }

    public void setChange_all(int change_all) {
        this.change_all = change_all;
    }
}
