/*
 * Holds one item status and true stored count, the same pair of fields as on a stock line item,
 * behind plain accessors; the status reads 0 and the count null until set.
 */
package com.mibetra.xpxpicking.bean.stock;

public class StockSaveOneBean {

    private int item_status;
    private String true_store_num;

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
}
