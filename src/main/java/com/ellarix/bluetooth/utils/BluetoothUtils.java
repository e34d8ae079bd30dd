/*
 * Reports whether the phone's Bluetooth adapter and location providers are switched on. Each check
 * falls back to false when the adapter or the location service is unavailable.
 */
package com.ellarix.bluetooth.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;

/**
 * 手机蓝牙与定位开关检测。
 */
public class BluetoothUtils {

    /**
     * 手机蓝牙是否已打开。没有蓝牙适配器或无权读取时返回 false。
     */
    public static boolean whetherOpenBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        try {
            // isEnabled can throw SecurityException when the Bluetooth permission is not granted,
            // and that case is reported as switched off.
            return adapter.isEnabled();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * 手机定位开关是否打开（GPS 或网络定位任一开启即可，BLE 扫描需要定位开关）。
     */
    public static boolean getGpsStatus(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
