/*
 * Holds one replenishment line: a goods attribute moved from an outgoing storage space to an
 * incoming one, with the quantity to move, the last saved quantity, the shelf type on each side,
 * and flags for selection, apply status and size. Each field is private and reached only through a
 * plain getter and setter, and no method checks or derives any value, so whatever a caller sets is
 * returned unchanged.
 */
package com.mibetra.xpxpicking.bean.replenishment;

public class ReplenishmentDetailBean {
    private String goods_name;
    private String attr_value;
    private String goods_attr_id;
    /**
     * change_number is an int and reads 0 until set, while record_last_change_number is a String
     * and reads null until set; this class never keeps the two in step.
     */
    private int change_number;
    /**
     * Space ids and serial numbers come in matched in and out pairs, but nothing here links an id
     * to its sn, so callers must set each pair consistently.
     */
    private String space_in_id;
    private String space_out_id;
    private String space_in_sn;
    private String space_out_sn;
    private String material_sn;
    /**
     * Both shelf types are plain ints that default to 0; no value range is enforced here.
     */
    private int space_in_shelves_type;
    private int space_out_shelves_type;
    //上次保存的补货量
    private String record_last_change_number;
    private String store_id;

    /**
     * apply_status and replenishment_state are two independent ints, both 0 until set, and no
     * method here relates one to the other.
     */
    private int apply_status;

    /**
     * The field name already starts with "is", so the accessors are isChecked and setChecked
     * rather than isIsChecked.
     */
    private boolean isChecked = false;


    /**
     * 补货申请状态
     */
    private int replenishment_state = 0;
    /**
     * 是否是大商品
     */
    private boolean is_large_goods = false;

    private String goods_attr_unit;

    /**
     * uuid has no default and stays null until setUuid is called.
     */
    private String uuid;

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

    public int getChange_number() {
        return change_number;
    }

    public void setChange_number(int change_number) {
        this.change_number = change_number;
    }

    public String getSpace_in_id() {
        return space_in_id;
    }

    public void setSpace_in_id(String space_in_id) {
        this.space_in_id = space_in_id;
    }

    public String getSpace_out_id() {
        return space_out_id;
    }

    public void setSpace_out_id(String space_out_id) {
        this.space_out_id = space_out_id;
    }

    public String getSpace_in_sn() {
        return space_in_sn;
    }

    public void setSpace_in_sn(String space_in_sn) {
        this.space_in_sn = space_in_sn;
    }

    public String getSpace_out_sn() {
        return space_out_sn;
    }

    public void setSpace_out_sn(String space_out_sn) {
        this.space_out_sn = space_out_sn;
    }

    public String getMaterial_sn() {
        return material_sn;
    }

    public void setMaterial_sn(String material_sn) {
        this.material_sn = material_sn;
    }

    public int getSpace_in_shelves_type() {
        return space_in_shelves_type;
    }

    public void setSpace_in_shelves_type(int space_in_shelves_type) {
        this.space_in_shelves_type = space_in_shelves_type;
    }

    public int getSpace_out_shelves_type() {
        return space_out_shelves_type;
    }

    public void setSpace_out_shelves_type(int space_out_shelves_type) {
        this.space_out_shelves_type = space_out_shelves_type;
    }

    public String getRecord_last_change_number() {
        return record_last_change_number;
    }

    public void setRecord_last_change_number(String record_last_change_number) {
        this.record_last_change_number = record_last_change_number;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked, so the field isChecked can be assigned without a this
     * qualifier.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getApply_status() {
        return apply_status;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    public boolean isIs_large_goods() {
        return is_large_goods;
    }

    /**
     * Unlike isChecked, these accessors keep the field's is_ prefix, giving the names
     * isIs_large_goods and setIs_large_goods.
     */
    public void setIs_large_goods(boolean is_large_goods) {
        this.is_large_goods = is_large_goods;
    }

    public int getReplenishment_state() {
        return replenishment_state;
    }

    public void setReplenishment_state(int replenishment_state) {
        this.replenishment_state = replenishment_state;
    }

    public String getGoods_attr_unit() {
        return goods_attr_unit;
    }

    public void setGoods_attr_unit(String goods_attr_unit) {
        this.goods_attr_unit = goods_attr_unit;
    }
}
