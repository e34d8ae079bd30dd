package com.ellarix.bluetooth.dataparse;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.ellarix.bluetooth.bean.TreadmillInfoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Base of the scale parsers: recognises scales in scan records, keeps the found list and picks the
 * data characteristic once services are discovered.
 */
public abstract class ScalePresenter {

    /**
     * 服务发现后选出的特征与 UUID。
     */
    protected BluetoothGattCharacteristic read_characteristic;
    protected BluetoothGattCharacteristic write_characteristic;
    protected UUID SERVIE_UUID;
    protected UUID UUID_HEART_RATE_MEASUREMENT;

    /**
     * 解析扫描数据，新加入列表时返回 true。
     */
    public abstract boolean initScanData(BluetoothDevice device, int rssi, byte[] scanRecord);

    public abstract void initServicesDiscovered(List<BluetoothGattService> gattServices);

    /**
     * 从通知数据中取出测量值。
     */
    public abstract int getHeartRate(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

    public abstract ArrayList<TreadmillInfoModel> getDeviceList();

    public abstract void clear();
}
