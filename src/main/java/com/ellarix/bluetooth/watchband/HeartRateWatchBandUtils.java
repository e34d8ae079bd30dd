/*
 * Decodes Bluetooth notifications from a wearable into heart rate, step, sleep, cycling, training,
 * kettlebell and boxing values, and hands them to a HeartRateWatchBandCallBack. Framed packets
 * enter through receiveBleData, which checks a one-byte sum checksum, strips the header and joins
 * fragments. Joined or single packets go to analyticalBleData, which splits them into typed
 * segments and routes each to realtimeData, analyticalRecord or protocolVersion. History records
 * collect in static lists across many packets until an end record (type 0xFF) sends two bean lists
 * to dataHistory and then clears every list. heartRateDataParsing and deviceSetting handle other
 * notification layouts on their own, and all state is static and shared by every caller.
 */
package com.ellarix.bluetooth.watchband;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ellarix.bluetooth.utils.HexUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * FBK心率手环自定义协议解析
 */


public class HeartRateWatchBandUtils {

    /**
     * 返回数据
     */
    public static HeartRateWatchBandDataReturned dataReturned = new HeartRateWatchBandDataReturned();


    /**
     * 分包蓝牙数据的缓存
     */
    private static List<byte[]> m_receiveQueueArray = new ArrayList<byte[]>();

    /**
     * 比较两个byte数据
     */
    private static byte[] m_compareByte = new byte[0];

    /**
     * 不同记录类型
     */
    /**
     * kettleBell 壶铃记录
     */
    private static int FBKRECORD_KETTLEBELL =  0x0A;
    /**
     * heart rate 2s 心率记录
     */
    private static int FBKRECORD_HR_TWO_SECONDS = 0x08;
    /**
     * everyday 天记录
     */
    private static int FBKRECORD_EVERYDAY = 0x06;
    /**
     * sleep
     */
    private static int FBKRECORD_SLEEP = 0x05;
    /**
     * heart rate 10min
     */
    private static int FBKRECORD_HR_TEN_MINUTE = 0x02;
    /**
     * bike
     */
    private static int FBKRECORD_BIKE = 0x03;
    /**
     * train
     */
    private static int FBKRECORD_TRAIN = 0x04;
    /**
     * heart rate 5s 心率记录
     */
    private static int FBKRECORD_HR_FIVE_SECONDS = 0x07;
    /**
     * steps 15min
     */
    private static int FBKRECORD_STEPS_FIFTEEN_MINUTE = 0x09;
    /**
     * 拳击数据
     */
    private static int FBKRECORD_BOXING = 0x0B;
    /**
     * 数据发送完成
     */
    private static int FBKRECORD_DATA_OVER = 0xFF;

    /**
     * 解析数据总数组
     */
    private static List<Map<String,Object>> steps1MinArray = new ArrayList<>();
    /**
     * These map lists are filled by analyticalRecord, one list per record type, and are emptied
     * only by clearAnalyticalData. Records from successive packets of one history upload therefore
     * pile up here until the 0xFF end record arrives.
     */
    private static List<Map<String,Object>> hr10MinArray = new ArrayList<>();
    private static List<Map<String,Object>> speedArray = new ArrayList<>();
    private static List<Map<String,Object>> trainArray = new ArrayList<>();
    private static List<Map<String,Object>> sleepArray = new ArrayList<>();
    private static List<Map<String,Object>> everyDayArray = new ArrayList<>();
    private static List<Map<String,Object>> hr5SArray = new ArrayList<>();
    private static List<Map<String,Object>> hr2SArray = new ArrayList<>();
    private static List<Map<String,Object>> steps15MinArray = new ArrayList<>();
    private static List<Map<String,Object>> kettleBellArray = new ArrayList<>();
    private static List<Map<String,Object>> boxingArray = new ArrayList<>();
    /**
     * Bean forms of the 2-second heart-rate and 15-minute step records, built next to their map
     * forms. These two lists are the only history passed to the callback's dataHistory.
     */
    private static List<HeartRateWatchBandHistoricalDataBean> heartRateArray = new ArrayList<>();
    private static List<HeartRateWatchBandHistoricalDataBean> fifteenMinStepsArray = new ArrayList<>();


    /**
     * 获取服务和特征信息
     *
     * @return
     */
    public static List<ServiceAndFeatureDataBean> obtainServiceAndFeatureInformation(List<BluetoothGattService> bluetoothGattServices){
        // Flattens the services into one (service UUID, characteristic UUID) pair per
        // characteristic, keeping the order of services and then of characteristics. A service
        // with no characteristics adds nothing, and an empty service list gives an empty result.
        List<ServiceAndFeatureDataBean> serviceAndFeatureArray = new ArrayList<>();
        for (int i = 0; i < bluetoothGattServices.size(); i++) {
            BluetoothGattService service = bluetoothGattServices.get(i);
            List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
            for (int j = 0; j < characteristics.size(); j++) {
                BluetoothGattCharacteristic characteristic = characteristics.get(j);
                serviceAndFeatureArray.add(new  ServiceAndFeatureDataBean(service.getUuid().toString(),characteristic.getUuid().toString()));
            }
        }
        return serviceAndFeatureArray;
    }

    /**
     * 心率数据解析
     * @param receivedData
     */
    public static Map<String,Object> heartRateDataParsing(byte[] receivedData,HeartRateWatchBandCallBack heartRateWatchBandCallBack){
        // Layout read here: byte 0 is stored as dataLength, byte 1 is the heart rate, and any
        // later bytes are RR intervals in 2-byte little-endian pairs. Input shorter than 2 bytes
        // returns an empty map and skips the callback. Otherwise the shared dataReturned gets the
        // rate and the current time in seconds, and the callback fires before the map is returned.
        Map<String,Object> heartRateDataDictionary = new HashMap<>();
        if (receivedData.length < 2) {
            return heartRateDataDictionary;
        }
        // The unsigned masks give 0–255, so a rate byte of 0xB4 reads as 180 and not -76.
        int dataLength =  receivedData[0]&0xff;
        int heartRate = receivedData[1] & 0xff;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamps = System.currentTimeMillis()/1000;
        String createTime = simpleDateFormat.format(new Date());
        List<String> intervalArray = new ArrayList();
        // Intervals are read only when the total length is even, so every pair is complete and i+1
        // never passes the end. Example: bytes 0x10, 0x48, 0x20, 0x03 give heart rate 72 and one
        // interval 0x0320 = 800.
        if (receivedData.length > 2 && receivedData.length % 2 == 0) {
            for (int i = 2;i < receivedData.length;++i) { // 求RR间期
                if(i%2 == 0){
                    int timeBit = (receivedData[i]&0xff)+((receivedData[i+1]&0xff)<<8);
                    intervalArray.add(String.valueOf(timeBit));
                }
            }
        }

        if (intervalArray.size() > 0){
            heartRateDataDictionary.put("interval",intervalArray);
        }
        heartRateDataDictionary.put("timeStamps",String.valueOf(timeStamps));
        heartRateDataDictionary.put("createTime",createTime);
        heartRateDataDictionary.put("dataLength",String.valueOf(dataLength));
        heartRateDataDictionary.put("heartRate",String.valueOf(heartRate));
        // dataReturned is one shared object, so fields set by earlier calls (steps, alarm values
        // and so on) still travel with this heart-rate update.
        dataReturned.setHeartRate(heartRate);
        dataReturned.setTimeStamps(timeStamps);
        //数据返回
        heartRateWatchBandCallBack.dataReturned(dataReturned);
        return heartRateDataDictionary;
    }


