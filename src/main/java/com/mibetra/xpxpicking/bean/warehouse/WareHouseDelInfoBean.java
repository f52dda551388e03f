/*
 * Groups a space part and a goods part into one holder, and both parts are plain mutable beans
 * whose accessors read or write one field directly. In the outer bean both parts start as null
 * until setSpace_info and setGoods_info run. No method here reads across the two parts.
 */
package com.mibetra.xpxpicking.bean.warehouse;

/**
 * 请求扫货位SKU获取的数据
 * <p>
 * 货位信息
 * 商品信息
 */
public class WareHouseDelInfoBean {

    private SpaceInfoBean space_info;

    private GoodsInfoBean goods_info;

    public SpaceInfoBean getSpace_info() {
        return space_info;
    }

    public void setSpace_info(SpaceInfoBean space_info) {
        this.space_info = space_info;
    }

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(GoodsInfoBean goods_info) {
        this.goods_info = goods_info;
    }

    /**
     * A static nested type, so it can be created on its own and then attached with setSpace_info.
     */
    public static class SpaceInfoBean {

        private String space_sn;

        /**
         * Volume is kept as a String, so any arithmetic needs the caller to parse it, and no
         * format is enforced here.
         */
        private String space_volume;

        private String space_type_name;

        public String getSpace_sn() {
            return space_sn;
        }

        public void setSpace_sn(String space_sn) {
            this.space_sn = space_sn;
        }

        public String getSpace_volume() {
            return space_volume;
        }

        public void setSpace_volume(String space_volume) {
            this.space_volume = space_volume;
        }

        public String getSpace_type_name() {
            return space_type_name;
        }

        public void setSpace_type_name(String space_type_name) {
            this.space_type_name = space_type_name;
        }
    }

    /**
     * A static nested type attached through setGoods_info, whose fields are all Strings that start
     * as null.
     */
    public static class GoodsInfoBean {

        private String goods_sn;

        private String goods_name;

        private String attr_value;

        private String material_number;

        /**
         * goods_volume and real_stock are Strings like space_volume, so comparing a goods volume
         * with a space volume or reading a stock count means parsing both first.
         */
        private String goods_volume;

        private String real_stock;

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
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

        public String getMaterial_number() {
            return material_number;
        }

        public void setMaterial_number(String material_number) {
            this.material_number = material_number;
        }

        public String getGoods_volume() {
            return goods_volume;
        }

        public void setGoods_volume(String goods_volume) {
            this.goods_volume = goods_volume;
        }

        public String getReal_stock() {
            return real_stock;
        }

        public void setReal_stock(String real_stock) {
            this.real_stock = real_stock;
        }
    }
}
