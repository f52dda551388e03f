/*
 * Bundles the connection, descriptor and status that a finished descriptor read reports into one
 * object with final fields.
 */
package com.melrelix.device.baseblelibaray.event;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

/**
 * onDescriptorRead 回调：读描述符完成
 */
public class DescriptorReadEvent {

    public final BluetoothGatt gatt;
    public final BluetoothGattDescriptor descriptor;
    /**
     * Check against BluetoothGatt.GATT_SUCCESS before reading the descriptor's value.
     */
    public final int status;

    public DescriptorReadEvent(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        this.gatt = gatt;
        this.descriptor = descriptor;
        this.status = status;
    }
}
