/*
 * Runs a bound Android service that scans for a Bluetooth LE body scale, connects to it over GATT,
 * and turns its notification frames into measurement beans. A client binds, registers listeners
 * through the binder, and starts a scan. The first device whose name contains "SF-WS" is handed to
 * the scan listener, and the client then connects to it. Service discovery enables notifications
 * on the read characteristic and reports the connection. Each later notification is parsed by
 * dataAnalysis into one shared bean, which is passed to the data listener. Outgoing commands get a
 * checksum byte and are written to the write characteristic.
 */
package com.ellarix.bluetooth.service;

import android.annotation.SuppressLint;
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
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.ellarix.bluetooth.bean.ElectronicScaleEquipmentDataBean;
import com.ellarix.bluetooth.bean.TreadmillInfoModel;
import com.ellarix.bluetooth.type.ElectronicScaleDataType;
import com.ellarix.bluetooth.type.ElectronicScaleMeasurementStatus;
import com.ellarix.bluetooth.utils.ElectronicScaleUtils;
import com.ellarix.bluetooth.utils.HexUtil;
import com.norveto.ppscale.business.device.PPUnitType;
import com.norveto.ppscale.util.ByteUtil;
import com.norveto.ppscale.util.UnitUtil;
import com.norveto.ppscale.vo.PPBodyFatModel;
import com.norveto.ppscale.vo.PPUserModel;
import com.norveto.ppscale.vo.PPUserSex;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Shares one GATT client, one scan list and one result bean across the binder, the scan callback
 * and the GATT callback.
 */
public class ElectronicScaleService extends Service {
    public static int type;
    /**
     * Milliseconds, so a scan started by scanLeDevice(true) is stopped after 10 seconds at most.
     */
    private static final long SCAN_PERIOD = 10000;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;
    private BluetoothManager mBluetoothManager;
    private String mBluetoothDeviceAddress;
    private BluetoothDevice mBluetoothDevice;
    /**
     * Static, so these can be read without a binding; connect and the GATT callback set them to 4
     * while connecting or connected and back to 1 on teardown.
     */
    public static BluetoothDevice mConnectDevice;
    public static int mConnectState = 1;
    private Handler mHandler;
    private boolean mScanning;
    /**
     * Never holds more than one entry, because dcannedDeviceProcessing refuses a device once the
     * list is non-empty.
     */
    private ArrayList<TreadmillInfoModel> deviceList = new ArrayList<>();
    private MyBinder myBinder;
    public onScanCallbackLister lScan;
    private BluetoothGattService bluetoothService;
    /**
     * Kept across frames, so the summary log repeats the last body-fat text until a frame with a
     * new impedance replaces it.
     */
    private String mPPBodyFatModelString = "";
    private String mMac = "";
    private onDataCallbackLister dataCallbackLister;
    private onConnectCallbackLister lConnect;
    private Handler hourMeterHandler;

    /**
     * These are the 16-bit IDs FFF0, FFF4 and FFF1 written in the Bluetooth base UUID form; the
     * service holds the notifying read characteristic and the write characteristic.
     */
    public UUID SERVIE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public String ELECTRONIC_SCALE_READ_DATA_FEATURE_UUID = "0000fff4-0000-1000-8000-00805f9b34fb";
    public String ELECTRONIC_SCALE_WRITE_DATA_FEATURE_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";
    /**
     * Both are filled in onServicesDiscovered; writeLlsAlertLevel uses write_characteristic once
     * the service is known.
     */
    BluetoothGattCharacteristic read_characteristic = null;
    BluetoothGattCharacteristic write_characteristic = null;

    /**
     * Returned by onBind; each method forwards to the enclosing service, so clients never touch
     * the GATT objects directly.
     */
    public class MyBinder extends Binder {
        // 扫描蓝牙设备
        public void scanLeDevice(boolean enable, boolean isClear) {
            // Clearing first lets a device found in an earlier scan be reported again.
            if (isClear) {
                deviceList.clear();
            }
            // 是否扫描设备
            ElectronicScaleService.this.scanLeDevice(enable);
        }

