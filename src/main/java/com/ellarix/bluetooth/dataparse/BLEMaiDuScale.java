/*
 * Recognises a family of scales by a checksummed manufacturer-data block in their advertisements
 * and keeps a list of matches with model and serial. initScanData takes the model and serial as
 * little-endian 32-bit numbers, checks that the block's XOR is zero, and accepts only three
 * low-16-bit model codes. Known addresses only get their RSSI refreshed. After connecting,
 * initServicesDiscovered uses fixed service and characteristic indices, and getHeartRate reads a
 * 16-bit value from the notification data.
 */
package com.ellarix.bluetooth.dataparse;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.ellarix.bluetooth.bean.TreadmillInfoModel;

import java.util.ArrayList;
import java.util.List;

public class BLEMaiDuScale extends ScalePresenter {
    public static int type=0;
    /**
     * The model and serial parts are instance fields that keep their values between calls. A
     * record without a qualifying manufacturer block is therefore judged using the parts from an
     * earlier scan.
     */
    private int modelPart0;
    private int modelPart1;
    private int modelPart2;
    private long modelPart3;
    private String model;
    private int serialPart0;
    private int serialPart1;
    private int serialPart2;
    private long serialPart3;
    private int byteNum;
    private ArrayList<TreadmillInfoModel> deviceList = new ArrayList<>();
    private boolean isAdd = false;
    private boolean isMyDevice = false;

    private Context context;

    public BLEMaiDuScale(Context context) {
        this.context = context;
    }

    @Override
    public boolean initScanData(BluetoothDevice device, int rssi, byte[] scanRecord) {
        byteNum = 0;
        isMyDevice = false;
        isAdd = false;

        while (byteNum < scanRecord.length && scanRecord[byteNum] != 0) {
            int fieldLength = scanRecord[byteNum] & 0xFF;
            if (byteNum + fieldLength >= scanRecord.length) {
                break;
            }
            // manufacturer specific data (0xFF) carrying model, serial and checksum
            if ((scanRecord[byteNum + 1] & 0xFF) == 255 && fieldLength >= 13) {
                int a = ((int) scanRecord[byteNum + 2]) & 0xFF;
                int b = ((int) scanRecord[byteNum + 3] & 0xFF) << 8;
                int c = ((int) scanRecord[byteNum + 4] & 0xFF) << 16;
                long d = ((long) scanRecord[byteNum + 5] & 0xFF) << 24;
                int e = ((int) scanRecord[byteNum + 6]) & 0xFF;
                int f = ((int) scanRecord[byteNum + 7] & 0xFF) << 8;
                int g = ((int) scanRecord[byteNum + 8] & 0xFF) << 16;
                long h = ((long) scanRecord[byteNum + 9] & 0xFF) << 24;
                modelPart0 = a;
                modelPart1 = b;
                modelPart2 = c;
                modelPart3 = d;
                serialPart0 = e;
                serialPart1 = f;
                serialPart2 = g;
                serialPart3 = h;
                // The XOR of the twelve bytes from offset 2 through 13 must be zero, meaning the
                // last byte equals the XOR of the eleven before it.
                int i = ((int) scanRecord[byteNum + 2]) & 0xFF;
                int result = i;
                for (int x = 0; x < 11; x++) {
                    result = result ^ (scanRecord[byteNum + 3 + x] & 0xFF);
                }
                if (result == 0) {
                    isMyDevice = true;
                }
                // Decoding stops at the first qualifying manufacturer block; later structures are
                // not read.
                break;
            } else {
                byteNum = byteNum + (fieldLength + 1);
                continue;
            }

        }
        // modelLow is the model's low 16 bits; for example, bytes 0xDD, 0x05 give 1501. therr adds
        // the high bytes to form the full model number.
        int modelLow=modelPart0+modelPart1;
        long therr=modelPart2+modelPart3+modelLow;
        model=String.valueOf(therr);
        long serial=serialPart0+serialPart1+serialPart2+serialPart3;
        for (int i = 0; i < deviceList.size(); i++) {
            if (deviceList.get(i).getDevice().getAddress().equals(device.getAddress())) {
                deviceList.get(i).setRssi(rssi);
                isAdd = true;
            }
        }
        // A block with a valid checksum is still rejected unless its low model bits are 1501, 651
        // or 6512.
        if(isMyDevice){
            if(modelLow!=1501&&modelLow!=651&&modelLow!=6512)
                isMyDevice=false;
        }
        if (!isAdd && isMyDevice) {
            TreadmillInfoModel treadmillInfoModel=new TreadmillInfoModel(device,model,rssi);
            treadmillInfoModel.setSerial(String.valueOf(serial));
            treadmillInfoModel.setTreadmillName("PAOKE");
            deviceList.add(treadmillInfoModel);
            return true;
        }
        return false;
    }

    @Override
    public void initServicesDiscovered(List<BluetoothGattService> gattServices) {
        //-----Service的字段信息----//
        int serviceNum = 3;
        int charaNum = 0;
        List<BluetoothGattCharacteristic> gattCharacteristics =
                gattServices.get(serviceNum).getCharacteristics();

        read_characteristic = gattCharacteristics.get(charaNum);
        write_characteristic = gattCharacteristics.get(1);
        SERVIE_UUID=gattServices.get(serviceNum).getUuid();
        UUID_HEART_RATE_MEASUREMENT=read_characteristic.getUuid();
    }

    @Override
    public int getHeartRate(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        int i=0;
        final byte[] data = characteristic.getValue();
        // Values shorter than 19 bytes yield 0. Otherwise bytes 4..5 are read little-endian, so
        // 0x2C, 0x01 gives 300.
        if (data.length >= 19) {
            i=data[4] & 0xFF;
            i+=(data[5] & 0xFF) << 8;
        }

        return i;
    }

    @Override
    public ArrayList<TreadmillInfoModel> getDeviceList() {
        return deviceList;
    }

    @Override
    public void clear() {
        deviceList.clear();
    }
}
