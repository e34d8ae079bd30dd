/*
 * Builds command byte frames for a connected fitness machine and hands each one to
 * BaseBleService.MyBinder.sendData. The frame format is chosen from the shared static
 * BaseBleService.type. FTMS types use short opcode frames, Sunny types get their frames from
 * SunnyInstructionCollectionUtils, and every other type falls through to a legacy format led by
 * state.SYS_CONTROL or state.SYS_DATA. The opcodes come from the State object the caller passes
 * in. The start methods also write BLEUtility.isManuaTreadmilll and BLEUtility.RUN_WAY, and
 * runParam writes RUN_PARAM, so later code can read which run mode was last started.
 */
package com.ellarix.bluetooth.utils;

import android.content.Context;
import android.util.Log;

import com.ellarix.bluetooth.enuma.sunny.SportsProgramModeType;
import com.ellarix.bluetooth.enuma.sunny.SunnyUserModeEnum;
import com.ellarix.bluetooth.service.BaseBleService;
import com.ellarix.bluetooth.state.State;

import java.util.List;

public class BlueToothSendData {
    //自由跑
    public static void runFree(BaseBleService.MyBinder myBinder, State state) {
        // This flag is set before any frame goes out, on every protocol branch.
        BLEUtility.isManuaTreadmilll = true;
        if (isFtmsProtocol()) {
            // The FTMS path sends the control opcode and the start opcode as two separate writes,
            // in this order.
            myBinder.sendData(new byte[]{state.SYS_CONTROL});
            myBinder.sendData(new byte[]{state.CONTROL_START});
        } else if (isSunnyProtocol()) {
            // Staircase machines pick their start frame from the saved mode configuration; other
            // Sunny machines go straight to startMovement.
            if (LogicUtils.INSTANCE.isSunnyStaircaseMachine()) {
                // Resuming a movement sends startMovement(false) and skips the program checks
                // below.
                if (SunnyBluetoothUtils.INSTANCE.getModeSportConfigurationBean().getWhetherContinueMovement()) {
                    myBinder.sendData(SunnyInstructionCollectionUtils.INSTANCE.startMovement(false));
                } else {
                    // A program is started only when the mode matches and program data is present;
                    // without data the code drops to the plain start in the last branch.
                    if (SunnyBluetoothUtils.INSTANCE.getModeSportConfigurationBean().getMode() == SportsProgramModeType.PROGRAM_MODE && SunnyBluetoothUtils.INSTANCE.getModeSportConfigurationBean().getProgramModeData() != null) {
                        myBinder.sendData(SunnyInstructionCollectionUtils.INSTANCE.startProgrammingButton(
                                SunnyBluetoothUtils.INSTANCE.getModeSportConfigurationBean().getParagraph(),
                                SunnyBluetoothUtils.INSTANCE.getModeSportConfigurationBean().getSetupExerciseTime()
                        ));
                    } else if (SunnyBluetoothUtils.INSTANCE.getModeSportConfigurationBean().getMode() == SportsProgramModeType.CUSTOMIZE_PROGRAM && SunnyBluetoothUtils.INSTANCE.getModeSportConfigurationBean().getProgramModeData() != null) {
                        myBinder.sendData(SunnyInstructionCollectionUtils.INSTANCE.startUserButton(
                                SunnyBluetoothUtils.INSTANCE.getModeSportConfigurationBean().getParagraph(),
                                SunnyBluetoothUtils.INSTANCE.getModeSportConfigurationBean().getSetupExerciseTime()
                        ));
                    } else {
                        // The permission frame is sent first, then the start frame with true.
                        myBinder.sendData(SunnyInstructionCollectionUtils.INSTANCE.getPermissionInstruction());
                        myBinder.sendData(SunnyInstructionCollectionUtils.INSTANCE.startMovement(true));
                    }
                }
            } else {
                // The flag is false for electric-control mini bikes and mini ellipticals and true
                // for every other Sunny machine.
                myBinder.sendData(SunnyInstructionCollectionUtils.INSTANCE.startMovement(!(LogicUtils.INSTANCE.isSunnyElectricControlMiniBike() || LogicUtils.INSTANCE.isSunnyElectricControlMiniElliptical())));
            }
        } else {
            // A model value of zero gets a single 10-byte frame with the mode byte at index 6 and
            // zeros for the target. Any other model gets two 2-byte frames: start, then control
            // value 0x02.
            if (state.INFO_MODEL == 0) {
                Log.v("蓝牙指令", "runFree:  state.型号信息 :   " + state.INFO_MODEL);
                myBinder.sendData(new byte[]{state.SYS_CONTROL, state.CONTROL_START, 0x00, 0x00, 0x00, 0x00, state.SYS_MODE_NORMAL, 0x00, 0x00, 0x00});
            } else {
                Log.v("蓝牙指令", "runFree:  state.INFO_MODEL :   " + state.INFO_MODEL);
                myBinder.sendData(new byte[]{state.SYS_CONTROL, state.CONTROL_START});
                myBinder.sendData(new byte[]{state.SYS_CONTROL, 0x02});
            }
        }
        // RUN_WAY is recorded as the normal mode whichever protocol branch ran, including the
        // staircase program branches.
        BLEUtility.RUN_WAY = state.SYS_MODE_NORMAL;
    }

