/*
 * Turns a rowing machine's Bluetooth traffic into workout values and UI events, using two input
 * paths. processReadData checks frames of a proprietary protocol (0x02 start, XOR checksum, 0x03
 * end), answers info replies by filling BLEUtility statics, and trims the outgoing command queue.
 * processFtmsReadData decodes FTMS notifications chosen by characteristic UUID. Both paths write
 * the same workout fields and push them to the service's lNewData callbacks, often alongside
 * Intent broadcasts. getDeviceInfo and getStatus build the requests whose replies arrive in
 * processReadData.
 */
package com.ellarix.bluetooth.dataparse.ftms;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ellarix.bluetooth.R;
import com.ellarix.bluetooth.bean.BuleToothDataModel;
import com.ellarix.bluetooth.bean.ftms.RowFtmsFlag;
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

/**
 * The overrides below are this parser's entry points: framed replies go to processReadData, FTMS
 * notifications to processFtmsReadData, and both feed lNewData on the service passed to the
 * constructor.
 */
public class BLERowerFTMS extends BlueToothPresenter {
    /**
     * Holds the command, sub-command and status byte constants that both parsers compare against;
     * it is also passed to BlueToothSendData.sendSportData.
     */
    private FtmsState mFtmsState = new FtmsState();
    private Context context;
    private BaseBleService.MyBinder binder;
    private BaseBleService mBaseBleService;
    /**
     * Raw rower-data packets waiting to be parsed; each processFtmsReadData call fills and empties
     * it. It is separate from that method's parameter of the same name, which the method does not
     * use.
     */
    private List<byte[]> listBytes=new ArrayList<>();
    private final String TAG="BLEBicycleFTMS";
    /**
     * The context is cast to BaseBleService, so it must be that service or construction throws
     * ClassCastException; the cast gives access to lNewData, which receives every workout report.
     */
    public BLERowerFTMS(BaseBleService.MyBinder binder, Context context) {
        this.binder = binder;
        this.context = context;
        this.mBaseBleService = (BaseBleService) context;
    }

    @Override
    public byte[] getStatus() {
        // Builds a one-byte SYS_STATUS request for the caller to send; the device replies with a
        // status frame that processReadData handles.
        byte[] bytes = new byte[]{mFtmsState.SYS_STATUS};
        return bytes;
    }

    /**
     * Sends two SYS_INFO requests through the binder, first a model request carrying the phone's
     * clock, then an incline and limits request. Their replies are handled by the INFO_MODEL and
     * INFO_INCLINE branches of processReadData.
     */
    @Override
    public void getDeviceInfo() {
        //得到当前的日期
        Calendar cd = Calendar.getInstance();
        // The year is sent as an offset from 2000, and the month is moved from Calendar's
        // zero-based value to 1-12; the casts below cut every value to one byte.
        int year = cd.get(Calendar.YEAR) - 2000;
        int month = cd.get(Calendar.MONTH) + 1;
        int day = cd.get(Calendar.DATE);
        int hour = cd.get(Calendar.HOUR_OF_DAY);
        int minute = cd.get(Calendar.MINUTE);
        int second = cd.get(Calendar.SECOND);
        byte[] getmodel = new byte[]{mFtmsState.SYS_INFO, mFtmsState.INFO_MODEL, (byte) year, (byte) month, (byte) day, (byte) hour, (byte) minute, (byte) second};
        binder.sendData(getmodel);

        byte[] getmIncline = new byte[]{mFtmsState.SYS_INFO, mFtmsState.INFO_INCLINE};
        binder.sendData(getmIncline);

    }

