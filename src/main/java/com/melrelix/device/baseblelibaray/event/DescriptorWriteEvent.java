/*
 * Bundles the connection, descriptor and status that a finished descriptor write reports into one
 * object with final fields.
 */
package com.melrelix.device.baseblelibaray.event;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

/**
 * onDescriptorWrite 回调：写描述符完成
 */
public class DescriptorWriteEvent {

    public final BluetoothGatt gatt;
    public final BluetoothGattDescriptor descriptor;
    /**
     * Compare with BluetoothGatt.GATT_SUCCESS to learn whether the descriptor write succeeded.
     */
    public final int status;

    public DescriptorWriteEvent(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        this.gatt = gatt;
        this.descriptor = descriptor;
        this.status = status;
    }
}
