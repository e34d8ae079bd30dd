/*
 * Static helpers that turn hex text into an int, turn raw characteristic bytes into a string, and
 * check a one-byte XOR checksum over a hex string.
 */
package com.norveto.ppscale.util;

import java.nio.charset.StandardCharsets;

/**
 * Conversions between hex text and numbers or bytes.
 */
public class ByteUtil {

    /**
     * 16进制文本转十进制："1B58" -> 7000；null 或空串为 0。
     */
    public static int hexToTen(String hex) {
        if (hex == null || hex.trim().isEmpty()) {
            return 0;
        }
        // Non-hex characters, or values above 7FFFFFFF, make parseInt throw NumberFormatException.
        return Integer.parseInt(hex.trim(), 16);
    }

    /**
     * 字节按 ASCII/UTF-8 转文本（版本号等字符串特征值），去掉末尾的 0 字节；null 为 ""。
     */
    public static String byteArrayToStr(byte[] data) {
        if (data == null) {
            return "";
        }
        int end = data.length;
        // Trailing zero bytes pad fixed-length fields and are dropped before decoding, e.g. {0x31,
        // 0x2E, 0x30, 0, 0} gives "1.0".
        while (end > 0 && data[end - 1] == 0) {
            end--;
        }
        return new String(data, 0, end, StandardCharsets.UTF_8).trim();
    }

    /**
     * hexData 各字节异或的结果是否等于 xor（两位16进制）。
     */
    public static boolean isXorValue(String hexData, String xor) {
        if (hexData == null || xor == null || hexData.length() % 2 != 0) {
            return false;
        }
        int value = 0;
        // Each pair of hex digits is one byte, e.g. "0102" gives 0x01 ^ 0x02 = 0x03, which matches
        // xor "03". Odd-length input has already returned false.
        for (int i = 0; i < hexData.length(); i += 2) {
            value ^= Integer.parseInt(hexData.substring(i, i + 2), 16);
        }
        return value == Integer.parseInt(xor, 16);
    }
}
