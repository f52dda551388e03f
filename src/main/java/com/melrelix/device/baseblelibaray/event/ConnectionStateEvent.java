/*
 * Bundles a connection with the status and new state of a connection change. Both ints are kept
 * exactly as passed in, in final fields.
 */
package com.melrelix.device.baseblelibaray.event;

import android.bluetooth.BluetoothGatt;

/**
 * onConnectionStateChange 回调：连接状态变化
 */
public class ConnectionStateEvent {

    public final BluetoothGatt gatt;
    public final int status;
    public final int newState;

    public ConnectionStateEvent(BluetoothGatt gatt, int status, int newState) {
        this.gatt = gatt;
        this.status = status;
        this.newState = newState;
    }
}
