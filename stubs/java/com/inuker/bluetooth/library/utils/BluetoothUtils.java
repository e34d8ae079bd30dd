// Stand-in for BluetoothKit (com.inuker.bluetooth:library, not served by the registry): state of the phone's Bluetooth adapter.
package com.inuker.bluetooth.library.utils;

import android.bluetooth.BluetoothAdapter;

public class BluetoothUtils {

    /** The default adapter, or null on a device without Bluetooth. */
    public static BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        try {
            return adapter != null && adapter.isEnabled();
        } catch (SecurityException e) {
            return false;
        }
    }

    /** Asks the adapter to switch on; false when there is none or the system refuses. */
    @SuppressWarnings("deprecation")
    public static boolean openBluetooth() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        try {
            return adapter != null && (adapter.isEnabled() || adapter.enable());
        } catch (SecurityException e) {
            return false;
        }
    }
}