    //设定距离跑
    public static void runDistance(BaseBleService.MyBinder myBinder, State state, int multiple) {
        BLEUtility.isManuaTreadmilll = true;
        // The target is split into two bytes, low byte first: 1000 gives 1000 % 256 = 232 and 1000
        // / 256 = 3. Values of 65536 or more lose their high bits. This frame is sent for every
        // protocol type, with no FTMS or Sunny check.
        myBinder.sendData(new byte[]{state.SYS_CONTROL, state.CONTROL_START, 0x00, 0x00, 0x00, 0x00, state.SYS_MODE_DISTANCE, 0x00, (byte) (multiple % 256), (byte) (multiple / 256)});
        BLEUtility.RUN_WAY = state.SYS_MODE_DISTANCE;
    }

    //设定时间跑
    public static void runTime(BaseBleService.MyBinder myBinder, State state, int multiple) {
        BLEUtility.isManuaTreadmilll = true;
        // Same 10-byte layout as runDistance, with the timer mode byte at index 6 and the target
        // in bytes 8 and 9.
        myBinder.sendData(new byte[]{state.SYS_CONTROL, state.CONTROL_START, 0x00, 0x00, 0x00, 0x00, state.SYS_MODE_TIMER, 0x00, (byte) (multiple % 256), (byte) (multiple / 256)});
        BLEUtility.RUN_WAY = state.SYS_MODE_TIMER;
    }

    //设定卡路里跑
    public static void runKcal(BaseBleService.MyBinder myBinder, State state, int multiple) {
        BLEUtility.isManuaTreadmilll = true;
        // Same layout again with the calorie mode byte; only the mode byte differs between the
        // three set-target methods.
        myBinder.sendData(new byte[]{state.SYS_CONTROL, state.CONTROL_START, 0x00, 0x00, 0x00, 0x00, state.SYS_MODE_CALORIE, 0x00, (byte) (multiple % 256), (byte) (multiple / 256)});
        BLEUtility.RUN_WAY = state.SYS_MODE_CALORIE;
    }


    //按运动参数跑
    public static void runParam(Context context, BaseBleService.MyBinder myBinder, State state, int time,
                                float[] speed, int[] incline) {
        Log.v("蓝牙指令", "runParam");
        // Inputs outside 5 to 359 send nothing and leave RUN_WAY and RUN_PARAM unchanged.
        if (time < 360 && time >= 5) {
            // The input is multiplied by 60 before splitting: 30 becomes 1800, sent as 1800 % 256
            // = 8 and 1800 / 256 = 7. The upper bound keeps the product under 65536, since 359 ×
            // 60 = 21540.
            time = time * 60;
            // Byte 7 carries the number of segments, taken from speed.length, so the segment count
            // must fit in one byte.
            myBinder.sendData(new byte[]{state.SYS_CONTROL, state.CONTROL_START, 0x00, 0x00, 0x00,
                    0x00, state.SYS_MODE_PROGRAMS, (byte) speed.length, (byte) (time % 256), (byte) (time / 256)});
            // Both arrays are sized from speed.length, so incline is read at the same indexes and
            // needs at least as many entries as speed.
            byte speeddata[] = new byte[3 + speed.length];
            byte incdata[] = new byte[3 + speed.length];
            speeddata[0] = state.SYS_CONTROL;
            incdata[0] = state.SYS_CONTROL;
            speeddata[1] = state.CONTROL_SPEED;
            incdata[1] = state.CONTROL_INCLINE;
            speeddata[2] = 0x00;
            incdata[2] = 0x00;
            for (int i = 0; i < speed.length; i++) {
                // Each speed is scaled by 10 and cut to one byte, so 5.5 becomes 55. Only the low
                // 8 bits of the product survive, so 25.6 (256) would send 0.
                speeddata[3 + i] = (byte) (speed[i] * 10);
                incdata[3 + i] = (byte) (incline[i]);
            }
            // These are sent after the start frame, the speed table first and then the incline
            // table.
            myBinder.sendData(speeddata);
            myBinder.sendData(incdata);

            BLEUtility.RUN_WAY = state.SYS_MODE_PROGRAMS;
            // RUN_PARAM stores the value already multiplied by 60, not the caller's input.
            BLEUtility.RUN_PARAM = time;
        }
    }

