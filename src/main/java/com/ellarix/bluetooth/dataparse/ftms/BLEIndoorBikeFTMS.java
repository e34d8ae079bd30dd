/*
 * Decodes fitness-machine notifications from an indoor bike and forwards the readings to the
 * owning BaseBleService. processFtmsReadData dispatches on the characteristic UUID. For the data
 * characteristic it buffers each packet in listBytes until one arrives with bit 0 of its flag word
 * clear. It then walks every buffered packet, turning each 16-bit flag word into an
 * IndoorBikeFtmsFlag and reading only the fields those flags announce. The results are stored in
 * instance fields and pushed once through lNewData.statusRunning. The status and control
 * characteristics are matched against FtmsState constants.
 */
package com.ellarix.bluetooth.dataparse.ftms;

import android.content.Context;
import android.util.Log;

import com.ellarix.bluetooth.bean.BuleToothDataModel;
import com.ellarix.bluetooth.bean.ftms.IndoorBikeFtmsFlag;
import com.ellarix.bluetooth.dataparse.BlueToothPresenter;
import com.ellarix.bluetooth.service.BaseBleService;
import com.ellarix.bluetooth.state.FtmsState;
import com.ellarix.bluetooth.utils.HexUtil;
import com.ellarix.bluetooth.utils.KLogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BLEIndoorBikeFTMS extends BlueToothPresenter {
    private final String TAG = BLEIndoorBikeFTMS.class.getSimpleName();
    private BaseBleService.MyBinder binder;
    private Context context;
    private BaseBleService mBaseBleService;
    /**
     * These are instance fields, so each keeps its last decoded value across notifications. A
     * packet that lacks a field leaves the earlier reading in place when statusRunning is called.
     */
    int speed,diatiance,calroies,time,frequency,param,heart,watt;//速度，距离，热量，时间，踏频，阻力,心率,功率
    int incline;
    int steps;

    private FtmsState mFtmsState = new FtmsState();
    /**
     * Holds data packets whose flag bit 0 is 1, in arrival order, until a packet with bit 0 clear
     * triggers decoding. It is emptied only after that decoding pass.
     */
    private List<byte[]> listBytes = new ArrayList<>();

    public BLEIndoorBikeFTMS(BaseBleService.MyBinder binder, Context context){
        this.binder = binder;
        this.context = context;
        // The context must be the BaseBleService instance itself; any other Context makes this
        // cast throw ClassCastException.
        mBaseBleService = (BaseBleService) context;
    }

    @Override
    public byte[] getStatus(){
        // Wraps the single SYS_STATUS byte of the FtmsState held by this presenter in a new
        // one-byte array.
        return new byte[]{mFtmsState.SYS_STATUS};
    }

    @Override
    public void writeUserInfo(String user, String serialid,String mode, String inclineparam,String status) {

    }

    @Override
    public void getDeviceInfo() {

    }


    @Override
    public void processReadData(byte[] buffer, int byteCount, List<BuleToothDataModel> listBlueToothDataModel) {}

    @Override
    public void processFtmsReadData(byte[] buffer, int byteCount,UUID cha, List<BuleToothDataModel> listBlueToothDataModel) {
        Log.e(TAG, HexUtil.formatHexString(buffer));
        //指示器数据
        if(cha.toString().equalsIgnoreCase("00002ad2-0000-1000-8000-00805f9b34fb")){
            IndoorBikeFtmsFlag flag = new IndoorBikeFtmsFlag();
            // The first two bytes form the flag word, so a one-byte packet is neither buffered nor
            // decoded.
            if (buffer.length > 1) {
                //标志位
                String strHexFlag = HexUtil.formatHexStringEvery(buffer, 1 )+HexUtil.formatHexStringEvery(buffer, 0 );
                strHexFlag =Integer.toBinaryString(Integer.valueOf(strHexFlag,16));
                //标志位
                char[] charFlag = strHexFlag.toCharArray();
                // Integer.toBinaryString drops leading zeros, so the last character is always bit
                // 0. Only that position is tested by the loop; a flag word of 0 gives "0" and so
                // also counts as bit 0 clear.
                int j = charFlag.length -1;
                boolean morebytes = false;
                for(int a=j; a>=0 ;a--){
                    char b = charFlag[a];
                    if(a == j){
                        if(b == '0'){
                            morebytes = true;
                        }
                    }
                }
                //判断是否需要包含
                listBytes.add(buffer);
                // The packet is already buffered here. When bit 0 is 1 nothing is decoded, and the
                // packet waits for a later one with bit 0 clear.
                if(morebytes){
                    // Packets are decoded oldest first, and all of them write to the same fields,
                    // so a value in a later packet overwrites the same value from an earlier one.
                    for(int v=0;v<listBytes.size();v++){
                        byte[] bytesData = listBytes.get(v);
                        flag = new IndoorBikeFtmsFlag();
                        int byteIndex = bytesData.length;
                        //标志位
                        String strHexFlag1 = HexUtil.formatHexStringEvery(bytesData, 1 )+HexUtil.formatHexStringEvery(bytesData, 0 );
                        strHexFlag1 =Integer.toBinaryString(Integer.valueOf(strHexFlag1,16));
                        //标志位
                        char[] charFlag1 = strHexFlag1.toCharArray();
                        // m - z is the bit number of character z. Bits above the highest set bit
                        // have no character, so they are never visited and keep the values a new
                        // IndoorBikeFtmsFlag has.
                        int m = charFlag1.length -1;
                        for(int z=m; z>=0 ;z--){
                            char b = charFlag1[z];
                            if(z == m){
                                // Bit 0 clear sets moreDataFlag, and that flag is what makes the
                                // speed field below get read.
                                if( b == '0'){
                                    boolean val=true;
                                    flag.moreDataFlag= val;
                                }
                            }else{
                                // With the 1001000100 example, bits 2, 6 and 9 are 1, so the flags
                                // for cadence, power and heart rate are set.
                                switch (m-z){
                                    //按位取响应的标志位
                                    case 1:
                                        boolean averageSpeedFlag = (b == '1') ? true : false;
                                        flag.averageSpeedFlag = averageSpeedFlag;
                                        break;
                                    case 2:
                                        boolean instantaneousCadenceFlag = (b == '1') ? true : false;
                                        flag.instantaneousCadenceFlag = instantaneousCadenceFlag;
                                        break;
                                    case 3:
                                        boolean averageCadenceFlag = (b == '1') ? true : false;
                                        flag.averageCadenceFlag = averageCadenceFlag;
                                        break;
                                    case 4:
                                        boolean totalDistanceFlag = (b == '1') ? true : false;
                                        flag.totalDistanceFlag = totalDistanceFlag;
                                        break;
                                    case 5:
                                        boolean resistanceLevelFlag = (b == '1') ? true : false;
                                        flag.resistanceLevelFlag = resistanceLevelFlag;
                                        break;
                                    case 6:
                                        boolean instantaneousPowerFlag = (b == '1') ? true : false;
                                        flag.instantaneousPowerFlag = instantaneousPowerFlag;
                                        break;
                                    case 7:
                                        boolean averagePowerFlag = (b == '1') ? true : false;
                                        flag.averagePowerFlag = averagePowerFlag;
                                        break;
                                    case 8:
                                        boolean expendedEnergyFlag = (b == '1') ? true : false;
                                        flag.expendedEnergyFlag = expendedEnergyFlag;
                                        break;
                                    case 9:
                                        boolean heartPate = (b == '1') ? true : false;
                                        flag.heartRateFlag = heartPate;
                                        break;
                                    case 10:
                                        boolean metabolicEquivalentFlag = (b == '1') ? true : false;
                                        flag.metabolicEquivalentFlag = metabolicEquivalentFlag;
                                        break;
                                    case 11:
                                        boolean elapsedTimeFlag = (b == '1') ? true : false;
                                        flag.elapsedTimeFlag = elapsedTimeFlag;
                                        break;
                                    case 12:
                                        boolean remainingTimeFlag = (b == '1') ? true : false;
                                        flag.remainingTimeFlag = remainingTimeFlag;
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        //定义动态下标
                        int index = 2;
                        // The offset starts at 2, just past the flag word, and moves by each
                        // present field's width in flag order. Every read is guarded by index plus
                        // its width fitting in the packet; when it does not fit, the field is
                        // skipped and index stays put. For the 0244 example: speed is read at 2,
                        // cadence at 4, power at 6 and heart rate at 8, so the packet needs at
                        // least 9 bytes.
                        if (flag.moreDataFlag) {
                            if (index+2 <= byteIndex) {
                                speed = Integer.valueOf( HexUtil.formatHexStringEvery(bytesData, index, 2 ),16);
                                index+=2;
                            }
                        }
                        if (flag.averageSpeedFlag) {
                            if (index+2 <= byteIndex) {
                                // Average speed is stepped over and not stored, so the fields
                                // after it still line up.
                                index+=2;
                            }
                        }
                        if (flag.instantaneousCadenceFlag) {
                            if (index+2 <= byteIndex) {
                                // The parsed two-byte value is halved with integer division, so
                                // 181 gives a frequency of 90.
                                frequency = Integer.valueOf( HexUtil.formatHexStringEvery(bytesData, index, 2 ),16)/2;
                                index+=2;
                            }
                        }
                        if (flag.averageCadenceFlag) {
                            if (index+2 <= byteIndex) {
                                index+=2;
                            }
                        }
                        if (flag.totalDistanceFlag) {
                            if (index+3 <= byteIndex) {
                                // Distance is the only field read as three bytes.
                                diatiance = Integer.valueOf( HexUtil.formatHexStringEvery(bytesData, index, 3 ),16);
                                index+=3;
                            }
                        }
                        if (flag.resistanceLevelFlag) {
                            if (index+2 <= byteIndex) {
                                String resistanceLevel = HexUtil.formatHexStringEvery(bytesData, index, 2 ) ;
                                // Devices that isAbnormalResistanceDevice reports on get the raw
                                // level multiplied by 10, so a raw 5 becomes 50; other devices
                                // keep the raw value.
                                if(BaseBleService.isAbnormalResistanceDevice()){
                                    param=Integer.valueOf(resistanceLevel,16)*10;
                                }else{
                                    param=Integer.valueOf(resistanceLevel,16);
                                }
                                index+=2;
                            }
                        }
                        if (flag.instantaneousPowerFlag) {
                            if (index+2 <= byteIndex) {
                                watt = Integer.valueOf( HexUtil.formatHexStringEvery(bytesData, index, 2 ),16);
                                index+=2;
                            }
                        }
                        if (flag.averagePowerFlag) {
                            if (index+2 <= byteIndex) {
                                // Average power, like average speed and average cadence, only
                                // advances the offset.
                                index+=2;
                            }
                        }
                        if (flag.expendedEnergyFlag) {
                            if (index+5 <= byteIndex) {
                                // Five bytes are consumed, but only the first two are parsed, and
                                // that value is multiplied by 10. A parsed 12 gives 120.
                                calroies = Integer.valueOf( HexUtil.formatHexStringEvery(bytesData, index, 2 ),16)*10;
                                index+=5;
                            }
                        }
                        if (flag.heartRateFlag) {
                            if (index+1 <= byteIndex) {
                                // Heart rate is a single byte parsed on its own.
                                heart =Integer.valueOf( HexUtil.formatHexStringEvery(bytesData, index),16 );
                                index+=1;
                            }
                        }
                        if (flag.metabolicEquivalentFlag) {
                            if (index+1 <= byteIndex) {
                                // The metabolic-equivalent byte is consumed without being stored.
                                index+=1;
                            }
                        }
                        if (flag.elapsedTimeFlag) {
                            if (index+2 <= byteIndex) {
                                // Elapsed time is the last field read, so index is not advanced
                                // afterwards. remainingTimeFlag is set above, but no field is read
                                // for it.
                                time = Integer.valueOf( HexUtil.formatHexStringEvery(bytesData, index, 2 ),16);
                            }
                        }


                    }
                     // Clearing here means the next packet with bit 0 set begins a new group.
                     listBytes.clear();
                    KLogUtils.INSTANCE.e(TAG,"processData,time:"+time+",calories:"+calroies+",frequency:"+frequency+",speed:"+speed);
                    // One report goes out per decoding pass, carrying the current value of every
                    // field. incline and steps are passed as they stand, since this method does
                    // not assign them.
                    mBaseBleService.lNewData.statusRunning(speed,incline,time,diatiance,calroies,steps,heart,param,frequency,watt);
                }
            }
        }
        else if(cha.toString().equalsIgnoreCase("00002ad3-0000-1000-8000-00805f9b34fb")){
            //训练状态
            if (buffer.length > 1) {
                // On the training-status characteristic, buffer[1] is compared with FtmsState
                // status codes only when buffer[0] is 1. None of the branches changes state or
                // reports anything.
                if(buffer[0] == 1)
                {
                    if(buffer[1] == mFtmsState.STATUS_PAUSED){
                    }else if(buffer[1] == mFtmsState.STATUS_END){
                    }else if(buffer[1] == mFtmsState.STATUS_START){
                    }else if(buffer[1] == mFtmsState.STATUS_RUNNING){
                    }else if(buffer[1] == mFtmsState.STATUS_NORMAL){
                    }else if(buffer[1] == mFtmsState.STATUS_OTHER){
                    }
                }
            }
        }
        //设备控制状态
        else if(cha.toString().equalsIgnoreCase("00002ada-0000-1000-8000-00805f9b34fb")){
            if (buffer.length > 0) {
                // On the control characteristic, the first byte is matched against FtmsState
                // response codes. For the stop-or-pause code, a second byte, when present, is
                // matched against stop and pause. No branch acts on the match.
                if(buffer[0] == mFtmsState.FTMS_RESERVED){
                }
                else if(buffer[0] == mFtmsState.FTMS_STOP_OR_PAUSED){
                    if (buffer.length > 1) {
                        if(buffer[1] == mFtmsState.FTMS_STOP){
                        }else if(buffer[1] == mFtmsState.FTMS_PAUSE){
                        }
                    }
                }else if(buffer[0] == mFtmsState.FTMS_STATUS_SAFETY) {
                }
                else if(buffer[0] == mFtmsState.FTMS_STARTED_OR_RESUMED){
                }
                else if(buffer[0] == mFtmsState.FTMS_Target_Speed_Changed){
                }
                else if(buffer[0] == mFtmsState.FTMS_Target_Incline_Changed){
                }
            }
        }
    }
}
