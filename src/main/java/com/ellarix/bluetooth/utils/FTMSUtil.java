/*
 * Walks BLE advertising data as a hex string, one record at a time: a length byte, then that many
 * bytes starting with the AD type. Records of AD type 0x16, 0x20 or 0x21 count as matches when
 * their payload starts with "2618" and their HexUtil.formatHexStringEvery result is "01" or "1".
 * isFtmsProtocolDevice only reports whether a match exists. parseBleADData also maps the payload
 * tail to a code and stores it in the shared static BaseBleService.type. formatSpeed byte-reverses
 * a padded hex encoding of an int.
 */
package com.ellarix.bluetooth.utils;

import com.ellarix.bluetooth.FtmsDeviceBSType;
import com.ellarix.bluetooth.service.BaseBleService;

public class FTMSUtil {
    /**
     * Leaves BaseBleService.type as it is when nothing matches, and a later match overwrites an
     * earlier one. It catches nothing, so a NumberFormatException from parseInt reaches the
     * caller.
     */
    public static void parseBleADData(byte[] scanRecord) {
        String src = HexUtil.formatHexString(scanRecord);
        while (true) {
            if (src.length() < 2) {
                break;
            }
            String flag = src.substring(0, 2);
            if (flag.equals("00")) {
                break;
            } else {
                // A record spans its length byte plus len bytes, which is (len+1)*2 hex
                // characters; e.g. "05162618010A" gives len 5 and entireLen 12, so type is "16"
                // and data is "2618010A".
                int len = Integer.parseInt(flag, 16);
                int entireLen = (len + 1) * 2;
                if (entireLen > src.length()) {
                    break;
                }
                String entire = src.substring(0, entireLen);
                src = src.substring(entireLen);
                String type = entire.substring(2, 4).toUpperCase();
                String data = entire.substring(4).toUpperCase();
                if (type.equalsIgnoreCase("16") || type.equalsIgnoreCase("20") || type.equalsIgnoreCase("21")){
                    if (data.startsWith("2618")){
                        byte[] bytes = HexUtil.hexStringToBytes(data);
                        String formatted = HexUtil.formatHexStringEvery(bytes,2);
                        if (formatted.equals("01") || formatted.equals("1")){
                            // Skips the first three payload bytes (six hex characters), so in the
                            // example above type2 is "0A"; a tail that matches none of the four
                            // values leaves the type unchanged.
                            String type2 = data.substring(6).toUpperCase();
                            if (type2.equals(FtmsDeviceBSType.Rower.getValue())) {
                                BaseBleService.type = 10002;
                            } else if (type2.equals(FtmsDeviceBSType.IndoorBike.getValue())) {
                                BaseBleService.type = 10003;
                            } else if (type2.equals(FtmsDeviceBSType.Treadmill.getValue())) {
                                BaseBleService.type = 10001;
                            } else if (type2.equals(FtmsDeviceBSType.CrossTrainer.getValue())) {
                                BaseBleService.type = 10004;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true once any record matches but keeps walking; an exception during parsing is
     * printed and the result found so far is returned, which is false if no match came before it.
     */
    public static boolean isFtmsProtocolDevice(byte[] scanRecord) {
        boolean flag = false;
        try{
            String src = HexUtil.formatHexString(scanRecord);
            while (true) {
                if (src.length() < 2) {
                    break;
                }
                String lengthHex = src.substring(0, 2);
                if (lengthHex.equals("00")) {
                    break;
                } else {
                    int len = Integer.parseInt(lengthHex, 16);
                    int entireLen = (len + 1) * 2;
                    if (entireLen > src.length()) {
                        break;
                    }
                    String entire = src.substring(0, entireLen);
                    src = src.substring(entireLen);
                    String type = entire.substring(2, 4).toUpperCase();
                    String data = entire.substring(4).toUpperCase();
                    if (type.equalsIgnoreCase("16") || type.equalsIgnoreCase("20") || type.equalsIgnoreCase("21")){
                        if (data.startsWith("2618")){
                            byte[] bytes = HexUtil.hexStringToBytes(data);
                            data = HexUtil.formatHexStringEvery(bytes,2);
                            if (data.equals("01") || data.equals("1")){
                                flag = true;
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }


    /**
     * Example: 300 gives "12c", which is padded to "012c", and the bytes HexUtil.hexStringToBytes
     * makes from it come back in reverse order. Values above 0xFFFF keep all their hex digits.
     */
    public static byte[] formatSpeed(int speed) {
        String str = Integer.toHexString(speed);
        if (str.length() < 4) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < 4 - str.length(); i++) {
                stringBuffer.append("0");
            }
            str = stringBuffer.append(str).toString();
        }
        byte[] dataSpeed = HexUtil.hexStringToBytes(str);
        int length = dataSpeed.length;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = dataSpeed[length - i - 1];
        }
        return result;
    }

}
