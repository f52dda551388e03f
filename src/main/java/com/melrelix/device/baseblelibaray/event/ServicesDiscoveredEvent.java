/*
 * Bundles the connection and the status from service discovery. On GATT_SUCCESS the gatt's service
 * list can be queried.
 */
package com.melrelix.device.baseblelibaray.event;

import android.bluetooth.BluetoothGatt;

/**
 * onServicesDiscovered 回调：服务发现完成
 */
public class ServicesDiscoveredEvent {

    public final BluetoothGatt gatt;
    public final int status;

    public ServicesDiscoveredEvent(BluetoothGatt gatt, int status) {
        this.gatt = gatt;
        this.status = status;
    }
}
