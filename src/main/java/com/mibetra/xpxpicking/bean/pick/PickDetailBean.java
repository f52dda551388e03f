/*
 * Holds one picking record. It covers order, delivery and frame identifiers, supervisor and
 * checker ids, abnormal fields, partner data, goods lines and selected PartnerItemBean entries.
 * Each nested GoodsInfoBean carries one goods line plus picking progress: picked count, reported
 * count, pick state and selection flags. These start at fixed defaults and change through setters
 * or public fields. Abnormal reasons on a line reuse
 * CheckDetailBean.GoodsInfoBean.ErrorTypeListBean, so reason entries have the same shape in check
 * and pick records. There is no logic beyond get and set, and no required call order.
 */
package com.mibetra.xpxpicking.bean.pick;

import com.mibetra.xpxpicking.bean.PartnerItemBean;
import com.mibetra.xpxpicking.bean.check.CheckDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the reference fields, only selectedPartnerList starts non-null; goods_info and every string
 * field stay null until set.
 */
public class PickDetailBean {
    private String delivery_id;
    private String id;
    private String frame_number;
    private String supervise_user_id;
    private String order_urgent_type;
    private String delivery_sn;
    private String order_id;
    private String postscript;
    private String abnormal_id;
    /**
     * Separate from abnormal_status and abnormal_type; setting one never changes the others, so
     * callers must keep them consistent.
     */
    private boolean is_lack_abnormal = false;//缺货异常是否处理完成,手动设置值
    private String abnormal_status;
    /**
     * Held as a string, so the codes in the note must be compared as text, not as ints.
     */
    private String abnormal_type;// 0=无异常； 1=缺货异常
    private String abnormal_user_name;
    private String partner_id;
    private String abnormal_from;
    private String check_user_id;
    private String partner_name;
    private List<GoodsInfoBean> goods_info;
    /**
     * Created eagerly so callers can add to it at once; calling the setter replaces this initial
     * list instead of filling it.
     */
    private List<PartnerItemBean> selectedPartnerList = new ArrayList<>();
    private String rank_name;

