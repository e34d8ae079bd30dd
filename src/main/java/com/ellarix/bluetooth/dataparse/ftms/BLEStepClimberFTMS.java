/*
 * Handles a step climber's Bluetooth traffic in two formats: framed command/reply packets and FTMS
 * step-climber notifications. Requests such as the status query and the device-info request
 * carrying the phone's clock go out through the service binder. Replies reach processReadData,
 * which checks framing and an XOR checksum, retires the matching pending command from the shared
 * queue, and updates BLEUtility statics or broadcasts intents. Status and sport-data payloads then
 * go on to handleData. FTMS notifications are buffered and decoded in processFtmsReadData, and
 * both paths write the same workout fields before reporting them to the service's lNewData.
 */
package com.ellarix.bluetooth.dataparse.ftms;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ellarix.bluetooth.R;
import com.ellarix.bluetooth.bean.BuleToothDataModel;
import com.ellarix.bluetooth.bean.ftms.StepClimberFtmsFlag;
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

public class BLEStepClimberFTMS extends BlueToothPresenter {

    private Context context;
    private BaseBleService mBaseBleService;
    /**
     * Outgoing frames, including the sport-data acknowledgement sent through BlueToothSendData, go
     * through this binder.
     */
    private BaseBleService.MyBinder binder;
    /**
     * Latest workout values, overwritten by both the framed DATA_SPORT path and the FTMS path and
     * passed as a set to each lNewData call; speed, incline, param, frequency and watt are not
     * assigned anywhere in this class, so they are reported as 0.
     */
    int time;
    int diatiance;
    int speed;
    int incline;
    int calroies;
    int watt;
    int heart;
    int param;
    int frequency;
    int steps;
    /**
     * Supplies the command, sub-command and status byte constants that incoming frames are
     * compared against and outgoing frames are built from.
     */
    private FtmsState mFtmsState = new FtmsState();
    /**
     * FTMS notifications collected until one with flag bit 0 clear arrives; the whole batch is
     * then decoded in arrival order and the list emptied.
     */
    private List<byte[]> listBytes = new ArrayList<>();

    /**
     * The context must be the BaseBleService itself, because it is cast here and its lNewData
     * receives every decoded status; any other Context fails the cast.
     */
    public BLEStepClimberFTMS(BaseBleService.MyBinder binder, Context context) {
        this.binder = binder;
        this.context = context;
        mBaseBleService = (BaseBleService) context;
    }

    @Override
    public byte[] getStatus() {
        // Returns the one-byte status query for the caller to send; the reply comes back as a
        // SYS_STATUS frame in processReadData.
        byte[] data = new byte[]{mFtmsState.SYS_STATUS};
        return data;
    }

    @Override
    public void getDeviceInfo() {
        Calendar calendar = Calendar.getInstance();
        // The year is sent as an offset from 2000 and then cast to a byte, so it only fits while
        // the offset stays below 256.
        int year = calendar.get(Calendar.YEAR) - 2000;
        // Calendar months start at 0, so 1 is added to send January as 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int sec = calendar.get(Calendar.SECOND);
        byte[] my_time = new byte[]{mFtmsState.SYS_INFO, mFtmsState.INFO_MODEL,
                (byte) year, (byte) month, (byte) day, (byte) h, (byte) min, (byte) sec};
        // Sends the phone's clock with an INFO_MODEL request; the reply is decoded in the
        // INFO_MODEL branch of processReadData.
        binder.sendData(my_time);

        byte[] maxIncline = new byte[]{mFtmsState.SYS_INFO, mFtmsState.INFO_INCLINE};
        // Second request asks for the limits that the INFO_INCLINE branch stores into BLEUtility.
        binder.sendData(maxIncline);
    }

