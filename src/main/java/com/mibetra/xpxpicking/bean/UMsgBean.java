/*
 * Holds four strings: delivery_id, data_id, operate_code and text. Each is a public field with a
 * matching getter and setter that read and write it directly, with no checks or defaults, so every
 * field starts null.
 */
package com.mibetra.xpxpicking.bean;

public class UMsgBean {
    public String delivery_id;
    public String data_id;
    public String operate_code;
    public String text;

    public String getDelivery_id() {
        return delivery_id;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
    }

    public String getData_id() {
        return data_id;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public String getOperate_code() {
        return operate_code;
    }

    public void setOperate_code(String operate_code) {
        this.operate_code = operate_code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
