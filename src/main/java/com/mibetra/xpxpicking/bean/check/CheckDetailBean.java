/*
 * Holds one check record as mutable fields. These are the identifiers for the frame, delivery,
 * order and record, staff names, abnormal type, notes, and two lists: goods_info of nested
 * GoodsInfoBean entries and recIds of UploadResBean. Each GoodsInfoBean describes one goods line
 * and also carries working state that starts at fixed defaults and changes through its setters.
 * Its nested ErrorTypeListBean is a two-string pair that PickDetailBean also uses for abnormal
 * reasons. Only getters and setters exist, with no required call order.
 */
package com.mibetra.xpxpicking.bean.check;

import com.mibetra.xpxpicking.bean.UploadResBean;

import java.util.List;

/**
 * Every field of the outer class is a reference that stays null until its setter runs, so readers
 * must expect null for any value never supplied, including both lists.
 */
public class CheckDetailBean {
    private String frame_number;
    private String delivery_id;
    private String order_id;
    private String postscript;
    private String delivery_sn;
    private String id;
    private String all_pick_user_name;
    private String check_user_name;
    private String abnormal_type;
    /**
     * Goods lines of this record; null rather than empty until setGoods_info is called.
     */
    private List<GoodsInfoBean> goods_info;
    /**
     * Holds UploadResBean objects kept apart from goods_info; nothing here links an entry of one
     * list to an entry of the other by position.
     */
    private List<UploadResBean> recIds;
    private String review_postscript_text;//终审说明
    private String rank_name;//订单级别

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrame_number() {
        return frame_number;
    }

    public void setFrame_number(String frame_number) {
        this.frame_number = frame_number;
    }

    public String getDelivery_id() {
        return delivery_id;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPostscript() {
        return postscript;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public String getDelivery_sn() {
        return delivery_sn;
    }

    public void setDelivery_sn(String delivery_sn) {
        this.delivery_sn = delivery_sn;
    }

    public String getAll_pick_user_name() {
        return all_pick_user_name;
    }

    public void setAll_pick_user_name(String all_pick_user_name) {
        this.all_pick_user_name = all_pick_user_name;
    }

    public String getCheck_user_name() {
        return check_user_name;
    }

    public void setCheck_user_name(String check_user_name) {
        this.check_user_name = check_user_name;
    }

    public String getAbnormal_type() {
        return abnormal_type;
    }

    public void setAbnormal_type(String abnormal_type) {
        this.abnormal_type = abnormal_type;
    }

    /**
     * Returns the stored list itself, so adding or removing through the result changes this record
     * without calling the setter.
     */
    public List<GoodsInfoBean> getGoods_info() {
        return goods_info;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show up
     * here too.
     */
    public void setGoods_info(List<GoodsInfoBean> goods_info) {
        this.goods_info = goods_info;
    }

    /**
     * As with goods_info, the stored list is handed out directly, or null if never set.
     */
    public List<UploadResBean> getRecIds() {
        return recIds;
    }

    public void setRecIds(List<UploadResBean> recIds) {
        this.recIds = recIds;
    }

    public String getReview_postscript_text() {
        return review_postscript_text;
    }

    public void setReview_postscript_text(String review_postscript_text) {
        this.review_postscript_text = review_postscript_text;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    /**
     * Static nested class, so entries can be created without an outer CheckDetailBean and moved
     * between records.
     */
    public static class GoodsInfoBean{
        private String goods_name;
        private String goods_attr_id;
        private String goods_attr;
        private String goods_attr_unit;
        private String order_goods_attr_id;
        /**
         * Quantities here are held as text, so callers must parse them before any arithmetic;
         * nothing in this class checks their format.
         */
        private String order_goods_number;
        private String send_number;  //发货数量
        private String cut_str;//镭雕丝印位置
        private String cut_type;//镭雕丝印类型
        private String space_sn;//货架上的商品
        private String id;//上架ID
        private String space_id;
        private String material_sn;
        private String store_id;
        /**
         * Null until set; each entry is a dispose_id and error_type pair.
         */
        private List<ErrorTypeListBean> error_type_list;
        /**
         * No initializer, so the int default 0 applies, which is the first of the listed values.
         */
        private int shelves_type;// 0=普通上架; 1=补货上架
        /**
         * The explicit 0 equals the int default, so a new entry sits in the first listed state
         * until setCheck_state is called.
         */
        private int check_state = 0;//复核结果， 0=异常, 1=合格, 2=不合格, 3=残次
        /**
         * -1 lies below every valid list index, so it means nothing chosen yet; check for a value
         * of at least 0 before using it to index a list.
         */
        private int selected_result_index = -1;//复核不合格、残次选中列表的位置
        /**
         * Because the field itself is named isChecked, its accessors are isChecked() and
         * setChecked(), which makes the bean property name checked.
         */
        private boolean isChecked = false;
        private boolean is_large_goods = false;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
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

        public String getOrder_goods_number() {
            return order_goods_number;
        }

        public void setOrder_goods_number(String order_goods_number) {
            this.order_goods_number = order_goods_number;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getOrder_goods_attr_id() {
            return order_goods_attr_id;
        }

        public void setOrder_goods_attr_id(String order_goods_attr_id) {
            this.order_goods_attr_id = order_goods_attr_id;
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

        public String getMaterial_sn() {
            return material_sn;
        }

        public void setMaterial_sn(String material_sn) {
            this.material_sn = material_sn;
        }

        public String getCut_type() {
            return cut_type;
        }

        public void setCut_type(String cut_type) {
            this.cut_type = cut_type;
        }

        public String getCut_str() {
            return cut_str;
        }

        public void setCut_str(String cut_str) {
            this.cut_str = cut_str;
        }

        /**
         * Returns the stored list, or null if never set.
         */
        public List<ErrorTypeListBean> getError_type_list() {
            return error_type_list;
        }

        public void setError_type_list(List<ErrorTypeListBean> error_type_list) {
            this.error_type_list = error_type_list;
        }

        public int getShelves_type() {
            return shelves_type;
        }

        public void setShelves_type(int shelves_type) {
            this.shelves_type = shelves_type;
        }

        /**
         * Nothing restricts the value to the states listed on the field; any int set is returned
         * as is.
         */
        public int getCheck_state() {
            return check_state;
        }

        public void setCheck_state(int check_state) {
            this.check_state = check_state;
        }

        public int getSelected_result_index() {
            return selected_result_index;
        }

        /**
         * Accepts any int; setting -1 puts the entry back to the unselected default.
         */
        public void setSelected_result_index(int selected_result_index) {
            this.selected_result_index = selected_result_index;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * The parameter name differs from the field, so the assignment needs no this qualifier.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * Boolean getter named by the is-prefix rule on top of a field that already starts with
         * is_.
         */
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
         * Plain pair of strings with no equals or hashCode override, so list lookups such as
         * contains or indexOf match only the same instance, not a copy with equal strings.
         */
        public static class ErrorTypeListBean{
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
