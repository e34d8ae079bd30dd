/*
 * Turns traffic from a stair-climber fitness machine into status and workout callbacks on the
 * hosting BaseBleService, and handles two wire formats. processReadData checks frames laid out as
 * 0x02, command, payload, XOR checksum, 0x03. It retires answered entries from the caller's
 * pending-send queue, stores device limits and identity in BLEUtility statics, and broadcasts
 * intents. Status and data frames lose their framing and go on to handleData. processFtmsReadData
 * decodes notifications from the FTMS stair-climber data characteristic (0x2AD0) and buffers
 * fragments until one ends a record. Both paths write the shared workout fields that are handed to
 * lNewData.
 */
package com.ellarix.bluetooth.dataparse.ftms;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ellarix.bluetooth.R;
import com.ellarix.bluetooth.bean.BuleToothDataModel;
import com.ellarix.bluetooth.bean.ftms.StairClimberFtmsFlag;
import com.ellarix.bluetooth.dataparse.BlueToothPresenter;
import com.ellarix.bluetooth.service.BaseBleService;
import com.ellarix.bluetooth.state.FtmsState;
import com.ellarix.bluetooth.utils.BLEUtility;
import com.ellarix.bluetooth.utils.BlueToothSendData;
import com.ellarix.bluetooth.utils.HexUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class BLEStairClimberFTMS extends BlueToothPresenter {
    /**
     * Channel that sendData and BlueToothSendData.sendSportData use to write commands back to the
     * machine.
     */
    private BaseBleService.MyBinder binder;
    private Context context;
    //数据对象
    private FtmsState mFtmsState = new FtmsState();
    /**
     * The same object as context, cast to the service, so results can be reported through its
     * lNewData listener.
     */
    private BaseBleService mBaseBleService;

    /**
     * Last known workout values, kept between calls: each frame or FTMS record updates some of
     * them, and every status callback reports the whole set as it stands.
     */
    int speed, incline, time, calroies, steps, heart, param;
    int diatiance, frequency, watt;

    /**
     * FTMS data fragments held until a fragment with flag bit 0 cleared arrives, at which point
     * all of them are parsed together and the list is emptied.
     */
    private List<byte[]> listBytes = new ArrayList<>();

    private final String TAG = "BLECrossTrainerFTMS";

    /**
     * The context must be a BaseBleService instance, since it is cast to one here; any other
     * Context fails with a ClassCastException.
     */
    public BLEStairClimberFTMS(BaseBleService.MyBinder binder, Context context) {
        this.binder = binder;
        this.context = context;
        mBaseBleService = (BaseBleService) context;
    }

    @Override
    public byte[] getStatus() {
        // Only the one-byte SYS_STATUS command code is returned; no framing is added here.
        byte[] cmd = new byte[1];
        cmd[0] = mFtmsState.SYS_STATUS;// 获取数据
        return cmd;
    }

    /**
     * Sends two requests in a row: a model query that carries the current local time, then a
     * limits query whose reply is handled by the INFO_INCLINE branch of processReadData.
     */
    @Override
    public void getDeviceInfo() {
        //获取型号
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        byte[] models = new byte[8];
        models[0] = mFtmsState.SYS_INFO;// SYS_INFO
        models[1] = mFtmsState.INFO_MODEL;// INFO_MODEL
        // The year is sent as an offset from 2000 so that it fits in one byte. Calendar.MONTH
        // counts from zero, so January's 0 goes out as 1.
        models[2] = (byte) (year - 2000);
        models[3] = (byte) (month + 1);
        models[4] = (byte) day;
        models[5] = (byte) hour;
        models[6] = (byte) minute;
        models[7] = (byte) second;
        binder.sendData(models);

        byte[] incline = new byte[2];
        incline[0] = mFtmsState.SYS_INFO;// SYS_INFO
        incline[1] = mFtmsState.INFO_INCLINE;// INFO_INCLINE
        binder.sendData(incline);


    }

    /**
     * Accepts only frames whose first byte is 0x02 and whose last byte (at size - 1) is 0x03, with
     * the checksum just before the end byte. Bad frames are dropped silently.
     */
    @Override
    public void processReadData(byte[] data, int size, List<BuleToothDataModel> sendDatas) {
        //判断数据校验是否正确开头结尾校验 校验和
        if (data[0] != 2 || data[size - 1] != 3) {
            return;
        }

        // The checksum is the XOR of every byte between the start byte and the checksum byte. For
        // the frame 02 51 00 51 03 (size 5), bytes 0x51 and 0x00 XOR to 0x51, which matches
        // data[3].
        byte bcc = 0;
        for (int i = 1; i < size - 2; i++) {
            bcc ^= data[i];
        }
        if (bcc != data[size - 2]) {
            return;
        }

        // Status replies are left out of queue handling. Any other reply whose command byte
        // matches the head of the queue removes that entry, as it counts as acknowledged.
        if (sendDatas.size() > 0 && data[1] != mFtmsState.SYS_STATUS) {
            BuleToothDataModel first = sendDatas.get(0);
            if (data[1] == first.getData()[0]) {
                sendDatas.remove(0);
            } else {
                // A head entry that does not match is removed once it has been sent three times,
                // so one lost reply cannot block the queue.
                if (first.getSendCount() == 3) {
                    sendDatas.remove(0);
                }
            }
        }

        if (data[1] == mFtmsState.SYS_INFO) { //系统信息
            if (data[2] == mFtmsState.INFO_INCLINE) {//INFO_INCLINE最大阻力
                //InclineMax | MelonceMax | SpeedMax | Unit
                BLEUtility.MAX_INCLINE = 0;
                BLEUtility.MAX_ZULI = 0;
                BLEUtility.MAX_SPEED = 8;
                // By the code, byte 3 (unsigned) sets MAX_ZULI and byte 4 sets MAX_INCLINE,
                // whatever order the comment above lists.
                int limit = (int) data[3] & 0xff;
                if (limit != 0) {
                    BLEUtility.MAX_ZULI = limit;
                }
                limit = (int) data[4] & 0xff;
                if (limit != 0) {
                    BLEUtility.MAX_INCLINE = limit;
                }
                // Only the lowest bit of byte 5 is kept as the unit setting, so the value is
                // always 0 or 1.
                BLEUtility.UNIT = (data[5] & 0x01);
                Intent mIntent = new Intent("SYS_INFO");
                mIntent.putExtra("type", mFtmsState.INFO_INCLINE);
                context.sendBroadcast(mIntent);
            } else if (data[2] == mFtmsState.INFO_MODEL) {
                // Identity is decoded only when the whole array is 8 or 12 bytes long. Note that
                // this checks data.length, not size. The broadcast below is sent either way.
                if (data.length == 12 || data.length == 8) {
                    // Byte 3 becomes the high byte of a 24-bit id, and bytes 5 and 4 form a
                    // little-endian 16-bit number c. For bytes 12 34 00, the id is hex 120034 and
                    // DEVICE_ID_NAME is "12-52", because c = 0x34 = 52 in decimal.
                    int a = ((int) data[3] & 0xff) << 16;
                    int b = ((int) data[4] & 0xff);
                    int c = (((int) data[5] & 0xff) << 8) + b;

                    BLEUtility.DEVICE_ID = Integer.toHexString(a + c);
                    BLEUtility.DEVICE_ID_NAME = Integer.toHexString((int) data[3] & 0xff) + "-" + c;

                    // Left-pads the hex id to six digits. For bytes 00 05 01, c is 0x0105, the hex
                    // string "105" becomes "000105", and the name is "0-261". The loop bound does
                    // not change during the loop, because DEVICE_ID is only reassigned after it.
                    String zeros = "";
                    for (int i = 0; i < 6 - BLEUtility.DEVICE_ID.length(); i++) {
                        zeros = zeros + "0";
                    }
                    BLEUtility.DEVICE_ID = zeros + BLEUtility.DEVICE_ID;
                }
                Intent mIntent = new Intent("SYS_INFO");
                mIntent.putExtra("type", mFtmsState.INFO_MODEL);
                context.sendBroadcast(mIntent);
            } else if (data[2] == mFtmsState.INFO_TOTAL) {
                int Total = -1;
                // A 9-byte frame carries a 32-bit little-endian total in bytes 3 to 6. Any other
                // length leaves Total at the -1 marker.
                if (data.length == 9) {
                    Total = (((int) data[3] & 0xff) | (((int) data[4] & 0xff) << 8) | ((int) data[5] & 0xff) << 16 | ((int) data[6] & 0xff) << 24);
                }
                // A total made of all 0xFF bytes also decodes to -1, so, like a frame of the wrong
                // length, it leaves BLEUtility.Total unchanged.
                if (Total != -1 && data.length == 9) {
                    BLEUtility.Total = String.valueOf(Total);
                }
                Intent mIntent = new Intent("SYS_INFO");
                mIntent.putExtra("type", mFtmsState.INFO_TOTAL);
                context.sendBroadcast(mIntent);
            } else if (data[2] == mFtmsState.INFO_DATE) {
                // Counts the array length minus 4. Only an 8-byte frame is decoded: the year is
                // byte 3 plus 2000, and the month and day are each printed as two digits built
                // from /10 and %10. Any other length stores NO_SUPPORT.
                int datalen = data.length - 4;
                if (datalen == 4) {
                    //出厂时间
                    BLEUtility.FACTORY_DATE = (2000 + data[3]) + "-" + (data[4] / 10) + data[4] % 10 + "-" + (data[5] / 10) + (data[5] % 10);
                } else {
                    BLEUtility.FACTORY_DATE = BLEUtility.NO_SUPPORT;
                }
                Intent mIntent = new Intent("SYS_INFO");
                mIntent.putExtra("type", mFtmsState.INFO_DATE);
                context.sendBroadcast(mIntent);
            }
        } else if (data[1] == mFtmsState.SYS_CONTROL) {//上位机发起的控制命令
            // A stop sent by the machine reports the current totals as a stopped workout. It also
            // empties the whole pending-send queue, so queued commands are not retried after the
            // stop.
            if (data[2] == mFtmsState.CONTROL_STOP) {//停止运动
                BlueToothSendData.sendSportData(binder, mFtmsState);
                mBaseBleService.lNewData.statusStop(speed, incline, time, diatiance, calroies, steps, heart, param);
                sendDatas.clear();
            }
        } else if (data[1] == mFtmsState.SYS_STATUS) {//机器状态返回
            // With RUNVIEW off, a status reply only becomes a plain broadcast for the screen. Any
            // status code not listed here is broadcast as ACTION_STATUS_OK.
            if (!BLEUtility.RUNVIEW) {
                if (data[2] == mFtmsState.STATUS_SAFETY) {
                    Intent mIntent = new Intent("ACTION_STATUS_SAFETY");
                    context.sendBroadcast(mIntent);
                } else if (data[2] == mFtmsState.STATUS_ERROR) {
                    Intent mIntent = new Intent("ACTION_STATUS_ERROR");
                    mIntent.putExtra("data", String.valueOf(data[3]));
                    context.sendBroadcast(mIntent);
                } else if (data[2] == mFtmsState.STATUS_START) {
                    Intent mIntent = new Intent("ACTION_START");
                    context.sendBroadcast(mIntent);
                } else if (data[2] == mFtmsState.STATUS_RUNNING) {
                    Intent mIntent = new Intent("ACTION_RUN");
                    context.sendBroadcast(mIntent);
                } else if (data[2] == mFtmsState.STATUS_STUDY) {
                    Intent mIntent = new Intent("ACTION_STATUS_STUDY");
                    context.sendBroadcast(mIntent);
                } else {
                    Intent mIntent = new Intent("ACTION_STATUS_OK");
                    context.sendBroadcast(mIntent);
                }
            } else {
                // The payload copy drops the start byte, the checksum and the end byte, so d holds
                // size - 3 bytes: d[0] is the command and d[1] the sub-code. A 7-byte frame gives
                // d = data[1..4].
                Intent mIntent = new Intent("RUN_VIEW");
                byte[] d = new byte[size - 3];
                for (int i = 1; i < size - 2; i++) {
                    d[i - 1] = data[i];
                }
                mIntent.putExtra("data", d);
                context.sendBroadcast(mIntent);
                handleData(d);
            }
        } else if (data[1] == mFtmsState.SYS_DATA) {
            // Data frames are always forwarded, whatever RUNVIEW is set to, using the same payload
            // copy as status frames in run view.
            Intent mIntent = new Intent("RUN_VIEW");
            byte[] d = new byte[size - 3];
            for (int i = 1; i < size - 2; i++) {
                d[i - 1] = data[i];
            }
            mIntent.putExtra("data", d);
            context.sendBroadcast(mIntent);
            handleData(d);
        }


    }

    @Override
    public void writeUserInfo(String maxhr, String nexttime, String age, String sex, String weight) {

    }

    @Override
    public void processFtmsReadData(byte[] data, int size, UUID uuid, List<BuleToothDataModel> sendDatas) {

        // Only stair-climber data notifications are decoded into workout values.
        if (uuid.toString().equalsIgnoreCase("00002ad0-0000-1000-8000-00805f9b34fb")) {
            StairClimberFtmsFlag ftmsFlag = new StairClimberFtmsFlag();
            if (data.length > 1) {
                // The first two bytes form a little-endian 16-bit flag field. Byte 1 is placed
                // before byte 0 so that the hex string reads high byte first.
                String flag = HexUtil.formatHexStringEvery(data, 1) + HexUtil.formatHexStringEvery(data, 0);
                // toBinaryString drops leading zeros, so bits[bits.length - 1] is always bit 0.
                // Any flag above the highest set bit is simply missing from the array.
                char[] bits = Integer.toBinaryString(Integer.valueOf(flag, 16)).toCharArray();

                // Only bit 0 matters for this check: a cleared bit 0 marks the fragment that
                // completes a record.
                boolean def = false;
                for (int i = bits.length - 1; i >= 0; i--) {
                    char b = bits[i];
                    if (i == bits.length - 1 && b == '0') {
                        def = true;
                    }
                }
                // Every fragment is queued, including the last one. Fragments with bit 0 set stay
                // in listBytes until a fragment with bit 0 cleared arrives.
                listBytes.add(data);
                if (def) {
                    for (int j = 0; j < listBytes.size(); j++) {
                        byte[] bytes = listBytes.get(j);
                        int bytesLength = bytes.length;
                        ftmsFlag = new StairClimberFtmsFlag();
                        flag = HexUtil.formatHexStringEvery(bytes, 1) + HexUtil.formatHexStringEvery(bytes, 0);
                        bits = Integer.toBinaryString(Integer.valueOf(flag, 16)).toCharArray();
                        int i = 0;
                        // Walks the bits from bit 0 upwards. ranking is the bit index. For flag
                        // bytes 04 01 (0x104, binary 100000100), bit 0 is 0, so moreDataFlag is
                        // set, and bits 2 and 8 set averageStepRate and elapsedTimeFlag.
                        for (i = bits.length - 1; i >= 0; i--) {
                            char b = bits[i];
                            if (i == bits.length - 1) {
                                if (b == '0') {
                                    ftmsFlag.moreDataFlag = true;
                                }
                            } else {
                                // Bits 1 to 9 map onto the flag fields in order. Higher bits are
                                // ignored. Bits that are absent from the binary string leave their
                                // field as the new object set it.
                                int ranking = bits.length - 1 - i;
                                switch (ranking) {
                                    case 1:
                                        ftmsFlag.stepPerMinute = b != '0';
                                        break;
                                    case 2:
                                        ftmsFlag.averageStepRate = b != '0';
                                        break;
                                    case 3:
                                        ftmsFlag.positiveElevationGain = b != '0';
                                        break;
                                    case 4:
                                        ftmsFlag.strideCount = b != '0';
                                        break;
                                    case 5:
                                        ftmsFlag.expendedEnergyFlag = b != '0';
                                        break;
                                    case 6:
                                        ftmsFlag.heartRateFlag = b != '0';
                                        break;
                                    case 7:
                                        ftmsFlag.metabolicEquivalentFlag = b != '0';
                                        break;
                                    case 8:
                                        ftmsFlag.elapsedTimeFlag = b != '0';
                                        break;
                                    case 9:
                                        ftmsFlag.remainingTimeFlag = b != '0';
                                        break;
                                }
                            }
                        }
                        // Data fields start right after the two flag bytes. They are read in flag
                        // order, and pos moves past each one present, so each field's offset
                        // depends on every earlier flag.
                        int pos = 2;
                        // When bit 0 is cleared, a 2-byte step value at offset 2 is read through
                        // HexUtil as a base-16 number. Its field is only read if the fragment
                        // holds at least 4 bytes.
                        if (ftmsFlag.moreDataFlag) {//moreDataFlag :true 0  false 1
                            //More Data（M）
                            if (4 <= bytesLength) {
                                pos = 4;
                                steps = Integer.valueOf(HexUtil.formatHexStringEvery(bytes, 2, 2), 16);
                            }
                        }

                        // Step rate, average step rate, elevation gain and stride count are 2
                        // bytes each and are only skipped over. In each case pos moves only when
                        // the field fits inside the fragment.
                        if (ftmsFlag.stepPerMinute) {
                            if (pos + 2 <= bytesLength) {
                                //ranking 1
                                pos += 2;
                            }
                        }

                        if (ftmsFlag.averageStepRate) {
                            if (pos + 2 <= bytesLength) {
                                //ranking 2
                                pos += 2;
                            }
                        }
                        if (ftmsFlag.positiveElevationGain) {
                            if (pos + 2 <= bytesLength) {
                                //ranking 3
                                pos += 2;
                            }
                        }

                        if (ftmsFlag.strideCount) {
                            if (pos + 2 <= bytesLength) {
                                //ranking 4
                                pos += 2;
                            }
                        }

                        if (ftmsFlag.expendedEnergyFlag) {
                            // Energy takes 5 bytes, and only its first 2 are read. Example: with
                            // moreData, step rate, energy, heart rate and elapsed time all
                            // present, pos goes 2, 4, 6, 11, 12, and the time sits at bytes 12 and
                            // 13.
                            if (pos + 5 <= bytesLength) {
                                //ranking5 EnergyExpended (total 2 byte, per hour 2 byte, per minute 1 byte)
                                calroies = Integer.valueOf(HexUtil.formatHexStringEvery(bytes, pos, 2), 16) * 10;
                                pos += 5;
                            }
                        }

                        if (ftmsFlag.heartRateFlag) {
                            if (pos + 1 <= bytesLength) {
                                //ranking6
                                heart = Integer.valueOf(HexUtil.formatHexStringEvery(bytes, pos), 16);
                                pos += 1;
                            }
                        }

                        if (ftmsFlag.metabolicEquivalentFlag) {
                            if (pos + 1 <= bytesLength) {
                                //ranking metabolic_equivalent
                                pos += 1;
                            }
                        }
                        // Elapsed time is the last field read, so pos is not advanced after it.
                        // The remaining-time flag is decoded, but its value is not read.
                        if (ftmsFlag.elapsedTimeFlag) {
                            if (pos + 2 <= bytesLength) {
                                //ranking elapsed_time
                                time = Integer.valueOf(HexUtil.formatHexStringEvery(bytes, pos, 2), 16);

                            }
                        }

                    }

                    // Values from all buffered fragments have now been applied in arrival order,
                    // with later fragments overwriting earlier ones. A single running callback
                    // then reports the merged state.
                    listBytes.clear();
                    Log.e(TAG, "processReadData,time:" + time + ",calroies:" + calroies + ",frequency:" + frequency);
                    mBaseBleService.lNewData.statusRunning(speed, incline, time, diatiance, calroies, steps, heart, param, frequency, watt);
                }
            }
        } else if (uuid.toString().equalsIgnoreCase("00002ad3-0000-1000-8000-00805f9b34fb")) {
            if (data.length > 1) {
                if (data[0] == 0x01) {
                    if (data[1] == mFtmsState.STATUS_NORMAL) {
                    }
                }
            }
        } else if (uuid.toString().equalsIgnoreCase("00002ada-0000-1000-8000-00805f9b34fb")) {

        }
    }

    /**
     * cmd is a frame payload with its framing removed: cmd[0] is the command, cmd[1] the sub-code,
     * and parameters follow from cmd[2].
     */
    private void handleData(byte[] cmd) {
        if (cmd[0] == mFtmsState.SYS_STATUS) {
            if (cmd[1] == mFtmsState.STATUS_START) { //开始
                // For a start, the third payload byte is passed to the listener as an unsigned 0
                // to 255 value.
                mBaseBleService.lNewData.statusStart(cmd[2] & 0xff);
            } else if (cmd[1] == mFtmsState.STATUS_RUNNING) { //运行
                // Each status from running onward first asks for sport data through
                // BlueToothSendData.sendSportData, then reports the current field values.
                BlueToothSendData.sendSportData(binder, mFtmsState);
                mBaseBleService.lNewData.statusRunning(speed, incline, time, diatiance, calroies, steps, heart, param, frequency, watt);
            } else if (cmd[1] == mFtmsState.STATUS_STOP) { //机器停止
                BlueToothSendData.sendSportData(binder, mFtmsState);
                mBaseBleService.lNewData.statusStop(speed, incline, time, diatiance, calroies, steps, heart, param);
            } else if (cmd[1] == mFtmsState.STATUS_END) {//结束
                BlueToothSendData.sendSportData(binder, mFtmsState);
                mBaseBleService.lNewData.statusEnd(speed, incline, time, diatiance, calroies, steps, heart, param);
            } else if (cmd[1] == mFtmsState.STATUS_NORMAL) {
                BlueToothSendData.sendSportData(binder, mFtmsState);
                mBaseBleService.lNewData.statusNormal();
            } else if (cmd[1] == mFtmsState.STATUS_ERROR) { //机器故障
                BlueToothSendData.sendSportData(binder, mFtmsState);
                String cc = context.getResources().getString(R.string.error);
                String msg = "";
                // Error codes 0 to 11 map to the labels E00 to E11 and their resource messages.
                // Any other code keeps the generic error string as the label and sends an empty
                // message.
                switch (cmd[2]) {
                    case 0:
                        msg = context.getResources().getString(R.string.lock_off);
                        cc = "E00";
                        break;
                    case 1:
                        msg = context.getResources().getString(R.string.error1);
                        cc = "E01";
                        break;
                    case 2:
                        msg = context.getResources().getString(R.string.error2);
                        cc = "E02";
                        break;
                    case 3:
                        msg = context.getResources().getString(R.string.error3);
                        cc = "E03";
                        break;
                    case 4:
                        msg = context.getResources().getString(R.string.error4);
                        cc = "E04";
                        break;
                    case 5:
                        msg = context.getResources().getString(R.string.error5);
                        cc = "E05";
                        break;
                    case 6:
                        msg = context.getResources().getString(R.string.error6);
                        cc = "E06";
                        break;
                    case 7:
                        msg = context.getResources().getString(R.string.error7);
                        cc = "E07";
                        break;
                    case 8:
                        msg = context.getResources().getString(R.string.error8);
                        cc = "E08";
                        break;
                    case 9:
                        msg = context.getResources().getString(R.string.error9);
                        cc = "E09";
                        break;
                    case 10:
                        msg = context.getResources().getString(R.string.error10);
                        cc = "E10";
                        break;
                    case 11:
                        msg = context.getResources().getString(R.string.error11);
                        cc = "E11";
                        break;
                }
                mBaseBleService.lNewData.statusError(cc, msg);
            } else if (cmd[1] == mFtmsState.STATUS_SAFETY) {
                BlueToothSendData.sendSportData(binder, mFtmsState);
                //安全锁
                mBaseBleService.lNewData.statusError("error", context.getResources().getString(R.string.lock_off));
            }
        } else if (cmd[0] == mFtmsState.SYS_DATA) { //数据
            if (cmd[1] == mFtmsState.DATA_INFO) {
                // Byte 10 of the info payload is stored as BLEUtility.RUN_WAY. Bytes 10 to 13 are
                // also read into locals, so this payload must hold at least 14 bytes.
                BLEUtility.RUN_WAY = (byte) (cmd[10] & 0xff);
                int mode = cmd[10];
                int resistance = cmd[11];
                int velocity_value = cmd[12];
                int rpm_value = cmd[13];

            } else if (cmd[1] == mFtmsState.DATA_SPORT) {

                //time 2byte
                time = ((int) cmd[2] & 0xff) + ((((int) cmd[3] & 0xff) << 8));
                //distance
                int d = ((int) cmd[4] & 0xff);
                int c = (((int) cmd[5] & 0x7f)) * 256;
                // Distance is 15 bits wide: the low byte comes from cmd[4] and the next 7 bits
                // from cmd[5]. If the top bit of cmd[5] is set, the result is multiplied by 10.
                // With cmd[4] = 0x20, cmd[5] = 0x01 gives 288, and cmd[5] = 0x81 gives 2880.
                if (((int) cmd[5] & 0x80) == 0) {
                    diatiance = (d + c);
                } else {
                    diatiance = (d + c) * 10;
                }


                // calroies here is the raw 16-bit value, with no scaling, unlike the FTMS path,
                // which multiplies energy by ten.
                int calroies_ = (((int) cmd[6] & 0xff) + (((int) cmd[7] & 0xff)) * 256);
                calroies = calroies_;
                steps = ((int) cmd[8] & 0xff) + (((int) cmd[9] & 0xff)) * 256;

                mBaseBleService.lNewData.statusRunning(speed, incline, time, diatiance, calroies, steps, heart, param, frequency, watt);
            }
        }
    }
}
