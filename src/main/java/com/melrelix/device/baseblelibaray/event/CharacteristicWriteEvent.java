/*
 * Bundles the connection, characteristic and status that a finished characteristic write reports
 * into one object with final fields.
 */
package com.melrelix.device.baseblelibaray.event;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * onCharacteristicWrite 回调：写特征值完成
 */
public class CharacteristicWriteEvent {

    public final BluetoothGatt gatt;
    public final BluetoothGattCharacteristic characteristic;
    /**
     * Compare with BluetoothGatt.GATT_SUCCESS to learn whether the write succeeded.
     */
    public final int status;

    public CharacteristicWriteEvent(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        this.gatt = gatt;
        this.characteristic = characteristic;
        this.status = status;
    }
}