        // 设置扫描回调
        public void setScanCallbackLister(onScanCallbackLister lister) {
            ElectronicScaleService.this.setScanCallbackLister(lister);
        }


        // 设置用户个人身体基本参数
        public void setUserBodyParameters(int age, int height, PPUserSex sex) {
            ElectronicScaleService.this.setUserBodyParameters(age, height, sex);
        }


        // 连接指定设备
        public void connectDevice(android.bluetooth.BluetoothDevice device, boolean enable) {
            connect(device, enable);
        }

        // 监听设备的连接状态
        public void setConnectDeviceLister(onConnectCallbackLister listener) {
            setConnectCallbackLister(listener);
        }

        // 获取运动数据并处理
        public void setDataCallbackLister(onDataCallbackLister listener) {
            ElectronicScaleService.this.setDataCallbackLister(listener);
        }

        // 断开设备链接
        public void disconnectn() {
            // Only the static device is cleared here; the GATT client is closed and the state
            // reset later, when the STATE_DISCONNECTED callback arrives.
            mConnectDevice = null;
            disconnect();
        }

        public void stop() {
            // Stops the scan and drops any pending result, so a later scan starts from an empty
            // list.
            scanLeDevice(false, true);
            deviceList.clear();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return myBinder;
    }

    @Override
    public void onCreate() {
        // The binder and handlers are created first inside initialize, so onBind still returns a
        // binder even if no Bluetooth manager or adapter is available.
        initialize();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Drops a queued timed scan stop so it cannot run after the service is gone.
        mHandler.removeCallbacksAndMessages(null);
        hourMeterHandler.removeCallbacksAndMessages(null);
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
        close();
        super.onDestroy();
    }

