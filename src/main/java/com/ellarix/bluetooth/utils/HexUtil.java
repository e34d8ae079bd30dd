/*
 * Converts between byte arrays and lowercase hex text, and computes an additive checksum for BLE
 * frames. Output methods build their text through appendByte, two lowercase digits per byte. Input
 * methods first pass through normalize, which strips whitespace and pads an odd length with a
 * leading zero. The ranged reader reverses byte order, so little-endian fields come out as
 * big-endian hex.
 */
package com.ellarix.bluetooth.utils;

import java.nio.charset.StandardCharsets;

/**
 * Hex text helpers for BLE frames. Hex text is lowercase, two digits per byte.
 */
public class HexUtil {

    private static final char[] DIGITS_LOWER = "0123456789abcdef".toCharArray();

    /**
     * 字节数组转16进制字符串，无分隔符。null 返回 ""。
     */
    public static String formatHexString(byte[] data) {
        return formatHexString(data, false);
    }

    /**
     * 字节数组转16进制字符串，addSpace 为 true 时每个字节之间加空格：{0x5A, 0x01} -> "5a 01"。
     */
    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null) {
            return "";
        }
        // Three characters per byte leaves room for two digits and one separator.
        StringBuilder sb = new StringBuilder(data.length * 3);
        for (int i = 0; i < data.length; i++) {
            if (addSpace && i > 0) {
                sb.append(' ');
            }
            appendByte(sb, data[i]);
        }
        return sb.toString();
    }

    /**
     * 单个字节转两位16进制：(byte) 0x0C -> "0c"。
     */
    public static String formatHexStringEvery(byte data) {
        StringBuilder sb = new StringBuilder(2);
        appendByte(sb, data);
        return sb.toString();
    }

    /**
     * 取数组中 index 位置的字节，转两位16进制。
     */
    public static String formatHexStringEvery(byte[] data, int index) {
        return formatHexStringEvery(data[index]);
    }

    /**
     * 取 start 起 length 个字节（低位在前）转为高位在前的16进制，可直接按16进制解析：
     * {0x2C, 0x01} -> "012c" = 300。
     */
    public static String formatHexStringEvery(byte[] data, int start, int length) {
        StringBuilder sb = new StringBuilder(length * 2);
        // Walks back from the last byte to start: {0x2C, 0x01} appends "01" and then "2c". A range
        // past the end of the array throws.
        for (int i = start + length - 1; i >= start; i--) {
            appendByte(sb, data[i]);
        }
        return sb.toString();
    }

    /**
     * 日志用：大写16进制，字节之间空格分隔。
     */
    public static String formatHexStringParsing(byte[] data) {
        return formatHexString(data, true).toUpperCase();
    }

    /**
     * 16进制字符串按字节拆分：“5a0100” -> ["5a", "01", "00"]。空白字符忽略，奇数长度时首位补 0。
     */
    public static String[] hexToString(String hexString) {
        String hex = normalize(hexString);
        // After normalize the length is even, so the integer division drops no digit.
        String[] result = new String[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = hex.substring(i * 2, i * 2 + 2);
        }
        return result;
    }

    /**
     * 16进制字符串转二进制位串，每个16进制位占 4 位，且第 i 个字符就是第 i 位（最低位在前）：
     * "0105" = 0x0105 -> "1010000010000000"。
     */
    public static String hexString2binaryStringWhole(String hexString) {
        String hex = normalize(hexString);
        StringBuilder bits = new StringBuilder(hex.length() * 4);
        // Digits are read from the rightmost one, and each digit's bits are emitted from bit 0
        // upward, so bit 0 of the whole value comes first. For "05", digit 5 gives "1010" and
        // digit 0 gives "0000", making "10100000".
        for (int i = hex.length() - 1; i >= 0; i--) {
            int digit = Character.digit(hex.charAt(i), 16);
            if (digit < 0) {
                throw new NumberFormatException("not a hex string: " + hexString);
            }
            for (int bit = 0; bit < 4; bit++) {
                bits.append((digit >> bit) & 1);
            }
        }
        return bits.toString();
    }

    /**
     * 校验位：所有字节之和的低 8 位。
     */
    public static byte calculateCheckDigit(byte[] data) {
        int sum = 0;
        for (byte b : data) {
            // Masking makes negative bytes count as 128 to 255. For example, {0xFF, 0x02} sums to
            // 0x101, and its low byte is 0x01.
            sum += b & 0xFF;
        }
        return (byte) (sum & 0xFF);
    }

    /**
     * 16进制字符串转字节数组，奇数长度首位补 0："5" -> {0x05}；null 或空串返回空数组。
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null) {
            return new byte[0];
        }
        String hex = normalize(hexString);
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Character.digit returns -1 for a character that is not hex, and both checks catch
            // that.
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                throw new NumberFormatException("not a hex string: " + hexString);
            }
            // For example, "a5" gives high 10 and low 5, which is byte 0xA5, or -91 as a signed
            // byte.
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    /**
     * 16进制字符串按 UTF-8 转文本，去掉末尾的 0 字节："534657" -> "SFW"。
     */
    public static String hexStringToString(String hexString) {
        byte[] bytes = hexStringToBytes(hexString);
        int end = bytes.length;
        // Only trailing zero bytes are dropped; zero bytes in the middle stay in the text.
        while (end > 0 && bytes[end - 1] == 0) {
            end--;
        }
        return new String(bytes, 0, end, StandardCharsets.UTF_8);
    }

    private static void appendByte(StringBuilder sb, byte b) {
        // Shifting a negative byte sign-extends it, so the mask keeps only the high nibble: (byte)
        // 0xC0 gives index 12, which is 'c'.
        sb.append(DIGITS_LOWER[(b >> 4) & 0x0F]);
        sb.append(DIGITS_LOWER[b & 0x0F]);
    }

    private static String normalize(String hexString) {
        StringBuilder sb = new StringBuilder(hexString.length());
        for (int i = 0; i < hexString.length(); i++) {
            char c = hexString.charAt(i);
            if (!Character.isWhitespace(c)) {
                sb.append(c);
            }
        }
        if (sb.length() % 2 != 0) {
            // Padding at the front keeps the numeric value: "abc" becomes "0abc", read as bytes
            // 0x0A and 0xBC.
            sb.insert(0, '0');
        }
        return sb.toString();
    }
}
