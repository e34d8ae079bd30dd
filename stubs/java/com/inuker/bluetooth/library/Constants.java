// Stand-in for BluetoothKit (com.inuker.bluetooth:library, not served by the registry): result and status codes of the client.
package com.inuker.bluetooth.library;

/** Codes passed to the responses and connect-status listeners of {@link BluetoothClient}. */
public final class Constants {
    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;
    public static final int REQUEST_CANCELED = -2;
    public static final int ILLEGAL_ARGUMENT = -3;
    public static final int BLE_NOT_SUPPORTED = -4;
    public static final int BLUETOOTH_DISABLED = -5;
    public static final int SERVICE_UNREADY = -6;
    public static final int REQUEST_TIMEDOUT = -7;
    public static final int REQUEST_DENIED = -9;

    /** Connect-status listener codes. */
    public static final int STATUS_CONNECTED = 0x10;
    public static final int STATUS_DISCONNECTED = 0x20;

    /** {@link BluetoothClient#getConnectStatus} values (as android.bluetooth.BluetoothProfile). */
    public static final int STATUS_DEVICE_DISCONNECTED = 0;
    public static final int STATUS_DEVICE_CONNECTING = 1;
    public static final int STATUS_DEVICE_CONNECTED = 2;
    public static final int STATUS_DEVICE_DISCONNECTING = 3;

    private Constants() {
    }
}