    /**
     * Returns false if either the manager or the adapter cannot be obtained; in that case
     * mBluetoothAdapter may be left null.
     */
    private boolean initialize() {
        myBinder = new MyBinder();
        mHandler = new Handler();
        hourMeterHandler = new Handler();

        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                Log.d("电子秤  --->  蓝牙服务", "获取蓝牙管理器  失败");
                return false;
            }
        }
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            return false;
        }
        return true;
    }

    /**
     * With enable true, starts a legacy LE scan and queues its stop SCAN_PERIOD later; with false,
     * stops at once.
     */
    private void scanLeDevice(final boolean enable) {
        if (enable) {
            // The timed stop stays queued even if scanning ends sooner; starting a new scan
            // replaces any earlier queued stop.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mScanning = false;
                    mBluetoothAdapter.stopLeScan(mLeScanCallback);
                }
            }, SCAN_PERIOD);
            mScanning = true;
            mBluetoothAdapter.startLeScan(mLeScanCallback);
        } else {
            mScanning = false;
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }


    private BluetoothAdapter.LeScanCallback mLeScanCallback =
            new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
                    // A true result means a new matching device was just added, which ends the
                    // scan after one hit.
                    boolean reset = dcannedDeviceProcessing(device, rssi, scanRecord);
                    if (reset) {
                        // The listener receives the same list object that is cleared on the next
                        // line, so it must copy the entries if it keeps them.
                        lScan.findDevice(deviceList);
                        deviceList.clear();
                        mBluetoothAdapter.stopLeScan(mLeScanCallback);
                    }
                }
            };

    /**
     * Accepts a device only if its name is non-empty, contains "SF-WS", and the list is still
     * empty; it then records the device with its RSSI and raw scan record and returns true.
     */
    public boolean dcannedDeviceProcessing(final BluetoothDevice device, int rssi, byte[] scanRecord) {

        if (device.getName() != null && !device.getName().isEmpty()) {
            Log.d("电子秤  扫描到的设备处理", device.getName());
        }

        // Devices with no name are skipped along with non-matching ones, so a scale that does not
        // advertise its name is never listed.
        if (device.getName() == null || device.getName().isEmpty() || !device.getName().contains("SF-WS")) {
            return false;
        }

        for (int j = 0; j < deviceList.size() - 1; j++) {
            if (deviceList.get(j).getDevice().getAddress().equals(device.getAddress())) {
                return false;
            }
        }
        // With at most one entry allowed, a second matching scale seen in the same scan is ignored
        // until the list is cleared.
        if (deviceList.size() >= 1) {
            return false;
        }
        String name = device.getName();
        // The address serves as the serial and the advertised name as the model.
        TreadmillInfoModel model = new TreadmillInfoModel(device, name, rssi);
        model.setSerial(device.getAddress());
        model.setScanRecord(scanRecord);
        model.setDeviceModel(name);
        deviceList.add(model);
        Log.d("蓝牙 电子秤  ", "匹配成功  添加 " + ("device.name = " + device.getName() + "      device.adress = " + device.getAddress() + " " + "当前设备数量 " + deviceList.size()));
        return true;
    }


    /**
     * 开启具体特征通知步骤
     */
    @SuppressLint("MissingPermission")
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {

        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Log.e("电子秤  --->  开启特征通知", "蓝牙适配器未初始化");
            return;
        }

        // The local enable must succeed before any descriptor is written; on failure only the log
        // records it.
        boolean setCharacteristicNotification = mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);

        if (setCharacteristicNotification) {
            List<BluetoothGattDescriptor> list = characteristic.getDescriptors();
            // Every non-null descriptor of the characteristic is written. Notify is chosen when
            // the characteristic supports it, and indicate otherwise.
            for (BluetoothGattDescriptor bluetoothGattDescriptor : list) {
                if (bluetoothGattDescriptor != null) {
                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        Log.e("电子秤", "旧模式   uuid:" + characteristic.getUuid());
                        bluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                        Log.e("电子秤", "新模式   uuid:" + characteristic.getUuid());
                        bluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    }
                    mBluetoothGatt.writeDescriptor(bluetoothGattDescriptor);
                }
            }

        }
        Log.d("电子秤  --->  开启特征通知", "开启特征通知   " + setCharacteristicNotification);
    }


    /**
     * Returns true once a connection request has been issued, not when the link is up; success is
     * reported later through lConnect.
     */
    public boolean connect(BluetoothDevice device, boolean enabled) {
        mBluetoothDevice = device;

        mMac = device.getAddress();
        Log.d("电子秤  --->  蓝牙服务", "发起连接-->    mac地址 :  " + mMac + "    " + enabled);

        if (mBluetoothAdapter == null || mMac == null) {
            Log.e("电子秤  --->  蓝牙服务", "发起连接   失败");
            return false;
        }
        Log.d("电子秤  --->  蓝牙服务", "发起连接:   适配不为空    蓝牙地址不为空");
        // Passing false tears down the current link, if a GATT exists, and always returns false.
        if (!enabled) {
            mConnectState = 1;
            mConnectDevice = null;
            if (mBluetoothGatt != null) {
                mBluetoothGatt.disconnect();
            }
            return false;
        }

        // A request for the same address while a client exists reuses it with
        // BluetoothGatt.connect instead of opening a new one.
        if (mBluetoothDeviceAddress != null && mMac.equals
                (mBluetoothDeviceAddress) && mBluetoothGatt != null) {
            if (mBluetoothGatt.connect()) {
                // The state is set to 4 as soon as the request is accepted, before any connection
                // callback.
                mConnectState = 4;
                mConnectDevice = mBluetoothAdapter.getRemoteDevice(mMac);
                return true;
            } else {

                return false;
            }
        }
        final BluetoothDevice remoteDevice = mBluetoothAdapter.getRemoteDevice(mMac);
        if (remoteDevice == null) {
            Log.e("电子秤  --->  蓝牙服务", "未找到设备。无法连接");
            return false;
        }
        mConnectDevice = remoteDevice;
        // A client still open for another device is closed before the new one replaces it.
        close();
        // autoConnect is false, so this is a direct attempt over LE, and all events for this
        // client go to mGattCallback.
        mBluetoothGatt = remoteDevice.connectGatt(this, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
        mBluetoothDeviceAddress = mMac;
        mConnectState = 4;
        return true;
    }

    @SuppressLint("MissingPermission")
    public void disconnect() {
        LogUtils.v("电子秤  --->  电子秤", "断开设备");
        hourMeterHandler.removeCallbacksAndMessages(null);
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Log.e("电子秤  --->  蓝牙服务", "断开连接 disconnect  异常");
            return;
        }
        Log.d("电子秤  --->  蓝牙服务", "断开连接 disconnect  调用");
        mBluetoothGatt.disconnect();
    }

    @SuppressLint("MissingPermission")
    public void close() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
            // the service found on this client goes with it; the next client is asked for its own
            bluetoothService = null;
            Log.d("电子秤  --->  蓝牙服务", "断开连接 close  调用");
        } else {
            Log.d("电子秤  --->  蓝牙服务", "断开连接 close  异常");
        }
    }

    /**
     * 设置骑乘模式
     */
    public void setCadenceMode() {
        // Four bytes go to processSendData, which appends the checksum 0xB8 (0xB2 + 0x05 + 0x01 +
        // 0x00 = 0xB8), so the frame sent is B2 05 01 00 B8.
        byte[] bytes = {(byte) 0xb2, 0x05, 0x01, 0x00};
        processSendData(bytes);
    }

    // 末尾追加校验和（各字节之和的低 8 位）后发送
    private synchronized void processSendData(byte[] data) {
        int dataLenght = data.length;
        byte[] senddata = new byte[dataLenght + 1];
        int checkSum = 0;
        for (int i = 0; i < dataLenght; i++) {
            senddata[i] = data[i];
            // Bytes add as signed values, but the cast below keeps only the low 8 bits, which
            // equal those of the unsigned sum; for example 0xB2 adds -78, and -72 casts to 0xB8.
            checkSum = checkSum + data[i];
        }
        senddata[dataLenght] = (byte) checkSum;
        writeLlsAlertLevel(senddata);
    }


    /**
     * Android calls these methods on a binder thread, not the main thread, so the listeners they
     * invoke run there too.
     */
    private final BluetoothGattCallback mGattCallback =
            new BluetoothGattCallback() {
                @SuppressLint("MissingPermission")
                @Override
                public void onConnectionStateChange(android.bluetooth.BluetoothGatt gatt, int status, int newState) {

                    Log.d("电子秤  --->  蓝牙服务", "连接状态更改  --> status:" + status + "     设备连接监听 蓝牙状态码:" + newState);
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        Log.d("电子秤  --->  蓝牙服务", "连接成功  准备发现服务");
                        // Characteristics are only looked up after discovery, so nothing can be
                        // enabled or written until onServicesDiscovered runs.
                        mBluetoothGatt.discoverServices();
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        Log.d("电子秤  --->  蓝牙服务", "断开连接   状态码: " + newState);
                        // Closing here frees the client, so the next connect always opens a fresh
                        // one and clears the cached service.
                        close();
                        mConnectState = 1;
                        mConnectDevice = null;
                        Log.d("蓝牙服务", "回调断开连接");
                        // The same listener is told false on any drop, whether requested through
                        // disconnect or lost.
                        lConnect.isConnected(false);
                    } else if (newState == BluetoothProfile.STATE_CONNECTING) {
                        Log.d("电子秤  --->  蓝牙服务", "状态连接");
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTING) {
                        Log.d("电子秤  --->  蓝牙服务", "配置文件处于断开连接状态");
                    }
                }

                @Override
                public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                }

                @SuppressLint({"NewApi", "MissingPermission"})
                @Override
                public void onServicesDiscovered(android.bluetooth.BluetoothGatt gatt, int status) {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        Log.d("电子秤  --->  发现服务", "连接成功");
                        // The service is looked up on the field client rather than the gatt
                        // argument, so it depends on mBluetoothGatt still pointing at this
                        // connection.
                        BluetoothGattService mBluetoothGattService = mBluetoothGatt.getService(SERVIE_UUID);
                        if (mBluetoothGattService != null) {
                            for (int i = 0; i < mBluetoothGattService.getCharacteristics().size(); i++) {
                                Log.d("电子秤  --->  特征值", "" + mBluetoothGattService.getCharacteristics().get(i).getUuid().toString());
                            }
                        }

                        if (mBluetoothGattService != null) {
                            Log.d("电子秤  --->  发现服务", "发现指定服务");
                            read_characteristic = mBluetoothGattService.getCharacteristic(UUID.fromString(ELECTRONIC_SCALE_READ_DATA_FEATURE_UUID));
                            // Notifications from FFF4 are what later reach
                            // onCharacteristicChanged.
                            setCharacteristicNotification(read_characteristic, true);
                            mConnectState = 4;
                            // Sets a shared static type on BaseBleService, so code reading that
                            // field sees this connection as the cadence equipment type.
                            BaseBleService.type = BaseBleService.EQUIPMENT_TYPE_CADENCE;
                            // The listener hears true before write_characteristic is assigned on
                            // the next line.
                            lConnect.isConnected(true);
                            write_characteristic = mBluetoothGattService.getCharacteristic(UUID.fromString(ELECTRONIC_SCALE_WRITE_DATA_FEATURE_UUID));
                        } else {
                            Log.d("电子秤  --->  发现服务", "没有发现指定服务");
                        }
                    } else {
                        Log.d("电子秤  --->  发现服务", "连接失败");
                    }
                }

                @Override
                public void onCharacteristicChanged(android.bluetooth.BluetoothGatt gatt, android.bluetooth.BluetoothGattCharacteristic characteristic) {
                    Log.d("电子秤  --->  接收到硬件返回的数据", "运动数据 --> 特征UUID: " + characteristic.getUuid());

                    try {
                        // The raw bytes become a hex string, two characters per byte, and all
                        // later parsing works on character offsets in that string.
                        String str = HexUtil.formatHexString(characteristic.getValue());
                        Log.d("电子秤  --->  接收到硬件返回的数据", "运动数据 --> 特征UUID: " + characteristic.getUuid() + "      读取数据:   " + str);

                        // Frames of 18 or 20 bytes, and the two-byte frame F2 00, are dropped
                        // without reaching the data listener.
                        if (str.length() == 36 || str.length() == 40 || str.equalsIgnoreCase("f200")) {
                            return;
                        }

                        ElectronicScaleEquipmentDataBean dataBean = dataAnalysis(str);
                        // The listener always receives the same bean instance, updated in place by
                        // each frame.
                        dataCallbackLister.dataCallback(dataBean);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("电子秤", "抛异常啦:  " + e.getMessage().toString());
                    }

                }
            };

    /**
     * Sends value as a write without response, so there is no confirmation callback; the caller
     * supplies any checksum.
     */
    @SuppressLint("MissingPermission")
    public void writeLlsAlertLevel(byte[] value) {
        // The service is looked up once per GATT client and then reused for later writes; with no
        // client (the scale gone) nothing is written.
        if (bluetoothService == null && mBluetoothGatt != null) {
            bluetoothService = mBluetoothGatt.getService(SERVIE_UUID);
        }

        if (bluetoothService != null) {
            write_characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            write_characteristic.setValue(value);
            mBluetoothGatt.writeCharacteristic(write_characteristic);
            Log.v("电子秤  --->  设备控制  发送数据", "发送了数据 : " + HexUtil.formatHexString(value, true));
        }
    }


    // 定义接口
    public interface onScanCallbackLister {
        void findDevice(ArrayList<TreadmillInfoModel> list);
    }

    public void setScanCallbackLister(onScanCallbackLister listener) {
        this.lScan = listener;
    }

    public interface onConnectCallbackLister {
        void isConnected(boolean isConnect);
    }

    public void setConnectCallbackLister(onConnectCallbackLister listener) {
        this.lConnect = listener;
    }

    public interface onDataCallbackLister {
        void dataCallback(ElectronicScaleEquipmentDataBean bean);
    }

    public void setDataCallbackLister(onDataCallbackLister listener) {
        this.dataCallbackLister = listener;
    }


    /**
     * These defaults (26 years, 170, female) feed the body-fat models until a client calls
     * setUserBodyParameters.
     */
    private int mAge = 26;
    private int mHeight = 170;
    private PPUserSex mSex = PPUserSex.PPUserSexFemal;


    // 设置用户信息
    public void setUserBodyParameters(int age, int height, PPUserSex sex) {
        mAge = age;
        mHeight = height;
        mSex = sex;
    }


    /**
     * Holds the last heart rate only for the summary log; it is reset to 0 on each CF frame that
     * does not carry a finished heart rate.
     */
    private int heartRate = 0;
    /**
     * One bean is reused for every frame, so lock weight, impedance, heart rate and body-fat model
     * stay from earlier frames until overwritten.
     */
    private ElectronicScaleEquipmentDataBean equipmentDataBean = new ElectronicScaleEquipmentDataBean();

    /**
     * Reads up to 11 bytes in this layout: byte 0 is the type, bytes 1-2 are heart rate and its
     * status, bytes 3-4 the weight, bytes 5-7 the impedance, byte 8 the unit and byte 9 the data
     * type; multi-byte fields are little-endian.
     */
    private ElectronicScaleEquipmentDataBean dataAnalysis(String str) {
        // Only the first 22 hex characters (11 bytes) are parsed; a shorter frame makes a
        // substring call below throw.
        if (str.length() > 22) {
            str = str.substring(0, 22);
        }
        String equipmentType = str.substring(0, 2);
        String equipmentUnit = str.substring(16, 18);
        String deviceName = mBluetoothDevice != null ? mBluetoothDevice.getName() : "";
        PPUnitType mPPUnit = UnitUtil.getUnitType(ByteUtil.hexToTen(equipmentUnit), deviceName);
        // Bytes 3-4 are swapped into big-endian order; for example "d007" in the frame becomes
        // "07d0", 2000 if read as hex, which gives 20.0 after dividing by 100.
        String weightHexString = str.substring(8, 10) + str.substring(6, 8);
        double mWeight = ByteUtil.hexToTen(weightHexString) / 100.0;


        String dataType = str.substring(18, 20);
        // A process frame only marks weighing as in progress; its weight is not stored in the
        // bean.
        if (ElectronicScaleDataType.getElectronicScaleDataType(dataType) == ElectronicScaleDataType.PROCESS_DATA) {
            Log.v("电子秤", "当前测试状态  -->  测量体重");
            equipmentDataBean.setMeasurementStatus(ElectronicScaleMeasurementStatus.MeasurementWeight);
        } else if (ElectronicScaleDataType.getElectronicScaleDataType(dataType) == ElectronicScaleDataType.LOCK_DATA) {
            Log.v("电子秤", "当前测试状态  --> 已经锁定体重 , 开始测量阻抗");
            equipmentDataBean.setMeasurementStatus(ElectronicScaleMeasurementStatus.MeasuringImpedance);
            PPUserModel userModel = new PPUserModel.Builder().setAge(mAge)
                    .setHeight(mHeight)
                    .setSex(mSex)
                    .setMaternityMode(0)
                    .setSportsman(0)
                    .build();

            // A lock frame builds a model with zero impedance so that a weight-only result exists
            // even if no impedance follows.
            PPBodyFatModel baseBodyFatModel = new PPBodyFatModel(mWeight, 0, "CF", userModel, deviceName, mPPUnit);
            // A heart-rate status of c0 in byte 2 leaves the earlier lock weight and model
            // untouched.
            if (!str.substring(4, 6).equalsIgnoreCase("c0")) {
                equipmentDataBean.setLockWeight(mWeight);
                equipmentDataBean.setBodyFatModel(baseBodyFatModel);
            }
        }

        if (equipmentType.equalsIgnoreCase("CF")) {
            // Bytes 5-7 are reversed into big-endian order, as for the weight.
            String impedanceString = str.substring(14, 16) + str.substring(12, 14) + str.substring(10, 12);
            int impedence = ByteUtil.hexToTen(impedanceString);
            // A locked frame with zero impedance ends a weight-only measurement.
            if (ElectronicScaleDataType.getElectronicScaleDataType(dataType) == ElectronicScaleDataType.LOCK_DATA && impedence == 0) {
                Log.v("电子秤", "当前测试状态  --> 只测量体重, 测试结束");
                equipmentDataBean.setMeasurementStatus(ElectronicScaleMeasurementStatus.MeasuringFinish);
            }


            String heartrateString = str.substring(2, 4);
            String heartrateStatus = str.substring(4, 6);
            Log.v("电子秤", "阻抗或心率 = " + ByteUtil.hexToTen(heartrateStatus + heartrateString) + " 心率测试状态 = " + heartrateStatus + " 心率十进制 = " + ByteUtil.hexToTen(heartrateString) + " 加密阻抗 = " + impedence);

            // A c0 status marks byte 1 as a finished heart rate; the bean's earlier heart rate is
            // kept when the status differs, while the field above is reset.
            if (heartrateStatus.equalsIgnoreCase("c0")) {
                heartRate = ByteUtil.hexToTen(heartrateString);
                equipmentDataBean.setHeartRate(heartRate);
                Log.v("电子秤", "当前测试状态  --> 心率测试完成, 测试结束");
                equipmentDataBean.setMeasurementStatus(ElectronicScaleMeasurementStatus.MeasuringFinish);
            } else {
                heartRate = 0;
            }

            // This check runs after the heart-rate one, so a frame with both a c0 status and
            // non-zero impedance ends with MeasuringHeartRate, not MeasuringFinish.
            if (impedence > 0) {
                PPUserModel userModel = new PPUserModel.Builder().setAge(mAge)
                        .setHeight(mHeight)
                        .setSex(mSex)
                        .setMaternityMode(0)
                        .setSportsman(0)
                        .build();


                PPBodyFatModel baseBodyFatModel = new PPBodyFatModel(mWeight, impedence, "CF", userModel, deviceName, mPPUnit);
                // The formatted body-fat text is kept in mPPBodyFatModelString for the summary log
                // of later frames.
                mPPBodyFatModelString = ElectronicScaleUtils.parsePBodyFatModel(baseBodyFatModel);
                Log.v("电子秤体脂", mPPBodyFatModelString);
                Log.v("电子秤", "当前测试状态  --> 测量阻抗结束, 开始测量心率");
                equipmentDataBean.setMeasurementStatus(ElectronicScaleMeasurementStatus.MeasuringHeartRate);

                equipmentDataBean.setImpedance(impedence);
                equipmentDataBean.setBodyFatModel(baseBodyFatModel);
            }
        }



        // The summary is only logged; it calls getExplanation on the looked-up data type, so an
        // unmatched type code throws and the caller drops the frame.
        String s = "设备型号 : " + equipmentType + "\n" +
                "当前重量单位:   " +
                mPPUnit.name() + "\n" +
                "体重:   " + mWeight + "\n" +
                "心率:   " + heartRate + "\n" +
                "数据类型:   " + ElectronicScaleDataType.getElectronicScaleDataType(dataType).getExplanation()  + "\n" +
                "结果:   " + "\n" + mPPBodyFatModelString;

        Log.v("电子秤数据回显", s + "");
        // Returns the shared field, not a copy.
        return equipmentDataBean;
    }

}
