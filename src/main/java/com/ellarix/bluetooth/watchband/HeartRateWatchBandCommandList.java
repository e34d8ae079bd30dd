/*
 * Builds command frames as byte arrays. Frames starting 0xFF carry their total length in byte 2
 * and end in a check byte, which is either a byte sum or the value from
 * HexUtil.calculateCheckDigit. Frames starting 0xB2 carry their length in byte 1 and end in the
 * low byte of their byte sum. setUtc and getTotalRecord embed the shared static instructionSerial
 * and advance it after each build, so successive frames carry successive values of one sequence.
 */
package com.ellarix.bluetooth.watchband;

import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;
import com.ellarix.bluetooth.utils.HexUtil;

import java.util.Date;

public class HeartRateWatchBandCommandList {

    /**
     * Sent as protocolVersion*16, so version 1 goes out as 0x10 with the version in the high
     * nibble.
     */
    private static int protocolVersion = 1;
    private static int instructionSerial = 2;

    public static byte[] getAckCmd(int index)

    {

        Log.e("蓝牙指令  >>  ", "获取Ack Cmd");

        byte[] commend = new byte[6];

        commend[0] = (byte) 0xFF;

        // The index goes out high byte first: 300 gives 0x01 and 0x2C (44), and the check byte is
        // (255+32+6+1+44)%256 = 82, which is 0x52. Above 65535, the cast drops the upper bits of
        // the high byte.
        int value1 = index / 256;

        int value2 = index % 256;

        commend[1] = 0x20;

        commend[2] = 0x06;

        commend[3] = (byte) value1;

        commend[4] = (byte) value2;

        // checksum: sum of all preceding bytes
        commend[5] = (byte) ((0xFF + commend[1] + commend[2] + value1 + value2) % 256);

        return commend;

    }

    public static byte[] setUtc()

    {

        Log.e("蓝牙指令  >>  ", "设置时间");

        Date date = new Date();

        int numberOfCommandBody = 8;

        long currentDate = TimeUtils.getNowMills() / 1000;

        long Guard_UTC = currentDate + FBKDateFormat.getNowTimeZoneSeconds();

        int lengthOfCommandParameterPackage = 4;

        // Split big-endian into four bytes: 0x12345678 gives value3 0x12, value2 0x34, value1 0x56
        // and value0 0x78.
        long value3 = Guard_UTC / 16777216;

        long value2 = Guard_UTC % 16777216 / 65536;

        long value1 = Guard_UTC % 65536 / 256;

        long value0 = Guard_UTC % 256;

        // Eleven parameter bytes that are copied into frame bytes 3..13, with the serial at index
        // 1 and the four time bytes at the end; the check byte over bytes 0..13 fills byte 14.
        byte[] commendParam = new byte[]

                {

                        0x00,

                        (byte) instructionSerial,

                        0x01,

                        (byte) (protocolVersion * 16),

                        (byte) numberOfCommandBody,

                        0x01,

                        (byte) lengthOfCommandParameterPackage,

                        (byte) value3,

                        (byte) value2,

                        (byte) value1,

                        (byte) value0,
                };

        byte[] commend = new byte[]{

                (byte) 0xFF,

                0x00,

                0x0F,

                commendParam[0],

                commendParam[1],

                commendParam[2],

                commendParam[3],

                commendParam[4],

                commendParam[5],

                commendParam[6],

                commendParam[7],

                commendParam[8],

                commendParam[9],

                commendParam[10],

                0x00,


        };

        commend[commend.length - 1] = HexUtil.calculateCheckDigit(new byte[]{

                commend[0], commend[1], commend[2], commend[3],

                commend[4], commend[5], commend[6], commend[7],

                commend[8], commend[9], commend[10], commend[11],

                commend[12], commend[13],

        });

        // Advanced only after the frame is built, so this frame keeps the current serial and the
        // next call gets the following one.
        growthInstructionSerial();

        return commend;

    }

