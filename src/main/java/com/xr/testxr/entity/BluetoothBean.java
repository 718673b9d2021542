/*
 * Pairs a Bluetooth device with a flag saying whether it is paired; the one-argument constructor
 * starts the flag at false.
 */
package com.xr.testxr.entity;

import android.bluetooth.BluetoothDevice;

public class BluetoothBean {

    private BluetoothDevice bluetoothDevice;    //蓝牙设备对象

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public Boolean getPair() {
        return pair;
    }

    /**
     * pair is a boxed Boolean, so null can be stored and getPair returns it as is; unboxing it in
     * a condition would then throw.
     */
    public void setPair(Boolean pair) {
        this.pair = pair;
    }

    /**
     * The initializer sets false before either constructor body runs; each constructor then
     * overwrites it.
     */
    private Boolean pair = false;   //是否配对

    public BluetoothBean(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
        this.pair = false;
    }

    public BluetoothBean(BluetoothDevice bluetoothDevice, Boolean pair) {
        this.bluetoothDevice = bluetoothDevice;
        this.pair = pair;
    }
}
