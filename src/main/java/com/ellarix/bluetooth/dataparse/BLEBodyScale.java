/*
 * Recognises body-scale advertisements during a scan and keeps a list of matching devices.
 * initScanData walks the advertising record's length-prefixed structures and marks a device as a
 * match when a 16-bit service UUID list contains "1218". Devices already in the list only get
 * their RSSI refreshed; new matches are added and reported with true. After connecting,
 * initServicesDiscovered picks the fff0 service and its fff1 characteristic, and getHeartRate
 * decodes a value from bytes 4 and 5 of that characteristic's data.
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

public class BLEBodyScale extends ScalePresenter {


    private String model;
    private int byteNum;
    private boolean isAdd = false;
    private boolean isMyDevice = false;
    private Context context;

    private ArrayList<TreadmillInfoModel> deviceList = new ArrayList<>();

    public BLEBodyScale(Context context) {
        this.context = context;
    }

    @Override
    public boolean initScanData(BluetoothDevice device, int rssi, byte[] scanRecord) {
        byteNum = 0;
        isMyDevice = false;
        isAdd = false;
        // Each structure is a length byte followed by that many bytes, type first; a zero length
        // ends the record.
        while (byteNum < scanRecord.length && scanRecord[byteNum] != 0) {
            int fieldLength = scanRecord[byteNum] & 0xFF;
            // Stops when a structure would run past the end of the record.
            if (byteNum + fieldLength >= scanRecord.length) {
                break;
            }
            // AD types 0x02/0x03: 16-bit service UUID lists
            if ((scanRecord[byteNum + 1] & 0xFF) == 2 || (scanRecord[byteNum + 1] & 0xFF) == 3) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < fieldLength - 1; i++) {
                    // Bytes are appended as unpadded hex, so the UUID 0x1812, stored little-endian
                    // as 0x12, 0x18, gives "1218".
                    sb.append(Integer.toHexString(scanRecord[byteNum + 2 + i]));
                }
                if (sb.toString().contains("1218")) {
                    isMyDevice = true;
                }
            }

            byteNum = byteNum + (fieldLength + 1);
        }
        // Every entry with this address gets the new RSSI and sets isAdd, which keeps a device
        // from being listed twice.
        for (int i = 0; i < deviceList.size(); i++) {
            if (deviceList.get(i).getDevice().getAddress().equals(device.getAddress())) {
                deviceList.get(i).setRssi(rssi);
                isAdd = true;
            }
        }
        if (!isAdd && isMyDevice) {
            TreadmillInfoModel treadmillInfoModel=new TreadmillInfoModel(device,model,rssi);
            deviceList.add(treadmillInfoModel);
            return true;
        }
        return false;
    }



    @Override
    public void initServicesDiscovered(List<BluetoothGattService> gattServices) {
        //-----Service的字段信息----//
        int serviceNum = 2;
        int charaNum = 0;
        for (int i = 0; i < gattServices.size(); i++) {
            if (gattServices.get(i).getUuid().toString().startsWith("0000fff0")) {
                serviceNum = i;
                break;
            }
        }
        List<BluetoothGattCharacteristic> gattCharacteristics =
                gattServices.get(serviceNum).getCharacteristics();
        for (int i = 0; i < gattCharacteristics.size(); i++) {
            if (gattCharacteristics.get(i).getUuid().toString().startsWith("0000fff1")) {
                charaNum = i;
                break;
            }
        }
        // Sets the fields shared through ScalePresenter that the connection code reads after
        // discovery.
        read_characteristic = gattCharacteristics.get(charaNum);
        SERVIE_UUID=gattServices.get(serviceNum).getUuid();
        UUID_HEART_RATE_MEASUREMENT=read_characteristic.getUuid();
    }

    @Override
    public int getHeartRate(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        int i=0;
        final byte[] data = characteristic.getValue();
        // Bytes 4..5 are read big-endian, and (i+1)/2 halves the value, rounding up: 0x01, 0x2D
        // (301) gives 151.
        i=(data[4] & 0xff) << 8;
        i+=data[5] & 0xff;
        return (i+1)/2;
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
