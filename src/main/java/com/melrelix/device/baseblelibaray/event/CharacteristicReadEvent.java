/*
 * Bundles the connection, characteristic and status that a finished characteristic read reports
 * into one object with final fields.
 */
package com.melrelix.device.baseblelibaray.event;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * onCharacteristicRead 回调：读特征值完成
 */
public class CharacteristicReadEvent {

    public final BluetoothGatt gatt;
    public final BluetoothGattCharacteristic characteristic;
    /**
     * Compare with BluetoothGatt.GATT_SUCCESS before using the characteristic's value.
     */
    public final int status;

    public CharacteristicReadEvent(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        this.gatt = gatt;
        this.characteristic = characteristic;
        this.status = status;
    }
}
