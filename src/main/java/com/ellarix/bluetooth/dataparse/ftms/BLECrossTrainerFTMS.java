/*
 * Decodes notifications from a cross trainer (elliptical) fitness machine and picks a branch by
 * characteristic UUID. Training-data frames are buffered until one arrives whose lowest flag bit
 * is 0. Every buffered frame is then decoded in arrival order into the shared metric fields, and
 * the latest values are pushed to the service's lNewData listener. Training-status and
 * machine-status notifications only log, except that a pause sets BLEUtility.IS_PAUSE.
 * Control-point replies are matched but cause no action.
 */
package com.ellarix.bluetooth.dataparse.ftms;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.ellarix.bluetooth.bean.BuleToothDataModel;
import com.ellarix.bluetooth.bean.DeviceData;
import com.ellarix.bluetooth.bean.ftms.CrossTrainerFtmsFlag;
import com.ellarix.bluetooth.dataparse.BlueToothPresenter;
import com.ellarix.bluetooth.service.BaseBleService;
import com.ellarix.bluetooth.state.FtmsState;
import com.ellarix.bluetooth.utils.BLEUtility;
import com.ellarix.bluetooth.utils.HexUtil;
import com.ellarix.bluetooth.utils.KLogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * @description: 椭圆机
 **/
public class BLECrossTrainerFTMS extends BlueToothPresenter {
    private BaseBleService.MyBinder binder;
    /**
     * The service that receives decoded metrics through its lNewData field; it is the same object
     * as context.
     */
    private BaseBleService mBaseBleService;
    private Context context;//上下文参数
    /**
     * Holds the status and opcode constants that the status branches compare incoming bytes
     * against; getStatus also reads SYS_STATUS from it.
     */
    private FtmsState mFtmsState = new FtmsState();

    /**
     * Created once and reused for every report; the stride count is the only value this class sets
     * on it.
     */
    private DeviceData deviceData;


    /**
     * The metric fields below persist between batches: a value absent from every frame of a batch
     * keeps the last value decoded and is reported again.
     */
    int speed;     //当前速度
    int incline;   //坡度
    int time;    //运动时间
    int diatiance; //累计距离
    int calroies;  //累计卡路里
    int steps;     //计步(圈数)
    int heart;     //心率

    int param;   //当前阻力
    int frequency; //频率 / 步频

    int watt;      //实时功率
    int strideCount; //步幅数

    /**
     * Training-data frames waiting for the frame whose lowest flag bit is 0; it holds only frames
     * longer than two bytes and is emptied after each decode.
     */
    private List<byte[]> listBytes = new ArrayList<>();

    /**
     * The context must be the BaseBleService itself, because it is cast to that type; any other
     * context throws ClassCastException here.
     */
    public BLECrossTrainerFTMS(BaseBleService.MyBinder binder, Context context) {
        this.binder = binder;
        this.context = context;
        mBaseBleService = ((BaseBleService) context);
        deviceData = new DeviceData();
    }

    private final String TAG = "CrossTrainerFTMS";


