/*
 * Translates between the app and an exercise bike over a framed byte protocol. The outgoing
 * methods build short command arrays (user profile, status poll, device info stamped with the
 * phone's clock) and pass them to the service binder. processReadData checks each incoming
 * 0x02…0x03 frame by its XOR checksum, drops the matching head of the pending-command list, and
 * dispatches on the command byte. Info replies update static limits and identity fields in
 * BLEUtility and are announced with "SYS_INFO" broadcasts. Status and data payloads go to
 * handleData and readSport, which keep the latest workout figures in instance fields and push them
 * to the service's lNewData listener.
 */
package com.ellarix.bluetooth.dataparse;

import android.content.Context;
import android.content.Intent;

import com.ellarix.bluetooth.R;
import com.ellarix.bluetooth.bean.BuleToothDataModel;
import com.ellarix.bluetooth.service.BaseBleService;
import com.ellarix.bluetooth.state.BicycleState;
import com.ellarix.bluetooth.utils.BLEUtility;
import com.ellarix.bluetooth.utils.BlueToothSendData;

import java.util.Calendar;
import java.util.List;

public class BLEBicycle extends BlueToothPresenter {

    private BaseBleService.MyBinder binder;
    private Context context;
    private BicycleState mBicycleState = new BicycleState();
    /**
     * Latest workout figures, shared by handleData, readSport and the stop handling in
     * processReadData. They keep their values between frames, so stop and end events report
     * whatever the most recent sport or running frame stored.
     */
    int time;
    int diatiance;
    int calroies;
    int speed;
    int incline;
    int steps;
    int heart;
    int param;
    int frequency;
    int watt;

    public BLEBicycle(BaseBleService.MyBinder binder, Context context) {
        this.binder = binder;
        this.context = context;
        // The context is cast to BaseBleService, so it must be that service or construction throws
        // ClassCastException; lNewData is reached through this reference.
        mBaseBleService=(BaseBleService)context;
    }
    private BaseBleService mBaseBleService;

    @Override
    public void writeUserInfo(String id, String userHeight, String userAge, String userSex, String userSteps) {
        // Ten-byte user frame: command and sub-command, the id as four little-endian bytes, then
        // one byte each for the profile values.
        byte[] bytes = new byte[10];
        bytes[0] = mBicycleState.SYS_CONTROL;
        bytes[1] = mBicycleState.CONTROL_USER;
        // The id must be a decimal integer string or NumberFormatException is thrown; for example
        // "300" (0x12C) becomes bytes 0x2C, 0x01, 0x00, 0x00.
        int idnum = Integer.valueOf(id);
        bytes[2] = (byte) (idnum & 0xFF);
        bytes[3] = (byte) ((idnum & 0xFF00) >> 8);
        bytes[4] = (byte) ((idnum & 0xFF0000) >> 16);
        bytes[5] = (byte) ((idnum & 0xFF000000) >> 24);
        // userHeight (the weight) is parsed as a float and truncated. The result must fit a
        // signed byte (-128..127), or Byte.valueOf throws NumberFormatException.
        bytes[6] = Byte.valueOf(String.valueOf((int) Float.valueOf(userHeight).floatValue()));

        // BaseBleService passes uid, weight, height, age, gender, so userAge holds the height.
        // As in the treadmill's user frame, it is rounded to one unsigned byte: 170 gives 0xAA.
        bytes[7] = (byte) Math.round(Float.valueOf(userAge));
        // Byte.valueOf parses a decimal string in -128..127 and throws NumberFormatException
        // otherwise; the cast only unboxes.
        bytes[8] = (byte) Byte.valueOf(userSex);
        bytes[9] = (byte) Byte.valueOf(userSteps);
        binder.sendData(bytes);
    }

    @Override
    public byte[] getStatus() {
        // Only builds the one-byte status poll; the caller is responsible for sending it.
        byte[] bytes = new byte[]{mBicycleState.SYS_STATUS};
        return bytes;
    }