    /**
     * Expects one complete frame in data[0..outmax-1]: 0x02, command byte, payload, XOR checksum,
     * 0x03. Frames without both markers or with a bad checksum are ignored entirely, so they
     * neither dequeue commands nor update state.
     */
    @Override
    public void processReadData(byte[] data, int outmax, List<BuleToothDataModel> listCommand) {
        // frames start with 0x02 and end with 0x03
        if (data[0] != 2 || data[outmax - 1] != 3) {
            return;
        }
        // Checksum is the XOR of every byte from the command byte up to the byte before the
        // checksum; for the frame 02 A1 05 00 A4 03 (outmax 6), A1^05^00 = A4 matches data[4].
        int crc = 0;
        for (int i = 1; i < outmax - 2; i++) {
            crc = crc ^ data[i];
        }

        if (crc == data[outmax - 2]) {
            // Status frames never retire a queued command. Any other reply removes the head of the
            // queue when its command byte equals the first byte of that command, or when the
            // command has already been sent 3 times, so a command with no answer cannot block the
            // queue.
            if (listCommand.size() > 0) {
                if (data[1] != mFtmsState.SYS_STATUS) {
                    BuleToothDataModel model = listCommand.get(0);
                    if (data[1] == model.getData()[0] || model.getSendCount() == 3) {
                        listCommand.remove(0);
                    }
                }
            }
            if (data[1] == mFtmsState.SYS_INFO) {
                if (data[2] == mFtmsState.INFO_INCLINE) { //inclination
                    // Limits are reset before reading so a zero byte in the reply means no such
                    // limit; speed always gets 8 here.
                    BLEUtility.MAX_INCLINE = 0;
                    BLEUtility.MAX_ZULI = 0;
                    BLEUtility.MAX_SPEED = 8;
                    if ((data[3] & 0xff) != 0)
                        BLEUtility.MAX_ZULI = (data[3] & 0xff);

                    if ((data[4] & 0xff) != 0)
                        BLEUtility.MAX_INCLINE = (data[4] & 0xff);

                    // Only the lowest bit of data[5] is kept as the unit setting.
                    BLEUtility.UNIT = data[5] & 0x01;
                    Intent intent = new Intent("SYS_INFO");
                    intent.putExtra("type", mFtmsState.INFO_INCLINE);
                    context.sendBroadcast(intent);

                } else if (data[2] == mFtmsState.INFO_MODEL) { //model
                    // The ID is decoded only from replies whose whole array is 12 or 8 bytes long;
                    // other lengths still send the broadcast, but BLEUtility keeps its previous
                    // ID.
                    if (data.length == 12 || data.length == 8) {
                        // data[3] is the high byte, data[5] the middle byte and data[4] the low
                        // byte; for 01 34 12 the value is 0x011234, giving DEVICE_ID "11234" and
                        // DEVICE_ID_NAME "1-4660".
                        int device_id = ((data[3] & 0xff) << 16) + ((data[4] & 0xff)) + ((data[5] & 0xff) << 8);
                        BLEUtility.DEVICE_ID = Integer.toHexString(device_id);
                        BLEUtility.DEVICE_ID_NAME = Integer.toHexString(data[3] & 0xff) + "-" + ((data[4] & 0xff) + ((data[5] & 0xff) << 8));

                        // Left-pads the hex ID with '0' characters to six digits, so "11234"
                        // becomes "011234"; longer IDs are left unchanged.
                        String add0 = "";
                        for (int i = 0; i < (6 - BLEUtility.DEVICE_ID.length()); i++) {
                            add0 += 0;
                        }
                        BLEUtility.DEVICE_ID = add0 + BLEUtility.DEVICE_ID;
                    }
                    Intent intent = new Intent("SYS_INFO");
                    intent.putExtra("type", mFtmsState.INFO_MODEL);
                    context.sendBroadcast(intent);

                } else if (data[2] == mFtmsState.INFO_TOTAL) { //total
                    int Total = -1;
                    // Little-endian 32-bit total from data[3..6], read only when the array is
                    // exactly 9 bytes; otherwise the earlier BLEUtility.Total is kept.
                    if (data.length == 9)
                        Total = (data[3] & 0xff) + ((data[4] & 0xff) << 8) + ((data[5] & 0xff) << 16) + ((data[6] & 0xff) << 24);
                    if (Total != -1 && data.length == 9)
                        BLEUtility.Total = String.valueOf(Total);

                    Intent intent = new Intent("SYS_INFO");
                    intent.putExtra("type", mFtmsState.INFO_TOTAL);
                    context.sendBroadcast(intent);

                } else if (data[2] == mFtmsState.INFO_DATE) { //date
                    // An 8-byte array carries year offset, month and day in data[3..5]; any other
                    // length records NO_SUPPORT.
                    if (((data.length - 4) == 4)) {
                        // The month and day digits are concatenated as text, not added, because
                        // the expression is already a String by then; month 5 yields "05" and day
                        // 12 yields "12".
                        BLEUtility.FACTORY_DATE = (data[3] + 2000) + "-" + data[4] / 10 + data[4] % 10 + "-" + data[5] / 10 + data[5] % 10;
                    } else
                        BLEUtility.FACTORY_DATE = BLEUtility.NO_SUPPORT;

                    Intent intent = new Intent("SYS_INFO");
                    intent.putExtra("type", mFtmsState.INFO_DATE);
                    context.sendBroadcast(intent);
                }

            } else if (data[1] == mFtmsState.SYS_CONTROL) {
                if (data[2] == mFtmsState.CONTROL_STOP) {
                    // On a stop acknowledgement, sport data is sent, the stop is reported with the
                    // current values, and every pending command is discarded.
                    BlueToothSendData.sendSportData(binder, mFtmsState);
                    mBaseBleService.lNewData.statusStop(speed, incline, time, diatiance, calroies,
                            steps, heart, param);
                    listCommand.clear();
                }
            } else if (data[1] == mFtmsState.SYS_STATUS) {
                // Without the run view, status frames only broadcast an action chosen by the
                // status byte and never reach handleData; an unlisted status byte broadcasts
                // ACTION_STATUS_OK.
                if (!BLEUtility.RUNVIEW) {
                    if (data[2] == mFtmsState.STATUS_SAFETY) {
                        Intent intent = new Intent("ACTION_STATUS_SAFETY");
                        context.sendBroadcast(intent);
                    } else if (data[2] == mFtmsState.STATUS_ERROR) {
                        Intent intent = new Intent("ACTION_STATUS_ERROR");
                        // The error code is sent as the decimal text of the signed byte.
                        intent.putExtra("data", String.valueOf(data[3]));
                        context.sendBroadcast(intent);
                    } else if (data[2] == mFtmsState.STATUS_START) {
                        Intent intent = new Intent("ACTION_START");
                        context.sendBroadcast(intent);
                    } else if (data[2] == mFtmsState.STATUS_RUNNING) {
                        Intent intent = new Intent("ACTION_RUN");
                        context.sendBroadcast(intent);
                    } else if (data[2] == mFtmsState.STATUS_STUDY) {
                        Intent intent = new Intent("ACTION_STATUS_STUDY");
                        context.sendBroadcast(intent);
                    } else {
                        Intent intent = new Intent("ACTION_STATUS_OK");
                        context.sendBroadcast(intent);
                    }
                } else {
                    Intent intent = new Intent("RUN_VIEW");
                    // Strips the start marker, checksum and end marker, so run_data[0] is the
                    // command byte and the payload follows; handleData relies on that layout.
                    byte[] run_data = new byte[outmax - 3];
                    for (int i = 1; i < outmax - 2; i++) {
                        run_data[i - 1] = data[i];
                    }
                    intent.putExtra("data", run_data);
                    context.sendBroadcast(intent);

                    handleData(run_data);
                }
            } else if (data[1] == mFtmsState.SYS_DATA) {
                // Sport-data frames are broadcast and decoded whatever the RUNVIEW setting.
                Intent intent = new Intent("RUN_VIEW");
                byte[] run_data = new byte[outmax - 3];
                for (int i = 1; i < outmax - 2; i++) {
                    run_data[i - 1] = data[i];
                }
                intent.putExtra("data", run_data);
                context.sendBroadcast(intent);

                handleData(run_data);
            }
        }
    }

