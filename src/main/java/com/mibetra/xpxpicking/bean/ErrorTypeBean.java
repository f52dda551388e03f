/*
 * Groups a PickInfoBean header of five strings with a list of GoodsInfoBean rows. Each row carries
 * its location and quantity values as strings, a list of PunishmentConfigBean options, and two
 * selection fields that start with defaults rather than null. All fields are private behind plain
 * getters and setters that store and return the given references unchanged, so a list handed to a
 * setter stays shared with the caller.
 */
package com.mibetra.xpxpicking.bean;

import java.util.List;

public class ErrorTypeBean {

    /**
     * Stays null until setPick_info is called; nothing here creates a default instance.
     */
    private PickInfoBean pick_info;
    /**
     * Also null until set, so callers iterating it must check for null as well as for an empty
     * list.
     */
    private List<GoodsInfoBean> goods_info;

    public PickInfoBean getPick_info() {
        return pick_info;
    }

    public void setPick_info(PickInfoBean pick_info) {
        this.pick_info = pick_info;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through the result changes this
     * bean's contents.
     */
    public List<GoodsInfoBean> getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(List<GoodsInfoBean> goods_info) {
        this.goods_info = goods_info;
    }

    /**
     * Header fields for the report; all five are strings that stay null until their setters run.
     */
    public static class PickInfoBean {
        private String frame_number;
        private String pick_user_name;
        private String check_user_name;
        private String delivery_sn;
        private String postscript;

        public String getFrame_number() {
            return frame_number;
        }

        public void setFrame_number(String frame_number) {
            this.frame_number = frame_number;
        }

        public String getPick_user_name() {
            return pick_user_name;
        }

        public void setPick_user_name(String pick_user_name) {
            this.pick_user_name = pick_user_name;
        }

        public String getCheck_user_name() {
            return check_user_name;
        }

        public void setCheck_user_name(String check_user_name) {
            this.check_user_name = check_user_name;
        }

        public String getDelivery_sn() {
            return delivery_sn;
        }

        public void setDelivery_sn(String delivery_sn) {
            this.delivery_sn = delivery_sn;
        }

        public String getPostscript() {
            return postscript;
        }

        public void setPostscript(String postscript) {
            this.postscript = postscript;
        }
    }

    /**
     * One goods row. Every value, including counts such as send_number and order_goods_number, is
     * a String, so callers must parse before doing arithmetic and handle blank values such as the
     * empty store_name and goods_attr in the sample above.
     */
    public static class GoodsInfoBean {
        /**
         * id : 41418
         * area_name : 11F015
         * store_name :
         * goods_name : 呼格 DB300LM电子血压计
         * store_id : 17
         * goods_attr :
         * send_number : 1
         * goods_attr_id : 4826162
         * storage_rack : 1
         * district : 1
         * road_way : 1
         * sgsfloor : 10
         * position : 1
         * class_sort_id : 13
         * stock_code: 1G099 || S1-03-08
         * order_goods_number:112
         * punishment_config : [{"dispose_id":"1014","error_type":"仓库"}]
         */

        private String id;
        private String area_name;
        private String store_name;
        private String goods_name;
        private String store_id;
        private String goods_attr;
        private String send_number;
        private String goods_attr_id;
        private String storage_rack;
        private String district;
        private String road_way;
        private String sgsfloor;
        private String position;
        private String class_sort_id;
        /**
         * The sample above shows two codes joined by " || " in one value; this class keeps the
         * text whole and does no splitting.
         */
        private String stock_code;
        private String order_goods_number;
        /**
         * Starts at "-1" instead of null, so reading it before any setSelectedDisposeId call
         * yields "-1"; neither this nor selectedDisposeType appears among the sample keys above.
         */
        private String selectedDisposeId = "-1";
        /**
         * Starts as an empty string, so it can be concatenated or compared without a null check
         * until a caller sets null explicitly.
         */
        private String selectedDisposeType = "";
        /**
         * Options for this row, each a dispose_id and error_type pair; null until set.
         */
        private List<PunishmentConfigBean> punishment_config;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }

        public String getSend_number() {
            return send_number;
        }

        public void setSend_number(String send_number) {
            this.send_number = send_number;
        }

        public String getGoods_attr_id() {
            return goods_attr_id;
        }

        public void setGoods_attr_id(String goods_attr_id) {
            this.goods_attr_id = goods_attr_id;
        }

        public String getStorage_rack() {
            return storage_rack;
        }

        public void setStorage_rack(String storage_rack) {
            this.storage_rack = storage_rack;
        }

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

        public String getSgsfloor() {
            return sgsfloor;
        }

        public void setSgsfloor(String sgsfloor) {
            this.sgsfloor = sgsfloor;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getClass_sort_id() {
            return class_sort_id;
        }

        public void setClass_sort_id(String class_sort_id) {
            this.class_sort_id = class_sort_id;
        }

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getOrder_goods_number() {
            return order_goods_number;
        }

        public void setOrder_goods_number(String order_goods_number) {
            this.order_goods_number = order_goods_number;
        }

        public List<PunishmentConfigBean> getPunishment_config() {
            return punishment_config;
        }

        public void setPunishment_config(List<PunishmentConfigBean> punishment_config) {
            this.punishment_config = punishment_config;
        }

        public String getSelectedDisposeId() {
            return selectedDisposeId;
        }

        /**
         * Stores whatever value is given; nothing checks that it matches a dispose_id in
         * punishment_config, and selectedDisposeType is updated separately, so callers must set
         * the two together to keep them consistent.
         */
        public void setSelectedDisposeId(String selectedDisposeId) {
            this.selectedDisposeId = selectedDisposeId;
        }

        public String getSelectedDisposeType() {
            return selectedDisposeType;
        }

        public void setSelectedDisposeType(String selectedDisposeType) {
            this.selectedDisposeType = selectedDisposeType;
        }

        /**
         * A single option pairing a dispose_id with an error_type label; the sample above shows
         * dispose_id as a numeric string.
         */
        public static class PunishmentConfigBean {
            /**
             * dispose_id : 1014
             * error_type : 仓库
             */

            private String dispose_id;
            private String error_type;

            public String getDispose_id() {
                return dispose_id;
            }

            public void setDispose_id(String dispose_id) {
                this.dispose_id = dispose_id;
            }

            public String getError_type() {
                return error_type;
            }

            public void setError_type(String error_type) {
                this.error_type = error_type;
            }
        }
    }
}
