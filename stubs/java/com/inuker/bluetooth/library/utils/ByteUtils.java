// Stand-in for BluetoothKit (com.inuker.bluetooth:library, not served by the registry): hex conversions of byte arrays.
package com.inuker.bluetooth.library.utils;

public class ByteUtils {
    public static final byte[] EMPTY_BYTES = new byte[0];

    /** Upper-case hex without separators, e.g. {0x0A, 0xFF} -> "0AFF"; "" for null. */
    public static String byteToString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
        }
        return sb.toString();
    }

    /** Parses hex ("0aff" or "0AFF"); an odd last digit is read as its own byte; non-hex gives 0. */
    public static byte[] stringToBytes(String text) {
        if (text == null || text.isEmpty()) {
            return EMPTY_BYTES;
        }
        int count = (text.length() + 1) / 2;
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            int end = Math.min(text.length(), i * 2 + 2);
            int value = 0;
            for (int j = i * 2; j < end; j++) {
                int digit = Character.digit(text.charAt(j), 16);
                value = value * 16 + Math.max(digit, 0);
            }
            bytes[i] = (byte) value;
        }
        return bytes;
    }

}
