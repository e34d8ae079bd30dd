/*
 * Turns Bluetooth LE scan results into a list of TreadmillInfoModel entries. initScanData is
 * called once per scan result. It drops nameless devices and walks the advertisement structures to
 * find a manufacturer-specific block. From that block it reads a little-endian model and serial
 * and checks an XOR parity. It then tries a fixed chain of categories: legacy own protocol,
 * cadence names, FTMS, the Sunny protocol, then SF-WS and HR name matches. Parse state lives in
 * instance fields that every call overwrites, so calls must not overlap. The lookup methods search
 * the list by address and copy the found entry's model and serial into BLEUtility.
 */
package com.ellarix.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.ellarix.bluetooth.bean.TreadmillInfoModel;
import com.ellarix.bluetooth.constant.CadenceConstant;
import com.ellarix.bluetooth.utils.BLEUtility;
import com.ellarix.bluetooth.utils.FTMSUtil;
import com.ellarix.bluetooth.utils.SunnyBluetoothUtils;

import java.util.ArrayList;

public class BLEScanManager {
    /**
     * Entries kept across scans until clear(); a scan whose address already has an entry only
     * refreshes that entry's rssi and scan record.
     */
    private ArrayList<TreadmillInfoModel> deviceList;
    private String model;
    /**
     * Offset of the current advertisement structure; after parsing it still points at the
     * manufacturer structure found, which the device-model code relies on.
     */
    private int byteNum;
    /**
     * Model and serial bytes already shifted to their place in a little-endian 32-bit value; the
     * top byte is held in a long so a set high bit stays positive.
     */
    private int modelLow0;
    private int modelLow1;
    private int modelLow2;
    private long modelHigh;
    private int serialLow0;
    private int serialLow1;
    private int serialLow2;
    private long serialHigh;
    /**
     * Both flags are reset at the start of every initScanData call and decide which registration
     * branches run.
     */
    private boolean isAdd = false;
    private boolean isMyDevice = false;
    public static int type;
    private Context context;

    public BLEScanManager(Context context) {
        deviceList = new ArrayList<>();
        this.context = context;
    }

    /**
     * Digit table indexed by a 4-bit nibble value, so uppercase hex is produced.
     */
    static String hexStr = "0123456789ABCDEF";

    /**
     * 将byte数组转换为16进制字符串
     */
    public String BinaryToHexString(byte[] bytes) {
        // Each byte becomes two uppercase digits, high nibble first: {0x0D, (byte) 0xFF} gives
        // "0DFF", and an empty array gives "".
        String result = "";
        String hex = "";
        for (int i = 0; i < bytes.length; i++) {
            // 字节高4位
            hex = String.valueOf(hexStr.charAt((bytes[i] & 0xF0) >> 4));
            // 字节低4位
            hex += String.valueOf(hexStr.charAt(bytes[i] & 0x0F));
            result += hex;
        }
        return result;
    }

