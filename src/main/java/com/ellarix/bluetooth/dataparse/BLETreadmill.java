package com.ellarix.bluetooth.dataparse;

import android.content.Context;
import android.content.Intent;

import com.ellarix.bluetooth.R;
import com.ellarix.bluetooth.bean.BuleToothDataModel;
import com.ellarix.bluetooth.service.BaseBleService;
import com.ellarix.bluetooth.state.TreadmillState;
import com.ellarix.bluetooth.utils.BLEUtility;
import com.ellarix.bluetooth.utils.BlueToothSendData;

import java.util.List;

/**
 * Parser and command builder for own-protocol treadmills (frames 0x02, payload, XOR, 0x03). The
 * running status frame carries the whole sport record; the other statuses are followed by a sport
 * data request so the last values are reported with them.
 */
public class BLETreadmill extends BlueToothPresenter {

    private BaseBleService.MyBinder binder;
    private Context context;
    private BaseBleService mBaseBleService;
    private TreadmillState mTreadmillState = new TreadmillState();
    /**
     * Last decoded values. Speed is in tenths of the device unit, incline is signed.
     */
    int speed;
    int incline;
    int time;
    int diatiance;
    int calroies;
    int steps;
    int heart;
    int param;
    /**
     * Sub-code of the last status frame, so a later sport data frame is reported with the same
     * state. -1 until the first status arrives.
     */
    private int lastStatus = -1;

    public BLETreadmill(BaseBleService.MyBinder binder, Context context) {
        this.binder = binder;
        this.context = context;
        // The context must be the BaseBleService itself, or this cast throws.
        mBaseBleService = (BaseBleService) context;
    }

    /**
     * 用户信息：用户 id（4 字节，低位在前）、体重 kg、身高 cm、年龄、性别。无法解析的值按 0 发送。
     */
    @Override
    public void writeUserInfo(String uid, String weight, String height, String age, String gender) {
        long id = parseLong(uid);
        byte[] bytes = new byte[10];
        bytes[0] = mTreadmillState.SYS_CONTROL;
        bytes[1] = mTreadmillState.CONTROL_USER;
        bytes[2] = (byte) (id & 0xFF);
        bytes[3] = (byte) ((id >> 8) & 0xFF);
        bytes[4] = (byte) ((id >> 16) & 0xFF);
        bytes[5] = (byte) ((id >> 24) & 0xFF);
        bytes[6] = (byte) Math.round(parseFloat(weight));
        bytes[7] = (byte) Math.round(parseFloat(height));
        bytes[8] = (byte) parseLong(age);
        bytes[9] = (byte) parseLong(gender);
        binder.sendData(bytes);
    }

    @Override
    public byte[] getStatus() {
        return new byte[]{mTreadmillState.SYS_STATUS};
    }

    /**
     * 查询型号、速度范围和坡度范围，分三条指令发送。
     */
    @Override
    public void getDeviceInfo() {
        binder.sendData(new byte[]{mTreadmillState.SYS_INFO, mTreadmillState.INFO_MODEL});
        binder.sendData(new byte[]{mTreadmillState.SYS_INFO, mTreadmillState.INFO_SPEED});
        binder.sendData(new byte[]{mTreadmillState.SYS_INFO, mTreadmillState.INFO_INCLINE});
    }