    /**
     * 读取数据
     */
    @Override
    public void processReadData(byte[] bytes, int n, List<BuleToothDataModel> mSendData) {
        // A frame must start with 0x02 and end with 0x03 at index n-1, where n is the received
        // length and may be shorter than the array.
        if (bytes[0] != (byte) 0x02 || bytes[n - 1] != (byte) 0x03) {
            return;
        }
        // The checksum is the XOR of bytes 1 through n-3, compared with byte n-2. Example: frame
        // 02 41 02 43 03 gives 0x41 ^ 0x02 = 0x43, which matches byte 3, so it passes. A mismatch
        // drops the frame with no reply or event.
        int sum = 0;
        for (int i = 1; i < n - 2; i++) {
            sum = sum ^ bytes[i];
        }
        if (sum != bytes[n - 2]) {
            return;
        }
        //收到应答后移除已发送的指令
        if (mSendData.size() > 0 && bytes[1] != mFtmsState.SYS_STATUS) {
            // The head of the outgoing queue is removed when this reply's command byte equals the
            // queued command's first byte, or when that command has already been sent three times,
            // so one unanswered command cannot hold the queue. Status frames never remove
            // anything.
            BuleToothDataModel bluetoothModel = mSendData.get(0);
            if (bytes[1] == bluetoothModel.getData()[0] || bluetoothModel.getSendCount() == 3) {
                mSendData.remove(0);
            }
        }

        if (bytes[1] == mFtmsState.SYS_INFO) {
            if (bytes[2] == mFtmsState.INFO_INCLINE) {
                // The limits are reset before reading, so a zero byte in this reply leaves the
                // maximum at 0 (speed at 8) instead of a value kept from an earlier device.
                BLEUtility.MAX_INCLINE = 0;
                int zuli = 0;
                BLEUtility.MAX_ZULI = 0;
                BLEUtility.MAX_SPEED = 8;
                if ((bytes[3] & 0x00ff) != 0) {
                    zuli = bytes[3] & 0x00ff;
                    BLEUtility.MAX_ZULI = zuli;
                }

                if ((bytes[4] & 0x00ff) != 0) {
                    BLEUtility.MAX_INCLINE = bytes[4] & 0x00ff;
                }
                //公 英制单位 0，公制;非０，英制
                BLEUtility.UNIT = bytes[5] & 0x01;
                // Each SYS_INFO branch ends with a "SYS_INFO" broadcast whose "type" extra names
                // the sub-command, so listeners can read the BLEUtility values just set.
                Intent intent = new Intent("SYS_INFO");
                intent.putExtra("type", mFtmsState.INFO_INCLINE);
                context.sendBroadcast(intent);
            } else if (bytes[2] == mFtmsState.INFO_MODEL) {
                String modes = "";
                // The ID is parsed only from 8- or 12-byte arrays, with byte 3 as the high byte
                // and bytes 4-5 as a little-endian low word. Example: bytes 01 34 12 give 0x011234
                // and hex text "11234", which is padded below to "011234"; DEVICE_ID_NAME becomes
                // "1-4660".
                if (bytes.length == 12 || bytes.length == 8) {
                    int i = ((bytes[3] & 0x00ff) << 16) + (bytes[4] & 0x00ff) + ((bytes[5] & 0x00ff) << 8);
                    BLEUtility.DEVICE_ID = Integer.toHexString(i);
                    BLEUtility.DEVICE_ID_NAME = Integer.toHexString((bytes[3] & 0x00ff)) + "-" + ((bytes[4] & 0x00ff) + ((bytes[5] & 0x00ff) << 8));
                    // Pads with zeros to six hex digits. The loop bound reads the unpadded length,
                    // which is reassigned only after the loop.
                    if (BLEUtility.DEVICE_ID.length() < 6) {
                        for (int j = 0; j < 6 - BLEUtility.DEVICE_ID.length(); j++) {
                            modes += "0";
                        }
                        BLEUtility.DEVICE_ID = modes + BLEUtility.DEVICE_ID;
                    }
                }
                Intent intent = new Intent("SYS_INFO");
                intent.putExtra("type", mFtmsState.INFO_MODEL);
                context.sendBroadcast(intent);
            } else if (bytes[2] == mFtmsState.INFO_TOTAL) {
                int total = -1;
                // A 9-byte array carries a 32-bit little-endian count in bytes 3-6. A value with
                // the top bit set becomes negative, and four 0xFF bytes give -1, which leaves
                // BLEUtility.Total unchanged, as a wrong length does.
                if (bytes.length == 9) {
                    total = ((bytes[3] & 0x00ff) + ((bytes[4] & 0x00ff) << 8) + ((bytes[5] & 0x00ff) << 16)
                            + ((bytes[6] & 0x00ff) << 24));
                }
                if (total != -1 && bytes.length == 9) {
                    BLEUtility.Total = String.valueOf(total);
                }
                Intent intent = new Intent("SYS_INFO");
                intent.putExtra("type", mFtmsState.INFO_TOTAL);
                context.sendBroadcast(intent);
            } else if (bytes[2] == mFtmsState.INFO_DATE) {
                // An 8-byte array carries a year offset, a month and a day. Month and day each
                // print as two digits through /10 and %10, so a month byte of 3 becomes "03". Any
                // other length stores NO_SUPPORT.
                if ((bytes.length - 4) == 4) {
                    BLEUtility.FACTORY_DATE = (2000 + bytes[3]) + "-" + (bytes[4] / 10) + bytes[4] % 10 + "-" + (bytes[5] / 10) + bytes[5] % 10;
                } else {
                    BLEUtility.FACTORY_DATE = BLEUtility.NO_SUPPORT;
                }
                Intent intent = new Intent("SYS_INFO");
                intent.putExtra("type", mFtmsState.INFO_DATE);
                context.sendBroadcast(intent);

            }
            return;
        }
        if (bytes[1] == mFtmsState.SYS_CONTROL) {
            // A stop acknowledgement reports the stored workout values as stopped and then empties
            // the outgoing queue, which drops any commands still pending.
            if (bytes[2] == mFtmsState.CONTROL_STOP) {
                BlueToothSendData.sendSportData(binder, mFtmsState);
                mBaseBleService.lNewData.statusStop(speed, incline, time, diatiance, calroies, steps, heart, param);
                mSendData.clear();
            }
            return;
        }

        if (bytes[1] == mFtmsState.SYS_STATUS) {
            // With RUNVIEW off, a status frame only becomes a broadcast chosen by its status byte,
            // and unknown statuses map to ACTION_STATUS_OK. With RUNVIEW on, the frame is
            // broadcast and handled like a data frame.
            if (!BLEUtility.RUNVIEW) {
                if (bytes[2] == mFtmsState.STATUS_SAFETY) {
                    Intent intent = new Intent("ACTION_STATUS_SAFETY");
                    context.sendBroadcast(intent);
                } else if (bytes[2] == mFtmsState.STATUS_ERROR) {
                    Intent intent = new Intent("ACTION_STATUS_ERROR");
                    intent.putExtra("data", String.valueOf(bytes[3]));
                    context.sendBroadcast(intent);
                } else if (bytes[2] == mFtmsState.STATUS_START) {
                    Intent intent = new Intent("ACTION_START");
                    context.sendBroadcast(intent);
                } else if (bytes[2] == mFtmsState.STATUS_RUNNING) {
                    Intent intent = new Intent("ACTION_RUN");
                    context.sendBroadcast(intent);
                } else if (bytes[2] == mFtmsState.STATUS_STUDY) {
                    Intent intent = new Intent("ACTION_STATUS_STUDY");
                    context.sendBroadcast(intent);
                } else {
                    Intent intent = new Intent("ACTION_STATUS_OK");
                    context.sendBroadcast(intent);
                }
            } else {
                Intent intent = new Intent("RUN_VIEW");
                // The copy keeps bytes 1 to n-3 and drops the start marker, checksum and end
                // marker, so result[0] is the command byte and result[1] the sub-command that
                // handleData dispatches on.
                byte[] result = new byte[n - 3];
                for (int i = 1; i < n - 2; i++) {
                    result[i - 1] = bytes[i];
                }
                intent.putExtra("data", result);
                context.sendBroadcast(intent);
                handleData(result);
            }
            return;
        }
        // Data frames are broadcast and passed to handleData whatever RUNVIEW holds.
        if (bytes[1] == mFtmsState.SYS_DATA) {
            //正常运行
            Intent intent = new Intent("RUN_VIEW");
            byte[] result = new byte[n - 3];
            for (int i = 1; i < n - 2; i++) {
                result[i - 1] = bytes[i];
            }
            intent.putExtra("data", result);
            context.sendBroadcast(intent);
            handleData(result);
        }
    }

