/*
 * Keeps one BluetoothGatt per device address and runs characteristic reads and writes one at a
 * time through a single FIFO queue that all devices share. connect opens a GATT link and stores it
 * in gattMap. readCharacteristic and writeCharacteristic look up the characteristic on that stored
 * link and enqueue a BleRequest. The head request is started against its device's gatt, and the
 * next one starts only when gattCallback reports a read or write completion and calls processNext.
 * Every GATT callback is also posted to the default EventBus for subscribers.
 */
package com.melrelix.device.baseblelibaray;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.util.Log;

import com.melrelix.device.baseblelibaray.event.CharacteristicChangedEvent;
import com.melrelix.device.baseblelibaray.event.CharacteristicReadEvent;
import com.melrelix.device.baseblelibaray.event.CharacteristicWriteEvent;
import com.melrelix.device.baseblelibaray.event.ConnectionStateEvent;
import com.melrelix.device.baseblelibaray.event.DescriptorReadEvent;
import com.melrelix.device.baseblelibaray.event.DescriptorWriteEvent;
import com.melrelix.device.baseblelibaray.event.RemoteRssiEvent;
import com.melrelix.device.baseblelibaray.event.ReliableWriteCompletedEvent;
import com.melrelix.device.baseblelibaray.event.ServicesDiscoveredEvent;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class BaseBleManager {

    /**
     * Created on the first getInstance call; the constructor is private, so this field holds the
     * only instance.
     */
    private static BaseBleManager instance;
    /**
     * Keyed by the address string passed to connect. Reads, writes and the request queue all find
     * the link here, so a device must be connected before requests for it can run.
     */
    public static HashMap<String, BluetoothGatt> gattMap = new HashMap<>();
    /**
     * The head of the queue is the request now in flight. It stays there until its completion
     * callback removes it in processNext, or is dropped if it cannot be started.
     */
    private final Queue<BleRequest> requestQueue = new LinkedList<>();

    private BaseBleManager() {

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static BaseBleManager getInstance() {
        if (instance == null) {
            instance = new BaseBleManager();
        }
        return instance;
    }

    // Runs the request at once if no other request is pending.
    private synchronized void enqueue(BleRequest request) {
        requestQueue.add(request);
        // A size of 1 means the queue was empty before this add, so nothing is in flight and the
        // request starts now. For example, with A in flight and B waiting, adding C makes the size
        // 3, and C starts only after the callbacks for A and then B have each called processNext.
        if (requestQueue.size() == 1) {
            executeHead();
        }
    }

    // Drops the finished request and starts the next pending one.
    private synchronized void processNext() {
        // Reached from every read and write completion callback. An empty queue here means a
        // completion arrived with no request at the head.
        if (requestQueue.isEmpty()) {
            throw new RuntimeException("No active request in processNext()");
        }
        // The finished head is removed before the next one starts, so the head is always the
        // request in flight.
        requestQueue.remove();
        executeHead();
    }

    // Starts the request at the head, dropping those that cannot be started, until one is in flight.
    private void executeHead() {
        // Not synchronized itself; it is called only from enqueue and processNext, which hold the
        // manager's lock.
        while (!requestQueue.isEmpty()) {
            BleRequest bleRequest = requestQueue.peek();
            // A request whose address has no stored gatt, for instance after disconnect, cannot
            // start and is removed below.
            BluetoothGatt bluetoothGatt = gattMap.get(bleRequest.address);
            if (bluetoothGatt != null) {
                try {
                    // execute throws IllegalArgumentException when the stack returns false. The
                    // return leaves a started request at the head to wait for its callback.
                    bleRequest.execute(bluetoothGatt);
                    return;
                } catch (IllegalArgumentException e) {
                    Log.e("tag", "Request could not be started", e);
                }
            }
            // Reached when the gatt is missing or the start failed. The loop then tries the next
            // request, so one request that cannot start does not stall the rest.
            requestQueue.remove();
        }
    }

    public synchronized void connect(Context context, String address) {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice remoteDevice = defaultAdapter.getRemoteDevice(address);
        // autoConnect is false, so the stack makes a direct connection attempt, and the outcome
        // arrives in gattCallback.onConnectionStateChange.
        BluetoothGatt bluetoothGatt = remoteDevice.connectGatt(context, false, gattCallback);
        // If an entry already exists for this address, the older gatt is closed, so only one link
        // per address stays stored.
        BluetoothGatt previous = gattMap.put(address, bluetoothGatt);
        if (previous != null) {
            previous.close();
        }
    }

    /**
     * Any request type can be queued this way, but only the characteristic is set and value stays
     * null. A write queued here therefore sends whatever value the characteristic holds when it
     * starts.
     */
    public void queueRequest(RequestType type,BluetoothGattCharacteristic characteristic,String address){
        BleRequest request = new BleRequest(type,characteristic,address);
        enqueue(request);
    }
    /**
     * Disconnects, closes and forgets the link at once. Requests still queued for this address are
     * dropped when they reach the head, because the gatt lookup in executeHead then fails.
     */
    public synchronized void disconnect(String address) {
        BluetoothGatt bluetoothGatt = gattMap.get(address);
        if (bluetoothGatt == null) {
            return;
        }
        bluetoothGatt.disconnect();
        bluetoothGatt.close();
        gattMap.remove(address);
    }
    /**
     * Returns without queueing when the device is not connected, or when the service or
     * characteristic is not found on its gatt, for example before service discovery has completed.
     */
    public void readCharacteristic(String address,UUID serviceUUID,UUID characteristicUUID) {
        BluetoothGatt bluetoothGatt = gattMap.get(address);
        if (bluetoothGatt == null) {
            return;
        }
        BluetoothGattService service = bluetoothGatt.getService(serviceUUID);
        if (service == null) {
            return;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUUID);
        if (characteristic == null) {
            return;
        }
        queueRequest(RequestType.READ_CHARACTERISTIC, characteristic, address);
    }
    /**
     * Uses the same lookup and the same silent returns as readCharacteristic.
     */
    public void writeCharacteristic(String address,UUID serviceUUID,UUID characteristicUUID,byte[] data) {
        BluetoothGatt bluetoothGatt = gattMap.get(address);
        if (bluetoothGatt == null) {
            return;
        }
        BluetoothGattService service = bluetoothGatt.getService(serviceUUID);
        if (service == null) {
            return;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUUID);
        if (characteristic == null) {
            return;
        }
        // The data is also kept on the request and set on the characteristic again when the queued
        // request reaches the head and runs.
        characteristic.setValue(data);

        BleRequest request = new BleRequest(RequestType.WRITE_CHARACTERISTIC, characteristic, address);
        request.value = data;
        enqueue(request);
    }
    /**
     * Inner class holding one queued GATT operation. execute only starts the operation; its
     * completion comes back through gattCallback.
     */
    public class BleRequest {
        private String address;
        final RequestType type;
        BluetoothGattCharacteristic characteristic;
        /**
         * Used by the descriptor request types, which call the stack with this field instead of
         * the characteristic; the constructor leaves it unset.
         */
        BluetoothGattDescriptor descriptor;
        /**
         * When not null, copied into the characteristic just before a write starts, so the bytes
         * sent are this request's even if the characteristic's value changed while it waited.
         */
        byte[] value;

        public BleRequest(RequestType type, BluetoothGattCharacteristic characteristic, String address) {
            this.type = type;
            this.characteristic = characteristic;
            this.address = address;
        }

        /**
         * Returns as soon as the stack accepts the operation. A false result becomes an
         * IllegalArgumentException, which executeHead catches.
         */
        public void execute(BluetoothGatt bluetoothGatt) {

            switch (type) {
                case READ_CHARACTERISTIC:
                    // False means the stack refused to start the read. The exception is caught where
                    // the request is started, and the request is dropped.
                    if (!bluetoothGatt.readCharacteristic(characteristic)) {
                        throw new IllegalArgumentException(
                                "Characteristic is not valid: " + characteristic.getUuid().toString());
                    }
                    break;
                case WRITE_CHARACTERISTIC:
                    if (value != null) {
                        characteristic.setValue(value);
                    }
                    if (!bluetoothGatt.writeCharacteristic(characteristic)) {
                        throw new IllegalArgumentException(
                                "Characteristic is not valid: " + characteristic.getUuid().toString());
                    }
                    break;
                case READ_DESCRIPTOR:
                    if (!bluetoothGatt.readDescriptor(descriptor)) {
                        throw new IllegalArgumentException("Descriptor is not valid");
                    }
                    break;
                case WRITE_DESCRIPTOR:
                    if (!bluetoothGatt.writeDescriptor(descriptor)) {
                        throw new IllegalArgumentException("Characteristic is not valid");
                    }
                    break;
            }

        }
    }
        /**
         * Selects which BluetoothGatt call BleRequest.execute makes.
         */
        public enum RequestType {

            READ_CHARACTERISTIC,
            READ_DESCRIPTOR,
            WRITE_CHARACTERISTIC,
            WRITE_DESCRIPTOR
        }

   /**
    * Every callback is posted to the default EventBus. Only read and write completions call
    * processNext, because only those request types pass through the queue.
    */
   BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        // Notifications are not queued requests, so they do not advance the queue.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Log.e("tag", "onCharacteristicChanged");
            EventBus.getDefault().post(new CharacteristicChangedEvent(gatt, characteristic));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            EventBus.getDefault().post(new CharacteristicReadEvent(gatt, characteristic, status));
            // The event is posted before processNext starts the next request.
            processNext();
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            EventBus.getDefault().post(new CharacteristicWriteEvent(gatt, characteristic, status));
            processNext();
        }

        // Only posts an event. gattMap is not changed here, so a dropped link stays stored until
        // disconnect removes it or connect replaces it.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            EventBus.getDefault().post(new ConnectionStateEvent(gatt, status, newState));
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            EventBus.getDefault().post(new DescriptorReadEvent(gatt, descriptor, status));
            processNext();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            EventBus.getDefault().post(new DescriptorWriteEvent(gatt, descriptor, status));
            processNext();
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            EventBus.getDefault().post(new RemoteRssiEvent(gatt, rssi, status));
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            EventBus.getDefault().post(new ReliableWriteCompletedEvent(gatt, status));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            EventBus.getDefault().post(new ServicesDiscoveredEvent(gatt, status));
        }
    };
}