    @Override
    public void processReadData(byte[] buffer, int byteCount, List<BuleToothDataModel> buleToothDataList) {
        // frame: 0x02 ... checksum 0x03, at least command group and sub-command
        if (byteCount < 5 || buffer[0] != 0x02 || buffer[byteCount - 1] != 0x03) {
            return;
        }
        int check = 0;
        for (int i = 1; i < byteCount - 2; i++) {
            check = check ^ buffer[i];
        }
        if ((byte) check != buffer[byteCount - 2]) {
            return;
        }
        // An answer to the head of the send queue (same command group), or a head already sent 3
        // times, retires it. Status frames answer the polling, not the queue.
        if (buleToothDataList.size() > 0 && buffer[1] != mTreadmillState.SYS_STATUS) {
            BuleToothDataModel buleToothDataModel = buleToothDataList.get(0);
            if (buffer[1] == buleToothDataModel.getData()[0] || buleToothDataModel.getSendCount() == 3) {
                buleToothDataList.remove(0);
            }
        }

        if (buffer[1] == mTreadmillState.SYS_INFO) {
            handleInfo(buffer, byteCount);
        } else if (buffer[1] == mTreadmillState.SYS_CONTROL) {
            if (buffer[2] == mTreadmillState.CONTROL_STOP) {
                BlueToothSendData.sendSportData(binder, mTreadmillState);
                mBaseBleService.lNewData.statusStop(speed, incline, time, diatiance, calroies, steps, heart, param);
                // A confirmed stop drops every command still waiting.
                buleToothDataList.clear();
            } else if (buffer[2] == mTreadmillState.CONTROL_RUN && byteCount > 6) {
                // The device answers a speed/incline command with the values it applied.
                speed = buffer[3] & 0xFF;
                incline = buffer[4];
            }
        } else if (buffer[1] == mTreadmillState.SYS_STATUS) {
            if (!BLEUtility.RUNVIEW) {
                // Outside the sport screen only the state is announced.
                if (buffer[2] == mTreadmillState.STATUS_SAFETY) {
                    context.sendBroadcast(new Intent("ACTION_STATUS_SAFETY"));
                } else if (buffer[2] == mTreadmillState.STATUS_ERROR) {
                    Intent intent = new Intent("ACTION_STATUS_ERROR");
                    intent.putExtra("data", String.valueOf(buffer[3]));
                    context.sendBroadcast(intent);
                } else if (buffer[2] == mTreadmillState.STATUS_START) {
                    context.sendBroadcast(new Intent("ACTION_START"));
                } else if (buffer[2] == mTreadmillState.STATUS_RUNNING) {
                    context.sendBroadcast(new Intent("ACTION_RUN"));
                } else if (buffer[2] == mTreadmillState.STATUS_STUDY) {
                    context.sendBroadcast(new Intent("ACTION_STATUS_STUDY"));
                } else {
                    context.sendBroadcast(new Intent("ACTION_STATUS_OK"));
                }
            } else {
                handleData(forwardPayload(buffer, byteCount));
            }
        } else if (buffer[1] == mTreadmillState.SYS_DATA) {
            handleData(forwardPayload(buffer, byteCount));
        }
    }

    /**
     * Strips start byte, checksum and end byte and broadcasts the payload as RUN_VIEW.
     */
    private byte[] forwardPayload(byte[] buffer, int byteCount) {
        byte[] data = new byte[byteCount - 3];
        System.arraycopy(buffer, 1, data, 0, byteCount - 3);
        Intent intent = new Intent("RUN_VIEW");
        intent.putExtra("data", data);
        context.sendBroadcast(intent);
        return data;
    }

    /**
     * SYS_INFO answers fill BLEUtility and are announced as SYS_INFO with the sub-command as type.
     */
    private void handleInfo(byte[] buffer, int byteCount) {
        byte type = buffer[2];
        if (type == mTreadmillState.INFO_MODEL) {
            // 02 50 00 a b c .. : a is the device class, b and c the model number (low byte first).
            if (byteCount >= 8) {
                int a = buffer[3] & 0xFF;
                int low = (buffer[4] & 0xFF) + ((buffer[5] & 0xFF) << 8);
                StringBuilder id = new StringBuilder(Integer.toHexString((a << 16) + low));
                while (id.length() < 6) {
                    id.insert(0, '0');
                }
                BLEUtility.DEVICE_ID = id.toString();
                BLEUtility.DEVICE_ID_NAME = Integer.toHexString(a) + "-" + low;
            }
        } else if (type == mTreadmillState.INFO_SPEED) {
            // maximum and minimum speed in tenths, then the unit (0 metric, 1 imperial)
            if (byteCount >= 7) {
                BLEUtility.MAX_SPEED = buffer[3] & 0xFF;
                BLEUtility.MIN_SPPED = buffer[4] & 0xFF;
                if (byteCount >= 8) {
                    BLEUtility.UNIT = buffer[5] & 0x01;
                }
            }
        } else if (type == mTreadmillState.INFO_INCLINE) {
            // maximum and minimum incline; a short answer means the treadmill has no incline
            if (byteCount >= 7) {
                BLEUtility.MAX_INCLINE = buffer[3] & 0xFF;
                BLEUtility.MIN_INCLINE = buffer[4];
            } else {
                BLEUtility.MAX_INCLINE = 0;
                BLEUtility.MIN_INCLINE = 0;
            }
        } else if (type == mTreadmillState.INFO_TOTAL) {
            // total distance, 32 bits, low byte first
            if (byteCount >= 9) {
                long total = (buffer[3] & 0xFFL) + ((buffer[4] & 0xFFL) << 8) + ((buffer[5] & 0xFFL) << 16)
                        + ((buffer[6] & 0xFFL) << 24);
                BLEUtility.Total = String.valueOf(total);
            }
        } else if (type == mTreadmillState.INFO_DATE) {
            // year after 2000, month, day
            if (byteCount >= 8) {
                BLEUtility.FACTORY_DATE = (2000 + (buffer[3] & 0xFF)) + "-" + twoDigits(buffer[4] & 0xFF)
                        + "-" + twoDigits(buffer[5] & 0xFF);
            } else {
                BLEUtility.FACTORY_DATE = BLEUtility.NO_SUPPORT;
            }
        } else {
            return;
        }
        Intent intent = new Intent("SYS_INFO");
        intent.putExtra("type", type);
        context.sendBroadcast(intent);
    }

