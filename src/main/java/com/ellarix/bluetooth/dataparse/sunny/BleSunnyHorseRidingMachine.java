/*
 * Reassembles Sunny equipment frames that arrive as BLE notifications, decodes them and reports
 * the results through the lNewData listener held by the service. processSunntReadData routes each
 * notification by characteristic UUID to one of three reassembly methods. Each method appends
 * fragments to a list kept per frame type until the list starts with 5a, a type byte and 00 and
 * ends with a5. packetCheck then validates the checksum before the matching parser walks the
 * payload as length-prefixed records: motion records update sunnyDataBean, state records update
 * the device state and mode fields of deviceData, and basic-information records fill
 * sunnydeviceinformation. The buffers, the last decoded device state and the stateHasChanged flag
 * persist between notifications, so fragments of one frame have to arrive in order on the same
 * characteristic.
 */
package com.ellarix.bluetooth.dataparse.sunny;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.ellarix.bluetooth.R;
import com.ellarix.bluetooth.bean.BuleToothDataModel;
import com.ellarix.bluetooth.bean.DeviceData;
import com.ellarix.bluetooth.bean.ProgramModeData;
import com.ellarix.bluetooth.bean.SunnyDataBean;
import com.ellarix.bluetooth.bean.SunnyDeviceInformation;
import com.ellarix.bluetooth.dataparse.BlueToothPresenter;
import com.ellarix.bluetooth.enuma.sunny.SunnyProcedureModeType;
import com.ellarix.bluetooth.enuma.sunny.SunnyTargetModeEnum;
import com.ellarix.bluetooth.service.BaseBleService;
import com.ellarix.bluetooth.state.SunnyState;
import com.ellarix.bluetooth.type.SunnyDeviceFromClassEnum;
import com.ellarix.bluetooth.type.SunnyDeviceMainClassEnum;
import com.ellarix.bluetooth.type.SunnyDeviceStateEnum;
import com.ellarix.bluetooth.utils.HexUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * sunny -- 骑马机协议处理
 */

public class BleSunnyHorseRidingMachine extends BlueToothPresenter {

    private final String TAG = "Sunny骑马机";

    private BaseBleService.MyBinder binder;
    private Context context;

    /**
     * Only SYS_STATUS is read, by getStatus; no method in this class writes to this object after
     * it is created.
     */
    private SunnyState mSunnyState = new SunnyState();
    /**
     * The constructor's context cast to the service; its lNewData listener receives every decoded
     * result, and its static type field picks the reporting branch for motion data.
     */
    private BaseBleService mBaseBleService;
    /**
     * Holds the latest motion values; each record in a motion frame overwrites one field, and
     * fields missing from a frame keep the value from an earlier frame.
     */
    private SunnyDataBean sunnyDataBean;
    /**
     * A single instance reused for every push through deviceDataExpansion, so values such as the
     * target mode or the segment position carry over from earlier frames when a later frame does
     * not set them.
     */
    private DeviceData deviceData;
    /**
     * Last state decoded from an f1 record; it starts as NoStatus, so the first f1 record counts
     * as a change unless it also decodes to NoStatus.
     */
    private SunnyDeviceStateEnum mSunnydevicestateenum = SunnyDeviceStateEnum.NoStatus;

    /**
     * Set by realTimeStateDataAnalysis on every state change and cleared once statusStart has been
     * sent for the start state, so statusStart fires at most once for each entry into that state.
     */
    private boolean stateHasChanged = false;
    public static boolean isSendStopCommand;

    /**
     * Reassembly buffers, one per frame type: motion 05, state 04, basic information 01 and mode
     * range 06; each one survives across notifications until a new header for its type clears it.
     */
    private List<String> dataBytes = new ArrayList<>();
    private List<String> equipmentStatusDataBytes = new ArrayList<>();
    private List<String> deviceBasicInformationDataBytes = new ArrayList<>();
    private List<String> modeRangeDataBytes = new ArrayList<>();

    /**
     * The context has to be the BaseBleService itself, because the cast below throws
     * ClassCastException for any other context.
     */
    public BleSunnyHorseRidingMachine(BaseBleService.MyBinder binder, Context context) {
        this.binder = binder;
        this.context = context;
        mBaseBleService = (BaseBleService) context;
        sunnyDataBean = new SunnyDataBean();
        deviceData = new DeviceData();
    }

    @Override
    public byte[] getStatus() {
        return new byte[]{mSunnyState.SYS_STATUS};
    }

    /**
     * Empty body; device information is decoded from notifications by
     * equipmentBasicInformationDataSubcontracting instead.
     */
    @Override
    public void getDeviceInfo() {

    }

    /**
     * Empty body; data for this protocol comes through processSunntReadData, which also receives
     * the characteristic UUID used for routing.
     */
    @Override
    public void processReadData(byte[] arr, int len, List<BuleToothDataModel> bulToothBlockingQueue) {

    }

