/*
 * Parses notifications from a treadmill's FTMS characteristics, chosen by UUID, into speed,
 * incline, distance, calories, heart rate, elapsed time and steps, plus a machine state, and
 * pushes them to the listener held by the owning BaseBleService. processFtmsReadData buffers
 * treadmill-data packets in listBytes until one arrives whose flag bit 0 is clear, then decodes
 * every buffered packet into the metric fields. Training-status and machine-status packets mostly
 * change equipmentState. callbackLatestData runs after each decode or state change and uses that
 * shared state and the last metric values to pick the listener call. formateSpeedRange stores
 * supported speed and incline limits in BLEUtility statics and broadcasts a SYS_INFO intent.
 */
package com.ellarix.bluetooth.dataparse.ftms;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.ellarix.bluetooth.R;
import com.ellarix.bluetooth.bean.BuleToothDataModel;
import com.ellarix.bluetooth.bean.DeviceData;
import com.ellarix.bluetooth.bean.ftms.TreadmillFtmsFlag;
import com.ellarix.bluetooth.dataparse.BlueToothPresenter;
import com.ellarix.bluetooth.service.BaseBleService;
import com.ellarix.bluetooth.state.FtmsState;
import com.ellarix.bluetooth.type.EquipmentState;
import com.ellarix.bluetooth.utils.BLEUtility;
import com.ellarix.bluetooth.utils.HexUtil;
import com.ellarix.bluetooth.utils.KLogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 跑步机
 * 跑步机软件回调
 */
public class BLETreadmillFTMS extends BlueToothPresenter {
    private Context context;
    private BaseBleService mBaseBleService;
    private BaseBleService.MyBinder binder; //底层接口调用
    private final String TAG = "TreadmillFTMS";

    /**
     * Supplies the status codes and opcodes that incoming bytes are compared against; only its
     * constants are used here.
     */
    private FtmsState mFtmsState = new FtmsState();

    /**
     * The context must be the BaseBleService itself, because it is cast to that type; any other
     * Context fails with ClassCastException. deviceData is created here because mode and buzzer
     * updates set values on this one instance and resend it.
     */
    public BLETreadmillFTMS(BaseBleService.MyBinder binder, Context context) {
        this.binder = binder;
        this.context = context;
        mBaseBleService = (BaseBleService) context;
        deviceData = new DeviceData();
    }

    /**
     * Starts as Start, so treadmill data decoded before any status packet arrives is reported
     * through statusRunning.
     */
    private EquipmentState equipmentState = EquipmentState.Start;

    @Override
    public void processReadData(byte[] data, int Type, List<BuleToothDataModel> lsitData) {

    }

    public static boolean isMetric;
    /**
     * Holds treadmill-data packets whose flag bit 0 is set until a packet with that bit clear
     * completes the group; it is emptied after each group is decoded.
     */
    private List<byte[]> listBytes = new ArrayList<>();
    /**
     * The metric fields keep their last decoded value; a field absent from a packet is not reset,
     * so callbacks resend the previous reading.
     */
    int speed;
    int incline;
    int time;
    int diatiance;
    int calroies;
    int heart;
    int steps;
    int param;
    boolean isChangeSpeed = false;
    boolean isChangeInc = false;

    /**
     * Set when the latest treadmill-data packet has flag bit 0 clear; reset after the buffered
     * group is decoded.
     */
    boolean isAll = false;