    /**
     * The characteristic UUID picks the branch: 0x2AD1 rower data is decoded into the workout
     * fields, and 0x2AD3 training status and 0x2ADA machine status are matched against status
     * codes. Only the 0x2AD1 branch changes fields or calls lNewData.
     */
    @Override
    public void processFtmsReadData(byte[] bytes, int i, UUID characteristic, List<BuleToothDataModel> listBytes) {
        if(characteristic.toString().equalsIgnoreCase("00002ad1-0000-1000-8000-00805f9b34fb")){
            RowFtmsFlag rowFtmsFlag=new RowFtmsFlag();
            int moredata=0;
            if (bytes.length>1){
                // Notifications of one byte or less are ignored. The 16-bit flags are formed by
                // putting byte 1's hex text before byte 0's and parsing the result in base 16.
                // Integer.toBinaryString then drops leading zeros, so the last character is always
                // bit 0.
                String flagsHex=HexUtil.formatHexStringEvery(bytes,1)+HexUtil.formatHexStringEvery(bytes,0);
                char[] flagBits=Integer.toBinaryString(Integer.valueOf(flagsHex,16)).toCharArray();
                int ft=flagBits.length-1;
                for (int j = ft; j >= 0 ; j--) {
                    char temp=flagBits[j];
                    if(j==ft){
                        if (temp=='0'){
                            moredata=1;
                        }
                    }
                }
                // Every packet is buffered, then the buffer is parsed in arrival order and
                // cleared at once, because a rower without stroke fields sets bit 0 in every
                // packet. The fields persist, so values from split packets still merge.
                this.listBytes.add(bytes);
                if(!this.listBytes.isEmpty()){
                    for (int k = 0; k < this.listBytes.size(); k++) {
                        byte[] packet= this.listBytes.get(k);
                        int all=packet.length;
                        // Bits are read from the end of the string: index "to" is bit 0, and m =
                        // to - j is the bit number. Example: flags 0x000C give "1100"; bit 0 is
                        // '0', bit 2 sets totalDistanceFlag and bit 3 sets instantaneousPaceFlag.
                        // Bits above the highest set bit are never visited, so those flags keep
                        // their initial RowFtmsFlag values. Bits above 12 are ignored.
                        String packetFlagsHex=HexUtil.formatHexStringEvery(packet,1)+HexUtil.formatHexStringEvery(packet,0);
                        char[] packetFlagBits=Integer.toBinaryString(Integer.valueOf(packetFlagsHex,16)).toCharArray();
                        int to=packetFlagBits.length-1;
                        for (int j = to; j >= 0; j--) {
                            char temp=packetFlagBits[j];
                            if(j==to){
                                if (temp=='0'){
                                    // A clear bit 0 means a stroke rate and a stroke count follow
                                    // the flags, and that is the case moreDataFlag marks here.
                                    rowFtmsFlag.moreDataFlag=true;
                                }
                            }else {
                                int m=to-j;
                                if(m==1){
                                    if(temp=='1'){
                                        rowFtmsFlag.averageStrokeFlag=true;
                                    }else {
                                        rowFtmsFlag.averageStrokeFlag=false;
                                    }
                                }else if(m==2){
                                    if(temp=='1'){
                                        rowFtmsFlag.totalDistanceFlag=true;
                                    }else {
                                        rowFtmsFlag.totalDistanceFlag=false;
                                    }
                                }else if(m==3){
                                    if(temp=='1'){
                                        rowFtmsFlag.instantaneousPaceFlag=true;
                                    }else {
                                        rowFtmsFlag.instantaneousPaceFlag=false;
                                    }
                                }else if(m==4){
                                    if(temp=='1'){
                                        rowFtmsFlag.averagePaceFlag=true;
                                    }else {
                                        rowFtmsFlag.averagePaceFlag=false;
                                    }
                                }else if(m==5){
                                    if(temp=='1'){
                                        rowFtmsFlag.instantaneousPowerFlag=true;
                                    }else {
                                        rowFtmsFlag.instantaneousPowerFlag=false;
                                    }
                                }else if(m==6){
                                    if(temp=='1'){
                                        rowFtmsFlag.averagePowerFlag=true;
                                    }else {
                                        rowFtmsFlag.averagePowerFlag=false;
                                    }
                                }else if(m==7){
                                    if(temp=='1'){
                                        rowFtmsFlag.resistanceLevelFlag=true;
                                    }else {
                                        rowFtmsFlag.resistanceLevelFlag=false;
                                    }
                                }else if(m==8){
                                    if(temp=='1'){
                                        rowFtmsFlag.expendedEnergyFlag=true;
                                    }else {
                                        rowFtmsFlag.expendedEnergyFlag=false;
                                    }
                                }else if(m==9){
                                    if(temp=='1'){
                                        rowFtmsFlag.heartRateFlag=true;
                                    }else {
                                        rowFtmsFlag.heartRateFlag=false;
                                    }
                                }else if(m==10){
                                    if(temp=='1'){
                                        rowFtmsFlag.metabolicEquivalentFlag=true;
                                    }else {
                                        rowFtmsFlag.metabolicEquivalentFlag=false;
                                    }
                                }else if(m==11){
                                    if(temp=='1'){
                                        rowFtmsFlag.elapsedTimeFlag=true;
                                    }else {
                                        rowFtmsFlag.elapsedTimeFlag=false;
                                    }
                                }else if(m==12){
                                    if(temp=='1'){
                                        rowFtmsFlag.remainingTimeFlag=true;
                                    }else {
                                        rowFtmsFlag.remainingTimeFlag=false;
                                    }
                                }

                            }
                        }
                        //按标志位依次解析各字段，长度不足时不前移
                        int startIndex=2;
                        // With stroke data present the cursor jumps to 5, past the rate at byte 2
                        // and the two-byte count at bytes 3-4. A packet shorter than 5 bytes sets
                        // it back to 2 and reads neither. The rate value is halved, so 60 becomes
                        // frequency 30.
                        if(rowFtmsFlag.moreDataFlag)
                        {
                            startIndex=5;
                            if(startIndex<=all){
                                frequency=Integer.valueOf(HexUtil.formatHexStringEvery(packet,2),16)/2;
                               steps=Integer.valueOf(HexUtil.formatHexStringEvery(packet,3,2),16);
                            }else {
                                startIndex=2;
                            }

                        }

                        // Fields follow in flag-bit order, and each present field moves the cursor
                        // by its width whether or not its value is kept: average stroke 1,
                        // distance 3, each pace 2, each power 2, resistance 2, energy 5, heart
                        // rate 1, MET 1, elapsed time 2.
                        if (rowFtmsFlag.averageStrokeFlag){
                            if(startIndex+1<=all){
                                HexUtil.formatHexStringEvery(packet,startIndex);
                                startIndex=startIndex+1;
                            }
                        }
                        if (rowFtmsFlag.totalDistanceFlag){
                            if(startIndex+3<=all){
                                diatiance=Integer.valueOf(HexUtil.formatHexStringEvery(packet,startIndex,3),16);
                                startIndex=startIndex+3;
                            }
                        }

                        if (rowFtmsFlag.instantaneousPaceFlag){
                            if(startIndex+2<=all){
                                HexUtil.formatHexStringEvery(packet,startIndex,2);
                                startIndex=startIndex+2;
                            }
                        }

                        if (rowFtmsFlag.averagePaceFlag){
                            if(startIndex+2<=all){
                                HexUtil.formatHexStringEvery(packet,startIndex,2);
                                startIndex=startIndex+2;
                            }
                        }

                        if (rowFtmsFlag.instantaneousPowerFlag){
                            if(startIndex+2<=all){
                                // Power and resistance are little-endian: the text of byte
                                // startIndex+1 goes first. Example: bytes 96 00 give "0096", which
                                // is 150 watts.
                                watt=Integer.valueOf(HexUtil.formatHexStringEvery(packet,startIndex+1)+HexUtil.formatHexStringEvery(packet,startIndex),16);
                                startIndex=startIndex+2;
                            }
                        }

                        if (rowFtmsFlag.averagePowerFlag){
                            if(startIndex+2<=all){
                                HexUtil.formatHexStringEvery(packet,startIndex,2);
                                startIndex=startIndex+2;
                            }
                        }
                        if (rowFtmsFlag.resistanceLevelFlag){
                            if(startIndex+2<=all){
                                param=Integer.valueOf(HexUtil.formatHexStringEvery(packet,startIndex+1)+HexUtil.formatHexStringEvery(packet,startIndex),16);
                                startIndex=startIndex+2;
                            }
                        }
                        if (rowFtmsFlag.expendedEnergyFlag){
                            if(startIndex+5<=all){
                                // Expended energy spans five bytes. Only its first two are turned
                                // into calroies and multiplied by 10, then the cursor skips all
                                // five.
                                calroies=Integer.valueOf(HexUtil.formatHexStringEvery(packet,startIndex,2),16)*10;
                                startIndex=startIndex+5;
                            }
                        }
                        if (rowFtmsFlag.heartRateFlag){
                            if(startIndex+1<=all){
                                heart=Integer.valueOf(HexUtil.formatHexStringEvery(packet,startIndex),16);
                                startIndex=startIndex+1;
                            }
                        }
                        if (rowFtmsFlag.metabolicEquivalentFlag){
                            if(startIndex+1<=all){
                                HexUtil.formatHexStringEvery(packet,startIndex);
                                startIndex=startIndex+1;
                            }
                        }
                        if (rowFtmsFlag.elapsedTimeFlag){
                            if(startIndex+2<=all){
                                // Elapsed time comes from the two bytes at the cursor. Remaining
                                // time is the last field, so the cursor does not need to move
                                // after it.
                                time=Integer.valueOf(HexUtil.formatHexStringEvery(packet,startIndex,2),16);
                                startIndex=startIndex+2;
                            }
                        }

                        if (rowFtmsFlag.remainingTimeFlag){
                            if(startIndex+2<=all){
                                HexUtil.formatHexStringEvery(packet,startIndex,2);
                            }
                        }
                    }
                    // After the buffer is cleared, one statusRunning report carries all shared
                    // fields. Speed and incline are never set on this path, so they keep their
                    // last values from readSport, or stay 0.
                    this.listBytes.clear();
                    Log.e(TAG,"processReadData,time:"+time+",calroies:"+calroies+",frequency:"+frequency);
                    mBaseBleService.lNewData.statusRunning(speed, incline, time, diatiance, calroies, steps, heart, param,frequency,watt);
                }
            }
        }else if(characteristic.toString().equalsIgnoreCase("00002ad3-0000-1000-8000-00805f9b34fb")){
            // Training-status notifications whose first byte is 0x01 are compared with the status
            // codes and only logged.
            if (bytes.length>1){
                if (bytes[0] == 0X01) {
                    if (bytes[1] == mFtmsState.STATUS_PAUSED) {
                        Log.e("BLEIndoorBikeFTMS", "STATUS_PAUSED");
                    } else if (bytes[1] == mFtmsState.STATUS_END) {
                        Log.e("BLETreadmillFTMS", "STATUS_END");
                    } else if (bytes[1] == mFtmsState.STATUS_START) {
                        Log.e("BLETreadmillFTMS", "STATUS_START");
                    } else if (bytes[1] == mFtmsState.STATUS_RUNNING) {
                        Log.e("BLETreadmillFTMS", "STATUS_RUNNING");
                    } else if (bytes[1] == mFtmsState.STATUS_NORMAL) {
                    } else if (bytes[1] == mFtmsState.STATUS_OTHER) {

                    }
                }
            }
        }else if(characteristic.toString().equalsIgnoreCase("00002ada-0000-1000-8000-00805f9b34fb")){
            if (bytes.length>0){
                if (bytes[0] == mFtmsState.FTMS_RESERVED) {

                } else if (bytes[0] == mFtmsState.FTMS_STOP_OR_PAUSED) {
                    if (bytes.length > 1) {
                        if (bytes[1] == mFtmsState.FTMS_STOP) {
                        } else if (bytes[1] == mFtmsState.FTMS_PAUSE) {

                        }
                    }
                } else if (bytes[0] == mFtmsState.FTMS_STATUS_SAFETY) {

                } else if (bytes[0] == mFtmsState.FTMS_STARTED_OR_RESUMED) {

                } else if (bytes[0] == mFtmsState.FTMS_Target_Speed_Changed) {

                } else if (bytes[0] == mFtmsState.FTMS_Target_Incline_Changed) {

                } else {

                }
            }
        }
    }

