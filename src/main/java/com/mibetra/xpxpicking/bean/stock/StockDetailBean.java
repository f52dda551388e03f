/*
 * Holds one page of stock count results: paging totals, a count and a list of line items, each a
 * StockDetailItemBean for one goods attribute at one storage space. Most item fields are plain,
 * but setInventory_num also clears a flag recording that the count was never set, and
 * getEditInventoryNum combines that flag with item_status to choose the text it returns as the
 * editable count.
 */
package com.mibetra.xpxpicking.bean.stock;

import java.util.List;

public class StockDetailBean {
    /**
     * The three totals are ints and read 0 until set; this inventory_num is separate from, and
     * typed differently to, the String inventory_num on each item.
     */
    private int total_page;
    private int total_num;
    private int inventory_num;
    /**
     * list is null until set, and the setter stores the reference it is given rather than a copy.
     */
    private List<StockDetailItemBean> list;

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getInventory_num() {
        return inventory_num;
    }

    public void setInventory_num(int inventory_num) {
        this.inventory_num = inventory_num;
    }

    public List<StockDetailItemBean> getList() {
        return list;
    }

    public void setList(List<StockDetailItemBean> list) {
        this.list = list;
    }


    /**
     * A static nested class, so items can be created and held without an enclosing
     * StockDetailBean.
     */
    public static class StockDetailItemBean {
        private String inventory_order_info_id;
        private String storeroom_id;
        //区域
        private String district;
        //道
        private String road_way;
        private String goods_attr_id;
        private String goods_attr_value;
        private String goods_attr_unit;
        private String space_id;
        private String space_sn;
        //货架类型
        private int shelves_type;
        private String goods_name;
        //商品码
        private String material_sn;
        //唯一码id
        private String inventory_sn = "";
        //盘点量
        private String inventory_num = "";
        //盘点量是否仍是默认值（未调用过 setInventory_num）
        private boolean isDefaultInventoryNum = true;
        //盘点状态
        private int stock_state = 0;
        //盘点类型
        private int inventory_mode;
        //物品状态
        private int item_status;
        /**
         * true_store_num has no default and reads null until set.
         */
        private String true_store_num;

        public String getInventory_order_info_id() {
            return inventory_order_info_id;
        }

        public void setInventory_order_info_id(String inventory_order_info_id) {
            this.inventory_order_info_id = inventory_order_info_id;
        }

        public String getStoreroom_id() {
            return storeroom_id;
        }

        public void setStoreroom_id(String storeroom_id) {
            this.storeroom_id = storeroom_id;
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

        public String getGoods_attr_id() {
            return goods_attr_id;
        }

        public void setGoods_attr_id(String goods_attr_id) {
            this.goods_attr_id = goods_attr_id;
        }

        public String getGoods_attr_value() {
            return goods_attr_value;
        }

        public void setGoods_attr_value(String goods_attr_value) {
            this.goods_attr_value = goods_attr_value;
        }

        public String getGoods_attr_unit() {
            return goods_attr_unit;
        }

        public void setGoods_attr_unit(String goods_attr_unit) {
            this.goods_attr_unit = goods_attr_unit;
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

        public int getShelves_type() {
            return shelves_type;
        }

        public void setShelves_type(int shelves_type) {
            this.shelves_type = shelves_type;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getMaterial_sn() {
            return material_sn;
        }

        public void setMaterial_sn(String material_sn) {
            this.material_sn = material_sn;
        }

        public String getInventory_sn() {
            return inventory_sn;
        }

        public void setInventory_sn(String inventory_sn) {
            this.inventory_sn = inventory_sn;
        }

        public String getInventory_num() {
            return inventory_num;
        }

        public void setInventory_num(String inventory_num) {
            // The flag is cleared on every call, even when the value passed is "", "0" or null,
            // and no method ever sets it back to true.
            this.isDefaultInventoryNum = false;
            this.inventory_num = inventory_num;
        }

        public int getStock_state() {
            return stock_state;
        }

        public void setStock_state(int stock_state) {
            this.stock_state = stock_state;
        }

        public int getInventory_mode() {
            return inventory_mode;
        }

        public void setInventory_mode(int inventory_mode) {
            this.inventory_mode = inventory_mode;
        }

        public int getItem_status() {
            return item_status;
        }

        public void setItem_status(int item_status) {
            this.item_status = item_status;
        }

        public String getTrue_store_num() {
            return true_store_num;
        }

        public void setTrue_store_num(String true_store_num) {
            this.true_store_num = true_store_num;
        }

        /**
         * Returns the count to put in an edit field. With item_status 2: never set gives "", and
         * set to "0" gives "0". With any other status: never set gives the default "" (it is not
         * "0"), and set to "0" gives "0".
         */
        public String getEditInventoryNum() {
            // Both branches below overwrite this starting value.
            String editInventoryNum = "";
            // For item_status 2, only whether setInventory_num was ever called matters; the stored
            // value itself is not inspected.
            if (this.item_status == 2) {
                editInventoryNum = isDefaultInventoryNum ? "" : inventory_num;
            } else {
                // Putting the literal first in equals means a null inventory_num yields false
                // instead of throwing.
                editInventoryNum = isDefaultInventoryNum && "0".equals(inventory_num) ? "" : inventory_num;
            }
            return editInventoryNum;
        }
    }
}