    /**
     * Parses notifications of the FTMS characteristics handled below.
     **/
    @Override
    public void processFtmsReadData(byte[] data, int total, UUID UUID, List<BuleToothDataModel> listCommand) {

        // Step-climber data notifications are parsed here; only arrays longer than one byte are
        // used.
        if (UUID.toString().equalsIgnoreCase("00002acf-0000-1000-8000-00805f9b34fb")){
            StepClimberFtmsFlag ftmsFlag = new StepClimberFtmsFlag();
            if (data.length>1){
                // flags are the first two bytes, little endian
                String format = HexUtil.formatHexStringEvery(data, 1) + HexUtil.formatHexStringEvery(data, 0);
                // The flags are bytes 1 and 0 joined as hex text and parsed as one number; bytes
                // 04 00 give "0004", which is 4.
                int flag = Integer.valueOf(format, 16);
                // toBinaryString drops leading zeros, so the last character is always bit 0 and
                // position index-j is bit number index-j; 4 becomes "100".
                char[] flagBit = Integer.toBinaryString(flag).toCharArray();
                int bitLength = flagBit.length-1;
                boolean bool = false;
                // Only bit 0 is examined here; when it is 0 (as in "100") the batch is complete
                // and gets decoded.
                for (int i = bitLength; i >= 0; i--) {
                    char bit = flagBit[i];
                    if (i == bitLength) {
                        if (bit == '0') bool = true;
                    }
                }
                // The notification is buffered first, so a notification with bit 0 set is kept and
                // decoded together with the later one that completes the batch.
                listBytes.add(data);
                if (bool) {
                    for (int i = 0; i < listBytes.size(); i++) {
                        byte[] mData = listBytes.get(i);
                        ftmsFlag = new StepClimberFtmsFlag();
                        int dataLength = mData.length;
                        format = HexUtil.formatHexStringEvery(mData, 1) + HexUtil.formatHexStringEvery(mData, 0);
                        flag = Integer.valueOf(format, 16);
                        flagBit = Integer.toBinaryString(flag).toCharArray();
                        int index = flagBit.length-1;
                        // Maps each bit to a field: bit 1 step rate, 2 average step rate, 3
                        // elevation gain, 4 energy, 5 heart rate, 6 metabolic equivalent, 7
                        // elapsed time, 8 remaining time. Bits above the highest set bit never
                        // appear in the string, so those flags keep the defaults of a new
                        // StepClimberFtmsFlag.
                        for (int j = index; j >= 0; j--) {
                            char bit = flagBit[j];
                            if (j == index) {
                                if (bit == '0') ftmsFlag.moreDataFlag = true;
                                continue;
                            }
                            switch (index - j) {
                                case 1:
                                    ftmsFlag.stepPerMinute =  bit == '1';
                                    break;
                                case 2:
                                    ftmsFlag.averageStepRate =  bit == '1';
                                    break;
                                case 3:
                                    ftmsFlag.positiveElevationGain =  bit == '1';
                                    break;
                                case 4:
                                    ftmsFlag.expendedEnergyFlag =  bit == '1';
                                    break;
                                case 5:
                                    ftmsFlag.heartRateFlag =  bit == '1';
                                    break;
                                case 6:
                                    ftmsFlag.metabolicEquivalentFlag =  bit == '1';
                                    break;
                                case 7:
                                    ftmsFlag.elapsedTimeFlag =  bit == '1';
                                    break;
                                case 8:
                                    ftmsFlag.remainingTimeFlag =  bit == '1';
                                    break;
                            }
                        }

                        /**索引**/
                        int readStartPosition = 2;
                        // Fields follow the two flag bytes in bit order. For flags 0x0090 with bit
                        // 0 clear, steps occupy 2..3, energy 4..8 and elapsed time 9..10, so an
                        // 11-byte notification holds them all.
                        int endIndex;
                        // Bit 0 clear means a two-byte field directly after the flags is taken as
                        // the step count.
                        if (ftmsFlag.moreDataFlag) {
                            endIndex = readStartPosition + 2;
                            // Each field is read only when all its bytes are present; a short
                            // field is skipped without moving the position, so any later fields
                            // are read from that same offset.
                            if (endIndex <= dataLength) {
                                // step count: two bytes
                                String stepHex = HexUtil.formatHexStringEvery(mData, readStartPosition, 2);
                                steps = Integer.valueOf(stepHex, 16);
                                readStartPosition = endIndex;
                            }
                        }
                        if (ftmsFlag.stepPerMinute){
                            // step rate: two bytes, skipped
                            endIndex = readStartPosition + 2;
                            if (endIndex <= dataLength) {
                                readStartPosition = endIndex;
                            }
                        }
                        if (ftmsFlag.averageStepRate){
                            // average step rate: two bytes, skipped
                            endIndex = readStartPosition + 2;
                            if (endIndex <= dataLength) {
                                readStartPosition = endIndex;
                            }
                        }
                        if (ftmsFlag.positiveElevationGain){
                            // elevation gain: two bytes, skipped
                            endIndex = readStartPosition + 2;
                            if (endIndex <= dataLength) {
                                readStartPosition = endIndex;
                            }
                        }
                        if (ftmsFlag.expendedEnergyFlag){
                            endIndex = readStartPosition + 5;
                            if (endIndex <= dataLength) {
                                // total 2 bytes (read), per hour 2 bytes, per minute 1 byte
                                String calroiesHex = HexUtil.formatHexStringEvery(mData, readStartPosition, 2);
                                // Only the first two of the five energy bytes are read, and that
                                // value is multiplied by 10; hex "0012" gives 18, stored as 180.
                                calroies = Integer.valueOf(calroiesHex, 16) * 10;
                                readStartPosition = endIndex;
                            }
                        }
                        if (ftmsFlag.heartRateFlag) {
                            endIndex = readStartPosition + 1;
                            if (endIndex <= dataLength) {
                                // heart rate: one byte
                                String resistanceLevelHex = HexUtil.formatHexStringEvery(mData, readStartPosition);
                                // Heart rate is one byte formatted as hex and parsed back, so 0x48
                                // gives 72.
                                heart = Integer.valueOf(resistanceLevelHex, 16);
                                readStartPosition = endIndex;
                            }
                        }
                        if (ftmsFlag.metabolicEquivalentFlag) {
                            // metabolic equivalent: one byte, skipped
                            endIndex = readStartPosition + 1;
                            if (endIndex <= dataLength) {
                                readStartPosition = endIndex;
                            }
                        }
                        if (ftmsFlag.elapsedTimeFlag){
                            endIndex = readStartPosition + 2;
                            if (endIndex <= dataLength) {
                                // elapsed time: two bytes
                                String elapsedTimeHex = HexUtil.formatHexStringEvery(mData, readStartPosition, 2);
                                // Elapsed time is the last field read, so the position is not
                                // advanced; the remaining-time flag is parsed but no field is read
                                // for it.
                                time = Integer.valueOf(elapsedTimeHex, 16);
                            }
                        }
                    }
                    // The batch is dropped after decoding, and the values from its last
                    // notification are the ones reported.
                    listBytes.clear();
                    Log.e(TAG,"processReadData,time:"+time+",calroies:"+calroies+",frequency:"+frequency);
                    // Reports the merged fields: FTMS-derived steps, calories, heart rate and
                    // time, plus the fields no FTMS path in this class sets.
                    mBaseBleService.lNewData.statusRunning(speed, incline, time, diatiance, calroies,
                            steps, heart, param,frequency, watt);
                }
            }
        }else if (UUID.toString().equalsIgnoreCase("00002ad3-0000-1000-8000-00805f9b34fb")){
            if (data.length>1){
                if (data[0] == 1){
                    if (data[1] == mFtmsState.STATUS_NORMAL){
                    }
                }
            }
        }else if (UUID.toString().equalsIgnoreCase("00002ada-0000-1000-8000-00805f9b34fb")){

        }

    }