    /**
     * buffer is the stripped payload: [0] command group, [1] sub-command, then fields.
     */
    private void handleData(byte[] buffer) {
        if (buffer.length < 2) {
            return;
        }
        if (buffer[0] == mTreadmillState.SYS_STATUS) {
            lastStatus = buffer[1];
            if (buffer[1] == mTreadmillState.STATUS_START) { // 倒计时
                mBaseBleService.lNewData.statusStart(buffer.length > 2 ? buffer[2] & 0xFF : 3);
            } else if (buffer[1] == mTreadmillState.STATUS_RUNNING) { // 运行中
                BLEUtility.IS_PAUSE = false;
                readSport(buffer);
                mBaseBleService.lNewData.statusRunning(speed, incline, time, diatiance, calroies, steps, heart, param, 0, 0);
            } else if (buffer[1] == mTreadmillState.STATUS_PAUSED) { // 暂停
                BLEUtility.IS_PAUSE = true;
                readSport(buffer);
                mBaseBleService.lNewData.statusPause(speed, incline, time, diatiance, calroies, steps, heart, param);
            } else if (buffer[1] == mTreadmillState.STATUS_STOP) { // 减速停止
                readSport(buffer);
                BlueToothSendData.sendSportData(binder, mTreadmillState);
                mBaseBleService.lNewData.statusStop(speed, incline, time, diatiance, calroies, steps, heart, param);
            } else if (buffer[1] == mTreadmillState.STATUS_END) { // 结束
                readSport(buffer);
                BlueToothSendData.sendSportData(binder, mTreadmillState);
                mBaseBleService.lNewData.statusEnd(speed, incline, time, diatiance, calroies, steps, heart, param);
            } else if (buffer[1] == mTreadmillState.STATUS_NORMAL) { // 待机
                BLEUtility.IS_PAUSE = false;
                mBaseBleService.lNewData.statusNormal();
            } else if (buffer[1] == mTreadmillState.STATUS_ERROR) { // 故障
                BlueToothSendData.sendSportData(binder, mTreadmillState);
                reportError(buffer.length > 2 ? buffer[2] & 0xFF : -1);
            } else if (buffer[1] == mTreadmillState.STATUS_SAFETY) { // 安全锁
                BlueToothSendData.sendSportData(binder, mTreadmillState);
                mBaseBleService.lNewData.statusError("error", context.getResources().getString(R.string.safety_switch_off));
            }
        } else if (buffer[0] == mTreadmillState.SYS_DATA) {
            if (buffer[1] == mTreadmillState.DATA_SPORT) {
                // time, distance, calories and steps, 16 bits each, low byte first
                if (buffer.length < 10) {
                    return;
                }
                time = u16(buffer, 2);
                diatiance = u16(buffer, 4);
                calroies = u16(buffer, 6);
                steps = u16(buffer, 8);
                reportLastStatus();
            } else if (buffer[1] == mTreadmillState.DATA_INFO) {
                // user id (4), sport id (4), sport mode, program segments, mode target (16 bits)
                if (buffer.length < 14) {
                    return;
                }
                BLEUtility.RUN_WAY = buffer[10];
                int target = u16(buffer, 12);
                if (buffer[10] == mTreadmillState.SYS_MODE_TIMER) {
                    BLEUtility.INDOORRUN_MODE = BLEUtility.RUNMODE_TIME;
                    BLEUtility.INDOORRUN_TIME_DATA = target;
                } else if (buffer[10] == mTreadmillState.SYS_MODE_DISTANCE) {
                    BLEUtility.INDOORRUN_MODE = BLEUtility.RUNMODE_DISTANTS;
                    BLEUtility.INDOORRUN_DISTANCE_DATA = target;
                } else if (buffer[10] == mTreadmillState.SYS_MODE_CALORIE) {
                    BLEUtility.INDOORRUN_MODE = BLEUtility.RUNMODE_CALORIE;
                    BLEUtility.INDOORRUN_CALORIE_DATA = target / 10;
                } else if (buffer[10] == mTreadmillState.SYS_MODE_PROGRAMS) {
                    BLEUtility.INDOORRUN_MODE = BLEUtility.RUNMODE_PARAM;
                    BLEUtility.INDOORRUN_PARAM_NUM = buffer[11] & 0xFF;
                    BLEUtility.INDOORRUN_TIME_DATA = target;
                } else {
                    BLEUtility.INDOORRUN_MODE = BLEUtility.RUNMODE_FREE;
                }
            }
        }
    }