    /**
     * 接收数据入口
     * @param recData
     */
    public static void receiveBleData(byte[] recData,HeartRateWatchBandCallBack heartRateWatchBandCallBack) {
        // Packet layout as used below: byte 1 holds the flags, bytes 3 to length-2 are the
        // payload, and the last byte is the checksum.
        if(recData.length == 0){
            return;
        }
        // The checksum must equal the low byte of the sum of all earlier bytes. Example: bytes
        // 0x01, 0x02, 0xFF sum to 0x102, so the last byte must be 0x02. A mismatch drops the
        // packet before any parsing.
        int crc = recData[recData.length-1] & 0xff;   // 校验
        int crcValue = 0;
        for (int i = 0; i<recData.length-1; i++){
            crcValue =  (crcValue+recData[i]&0xff);
        }
        if(crc != crcValue%256){
            LogUtils.v("心率表带","数据校验失败！！！");
            return;
        }

        // Packets of four bytes or fewer pass the checksum but carry no payload, so nothing
        // further happens.
        if(recData.length > 4){
            int headByte = recData[1] & 0xff;
            // A flag byte of 0x20 marks a reply that is only logged; it never reaches the fragment
            // queue or the parsers.
            if(headByte == 0x20 && recData.length >= 5){
                byte CH=(byte) (recData[3]&0xff);
                byte Reserved=(byte) (recData[4]&0xff);
                LogUtils.v("心率表带", HexUtil.formatHexString(recData,false));
                LogUtils.v("心率表带", "返回了");
                return;
            }

            // getIntBit is called with bit arguments 7, 6 and 0–3 to get the Encryption_Flag,
            // Start_Flag and CH fields that steer the branches below.
            int Encryption_Flag = FBKSpliceBle.getIntBit(headByte,7,7);
            int Start_Flag = FBKSpliceBle.getIntBit(headByte,6,6);
            int CH = FBKSpliceBle.getIntBit(headByte,0,3);

            // The payload drops bytes 0–2 and the checksum, so a 12-byte packet yields 8 bytes
            // taken from recData[3..10].
            int length = recData.length - 4;
            byte[] data = new byte[length];
            for (int i = 3; i < recData.length - 1; i++) {
                data[i - 3] = recData[i];
            }
            // 是否加密
            if(Encryption_Flag == 0){
                // With Encryption_Flag 0 the payload is a complete message and goes straight to
                // the segment parser, with no use of the fragment queue.
                analyticalBleData(data,heartRateWatchBandCallBack);     //资源数据
            }else{
                // 数据是否需要拼接
                if(Start_Flag == 0 && CH == 0){
                    // A fragment with Start_Flag 0 and CH 0 opens a new message, so leftovers from
                    // an unfinished earlier message are thrown away here.
                    m_receiveQueueArray.clear();
                    m_receiveQueueArray.add(data);
                }else if(Start_Flag == 0 && CH != 0){
                    // Middle fragments are only queued; nothing is parsed until a fragment with
                    // Start_Flag set arrives.
                    m_receiveQueueArray.add(data);
                }else{
                    // A fragment with Start_Flag set closes the message: every queued fragment is
                    // joined in arrival order into one array.
                    m_receiveQueueArray.add(data);
                    int count = 0;
                    for (int i = 0; i < m_receiveQueueArray.size(); i++) {
                        count += m_receiveQueueArray.get(i).length;
                    }
                    byte [] crEncrypt = new byte[count];
                    int index = 0;
                    for (int i = 0; i < m_receiveQueueArray.size(); i++) {
                        byte [] rec = m_receiveQueueArray.get(i);
                        for (int j = 0; j < rec.length; j++) {
                            crEncrypt[index] = rec[j];
                            index += 1;
                        }
                    }
                    // The joined data is parsed only if the queue holds exactly CH+1 fragments.
                    // Example: fragments with CH 0, 1, 2 where the last has Start_Flag set give
                    // size 3 = 2+1 and are parsed; if the middle one was lost, size 2 ≠ 3 and the
                    // whole message is dropped. A lone fragment with Start_Flag set and CH 0 after
                    // a clear gives 1 = 0+1 and is parsed.
                    if(m_receiveQueueArray.size() == (CH+1)){
                        analyticalBleData(crEncrypt,heartRateWatchBandCallBack);    // 加密原始数据
                    }
                    // The queue is cleared whether or not the message was parsed, so the next
                    // message starts empty.
                    m_receiveQueueArray.clear();
                }
            }
        }
    }

