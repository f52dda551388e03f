/*
 * Event holding one int list type, 1 or 2, read back through getType.
 */
package com.mibetra.xpxpicking.event;

/**
 * 刷新盘点列表：type 1 为“全部”，2 为“我的”
 */
public class StockEvent {
    private int type;

    public StockEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
