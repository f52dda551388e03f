/*
 * Bundles the connection, a signal strength reading and its status. rssi is in dBm and only
 * meaningful when status is GATT_SUCCESS.
 */
package com.melrelix.device.baseblelibaray.event;

import android.bluetooth.BluetoothGatt;

/**
 * onReadRemoteRssi 回调：读到信号强度
 */
public class RemoteRssiEvent {

    public final BluetoothGatt gatt;
    public final int rssi;
    public final int status;

    public RemoteRssiEvent(BluetoothGatt gatt, int rssi, int status) {
        this.gatt = gatt;
        this.rssi = rssi;
        this.status = status;
    }
}