    @Override
    public void getDeviceInfo() {
        Calendar c = Calendar.getInstance();
        // The year is sent as an offset from 2000 so it fits in one byte, and Calendar.MONTH is
        // zero-based, hence the +1 to give 1..12.
        int year = c.get(Calendar.YEAR) - 2000;
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        byte[] bytes = new byte[]{mBicycleState.SYS_INFO, mBicycleState.INFO_MODEL, (byte) year,
                (byte) month, (byte) day, (byte) hour, (byte) minute, (byte) second};
        binder.sendData(bytes);
        // A second request, for the speed, resistance and incline limits, is sent right after the
        // model request; its reply is handled by the INFO_INCLINE branch below.
        byte[] bytess = new byte[]{mBicycleState.SYS_INFO, mBicycleState.INFO_INCLINE};
        binder.sendData(bytess);
    }

    @Override
    public void processReadData(byte[] buffer, int byteCount, List<BuleToothDataModel> buleToothDataList) {

        // frame: 0x02 ... checksum 0x03
        if (buffer[0] == 2 && buffer[byteCount - 1] == 3) {
            // The checksum is the XOR of every byte between the start byte and the checksum byte.
            // For example, in 02 41 02 43 03 the check is 0x41 ^ 0x02 = 0x43, which matches
            // buffer[3].
            int check = 0;
            for (int i = 1; i < byteCount - 2; i++) {
                check = check ^ buffer[i];
            }
            if (check == buffer[byteCount - 2]) {
                // Status frames never acknowledge queued commands. Any other frame removes only
                // the head entry, and only when its command byte matches the head's first byte or
                // that entry has already been sent 3 times.
                if (buleToothDataList.size() > 0 && buffer[1] != mBicycleState.SYS_STATUS) {
                    BuleToothDataModel buleToothDataModel = buleToothDataList.get(0);
                    if (buffer[1] == buleToothDataModel.getData()[0] || buleToothDataModel.getSendCount() == 3) {
                        buleToothDataList.remove(0);
                    }
                }
                if (buffer[1] == mBicycleState.SYS_INFO) {
                    if (buffer[2] == mBicycleState.INFO_INCLINE) { //斜度数据返回
                        // Limits are reset before each reply, and MAX_SPEED is fixed at 8. A zero
                        // byte leaves that limit at 0.
                        BLEUtility.MAX_INCLINE = 0;
                        BLEUtility.MAX_ZULI = 0;
                        BLEUtility.MAX_SPEED = 8;
                        if ((buffer[3] & 0xFF) != 0) {
                            BLEUtility.MAX_ZULI = buffer[3] & 0xFF;
                        }
                        if ((buffer[4] & 0xFF) != 0) {
                            BLEUtility.MAX_INCLINE = buffer[4] & 0xFF;
                        }
                        // Bit 0 of byte 5 selects the unit setting; the other bits are ignored.
                        BLEUtility.UNIT =  (buffer[5] & 0x01);
                        Intent intent = new Intent("SYS_INFO");
                        intent.putExtra("type", mBicycleState.INFO_INCLINE);
                        context.sendBroadcast(intent);
                    } else if (buffer[2] == mBicycleState.INFO_MODEL) { //型号
                        // This check uses the array length, not byteCount. For other lengths, only
                        // the broadcast is sent and the ID fields keep their old values.
                        if (buffer.length != 12 && buffer.length != 8) {
                            Intent intent = new Intent("SYS_INFO");
                            intent.putExtra("type", mBicycleState.INFO_MODEL);
                            context.sendBroadcast(intent);
                            return;
                        }

                        int a = buffer[3] & 0xFF;
                        int b = buffer[4] & 0xFF;
                        int c = buffer[5] & 0xFF;

                        // The ID is built from three bytes, with b lowest and a highest. For
                        // example, a=0x01, b=0x34, c=0x12 gives low 0x1234 = 4660, DEVICE_ID
                        // "11234" padded to "011234", and DEVICE_ID_NAME "1-4660".
                        int low = (c << 8) + b;
                        BLEUtility.DEVICE_ID = Integer.toHexString((a << 16) + low);
                        BLEUtility.DEVICE_ID_NAME=Integer.toHexString(a)+"-"+low;
                        String zeros = "";
                        for (int i = 0; i < 6 - BLEUtility.DEVICE_ID.length(); i++) {
                            zeros = zeros.concat("0");
                        }
                        BLEUtility.DEVICE_ID = zeros.concat(BLEUtility.DEVICE_ID);
                        if (buffer.length == 12) {
                            int d = buffer[6] & 0xFF;
                            int e = buffer[7] & 0xFF;
                            int f = buffer[8] & 0xFF;
                            int g = buffer[9] & 0xFF;
                        }
                        Intent intent = new Intent("SYS_INFO");
                        intent.putExtra("type", mBicycleState.INFO_MODEL);
                        context.sendBroadcast(intent);
                    } else if (buffer[2] == mBicycleState.INFO_TOTAL) {
                        // -1 marks "not decoded", so BLEUtility.Total keeps its previous value
                        // unless the array is 9 bytes long. Bytes 3..6 form a little-endian total;
                        // for example, 0x10, 0x27, 0x00, 0x00 gives 10000.
                        Long Total = -1l;
                        if (buffer.length == 9) {
                            int d = buffer[6] & 0xFF;
                            int e = buffer[5] & 0xFF;
                            int f = buffer[4] & 0xFF;
                            int g = buffer[3] & 0xFF;
                            Total = Long.valueOf(d << 24) + Long.valueOf((e << 16)) + Long.valueOf((f << 8)) + g;
                        }
                        if (Total != -1 && buffer.length == 9) {
                            BLEUtility.Total = String.valueOf(Total);
                        }

                        Intent intent = new Intent("SYS_INFO");
                        intent.putExtra("type", mBicycleState.INFO_TOTAL);
                        context.sendBroadcast(intent);
                    } else if (buffer[2] == mBicycleState.INFO_DATE) {
                        // Only an 8-byte array is read as a date: the year is 2000 plus byte 3,
                        // and month and day are printed as two digits each, so 9 becomes "09". Any
                        // other length stores NO_SUPPORT.
                        if ((buffer.length - 4) == 4) {
                            BLEUtility.FACTORY_DATE = (2000 + buffer[3]) + "-" + (buffer[4] / 10) + (buffer[4] % 10) + "-" + (buffer[5] / 10) + (buffer[5] % 10);
                        } else {
                            BLEUtility.FACTORY_DATE = BLEUtility.NO_SUPPORT;
                        }
                        Intent intent = new Intent("SYS_INFO");
                        intent.putExtra("type", mBicycleState.INFO_DATE);
                        context.sendBroadcast(intent);
                    }
                } else if (buffer[1] == mBicycleState.SYS_CONTROL) {
                    if (buffer[2] == mBicycleState.CONTROL_START) {
                    } else if (buffer[2] == mBicycleState.CONTROL_STOP) {
                        // A stop acknowledgement requests sport data, reports a stop using the
                        // stored figures, and discards every pending command, not just the head.
                        BlueToothSendData.sendSportData(binder, mBicycleState);
                        mBaseBleService.lNewData.statusStop(speed, incline, time, diatiance, calroies, steps, heart, param);
                        buleToothDataList.clear();
                    }
                } else if (buffer[1] == mBicycleState.SYS_STATUS) {
                    // With RUNVIEW off, each status sub-code maps to its own named broadcast, and
                    // any unlisted sub-code is broadcast as ACTION_STATUS_OK. The error code in
                    // byte 3 is sent as a signed decimal string.
                    if (!BLEUtility.RUNVIEW) {
                        if (buffer[2] == mBicycleState.STATUS_SAFETY) {
                            Intent intent = new Intent("ACTION_STATUS_SAFETY");
                            context.sendBroadcast(intent);
                        } else if (buffer[2] == mBicycleState.STATUS_ERROR) {
                            Intent intent = new Intent("ACTION_STATUS_ERROR");
                            intent.putExtra("data", String.valueOf(buffer[3]));
                            context.sendBroadcast(intent);
                        } else if (buffer[2] == mBicycleState.STATUS_START) {
                            Intent intent = new Intent("ACTION_START");
                            context.sendBroadcast(intent);
                        } else if (buffer[2] == mBicycleState.STATUS_RUNNING) {
                            Intent intent = new Intent("ACTION_RUN");
                            context.sendBroadcast(intent);
                        } else if (buffer[2] == mBicycleState.STATUS_STUDY) {
                            Intent intent = new Intent("ACTION_STATUS_STUDY");
                            context.sendBroadcast(intent);

                        } else {
                            Intent intent = new Intent("ACTION_STATUS_OK");
                            context.sendBroadcast(intent);
                        }
                    } else {
                        Intent intent = new Intent("RUN_VIEW");
                        // The payload drops the start byte, the checksum and the end byte, so
                        // data[0] is the command byte. Every index in handleData is therefore one
                        // less than in the raw frame.
                        byte[] data = new byte[byteCount - 3];
                        for (int i = 1; i < byteCount - 2; i++) {
                            data[i - 1] = buffer[i];
                        }
                        intent.putExtra("data", data);
                        context.sendBroadcast(intent);
                        handleData(data);
                    }
                } else if (buffer[1] == mBicycleState.SYS_DATA) {
                    // Data frames always take the RUN_VIEW path, whatever the RUNVIEW flag says.
                    Intent intent = new Intent("RUN_VIEW");
                    byte[] data = new byte[byteCount - 3];
                    for (int i = 1; i < byteCount - 2; i++) {
                        data[i - 1] = buffer[i];
                    }
                    intent.putExtra("data", data);
                    context.sendBroadcast(intent);
                    handleData(data);
                }
            }
        }

    }