    public void initScanData(BluetoothDevice device, int rssi, byte[] scanRecord, boolean isMyBLE) {
        // Scans without a name are only logged, so nameless devices never enter the list and the
        // later name checks can never see null.
        if (device.getName() == null || device.getName().isEmpty()) {
            Log.e("BLEScanManager 被丢掉", " rssi:" + device.getName() + " | " + BinaryToHexString(scanRecord));
            return;
        }

        Log.e("BLEScanManager", " rssi:" + device.getName() + " | " + BinaryToHexString(scanRecord));
        // Shared parse state is cleared so that a previous scan cannot leak its result into this
        // one.
        byteNum = 0;
        isMyDevice = false;
        isAdd = false;
        // Advertisement data is a series of structures, each a length byte counting the type byte
        // and the data, then the type and the data. A zero length marks the end of the data.
        while (byteNum < scanRecord.length) {
            int length = scanRecord[byteNum];
            if (length == 0) break;
            int type = scanRecord[byteNum + 1] & 0xff;
            // Only a manufacturer-specific structure (type 0xFF) of at least 13 bytes holds the
            // model, serial and parity; the first such structure ends the walk.
            if (type == 0xff
                    && (length & 0xff) >= 13) {
                modelLow0 = scanRecord[byteNum + 2] & 0xff;
                modelLow1 = (scanRecord[byteNum + 3] & 0xff) << 8;
                modelLow2 = (scanRecord[byteNum + 4] & 0xff) << 16;
                modelHigh = ((long) (scanRecord[byteNum + 5] & 0xff)) << 24;
                serialLow0 = scanRecord[byteNum + 6] & 0xff;
                serialLow1 = (scanRecord[byteNum + 7] & 0xff) << 8;
                serialLow2 = (scanRecord[byteNum + 8] & 0xff) << 16;
                serialHigh = ((long) (scanRecord[byteNum + 9] & 0xff)) << 24;
                // 异或校验，结果为0即为自有协议设备
                int parity = scanRecord[byteNum + 2] & 0xff;
                try {
                    for (int i = 0; i < 11; i++) {
                        parity = parity ^ (scanRecord[byteNum + 3 + i] & 0xff);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (parity == 0) isMyDevice = true;
                break;
            } else {
                // Skips the length byte plus the counted bytes: a flags structure 02 01 06 at
                // offset 0 moves byteNum to 3.
                byteNum += (length + 1);
            }
        }
        // When the caller does not request its own devices only and the parity check fails, the
        // device is still accepted through the legacy branch, with model 0 so that its type reads
        // as 0.
        if (!isMyBLE && !isMyDevice) {
            //如果不是我的设备，型号赋值0
            isMyDevice = true;
            modelLow0 = 0;
            modelLow1 = 0;
            modelLow2 = 0;
            modelHigh = 0;
        }
        // The four parts occupy separate bytes, so adding them equals OR-ing them: bytes 01 02 03
        // 04 give 0x04030201, which is 67305985.
        long model_ = modelLow0 + modelLow1 + modelLow2 + modelHigh;
        model = String.valueOf(model_);
        long serial_ = serialLow0 + serialLow1 + serialLow2 + serialHigh;
        // Every entry with the same address is refreshed, and isAdd is set so that none of the
        // branches below registers the device again.
        for (int i = 0; i < deviceList.size(); i++) {
            if (deviceList.get(i).getDevice().getAddress().equals(device.getAddress())) {
                deviceList.get(i).setRssi(rssi);
                deviceList.get(i).setScanRecord(scanRecord);
                isAdd = true;
                if (deviceList.get(i).getImage() != null) {
                    deviceList.get(i).getImage();
                }
            }

        }
        // 旧协议设备
        if (!isAdd && isMyDevice) {
            Log.e("device.name = ", "device.name = " + device.getName());
            Log.e("device.adress = ", "device.adress = " + device.getAddress());

            TreadmillInfoModel treadmillInfoModel = new TreadmillInfoModel(device, model, rssi);
            treadmillInfoModel.setSerial(String.valueOf(serial_));
            treadmillInfoModel.setScanRecord(scanRecord);
            treadmillInfoModel.setOldAgreement(true);
            String hexFormat = BinaryToHexString(scanRecord);
            // Takes the four hex digits after the type byte of the manufacturer structure found
            // above. "...0DFF3412..." gives "3412". Without one, the zeroed model bytes are used.
            int index = byteNum < scanRecord.length && scanRecord[byteNum] != 0 ? (byteNum + 1) * 2 : -1;
            treadmillInfoModel.setDeviceModel(index >= 0 ? hexFormat.substring(index + 2, index + 6)
                    : String.format("%02X%02X", modelLow0, modelLow1 >> 8));
            //  Sunny协议设备在后面单独添加
            if (device.getName() == null || device.getName().isEmpty() || !SunnyBluetoothUtils.INSTANCE.isSunnyProtocol(scanRecord)) {
                deviceList.add(treadmillInfoModel);
                isAdd = true;
            }

        }
        //  蓝牙踏频器
        try {
            // Adds an entry for each listed cadence name that the device name contains. Unlike the
            // legacy branch, this branch leaves isAdd unchanged, so the FTMS, Sunny, SF-WS and HR
            // checks below still run for the same device.
            if (!isAdd && device.getName() != null && !device.getName().isEmpty()) {
                for (int i = 0; i < CadenceConstant.INSTANCE.getCadenceBroadcastName().size(); i++) {
                    String device_name = device.getName();
                    if (device_name != null && !device_name.isEmpty()) {
                        if (device_name.contains(CadenceConstant.INSTANCE.getCadenceBroadcastName().get(i))) {
                            Log.e("蓝牙踏频器  device.name = ", "device.name = " + device.getName());
                            Log.e("蓝牙踏频器  device.adress = ", "device.adress = " + device.getAddress());
                            TreadmillInfoModel treadmillInfoModel = new TreadmillInfoModel(device, model, rssi);
                            treadmillInfoModel.setSerial(String.valueOf(serial_));
                            treadmillInfoModel.setScanRecord(scanRecord);
                            treadmillInfoModel.setDeviceModel(device.getName());
                            deviceList.add(treadmillInfoModel);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //  FTMS划船器
        if (!isAdd && device.getName() != null && !device.getName().isEmpty()) {
            // FTMS devices are detected from the scan record alone; the device name is stored as
            // the device model.
            if (FTMSUtil.isFtmsProtocolDevice(scanRecord)) {
                Log.e("FTMS划船器  device.name = ", "device.name = " + device.getName());
                Log.e("FTMS划船器  device.adress = ", "device.adress = " + device.getAddress());
                Log.e("是否是FTMS设备:     ", "" + FTMSUtil.isFtmsProtocolDevice(scanRecord));
                TreadmillInfoModel treadmillInfoModel = new TreadmillInfoModel(device, model, rssi);
                treadmillInfoModel.setSerial(String.valueOf(serial_));
                treadmillInfoModel.setScanRecord(scanRecord);
                treadmillInfoModel.setDeviceModel(device.getName());
                deviceList.add(treadmillInfoModel);
            }
        }
        // Sunny protocol devices also carry the broadcast data parsed by SunnyBluetoothUtils.
        if (!isAdd && device.getName() != null && !device.getName().isEmpty() && SunnyBluetoothUtils.INSTANCE.isSunnyProtocol(scanRecord)) {
            TreadmillInfoModel treadmillInfoModel = new TreadmillInfoModel(device, model, rssi);
            treadmillInfoModel.setSunnyDeviceInformation(SunnyBluetoothUtils.INSTANCE.parseBroadcastData(scanRecord));
            treadmillInfoModel.setSerial(String.valueOf(serial_));
            treadmillInfoModel.setScanRecord(scanRecord);
            treadmillInfoModel.setDeviceModel(device.getName());
            deviceList.add(treadmillInfoModel);
        }

        // Name-only matches: the device name stands in as the model and the address as the serial,
        // since no manufacturer data is assumed.
        if (!isAdd && device.getName() != null && !device.getName().isEmpty() && device.getName().contains("SF-WS")) {
            String device_name = device.getName();
            TreadmillInfoModel treadmillInfoModel = new TreadmillInfoModel(device, device_name, rssi);
            treadmillInfoModel.setSerial(device.getAddress());
            treadmillInfoModel.setScanRecord(scanRecord);
            treadmillInfoModel.setDeviceModel(device_name);
            deviceList.add(treadmillInfoModel);
        }
        // Any name containing "HR" matches, which can include names that only contain those
        // letters.
        if (!isAdd && device.getName() != null && !device.getName().isEmpty() && device.getName().contains("HR")) {
            String device_name = device.getName();
            TreadmillInfoModel treadmillInfoModel = new TreadmillInfoModel(device, device_name, rssi);
            treadmillInfoModel.setSerial(device.getAddress());
            treadmillInfoModel.setScanRecord(scanRecord);
            treadmillInfoModel.setDeviceModel(device_name);
            deviceList.add(treadmillInfoModel);
        }
    }

    public ArrayList<TreadmillInfoModel> getDeviceList() {
        return deviceList;
    }

    /**
     * Returns the top 4 bits of the 32-bit model, or 0 for an unknown address. "536875572"
     * (0x20001234) gives 2. With several matches, the last one's model and serial end up in
     * BLEUtility. An SF-WS or HR entry, whose model is the device name, gives 0.
     */
    public int getType(String address) {
        int defaultType = 0;
        for (int i = 0; i < deviceList.size(); i++) {
            if (deviceList.get(i).getDevice().getAddress().equals(address)) {
                String model = deviceList.get(i).getModel();
                // Non-numeric models, such as the device names stored by the name-only branches,
                // are not parsed.
                defaultType = model.matches("\\d+") ? (int) (Long.valueOf(model) / 0x10000000) : 0;
                BLEUtility.MODEL = deviceList.get(i).getModel();
                BLEUtility.SERIAL = deviceList.get(i).getSerial();
            }
        }
        return defaultType;
    }

    /**
     * Returns the first entry's scan record for the address, or an empty array when the address is
     * unknown; a match also updates BLEUtility.
     */
    public byte[] getScanRecord(String address) {
        for (int i = 0; i < deviceList.size(); i++) {
            if (deviceList.get(i).getDevice().getAddress().equals(address)) {
                BLEUtility.MODEL = deviceList.get(i).getModel();
                BLEUtility.SERIAL = deviceList.get(i).getSerial();
                return deviceList.get(i).getScanRecord();
            }
        }
        return new byte[]{};
    }

    /**
     * Returns the first matching entry, updating BLEUtility, or null when the address is unknown,
     * so callers must check the result.
     */
    public TreadmillInfoModel getDevice(String address) {
        for (int i = 0; i < deviceList.size(); i++) {
            if (deviceList.get(i).getDevice().getAddress().equals(address)) {
                BLEUtility.MODEL = deviceList.get(i).getModel();
                BLEUtility.SERIAL = deviceList.get(i).getSerial();
                return deviceList.get(i);
            }
        }
        return null;
    }


    /**
     * Empties the list, so the next scans register every device as new.
     */
    public void clear() {
        deviceList.clear();
    }

}