    @Override
    public void writeUserInfo(String mGroup, String mGender, String mAge, String mWeight, String mHeight) {
    }

    //处理数据
    private void handleData(byte[] data) {
        // The payload's byte 0 is the command and byte 1 the sub-command. Status payloads drive
        // the lNewData lifecycle callbacks, and every matched status except start first calls
        // sendSportData.
        if (data[0] == mFtmsState.SYS_STATUS) {
            //运动开始
            if (data[1] == mFtmsState.STATUS_START) {
                // Start passes byte 2 as an unsigned value from 0 to 255.
                mBaseBleService.lNewData.statusStart(data[2] & 0xff);
            } else if (data[1] == mFtmsState.STATUS_RUNNING) {
                //运动中
                //判断发指令
                BlueToothSendData.sendSportData(binder, mFtmsState);
                // Running and stop refresh the shared fields from the payload through readSport
                // before reporting; end reports the stored values without reading the payload.
                readSport(data);
                mBaseBleService.lNewData.statusRunning(speed, incline, time, diatiance, calroies, steps, heart, param,frequency,watt);
            } else if (data[1] == mFtmsState.STATUS_STOP) {
                //停止
                BlueToothSendData.sendSportData(binder, mFtmsState);
                readSport(data);
                mBaseBleService.lNewData.statusStop(speed, incline, time, diatiance, calroies, steps, heart, param);

            } else if (data[1] == mFtmsState.STATUS_END) {
                //结束
                BlueToothSendData.sendSportData(binder, mFtmsState);
                mBaseBleService.lNewData.statusEnd(speed, incline, time, diatiance, calroies, steps, heart, param);
            } else if (data[1] == mFtmsState.STATUS_NORMAL) {
                //正常运行状态停止
                BlueToothSendData.sendSportData(binder, mFtmsState);
                mBaseBleService.lNewData.statusNormal();
            } else if (data[1] == mFtmsState.STATUS_ERROR) {
                //错误指令
                BlueToothSendData.sendSportData(binder, mFtmsState);
                // code starts as the generic error string and is replaced by E00-E11 for known
                // bytes. Example: 0x0a gives "E10" with error10's text, while an unknown byte
                // keeps the generic code with empty text.
                String code = context.getResources().getString(R.string.error);
                String errortext;
                switch (data[2]) {
                    case 0X00:
                        errortext = context.getResources().getString(R.string.lock_off);
                        code = "E00";
                        break;
                    case 0X01:
                        errortext = context.getResources().getString(R.string.error1);
                        code = "E01";
                        break;
                    case 0X02:
                        errortext = context.getResources().getString(R.string.error2);
                        code = "E02";
                        break;
                    case 0X03:
                        errortext = context.getResources().getString(R.string.error3);
                        code = "E03";
                        break;
                    case 0X04:
                        errortext = context.getResources().getString(R.string.error4);
                        code = "E04";
                        break;
                    case 0X05:
                        errortext = context.getResources().getString(R.string.error5);
                        code = "E05";
                        break;
                    case 0X06:
                        errortext = context.getResources().getString(R.string.error6);
                        code = "E06";
                        break;
                    case 0X07:
                        errortext = context.getResources().getString(R.string.error7);
                        code = "E07";
                        break;
                    case 0X08:
                        errortext = context.getResources().getString(R.string.error8);
                        code = "E08";
                        break;
                    case 0X09:
                        errortext = context.getResources().getString(R.string.error9);
                        code = "E09";
                        break;
                    case 0X0a:
                        errortext = context.getResources().getString(R.string.error10);
                        code = "E10";
                        break;
                    case 0X0b:
                        errortext = context.getResources().getString(R.string.error11);
                        code = "E11";
                        break;
                    default:
                        errortext = "";
                        break;
                }
                mBaseBleService.lNewData.statusError(code, errortext);
            } else if (data[1] == mFtmsState.STATUS_SAFETY) {
                //锁电机停止运动
                BlueToothSendData.sendSportData(binder, mFtmsState);
                mBaseBleService.lNewData.statusError("error", context.getResources().getString(R.string.lock_off));
            }
        } else if (data[0] == mFtmsState.SYS_DATA) {
            if (data[1] == mFtmsState.DATA_INFO) {
                // RUN_WAY is taken from byte 10 of the info payload, the same byte read into count
                // below.
                BLEUtility.RUN_WAY = (byte) (data[10] & 0xff);
                //客户回传运行参数    次数,档位,游戏,时间，单位为秒
                int count = (data[10]);
                int case_number = (data[11]);
                int game = (data[12]);
                int reserve = (data[13]);
            } else if (data[1] == mFtmsState.DATA_SPORT) {
                //正常运动数据  运行时间
                time = (data[2] & 0xff) + (data[3] & 0xff) * 256;
                //距离  高字节最高位为1时乘以10
                int km = (data[4] & 0xff) + (data[5] & 0x7f) * 256;
                // Example: bytes 4-5 of 10 81 give km = 0x10 + 1 * 256 = 272, and because bit 7 of
                // byte 5 is set, distance becomes 2720. With byte 5 at 0x01, it would stay 272.
                diatiance = (data[5] & 0x80) == 0 ? km : km * 10;
                //卡路里低，高
                calroies = (data[6] & 0xff) + (data[7] & 0xff) * 256;
                //步数
                steps = (data[8] & 0xff) + (data[9] & 0xff) * 256;
                // Time, calories and steps are little-endian 16-bit values. This report reuses
                // speed, heart, frequency and watt from the last running status or FTMS packet.
                mBaseBleService.lNewData.statusRunning(speed, incline, time, diatiance, calroies, steps, heart, param,frequency,watt);
            }
        }
    }