    /**
     * Works on the unframed payload: [0] is the command and [1] the sub-code. Each status event
     * except START first asks for fresh sport data via sendSportData, then notifies lNewData.
     */
    private void handleData(byte[] buffer) {
        if (buffer[0] == mBicycleState.SYS_STATUS) {// 事件
            if (buffer[1] == mBicycleState.STATUS_START) {  //运行准备就绪
                // The ready event passes byte 2 as an unsigned value 0..255.
                mBaseBleService.lNewData.statusStart(buffer[2] & 0xFF);
            } else if (buffer[1] == mBicycleState.STATUS_RUNNING) {  //运行运行中
                BlueToothSendData.sendSportData(binder, mBicycleState);
                // readSport must run before statusRunning, so the listener gets this frame's
                // speed, heart rate, cadence and power rather than the previous frame's.
                readSport(buffer);

                mBaseBleService.lNewData.statusRunning(speed, incline, time, diatiance, calroies, steps, heart, param, frequency, watt);
            } else if (buffer[1] == mBicycleState.STATUS_STOP) { //运行暂停
                BlueToothSendData.sendSportData(binder, mBicycleState);
                readSport(buffer);
                mBaseBleService.lNewData.statusStop(speed, incline, time, diatiance, calroies, steps, heart, param);

            } else if (buffer[1] == mBicycleState.STATUS_END) { //运行结束
                // End and stop-by-end events do not decode this payload; they report the figures
                // stored by earlier frames.
                BlueToothSendData.sendSportData(binder, mBicycleState);
                mBaseBleService.lNewData.statusEnd(speed, incline, time, diatiance, calroies, steps, heart, param);
            } else if (buffer[1] == mBicycleState.STATUS_NORMAL) { //运行空闲
                BlueToothSendData.sendSportData(binder, mBicycleState);
                mBaseBleService.lNewData.statusNormal();
            } else if (buffer[1] == mBicycleState.STATUS_ERROR) {//错误
                BlueToothSendData.sendSportData(binder, mBicycleState);
                String errorCode = context.getResources().getString(R.string.error);
                String errorInfo = "";
                // The switch is on the signed byte. Codes 0..11 get a string resource and an "Exx"
                // code; any other value leaves errorInfo empty and errorCode as the generic error
                // string.
                switch (buffer[2]) {
                    case 0:
                        errorInfo = context.getResources().getString(R.string.lock_off);
                        errorCode = "E00";
                        break;
                    case 1:
                        errorInfo = context.getResources().getString(R.string.error1);
                        errorCode = "E01";
                        break;
                    case 2:
                        errorInfo = context.getResources().getString(R.string.error2);
                        errorCode = "E02";
                        break;
                    case 3:
                        errorInfo = context.getResources().getString(R.string.error3);
                        errorCode = "E03";
                        break;
                    case 4:
                        errorInfo = context.getResources().getString(R.string.error4);
                        errorCode = "E04";
                        break;
                    case 5:
                        errorInfo = context.getResources().getString(R.string.error5);
                        errorCode = "E05";
                        break;
                    case 6:
                        errorInfo = context.getResources().getString(R.string.error6);
                        errorCode = "E06";
                        break;
                    case 7:
                        errorInfo = context.getResources().getString(R.string.error7);
                        errorCode = "E07";
                        break;
                    case 8:
                        errorInfo = context.getResources().getString(R.string.error8);
                        errorCode = "E08";
                        break;
                    case 9:
                        errorInfo = context.getResources().getString(R.string.error9);
                        errorCode = "E09";
                        break;
                    case 10:
                        errorInfo = context.getResources().getString(R.string.error10);
                        errorCode = "E10";
                        break;
                    case 11:
                        errorInfo = context.getResources().getString(R.string.error11);
                        errorCode = "E11";
                        break;
                }
                mBaseBleService.lNewData.statusError(errorCode, errorInfo);
            } else if (buffer[1] == mBicycleState.STATUS_SAFETY) {//安全锁
                BlueToothSendData.sendSportData(binder, mBicycleState);
                // The safety-lock event is reported through statusError with the literal code
                // "error".
                mBaseBleService.lNewData.statusError("error", context.getResources().getString(R.string.lock_off));
            }
        } else if (buffer[0] == mBicycleState.SYS_DATA) {  //数据
            if (buffer[1] == mBicycleState.DATA_INFO) {  //信息
                // The payload must hold at least 14 bytes, or these reads throw
                // ArrayIndexOutOfBoundsException. Only RUN_WAY is kept from this frame.
                BLEUtility.RUN_WAY = (byte) (buffer[10] & 0xFF);
                int ver = buffer[10];
                int serial = buffer[11];
                int week = buffer[12];
                int yymmdd = buffer[13];
            } else if (buffer[1] == mBicycleState.DATA_SPORT) {  //运动数据
                // Time is a 16-bit little-endian value in bytes 2..3.
                time = (buffer[2] & 0xFF) + ((buffer[3] & 0xFF) << 8);
                // Distance uses 15 bits; a set top bit in byte 5 means the value is scaled by 10.
                // For example, byte4=0x2C, byte5=0x81 gives (44 + 1*256) * 10 = 3000.
                if ((buffer[5] & 0x80) == 0) {
                    diatiance = (buffer[4] & 0xFF) + ((buffer[5] & 0x7F) * 256);
                } else {
                    diatiance = ((buffer[4] & 0xFF) + ((buffer[5] & 0x7F) * 256)) * 10;
                }
                calroies = (buffer[6] & 0xFF) + ((buffer[7] & 0xFF) * 256);
                steps = (buffer[8] & 0xFF) + ((buffer[9] & 0xFF) * 256);
                // Speed, incline, heart rate, cadence and power are not in this frame; the values
                // from the last running-status frame are resent.
                mBaseBleService.lNewData.statusRunning(speed, incline, time, diatiance, calroies, steps, heart, param, frequency, watt);
            }
        }
    }

    private void readSport(byte[] buffer) {
        // For these three MODEL values, the 16-bit speed is used as sent. For all other models it
        // is divided by 10 with integer truncation, so raw 0xF4, 0x01 (500) becomes 50.
        if (Long.valueOf(BLEUtility.MODEL) == 271909109L
                || Long.valueOf(BLEUtility.MODEL) == 273023221L
                || Long.valueOf(BLEUtility.MODEL) == 272109375L) {
            speed = (buffer[2] & 0xFF) + ((buffer[3] & 0xFF) << 8);
        } else {
            speed = ((buffer[2] & 0xFF) + ((buffer[3] & 0xFF) << 8)) / 10;
        }
        param = (buffer[4] & 0xFF);
        frequency = (buffer[5] & 0xFF) + ((buffer[6] & 0xFF) << 8);
        heart = (buffer[7] & 0xFF);
        // Power is 16-bit little-endian divided by 10, with the remainder dropped.
        watt = ((buffer[8] & 0xFF) + ((buffer[9] & 0xFF) << 8)) / 10;
        // The cast back to byte makes incline signed, so 0xFE reads as -2.
        incline = ((byte) (buffer[10] & 0xFF));
    }
}