    public String getDelivery_id() {
        return delivery_id;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSupervise_user_id() {
        return supervise_user_id;
    }

    public void setSupervise_user_id(String supervise_user_id) {
        this.supervise_user_id = supervise_user_id;
    }

    public String getCheck_user_id() {
        return check_user_id;
    }

    public void setCheck_user_id(String check_user_id) {
        this.check_user_id = check_user_id;
    }

    public String getOrder_urgent_type() {
        return order_urgent_type;
    }

    public void setOrder_urgent_type(String order_urgent_type) {
        this.order_urgent_type = order_urgent_type;
    }

    public String getDelivery_sn() {
        return delivery_sn;
    }

    public void setDelivery_sn(String delivery_sn) {
        this.delivery_sn = delivery_sn;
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

    public String getAbnormal_id() {
        return abnormal_id;
    }

    public void setAbnormal_id(String abnormal_id) {
        this.abnormal_id = abnormal_id;
    }

    public String getAbnormal_status() {
        return abnormal_status;
    }

    public void setAbnormal_status(String abnormal_status) {
        this.abnormal_status = abnormal_status;
    }

    public String getAbnormal_type() {
        return abnormal_type;
    }

    public void setAbnormal_type(String abnormal_type) {
        this.abnormal_type = abnormal_type;
    }

    public String getAbnormal_from() {
        return abnormal_from;
    }

    public void setAbnormal_from(String abnormal_from) {
        this.abnormal_from = abnormal_from;
    }

    public String getAbnormal_user_name() {
        return abnormal_user_name;
    }

    public void setAbnormal_user_name(String abnormal_user_name) {
        this.abnormal_user_name = abnormal_user_name;
    }

    public String getFrame_number() {
        return frame_number;
    }

    public void setFrame_number(String frame_number) {
        this.frame_number = frame_number;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public String getPartner_name() {
        return partner_name;
    }

    public void setPartner_name(String partner_name) {
        this.partner_name = partner_name;
    }

    /**
     * Returns the stored list itself, or null before setGoods_info runs.
     */
    public List<GoodsInfoBean> getGoods_info() {
        return goods_info;
    }

    /**
     * Keeps the caller's reference, so later edits to that list appear in this record.
     */
    public void setGoods_info(List<GoodsInfoBean> goods_info) {
        this.goods_info = goods_info;
    }

    public boolean isIs_lack_abnormal() {
        return is_lack_abnormal;
    }

    public void setIs_lack_abnormal(boolean is_lack_abnormal) {
        this.is_lack_abnormal = is_lack_abnormal;
    }

    /**
     * Returns the live list, so adding a partner through the result updates this record without
     * calling the setter.
     */
    public List<PartnerItemBean> getSelectedPartnerList() {
        return selectedPartnerList;
    }

    /**
     * Accepts null, after which the getter returns null instead of the initial empty list.
     */
    public void setSelectedPartnerList(List<PartnerItemBean> selectedPartnerList) {
        this.selectedPartnerList = selectedPartnerList;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    /**
     * Static nested class, so lines can be built and moved without an outer PickDetailBean.
     */
    public static class GoodsInfoBean{
        private String goods_name;
        private String goods_attr_id;
        private String goods_attr;
        private String goods_attr_unit;
        /**
         * Quantities in this block are strings, while the counters further down are ints; mixing
         * them needs parsing first.
         */
        private String send_number;
        private String order_goods_attr_id;
        private String order_goods_number;//订单商品数量
        private String delivery_goods_id;
        private String space_sn;
        private String space_id;
        private String material_sn;
        private String cut_type;
        private String cut_str;
        private String punish_name;
        private String error_type;
        private String reject_reason;
        /**
         * Both flags have no initializer, so they start false.
         */
        private boolean force_scan;
        private boolean is_pick;
        /**
         * Public and also wrapped by isIs_checked and setIs_checked; direct access and the
         * accessors read and write the same field.
         */
        public boolean is_checked = false;//是否选中，用于打包的时候选中
        private int shelves_type;// 0=普通上架; 1=补货上架
        /**
         * Counts picked units as an int while order_goods_number is text. Comparing 3 picked
         * against an order of "5" therefore needs Integer.parseInt on the string, which throws
         * NumberFormatException if it is null or not a number.
         */
        private int shipment_num = 0;//已捡数量
        /**
         * A new line starts in state 0 until setPick_state is called; no check limits the value to
         * the listed states.
         */
        private int pick_state = 0;//拣货状态, 0=异常拣货, 1=已拣货，2=确定缺货
        /**
         * -1 is below every valid list index, so it marks no choice yet; test for a value of at
         * least 0 before indexing with it.
         */
        private int selected_result_index = -1;//完全签收状态，合格、不合格、残次选中列表的位置
        /**
         * Public like is_checked, so writes can bypass setIs_large_goods.
         */
        public boolean is_large_goods = false;//true=大件商品
        /**
         * Starts as "0" rather than null, so a fresh line can be parsed without a null check. It
         * is stored apart from shipment_num, and setting one leaves the other unchanged.
         */
        private String picking_number = "0";//上报拣货数量
        /**
         * Null until set; using the check record's ErrorTypeListBean type lets the same reason
         * objects appear in both record kinds.
         */
        private List<CheckDetailBean.GoodsInfoBean.ErrorTypeListBean> abnormal_reason;//不合格理由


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

        public String getDelivery_goods_id() {
            return delivery_goods_id;
        }

        public void setDelivery_goods_id(String delivery_goods_id) {
            this.delivery_goods_id = delivery_goods_id;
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

        public String getPunish_name() {
            return punish_name;
        }

        public void setPunish_name(String punish_name) {
            this.punish_name = punish_name;
        }

        public String getError_type() {
            return error_type;
        }

        public void setError_type(String error_type) {
            this.error_type = error_type;
        }

        public String getReject_reason() {
            return reject_reason;
        }

        public void setReject_reason(String reject_reason) {
            this.reject_reason = reject_reason;
        }

        public boolean isForce_scan() {
            return force_scan;
        }

        public void setForce_scan(boolean force_scan) {
            this.force_scan = force_scan;
        }

        public int getShelves_type() {
            return shelves_type;
        }

        public void setShelves_type(int shelves_type) {
            this.shelves_type = shelves_type;
        }

        /**
         * Returns whatever was last set; nothing caps it at order_goods_number or rejects negative
         * values.
         */
        public int getShipment_num() {
            return shipment_num;
        }

        public void setShipment_num(int shipment_num) {
            this.shipment_num = shipment_num;
        }

        public int getPick_state() {
            return pick_state;
        }

        /**
         * Accepts any int, including values outside the states listed on the field.
         */
        public void setPick_state(int pick_state) {
            this.pick_state = pick_state;
        }

        public int getSelected_result_index() {
            return selected_result_index;
        }

        public void setSelected_result_index(int selected_result_index) {
            this.selected_result_index = selected_result_index;
        }

        /**
         * Reads the same public field that callers may also write directly.
         */
        public boolean isIs_large_goods() {
            return is_large_goods;
        }

        public void setIs_large_goods(boolean is_large_goods) {
            this.is_large_goods = is_large_goods;
        }

        public List<CheckDetailBean.GoodsInfoBean.ErrorTypeListBean> getAbnormal_reason() {
            return abnormal_reason;
        }

        public void setAbnormal_reason(List<CheckDetailBean.GoodsInfoBean.ErrorTypeListBean> abnormal_reason) {
            this.abnormal_reason = abnormal_reason;
        }

        public boolean isIs_pick() {
            return is_pick;
        }

        public void setIs_pick(boolean is_pick) {
            this.is_pick = is_pick;
        }

        /**
         * Returns the text as stored, "0" on a fresh line, or null if null was set.
         */
        public String getPicking_number() {
            return picking_number;
        }

        public void setPicking_number(String picking_number) {
            this.picking_number = picking_number;
        }

        public String getGoods_attr_unit() {
            return goods_attr_unit;
        }

        public void setGoods_attr_unit(String goods_attr_unit) {
            this.goods_attr_unit = goods_attr_unit;
        }

        /**
         * Reads the public is_checked field, so a direct write to that field is seen here too.
         */
        public boolean isIs_checked() {
            return is_checked;
        }

        public void setIs_checked(boolean is_checked) {
            this.is_checked = is_checked;
        }
    }
}