    /**
     * Shared workout fields, written by readSport, the DATA_SPORT branch and the FTMS parser, and
     * read by every lNewData report. They persist across calls, so each report carries the latest
     * value from whichever source last wrote it.
     */
    int speed;
    int time;
    int diatiance;
    int calroies;
    int steps;
    int heart;
    int param;

    int incline;
    int frequency;
    int watt;
    //更新显示数据
    private void readSport(byte[] data) {
        // Speed is a little-endian value at bytes 2-3, kept as is for the three listed MODEL
        // values and divided by 10 otherwise. Long.valueOf throws NumberFormatException if MODEL
        // is not decimal text. Power at bytes 8-9 is divided by 10 (E8 03 is 1000, giving 100).
        // Incline is byte 10 read as signed, so 0xFE gives -2.
        if (Long.valueOf(BLEUtility.MODEL) == 271909109L ||
                Long.valueOf(BLEUtility.MODEL) == 273023221L ||
                Long.valueOf(BLEUtility.MODEL) == 272109375L) {
            //速度
            speed = (data[2] & 0xff) + ((data[3] & 0xff) << 8);
        } else {
            //速度
            speed = ((data[2] & 0xff) + ((data[3] & 0xff) << 8)) / 10;
        }
        /**参数*/
        param = data[4] & 0xff;
        //频率
        frequency = (data[5] & 0xff) + ((data[6] & 0xff) << 8);
        //心率
        heart = (data[7] & 0xff);
        //功率
        watt = ((data[8]& 0xff) + ((data[9] & 0xff) << 8)) / 10;
        //坡度
        incline = (byte) (data[10] & 0xff);
    }
}