    public static byte[] setHeartRateMax(int subCMD, int mainCMD)
    {
        // subCMD*16 puts subCMD in the high nibble and mainCMD fills the last parameter byte, both
        // cut to 8 bits. The serial slot holds the literal 0x02, and instructionSerial is not
        // advanced.
        byte[] commendParam = new byte[]
                {
                        0x00,
                        0x02,
                        0x01,
                        (byte) (subCMD*16),
                        0x0D,
                        0x01,
                        0x01,
                        (byte)mainCMD
                };

        byte[] commend = new byte[]{
                (byte) 0xFF,
                0x00,
                0x0C,
                commendParam[0],
                commendParam[1],
                commendParam[2],
                commendParam[3],
                commendParam[4],
                commendParam[5],
                commendParam[6],
                commendParam[7],
                0x00
        };
        // checksum over all preceding bytes, the last parameter byte included
        commend[commend.length-1] = HexUtil.calculateCheckDigit(new byte[]{
                commend[0],commend[1],commend[2],commend[3],
                commend[4],commend[5],commend[6],commend[7],
                commend[8],commend[9],commend[10],
        });
        return commend;
    }

    public static byte[] getTotalRecord(int subCMD)

    {

        Log.e("蓝牙指令  >>  ", "获取总记录");

        int mainCMD_getTotalRecord = 2;


        int lengthOfCommandParameterPackage2 = 0;

        // Seven parameter bytes: the serial, subCMD in the high nibble, a parameter length of 0
        // and main command 2. They fill frame bytes 3..9, and the check byte over bytes 0..9 goes
        // in byte 10.
        byte[] commendParam = new byte[]

                {

                        0x00,

                        (byte) instructionSerial,

                        0x04,

                        (byte) (subCMD * 16),

                        (byte) lengthOfCommandParameterPackage2,

                        (byte) mainCMD_getTotalRecord,

                        0x00,

                };

        byte[] commend = new byte[]{

                (byte) 0xFF,

                0x00,

                0x0B,

                commendParam[0],

                commendParam[1],

                commendParam[2],

                commendParam[3],

                commendParam[4],

                commendParam[5],

                commendParam[6],

                0x00,

        };

        commend[commend.length - 1] = HexUtil.calculateCheckDigit(new byte[]{

                commend[0], commend[1], commend[2],

                commend[3], commend[4], commend[5],

                commend[6], commend[7], commend[8],

                commend[9]

        });

        growthInstructionSerial();

        return commend;

    }

    public static byte[] getShock()
    {
        byte[] cmd = new byte[]{(byte) 0xB2,0x04,0x0A,00};
        // Summing signed bytes gives the same low 8 bits as an unsigned sum: -78+4+10 = -64, and
        // (byte)-64 is 0xC0, the low byte of 0xB2+0x04+0x0A.
        int sum = 0;
        for (byte b: cmd)
        {
            sum +=b;
        }
        cmd[3] = (byte) (sum % 256);
        return cmd;
    }

    public static byte[] setShock(int time)
    {
        byte[] cmd = new byte[]{(byte) 0xB2,0x05,0x09,(byte)time,00};
        // time is cut to 8 bits before summing; time 30 gives 0xB2+0x05+0x09+0x1E = 222, so the
        // check byte is 0xDE.
        int sum = 0;
        for (byte b: cmd)
        {
            sum +=b;
        }
        cmd[4] = (byte) (sum % 256);
        return cmd;
    }

    public static byte[] closeShock()
    {
        byte[] cmd = new byte[]{(byte) 0xB2,0x04,0x0B,00};
        int sum = 0;
        for (byte b: cmd)
        {
            sum +=b;
        }
        cmd[3] = (byte) (sum % 256);
        return cmd;
    }

    public static byte[] setMaxInterval(int maxTime)
    {
        // maxTime 200 is sent as 0xC8, and the sum 178+5+12+200 = 395 leaves 0x8B.
        byte[] cmd = new byte[]{(byte) 0xB2,0x05,0x0C,(byte)maxTime,00};
        int sum = 0;
        for (byte b: cmd)
        {
            sum +=b;
        }
        cmd[4] = (byte) (sum % 256);
        return cmd;
    }

    public static void growthInstructionSerial() {

        // Cycles through 2..172 and never reaches 0 or 1, so the serial takes 171 values.
        if (instructionSerial == 172) {
            instructionSerial = 2;
        } else {
            instructionSerial++;
        }
    }
}
