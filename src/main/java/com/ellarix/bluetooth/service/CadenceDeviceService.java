/*
 * Runs a bound Android service that scans for Bluetooth LE devices, connects a GATT client to a
 * cycling speed-and-cadence sensor, subscribes to its measurement and control characteristics, and
 * forwards each measurement to registered listeners. Clients work through MyBinder: they register
 * the listeners, scan, connect, then call startExercise. startExercise resets a one-second counter
 * and the CadenceDeviceCalculateUtils instance that turns each notification into
 * CadenceCallbackData stamped with that count. Connection events come back through mGattCallback,
 * which discovers services, enables notifications and reports success or loss to the connect
 * listener. The static fields mConnectDevice, mConnectState and currentDevice expose the link and
 * the chosen device to other code.
 */
package com.ellarix.bluetooth.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.ellarix.bluetooth.bean.CadenceCallbackData;
import com.ellarix.bluetooth.bean.CadenceDevice;
import com.ellarix.bluetooth.bean.TreadmillInfoModel;
import com.ellarix.bluetooth.utils.CadenceDeviceCalculateUtils;
import com.ellarix.bluetooth.utils.HexUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CadenceDeviceService extends Service {

    private boolean mScanning;

    private String mBluetoothDeviceAddress;
    private BluetoothGatt mBluetoothGatt;
    private static final long SCAN_PERIOD = 10000;
    /**
     * Set when a connection is started or reused, and cleared on every disconnect path, so it is
     * null whenever no link is wanted.
     */
    public static BluetoothDevice mConnectDevice;
    /**
     * Starts at 1, becomes 4 when a connection is begun, reused or its measurement service is
     * found, and goes back to 1 on disconnect.
     */
    public static int mConnectState = 1;
    /**
     * lScan and lConnect are called without null checks from the scan and GATT callbacks, so both
     * must be registered before scanning or connecting.
     */
    public onScanCallbackLister lScan;
    private onConnectCallbackLister lConnect;
    private onCadenceCallbackLister cadenceCallbackLister;
    public static int type;
    private Handler mHandler;
    private Handler hourMeterHandler;
    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGattService equipmentControlService;
    /**
     * Chosen by startExercise and cleared by MyBinder.disconnectn; every measurement frame is
     * analysed against it.
     */
    public static CadenceDevice currentDevice;
    private MyBinder myBinder;
    private onCadenceModelCallbackLister cadenceModelCallbackLister;

    /**
     * Handed to clients by onBind; each method forwards to the outer service, adding list clearing
     * or static-field resets where a step needs them.
     */
    public class MyBinder extends Binder {
        public void scanLeDevice(final boolean isOpen) {
            // Stopping a scan empties the found-device list first, so the next scan reports only
            // fresh results.
            if (!isOpen) {
                deviceList.clear();
            }
            CadenceDeviceService.this.scanLeDevice(isOpen);
        }

        public void setScanCallbackLister(onScanCallbackLister lister) {
            CadenceDeviceService.this.setScanCallbackLister(lister);
        }

        public void connectDevice(String address, boolean flag) {
            CadenceDeviceService.this.connect(address, flag);
        }

        public void startExercise(CadenceDevice currentDevice) {
            CadenceDeviceService.this.startExercise(currentDevice);
        }

        public void setConnectDeviceLister(onConnectCallbackLister onConnectCallbackLister) {
            CadenceDeviceService.this.setConnectCallbackLister(onConnectCallbackLister);
        }

        public void disconnectn() {
            // The static device references are cleared before the disconnect request; the GATT
            // client itself is closed later, when onConnectionStateChange reports the disconnected
            // state.
            currentDevice = null;
            mConnectDevice = null;
            CadenceDeviceService.this.disconnect();
        }

        public void stop() {
            this.scanLeDevice(false);
            deviceList.clear();
        }

        public void setCadenceCallbackLister(onCadenceCallbackLister cadenceCallbackLister) {
            CadenceDeviceService.this.setCadenceCallbackLister(cadenceCallbackLister);
        }

        public void setCadenceModelCallbackLister(onCadenceModelCallbackLister cadenceModelCallbackLister) {
            CadenceDeviceService.this.setCadenceModelCallbackLister(cadenceModelCallbackLister);
        }

        public void setSwitchCadenceMode(Boolean speedMode) {
            // true selects speed mode and false cadence mode; a null Boolean throws on unboxing.
            if (speedMode) {
                CadenceDeviceService.this.setSpeedMode();
            } else {
                CadenceDeviceService.this.setCadenceMode();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return myBinder;
    }

    @Override
    public void onCreate() {
        // initialize runs before super.onCreate and builds the binder and both handlers before any
        // Bluetooth check, so onBind and onDestroy find them even when the device has no
        // Bluetooth.
        this.initialize();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Drops the scan timeout and the running counter so neither fires after the service is
        // gone, then stops any scan and releases the GATT client.
        mHandler.removeCallbacksAndMessages(null);
        hourMeterHandler.removeCallbacksAndMessages(null);
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
        close();
        super.onDestroy();
    }

    private ArrayList<TreadmillInfoModel> deviceList = new ArrayList<TreadmillInfoModel>();
    private int time = 0;
    /**
     * Adds one to time and reposts itself every 1000 ms. startExercise starts it with post, so it
     * ticks at once: time is 1 right after the start and 6 five seconds later. Only
     * removeCallbacksAndMessages on hourMeterHandler ends the chain.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            time++;
            hourMeterHandler.postDelayed(this, 1000L);
        }
    };

    /**
     * Returns false when no BluetoothManager or adapter is available; mBluetoothAdapter then stays
     * null, and connect refuses every address.
     */
    private boolean initialize() {
        myBinder = new MyBinder();
        mHandler = new Handler();
        hourMeterHandler = new Handler();
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                Log.d("", "", new RuntimeException());
                return false;
            }
        }
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            // 不支持蓝牙
            return false;
        }
        return true;
    }

    /**
     * 扫描LE设备
     */
    private void scanLeDevice(final boolean enable) {
        if (enable) {
            // 扫描超时
            // A stop still queued from an earlier scan is dropped, so it cannot end this one early.
            mHandler.removeCallbacksAndMessages(mLeScanCallback);
            // The scan callback object serves as the token, so only this pending stop is removed
            // at the next start; after SCAN_PERIOD, 10 000 ms, it clears mScanning and stops the
            // scan.
            mHandler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    mScanning = false;
                    mBluetoothAdapter.stopLeScan(mLeScanCallback);
                }
            }, mLeScanCallback, SystemClock.uptimeMillis() + SCAN_PERIOD);
            // 开始扫描
            mScanning = true;
            mBluetoothAdapter.startLeScan(mLeScanCallback);

        } else {
            // 停止扫描
            mScanning = false;
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    /*
     * 获取扫描到的设备详细信息 device：扫描到的设备 rssi：蓝牙信号强弱(负值) scanRecord：包括广播包，扫描包的数据
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Every advertisement triggers findDevice with the outcome and the deviceList field
            // itself, not a copy, so the listener holds the same list that MyBinder clears.
            boolean f = dcannedDeviceProcessing(device, rssi, scanRecord);
            lScan.findDevice(f, deviceList);
        }
    };

    /**
     * Filled in by onServicesDiscovered; writeLlsAlertLevel uses the write characteristic, so it
     * must be found before any mode command is sent.
     */
    BluetoothGattCharacteristic equipment_control_read_characteristic = null;
    BluetoothGattCharacteristic equipment_control_write_characteristic = null;
    BluetoothGattCharacteristic read_characteristic = null;

    /**
     * 启动或禁用所请求的通知给定的特征
     *
     * @param characteristic 指定的特性启用通知
     */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic,
        boolean enabled) {
        // A live GATT client is required; without one nothing is enabled.
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Log.e("", "", new RuntimeException());

            return;
        }
        Log.d("", "开启特征通知", new RuntimeException());
        mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);

        // setCharacteristicNotification only turns on local delivery. For the measurement and
        // control characteristics, the sensor is also told to send by writing
        // ENABLE_NOTIFICATION_VALUE to the first descriptor, which must exist because get(0)
        // throws on an empty list.
        if (CHARACTERISTIC_UUID.equals(characteristic.getUuid())
                || EQUIPMENT_CONTROL_READ_CHARACTERISTIC_UUID.equals(characteristic.getUuid())) {
            Log.d("", "特征ID相等  --> 特征的UUID: " + characteristic.getUuid(), new RuntimeException());
            List<BluetoothGattDescriptor> list = characteristic.getDescriptors();
            BluetoothGattDescriptor descriptor = list.get(0);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            mBluetoothGatt.writeDescriptor(descriptor);

        } else {
            Log.e("", "", new RuntimeException());
        }
    }

    // Cycling Speed and Cadence service (0x1816) and its CSC Measurement characteristic (0x2A5B): the frames
    // CadenceDeviceCalculateUtils reads (flags, wheel or crank revolutions, event time in 1/1024 s).
    public UUID SERVIE_UUID = UUID.fromString("00001816-0000-1000-8000-00805f9b34fb");
    public UUID CHARACTERISTIC_UUID = UUID.fromString("00002a5b-0000-1000-8000-00805f9b34fb");
    // the sensor's own control service (mode switch), vendor range
    public UUID EQUIPMENT_CONTROL_SERVIE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public UUID EQUIPMENT_CONTROL_READ_CHARACTERISTIC_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public UUID EQUIPMENT_CONTROL_WRITE_CHARACTERISTIC_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");

    /**
     * GATT设备连接回调
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Log.d("", status + "" + newState, new RuntimeException());
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.d("", "连接成功  准备发现服务", new RuntimeException());
                // Asks for the service list; onServicesDiscovered continues the setup.
                mBluetoothGatt.discoverServices();
               
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Log.d("", "断开连接" + "   状态码: " + newState, new RuntimeException());
                // The client is closed and the static state reset before isConnected(false) runs,
                // so the listener already sees no connection.
                close();
                mConnectState = 1;
                mConnectDevice = null;
                Log.d("", "回调断开连接", new RuntimeException());
                lConnect.isConnected(false);
            } else if (newState == BluetoothProfile.STATE_CONNECTING) {
                Log.d("", "", new RuntimeException());

            } else if (newState == BluetoothProfile.STATE_DISCONNECTING) {
                Log.d("", "配置文件处于断开连接状态", new RuntimeException());
            }
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d("踏频器  --->  发现服务", "", new RuntimeException());

                // The link counts as ready only when the speed-and-cadence service is present;
                // without it, isConnected(true) never fires.
                BluetoothGattService service = mBluetoothGatt.getService(SERVIE_UUID);
                if (service != null)
                {
                    Log.d("踏频器  --->  发现服务", "发现指定服务", new RuntimeException());
                    read_characteristic = service.getCharacteristic(CHARACTERISTIC_UUID);
                    setCharacteristicNotification(read_characteristic, true);
                    mConnectState = 4;
                    // Marks the shared BaseBleService type as cadence for code that reads it.
                    BaseBleService.type = BaseBleService.EQUIPMENT_TYPE_CADENCE;
                    lConnect.isConnected(true);
                } else {
                    Log.d("踏频器  --->  发现服务", "没有发现指定服务", new RuntimeException());
                }

                service = mBluetoothGatt.getService(EQUIPMENT_CONTROL_SERVIE_UUID);
                if (service != null) {
                    Log.d("踏频器  --->  发现服务", "发现设备控制 --> 服务", new RuntimeException());
                    equipment_control_read_characteristic = service.getCharacteristic(EQUIPMENT_CONTROL_READ_CHARACTERISTIC_UUID);
                    equipment_control_write_characteristic = service.getCharacteristic(EQUIPMENT_CONTROL_WRITE_CHARACTERISTIC_UUID);
                    if (equipment_control_read_characteristic != null) {
                        Log.d("踏频器  --->  发现服务", "发现设备控制 --> 特征", new RuntimeException());
                        // The 1000 ms delay keeps this descriptor write from overlapping the
                        // measurement descriptor write just issued; Android's GATT client runs one
                        // request at a time and refuses a second while one is pending.
                        mHandler.postDelayed(() -> setCharacteristicNotification(equipment_control_read_characteristic, true), 1000);
                    }

                } else {
                    Log.d("", "", new RuntimeException());
                }

            } else {
                Log.d("踏频器  --->  发现服务", "", new RuntimeException());
            }

        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        }

        /**
         * 所有设备的ble返回值
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (CHARACTERISTIC_UUID.equals(characteristic.getUuid())) {
                byte[] dataByte = characteristic.getValue();
                String dataHexStr = HexUtil.formatHexString(dataByte, false);
                Log.d("踏频器  --->  接收到硬件返回的数据",
                        "运动数据 --> 特征UUID: " + characteristic.getUuid() + "" + dataHexStr, new RuntimeException());
                // The frame is split into hex strings. The first element, parsed as base 16, goes
                // to the mode listener. In a CSC Measurement frame the first byte is the flags
                // field, where bit 0 marks wheel data and bit 1 crank data, so 0x02 means
                // cadence-only.
                String[] datastr = HexUtil.hexToString(HexUtil.formatHexString(dataByte, false));
                if (cadenceModelCallbackLister != null) {
                    cadenceModelCallbackLister.cadenceModelCallback(Integer.parseInt(datastr[0], 16));
                }
                CadenceCallbackData cadenceCallbackData = cadenceDeviceCalculateUtils.cadenceDataAnalysis(currentDevice, datastr);

                // When the analysis returns null, the frame is dropped without a callback.
                if (cadenceCallbackData != null) {
                    // Stamps the result with the seconds counted by mCounter since startExercise.
                    cadenceCallbackData.time = time;
                    LogUtils.v("" + characteristic.getUuid() + "" + HexUtil.formatHexStringParsing(dataByte) + "" + cadenceCallbackData.originalTime + "" + cadenceCallbackData.originalNumberTurns);
                    // Unlike the mode listener, cadenceCallbackLister has no null check, so it
                    // must be set before data arrives.
                    cadenceCallbackLister.cadenceCallback(cadenceCallbackData);
                }
            }

            if (EQUIPMENT_CONTROL_READ_CHARACTERISTIC_UUID.equals(characteristic.getUuid())) {
                byte[] dataByte = characteristic.getValue();
                HexUtil.formatHexString(dataByte, false);
                HexUtil.hexToString(HexUtil.formatHexString(dataByte, false));
            }
        }

    };

    public void startExercise(CadenceDevice currentDevice1) {
        LogUtils.v("", "");
        time = 0;
        // Pending ticks are removed before mCounter is posted; otherwise two chains would each add
        // one per second. The fresh CadenceDeviceCalculateUtils drops the revolution and timestamp
        // history of the earlier session.
        hourMeterHandler.removeCallbacksAndMessages(null);
        currentDevice = currentDevice1;
        hourMeterHandler.post(mCounter);
        cadenceDeviceCalculateUtils = new CadenceDeviceCalculateUtils();
    }

    /**
     * 连接GATT 服务
     *
     * @param address     蓝牙连接地址
     * @param autoConnect 为 false 时断开当前连接
     */
    public boolean connect(final String address, boolean autoConnect) {
        Log.d("", "" + address + "    " + autoConnect, new RuntimeException());
        if (mBluetoothAdapter == null || address == null) {
            Log.e("", "发起连接   失败", new RuntimeException());
            return false;
        } else {
            Log.d("", "发起连接:   适配不为空    蓝牙地址不为空", new RuntimeException());
        }

        // false takes the disconnect path and returns false; the client is closed later, by the
        // disconnected callback.
        if (!autoConnect) {
            mConnectState = 1;
            mConnectDevice = null;
            if (mBluetoothGatt != null) {
                mBluetoothGatt.disconnect();
            }
            return false;
        }
        // 之前连接的设备，尝试重用连接
        if (mBluetoothDeviceAddress != null && address.equals(mBluetoothDeviceAddress)
                && mBluetoothGatt != null) {
            // With the same address and a kept client, the existing client reconnects instead of a
            // new one being made, and the result of connect() is returned.
            if (mBluetoothGatt.connect()) {
                mConnectState = 4;
                mConnectDevice = mBluetoothAdapter.getRemoteDevice(address);
                return true;
            } else {
                return false;
            }
        }

        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            Log.e("", "未找到设备。无法连接", new RuntimeException());
            return false;
        }
        mConnectDevice = device;
        // A client still open for another device is closed before the new one replaces it.
        close();
        // Makes a direct connection (autoConnect false) over the LE transport; the method's own
        // flag is not passed on, and true here means only that the attempt started.
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
        mBluetoothDeviceAddress = address;
        mConnectState = 4;
        return true;
    }

    public void disconnect() {
        // Stops the second counter and requests a disconnect; the close and the listener callback
        // follow from onConnectionStateChange.
        LogUtils.v("", "");
        if (cadenceDeviceCalculateUtils != null) {
            LogUtils.v("", "", cadenceDeviceCalculateUtils.revolutionsList.toString());
            LogUtils.v("", "", cadenceDeviceCalculateUtils.timestampList.toString());
        }
        time = 0;
        hourMeterHandler.removeCallbacksAndMessages(null);
        if (mBluetoothAdapter != null && mBluetoothGatt != null) {
            Log.d("", "断开连接 disconnect  调用", new RuntimeException());
            mBluetoothGatt.disconnect();
        } else {
            Log.e("", "断开连接 disconnect  异常", new RuntimeException());
        }
    }

    /**
     * Leaves mBluetoothGatt null, so connect's reuse branch no longer applies and
     * writeLlsAlertLevel skips writes until a new client exists.
     */
    public void close() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
            // the control service found on this client goes with it; the next client is asked for its own
            equipmentControlService = null;
            Log.d("", "断开连接 close  调用", new RuntimeException());
        } else {
            Log.d("", "断开连接 close  异常", new RuntimeException());
        }

    }

    public void getMode() {
        // Each mode request passes its bytes to processSendData, which appends the checksum and
        // writes the frame to the control characteristic.
        byte[] bytes = new byte[] { };
        processSendData(bytes);
    }

    public void setCadenceMode() {
        byte[] bytes = new byte[] { };
        processSendData(bytes);
    }

    public void setSpeedMode() {
        byte[] bytes = new byte[] { };
        processSendData(bytes);
    }

    // 末尾追加校验和（各字节之和）后发送
    private void processSendData(byte[] bytes) {
        // The lock makes concurrent sends build and write one frame at a time.
        synchronized (this) {
            int length = bytes.length;
            byte[] all = new byte[length + 1];
            int sum = 0;
            int i = 0;
            for (; i < length; ++i) {
                all[i] = bytes[i];
                sum += bytes[i];
            }
            // The sum uses signed bytes, and the cast keeps the low eight bits. For example,
            // {0x80, 0x90} sums to -240, whose low byte is 0x10, the same as the unsigned 0x80 +
            // 0x90 = 0x110, so the frame sent is {0x80, 0x90, 0x10}.
            all[length] = (byte) sum;
            writeLlsAlertLevel(all);
        }
    }

    public void writeLlsAlertLevel(byte[] value) {
        // The control service is looked up once per client and cached; close() clears the cache.
        if (equipmentControlService == null && mBluetoothGatt != null) {
            equipmentControlService = mBluetoothGatt.getService(EQUIPMENT_CONTROL_SERVIE_UUID);
        }
        if (equipmentControlService != null) {
            // Uses write without response, so writeCharacteristic does not wait for an
            // acknowledgement from the sensor.
            equipment_control_write_characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            equipment_control_write_characteristic.setValue(value);
            mBluetoothGatt.writeCharacteristic(equipment_control_write_characteristic);
            Log.v("", "" + HexUtil.formatHexString(value, true), new RuntimeException());
        }
    }

    public void setScanCallbackLister(onScanCallbackLister lister) {
        this.lScan = lister;

    }

    public void setCadenceCallbackLister(onCadenceCallbackLister lister) {
        cadenceCallbackLister = lister;
    }

    public void setCadenceModelCallbackLister(onCadenceModelCallbackLister lister) {
        cadenceModelCallbackLister = lister;
    }

    public void setConnectCallbackLister(onConnectCallbackLister lister) {
        this.lConnect = lister;
    }

    public interface onScanCallbackLister {
        /**
         * Called on every scan result with the result flag and the live device list.
         */
        void findDevice(boolean isOK, ArrayList<TreadmillInfoModel> deviceList);
    }

    public interface onCadenceCallbackLister {
        void cadenceCallback(CadenceCallbackData cadenceCallbackData);
    }

    public interface onCadenceModelCallbackLister {
        /**
         * Receives the first field of each measurement frame, parsed as hex.
         */
        void cadenceModelCallback(int model);
    }

    public interface onConnectCallbackLister {
        /**
         * true after the measurement service is found and its notifications requested; false once
         * the link drops.
         */
        void isConnected(boolean isOk);
    }

    /**
     * Replaced by every startExercise; disconnect logs its revolution and timestamp lists.
     */
    public CadenceDeviceCalculateUtils cadenceDeviceCalculateUtils = new CadenceDeviceCalculateUtils();

    /**
     * Reports false for every scan result, and onLeScan passes that to findDevice.
     */
    public boolean dcannedDeviceProcessing(BluetoothDevice device, int rssi, byte[] scanRecord) {
        return false;
    }
}