    //重置
    public static void sendReset(BaseBleService.MyBinder myBinder, State state) {
        Log.v("蓝牙指令", "sendReset");
        // Reset is a single opcode byte with no protocol check, unlike stop, pause and continue.
        myBinder.sendData(new byte[]{state.CONTROL_RESET});
    }


    //停止
    public static void sendStop(BaseBleService.MyBinder myBinder, State state,boolean isLongTimeSports) {
        Log.v("蓝牙指令", "sendStop");
        if (isFtmsProtocol()) {
            // isLongTimeSports is read only on the Sunny branch.
            myBinder.sendData(new byte[]{state.CONTROL_STOP_FIRST, state.CONTROL_STOP});
        } else if (isSunnyProtocol()) {
            myBinder.sendData(SunnyInstructionCollectionUtils.INSTANCE.sendStop(isLongTimeSports));
        } else {
            myBinder.sendData(new byte[]{state.SYS_CONTROL, state.CONTROL_STOP});
        }
    }

    //暂停
    public static void sendPause(BaseBleService.MyBinder myBinder, State state) {
        Log.v("蓝牙指令", "sendPause");
        if (isFtmsProtocol()) {
            // Pause, stop and continue share the same three-way split: an FTMS opcode frame, a
            // Sunny frame, or a legacy frame led by SYS_CONTROL.
            myBinder.sendData(new byte[]{state.CONTROL_STOP_FIRST, state.CONTROL_PAUSE});
        } else if (isSunnyProtocol()) {
            myBinder.sendData(SunnyInstructionCollectionUtils.INSTANCE.sendPause());
        } else {
            myBinder.sendData(new byte[]{state.SYS_CONTROL, state.CONTROL_PAUSE});
        }
    }

    //继续
    public static void sendContinue(BaseBleService.MyBinder myBinder, State state) {
        Log.v("蓝牙指令", "sendContinue");
        if (isFtmsProtocol()) {
            myBinder.sendData(new byte[]{state.CONTROL_CONTINUE});
        } else if (isSunnyProtocol()) {
            myBinder.sendData(SunnyInstructionCollectionUtils.INSTANCE.sendRecoveryMovement());
        } else {
            myBinder.sendData(new byte[]{state.SYS_CONTROL, state.CONTROL_CONTINUE});
        }
    }


    //发送坡度和速度
    public static void sendIncAndSpeed(BaseBleService.MyBinder myBinder, State state, int inc, int speed) {
        // 设备类型 0 和 5 使用速度在前的指令格式
        if (BaseBleService.type == 0 || BaseBleService.type == 5) {
            // Both values are cast to byte, keeping only their low 8 bits. This method does not
            // check isFtmsProtocol or isSunnyProtocol.
            myBinder.sendData(new byte[]{state.SYS_CONTROL, state.CONTROL_RUN, (byte) (speed), (byte) inc});
        } else {
            // Other types use the incline opcode and put incline before speed.
            myBinder.sendData(new byte[]{state.SYS_CONTROL, state.CONTROL_INCLINE, (byte) inc,
                    (byte) speed});
        }
    }

    //发送坡度
    public static void sendInc(BaseBleService.MyBinder myBinder, State state, int inc) {
        if (isFtmsProtocol()) {
            Log.v("蓝牙指令", "sendIncAndSpeed: 坡度 =" + inc);
            // The incline is scaled by 10 and formatted by the same FTMSUtil.formatSpeed used for
            // speed, so 5 is passed as 50.
            byte[] incData = FTMSUtil.formatSpeed(inc * 10);
            // Only a result of at least two bytes is sent; non-FTMS types send nothing from this
            // method.
            if (incData.length > 1) {
                myBinder.sendData(new byte[]{state.CONTROL_INCLINE, incData[0], incData[1]});
            }
        }
    }