    /**
     * @param bytes    原始蓝牙返回数据
     * @param uuid     该数据对应返回的Characteristic的UUID
     */
    @Override
    public void processFtmsReadData(byte[] bytes, int dataFlag, UUID uuid, List<BuleToothDataModel> models) {

        // Each branch matches a characteristic by its full 128-bit UUID string on the Bluetooth
        // base UUID; this branch carries the training-data frames.
        if (uuid.toString().equalsIgnoreCase("00002ace-0000-1000-8000-00805f9b34fb")) {
            //训练数据
            KLogUtils.INSTANCE.e(TAG, "data:" + HexUtil.formatHexString(bytes));
            // A fresh flag object is made for each frame of the batch. A bit is written only if
            // its position lies within the binary string, so bits not visited for a frame stay
            // at their default value.
            CrossTrainerFtmsFlag flag = new CrossTrainerFtmsFlag();

            // Frames of two bytes or fewer are dropped without being buffered, so every buffered
            // frame has at least the three flag bytes read below.
            if (bytes.length > 2) {
                String byte2 = HexUtil.formatHexStringEvery(bytes, 2);
                String byte1 = HexUtil.formatHexStringEvery(bytes, 1);
                String byte0 = HexUtil.formatHexStringEvery(bytes, 0);
                // The hex text is joined with byte 2 first, so byte 0 supplies the lowest bits;
                // for bytes 05 00 00 the text is "000005", giving the value 5.
                Integer dataBinary = Integer.valueOf(byte2 + byte1 + byte0, 16); //合帧


                //转二进制
                char[] chars = Integer.toBinaryString(dataBinary).toCharArray();

                // Integer.toBinaryString drops leading zeros, so the last char is always bit 0;
                // for value 5 the string is "101" and index 2 is bit 0, and a value of 0 gives
                // "0".
                int flagLength = chars.length - 1;
                boolean hasNext = false;

                //先判断最低位
                for (int i = flagLength; i >= 0; i--) {
                    char value = chars[i];
                    if (i == flagLength) {
                        //最低位是0表示这是最后一帧，可以开始解析
                        if (value == '0') {
                            hasNext = true;
                        }
                    }
                }

                // The frame is buffered before the check so that the completing frame is decoded
                // together with the earlier ones.
                listBytes.add(bytes);

                if (hasNext == true) {
                    //逐帧解析已收到的数据
                    for (int index = 0; index < listBytes.size(); index++) {
                        byte[] bytes1 = listBytes.get(index);
                        flag = new CrossTrainerFtmsFlag();
                        int flagsLength0 = bytes1.length;//数据长度

                        //获取属性
                        char[] chars1 = Integer.toBinaryString(
                                Integer.valueOf(HexUtil.formatHexStringEvery(bytes1, 0, 3), 16)).toCharArray();

                        int lastBit = chars1.length - 1;

                        //获取属性属于属性中的哪个位
                        for (int i = lastBit; i >= 0; i--) {
                            char value = chars1[i];
                            if (i == lastBit) {
                                //最低位是0表示带有瞬时速度
                                if (value == '0') {
                                    flag.moreDataFlag = true;
                                }
                            } else {
                                // length is the bit position counted from bit 0; for "101", i = 0
                                // gives position 2, which is totalDistanceFlag. Positions above 15
                                // match no case and are ignored.
                                int length = lastBit - i;
                                boolean bool = value == '1' ? true : false;

                                switch (length) {
                                    case 1:
                                        flag.averageSpeedFlag = bool;
                                        break;
                                    case 2:
                                        flag.totalDistanceFlag = bool;
                                        break;
                                    case 3:
                                        flag.stepCountFlag = bool;
                                        break;
                                    case 4:
                                        flag.strideCountFlag = bool;
                                        break;
                                    case 5:
                                        flag.elevationGainFlag = bool;
                                        break;
                                    case 6:
                                        flag.inclinationAndRampAngleSettingFlag = bool;
                                        break;
                                    case 7:
                                        flag.resistanceLevelFlag = bool;
                                        break;
                                    case 8:
                                        flag.instantaneousPowerFlag = bool;
                                        break;
                                    case 9:
                                        flag.averagePowerFlag = bool;
                                        break;
                                    case 10:
                                        flag.expendedEnergyFlag = bool;
                                        break;
                                    case 11:
                                        flag.heartRateFlag = bool;
                                        break;
                                    case 12:
                                        flag.metabolicEquivalentFlag = bool;
                                        break;
                                    case 13:
                                        flag.elapsedTimeFlag = bool;
                                        break;
                                    case 14:
                                        flag.remainingTimeFlag = bool;
                                        break;
                                    case 15:
                                        flag.movementDirectionFlag = bool;
                                        break;
                                }
                            }
                        }

                        //把属性数据都取出来后，取后面的16进制的数据
                        int flags = 3;

                        if (flag.moreDataFlag) {
                            // Each field is read only if it fits in the frame; if it does not, the
                            // offset is not advanced and the next present field is read from the
                            // same offset.
                            if (flags + 2 <= flagsLength0) {
                                String formatHexStringEvery = HexUtil.formatHexStringEvery(bytes1, flags, 2);
                                // For a 5-byte frame where only bit 0 is clear, 3 + 2 <= 5 holds,
                                // so bytes 3 and 4 become speed and the offset ends at 5.
                                speed = Integer.valueOf(formatHexStringEvery, 16);
                                flags = flags + 2;
                            }
                        }

                        if (flag.averageSpeedFlag) {
                            if (flags + 2 <= flagsLength0) {
                                // Average speed is read only to step past its two bytes; its value
                                // is discarded.
                                String formatHexStringEvery = HexUtil.formatHexStringEvery(bytes1, flags, 2);
                                flags = flags + 2;
                            }
                        }

                        if (flag.totalDistanceFlag) {
                            if (flags + 3 <= flagsLength0) {
                                String formatHexStringEvery = HexUtil.formatHexStringEvery(bytes1, flags, 3);
                                // Total distance takes three bytes, unlike the two-byte fields
                                // around it.
                                int parsed = Integer.valueOf(formatHexStringEvery, 16);
                                diatiance = parsed;

                                flags = flags + 3;
                            }
                        }

                        if (flag.stepCountFlag) {
                            if (flags + 4 <= flagsLength0) {
                                // This field spans four bytes: the first two become frequency, and
                                // the next two are read but not used.
                                String formatHexStringEvery = HexUtil.formatHexStringEvery(bytes1, flags, 2);
                                int parsed = Integer.valueOf(formatHexStringEvery, 16);
                                frequency = parsed;

                                String avFrequency = HexUtil.formatHexStringEvery(bytes1, flags + 2, 2);
                                flags = flags + 4;
                            }
                        }

                        if (flag.strideCountFlag) {
                            if (flags + 2 <= flagsLength0) {
                                String formatHexStringEvery = HexUtil.formatHexStringEvery(bytes1, flags, 2);
                                int parsed = Integer.valueOf(formatHexStringEvery, 16);
                                strideCount = parsed;

                                flags = flags + 2;
                            }
                        }

                        if (flag.inclinationAndRampAngleSettingFlag) {
                            if (flags + 4 <= flagsLength0) {
                                // Both two-byte values are only stepped over; these locals shadow
                                // the incline field, which this method never sets.
                                String incline = HexUtil.formatHexStringEvery(bytes1, flags, 2);
                                String ramp = HexUtil.formatHexStringEvery(bytes1, flags + 2, 2);
                                flags = flags + 4;
                            }
                        }

                        // Fields are consumed in the order written here, so when both this and the
                        // inclination flag are set, the inclination bytes are taken first.
                        if (flag.elevationGainFlag) {
                            if (flags + 4 <= flagsLength0) {
                                String incline = HexUtil.formatHexStringEvery(bytes1, flags, 2);
                                String ramp = HexUtil.formatHexStringEvery(bytes1, flags + 2, 2);
                                flags = flags + 4;
                            }
                        }

                        if (flag.resistanceLevelFlag) {
                            if (flags + 2 <= flagsLength0) {
                                String formatHexStringEvery = HexUtil.formatHexStringEvery(bytes1, flags, 2);
                                // The two-byte resistance value becomes param unscaled.
                                param = Integer.valueOf(formatHexStringEvery, 16);
                                flags = flags + 2;
                            }
                        }

                        if (flag.instantaneousPowerFlag) {
                            if (flags + 2 <= flagsLength0) {
                                String formatHexStringEvery = HexUtil.formatHexStringEvery(bytes1, flags, 2);
                                // The two-byte instantaneous power becomes watt unscaled.
                                watt = Integer.valueOf(formatHexStringEvery, 16);
                                flags = flags + 2;
                            }
                        }

                        if (flag.averagePowerFlag) {
                            if (flags + 2 <= flagsLength0) {
                                // Average power is stepped over and not kept.
                                String formatHexStringEvery = HexUtil.formatHexStringEvery(bytes1, flags, 2);
                                flags = flags + 2;
                            }
                        }

                        if (flag.expendedEnergyFlag) {
                            // Five bytes must fit, but only the first two are used; the offset
                            // then moves past all five.
                            if (flags + 5 <= flagsLength0) {
                                String formatHexStringEvery = HexUtil.formatHexStringEvery(bytes1, flags, 2);
                                //总消耗热量
                                int parsed = Integer.valueOf(formatHexStringEvery, 16);
                                // Scaled by ten: hex text 0012 gives 18, stored as 180.
                                calroies = parsed * 10;
                                flags = flags + 5;
                            }
                        }

                        if (flag.heartRateFlag) {
                            if (flags + 1 <= flagsLength0) {
                                // Heart rate is the single byte at the current offset.
                                String formatHexStringEvery = HexUtil.formatHexStringEvery(bytes1, flags);
                                int parsed = Integer.valueOf(formatHexStringEvery, 16);
                                heart = parsed;
                                flags = flags + 1;
                            }
                        }

                        if (flag.metabolicEquivalentFlag) {
                            if (flags + 1 <= flagsLength0) {
                                // The one-byte metabolic equivalent is stepped over and not kept.
                                String formatHexStringEvery = HexUtil.formatHexStringEvery(bytes1, flags, 1);
                                flags = flags + 1;
                            }
                        }

                        if (flag.elapsedTimeFlag) {
                            if (flags + 2 <= flagsLength0) {
                                String formatHexStringEvery = HexUtil.formatHexStringEvery(bytes1, flags, 2);
                                String times = "(" + HexUtil.formatHexStringEvery(bytes1, flags, 2) + ")";

                                // Elapsed time is the two bytes at the current offset, taken
                                // unscaled.
                                time = Integer.valueOf(formatHexStringEvery, 16);

                                flags = flags + 2;
                            }
                        }

                        // No field is decoded after this one, so leaving it unread shifts no other
                        // value.
                        if (flag.remainingTimeFlag) {
                            //剩余时间暂不解析
                        }

                    }
                    // Clearing after the loop starts the next batch empty; without it, frames
                    // already reported would be decoded and pushed again.
                    listBytes.clear();

                    KLogUtils.INSTANCE.e(TAG, "processData," +
                            "time:" + time +
                            ",calories:" + calroies +
                            ",frequency:" + frequency
                    );
                    // Stride count travels on deviceData while the other metrics go through
                    // statusRunning; incline and steps are passed as they stand, since nothing
                    // here assigns them.
                    deviceData.setStrideCount(strideCount);

                    mBaseBleService.lNewData.deviceDataExpansion(deviceData);
                    mBaseBleService.lNewData.statusRunning(speed, incline,
                            time, diatiance, calroies, steps,
                            heart, param, frequency, watt);
                }
            }
        }

        ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        else if (uuid.toString().equalsIgnoreCase("00002ad3-0000-1000-8000-00805f9b34fb")) {
            LogUtils.v("FtmsDeBug", "training status:" + HexUtil.formatHexString(bytes));

            // Only a first byte of 0x01 followed by at least one more byte is handled; bytes[1] is
            // the status code.
            if (bytes.length > 1 && bytes[0] == 0x01) {
                KLogUtils.INSTANCE.e(TAG, "TrainingStatus:" + HexUtil.formatHexStringEvery(bytes[
                        1]));
                if (bytes[1] == mFtmsState.STATUS_PAUSED) {
                    KLogUtils.INSTANCE.e(TAG, "STATUS_PAUSED");
                    LogUtils.v("FTMS设备回调111  -->  暂停");
                    // Pause is the only training status that changes any state, and this branch
                    // never clears the flag.
                    BLEUtility.IS_PAUSE = true;
                } else if (bytes[1] == mFtmsState.STATUS_END) {
                    KLogUtils.INSTANCE.e(TAG, "STATUS_END");
                    LogUtils.v("FTMS设备回调111  -->  停止");
                } else if (bytes[1] == mFtmsState.STATUS_START) {
                    KLogUtils.INSTANCE.e(TAG, "STATUS_START");
                    LogUtils.v("FTMS设备回调111  -->  倒计时");
                } else if (bytes[1] == mFtmsState.STATUS_RUNNING) {
                    KLogUtils.INSTANCE.e(TAG, "STATUS_RUNNING");
                    LogUtils.v("FTMS设备回调111  -->  运行中");
                } else if (bytes[1] == mFtmsState.STATUS_NORMAL) {
                    LogUtils.v("FTMS设备回调111  -->  待机状态Idle");
                } else if (bytes[1] == mFtmsState.STATUS_ERROR) {
                    LogUtils.v("FTMS设备回调111  -->  设备故障状态");
                }
            }
        }
        ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        else if (uuid.toString().equalsIgnoreCase("00002ada-0000-1000-8000-00805f9b34fb")) {
            LogUtils.v("FtmsDeBug", "machine status:" + HexUtil.formatHexString(bytes) +
                    ",index 0" + (bytes.length > 0 ? String.valueOf(bytes[0]) : ""));
            // bytes[0] is the status opcode; an empty notification is only logged.
            if (bytes.length > 0) {
                if (bytes[0] == mFtmsState.FTMS_STATUS_SAFETY) {
                    LogUtils.v("FTMS设备回调  -->  安全阀脱落");
                } else if (bytes[0] == mFtmsState.FTMS_RESERVED) {
                    LogUtils.v("FTMS设备回调  -->   无用，或者日后扩展用");
                } else if (bytes[0] == mFtmsState.FTMS_RESET) {
                    LogUtils.v("FTMS设备回调  -->   重置 Reset");
                } else if (bytes[0] == mFtmsState.FTMS_STARTED_OR_RESUMED) {
                    LogUtils.v("FTMS设备回调  -->  开始或者继续");
                } else if (bytes[0] == mFtmsState.FTMS_STOP_OR_PAUSED) {
                    // Stop and pause share one opcode, and the second byte tells them apart; if
                    // the second byte is missing, the notification is ignored.
                    if (bytes.length > 1) {
                        if (bytes[1] == mFtmsState.FTMS_STOP) {
                            LogUtils.v("FTMS设备回调  -->  设备停止");
                        } else if (bytes[1] == mFtmsState.FTMS_PAUSE) {
                            LogUtils.v("FTMS设备回调  -->  设备暂停");
                            // Pause sets the same shared flag as a paused training status.
                            BLEUtility.IS_PAUSE = true;
                        }
                    }
                } else if (bytes[0] == mFtmsState.STATUS_SPEED_CHANGE) {
                    // Speed and incline changes are only logged; the reported values are not read.
                    LogUtils.v("FTMS设备回调  -->   设备回调速度改变");
                    int length = bytes.length;
                } else if (bytes[0] == mFtmsState.STATUS_INC_CHANGE) {
                    LogUtils.v("FTMS设备回调  -->   设备回调坡度改变");
                    int length = bytes.length;
                }
            }
        } else if (uuid.toString().equalsIgnoreCase("00002ad9-0000-1000-8000-00805f9b34fb")) {
            LogUtils.v("FtmsDeBug", "order return status:" + HexUtil.formatHexString(bytes));
            // A reply needs three bytes: bytes[0] is the result code, bytes[1] is the request it
            // answers, and bytes[2] is the outcome. A successful speed or incline request triggers
            // nothing further.
            if (bytes.length > 2) {
                if (bytes[0] == mFtmsState.FTMS_ORDER_RESULT) {
                    if (bytes[2] == mFtmsState.FTMS_ORDER_SUCCESS) {
                        if (bytes[1] == mFtmsState.CONTROL_SPEED) {
                            //速度指令录入成功
                        } else if (bytes[1] == mFtmsState.CONTROL_INCLINE) {
                            //坡度指令录入成功
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing for this device type.
     */
    @Override
    public void processReadData(byte[] data, int dataFlag, List<BuleToothDataModel> models) {
    }

    @Override
    public void getDeviceInfo() {
    }

    @Override
    public void writeUserInfo(String height, String weight, String age, String sex,
                              String timeStamp) {
    }

    @Override
    public byte[] getStatus() {
        // Returns a new one-element array on each call, holding the SYS_STATUS constant.
        return new byte[]{mFtmsState.SYS_STATUS};
    }
}
