/*
 * Holds one partner's id, name and phone, read-only, plus a selection flag kept as a string that
 * only setIsSelected changes. Serializable lets an item travel in an Intent or Bundle.
 */
package com.mibetra.xpxpicking.bean;

import java.io.Serializable;

/**
 * 搭档；isSelected 为 "1" 表示已选，默认 "0"
 */
public class PartnerItemBean implements Serializable {
    private String user_id;
    private String user_name;
    private String mobile_phone;
    private String isSelected = "0";

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }
}
