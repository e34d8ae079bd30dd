// Stand-in for BluetoothKit (com.inuker.bluetooth:library, not served by the registry): one advertising-data structure (length, type, payload) of a scan record.
package com.inuker.bluetooth.library.beacon;

public class BeaconItem {
    /** Length byte of the structure (type byte + payload). */
    public int len;
    /** AD type, unsigned (e.g. 0xFF = manufacturer specific data). */
    public int type;
    /** Payload after the type byte. */
    public byte[] bytes;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return String.format("@Len = %02X, @Type = 0x%02X, @Bytes = %s", len, type, sb);
    }
}