    @Override
    public void processSunntReadData(byte[] arr, int len, UUID uuid, List<BuleToothDataModel> bulToothBlockingQueue) {
        // Exceptions thrown by any reassembly or parsing step, such as IndexOutOfBoundsException
        // on a short record or NumberFormatException on hex text that does not parse, are caught
        // and logged below rather than propagated to the caller.
        try {
            LogUtils.v("Sunny协议   ---  接收到硬件返回的数据   ---  数据解析", "UUID :  " + uuid, HexUtil.formatHexString(arr));
            String uuidString = uuid.toString();
            // UUIDs are compared case-insensitively as text; a notification from any
            // characteristic not listed here is logged and otherwise ignored.
            if (uuidString.equalsIgnoreCase("fd710006-e950-458e-8a4d-a1cbc5aa4cce")) {
                equipmentMotionDataSubcontracting(arr, len, uuid, bulToothBlockingQueue);
            } else if (uuidString.equalsIgnoreCase("fd710004-e950-458e-8a4d-a1cbc5aa4cce")) {
                equipmentStateDataSubcontracting(arr, len, uuid, bulToothBlockingQueue);
            } else if (uuidString.equalsIgnoreCase("fd710003-e950-458e-8a4d-a1cbc5aa4cce")) {
                equipmentBasicInformationDataSubcontracting(arr, len, uuid, bulToothBlockingQueue);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("Sunny协议 --  接收到硬件返回的数据 -- 抛异常了 :  ", "UUID : " + uuid.toString(), e.getMessage().toString());
        }

    }

    /**
     * Empty body; no user data is written to the device from this class.
     */
    @Override
    public void writeUserInfo(String userName, String age, String sex, String height, String wight) {

    }


    /**
     * 设备--运动--数据分包
     *
     * @param arr
     * @param len
     * @param uuid
     * @param bulToothBlockingQueue
     */
    public void equipmentMotionDataSubcontracting(byte[] arr, int len, UUID uuid, List<BuleToothDataModel> bulToothBlockingQueue) {
        // Each element is compared below as two-digit lowercase hex text, so the header test looks
        // for the literal strings 5a, 05 and 00.
        List<String> s = Arrays.asList(HexUtil.hexToString(HexUtil.formatHexString(arr, false)));
        // A fragment that starts with 5a 05 00 begins a new frame and throws away any partial one;
        // any other fragment, including one of two bytes or fewer, is appended to the current
        // buffer.
        if (len > 2 && s.get(0).equals("5a") && s.get(1).equals("05") && s.get(2).equals("00")) {
            dataBytes.clear();
            dataBytes.addAll(s);
        } else {
            dataBytes.addAll(s);
        }
        // A frame counts as complete as soon as the buffer starts with the header and its last
        // entry is a5; if the checksum then fails, the buffer is kept and later fragments go on
        // being appended to it until the next header arrives.
        if (dataBytes.size() > 2 && dataBytes.get(0).equals("5a") && dataBytes.get(1).equals("05") && dataBytes.get(2).equals("00")
                && dataBytes.get(dataBytes.size() - 1).equals("a5")) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < dataBytes.size(); i++) {
                stringBuilder.append(dataBytes.get(i));
            }
            //数据包校验--通过
            if (packetCheck("设备--运动--数据校验", dataBytes)) {
                //开始解析数据
                equipmentMotionDataAnalysisData(dataBytes);
            }
        }

    }

    /**
     * 设备--运动--解析数据
     */
    public void equipmentMotionDataAnalysisData(List<String> strings) {
        // Drops the three header entries, the fourth entry and the trailing checksum and a5,
        // leaving only the records. For the frame 5a 05 00 04 03 20 10 00 3c a5 the payload is 03
        // 20 10 00.
        List<String> data = strings.subList(4, strings.size() - 2);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            stringBuilder.append(" ").append(data.get(i));
        }
        LogUtils.v("看数据   -->  完整数据", " " + stringBuilder.toString());


        // begin marks the start of the next record; the loop body acts only when i reaches it, so
        // each record is read once as a length byte, an identifier byte, then length minus one
        // value bytes.
        int begin = 0;
        for (int i = 0; i < data.size(); i++) {
            //开始解析每一段数据
            if (begin == i) {
                //获取标识位后的长度
                int length = Integer.parseInt(data.get(begin), 16);

                // strings1 and strings2 are views backed by dataBytes, so the in-place reverse
                // below reorders those entries inside the buffer itself. A length that runs past
                // the end of the payload throws IndexOutOfBoundsException here.
                List<String> strings1 = data.subList(begin + 1, begin + length + 1);
                //标识位
                String index = strings1.get(0);
                //数据位
                List<String> strings2 = strings1.subList(1, length);
                //低位在前，需要将16进制数据翻转
                Collections.reverse(strings2);

                // For the record 03 20 10 00 the length is 3, the identifier 20 and the value
                // bytes 10 00, which after reversal read 00 10.
                StringBuilder stringBuilder1 = new StringBuilder();
                for (int j = 0; j < strings2.size(); j++) {
                    stringBuilder1.append(strings2.get(j));
                }
                // Continuing the example, the text 0010 parses as 16 and is stored as the speed. A
                // record of length 1 carries no value bytes and a four-byte value of 80 00 00 00
                // or above does not fit an int; both make parseInt throw.
                realTimeDataAnalysis(index, Integer.parseInt(stringBuilder1.toString(), 16));
                // Skips the length byte plus length more entries, so after the example record the
                // next one would start four entries later.
                begin = begin + length + 1;
            }

        }
        LogUtils.v("看数据   -->  完整数据  -- 解析后", " " + sunnyDataBean.toString());
        // Reporting depends on the static device type code in the service; for a type not listed
        // here sunnyDataBean is still updated but nothing is sent to the listener.
        if (BaseBleService.type == 20005) {
            // Speed, time, distance, calories, count, heart rate, step frequency and cadence are
            // passed; the second and eighth positions get 0.
            mBaseBleService.lNewData.statusRunning(sunnyDataBean.getSpeed(),
                    0, sunnyDataBean.getElapsedTime(), sunnyDataBean.getDistance(),
                    sunnyDataBean.getCalories(), sunnyDataBean.getCount(), sunnyDataBean.getHeartRate(),
                    0, sunnyDataBean.getStepsFrequency(), sunnyDataBean.getCadence());
        } else if (BaseBleService.type == 20004) {
            // Speed, distance and cadence go out as 0, and the step count takes the sixth position
            // that type 20005 uses for the count.
            mBaseBleService.lNewData.statusRunning(0,
                    0, sunnyDataBean.getElapsedTime(), 0,
                    sunnyDataBean.getCalories(), sunnyDataBean.getSteps(), sunnyDataBean.getHeartRate(),
                    0, sunnyDataBean.getStepsFrequency(), 0);
        } else if (BaseBleService.type == 20001) {
            LogUtils.v("MiniBike  数据回调 : ",
                    "速度     : " + sunnyDataBean.getSpeed(),
                    "速度档位  : " + sunnyDataBean.getSpeedLevel(),
                    "运动时间  : " + sunnyDataBean.getElapsedTime(),
                    "运动距离  : " + sunnyDataBean.getDistance(),
                    "卡路里    : " + sunnyDataBean.getCalories(),
                    "设备状态  : " + mSunnydevicestateenum.getDeviceStateName(),
                    "踏频      : " + sunnyDataBean.getCadence());
            // ElectronicControl devices report through the state-aware callback instead, which
            // also sends start, pause and stop events; the return skips the plain statusRunning
            // call below.
            if (BaseBleService.mSunnyDeviceFromClassEnum == SunnyDeviceFromClassEnum.ElectronicControl) {
                electronicControlMiniBikeDataCallback();
                return;
            }
            // Here cadence occupies the ninth position, the one that carries step frequency for
            // types 20005 and 20004, and the tenth position is 0.
            mBaseBleService.lNewData.statusRunning(sunnyDataBean.getSpeed(),
                    0, sunnyDataBean.getElapsedTime(), sunnyDataBean.getDistance(),
                    sunnyDataBean.getCalories(), 0, sunnyDataBean.getHeartRate(),
                    0, sunnyDataBean.getCadence(), 0);

        } else if (BaseBleService.type == 20006) {
            LogUtils.v("MiniElliptical  数据回调 : ",
                    "速度     : " + sunnyDataBean.getSpeed(),
                    "速度档位  : " + sunnyDataBean.getSpeedLevel(),
                    "运动时间  : " + sunnyDataBean.getElapsedTime(),
                    "运动距离  : " + sunnyDataBean.getDistance(),
                    "卡路里    : " + sunnyDataBean.getCalories(),
                    "设备状态  : " + mSunnydevicestateenum.getDeviceStateName(),
                    "踏频      : " + sunnyDataBean.getCadence());
            // Same sub-class split as the 20001 branch, sharing
            // electronicControlMiniBikeDataCallback with it.
            if (BaseBleService.mSunnyDeviceFromClassEnum == SunnyDeviceFromClassEnum.ElectronicControl) {
                electronicControlMiniBikeDataCallback();
                return;
            }
            // Same argument layout as the 20001 branch, with cadence in the ninth position and 0
            // for the count.
            mBaseBleService.lNewData.statusRunning(sunnyDataBean.getSpeed(),
                    0, sunnyDataBean.getElapsedTime(), sunnyDataBean.getDistance(),
                    sunnyDataBean.getCalories(), 0, sunnyDataBean.getHeartRate(),
                    0, sunnyDataBean.getCadence(), 0);

        } else if (BaseBleService.type == 20007) {
            // The staircase callback checks the type again and handles both control sub-classes on
            // its own.
            staircaseMachineDataCallback();
        }

    }

    /**
     * 电控小室内车--数据回调
     */
    public void electronicControlMiniBikeDataCallback() {
        // Chooses the listener event from the state last decoded on the state channel; for
        // NoStatus or any other state no status event is sent, but the extension data below is
        // still pushed.
        if (mSunnydevicestateenum == SunnyDeviceStateEnum.StartState) {
            // statusStart goes out only on the first motion frame after the state became the start
            // state; clearing the flag leaves later frames with statusRunning alone.
            if (stateHasChanged) {
                mBaseBleService.lNewData.statusStart(0);
                stateHasChanged = false;
            }
            mBaseBleService.lNewData.statusRunning(sunnyDataBean.getSpeed(),
                    0, sunnyDataBean.getElapsedTime(), sunnyDataBean.getDistance(),
                    sunnyDataBean.getCalories(), 0, sunnyDataBean.getHeartRate(),
                    0, sunnyDataBean.getCadence(), 0);

        } else if (mSunnydevicestateenum == SunnyDeviceStateEnum.PauseState) {
            // Pause and stop events are repeated on every motion frame while the device stays in
            // that state, unlike statusStart.
            mBaseBleService.lNewData.statusPause(sunnyDataBean.getSpeed(),
                    0, sunnyDataBean.getElapsedTime(), sunnyDataBean.getDistance(),
                    sunnyDataBean.getCalories(), 0, sunnyDataBean.getHeartRate(), 0);
        } else if (mSunnydevicestateenum == SunnyDeviceStateEnum.StopState) {
            mBaseBleService.lNewData.statusStop(sunnyDataBean.getSpeed(),
                    0, sunnyDataBean.getElapsedTime(), sunnyDataBean.getDistance(),
                    sunnyDataBean.getCalories(), 0, sunnyDataBean.getHeartRate(), 0);
        }

        // Speed level, movement direction and mode switch are copied into the shared deviceData on
        // every call, whatever the state.
        deviceData.setSpeedLevel(sunnyDataBean.getSpeedLevel());
        deviceData.setMovementDirection(sunnyDataBean.getMovementDirection());
        deviceData.setModeSwitch(sunnyDataBean.getModeSwitch());
        mBaseBleService.lNewData.deviceDataExpansion(deviceData);
    }

    /**
     * 楼梯机 -- 数据回调
     */
    public void staircaseMachineDataCallback() {
        // The guard turns any call for another device type into a no-op; realTimeStateDataAnalysis
        // also calls this method, and it checks 20007 itself before doing so.
        if (BaseBleService.type == 20007) {
            LogUtils.v("StaircaseMachine  数据回调 : ",
                    "高度     : " + sunnyDataBean.getHeight(),
                    "运动时间  : " + sunnyDataBean.getElapsedTime(),
                    "卡路里    : " + sunnyDataBean.getCalories(),
                    "步数     : " + sunnyDataBean.getSteps(),
                    "步频      : " + sunnyDataBean.getStepsFrequency(),
                    "速度档位  : " + sunnyDataBean.getSpeedLevel(),
                    "楼层      : " + sunnyDataBean.getFloors());

            // Follows the same state logic as electronicControlMiniBikeDataCallback, but speed,
            // distance and cadence go out as 0 and the step count sits in the sixth position.
            if (BaseBleService.mSunnyDeviceFromClassEnum == SunnyDeviceFromClassEnum.ElectronicControl) {
                if (mSunnydevicestateenum == SunnyDeviceStateEnum.StartState) {
                    // When this runs from a state change on the state channel, statusStart is sent
                    // and the flag cleared there, so the following motion frame does not send it
                    // again.
                    if (stateHasChanged) {
                        mBaseBleService.lNewData.statusStart(0);
                        stateHasChanged = false;
                    }
                    mBaseBleService.lNewData.statusRunning(0,
                            0, sunnyDataBean.getElapsedTime(), 0,
                            sunnyDataBean.getCalories(), sunnyDataBean.getSteps(), sunnyDataBean.getHeartRate(),
                            0, 0, 0);

                } else if (mSunnydevicestateenum == SunnyDeviceStateEnum.PauseState) {
                    mBaseBleService.lNewData.statusPause(0,
                            0, sunnyDataBean.getElapsedTime(), 0,
                            sunnyDataBean.getCalories(), sunnyDataBean.getSteps(), sunnyDataBean.getHeartRate(), 0);
                } else if (mSunnydevicestateenum == SunnyDeviceStateEnum.StopState) {
                    mBaseBleService.lNewData.statusStop(0,
                            0, sunnyDataBean.getElapsedTime(), 0,
                            sunnyDataBean.getCalories(), sunnyDataBean.getSteps(), sunnyDataBean.getHeartRate(), 0);
                }
            } else {
                // Devices of any other sub-class get statusRunning on every call, with no start,
                // pause or stop events.
                mBaseBleService.lNewData.statusRunning(0,
                        0, sunnyDataBean.getElapsedTime(), 0,
                        sunnyDataBean.getCalories(), sunnyDataBean.getSteps(), sunnyDataBean.getHeartRate(),
                        0, 0, 0);
            }

            // The whole sunnyDataBean is attached as well, so the listener can also read fields
            // such as total height or remaining time that are not copied one by one.
            deviceData.setHeight(sunnyDataBean.getHeight());
            deviceData.setStepsFrequency(sunnyDataBean.getStepsFrequency());
            deviceData.setSpeedLevel(sunnyDataBean.getSpeedLevel());
            deviceData.setFloors(sunnyDataBean.getFloors());
            deviceData.setSunnyDataBean(sunnyDataBean);
            mBaseBleService.lNewData.deviceDataExpansion(deviceData);
        }
    }

    /**
     * 实时数据解析
     *
     * @param index
     * @param value
     */
    public void realTimeDataAnalysis(String index, int value) {
        // Identifiers are matched as lowercase hex text, so 2a to 2f have to arrive in lowercase;
        // each value is stored as the raw decoded integer with no unit scaling, and an unknown
        // identifier leaves sunnyDataBean unchanged.
        if (index.equals("20")) {
            //运动速度
            sunnyDataBean.setSpeed(value);
        } else if (index.equals("21")) {
            //实时踏频
            sunnyDataBean.setCadence(value);
        } else if (index.equals("22")) {
            //实时步频
            sunnyDataBean.setStepsFrequency(value);
        } else if (index.equals("23")) {
            //实时功率
            sunnyDataBean.setPower(value);
        } else if (index.equals("24")) {
            //卡路里消耗
            sunnyDataBean.setCalories(value);
        } else if (index.equals("25")) {
            //实时心率
            sunnyDataBean.setHeartRate(value);
        } else if (index.equals("26")) {
            //运动时间
            sunnyDataBean.setElapsedTime(value);
        } else if (index.equals("27")) {
            //剩余时间
            sunnyDataBean.setRemainingTime(value);
        } else if (index.equals("28")) {
            //运动次数
            sunnyDataBean.setCount(value);
        } else if (index.equals("29")) {
            //实时步数
            sunnyDataBean.setSteps(value);
        } else if (index.equals("30")) {
            //实时高度
            sunnyDataBean.setHeight(value);
        } else if (index.equals("31")) {
            //总高度
            sunnyDataBean.setTotalHeight(value);
        } else if (index.equals("32")) {
            //楼层
            sunnyDataBean.setFloors(value);
        } else if (index.equals("2a")) {
            //距离
            sunnyDataBean.setDistance(value);
        } else if (index.equals("2b")) {
            //总距离
            sunnyDataBean.setTotalDistance(value);
        } else if (index.equals("2c")) {
            //当前阻力档位
            sunnyDataBean.setResistanceLevel(value);
        } else if (index.equals("2d")) {
            //当前坡度档位
            sunnyDataBean.setInclination(value);
        } else if (index.equals("2e")) {
            //总次数
            sunnyDataBean.setTotalCount(value);
        } else if (index.equals("2f")) {
            //总步数
            sunnyDataBean.setTotalSteps(value);
        } else if (index.equals("60")) {
            //当前模式开关
            sunnyDataBean.setModeSwitch(value);
        } else if (index.equals("61")) {
            //速度档位
            sunnyDataBean.setSpeedLevel(value);
        } else if (index.equals("62")) {
            //运动方向
            sunnyDataBean.setMovementDirection(value);
        }

    }


    /**
     * 设备--状态--数据分包
     *
     * @param arr
     * @param len
     * @param uuid
     * @param bulToothBlockingQueue
     */
    public void equipmentStateDataSubcontracting(byte[] arr, int len, UUID uuid, List<BuleToothDataModel> bulToothBlockingQueue) {
        // Fragments of two bytes or fewer are dropped here instead of being appended, unlike on
        // the motion channel.
        if (len <= 2) {
            return;
        }
        List<String> s = Arrays.asList(HexUtil.hexToString(HexUtil.formatHexString(arr, false)));
        // A fragment starting with 5a 04 00 begins a new state frame and throws away any partial
        // one.
        if (s.get(0).equals("5a") && s.get(1).equals("04") && s.get(2).equals("00")) {
            equipmentStatusDataBytes.clear();
            equipmentStatusDataBytes.addAll(s);
        } else {
            equipmentStatusDataBytes.addAll(s);
        }
        // As on the motion channel, completion is judged by the header and a final a5, and a frame
        // that fails the checksum stays buffered.
        if (equipmentStatusDataBytes.get(0).equals("5a") && equipmentStatusDataBytes.get(1).equals("04") && equipmentStatusDataBytes.get(2).equals("00")
                && equipmentStatusDataBytes.get(equipmentStatusDataBytes.size() - 1).equals("a5")) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < equipmentStatusDataBytes.size(); i++) {
                stringBuilder.append(equipmentStatusDataBytes.get(i));
            }
            //数据包校验--通过
            if (packetCheck("设备--状态--数据校验", equipmentStatusDataBytes)) {
                //开始解析数据
                equipmentStateDataAnalysisData(equipmentStatusDataBytes);
            }
        }

    }

    /**
     * 设备--状态--解析数据
     */
    public void equipmentStateDataAnalysisData(List<String> strings) {
        List<String> data = strings.subList(4, strings.size() - 2);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            stringBuilder.append(" ").append(data.get(i));
        }
        LogUtils.v("看数据   -->  设备状态解析数据 --> 完整数据", " " + stringBuilder.toString());


        // Same payload slicing and record walk as the motion parser, but each identifier gets its
        // own handling.
        int begin = 0;
        for (int i = 0; i < data.size(); i++) {
            //开始解析每一段数据
            if (begin == i) {
                //获取标识位后的长度
                int length = Integer.parseInt(data.get(begin), 16);
                List<String> strings1 = data.subList(begin + 1, begin + length + 1);
                //标识位
                String index = strings1.get(0);
                //数据位
                List<String> strings2 = strings1.subList(1, length);
                // f1 carries a little-endian state code; the record 02 f1 01 gives identifier f1
                // and state value 1.
                if (index.equals("f1")) {
                    //低位在前，需要将16进制数据翻转
                    Collections.reverse(strings2);
                    StringBuilder stringBuilder1 = new StringBuilder();
                    for (int j = 0; j < strings2.size(); j++) {
                        stringBuilder1.append(strings2.get(j));
                    }
                    realTimeStateDataAnalysis(index, Integer.parseInt(stringBuilder1.toString(), 16));
                }
                // f3 value bytes are passed in wire order, since realTimeModeParsing builds its
                // own two-byte fields by position.
                if (index.equals("f3")) {
                    realTimeModeParsing(strings2);
                }
                // f4 is only logged; identifiers other than f1, f3 and f4 are skipped without
                // effect.
                if (index.equals("f4")) {
                    userModeParameterChangeParsing(strings2);
                }

                // Advances past the record whatever its identifier was.
                begin = begin + length + 1;
            }

        }

    }

    /**
     * 实时设备状态数据解析
     */
    public void realTimeStateDataAnalysis(String index, int value) {
        if (index.equals("f1")) {
            SunnyDeviceStateEnum sunnyDeviceEnum = SunnyDeviceStateEnum.getSunnyDeviceEnum(value);
            LogUtils.v("看数据   -->  实时状态解析", " " + sunnyDeviceEnum.getDeviceStateName());
            // A repeated report of the same state does nothing, so the error events and the
            // extension push below happen once per change.
            if (mSunnydevicestateenum != sunnyDeviceEnum) {
                // The flag is consumed by the callbacks that send statusStart, either the
                // staircase call below or the next motion frame.
                stateHasChanged = true;
                mSunnydevicestateenum = sunnyDeviceEnum;
                // SafetyValveFallsOffState and EquipmentFailureState changes are both reported
                // through statusError, with the same text in both arguments.
                if (sunnyDeviceEnum == SunnyDeviceStateEnum.SafetyValveFallsOffState) {
                    //安全阀脱落
                    mBaseBleService.lNewData.statusError(context.getResources().getString(R.string.lock_off), context.getResources().getString(R.string.lock_off));
                }
                if (mSunnydevicestateenum == SunnyDeviceStateEnum.EquipmentFailureState) {
                    //设备故障
                    mBaseBleService.lNewData.statusError(SunnyDeviceStateEnum.EquipmentFailureState.getDeviceStateName(), SunnyDeviceStateEnum.EquipmentFailureState.getDeviceStateName());
                }
                // For type 20007 the staircase callback runs at once, so the listener sees start,
                // pause or stop without waiting for the next motion frame.
                if (BaseBleService.type == 20007) {
                    //楼梯机
                    staircaseMachineDataCallback();
                }
                // The new state is pushed in deviceData for every device type.
                deviceData.setSunnydevicestateenum(sunnyDeviceEnum);
                mBaseBleService.lNewData.deviceDataExpansion(deviceData);
            }

        }

    }

    /**
     * 实时模式状态
     *
     * @param data
     */
    public void realTimeModeParsing(List<String> data) {
        // Expects the f3 value bytes in wire order: 0 mode, 1 program category or low byte of the
        // paragraph index, 2 high byte of that index, 3 segment position, 4 and 5 exercise time, 6
        // and 7 target value; fewer than eight bytes make a get throw.
        LogUtils.v("看数据   -->  实时模式状态", data.toString());
        int modeType;//模式类型
        // Mode codes 00 to 04 map to 0 to 4; any other code gives -1, which still reaches
        // getModeType below.
        switch (data.get(0)) {
            case "00":
                //00表示空闲模式
                modeType = 0;
                break;
            case "01":
                //01表示目标模式
                modeType = 1;
                break;
            case "02":
                //02表示编程模式
                modeType = 2;
                break;
            case "03":
                //03表示用户模式
                modeType = 3;
                break;
            case "04":
                //04表示均衡模式
                modeType = 4;
                break;
            default:
                modeType = -1;
                break;
        }
        // For programming and user modes this same byte also serves as the low byte of the
        // paragraph index.
        String programCategory = data.get(1);//程序类别

        switch (modeType) {
            case 0:
                //空闲模式
                break;
            case 1:
                //目标模式
                switch (programCategory) {
                    // A category not listed here leaves whatever target mode an earlier frame
                    // stored in deviceData, and the calorie check below reads that stored value.
                    case "01":
                        //01表示时间目标
                        deviceData.setSunnyTargetModeEnum(SunnyTargetModeEnum.TARGET_MODE_TIME);
                        break;
                    case "02":
                        //02表示卡路里目标
                        deviceData.setSunnyTargetModeEnum(SunnyTargetModeEnum.TARGET_MODE_CALORIES);
                        break;
                    case "04":
                        //04表示距离目标
                        deviceData.setSunnyTargetModeEnum(SunnyTargetModeEnum.TARGET_MODE_DISTANCE);
                        break;
                    case "08":
                        //08表示心率报警
                        deviceData.setSunnyTargetModeEnum(SunnyTargetModeEnum.TARGET_MODE_HEART_RATE_ALARM);
                        break;
                    case "10":
                        //16表示次数目标
                        deviceData.setSunnyTargetModeEnum(SunnyTargetModeEnum.TARGET_MODE_NUMBER_TIMES);
                        break;
                    case "20":
                        //32表示步数目标
                        deviceData.setSunnyTargetModeEnum(SunnyTargetModeEnum.TARGET_MODE_STEPS);
                        break;
                }
                break;
            // Bytes 2 and 1 are joined high byte first; for bytes 1 and 2 equal to 05 00 the text
            // is 0005, so the paragraph index is 5.
            case 2:
                //编程模式
                //段落索引   高位在后，需要将16进制数据翻转
                deviceData.setParagraphIndex(Integer.parseInt(data.get(2) + data.get(1), 16));
                break;
            case 3:
                //用户模式
                //段落索引   高位在后，需要将16进制数据翻转
                deviceData.setParagraphIndex(Integer.parseInt(data.get(2) + data.get(1), 16));
                break;
            case 4:
                //均衡模式
                switch (programCategory) {
                    // Both equalize-mode categories are recognised but change nothing in
                    // deviceData.
                    case "01":
                        //01表示手动
                        break;
                    case "02":
                        //02表示自动心率模式
                        break;
                }
                break;

        }

        // Parsed for every mode but stored only for modes 2 and 3, so other modes keep the
        // previous position in deviceData.
        int procedurePosition = Integer.parseInt(data.get(3), 16);//段落位置
        if (modeType == 2 || modeType == 3) {//只取编程模式和用户模式
            deviceData.setCurrentSegmentPosition(procedurePosition);
        }

        //高位在后，需要将16进制数据翻转
        int setupExerciseTime = Integer.parseInt(data.get(5) + data.get(4), 16);
        //高位在后，需要将16进制数据翻转
        int targetValue = Integer.parseInt(data.get(7) + data.get(6), 16);

        // Both values join their second byte as the high byte; bytes 2c 01 give 0x012c, which is
        // 300.
        LogUtils.v("看数据   -->  实时模式状态",
                "模式 : " + SunnyProcedureModeType.Companion.getModeType(modeType),
                "段落 : " + procedurePosition,
                "时间 : " + setupExerciseTime,
                "值   : " + targetValue);

        deviceData.setSunnyProcedureModeType(SunnyProcedureModeType.Companion.getModeType(modeType));
        deviceData.setSetupExerciseTime(setupExerciseTime);
        deviceData.setTargetValue(targetValue);

        // Calorie targets are divided by ten with integer division, so a raw value of 1234 is
        // stored as 123; other target kinds and modes keep the raw value set just above.
        if (deviceData.getSunnyProcedureModeType() == SunnyProcedureModeType.TARGET_MODE) {
            if (deviceData.getSunnyTargetModeEnum() == SunnyTargetModeEnum.TARGET_MODE_CALORIES) {
                deviceData.setTargetValue(targetValue / 10);
            }
        }
        // Pushed for every f3 record, idle mode included.
        mBaseBleService.lNewData.deviceDataExpansion(deviceData);

    }

    /**
     * 用户模式参数变化
     *
     * @param data
     */
    public void userModeParameterChangeParsing(List<String> data) {
        // Only logs the bytes; no field is changed.
        LogUtils.v("看数据   -->  用户模式参数变化", data.toString());

    }


    /**
     * 设备--设备基本信息--数据分包
     */
    public void equipmentBasicInformationDataSubcontracting(byte[] arr, int len, UUID uuid, List<BuleToothDataModel> bulToothBlockingQueue) {
        // As on the state channel, fragments of two bytes or fewer are dropped.
        if (len <= 2) {
            return;
        }
        // A fragment with the 01 or 06 header restarts its own buffer and empties the other one.
        // Any other fragment is appended to both the 01 buffer and the 06 buffer.
        List<String> s = Arrays.asList(HexUtil.hexToString(HexUtil.formatHexString(arr, false)));
        if (s.get(0).equals("5a") && s.get(1).equals("01") && s.get(2).equals("00")) {
            deviceBasicInformationDataBytes.clear();
            deviceBasicInformationDataBytes.addAll(s);
        } else if (s.get(0).equals("5a") && s.get(1).equals("06") && s.get(2).equals("00")) {
            deviceBasicInformationDataBytes.clear();
        } else {
            deviceBasicInformationDataBytes.addAll(s);
        }
        // The isEmpty check matters because an 06 header leaves this buffer empty.
        if (!deviceBasicInformationDataBytes.isEmpty() && deviceBasicInformationDataBytes.get(0).equals("5a") && deviceBasicInformationDataBytes.get(1).equals("01") && deviceBasicInformationDataBytes.get(2).equals("00")
                && deviceBasicInformationDataBytes.get(deviceBasicInformationDataBytes.size() - 1).equals("a5")) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < deviceBasicInformationDataBytes.size(); i++) {
                stringBuilder.append(deviceBasicInformationDataBytes.get(i));
            }
            LogUtils.v("设备基本信息解析   ---   分包处理", "UUID :  " + uuid, stringBuilder.toString());
            //数据包校验--通过
            if (packetCheck("设备--设备基本信息--数据校验", deviceBasicInformationDataBytes)) {
                //开始解析数据
                equipmentBasicInformationDataAnalysisData(deviceBasicInformationDataBytes);
            }
        }

        // The mode-range buffer follows the same rules with 01 and 06 swapped, so only one of the
        // two buffers can hold a frame that starts with its own header at any time.
        if (s.get(0).equals("5a") && s.get(1).equals("06") && s.get(2).equals("00")) {
            modeRangeDataBytes.clear();
            modeRangeDataBytes.addAll(s);
        } else if (s.get(0).equals("5a") && s.get(1).equals("01") && s.get(2).equals("00")) {
            modeRangeDataBytes.clear();
        } else {
            modeRangeDataBytes.addAll(s);
        }
        // Same completion rule as above: header 5a 06 00, a final a5, then the checksum.
        if (!modeRangeDataBytes.isEmpty() && modeRangeDataBytes.get(0).equals("5a") && modeRangeDataBytes.get(1).equals("06") && modeRangeDataBytes.get(2).equals("00")
                && modeRangeDataBytes.get(modeRangeDataBytes.size() - 1).equals("a5")) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < modeRangeDataBytes.size(); i++) {
                stringBuilder.append(modeRangeDataBytes.get(i));
            }
            //数据包校验--通过
            if (packetCheck("设备--模式范围--数据校验", modeRangeDataBytes)) {
                //开始解析数据
                modeRangeDataAnalysisData(modeRangeDataBytes);
            }
        }

    }

    /**
     * 设备--设备基本信息--解析数据
     */
    public void equipmentBasicInformationDataAnalysisData(List<String> strings) {
        // Same record walk as the motion parser, but the value bytes are neither reversed nor
        // converted here; they go on as one hex string in wire order.
        List<String> data = strings.subList(4, strings.size() - 2);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            stringBuilder.append(" ").append(data.get(i));
        }
        LogUtils.v("看数据   -->  设备基本信息 --> 完整数据", " " + stringBuilder.toString());


        int begin = 0;
        for (int i = 0; i < data.size(); i++) {
            //开始解析每一段数据
            if (begin == i) {
                //获取标识位后的长度
                int length = Integer.parseInt(data.get(begin), 16);
                List<String> strings1 = data.subList(begin + 1, begin + length + 1);
                //标识位
                String index = strings1.get(0);
                //数据位
                List<String> strings2 = strings1.subList(1, length);
                StringBuilder stringBuilder1 = new StringBuilder();
                for (int j = 0; j < strings2.size(); j++) {
                    stringBuilder1.append(strings2.get(j));
                }
                // For the record 04 05 ab cd ef the identifier is 05 and the value passed on is
                // abcdef.
                deviceBasicInformationDetailsParsing(index, stringBuilder1.toString());
                begin = begin + length + 1;
            }

        }

    }

    /**
     * 设备数据信息细节解析
     */
    public void deviceBasicInformationDetailsParsing(String index, String value) {
        // Identifiers 01 to 04 are only logged, 05, 06 and 14 to 17 fill sunnydeviceinformation,
        // and any other identifier is ignored.
        switch (index) {
            case "01":
                LogUtils.v("设备数据细节解析   --> key :" + index + "    value :" + value, "模组软件版本 --> " + HexUtil.hexStringToString(value));
                break;
            case "02":
                // A value that parses to zero is logged as the private protocol, any other value
                // as the main-control module.
                LogUtils.v("设备数据细节解析   --> key :" + index + "    value :" + value,
                        "模组功能选择 --> " + (Integer.parseInt(value, 16) == 0 ? "私有协议" : "主控模组"));
                break;
            case "03":
                LogUtils.v("设备数据细节解析    --> key :" + index + "    value :" + value,
                        "设备主类 --> " + SunnyDeviceMainClassEnum.getSunnyDeviceEnum(value));
                break;
            case "04":
                LogUtils.v("设备数据细节解析    --> key :" + index + "    value :" + value,
                        "设备从类 --> " + SunnyDeviceFromClassEnum.getSunnyDeviceEnum(value));
                break;
            case "05":
                // Character j of the binary text returned by HexUtil sets flag j, with 1 meaning
                // true; the bytes are converted in wire order here, unlike identifier 14, and
                // characters past position 14 are ignored.
                String s = HexUtil.hexString2binaryStringWhole(value);
                for (int j = 0; j < s.length(); j++) {
                    boolean aBoolean = String.valueOf(s.charAt(j)).equals("1");
                    switch (j) {
                        case 0:
                            sunnydeviceinformation.setSpeedSupportedSwitch(aBoolean);
                            break;

                        case 1:
                            sunnydeviceinformation.setCadenceSupportedSwitch(aBoolean);
                            break;

                        case 2:
                            sunnydeviceinformation.setPowerSupportedSwitch(aBoolean);
                            break;

                        case 3:
                            sunnydeviceinformation.setEnergySupportedSwitch(aBoolean);
                            break;

                        case 4:
                            sunnydeviceinformation.setHeartRateSupportedSwitch(aBoolean);
                            break;

                        case 5:
                            sunnydeviceinformation.setTrainingTimeSupportedSwitch(aBoolean);
                            break;

                        case 6:
                            sunnydeviceinformation.setCountSupportedSwitch(aBoolean);
                            break;

                        case 7:
                            sunnydeviceinformation.setDistanceSupportedSwitch(aBoolean);
                            break;

                        case 8:
                            sunnydeviceinformation.setResistanceLevelSupportedSwitch(aBoolean);
                            break;

                        case 9:
                            sunnydeviceinformation.setInclinationSupportedSwitch(aBoolean);
                            break;

                        case 10:
                            sunnydeviceinformation.setModeSwitchSupportedSwitch(aBoolean);
                            break;

                        case 11:
                            sunnydeviceinformation.setMovementDirectionSupportedSwitch(aBoolean);
                            break;

                        case 12:
                            sunnydeviceinformation.setStepSupportedSwitch(aBoolean);
                            break;

                        case 13:
                            sunnydeviceinformation.setNumberFloorsSupportedSwitch(aBoolean);
                            break;

                        case 14:
                            sunnydeviceinformation.setHeightSupportedSwitch(aBoolean);
                            break;
                    }
                }
                break;
            case "06":
                // Same character-to-flag mapping for the settable fields, covering positions 0 to
                // 10 and ignoring the rest.
                String regionalEdits = HexUtil.hexString2binaryStringWhole(value);
                for (int j = 0; j < regionalEdits.length(); j++) {
                    boolean aBoolean = String.valueOf(regionalEdits.charAt(j)).equals("1");
                    switch (j) {
                        case 0:
                            sunnydeviceinformation.setSetSpeed(aBoolean);
                            break;
                        case 1:
                            sunnydeviceinformation.setSetSpeedLevel(aBoolean);
                            break;
                        case 2:
                            sunnydeviceinformation.setSetResistance(aBoolean);
                            break;
                        case 3:
                            sunnydeviceinformation.setSetInclination(aBoolean);
                            break;
                        case 4:
                            sunnydeviceinformation.setSetMovementDirection(aBoolean);
                            break;
                        case 5:
                            sunnydeviceinformation.setSetModeSwitch(aBoolean);
                            break;
                        case 6:
                            sunnydeviceinformation.setSetSystemUnit(aBoolean);
                            break;
                        case 7:
                            sunnydeviceinformation.setSetTargetMode(aBoolean);
                            break;
                        case 8:
                            sunnydeviceinformation.setSetUserCustomMode(aBoolean);
                            break;
                        case 9:
                            sunnydeviceinformation.setSetEqualizeMode(aBoolean);
                            break;
                        case 10:
                            sunnydeviceinformation.setSetProgrammingMode(aBoolean);
                            break;
                    }
                }
                break;
            case "14":
                // The bytes are reversed before conversion, so for the value 01 02 the binary text
                // is built from 0201.
                List<String> objects1 = Arrays.asList(HexUtil.hexToString(value));
                //低位在前，需要将16进制数据翻转
                Collections.reverse(objects1);
                StringBuilder stringBuilder1 = new StringBuilder();
                for (int j = 0; j < objects1.size(); j++) {
                    stringBuilder1.append(objects1.get(j));
                }
                String targetModeDict = HexUtil.hexString2binaryStringWhole(stringBuilder1.toString());
                LogUtils.v("设备数据细节解析    --> key :" + index + "    value :" + value,
                        "目标模式配置 --> " + targetModeDict);
                // Only positions 0 to 5 set flags; the remaining characters fall to the default
                // branch.
                for (int j = 0; j < targetModeDict.length(); j++) {
                    boolean aBoolean = String.valueOf(targetModeDict.charAt(j)).equals("1");
                    switch (j) {
                        case 0:
                            sunnydeviceinformation.setSupportTargetTime(aBoolean);
                            break;
                        case 1:
                            sunnydeviceinformation.setSupportTargetCalories(aBoolean);
                            break;
                        case 2:
                            sunnydeviceinformation.setSupportTargetDistance(aBoolean);
                            break;
                        case 3:
                            sunnydeviceinformation.setSupportTargetHeartRateAlarm(aBoolean);
                            break;
                        case 4:
                            sunnydeviceinformation.setSupportTargetNumberOfTimes(aBoolean);
                            break;
                        case 5:
                            sunnydeviceinformation.setSupportTargetSteps(aBoolean);
                            break;
                        default:
                            break;
                    }
                }
                break;

            case "15":
                // Layout: byte 0 mode count, byte 1 flag bits, bytes 2 and 3 default start time
                // with byte 3 as the high byte, byte 4 segment count; a value shorter than five
                // bytes leaves the previous settings untouched.
                List<String> objects = Arrays.asList(HexUtil.hexToString(value));
                LogUtils.v("设备数据细节解析    --> key :" + index + "    value :" + value,
                        "编程模式配置 --> " + objects);
                //数据不足5个字节时不解析
                if (objects.size() > 4) {
                    // With bytes 03 0f 2c 01 05 the count is 3, the default start time 0x012c or
                    // 300, and the segment count 5.
                    sunnydeviceinformation.setProgrammingModeQuantity(Integer.parseInt(objects.get(0), 16));
                    // Only the first four characters of the binary text for byte 1 map to flags.
                    String programmingModeDict = HexUtil.hexString2binaryStringWhole(objects.get(1));
                    for (int j = 0; j < programmingModeDict.length(); j++) {
                        boolean aBoolean = String.valueOf(programmingModeDict.charAt(j)).equals("1");
                        switch (j) {
                            case 0:
                                sunnydeviceinformation.setProgrammingModeSpeed(aBoolean);
                                break;
                            case 1:
                                sunnydeviceinformation.setProgrammingModeSpeedGear(aBoolean);
                                break;
                            case 2:
                                sunnydeviceinformation.setProgrammingModeSlope(aBoolean);
                                break;
                            case 3:
                                sunnydeviceinformation.setProgrammingModeResistance(aBoolean);
                                break;
                        }
                    }
                    sunnydeviceinformation.setProgrammingModeDefaultStartTime(Integer.parseInt(objects.get(3) + objects.get(2), 16));
                    sunnydeviceinformation.setProgrammingModeNumberOfSegments(Integer.parseInt(objects.get(4), 16));

                }
                break;

            case "16":
                // Same layout, length check and example as identifier 15, stored in the user-mode
                // fields.
                List<String> objects2 = Arrays.asList(HexUtil.hexToString(value));
                LogUtils.v("设备数据细节解析    --> key :" + index + "    value :" + value,
                        "用户模式配置 --> " + objects2);

                //数据不足5个字节时不解析
                if (objects2.size() > 4) {
                    sunnydeviceinformation.setUserModeQuantity(Integer.parseInt(objects2.get(0), 16));
                    String userModeDict = HexUtil.hexString2binaryStringWhole(objects2.get(1));
                    for (int j = 0; j < userModeDict.length(); j++) {
                        boolean aBoolean = String.valueOf(userModeDict.charAt(j)).equals("1");
                        switch (j) {
                            case 0:
                                sunnydeviceinformation.setUserModeSpeed(aBoolean);
                                break;
                            case 1:
                                sunnydeviceinformation.setUserModeSpeedGear(aBoolean);
                                break;
                            case 2:
                                sunnydeviceinformation.setUserModeSlope(aBoolean);
                                break;
                            case 3:
                                sunnydeviceinformation.setUserModeResistance(aBoolean);
                                break;
                        }
                    }
                    sunnydeviceinformation.setUserModeDefaultStartTime(Integer.parseInt(objects2.get(3) + objects2.get(2), 16));
                    sunnydeviceinformation.setUserModeNumberOfSegments(Integer.parseInt(objects2.get(4), 16));

                }
                break;

            case "17":
                // Reversed like identifier 14 before conversion into binary text.
                List<String> objects3 = Arrays.asList(HexUtil.hexToString(value));
                //低位在前，需要将16进制数据翻转
                Collections.reverse(objects3);
                StringBuilder stringBuilder2 = new StringBuilder();
                for (int j = 0; j < objects3.size(); j++) {
                    stringBuilder2.append(objects3.get(j));
                }
                // Only positions 0 and 1 set flags; all later characters are ignored.
                String equilibriumModeDict = HexUtil.hexString2binaryStringWhole(stringBuilder2.toString());
                for (int j = 0; j < equilibriumModeDict.length(); j++) {
                    boolean aBoolean = String.valueOf(equilibriumModeDict.charAt(j)).equals("1");
                    switch (j) {
                        case 0:
                            sunnydeviceinformation.setEquilibriumModeHeartRateMaintaining(aBoolean);
                            break;
                        case 1:
                            sunnydeviceinformation.setEquilibriumModeWattsKeep(aBoolean);
                            break;
                        default:
                            break;
                    }
                }
                break;

        }

    }


    /**
     * 模式范围--解析数据
     *
     * @param modeRangeData
     */
    public void modeRangeDataAnalysisData(List<String> modeRangeData) {
        // Unlike the other parsers this one reads fixed positions of the whole frame: entry 4
        // holds the first record's length byte, entry 5 its identifier and entry 6 the byte after
        // it, so only the first record is decoded.
        List<String> data = modeRangeData.subList(4, modeRangeData.size() - 2);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            stringBuilder.append(" ").append(data.get(i));
        }
        //modeRangeData  包含头部，长度，校验，尾部的完整数据
        //stringBuilder  只包含数据本身，再去掉长度的完整数据
        LogUtils.v("模式范围   -->  模式范围->解析数据", modeRangeData.toString(), stringBuilder);
        String index = modeRangeData.get(5);
        String sort = modeRangeData.get(6);

        // For 70, entry 7 is not read; the four values start at entry 8.
        if (index.equals("70")) {
            //目标模式的范围  标识位:70，类别(1字节)，当前模式参数，最大值，最小值，步进
            int currentModeParameters = 0;
            int maximum = 0;
            int minimum = 0;
            int step = 0;
            // With category 08 each value is one byte at entries 8 to 11; any other category reads
            // four two-byte values, low byte first, from entries 8 to 15.
            if (sort.equals("08")) {
                currentModeParameters = Integer.parseInt(modeRangeData.get(8), 16);
                maximum = Integer.parseInt(modeRangeData.get(9), 16);
                minimum = Integer.parseInt(modeRangeData.get(10), 16);
                step = Integer.parseInt(modeRangeData.get(11), 16);
            } else {
                //高位在后，需要将16进制数据翻转  2个字节 4个长度
                currentModeParameters = Integer.parseInt(modeRangeData.get(9) + modeRangeData.get(8), 16);
                // Example: entries 10 and 11 holding 10 27 give 0x2710, which is 10000.
                maximum = Integer.parseInt(modeRangeData.get(11) + modeRangeData.get(10), 16);
                minimum = Integer.parseInt(modeRangeData.get(13) + modeRangeData.get(12), 16);
                step = Integer.parseInt(modeRangeData.get(15) + modeRangeData.get(14), 16);
            }

            LogUtils.v("模式范围   -->  解析",
                    "目标模式　索引 : " + index + "    类别:" + sort + "    默认值:" + currentModeParameters + "    最大值:" + maximum + "    最小值: " + minimum + "    步进: " + step);
        }
        // For 71 and 72 entry 6 is read as the paragraph index and entry 7 as the category, so the
        // category sits one byte later than for 70 and 74.
        if (index.equals("71")) {
            //编程模式的范围  标识位:71，类别(1字节)，当前段落(1字节），当前模式参数1 ，  当前模式参数2 ，  当前模式参数3 ，  当前模式参数4 ，  当前模式参数5....
            List<String> programModeData = modeRangeData.subList(8, modeRangeData.size() - 2);
            // programModeData runs from entry 8 up to, but not including, the checksum.
            int paragraphIndex = Integer.parseInt(modeRangeData.get(6), 16);

            sort = modeRangeData.get(7);
            LogUtils.v("模式范围   -->  解析",
                    "编程模式　索引 : " + index + "  类别:" + sort + "  当前段落 : " + paragraphIndex, "段落数据 : " + programModeData.toString());
            StringBuilder stringBuilder1 = new StringBuilder();
            // Category 02 treats each byte as one value from 0 to 255; any other category reads
            // pairs low byte first.
            if (sort.equals("02")) {
                //范围  0-255
                for (int j = 0; j < programModeData.size(); j++) {
                    stringBuilder1.append("  ").append(Integer.parseInt(programModeData.get(j), 16));
                }
            } else {
                // The cast to short makes pairs from 80 00 up come out negative, so ff ff becomes
                // -1; an odd byte count makes get(j + 1) throw.
                for (int j = 0; j < programModeData.size(); j += 2) {
                    //高位在后，需要将16进制数据翻转
                    stringBuilder1.append((short) Integer.parseInt(programModeData.get(j + 1) + programModeData.get(j), 16)).append("  ");

                }

            }

        }

        if (index.equals("72")) {
            //用户模式的范围  标识位:72，类别(1字节)，当前段落(1字节），当前模式参数1 ，  当前模式参数2 ，  当前模式参数3 ，  当前模式参数4 ，  当前模式参数5....
            List<String> programModeData = modeRangeData.subList(8, modeRangeData.size() - 2);
            int paragraphIndex = Integer.parseInt(modeRangeData.get(6), 16);

            sort = modeRangeData.get(7);

            LogUtils.v("模式范围   -->  解析",
                    "用户模式　索引 : " + index + "  类别:" + sort + "  当前段落 :  " + paragraphIndex, "段落数据 : " + programModeData.toString());
            StringBuilder stringBuilder1 = new StringBuilder();
            ArrayList<Short> list = new ArrayList<>();
            // Same decoding as for 71, but each value is also collected in list.
            if (sort.equals("02")) {
                //范围  0-255
                for (int j = 0; j < programModeData.size(); j++) {
                    stringBuilder1.append("  ").append((short) Integer.parseInt(programModeData.get(j), 16));
                    list.add((short) Integer.parseInt(programModeData.get(j), 16));
                }
            } else {
                for (int j = 0; j < programModeData.size(); j += 2) {
                    //高位在后，需要将16进制数据翻转
                    stringBuilder1.append((short) Integer.parseInt(programModeData.get(j + 1) + programModeData.get(j), 16)).append("  ");
                    list.add((short) Integer.parseInt(programModeData.get(j + 1) + programModeData.get(j), 16));
                }

            }

            // One ProgramModeData built from this frame is handed to
            // deviceData.addModeInformation, then deviceData is pushed at once.
            deviceData.addModeInformation(new ProgramModeData(index, sort, paragraphIndex, list, ""));
            mBaseBleService.lNewData.deviceDataExpansion(deviceData);

        }

        if (index.equals("74")) {
            //均衡模式的范围  标识位:74，类别(1字节)，当前模式参数，最大值，最小值，步进
            int currentModeParameters = 0;
            int maximum = 0;
            int minimum = 0;
            int step = 0;
            // Same layout as 70, except that the single-byte case is category 01.
            if (sort.equals("01")) {
                currentModeParameters = Integer.parseInt(modeRangeData.get(8), 16);
                maximum = Integer.parseInt(modeRangeData.get(9), 16);
                minimum = Integer.parseInt(modeRangeData.get(10), 16);
                step = Integer.parseInt(modeRangeData.get(11), 16);
            } else {
                //高位在后，需要将16进制数据翻转
                currentModeParameters = Integer.parseInt(modeRangeData.get(9) + modeRangeData.get(8), 16);
                maximum = Integer.parseInt(modeRangeData.get(11) + modeRangeData.get(10), 16);
                minimum = Integer.parseInt(modeRangeData.get(13) + modeRangeData.get(12), 16);
                step = Integer.parseInt(modeRangeData.get(15) + modeRangeData.get(14), 16);
            }

            LogUtils.v("模式范围   -->  解析",
                    "均衡模式　索引 : " + index + "    类别:" + sort + "    默认值:" + currentModeParameters + "    最大值:" + maximum + "    最小值: " + minimum + "    步进: " + step);
        }


    }


    /**
     * 公里换算为英里
     **/
    public int kilometersToMilesRatio(int kilometers) {
        // BigDecimal.valueOf keeps 0.6214 as its decimal text, and intValue drops the fraction
        // toward zero, so 10 km gives 6.214 and returns 6.
        int miles = (BigDecimal.valueOf(kilometers).multiply(BigDecimal.valueOf(0.6214))).intValue();
        return miles;

    }


    /**
     * 确认校验位, key 为日志标识, data 为需要校验的数据
     **/
    public boolean packetCheck(String key, List<String> data) {
        // Sums every entry from the type byte up to the one before the checksum, leaving out the
        // 5a header, the checksum itself and the a5 trailer.
        int calculateSum = 0;
        List<String> s = data.subList(1, data.size() - 2);
        for (int i = 0; i < s.size(); i++) {
            // A non-hex entry makes parseInt throw, and the exception reaches the catch in
            // processSunntReadData.
            calculateSum += Integer.parseInt(s.get(i), 16);
        }
        // The low byte of the sum is compared as two-digit hex text with the received checksum.
        // So 04+00+03+02+f1+01 sums to fb and matches the checksum fb, and a
        // sum of 1fb after a carry also matches fb. The format gives lowercase digits, which
        // matches the lowercase literals used throughout this class.
        if (String.format("%02x", calculateSum & 0xff).equals(data.get(data.size() - 2))) {
            // A failed check only logs and returns false; the calling reassembly method keeps its
            // buffer as it is.
            LogUtils.v(key + "   -->  数据包校验" + "   ---  校验通过");
            return true;
        } else {
            LogUtils.v(key + "   -->  数据包校验" + "   ---  校验失败");
            return false;
        }
    }

    /**
     * Filled field by field by identifiers 05, 06 and 14 to 17; a later frame overwrites only the
     * flags and values its records carry, so settings from earlier frames remain.
     */
    SunnyDeviceInformation sunnydeviceinformation = new SunnyDeviceInformation();

}