    /**
     * Status frames with a sport record: speed, incline (signed), time, distance, calories, steps
     * (16 bits each, low byte first), heart rate, resistance mark. Shorter frames keep the old values.
     */
    private void readSport(byte[] buffer) {
        if (buffer.length < 13) {
            return;
        }
        speed = buffer[2] & 0xFF;
        incline = buffer[3];
        time = u16(buffer, 4);
        diatiance = u16(buffer, 6);
        calroies = u16(buffer, 8);
        steps = u16(buffer, 10);
        heart = buffer[12] & 0xFF;
        if (buffer.length > 13) {
            param = buffer[13] & 0xFF;
        }
    }

    /**
     * A sport data answer is reported with the state of the last status frame.
     */
    private void reportLastStatus() {
        if (lastStatus == mTreadmillState.STATUS_RUNNING) {
            mBaseBleService.lNewData.statusRunning(speed, incline, time, diatiance, calroies, steps, heart, param, 0, 0);
        } else if (lastStatus == mTreadmillState.STATUS_PAUSED) {
            mBaseBleService.lNewData.statusPause(speed, incline, time, diatiance, calroies, steps, heart, param);
        } else if (lastStatus == mTreadmillState.STATUS_STOP) {
            mBaseBleService.lNewData.statusStop(speed, incline, time, diatiance, calroies, steps, heart, param);
        } else if (lastStatus == mTreadmillState.STATUS_END) {
            mBaseBleService.lNewData.statusEnd(speed, incline, time, diatiance, calroies, steps, heart, param);
        }
    }

    /**
     * Error numbers 1 to 13 have their own text and code E01..E13; any other number is reported
     * with the generic error text.
     */
    private void reportError(int number) {
        int[] texts = {R.string.error1, R.string.error2, R.string.error3, R.string.error4, R.string.error5,
                R.string.error6, R.string.error7, R.string.error8, R.string.error9, R.string.error10,
                R.string.error11, R.string.error12, R.string.error13};
        String errorCode = context.getResources().getString(R.string.error);
        String errorInfo = "";
        if (number >= 1 && number <= texts.length) {
            errorCode = "E" + twoDigits(number);
            errorInfo = context.getResources().getString(texts[number - 1]);
        }
        mBaseBleService.lNewData.statusError(errorCode, errorInfo);
    }

    private static int u16(byte[] buffer, int index) {
        return (buffer[index] & 0xFF) + ((buffer[index + 1] & 0xFF) << 8);
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private static long parseLong(String value) {
        try {
            return Math.round(Double.parseDouble(value.trim()));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static float parseFloat(String value) {
        try {
            return Float.parseFloat(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