    //发送速度
    public static void sendSpeed(BaseBleService.MyBinder myBinder, State state, int speed) {
        if (isFtmsProtocol()) {
            Log.v("蓝牙指令", "sendIncAndSpeed: 速度 =" + speed);
            // Unlike sendInc, the speed is passed through without scaling.
            byte[] speedData = FTMSUtil.formatSpeed(speed);
            if (speedData.length > 1) {
                myBinder.sendData(new byte[]{state.CONTROL_SPEED, speedData[0], speedData[1]});
            }

        }
    }

    //FTMS动感单车阻力调节
    public static void sendFTMSIndoorBikeResistance(BaseBleService.MyBinder myBinder, State state, int speedResistanceLevel, int resistanceLevelTemp) {
        // The difference is scaled by 10 before formatting: with resistanceLevelTemp 8 and
        // speedResistanceLevel 3 the value passed is 50. The two formatted bytes sit at indexes 3
        // and 4 of a 7-byte frame whose other payload bytes are zero.
        byte[] data = FTMSUtil.formatSpeed((resistanceLevelTemp - speedResistanceLevel) * 10);
        myBinder.sendData(new byte[]{state.CONTROL_INDOOR_BIKE_RLEVEL, 0x00, 0x00, data[0], data[1], 0x00, 0x00});
    }

    //交叉踏板阻力调节
    public static void sendFTMSCrossResistanceLevel(BaseBleService.MyBinder myBinder, State state, int resistanceLevelTemp) {
        // Only values from −255 to 255 are sent. Only the first converted byte goes out. A
        // negative value is masked to its low byte before conversion, so −1 becomes "ff".
        if (resistanceLevelTemp <= 255 && resistanceLevelTemp >= -255) {
            // The mask keeps the hex text to one or two characters; for example, 200 becomes "c8".
            String hexString = Integer.toHexString(resistanceLevelTemp & 0xff);
            byte[] levelData = HexUtil.hexStringToBytes(hexString);
            if (levelData.length > 0) {
                myBinder.sendData(new byte[]{state.CONTROL_CROSS_RLEVEL, levelData[0]});
            }
        }
    }

    //获取运动数据（实时里程，实时速度，时间。。。）
    public static void sendSportData(BaseBleService.MyBinder myBinder, State state) {
        Log.v("蓝牙指令", "sendSportData");
        // This is a read request rather than a command, and it is sent for every protocol type.
        myBinder.sendData(new byte[]{state.SYS_DATA, state.DATA_SPORT});
    }

    //获取运动信息（型号信息，电机运动状态，脉冲信号。。。）
    public static void sendSportInfo(BaseBleService.MyBinder myBinder, State state) {
        Log.v("蓝牙指令", "sendSportInfo");
        // Uses the same request prefix as sendSportData, with the info selector and four zero
        // bytes.
        myBinder.sendData(new byte[]{state.SYS_DATA, state.DATA_INFO, 0x00, 0x00, 0x00, 0x00});
    }


    /**
     * 是否 FTMS 协议
     */
    public static boolean isFtmsProtocol() {
        // The FTMS and Sunny sets do not overlap, so callers can test them in either order. A type
        // in neither set takes the legacy branch of the three-way methods.
        return BaseBleService.type == 10001 ||
                BaseBleService.type == 10002 ||
                BaseBleService.type == 10003 ||
                BaseBleService.type == 10004;
    }

    /**
     * 是否 Sunny 私有协议
     */
    public static boolean isSunnyProtocol() {
        return BaseBleService.type == 20001 ||
                BaseBleService.type == 20006 ||
                BaseBleService.type == 20002 ||
                BaseBleService.type == 20003 ||
                BaseBleService.type == 20004 ||
                BaseBleService.type == 20005 ||
                BaseBleService.type == 20007;
    }


    /**
     * 查询型号和状态
     */
    public static void sendEquipmentModeQuery(BaseBleService.MyBinder myBinder, State state) {
        Log.v("蓝牙指令", "sendEquipmentModeQuery");
        if (isFtmsProtocol()) {
            // Only FTMS types send this query and the buzzer frames below; for any other type
            // these methods only log.
            myBinder.sendData(new byte[]{state.SUNNY_EQUIPMENT_MODE_QUERY});
        }
    }

