/*
 * Holds the result of a goods search: one goods attribute with its name, value, unit and stock
 * counts, plus the list of storage spaces that hold it, each as a nested SpaceInfoBean. The outer
 * object and each space both carry goods_attr_id and space_store_number, but the outer count is an
 * int while each space's count is a String, and no method here sums or compares them.
 */
package com.mibetra.xpxpicking.bean.search;

import java.util.List;

public class SearchInfoBean {

    private String goods_name;
    private String goods_attr_id;
    private String attr_value;
    /**
     * space_real_number is a String and reads null until set, while space_store_number is an int
     * and reads 0.
     */
    private String space_real_number;
    private int space_store_number;
    /**
     * The setter stores the list reference it is given and the getter returns that same list, so
     * later changes to it are seen by every holder; it is null until set.
     */
    private List<SpaceInfoBean> space_info;
    /**
     * Unlike the other fields, goods_attr_unit is public, so it can be read or written directly as
     * well as through its accessors.
     */
    public String goods_attr_unit;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_attr_id() {
        return goods_attr_id;
    }

    public void setGoods_attr_id(String goods_attr_id) {
        this.goods_attr_id = goods_attr_id;
    }

    public String getAttr_value() {
        return attr_value;
    }

    public void setAttr_value(String attr_value) {
        this.attr_value = attr_value;
    }

    public String getSpace_real_number() {
        return space_real_number;
    }

    public void setSpace_real_number(String space_real_number) {
        this.space_real_number = space_real_number;
    }

    public int getSpace_store_number() {
        return space_store_number;
    }

    public void setSpace_store_number(int space_store_number) {
        this.space_store_number = space_store_number;
    }

    public List<SpaceInfoBean> getSpace_info() {
        return space_info;
    }

    public void setSpace_info(List<SpaceInfoBean> space_info) {
        this.space_info = space_info;
    }

    public String getGoods_attr_unit() {
        return goods_attr_unit;
    }

    public void setGoods_attr_unit(String goods_attr_unit) {
        this.goods_attr_unit = goods_attr_unit;
    }

    /**
     * Being a static nested class, it can be created without an enclosing SearchInfoBean. In the
     * sample below, space_sn joins district, road_way, floor, position and storage_rack with
     * hyphens (202, 1, F, 1, 05 gives 202-1-F-1-05), but the code neither builds nor checks that
     * string; it is stored as a separate field.
     */
    public static class SpaceInfoBean {
        /**
         * district : 202
         * road_way : 1
         * floor : F
         * position : 1
         * storage_rack : 05
         * space_sn : 202-1-F-1-05
         * space_id : 78614057109524480
         * space_store_number : 20
         * shelves_type_name : 散货
         */

        private String district;
        private String road_way;
        private String floor;
        private String position;
        private String storage_rack;
        private String space_sn;
        private String space_id;
        /**
         * Here space_store_number is a String, unlike the int field of the same name in the outer
         * class, so any arithmetic on it needs parsing first.
         */
        private String space_store_number;
        private String shelves_type_name;
        /**
         * Each space carries its own goods_attr_id, and nothing here ensures it matches the outer
         * object's goods_attr_id.
         */
        private String goods_attr_id;

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getRoad_way() {
            return road_way;
        }

        public void setRoad_way(String road_way) {
            this.road_way = road_way;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getStorage_rack() {
            return storage_rack;
        }

        public void setStorage_rack(String storage_rack) {
            this.storage_rack = storage_rack;
        }

        public String getSpace_sn() {
            return space_sn;
        }

        public void setSpace_sn(String space_sn) {
            this.space_sn = space_sn;
        }

        public String getSpace_id() {
            return space_id;
        }

        public void setSpace_id(String space_id) {
            this.space_id = space_id;
        }

        public String getSpace_store_number() {
            return space_store_number;
        }

        public void setSpace_store_number(String space_store_number) {
            this.space_store_number = space_store_number;
        }

        public String getShelves_type_name() {
            return shelves_type_name;
        }

        public void setShelves_type_name(String shelves_type_name) {
            this.shelves_type_name = shelves_type_name;
        }

        public String getGoods_attr_id() {
            return goods_attr_id;
        }

        public void setGoods_attr_id(String goods_attr_id) {
            this.goods_attr_id = goods_attr_id;
        }
    }
}
