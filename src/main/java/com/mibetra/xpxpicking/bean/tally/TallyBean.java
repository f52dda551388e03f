/*
 * Holds one goods line of a tally as plain mutable state, together with two lists of per-space
 * entries of the nested SpaceDataBean type. Nothing here checks or links the values, since every
 * accessor reads or writes one field directly. Any rule between status, tally_state, the flags and
 * the two lists is therefore up to the callers that set them.
 */
package com.mibetra.xpxpicking.bean.tally;

import java.util.ArrayList;
import java.util.List;

public class TallyBean {

    //是否以处理过的数据
    private int status;

    //是否是以理货完成的
    private int tally_state = 0;

    //是否点击过
    private boolean isChecked = false;

    private String uuid;

    private String goods_name;

    private String attr_value;

    private String goods_attr_id;

    private String arrangement_number;

    private String material_sn;

    private String store_id;

    private String goods_id;

    private String goods_attr_unit;

    /**
     * Starts false and is read through isIs_large_goods, whose doubled prefix comes from the field
     * name.
     */
    private boolean is_large_goods = false;

    /**
     * Both lists start as empty ArrayLists, so their getters return a usable list unless a setter
     * has been passed null.
     */
    private List<SpaceDataBean> handle_space_data = new ArrayList<>();

    private List<SpaceDataBean> finish_space_data = new ArrayList<>();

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

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getArrangement_number() {
        return arrangement_number;
    }

    public void setArrangement_number(String arrangement_number) {
        this.arrangement_number = arrangement_number;
    }

    public String getMaterial_sn() {
        return material_sn;
    }

    public void setMaterial_sn(String material_sn) {
        this.material_sn = material_sn;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through it
     * changes this bean.
     */
    public List<SpaceDataBean> getHandle_space_data() {
        return handle_space_data;
    }

    /**
     * Replaces the list reference without copying, so later changes to the passed list show up
     * here, and null is stored as is.
     */
    public void setHandle_space_data(List<SpaceDataBean> handle_space_data) {
        this.handle_space_data = handle_space_data;
    }

    public List<SpaceDataBean> getFinish_space_data() {
        return finish_space_data;
    }

    public void setFinish_space_data(List<SpaceDataBean> finish_space_data) {
        this.finish_space_data = finish_space_data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTally_state() {
        return tally_state;
    }

    public void setTally_state(int tally_state) {
        this.tally_state = tally_state;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isIs_large_goods() {
        return is_large_goods;
    }

    public void setIs_large_goods(boolean is_large_goods) {
        this.is_large_goods = is_large_goods;
    }

    public String getGoods_attr_unit() {
        return goods_attr_unit;
    }

    public void setGoods_attr_unit(String goods_attr_unit) {
        this.goods_attr_unit = goods_attr_unit;
    }

    /**
     * One per-space entry for the two lists above; it is static, so it can be built without a
     * TallyBean instance. It keeps its own store_id, which nothing here compares with the outer
     * bean's store_id.
     */
    public static class SpaceDataBean {

        private String space_id;

        private String space_sn;

        private String store_id;

        private int shelves_type;

        /**
         * Plain int with a default of 0, and no check keeps it at or below store_number or above
         * zero.
         */
        private int left_number;

        //实际数量
        private int store_number = 0;

        public int getShelves_type() {
            return shelves_type;
        }

        public void setShelves_type(int shelves_type) {
            this.shelves_type = shelves_type;
        }

        public String getSpace_id() {
            return space_id;
        }

        public void setSpace_id(String space_id) {
            this.space_id = space_id;
        }

        public String getSpace_sn() {
            return space_sn;
        }

        public void setSpace_sn(String space_sn) {
            this.space_sn = space_sn;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public int getLeft_number() {
            return left_number;
        }

        public void setLeft_number(int left_number) {
            this.left_number = left_number;
        }

        public int getStore_number() {
            return store_number;
        }

        public void setStore_number(int store_number) {
            this.store_number = store_number;
        }
    }
}
