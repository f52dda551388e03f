/*
 * Models one page of the stock-count list: paging totals, the count orders and the filter
 * conditions. ListBean is Serializable so an order can be put in an Intent or Bundle.
 * ConditionBean and its options carry client-side selection state, changed only through their
 * setters; every other field is read-only.
 */
package com.mibetra.xpxpicking.bean.stock;

import java.io.Serializable;
import java.util.List;

/**
 * 盘点单列表（getInventoryList 接口的 data）：分页、盘点单、筛选条件
 */
public class StockListBean {
    /**
     * Both totals read 0 when absent.
     */
    private int total_page;
    private int total_num;
    private List<ListBean> list;
    private List<ConditionBean> condition;

    public int getTotal_page() {
        return total_page;
    }

    public int getTotal_num() {
        return total_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<ConditionBean> getCondition() {
        return condition;
    }

    /**
     * 盘点单；inventory_status 3 为盘点中，inventory_basic 决定显示到哪一级位置（2 区 … 6 货位号）
     */
    public static class ListBean implements Serializable {
        private String inventory_id;
        private String inventory_sn;
        private int inventory_status;
        private int inventory_basic;
        /**
         * Five location levels from district down to space_sn; with levels 2 to 6 taken in this
         * order, an inventory_basic of 4 would show district, road_way and storage_rack.
         */
        private String district;
        private String road_way;
        private String storage_rack;
        private String floor;
        private String space_sn;

        public String getInventory_id() {
            return inventory_id;
        }

        public String getInventory_sn() {
            return inventory_sn;
        }

        public int getInventory_status() {
            return inventory_status;
        }

        public int getInventory_basic() {
            return inventory_basic;
        }

        public String getDistrict() {
            return district;
        }

        public String getRoad_way() {
            return road_way;
        }

        public String getStorage_rack() {
            return storage_rack;
        }

        public String getFloor() {
            return floor;
        }

        public String getSpace_sn() {
            return space_sn;
        }
    }

    /**
     * 筛选条件（item 为 "district_condition" 或 "road_way_condition"）；selectedIndex 为客户端选中项，-1 表示未选
     */
    public static class ConditionBean {
        private String item;
        private String item_name;
        private List<ListBeanX> list;
        /**
         * -1 marks no choice; a chosen value is an index into list, so 0 means the first option,
         * not unset.
         */
        private int selectedIndex = -1;

        public String getItem() {
            return item;
        }

        public String getItem_name() {
            return item_name;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        /**
         * 条件选项
         */
        public static class ListBeanX {
            private String name;
            /**
             * Kept per option and separate from the parent's selectedIndex; nothing here keeps the
             * two in step.
             */
            private boolean selected;

            public String getName() {
                return name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
