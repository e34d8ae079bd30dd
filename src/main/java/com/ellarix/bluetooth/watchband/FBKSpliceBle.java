/*
 * Static byte helpers with no shared state: hex conversion both ways, UTF-16 encoding, array and
 * UUID comparison, byte XOR, pulling the 0xFF record out of advertising data, and widening or bit
 * slicing of ints.
 */
package com.ellarix.bluetooth.watchband;

import java.util.UUID;

public class FBKSpliceBle {

    public static String bytesToHexString(byte[] src) {
        if (src == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(src.length);
        String hex;
        for (int i = 0; i < src.length; i++) {

            // Masking with 0xFF keeps a negative byte to two digits, and a single digit gets a
            // leading zero, so (byte)-6 gives "FA" and 5 gives "05"; null gives an empty string.
            hex = Integer.toHexString(src[i] & 0xFF);
            if (hex.length() < 2) {
                stringBuffer.append(0);
            }
            stringBuffer.append(hex.toUpperCase());
        }
        return stringBuffer.toString();
    }


    public static byte[] hexStringToBytes(String data) {
        if (data == null) {
            return new byte[0];
        }
        // An odd-length string drops its last character, so "0A1" gives the single byte 0x0A;
        // non-hex text throws NumberFormatException.
        byte[] bytes = new byte[data.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(data.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static byte[] stringToAscii(String value)
    {
        return value.getBytes();
    }

    public static byte[] utf8ToUnicode(String inStr) {
        char[] myBuffer = inStr.toCharArray();
        String str = "";
        for (int i = 0; i < myBuffer.length; i++) {
            // Each UTF-16 code unit becomes four hex digits and so two big-endian bytes; "A" gives
            // 0x00 0x41.
            String hexString = Integer.toHexString(myBuffer[i]);
            while (hexString.length() < 4) {
                hexString = "0" + hexString;
            }
            str = str + hexString;
        }
        return hexStringToBytes(str);
    }


    public static boolean compareByte(byte[] src,byte[] des)
    {
        boolean result = src.length == des.length;
        if (!result)
        {
            return false;
        }
        for (int i = 0; i < src.length; i++) {
            if(src[i]!=des[i])
            {
                result = false;
                break;
            }
        }
        return  result;
    }
    
    public static byte[] decodeManufacturerData(byte[] data)
    {
        if (data==null)
        {
            return null;
        }
        byte[] result = null;
        int location = 0;
        int size = data.length;
        while (location <data.length)
        {
            int length = data[location++]&0xFF;
            // A bad length, zero included, skips only that one byte, since location has already
            // moved past it, and the next byte is read as a new length.
            if (length <=0 || length + 1>size || length > size - location)
            {
                continue;
            }
            else
            {
                // The byte is read signed, so 0xFF is -1, which equals (byte)0xFF. For
                // {0x03,0xFF,0x12,0x34} this returns {0x12,0x34}, and a length of 1 returns an
                // empty array.
                int type = data[location++];
                if (type == (byte)0xFF)
                {
                    result = new byte[length-1];
                    System.arraycopy(data,location,result,0,length-1);
                    return result;
                }
                location = location+length-1;
            }
        }
        return result;
    }

    public static byte[] encryptionData(byte[] data,int buff)
    {
        byte[] myData = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // Only the low 8 bits of buff count, and applying it twice with the same buff gives
            // back the input.
            myData[i] = (byte)((data[i]&0xff)^buff);
        }
        return  myData;
    }

    public static boolean compareUuid(UUID uuid1,String uuid2)
    {
        if (uuid1.equals(UUID.fromString(uuid2))) return true;

        // Otherwise characters 4 to 7 of both strings are compared ignoring case, so UUIDs sharing
        // those digits match; a malformed uuid2 throws from UUID.fromString.
        String u1 = uuid1.toString().toUpperCase().substring(4,8);
        String u2 = uuid2.toUpperCase().substring(4,8);

         return u1.equals(u2);
    }

    /**
     * Only negative values change. With byteNum 2, -1 becomes 65535. With byteNum 4, the added
     * 0xffffffff is the int -1. Any other byteNum returns the input.
     */
    public static int byteOverflow(int originalValue, int byteNum) {
        if(originalValue < 0) {
            if(byteNum == 4) {
                return originalValue + 0xffffffff;
            } else if(byteNum == 2){
                return originalValue + 0x10000;
            }
        }

        return originalValue;
    }

    public static int getIntBit(int value, int begin, int end) {
        if(begin < 0 || begin > 15 || end < 0 || end > 15) {
            return 0;
        }

        if(begin > end) {
            return 0;
        }

        // Keeps bits 0..end, then drops the bits below begin; 0xABCD with begin 4 and end 7 masks
        // to 0xCD and shifts to 0xC.
        value = value & (0xffff >> (15 - end));
        return value >> begin;
    }
}
