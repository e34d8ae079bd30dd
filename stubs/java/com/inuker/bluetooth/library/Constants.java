// Stand-in for BluetoothKit (com.inuker.bluetooth:library, not served by the registry): result and status codes of the client.
package com.inuker.bluetooth.library;

/** Codes passed to the responses and connect-status listeners of {@link BluetoothClient}. */
public final class Constants {
    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;
    public static final int REQUEST_CANCELED = -2;
    public static final int ILLEGAL_ARGUMENT = -3;
    public static final int BLUETOOTH_DISABLED = -5;
    public static final int REQUEST_TIMEDOUT = -7;

    /** Connect-status listener codes. */
    public static final int STATUS_CONNECTED = 0x10;
    public static final int STATUS_DISCONNECTED = 0x20;

    /** {@link BluetoothClient#getConnectStatus} of an unknown or disconnected device. */
    public static final int STATUS_DEVICE_DISCONNECTED = 0;

    private Constants() {
    }
}