    @Override
    public void processFtmsReadData(byte[] data, int type, UUID uUID, List<BuleToothDataModel> listData) {

        // index is the read offset into the current packet; Index1 and Index2 hold the byte width
        // of the field being read.
        int index = 0;
        int Index1 = 0;
        int Index2 = 0;
        String str = uUID.toString();

        //跑步机数据
        if (str.equalsIgnoreCase("00002acd-0000-1000-8000-00805f9b34fb")) {
            KLogUtils.INSTANCE.e(TAG, "data:" + HexUtil.formatHexString(data));
            TreadmillFtmsFlag flag = new TreadmillFtmsFlag();

            if (data.length > 1) {
                // Joins byte 1 and byte 0 as hex text, so byte 1 is the high part of the 16-bit
                // flags; toBinaryString drops leading zeros, so the last char is bit 0.
                String temp = HexUtil.formatHexStringEvery(data, 1) + HexUtil.formatHexStringEvery(data, 0);
                char[] ch = Integer.toBinaryString(Integer.valueOf(temp, 16)).toCharArray();
                //标志位最低位为0表示本组数据已接收完整
                for (int i = ch.length - 1; i >= 0; i--) {
                    // Only the last char, bit 0, is tested; a flags value of 0 gives the string
                    // "0", which also counts as complete.
                    if (i == ch.length - 1 && ch[i] == '0') {
                        isAll = true;
                    }
                }

                // Packets of one byte or less are not buffered and cannot set isAll.
                listBytes.add(data);

            }
            // Buffered packets are decoded in arrival order, so a later packet overwrites values
            // read from an earlier one.
            if (isAll) {

                for (int j = 0; j < listBytes.size(); j++) {
                    KLogUtils.INSTANCE.e(TAG, "Size:" + listBytes.size() + ",index:" + j);
                    byte[] bt = listBytes.get(j);
                    flag = new TreadmillFtmsFlag();
                    int length = bt.length;
                    String a2, b2;
                    a2 = HexUtil.formatHexStringEvery(bt, 1);
                    b2 = HexUtil.formatHexStringEvery(bt, 0);
                    String temp = a2 + b2;
                    // Same flag decoding as above, with the bit position given by ch.length - i -
                    // 1: flags 0x0084 (binary 10000100) have bit 0 clear so speed is present, bit
                    // 2 sets totalDistanceFlag and bit 7 sets expendedEnergyFlag.
                    char[] ch = Integer.toBinaryString(Integer.valueOf(temp, 16)).toCharArray();
                    for (int i = ch.length - 1; i >= 0; i--) {
                        // Bit 0 is inverted: a clear bit means instantaneous speed is present.
                        if (i == ch.length - 1) {
                            if (ch[i] == '0') {
                                flag.instantaneousSpeedFieldFlag = true;
                            }
                        } else {
                            switch (ch.length - i - 1) {
                                case 1:
                                    flag.averageSpeedFlag = ch[i] == '1' ? true : false;
                                    break;
                                case 2:
                                    flag.totalDistanceFlag = ch[i] == '1' ? true : false;
                                    break;
                                case 3:
                                    flag.inclinationAndRampAngleSettingFlag = ch[i] == '1' ? true : false;
                                    break;
                                case 4:
                                    flag.elevationGainFlag = ch[i] == '1' ? true : false;
                                    break;
                                case 5:
                                    flag.instantaneousPaceFlag = ch[i] == '1' ? true : false;
                                    break;
                                case 6:
                                    flag.averagePaceFlag = ch[i] == '1' ? true : false;
                                    break;
                                case 7:
                                    flag.expendedEnergyFlag = ch[i] == '1' ? true : false;
                                    break;
                                case 8:
                                    flag.heartRateFlag = ch[i] == '1' ? true : false;
                                    break;
                                case 9:
                                    flag.metabolicEquivalentFlag = ch[i] == '1' ? true : false;
                                    break;
                                case 10:
                                    flag.elapsedTimeFlag = ch[i] == '1' ? true : false;
                                    break;
                                case 11:
                                    flag.remainingTimeFlag = ch[i] == '1' ? true : false;
                                    break;
                                case 12:
                                    flag.forceonBeltandPowerOutputFlag = ch[i] == '1' ? true : false;
                                    break;
                                case 15:
                                    flag.stepFlag = ch[i] == '1' ? true : false;
                                    break;
                                // Bits 13 and 14 set no flag and consume no payload bytes.
                                default:
                                    break;

                            }
                        }
                    }

                    index = 2;//前面已经有两个字节了


                    //判断即时速度
                    if (flag.instantaneousSpeedFieldFlag) {
                        Index1 = 2;
                        if (index + Index1 <= length) {
                            // Speed is the 2-byte field parsed from its hex text into an unscaled
                            // integer.
                            speed = Math.round(Integer.valueOf(HexUtil.formatHexStringEvery(bt, index, Index1), 16));
                            index += Index1;
                        }


                    }

                    //平均速度
                    if (flag.averageSpeedFlag) {
                        Index2 = 2;
                        if (index + Index2 <= length) {
                            // Average speed is skipped without being stored.
                            index += Index2;
                        }

                    }


                    //距离
                    if (flag.totalDistanceFlag) {
                        Index2 = 3;
                        if (index + Index2 <= length) {
                            // Distance is the next 3 bytes, parsed the same way.
                            diatiance = Integer.valueOf(HexUtil.formatHexStringEvery(bt, index, Index2), 16);
                            index += Index2;
                        }
                    }


                    //坡度
                    if (flag.inclinationAndRampAngleSettingFlag) {
                        Index2 = 2;//规定坡度是2位数
                        if (index + Index2 <= length) {
                            // Raw incline is divided by 10, and results above 6000 are taken as
                            // negative: raw 0xFFF6 is 65526, /10 gives 6552, minus 6553 gives -1;
                            // raw 0x0032 gives 5.
                            int temp3 = Integer.valueOf(HexUtil.formatHexStringEvery(bt, index, Index2), 16) / 10;
                            incline = temp3;
                            if (incline > 6000) {
                                incline -= 6553;
                            }
                            index += Index2;

                        }
                        // The 2-byte ramp angle that follows is skipped.
                        Index2 = 2;
                        if (index + Index2 <= length) {
                            index += Index2;
                        }


                    }


                    //爬升
                    if (flag.elevationGainFlag) {
                        // Elevation gain is skipped, not stored.
                        Index2 = 4;//爬升为4个字节
                        if (index + Index2 <= length) {
                            index += Index2;
                        }
                    }


                    if (flag.instantaneousPaceFlag) {
                        Index2 = 1;
                        if (index + Index2 <= length) {
                            index += Index2;
                        }
                    }


                    if (flag.averagePaceFlag) {
                        Index2 = 1;
                        if (index + Index2 <= length) {
                            index += Index2;
                        }
                    }


                    //卡路里
                    if (flag.expendedEnergyFlag) {
                        // Five bytes are consumed but only the first 2 are read, then multiplied
                        // by 10: hex text 0012 gives 18, so calories becomes 180.
                        Index2 = 5;//具体是2，4.5，7需要判断一下
                        if (index + Index2 <= length) {
                            calroies = Integer.valueOf(HexUtil.formatHexStringEvery(bt, index, 2), 16) * 10;
                            index += Index2;
                        }

                    }


                    if (flag.heartRateFlag) {
                        Index2 = 1;

                        if (index + Index2 <= length) {

                            // Heart rate is the single byte at index.
                            heart = Integer.valueOf(HexUtil.formatHexStringEvery(bt, index), 16);
                            index += Index2;

                        }
                    }


                    // The metabolic equivalent, remaining time and force/power fields are skipped
                    // using the widths shown.
                    if (flag.metabolicEquivalentFlag) {
                        Index2 = 1;
                        if (index + Index2 <= length) {
                            index += Index2;
                        }
                    }


                    if (flag.elapsedTimeFlag) {
                        Index2 = 2;
                        if (index + Index2 <= length) {
                            // Elapsed time is 2 bytes, stored as parsed.
                            time = Integer.valueOf(HexUtil.formatHexStringEvery(bt, index, Index2), 16);
                            index += Index2;


                        }
                    }


                    if (flag.remainingTimeFlag) {
                        Index2 = 2;
                        if (index + Index2 <= length) {
                            index += Index2;
                        }
                    }


                    //同负载
                    if (flag.forceonBeltandPowerOutputFlag) {

                        Index2 = 4;
                        if (index + Index2 <= length) {
                            index += Index2;
                        }
                    }


                    if (flag.stepFlag) {
                        Index2 = 3;
                        if (index + Index2 <= length) {
                            // Steps is the last field read, so index is not advanced.
                            steps = Integer.valueOf(HexUtil.formatHexStringEvery(bt, index, Index2), 16);

                        }

                    }


                }
                // Clearing the buffer and isAll here makes the next packet start a new group.
                listBytes.clear();
                isAll = false;
                KLogUtils.INSTANCE.e(TAG, "speed:" + speed + ",incline:" + incline + ",distance:" + diatiance + ",calories:" + calroies + ",step:" + steps);
                // Reports the decoded values through whichever listener call matches
                // equipmentState.
                callbackLatestData();
            }


            //训练状态
        } else if (str.equalsIgnoreCase("00002ad3-0000-1000-8000-00805f9b34fb")) {
            // Training status: byte 1 is compared only when byte 0 is 1; any other byte 0, or a
            // packet shorter than 2 bytes, leaves the state unchanged.
            LogUtils.v("FtmsDeBug", "training status:" + HexUtil.formatHexString(data));
            // byte[0] 00：其他； 01：成功
            if (data.length > 1) {
                if (data[0] == 1) {
                    KLogUtils.INSTANCE.e(TAG, "Success:" + HexUtil.formatHexStringEvery(data[1]));
                    //状态指示
                    if (data[1] == mFtmsState.STATUS_PAUSED) {  //暂停状态
                        KLogUtils.INSTANCE.e(TAG, "STATUS_PAUSED");
                        LogUtils.v("FTMS设备回调111  -->  暂停");
                        // Pause also sets the shared BLEUtility.IS_PAUSE flag.
                        BLEUtility.IS_PAUSE = true;
                        equipmentState = EquipmentState.Pause;
                        callbackLatestData();
                    } else if (data[1] == mFtmsState.STATUS_END) {   //停止状态
                        KLogUtils.INSTANCE.e(TAG, "STATUS_END");
                        LogUtils.v("FTMS设备回调111  -->  停止");
                        equipmentState = EquipmentState.Stop;
                        callbackLatestData();
                    } else if (data[1] == mFtmsState.STATUS_START) { //倒计时状态
                        KLogUtils.INSTANCE.e(TAG, "STATUS_START");
                        LogUtils.v("FTMS设备回调111  -->  倒计时");
                        // The start status maps to Countdown, which reports statusStart(3) instead
                        // of metrics.
                        equipmentState = EquipmentState.Countdown;
                        callbackLatestData();
                    } else if (data[1] == mFtmsState.STATUS_RUNNING) { //运行状态
                        KLogUtils.INSTANCE.e(TAG, "STATUS_RUNNING");
                        LogUtils.v("FTMS设备回调111  -->  运行中");
                        equipmentState = EquipmentState.Start;
                        callbackLatestData();
                    } else if (data[1] == mFtmsState.STATUS_NORMAL) { //空闲状态
                        LogUtils.v("FTMS设备回调111  -->  待机状态Idle");
                        equipmentState = EquipmentState.Idle;
                        callbackLatestData();
                    } else if (data[1] == mFtmsState.STATUS_ERROR) { //故障状态
                        LogUtils.v("FTMS设备回调111  -->  设备故障状态");
                        equipmentState = EquipmentState.Error;
                        callbackLatestData();
                    }
                }
            }
        }

        //跑步机状态数据回调
        else if (str.equalsIgnoreCase("00002ada-0000-1000-8000-00805f9b34fb")) {
            // Machine status: byte 0 is the opcode; the reserved, reset, speed-change and
            // incline-change opcodes are only logged, with no state change or callback.
            LogUtils.v("FtmsDeBug", "machine status:" + HexUtil.formatHexString(data) + ",index 0" + (int) data[0]);
            if (data.length > 0) {
                if (data[0] == mFtmsState.FTMS_STATUS_SAFETY) { //安全阀脱落
                    LogUtils.v("FTMS设备回调  -->  安全阀脱落");
                    equipmentState = EquipmentState.SafetyValveFallsOff;
                    callbackLatestData();
                } else if (data[0] == mFtmsState.FTMS_RESERVED) { //无用，或者日后扩展用
                    LogUtils.v("FTMS设备回调  -->   无用，或者日后扩展用");

                } else if (data[0] == mFtmsState.FTMS_RESET) { //重置
                    LogUtils.v("FTMS设备回调  -->   重置 Reset");
                } else if (data[0] == mFtmsState.FTMS_STARTED_OR_RESUMED) { //开始或者继续
                    LogUtils.v("FTMS设备回调  -->  开始或者继续");
                    equipmentState = EquipmentState.Start;
                    callbackLatestData();
                } else if (data[0] == mFtmsState.FTMS_STOP_OR_PAUSED) { //停止或者暂停
                    // Stop or pause needs a second byte to tell which one applies; without it
                    // nothing happens.
                    if (data.length > 1) {
                        if (data[1] == mFtmsState.FTMS_STOP) { //设备停止
                            LogUtils.v("FTMS设备回调  -->  设备停止");
                            equipmentState = EquipmentState.Stop;
                            callbackLatestData();
                        } else if (data[1] == mFtmsState.FTMS_PAUSE) { //设备暂停
                            LogUtils.v("FTMS设备回调  -->  设备暂停");
                            BLEUtility.IS_PAUSE = true;
                            equipmentState = EquipmentState.Pause;
                            callbackLatestData();
                        }
                    }
                } else if (data[0] == mFtmsState.STATUS_SPEED_CHANGE) { //设备回调速度改变
                    LogUtils.v("FTMS设备回调  -->   设备回调速度改变");
                    int length = data.length;

                } else if (data[0] == mFtmsState.STATUS_INC_CHANGE) { //设备回调坡度改变
                    LogUtils.v("FTMS设备回调  -->   设备回调坡度改变");
                    int length = data.length;
                } else if (data[0] == mFtmsState.FTMS_Device_Mode_Change) { //设备模式改变
                    String dataStr = HexUtil.formatHexString(data);
                    LogUtils.v("FTMS设备回调  -->   设备模式  :  " + dataStr);
                    // Mode and buzzer updates store the whole packet as hex text in deviceData and
                    // send it through deviceDataExpansion instead of callbackLatestData.
                    deviceData.setDeviceMode(dataStr);
                    mBaseBleService.lNewData.deviceDataExpansion(deviceData);
                } else if (data[0] == mFtmsState.FTMS_BUZZER_SOUND_STATUS) {
                    String dataStr = HexUtil.formatHexString(data);
                    LogUtils.v("FTMS设备回调  -->   蜂鸣器声音状态  :  " + dataStr);
                    deviceData.setBuzzerMode(dataStr);
                    mBaseBleService.lNewData.deviceDataExpansion(deviceData);
                }

            }
        }
        //跑步机返回命令
        else if (str.equalsIgnoreCase("00002ad9-0000-1000-8000-00805f9b34fb")) {
            LogUtils.v("FtmsDeBug", "order return status:" + HexUtil.formatHexString(data));
            // Control point response: byte 0 must be the result opcode, byte 2 the success code
            // and byte 1 the request it answers; matching speed or incline replies change no state
            // and call no listener.
            if (data.length > 2) {
                if (data[0] == mFtmsState.FTMS_ORDER_RESULT) {
                    if (data[2] == mFtmsState.FTMS_ORDER_SUCCESS) { //设备返回成功
                        if (data[1] == mFtmsState.CONTROL_SPEED) { //返回的是修改速度的命令，成功

                        } else if (data[1] == mFtmsState.CONTROL_INCLINE) { //返回的是修改坡度的命令，成功

                        }
                    }
                }
            }

        }
    }



