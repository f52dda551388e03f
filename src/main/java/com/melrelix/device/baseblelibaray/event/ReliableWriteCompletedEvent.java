/*
 * Bundles the connection and the status reported when a reliable write transaction finishes,
 * stored in final fields.
 */
package com.melrelix.device.baseblelibaray.event;

import android.bluetooth.BluetoothGatt;

/**
 * onReliableWriteCompleted 回调：可靠写完成
 */
public class ReliableWriteCompletedEvent {

    public final BluetoothGatt gatt;
    public final int status;

    public ReliableWriteCompletedEvent(BluetoothGatt gatt, int status) {
        this.gatt = gatt;
        this.status = status;
    }
}
