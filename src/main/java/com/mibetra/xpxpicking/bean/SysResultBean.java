/*
 * Holds three strings, delivery_order, space_id and space_sn; each is a public field that also has
 * a plain getter and setter, so either route reads and writes the same value.
 */
package com.mibetra.xpxpicking.bean;

public class SysResultBean {
    public String delivery_order;
    public String space_id;
    public String space_sn;

    public String getDelivery_order() {
        return delivery_order;
    }

    public void setDelivery_order(String delivery_order) {
        this.delivery_order = delivery_order;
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
}