    /**
     * Created in the constructor and reused for every mode and buzzer update.
     */
    private DeviceData deviceData;

    /*
     *回调参数
     */
    private void callbackLatestData() {
        // Maps the current state to one listener call; Start, Pause and Stop pass the last metric
        // fields, while Idle, Countdown, Error and SafetyValveFallsOff pass none of them.
        switch (equipmentState) {
            case Idle:
                mBaseBleService.lNewData.statusNormal();  //待机
                break;
            case Start:
                // This class passes 0 for the two trailing arguments.
                mBaseBleService.lNewData.statusRunning(speed, incline, time, diatiance, calroies, steps, heart, param, 0, 0);  //运行中
                break;
            case Pause:
                mBaseBleService.lNewData.statusPause(speed, incline, time, diatiance, calroies, steps, heart, param);  //暂停
                break;
            case Stop:
                mBaseBleService.lNewData.statusStop(speed, incline, time, diatiance, calroies, steps, heart, param);  //停止
                break;
            case Countdown:
                mBaseBleService.lNewData.statusStart(3);  //倒计时
                break;
            case Error:
                String err = context.getResources().getString(R.string.error);
                // Error passes the same error text for both arguments; the safety case pairs it
                // with the lock_off text.
                mBaseBleService.lNewData.statusError(err, err);   //故障
                break;
            case SafetyValveFallsOff:
                String ds = context.getResources().getString(R.string.error);
                String mf = context.getResources().getString(R.string.lock_off);
                mBaseBleService.lNewData.statusError(ds, mf);   //故障
                break;
        }
    }