    /**
     * 查询蜂鸣器状态
     */
    public static void buzzerSoundStatusQuery(BaseBleService.MyBinder myBinder, State state) {
        Log.v("蓝牙指令", "buzzerSoundStatusQuery");
        if (isFtmsProtocol()) {
            myBinder.sendData(new byte[]{state.SUNNY_BUZZER_SOUND_STATUS});
        }
    }

    /**
     * 设置蜂鸣器状态--静音打开
     */
    public static void buzzerSoundSetMuteOpen(BaseBleService.MyBinder myBinder, State state) {
        Log.v("蓝牙指令", "buzzerSoundSetMuteOpen");
        if (isFtmsProtocol()) {
            myBinder.sendData(new byte[]{state.SUNNY_BUZZER_SOUND_SET, state.SUNNY_BUZZER_SOUND_SET_OPEN});
        }
    }

    /**
     * 设置蜂鸣器状态--单次响声
     */
    public static void buzzerSoundSetMuteOne(BaseBleService.MyBinder myBinder, State state) {
        Log.v("蓝牙指令", "buzzerSoundSetMuteOne");
        if (isFtmsProtocol()) {
            myBinder.sendData(new byte[]{state.SUNNY_BUZZER_SOUND_SET, state.SUNNY_BUZZER_SOUND_SET_MUTE_ONE});
        }
    }


    /**
     * 发送外设传输过来的心率
     *
     * @param heartRate 心率
     */
    public static void sendHeartRateData(BaseBleService.MyBinder myBinder, State state, int heartRate) {
        Log.v("蓝牙指令", "sendHeartRateData: 心率 =" + heartRate);
        if (isFtmsProtocol()) {
            // The FTMS frame is the reverse-write opcode, then 0x01, then the heart rate cut to
            // one byte, so values above 255 wrap. Types in neither set send nothing.
            myBinder.sendData(new byte[]{state.CONTROL_REVERSE_WRITE, 0x01, (byte) heartRate});
        } else if (isSunnyProtocol()) {
            Log.v("蓝牙指令","私有协议 sendHeartRateData: 心率 =" + heartRate);
            myBinder.sendData(SunnyInstructionCollectionUtils.INSTANCE.sendHeartRate(heartRate));
        }
    }

    /**
     * Sunny 切换模式
     */
    public static void sunnyModeSwitching(BaseBleService.MyBinder myBinder, State state, int mode) {
        // This method and the remaining Sunny methods pass their arguments straight to
        // SunnyInstructionCollectionUtils without checking the protocol type.
        myBinder.sendData(SunnyInstructionCollectionUtils.INSTANCE.sendModeSwitch(mode));
    }

    /**
     * 切换运动方向
     */
    public static void setMotionDirection(BaseBleService.MyBinder myBinder, State state, int way) {
        // Only way 0 maps to true; every other value maps to false.
        myBinder.sendData(SunnyInstructionCollectionUtils.INSTANCE.sendMotionDirection(way == 0));
    }


    /**
     * 发送档位调速
     *
     * @param speedGear 档位
     */
    public static void setSpeedGear(BaseBleService.MyBinder myBinder, State state, int speedGear) {
        myBinder.sendData(SunnyInstructionCollectionUtils.INSTANCE.sendSetSpeedGear(speedGear));
    }

    public static void sunnyGetDeviceStatus(BaseBleService.MyBinder myBinder, State state) {
        myBinder.sendData(SunnyInstructionCollectionUtils.INSTANCE.sendGetDeviceStatus());
    }

    public static void queryUsertModeRange(BaseBleService.MyBinder myBinder, State state, Byte registerIndex, SunnyUserModeEnum sunnyUserMode) {
        myBinder.sendData(SunnyInstructionCollectionUtils.INSTANCE.queryUsertModeRange(registerIndex, sunnyUserMode));
    }

    public static void setUserMode(BaseBleService.MyBinder myBinder, State state, SunnyUserModeEnum sunnyUserMode, Byte registerIndex, List<Byte> speedPtsIncData) {
        myBinder.sendData(SunnyInstructionCollectionUtils.INSTANCE.setUserMode(sunnyUserMode, registerIndex, speedPtsIncData));
    }
    public static void getDeviceStatusDetails(BaseBleService.MyBinder myBinder, State state){
        myBinder.sendData(SunnyInstructionCollectionUtils.INSTANCE.getDeviceStatusDetails());
    }


}