    @Override
    public void writeUserInfo(String age, String sex, String weight, String speed, String resistance) {

    }

    private static final String TAG = "BLECrossTrainerFTMS";
    /**
     * Takes the payload built in processReadData: data[0] is the command byte and data[1] the
     * sub-command or status, so data[2] onward are its values. Every status except START answers
     * with sport data before notifying lNewData.
     */
    private void handleData(byte[] data) {
        if (data[0] == mFtmsState.SYS_STATUS) {
            if (data[1] == mFtmsState.STATUS_START) {
                // The start value is read as unsigned, so 0xFF gives 255.
                mBaseBleService.lNewData.statusStart(data[2] & 0xff);

            } else if (data[1] == mFtmsState.STATUS_RUNNING) {
                BlueToothSendData.sendSportData(binder, mFtmsState);

                mBaseBleService.lNewData.statusRunning(speed, incline, time, diatiance, calroies,
                        steps, heart, param,frequency, watt);

            } else if (data[1] == mFtmsState.STATUS_STOP) {
                BlueToothSendData.sendSportData(binder, mFtmsState);
                mBaseBleService.lNewData.statusStop(speed, incline, time, diatiance, calroies,
                        steps, heart, param);

            } else if (data[1] == mFtmsState.STATUS_END) {
                BlueToothSendData.sendSportData(binder, mFtmsState);
                mBaseBleService.lNewData.statusEnd(speed, incline, time, diatiance, calroies,
                        steps, heart, param);

            } else if (data[1] == mFtmsState.STATUS_NORMAL) {
                BlueToothSendData.sendSportData(binder, mFtmsState);
                mBaseBleService.lNewData.statusNormal();

            } else if (data[1] == mFtmsState.STATUS_ERROR) {
                BlueToothSendData.sendSportData(binder, mFtmsState);
                String error = context.getResources().getString(R.string.error);
                String str_error = "";
                // Codes 0x00 to 0x0b map to "E00" through "E11" with decimal numbering (0x0a gives
                // "E10"). Any other code keeps the generic error text and an empty description.
                switch (data[2]) {
                    case 0x00:
                        str_error = context.getResources().getString(R.string.lock_off);
                        error = "E00";
                        break;
                    case 0x01:
                        str_error = context.getResources().getString(R.string.error1);
                        error = "E01";
                        break;
                    case 0x02:
                        str_error = context.getResources().getString(R.string.error2);
                        error = "E02";
                        break;
                    case 0x03:
                        str_error = context.getResources().getString(R.string.error3);
                        error = "E03";
                        break;
                    case 0x04:
                        str_error = context.getResources().getString(R.string.error4);
                        error = "E04";
                        break;
                    case 0x05:
                        str_error = context.getResources().getString(R.string.error5);
                        error = "E05";
                        break;
                    case 0x06:
                        str_error = context.getResources().getString(R.string.error6);
                        error = "E06";
                        break;
                    case 0x07:
                        str_error = context.getResources().getString(R.string.error7);
                        error = "E07";
                        break;
                    case 0x08:
                        str_error = context.getResources().getString(R.string.error8);
                        error = "E08";
                        break;
                    case 0x09:
                        str_error = context.getResources().getString(R.string.error9);
                        error = "E09";
                        break;
                    case 0x0a:
                        str_error = context.getResources().getString(R.string.error10);
                        error = "E10";
                        break;
                    case 0x0b:
                        str_error = context.getResources().getString(R.string.error11);
                        error = "E11";
                        break;
                }
                mBaseBleService.lNewData.statusError(error, str_error);

            } else if (data[1] == mFtmsState.STATUS_SAFETY) {
                BlueToothSendData.sendSportData(binder, mFtmsState);
                // A safety status is reported as an error with the lock-off text.
                String str_error = context.getResources().getString(R.string.lock_off);
                mBaseBleService.lNewData.statusError("error", str_error);
            }
        } else if (data[0] == mFtmsState.SYS_DATA) {
            if (data[1] == mFtmsState.DATA_INFO) {
                // Requires a payload of at least 11 bytes, since the run mode is read from
                // data[10].
                BLEUtility.RUN_WAY = (byte) (data[10] & 0xff);
            } else if (data[1] == mFtmsState.DATA_SPORT) {
                // Little-endian 16-bit time from data[2..3]; bytes 3C 00 give 60.
                time = (data[2] & 0xff) + ((data[3] & 0xff) << 8);
                // 15-bit little-endian distance from data[4] and the low 7 bits of data[5]; the
                // top bit of data[5] multiplies it by 10. For bytes 2C 81, 44 + 256 = 300 is
                // stored as 3000.
                int distance = (data[4] & 0xff) + ((data[5] & 0x7f) * 256);
                if ((data[5] & 0x80) == 0) {
                    diatiance = distance;
                } else {
                    diatiance = distance * 10;
                }
                // Calories and steps are little-endian 16-bit values; unlike the FTMS path, the
                // calories are not multiplied by 10.
                calroies = (data[6] & 0xff) + ((data[7] & 0xff) * 256);
                steps = (data[8] & 0xff) + ((data[9] & 0xff) * 256);
                mBaseBleService.lNewData.statusRunning(speed, incline, time, diatiance, calroies,
                        steps, heart, param,frequency, watt);
            }
        }
    }
}