    @Override
    public void formateSpeedRange(byte[] data, UUID uuid) {
        // The superclass handler runs first; after that, this method acts only on the speed-range
        // and incline-range UUIDs.
        super.formateSpeedRange(data, uuid);
        Intent intent;
        String uuidStr = uuid.toString();
        if (uuidStr.equalsIgnoreCase("00002ad4-0000-1000-8000-00805f9b34fb")) {
            if (data.length >= 6) {
                // Reads three 2-byte values: minimum, maximum and increment; the increment is
                // parsed but not stored. Packets under 6 bytes are ignored.
                int minSpeed = Integer.valueOf(HexUtil.formatHexStringEvery(data, 0, 2), 16);
                int maxSpeed = Integer.valueOf(HexUtil.formatHexStringEvery(data, 2, 2), 16);
                int stepSpeed = Integer.valueOf(HexUtil.formatHexStringEvery(data, 4, 2), 16);
                // A speed-range packet also resets MAX_ZULI and UNIT to 0 in the shared BLEUtility
                // statics.
                BLEUtility.MAX_ZULI = 0;
                BLEUtility.MAX_SPEED = maxSpeed;
                BLEUtility.MIN_SPPED = minSpeed;
                BLEUtility.UNIT = 0;
                // Receivers of the SYS_INFO action learn which range changed from the type extra.
                intent = new Intent("SYS_INFO");
                intent.putExtra("type", mFtmsState.INFO_SPEED); //速度
                context.sendBroadcast(intent);

            }
        } else if (uuidStr.equalsIgnoreCase("00002ad5-0000-1000-8000-00805f9b34fb")) {
            //坡度 2字节 最小坡度 2字节 最大坡度 2字节增量坡度 2字节

            if (data.length >= 6) {
                // Only minimum and maximum incline are read, raw and unscaled, unlike the division
                // by 10 applied to live incline.
                int minInc = Integer.valueOf(HexUtil.formatHexStringEvery(data, 0, 2), 16);
                int maxInc = Integer.valueOf(HexUtil.formatHexStringEvery(data, 2, 2), 16);
                BLEUtility.MAX_INCLINE = maxInc;
                BLEUtility.MIN_INCLINE = minInc;
                intent = new Intent("SYS_INFO");
                intent.putExtra("type", mFtmsState.INFO_INCLINE); //坡度
                context.sendBroadcast(intent);
            }
        }
    }


    @Override
    public void getDeviceInfo() {

    }

    @Override
    public void writeUserInfo(String weight, String age, String height, String sex, String subject) {

    }

    @Override
    public byte[] getStatus() {
        // Returns a one-byte packet holding the SYS_STATUS constant.
        return new byte[]{mFtmsState.SYS_STATUS};
    }
}