    /**
     * 解析ble数据
     */
    private static void analyticalBleData(byte [] data, HeartRateWatchBandCallBack heartRateWatchBandCallBack){
        // Header layout: bytes 0–1 are a big-endian message ID, byte 2 the content type, byte 4
        // the type of the first segment, byte 5 the ack flag and byte 6 that segment's length.
        // Byte 3 is not read. Anything shorter than these 7 bytes is ignored.
        if(data.length < 7){
            return;
        }
        // Example: bytes 0x01, 0x2C give MessageID 1*256 + 44 = 300.
        int MessageID = (data[0]&0xff)*256+(data[1]&0xff);
        int ContentType = data[2] & 0xff;
        int Data = data[4] & 0xff;
        int AckFlag = data[5] & 0xff;
        int length = data[6] & 0xff;
        // Any nonzero ack flag asks the caller to send an acknowledgement for this MessageID. The
        // ack happens before the duplicate check, so a repeated record packet is still
        // acknowledged.
        if(AckFlag != 0x00){
            heartRateWatchBandCallBack.sendInstruction(HeartRateWatchBandResultType.ResultAck,MessageID);
        }
        // Whole-message comparison with the previously parsed message; an identical record message
        // (type 0x04) is skipped so its records are not added twice to the history lists.
        boolean same = FBKSpliceBle.compareByte(m_compareByte,data);
        if(same && ContentType == 0x04){
            //重复的记录数据不再解析，其他类型的数据照常处理
            return;
        }
        // The stored copy is refreshed for every message that gets past the check, of any content
        // type, so only back-to-back repeats are caught.
        m_compareByte = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            m_compareByte[i] = data[i];
        }
        // Segments follow one another: the first payload starts at byte 7, and each later segment
        // has a 3-byte header of type, one skipped byte and length before its payload.
        int endPosition = 7;
        // At most 32 segments are read from one message; the returns inside end the loop earlier
        // when the data runs out.
        for (int i = 0; i < 32; i++) {
            int package1 = endPosition;
            if(package1 + length > data.length){
                return;
            }
            // Each segment is passed on with its type byte in front, so the handlers read the type
            // at index 0 and the payload from index 1. A segment whose payload would run past the
            // end is not parsed at all.
            byte [] byteArray = new byte[length+1];
            byteArray[0] = (byte) Data;
            for (int j = package1; j < (length + package1); j++) {
                byteArray[j + 1 - package1] = data[j];
            }
            // Only content types 0x01, 0x04 and 0x05 are decoded; 0x02, 0x03, 0x06 and 0x07 are
            // only logged, and other values are skipped without a log.
            switch (ContentType){
                case 0x01:
                    realtimeData(byteArray,heartRateWatchBandCallBack);   // 实时数据
                    break;
                case 0x02:
                    LogUtils.v("心率表带", "解析啥 " + ContentType);
                    break;
                case 0x03:
                    LogUtils.v("心率表带", "解析啥 " + ContentType);
                    break;
                case 0x04:
                    analyticalRecord(byteArray,heartRateWatchBandCallBack);          // 记录数据
                    break;
                case 0x05:
                    protocolVersion(byteArray,heartRateWatchBandCallBack);           // 协议版本
                    break;
                case 0x06:
                    LogUtils.v("心率表带", "解析啥 " + ContentType);
                    break;
                case 0x07:
                    LogUtils.v("心率表带", "解析啥 " + ContentType);
                    break;
            }
            // Continuing needs the next segment's type, skipped byte and length byte to exist,
            // i.e. package1+length+2 must be below data.length.
            if(package1 + length + 2 >= data.length){
                return;
            }
            // 下一段：类型、保留字节、长度，之后是数据
            Data = data[package1+length] & 0xff;
            endPosition = endPosition + length + 3;
            length = data[package1+length+2] & 0xff;
        }
    }

    /**
     * 实时数据
     * @param receivedData
     */
    private static void realtimeData(byte [] receivedData,HeartRateWatchBandCallBack heartRateWatchBandCallBack){

        // Sub-type 0x01 with 10 bytes and 0x03 with 16 or 22 bytes are decoded and only logged.
        // Sub-type 0x02 with 5 or more bytes is the only case here that updates dataReturned and
        // calls the callback. Other sizes or types do nothing.
        if(receivedData.length > 0){
            int contentType = receivedData[0] & 0xff;
            // Steps, distance and calories are 24-bit big-endian values in bytes 1–3, 4–6 and 7–9.
            // Example: 0x00, 0x01, 0x00 gives 256.
            if(contentType == 0x01 && receivedData.length == 10){  //上传总数据解析
                Map<String,Object> realtimeDataDictionary = new HashMap<>();
                int steps = ((receivedData[1]&0xff) << 16) + ((receivedData[2]&0xff) << 8) + (receivedData[3]&0xff);
                String distance = String.valueOf(((receivedData[4]&0xff) << 16) + ((receivedData[5]&0xff) << 8) + (receivedData[6]&0xff));
                String calories = String.valueOf(((receivedData[7]&0xff) << 16) + ((receivedData[8]&0xff) << 8) + (receivedData[9]&0xff));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long timeStamps = System.currentTimeMillis()/1000;
                String createTime = simpleDateFormat.format(new Date(timeStamps*1000));
                realtimeDataDictionary.put("steps", steps);
                realtimeDataDictionary.put("distance", distance);
                realtimeDataDictionary.put("calories", calories);
                realtimeDataDictionary.put("timeStamps", String.valueOf(timeStamps));
                realtimeDataDictionary.put("createTime", createTime);
                LogUtils.v("心率表带","解析解析1:"+realtimeDataDictionary.toString());
            }else if(contentType == 0x02 && receivedData.length >= 5){   //实时步数数据
                Map<String,Object> realtimeDataDictionary = new HashMap<>();
                int steps = ((receivedData[1] & 0xff) << 16) + ((receivedData[2] & 0xff) << 8) + (receivedData[3] & 0xff);
                int stepFrequency = receivedData[4] & 0xff;
                // Calories are read only when the segment is exactly 8 bytes; a 5- to 7-byte
                // segment reports calories as 0 and still updates steps and cadence.
                int calories = receivedData.length == 8 ? ((receivedData[5] & 0xff) << 16) + ((receivedData[6] & 0xff) << 8) + (receivedData[7] & 0xff) : 0;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long timeStamps = System.currentTimeMillis() / 1000;
                String createTime = simpleDateFormat.format(new Date(timeStamps * 1000));
                realtimeDataDictionary.put("steps", steps);
                realtimeDataDictionary.put("calories", String.valueOf(calories));
                realtimeDataDictionary.put("stepFrequency", String.valueOf(stepFrequency));
                realtimeDataDictionary.put("timeStamps", String.valueOf(timeStamps));
                realtimeDataDictionary.put("createTime", createTime);
                // Updating the shared object and then calling back means the receiver sees the
                // newest steps together with whatever heart rate was last stored.
                dataReturned.setSteps(steps);
                dataReturned.setStepFrequency(stepFrequency);
                dataReturned.setCalories(String.valueOf(calories));
                //数据返回
                heartRateWatchBandCallBack.dataReturned(dataReturned);
            }else if(contentType == 0x03 && (receivedData.length == 16 || receivedData.length == 22)){   //上传出拳数据
                Map<String,Object> realtimeDataDictionary = new HashMap<>();
                int fistNumber = ((receivedData[1] & 0xff) << 8) + (receivedData[2] & 0xff);
                int fistType = receivedData[3] & 0xff;
                int fistOutTime = ((receivedData[4] & 0xff) << 8) + (receivedData[5] & 0xff);
                int fistInTime = ((receivedData[6] & 0xff) << 8) + (receivedData[7] & 0xff);
                // Power is a 16-bit value divided by 100, and speed and distance are 24-bit values
                // divided by 1000. Example: power bytes 0x01, 0xF4 give 500, reported as 5.0.
                double fistPower = ((double) (((receivedData[8] & 0xff) << 8) + ((receivedData[9] & 0xff)))) / 100.0;
                double fistSpeed = ((double) (((receivedData[10] & 0xff) << 16) + ((receivedData[11] & 0xff) << 8) + (receivedData[12] & 0xff))) / 1000.0;
                double fistDistance = ((double) (((receivedData[13] & 0xff) << 16) + ((receivedData[14] & 0xff) << 8) + (receivedData[15] & 0xff))) / 1000.0;
                realtimeDataDictionary.put("fistNumber", String.valueOf(fistNumber));
                realtimeDataDictionary.put("fistType", String.valueOf(fistType));
                realtimeDataDictionary.put("fistOutTime", String.valueOf(fistOutTime));
                realtimeDataDictionary.put("fistInTime", String.valueOf(fistInTime));
                realtimeDataDictionary.put("fistPower", String.valueOf(fistPower));
                realtimeDataDictionary.put("fistSpeed", String.valueOf(fistSpeed));
                realtimeDataDictionary.put("fistDistance", String.valueOf(fistDistance));
                if (receivedData.length == 22) {
                    // Only the 22-byte form has a time: 4 big-endian seconds in bytes 16–19 minus
                    // FBKDateFormat.getNowTimeZoneSeconds(), then 2 bytes of milliseconds.
                    long UTCTimeStamp = ((receivedData[16] & 0xff) << 24) + ((receivedData[17] & 0xff) << 16) + ((receivedData[18] & 0xff) << 8) + (receivedData[19] & 0xff) - FBKDateFormat.getNowTimeZoneSeconds();
                    int ms = ((receivedData[20] & 0xff) << 8) + (receivedData[21] & 0xff);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String createTime = simpleDateFormat.format(new Date(UTCTimeStamp*1000));
                    realtimeDataDictionary.put("fistDate", createTime + " " + ms);
                    // The combined millisecond stamp is seconds*1000 plus the ms field. Example:
                    // 100 s and 250 ms give 100250.
                    realtimeDataDictionary.put("fistTimeStamps",String.valueOf(UTCTimeStamp*1000+ms));
                }
                LogUtils.v("心率表带","解析解析3:"+realtimeDataDictionary.toString());
            }
        }
    }

    /**
     * 协议版本
     * @param receivedData
     */
    private static void protocolVersion(byte [] receivedData,HeartRateWatchBandCallBack heartRateWatchBandCallBack){
        // The callback always fires, even on malformed input, in which case the reported version
        // is 0.
        int protocolVersion = 0;
        if(receivedData.length > 0){
            int dataLength = receivedData[0] & 0xff;
            // receivedData[0] is the segment type added by analyticalBleData; the version is taken
            // only for type 0x01 with exactly one payload byte.
            if(dataLength == 0x01 && receivedData.length == 2){
                protocolVersion = receivedData[1] & 0xff;
            }
        }
        dataReturned.setProtocolVersion(protocolVersion);
        //数据返回
        heartRateWatchBandCallBack.dataReturned(dataReturned);
    }

    /**
     * 解析记录
     * @param receivedData
     */
    public static void analyticalRecord(byte [] receivedData, HeartRateWatchBandCallBack heartRateWatchBandCallBack){
       // receivedData[0] is the record type and the records follow. Every branch keeps index on
       // the last byte already consumed and reads fields at index+1 onward. Each loop first checks
       // that a whole fixed block is left, so a truncated tail is skipped rather than read past
       // the end. Results go into the static lists and wait for the 0xFF record.
       if(receivedData.length > 0){
            long currentTimeStamps;
            String currentTime;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            LogUtils.v("心率表带","解析记录:"+(receivedData[0] & 0xff));
           int recordType = receivedData[0] & 0xff;
            // Kettlebell block: weight grade, user number, item count, 4-byte start and 4-byte end
            // timestamps (12 bytes counting the byte at index), then the items.
            if(recordType == FBKRECORD_KETTLEBELL){     //壶铃记录
                int index = 0;
                // Timestamps here and below are 4-byte big-endian seconds minus
                // FBKDateFormat.getNowTimeZoneSeconds(); that adjusted number is both stored as
                // the timestamp and formatted as the date string.
                while (index < (receivedData.length - 1)){
                    if(receivedData.length - index < 12){
                        break;
                    }
                    int weightGrade = receivedData[index+1] & 0xff;
                    int userNumber = receivedData[index+2] & 0xff;
                    int sportNumber = receivedData[index+3] & 0xff;
                    long kettleUTCTimeStamp = ((receivedData[index+4] & 0xff) << 24) + ((receivedData[index+5] & 0xff) << 16) + ((receivedData[index+6] & 0xff) << 8) + (receivedData[index+7] & 0xff)
                            - FBKDateFormat.getNowTimeZoneSeconds();
                    String kettleStartTime = simpleDateFormat.format(new Date(kettleUTCTimeStamp*1000));
                    long endTime = ((receivedData[index+8] & 0xff) << 24) + ((receivedData[index+9] & 0xff) << 16) + ((receivedData[index+10] & 0xff) << 8) + (receivedData[index+11] & 0xff)
                            - FBKDateFormat.getNowTimeZoneSeconds();
                    String kettleEndTime = simpleDateFormat.format(new Date(endTime * 1000));
                    // Moving index by 11 lands it on the last end-time byte, so the item loop
                    // reads its first item at index+1.
                    index += 11;
                    List<Map<String,String>> dumbBellArray = new ArrayList<>();
                    // Items that don't fit in the remaining bytes stop the item loop early, but
                    // the kettlebell entry is still added with the sportNumber the device sent.
                    for (int i = 0; i < sportNumber; i++) {
                        // 每项3字节：类型1字节，时间2字节
                        if(index + 3 >= receivedData.length){
                            break;
                        }
                        int sportTimeData = ((receivedData[index+2] & 0xff) << 8) + (receivedData[index+3] & 0xff);
                        Map<String,String> dumbBellDictionary = new HashMap<>();
                        dumbBellDictionary.put("sportType", String.valueOf(receivedData[index+1]&0xff));
                        dumbBellDictionary.put("sportTime", String.valueOf(sportTimeData));
                        dumbBellArray.add(dumbBellDictionary);
                        index += 3;
                    }
                    Map<String,Object> kettleBellDictionary = new HashMap<>();
                    kettleBellDictionary.put("startTime", kettleStartTime);
                    kettleBellDictionary.put("startTimestamps", String.valueOf(kettleUTCTimeStamp));
                    kettleBellDictionary.put("endTime", kettleEndTime);
                    kettleBellDictionary.put("endTimestamps", String.valueOf(endTime));
                    kettleBellDictionary.put("userNumber", String.valueOf(userNumber));
                    kettleBellDictionary.put("weightGrade", String.valueOf(weightGrade));
                    kettleBellDictionary.put("sportNumber", String.valueOf(sportNumber));
                    kettleBellDictionary.put("sportList", dumbBellArray);
                    kettleBellArray.add(kettleBellDictionary);
                }
            }
            else if(recordType == FBKRECORD_TRAIN){     //train
                // Train block: two 4-byte timestamps for start and end, 8 bytes after the byte at
                // index.
                int index = 0;
                while(index < receivedData.length-1){
                    if(receivedData.length-index < 9){
                        break;
                    }
                    long trainStartUTCTimeStamp = ((receivedData[index+1] &0xff) << 24) + ((receivedData[index+2] &0xff) << 16) + ((receivedData[index+3] &0xff) << 8) + (receivedData[index+4] &0xff)
                            - FBKDateFormat.getNowTimeZoneSeconds();
                    currentTimeStamps = trainStartUTCTimeStamp;
                    currentTime = simpleDateFormat.format(new Date(trainStartUTCTimeStamp*1000));
                    long trainEndUTCTimeStamp = ((receivedData[index+5] &0xff) << 24) + ((receivedData[index+6] &0xff) << 16) + ((receivedData[index+7] &0xff) << 8) + (receivedData[index+8] &0xff)
                            - FBKDateFormat.getNowTimeZoneSeconds();
                    index += 8;
                    String endTime = simpleDateFormat.format(new Date(trainEndUTCTimeStamp*1000));
                    Map<String,Object> sportRecorDictionary = new HashMap<>();
                    sportRecorDictionary.put("startTime", currentTime);
                    sportRecorDictionary.put("startTimestamps", String.valueOf(currentTimeStamps));
                    sportRecorDictionary.put("endTime", endTime);
                    sportRecorDictionary.put("endTimestamps", String.valueOf(trainEndUTCTimeStamp));
                    trainArray.add(sportRecorDictionary);
                }
            }
            else if(recordType == FBKRECORD_SLEEP){     // sleep
                // Sleep block: a count byte and a 4-byte start time, then one byte per 5-minute
                // slot.
                int index = 0;
                while (index < receivedData.length-1){
                    if(receivedData.length - index < 6){
                        break;
                    }
                    int recordNumber = receivedData[index+1] & 0xff;
                    long sleepMinuteUTCTimeStamp = ((receivedData[index+2] &0xff) << 24) + ((receivedData[index+3] &0xff) << 16) + ((receivedData[index+4] &0xff) << 8) + (receivedData[index+5] &0xff)
                            - FBKDateFormat.getNowTimeZoneSeconds();
                    index += 5;
                    // Each state byte becomes its own entry, and the time moves 300 s per entry.
                    // Example: start T with 3 bytes gives entries at T, T+300 and T+600.
                    for (int i = 0; i < recordNumber; i++){
                        if(index + 1 >= receivedData.length){
                            break;
                        }
                        int sleepState = receivedData[index+1] & 0xff;
                        index += 1;
                        String start = simpleDateFormat.format(new Date(sleepMinuteUTCTimeStamp*1000));
                        Map<String,Object> sleepRecordDictionary = new HashMap<>();
                        sleepRecordDictionary.put("timeStamps", String.valueOf(sleepMinuteUTCTimeStamp));
                        sleepRecordDictionary.put("createTime", start);
                        sleepRecordDictionary.put("moveCounts", String.valueOf(sleepState));
                        sleepArray.add(sleepRecordDictionary);
                        sleepMinuteUTCTimeStamp += (5 * 60);      //5分钟
                    }
                }
            }
            else if(recordType == FBKRECORD_EVERYDAY){      // everyday
                // Daily block: 4-byte timestamp, 4-byte total steps and 4-byte calories, 12 bytes
                // after the byte at index.
                int index = 0;
                while(index < receivedData.length-1){
                    if(receivedData.length-index < 13){
                        break;
                    }
                    long utcTimeStamp = ((receivedData[index+1]&0xff) << 24) + ((receivedData[index+2]&0xff) << 16) + ((receivedData[index+3]&0xff) << 8) + (receivedData[index+4]&0xff)
                            - FBKDateFormat.getNowTimeZoneSeconds();
                    long totalSteps = ((receivedData[index+5]&0xff) << 24) + ((receivedData[index+6]&0xff) << 16) + ((receivedData[index+7]&0xff) << 8) + (receivedData[index+8]&0xff);
                    long calories = ((receivedData[index+9]&0xff) << 24) + ((receivedData[index+10]&0xff) << 16) + ((receivedData[index+11]&0xff) << 8) + (receivedData[index+12]&0xff);
                    index += 12;
                    String current = simpleDateFormat.format(new Date(utcTimeStamp*1000));
                    Map<String,Object> calarisDictionary = new HashMap<>();
                    calarisDictionary.put("timeStamps", String.valueOf(utcTimeStamp));
                    calarisDictionary.put("createTime", current);
                    calarisDictionary.put("steps", String.valueOf(totalSteps));
                    calarisDictionary.put("calories", String.valueOf(calories));
                    everyDayArray.add(calarisDictionary);
                }
            }
            else if(recordType == FBKRECORD_HR_TEN_MINUTE){     //heart rate 10min
                // 10-minute heart-rate block: a count byte and a 4-byte start time, then one rate
                // byte per sample.
                int index = 0;
                while(index < receivedData.length-1){
                    if(receivedData.length - index < 6){
                        break;
                    }
                    int numberOfHeart = receivedData[index+1]&0xff;
                    long utcMinuteTimestamp = ((receivedData[index+2]&0xff) << 24) + ((receivedData[index+3]&0xff) << 16) + ((receivedData[index+4]&0xff) << 8) + (receivedData[index+5]&0xff)
                            - FBKDateFormat.getNowTimeZoneSeconds();
                    index += 5;
                    for (int i = 0; i < numberOfHeart; i++){
                        if(index + 1 >= receivedData.length){
                            break;
                        }
                        int heartRate = (receivedData[index+1]&0xff);
                        index += 1;
                        String timeDate = simpleDateFormat.format(new Date(utcMinuteTimestamp*1000));
                        Map<String,Object> heartRateDictionary = new HashMap<>();
                        heartRateDictionary.put("timeStamps", String.valueOf(utcMinuteTimestamp));
                        heartRateDictionary.put("createTime", timeDate);
                        heartRateDictionary.put("heartRateNum", String.valueOf(heartRate));
                        hr10MinArray.add(heartRateDictionary);
                        // Samples are 600 s apart, so 3 samples from T fall at T, T+600 and
                        // T+1200; the 5-second and 2-second branches below follow the same layout
                        // with 5 s and 2 s steps.
                        utcMinuteTimestamp += (10 * 60);      //10分钟
                    }
                }
            }
            else if(recordType == FBKRECORD_HR_FIVE_SECONDS){       //heart rate 5s
                // Same layout as the 10-minute block, but samples are 5 seconds apart and go only
                // into hr5SArray.
                int index = 0;
                while(index < receivedData.length-1){
                    if(receivedData.length - index < 6){
                        break;
                    }
                    int numberOfHeart = receivedData[index+1]&0xff;
                    long utcUTCTimestamp = ((receivedData[index+2]&0xff) << 24) + ((receivedData[index+3]&0xff) << 16) + ((receivedData[index+4]&0xff) << 8) + (receivedData[index+5]&0xff)
                            - FBKDateFormat.getNowTimeZoneSeconds();
                    index += 5;
                    for (int i =0; i < numberOfHeart; i++){
                        if(index + 1 >= receivedData.length){
                            break;
                        }
                        int heartRate = (receivedData[index+1]&0xff);
                        index += 1;
                        String timeDate = simpleDateFormat.format(new Date(utcUTCTimestamp*1000));
                        Map<String,Object> heartRateDictionary = new HashMap<>();
                        heartRateDictionary.put("timeStamps", String.valueOf(utcUTCTimestamp));
                        heartRateDictionary.put("createTime", timeDate);
                        heartRateDictionary.put("heartRateNum", String.valueOf(heartRate));
                        hr5SArray.add(heartRateDictionary);
                        utcUTCTimestamp += (5);
                    }
                }
            }
            else if(recordType == FBKRECORD_HR_TWO_SECONDS){       //heart rate 2s
                // Same layout again, with samples 2 seconds apart.
                int index = 0;
                while(index < receivedData.length-1){
                    if(receivedData.length - index < 6){
                        break;
                    }
                    int numberOfHeart = receivedData[index+1]&0xff;
                    long utcUTCTimestamp = ((receivedData[index+2]&0xff) << 24) + ((receivedData[index+3]&0xff) << 16) + ((receivedData[index+4]&0xff) << 8) + (receivedData[index+5]&0xff)
                            - FBKDateFormat.getNowTimeZoneSeconds();
                    index += 5;
                    for (int i =0; i < numberOfHeart; i++){
                        if(index + 1 >= receivedData.length){
                            break;
                        }
                        int heartRate = (receivedData[index+1]&0xff);
                        index += 1;
                        String timeDate = simpleDateFormat.format(new Date(utcUTCTimestamp*1000));
                        Map<String,Object> heartRateDictionary = new HashMap<>();
                        heartRateDictionary.put("timeStamps", String.valueOf(utcUTCTimestamp));
                        heartRateDictionary.put("createTime", timeDate);
                        heartRateDictionary.put("heartRateNum", String.valueOf(heartRate));
                        hr2SArray.add(heartRateDictionary);
                        // Each 2-second sample is also kept as a HeartRate bean; these beans are
                        // the heart-rate history handed to dataHistory at the end record.
                        HeartRateWatchBandHistoricalDataBean heartRateBean = new HeartRateWatchBandHistoricalDataBean();
                        heartRateBean.setCategory(HeartRateWatchBandHistoryType.HeartRate);
                        heartRateBean.setTimeStamps(String.valueOf(utcUTCTimestamp));
                        heartRateBean.setCreateTime(timeDate);
                        heartRateBean.setHeartRateNum(heartRate);
                        heartRateArray.add(heartRateBean);
                        utcUTCTimestamp += (2);
                    }
                }
            }
            else if(recordType == FBKRECORD_BIKE){      //bike
                // Cycling block needs 23 bytes from index (the byte at index plus 22 field bytes),
                // hence the <= 22 test.
                int index = 0;
                while(index < receivedData.length-1){
                    // Layout: start and end timestamps, highest and average cadence bytes, highest
                    // and average speed as 16-bit values, then 32-bit wheel and pedal revolution
                    // counts.
                    if((receivedData.length-index) <= 22){
                        break;
                    }
                    long startUTCTimeStamp = ((receivedData[index+1]&0xff) << 24) + ((receivedData[index+2]&0xff) << 16) + ((receivedData[index+3]&0xff) << 8) + (receivedData[index+4]&0xff)
                            - FBKDateFormat.getNowTimeZoneSeconds();
                    String startTime = simpleDateFormat.format(new Date(startUTCTimeStamp*1000));
                    long endUTCTimeStamp = ((receivedData[index+5]&0xff) << 24) + ((receivedData[index+6]&0xff) << 16) + ((receivedData[index+7]&0xff) << 8) + (receivedData[index+8]&0xff)
                            - FBKDateFormat.getNowTimeZoneSeconds();
                    String endTime = simpleDateFormat.format(new Date(endUTCTimeStamp*1000));
                    int heightestCadence = receivedData[index+9]&0xff;
                    int averageCadence =  (receivedData[index+10]&0xff);
                    // Speeds use high byte * 256 + low byte and are divided by 10 below. Example:
                    // 0x01, 0x2C gives 300, reported as 30.0.
                    int heightestSpeed = (receivedData[index+11]&0xff)*256 + (receivedData[index+12]&0xff);
                    int averageSpeed = (receivedData[index+13]&0xff)*256 + (receivedData[index+14]&0xff);
                    long wheelsAroundNumber = ((receivedData[index+15]&0xff) << 24) + ((receivedData[index+16]&0xff) << 16) + ((receivedData[index+17]&0xff) << 8) + (receivedData[index+18]&0xff);
                    long pedalCircleNumber = ((receivedData[index+19]&0xff) << 24) + ((receivedData[index+20]&0xff) << 16) + ((receivedData[index+21]&0xff) << 8) + (receivedData[index+22]&0xff);
                    index += 22;
                    Map<String,Object> bikeDictionary = new HashMap<>();
                    bikeDictionary.put("startTime", startTime);
                    bikeDictionary.put("startTimestamps", String.valueOf(startUTCTimeStamp));
                    bikeDictionary.put("endTime", endTime);
                    bikeDictionary.put("endTimestamps", String.valueOf(endUTCTimeStamp));
                    bikeDictionary.put("hightestPace", String.valueOf(heightestCadence));
                    bikeDictionary.put("avgPace", String.valueOf(averageCadence));
                    double highestSpeedValue = (double)heightestSpeed/10.0;
                    bikeDictionary.put("highestSpeed", String.valueOf(highestSpeedValue));
                    double averageSpeedValue = (double)averageSpeed/10.0;
                    bikeDictionary.put("avgSpeed", String.valueOf(averageSpeedValue));
                    bikeDictionary.put("wheelNum", String.valueOf(wheelsAroundNumber));
                    bikeDictionary.put("cadenceNum", String.valueOf(pedalCircleNumber));
                    speedArray.add(bikeDictionary);
                }
            }
            else if(recordType == FBKRECORD_STEPS_FIFTEEN_MINUTE){      //step 15min
                // 15-minute step block: a count byte, a 4-byte start time and a last-period byte,
                // then 2-byte big-endian step values; the count is halved to give the number of
                // step values.
                int index = 0;
                while(index < receivedData.length-1){
                    if(receivedData.length - index < 7){
                        break;
                    }
                    int numberOfRecords = receivedData[index+1]&0xff;
                    long steps15MinUTCTimeStamp = ((receivedData[index+2]&0xff) << 24) + ((receivedData[index+3]&0xff) << 16) + ((receivedData[index+4]&0xff) << 8) + (receivedData[index+5]&0xff)
                            - FBKDateFormat.getNowTimeZoneSeconds();
                    index += 6;
                    // After index += 6, this reads the last-period byte that follows the
                    // timestamp; the step pairs start after it.
                    int lastTimeData = receivedData[index]&0xff;
                    for (int i = 0; i < numberOfRecords/2; i++){
                        if(index + 2 >= receivedData.length){
                            break;
                        }
                        int steps = (receivedData[index+1]&0xff)*256 + (receivedData[index+2]&0xff);
                        index += 2;
                        int spendTime;
                        // Every period counts as 15 minutes except the last, which takes the
                        // last-period byte. Example: count 4 gives 2 entries, the first with
                        // spendTime 15 and the second with that byte's value.
                        if(i == (numberOfRecords/2 - 1)){
                            spendTime = lastTimeData;
                        }else{
                            spendTime = 15;
                        }
                        String timeDate = simpleDateFormat.format(new Date(steps15MinUTCTimeStamp*1000));
                        Map<String,Object> stepDictionary = new HashMap<>();
                        stepDictionary.put("timeStamps", String.valueOf(steps15MinUTCTimeStamp));
                        stepDictionary.put("createTime", timeDate);
                        stepDictionary.put("steps", steps);
                        stepDictionary.put("spendTime", String.valueOf(spendTime));
                        steps15MinArray.add(stepDictionary);
                        HeartRateWatchBandHistoricalDataBean stepBean = new HeartRateWatchBandHistoricalDataBean();
                        stepBean.setCategory(HeartRateWatchBandHistoryType.FifteenMinSteps);
                        stepBean.setTimeStamps(String.valueOf(steps15MinUTCTimeStamp));
                        stepBean.setCreateTime(timeDate);
                        stepBean.setSteps(steps);
                        stepBean.setSpendTime(String.valueOf(spendTime));
                        fifteenMinStepsArray.add(stepBean);
                        // Entries are 900 s apart, so the two entries above start at T and T+900.
                        steps15MinUTCTimeStamp += (15 * 60);      //15分钟
                    }
                }
            }
            else if(recordType == 0x01){      //step 1min
                // 1-minute step block: a count byte and a 4-byte start time, then count/2 pairs of
                // one step byte and one calorie byte, 60 s apart; this type is matched by the
                // literal 0x01.
                int index = 0;
                while(index < receivedData.length-1){
                    if(receivedData.length - index < 6){
                        break;
                    }
                    int numberOfRecords = receivedData[index+1]&0xff;
                    long steps1MinUTCTimeStamp = ((receivedData[index+2]&0xff) << 24) + ((receivedData[index+3]&0xff) << 16) + ((receivedData[index+4]&0xff) << 8) + (receivedData[index+5]&0xff)
                            - FBKDateFormat.getNowTimeZoneSeconds();
                    index += 5;
                    // An odd count drops its last byte, since integer division gives 5/2 = 2
                    // pairs.
                    for (int i = 0; i < numberOfRecords/2; i++){
                        if(index + 2 >= receivedData.length){
                            break;
                        }
                        int steps = receivedData[index+1]&0xff;
                        int calories = receivedData[index+2]&0xff;
                        index += 2;
                        String timeDate = simpleDateFormat.format(new Date(steps1MinUTCTimeStamp*1000));
                        Map<String,Object> stepDictionary = new HashMap<>();
                        stepDictionary.put("timeStamps", String.valueOf(steps1MinUTCTimeStamp));
                        stepDictionary.put("createTime", timeDate);
                        stepDictionary.put("steps", String.valueOf(steps));
                        stepDictionary.put("calories", String.valueOf(calories));
                        steps1MinArray.add(stepDictionary);
                        steps1MinUTCTimeStamp += 60;      //1分钟
                    }
                }
            }
           else if(recordType == FBKRECORD_BOXING){    //boxing
               // Boxing data: a count byte, then 19 bytes per punch with type, out and in times,
               // power, speed, distance, a 4-byte timestamp and 2 bytes of milliseconds.
               int index = 0;
               while(index < receivedData.length-1){
                   int timeNumber = receivedData[index+1]&0xff;
                   index += 1;
                   for (int i = 0; i < timeNumber; i++){
                       // A punch needs index+19 to be inside the array; if it isn't, the rest of
                       // that count is skipped and the outer loop reads the next byte as a new
                       // count.
                       if(index + 19 >= receivedData.length){
                           break;
                       }
                       int fistType = receivedData[index+1]&0xff;
                       int fistOutTime = (receivedData[index+2]&0xff)*256 + (receivedData[index+3]&0xff);
                       int fistInTime = (receivedData[index+4]&0xff)*256 + (receivedData[index+5]&0xff);
                       double fistPower = (double)((receivedData[index+6]&0xff)*256 + (receivedData[index+7]&0xff))/100.0;
                       double fistSpeed = (double)((receivedData[index+8]&0xff)*65536 + (receivedData[index+9]&0xff)*256 + (receivedData[index+10]&0xff))/1000.0;
                       double fistDistance = (double)((receivedData[index+11]&0xff)*65536 + (receivedData[index+12]&0xff)*256 + (receivedData[index+13]&0xff))/1000.0;
                       // Scaling matches the live punch data: power is divided by 100, speed and
                       // distance by 1000, and the time has the same adjustment as the other
                       // records.
                       long fistNumberTime = ((receivedData[index+14]&0xff) << 24) + ((receivedData[index+15]&0xff) << 16) + ((receivedData[index+16]&0xff) << 8) + (receivedData[index+17]&0xff) - FBKDateFormat.getNowTimeZoneSeconds();
                       int ms = ((receivedData[index+18]&0xff) << 8) + ((receivedData[index+19]&0xff));
                       index += 19;
                       String timeDate = simpleDateFormat.format(new Date(fistNumberTime*1000));
                       Map<String,Object> boxingDictionary = new HashMap<>();
                       boxingDictionary.put("fistType", String.valueOf(fistType));
                       boxingDictionary.put("fistOutTime", String.valueOf(fistOutTime));
                       boxingDictionary.put("fistInTime", String.valueOf(fistInTime));
                       boxingDictionary.put("fistPower", String.valueOf(fistPower));
                       boxingDictionary.put("fistSpeed", String.valueOf(fistSpeed));
                       boxingDictionary.put("fistDistance", String.valueOf(fistDistance));
                       boxingDictionary.put("fistDate", timeDate + " " + ms);
                       boxingArray.add(boxingDictionary);
                   }
               }
           }
           else if(recordType == FBKRECORD_DATA_OVER){     //end
                // The end record wraps the 2-second heart-rate beans and the 15-minute step beans
                // in one list each, in that order, for the callback.
                ArrayList<HeartRateWatchBandHistoricalDataListBean> heartRateWatchBandHistoricalDataListBeans = new ArrayList<>();
               HeartRateWatchBandHistoricalDataListBean heartRateWatchBandHistoricalDataListBean_heartRate = new HeartRateWatchBandHistoricalDataListBean();
               heartRateWatchBandHistoricalDataListBean_heartRate.setCategory(HeartRateWatchBandHistoryType.HeartRate);
               heartRateWatchBandHistoricalDataListBean_heartRate.setList(heartRateArray);
               heartRateWatchBandHistoricalDataListBeans.add(heartRateWatchBandHistoricalDataListBean_heartRate);

               HeartRateWatchBandHistoricalDataListBean heartRateWatchBandHistoricalDataListBean_fifteenMinSteps = new HeartRateWatchBandHistoricalDataListBean();
               heartRateWatchBandHistoricalDataListBean_fifteenMinSteps.setCategory(HeartRateWatchBandHistoryType.FifteenMinSteps);
               heartRateWatchBandHistoricalDataListBean_fifteenMinSteps.setList(fifteenMinStepsArray);
               heartRateWatchBandHistoricalDataListBeans.add(heartRateWatchBandHistoricalDataListBean_fifteenMinSteps);
               // dataHistory is called before analyticalComplete, because analyticalComplete ends
               // by clearing every accumulated list, including the two just handed over.
               heartRateWatchBandCallBack.dataHistory(heartRateWatchBandHistoricalDataListBeans);
               HeartRateWatchBandUtils.analyticalComplete();
           }
       }
    }

    /**
     * 数据解析完成
     */
    public static void analyticalComplete(){
        // Gathers copies of every non-empty record list under a fixed key and logs the keys and
        // the map, then resets all lists for the next upload.
        Map<String,Object> historyRecord = new HashMap<>();

        if (steps15MinArray.size() > 0){
            // Copies are made because clearAnalyticalData runs at the end; the new lists keep
            // their entries after the originals are emptied.
            historyRecord.put("steps15MinRecord",deepCopy(steps15MinArray));
        }
        if (steps1MinArray.size() > 0){
            historyRecord.put("steps1MinRecord",deepCopy(steps1MinArray));
        }
        if (sleepArray.size() > 0){
            historyRecord.put("sleepRecord",deepCopy(sleepArray));
        }
        if (hr10MinArray.size() > 0){
            historyRecord.put("hr10MinRecord",deepCopy(hr10MinArray));
        }
        if (hr5SArray.size() > 0){
            historyRecord.put("hr5SRecord",deepCopy(hr5SArray));
        }
        if (hr2SArray.size() > 0){
            historyRecord.put("hr2SRecord",deepCopy(hr2SArray));
        }
        if (speedArray.size() > 0){
            historyRecord.put("speedRecord",deepCopy(speedArray));
        }
        if (trainArray.size() > 0){
            historyRecord.put("trainRecord",deepCopy(trainArray));
        }
        if (everyDayArray.size() > 0){
            historyRecord.put("everyDayRecord",deepCopy(everyDayArray));
        }
        if (kettleBellArray.size() > 0){
            historyRecord.put("kettleBellRecord",deepCopy(kettleBellArray));
        }
        if (boxingArray.size() > 0){
            historyRecord.put("boxingRecord",deepCopy(boxingArray));
        }

        Set<String> keySet = historyRecord.keySet();
        for (String key : keySet) {
            LogUtils.v("心率表带", "解析记录结束 keySet:\n" + key);
        }
        LogUtils.v("心率表带", "解析记录结束:\n" + historyRecord);
        // Clearing here means records from one upload never leak into the next.
        clearAnalyticalData();
    }

    /**
     * 复制列表（元素本身不复制）
     * @param originals
     * @return
     */
    public static List<Map<String,Object>> deepCopy(List<Map<String,Object>> originals){
        // The result is a new list, so clearing the source later leaves it untouched, while its
        // maps are the same objects as in the source.
        List<Map<String,Object>> newValues = new ArrayList<>();
        for (int i = 0; i < originals.size(); i++) {
            newValues.add(originals.get(i));
        }
        return newValues;
    }

    /**
     * 清空数据
     */
    public static void clearAnalyticalData(){
        // All thirteen accumulators are emptied, including the two bean lists that were passed to
        // dataHistory.
        steps1MinArray.clear();
        hr10MinArray.clear();
        speedArray.clear();
        trainArray.clear();
        sleepArray.clear();
        everyDayArray.clear();
        hr5SArray.clear();
        hr2SArray.clear();
        steps15MinArray.clear();
        kettleBellArray.clear();
        boxingArray.clear();
        heartRateArray.clear();
        fifteenMinStepsArray.clear();
    }

    // ---------------------------------- 设备获取设置 ----------------------------------------

    /**
     * 设备获取设置
     * @param recData
     */
    public static void deviceSetting(byte[] recData,HeartRateWatchBandCallBack heartRateWatchBandCallBack) {
        // The first byte picks the reply kind: 0xD2 is a settings reply whose command is in byte
        // 2, 0xA2 carries RR intervals and 0xD3 battery state. Only the 0xA2 and 0xD3 branches
        // check the trailing checksum.
        if (recData.length == 0) {
            return;
        }
        int headByte = recData[0] & 0xff;
        // Byte 2 must exist before it is read, hence length > 2.
        if (headByte == 0xd2 && recData.length > 2) {
            int headByte1 = recData[2] & 0xff;
            if (headByte1 == 0x08) {
                Log.v("心率表带", " 设置年龄 成功！！！");
            } else if (headByte1 == 0x09) {
                Log.v("心率表带", " 设置心率警报值 成功！！！");
                ToastUtils.showShort("设置心率警报值 成功！如需更新");
            } else if (headByte1 == 0x0a && recData.length > 4) {
                // The alarm reply carries the switch state in byte 3 and the threshold in byte 4,
                // so five bytes are needed.
                Map<String,String> dictionary = new HashMap<>();
                int switchMark = recData[3] & 0xff;
                int shockNumber = recData[4] & 0xff;
                dictionary.put("switchMark", String.valueOf(switchMark));
                dictionary.put("shockNumber", String.valueOf(shockNumber));
                Log.v("心率表带", "获取心率警报值 成功！！！\n" + "心率开关 : " + String.valueOf(switchMark)+ "\n" + "心率报警值 : " + String.valueOf(shockNumber));
                // Both alarm values go into the shared dataReturned before the callback, so later
                // heart-rate callbacks carry them too.
                dataReturned.setHeartRateAlarmSwitch(switchMark);
                dataReturned.setHeartRateAlarmValue(shockNumber);
                //数据返回
                heartRateWatchBandCallBack.dataReturned(dataReturned);
            } else if (headByte1 == 0x0b) {
                Log.v("心率表带", " 关闭心率警报值 成功！！！");
                // A disable reply sets the stored switch to 0 without touching the stored
                // threshold.
                dataReturned.setHeartRateAlarmSwitch(0);
                //数据返回
                heartRateWatchBandCallBack.dataReturned(dataReturned);
            } else if (headByte1 == 0x0c) {

            } else if (headByte1 == 0x0d) {

            } else if (headByte1 == 0x0e) {

            } else if (headByte1 == 0x0f) {

            } else if (headByte1 == 0x10) {

            } else if (headByte1 == 0x80) { //获取蓝牙mac地址
                // Bytes 4–9 hold six address bytes printed as two-digit lowercase hex.
                if (recData.length > 10) {
                    String macString = "";
                    String OTAMacString = "";
                    for (int i = 4; i < 10; i++) {
                        int macByte = recData[i] & 0xff;
                        String macStr = Integer.toHexString(recData[i] & 0xff);
                        if (macStr.length() == 1) {
                            macStr = "0" + macStr;
                        }
                        macString += macStr;
                        // The second string equals the first except that the last byte is one
                        // higher, wrapping 0xFF to 0x00. Example: a last byte of 0x3F gives 40 in
                        // the second string, and 0xFF gives 00.
                        if (i == 9) {
                            if (macByte == 0xff) {
                                macByte = 0x00;
                            } else {
                                macByte++;
                            }
                            String OTAMacStr = Integer.toHexString((macByte) & 0xff);
                            if (OTAMacStr.length() == 1) {
                                OTAMacStr = "0" + OTAMacStr;
                            }
                            OTAMacString += OTAMacStr;
                        } else {
                            OTAMacString += macStr;
                        }
                    }
                    Map<String,Object> macDictionary = new HashMap<>();
                    macDictionary.put("macString", macString);
                    macDictionary.put("OTAMacString", OTAMacString);
                }
            } else if (headByte1 == 0x81) {         //固件版本信息
                // Three version triples sit in bytes 4–12; each triple is formatted as
                // V<a>.<b>.<c>, so 1, 2, 3 gives V1.2.3.
                if (recData.length > 12) {
                    Map<String,String> firmwareDictionary = new HashMap<>();
                    for (int i = 0; i < 3; i++) {
                        // Triple i starts at byte 4 + 3i, so the triples begin at bytes 4, 7 and
                        // 10 and become the hardware, firmware and software versions in that
                        // order.
                        int firmwareV = recData[4 + i * 3] & 0xff;
                        int firmwareX = (recData[5 + i * 3] & 0xff);
                        int firmwareY = (recData[6 + i * 3] & 0xff);
                        String hardwareVersion = "V" + String.valueOf(firmwareV) + "." + firmwareX + "." + firmwareY;
                        if (i == 0) {
                            firmwareDictionary.put("hardwareVersion", hardwareVersion);
                        } else if (i == 1) {
                            firmwareDictionary.put("firmwareVersion", hardwareVersion);
                        } else if (i == 2) {
                            firmwareDictionary.put("softwareVersion", hardwareVersion);
                        }
                    }
                }

            }
        } else if (headByte == 0xa2) {            // 参数更新（心率间期）
            // Same checksum rule as receiveBleData: the last byte must equal the low byte of the
            // sum of the earlier bytes.
            int crc1 = recData[recData.length - 1] & 0xff;   // 校验
            int crcValue1 = 0;
            for (int i = 0; i < recData.length - 1; i++) {
                crcValue1 = (crcValue1 + recData[i]) & 0xff;
            }
            if (crc1 != (crcValue1 % 256)) {
                return;
            }
            List<String> receivedArray = new ArrayList<>();
            // Byte 1 bounds the interval loop. Pairs start at byte 2 and must end before
            // intervalLength - 1 and inside the array.
            int intervalLength = recData[1] & 0xff;
            for (int i = 2; i < intervalLength - 1; i ++) {  // 求RR间期
                if (i %2 == 0 && i < intervalLength - 2 && i + 1 < recData.length) {
                    // These intervals are big-endian, unlike heartRateDataParsing. Example: 0x03,
                    // 0x20 gives 800.
                    int timeBit = ((recData[i] & 0xff)<<8) + (recData[i+1] & 0xff);
                    receivedArray.add(String.valueOf(timeBit));
                }
            }

        } else if (headByte == 0xd3) {            // 电池电量

            int crc2 = recData[recData.length - 1] & 0xff;   // 校验
            int crcValue2 = 0;
            for (int i = 0; i < recData.length - 1; i++) {
                crcValue2 = (crcValue2 + recData[i]) & 0xff;
            }
            // The checksum is checked before the length test, and bytes 2 and 3 are read only when
            // both pass.
            if (crc2 != (crcValue2 % 256) || recData.length < 4) {
                return;
            }
            // Byte 2 is taken as the battery level and byte 3 as the charging state.
            int batteryValue = recData[2] & 0xff;
            int chargingValue = recData[3] & 0xff;
        }
    }

}
