/*
 * Bundles the BluetoothGatt and the characteristic from a value-change notification into one
 * object. Both are final fields set once by the constructor, and the characteristic is held by
 * reference, not copied.
 */
package com.melrelix.device.baseblelibaray.event;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * onCharacteristicChanged 回调：特征值通知
 */
public class CharacteristicChangedEvent {

    public final BluetoothGatt gatt;
    public final BluetoothGattCharacteristic characteristic;

    public CharacteristicChangedEvent(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        this.gatt = gatt;
        this.characteristic = characteristic;
    }
}
