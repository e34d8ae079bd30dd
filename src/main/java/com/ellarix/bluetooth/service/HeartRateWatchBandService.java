/*
 * Runs a bound Android service that connects to one Bluetooth LE heart-rate watch band over GATT,
 * sets up notifications and reads, and sends commands to the band. Clients get a MyBinder from
 * onBind, register listeners through it, then call connectDevice. Connection events arrive in
 * mGattCallback, which starts discovery, stores the found service and characteristic UUID pairs in
 * serviceAndFeatureList, and schedules the setup steps on mHandler. Each write command searches
 * that list for its characteristic UUID and writes through writeLlsAlertLevel, logging a failure
 * when the list does not hold it. Notifications and reads go to HeartRateWatchBandUtils, whose
 * results return through heartRateWatchBandCallBack to the registered listener, and ack requests
 * from it trigger sendResultAck.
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
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.ellarix.bluetooth.utils.HexUtil;
import com.ellarix.bluetooth.watchband.HeartRateWatchBandCallBack;
import com.ellarix.bluetooth.watchband.HeartRateWatchBandCommandList;
import com.ellarix.bluetooth.watchband.HeartRateWatchBandDataReturned;
import com.ellarix.bluetooth.watchband.HeartRateWatchBandHistoricalDataListBean;
import com.ellarix.bluetooth.watchband.HeartRateWatchBandResultType;
import com.ellarix.bluetooth.watchband.HeartRateWatchBandUtils;
import com.ellarix.bluetooth.watchband.ServiceAndFeatureDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class HeartRateWatchBandService extends Service {

    /**
     * Log tag prefix for the whole service; methods that take their own TAG parameter shadow it
     * and use this.TAG to reach this value.
     */
    public String TAG = "心率表带服务";

    /**
     * Resolved from the live client after discovery for the heart-rate (2a37) and common (fd19)
     * characteristics; they stay null when the device has no matching entry.
     */
    private BluetoothGattService heartRateService, commonService;

    /**
     * 远程设备 通知
     */
    BluetoothGattCharacteristic heartRateCharacteristic = null, commonCharacteristic = null;


    /**
     * Service/characteristic UUID pairs found in the last successful discovery. It is replaced in
     * onServicesDiscovered and cleared on disconnect, and every command method scans it by
     * characteristic UUID.
     */
    private List<ServiceAndFeatureDataBean> serviceAndFeatureList = new ArrayList<>();

    /**
     * Set by initialize; stays null when the system gives no Bluetooth manager or adapter, and
     * connect then refuses every address.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * The one GATT client of this service; connect creates or reuses it and close releases it and
     * sets it back to null.
     */
    private BluetoothGatt mBluetoothGatt;
    private MyBinder myBinder;
    /**
     * Created in onCreate and used to space out the post-discovery setup steps; its pending
     * callbacks are dropped on disconnect and on destroy.
     */
    private Handler mHandler;
    private BluetoothManager mBluetoothManager;

    /**
     * Connection listener, told false when the link drops and true after the last delayed setup
     * step.
     */
    private onConnectCallbackLister lConnect;
    /**
     * Receives parsed values and history; heartRateWatchBandCallBack forwards to it only while it
     * is non-null.
     */
    private onHeartRateWatchBandCallbackLister heartRateWatchBandCallbackLister;

    /**
     * 连接状态
     */
    public static int mConnectState = 1;
    /**
     * 连接的设备
     */
    public static BluetoothDevice mConnectDevice;
    /**
     * Address passed to the last connectGatt call; connect compares the next address with it to
     * decide whether the existing client can be reused.
     */
    private String mBluetoothDeviceAddress;

    @Override
    public IBinder onBind(Intent intent) {
        // The same binder instance, made in initialize, is returned to every client that binds.
        return myBinder;
    }

    @Override
    public void onCreate() {
        // The boolean result of initialize is ignored, so a missing manager or adapter only shows
        // up later when connect returns false.
        initialize();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Pending setup steps are removed first so none of them runs against the client that close
        // is about to release.
        mHandler.removeCallbacksAndMessages(null);
        close();
        super.onDestroy();
    }

    /**
     * Creates the binder and handler, then obtains the manager and adapter; returns true only when
     * an adapter was obtained.
     */
    private boolean initialize() {
        myBinder = new MyBinder();
        mHandler = new Handler();
        if (this.mBluetoothManager == null) {
            this.mBluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
            if (this.mBluetoothManager == null) {
                Log.d(TAG + "  --->  蓝牙服务", "获取蓝牙管理器  失败");
                return false;
            }
        }
        this.mBluetoothAdapter = this.mBluetoothManager.getAdapter();
        return this.mBluetoothAdapter != null;
    }

    /**
     * Receives every event for the client created in connect and drives discovery, setup and data
     * dispatch.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        /**
         * 连接状态
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Discovery starts as soon as the link is up; its result arrives in
            // onServicesDiscovered.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.d(TAG + "  --->  连接监听", "连接成功");
                Log.d(TAG + "  --->  连接监听", "准备发现服务" + "准备发现服务");
                mBluetoothGatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Log.d(TAG + "  --->  连接监听", "断开连接");
                // Teardown on disconnect: drop pending setup steps, release the client, reset the
                // static state to 1 with no device, tell the listener false and empty the list so
                // commands find no characteristic until the next discovery.
                mHandler.removeCallbacksAndMessages(null);
                close();
                mConnectState = 1;
                mConnectDevice = null;
                lConnect.isConnected(false);
                if (serviceAndFeatureList != null) {
                    serviceAndFeatureList.clear();
                }

            } else if (newState == BluetoothProfile.STATE_CONNECTING) {
                Log.d(TAG + "  --->  连接监听", "状态连接");

            } else if (newState == BluetoothProfile.STATE_DISCONNECTING) {
                Log.d(TAG + "  --->  连接监听", "配置文件处于断开连接状态");

            } else {
                Log.d(TAG + "  --->  连接监听", "未知:" + newState);
            }
        }

        /**
         * 发现服务
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Only GATT_SUCCESS proceeds; any other status just logs, so the connect listener is
            // not told true for that connection.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d(TAG + "  --->  发现服务", "开始获取服务相关");
                // 获取服务信息
                List<ServiceAndFeatureDataBean> serviceList = HeartRateWatchBandUtils.obtainServiceAndFeatureInformation(mBluetoothGatt.getServices());
                // Replacing the list here is what makes the command methods usable for the new
                // connection.
                serviceAndFeatureList = serviceList;

                ServiceAndFeatureDataBean commonServiceBean = null;
                /**
                 * 心率测试记录
                 **/
                ServiceAndFeatureDataBean heartRateBean = null;
                /**
                 * 电源信息
                 **/
                ServiceAndFeatureDataBean powerBean = null;
                /**
                 * 固件版本
                 **/
                ServiceAndFeatureDataBean firmwareBean = null;
                /**
                 * 简易
                 **/
                ServiceAndFeatureDataBean easyBean = null;
                // Picks entries by characteristic UUID; 2a37, 2a19 and 2a26 are the standard heart
                // rate measurement, battery level and firmware revision characteristics, while
                // fd19 and fd09 belong to this band. If two entries share a UUID, the later one
                // wins.
                for (int i = 0; i < serviceList.size(); i++) {
                    ServiceAndFeatureDataBean serviceAndFeatureDataBean = serviceList.get(i);
                    if (serviceAndFeatureDataBean.getFeatureUuid().equals("00002a37-0000-1000-8000-00805f9b34fb")) {
                        heartRateBean = serviceAndFeatureDataBean;
                    }
                    if (serviceAndFeatureDataBean.getFeatureUuid().equals("0000fd19-0000-1000-8000-00805f9b34fb")) {
                        commonServiceBean = serviceAndFeatureDataBean;
                    }
                    if (serviceAndFeatureDataBean.getFeatureUuid().equals("00002a19-0000-1000-8000-00805f9b34fb")) {
                        powerBean = serviceAndFeatureDataBean;
                    }
                    if (serviceAndFeatureDataBean.getFeatureUuid().equals("00002a26-0000-1000-8000-00805f9b34fb")) {
                        firmwareBean = serviceAndFeatureDataBean;
                    }
                    if (serviceAndFeatureDataBean.getFeatureUuid().equals("0000fd09-0000-1000-8000-00805f9b34fb")) {
                        easyBean = serviceAndFeatureDataBean;
                    }
                }
                /**
                 * 心率测试记录
                 **/
                if (heartRateBean != null) {
                    // The list holds only UUID strings, so the actual service and characteristic
                    // objects are looked up on the live client.
                    heartRateService = mBluetoothGatt.getService(UUID.fromString(heartRateBean.getServiceUuid()));
                    heartRateCharacteristic = heartRateService.getCharacteristic(UUID.fromString(heartRateBean.getFeatureUuid()));
                }
                /**
                 * 通用
                 **/
                if (commonServiceBean != null) {
                    commonService = mBluetoothGatt.getService(UUID.fromString(commonServiceBean.getServiceUuid()));
                    commonCharacteristic = commonService.getCharacteristic(UUID.fromString(commonServiceBean.getFeatureUuid()));
                }
                // Steps are spaced 300 ms apart because the Android GATT client handles one
                // request at a time: common notify at 0 ms, heart-rate notify at 300, battery read
                // at 600, firmware read at 900, and easy notify plus connected(true) at 1200.
                final int delayed = 300;
                if (commonCharacteristic != null) {
                    setCharacteristicNotification("通用-特征", commonCharacteristic, true);
                    // State 4 is set once the common characteristic exists, before its descriptor
                    // write has completed.
                    mConnectState = 4;
                }
                /**
                 * 心率测试记录
                 **/
                if (heartRateCharacteristic != null) {
                    // The lambda reads the heartRateCharacteristic field when it runs, 300 ms
                    // later, not when it is posted.
                    mHandler.postDelayed(() -> setCharacteristicNotification("心率-特征", heartRateCharacteristic, true), delayed);
                }
                //获取电源信息
                if (powerBean != null) {
                    BluetoothGattService service = mBluetoothGatt.getService(UUID.fromString(powerBean.getServiceUuid()));
                    BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(powerBean.getFeatureUuid()));
                    mHandler.postDelayed(() -> readCharacteristic("电源信息", characteristic), delayed * 2);
                }
                /**
                 * 固件版本
                 **/
                if (firmwareBean != null) {
                    BluetoothGattService service = mBluetoothGatt.getService(UUID.fromString(firmwareBean.getServiceUuid()));
                    BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(firmwareBean.getFeatureUuid()));
                    mHandler.postDelayed(() -> readCharacteristic("固件版本", characteristic), delayed * 3);
                }
                // The listener is told true only inside this step, so a band without the fd09
                // characteristic never reports connected through it.
                if (easyBean != null) {
                    BluetoothGattService service = mBluetoothGatt.getService(UUID.fromString(easyBean.getServiceUuid()));
                    BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(easyBean.getFeatureUuid()));
                    mHandler.postDelayed(() -> {
                        setCharacteristicNotification("简易", characteristic, true);
                        lConnect.isConnected(true);
                    }, delayed * 4);
                }
            } else {
                Log.e(TAG + "  --->  发现服务", "连接失败");
            }
        }

        // 读取服务 回调
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Failed reads and reads with no value are dropped without notifying anyone.
            if (status != BluetoothGatt.GATT_SUCCESS || characteristic.getValue() == null) {
                return;
            }
            // Battery level is the first byte read as unsigned: 0x64 gives 100, and a byte of -100
            // (0x9C) gives 156 after masking with 0xFF instead of staying negative.
            if (UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb").equals(characteristic.getUuid()) && characteristic.getValue().length > 0) {
                //格式转换
                int intValue = characteristic.getValue()[0] & 0xFF;
                // The shared static dataReturned object is updated in place and sent whole, so the
                // listener also sees fields stored by earlier reads and notifications.
                HeartRateWatchBandUtils.dataReturned.setPower(intValue);
                heartRateWatchBandCallBack.dataReturned(HeartRateWatchBandUtils.dataReturned);
            } else if (UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb").equals(characteristic.getUuid())) {
                byte[] data = characteristic.getValue();
                // The firmware bytes are decoded with the platform default charset, which is UTF-8
                // on Android.
                String fmWare = new String(data);
                //格式转换
                HeartRateWatchBandUtils.dataReturned.setFirmwareVersion(fmWare);
                heartRateWatchBandCallBack.dataReturned(HeartRateWatchBandUtils.dataReturned);
            }
        }

        // Dispatches each notification by characteristic UUID to its parser, passing
        // heartRateWatchBandCallBack so parsed data and ack requests come back into this service.
        @Override
        /**
         *远程设备特征值更新   通知当前状态或者获取连接的心率适配器获取数据
         */
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

            /**
             * 心率测量
             */
            if (UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb").equals(characteristic.getUuid())) {
                byte[] data = characteristic.getValue();
                HeartRateWatchBandUtils.heartRateDataParsing(data, heartRateWatchBandCallBack);
            }
            /**
             * 接收响应
             */
            else if (UUID.fromString("0000fd19-0000-1000-8000-00805f9b34fb").equals(characteristic.getUuid())) {
                HeartRateWatchBandUtils.receiveBleData(characteristic.getValue(), heartRateWatchBandCallBack);// 接收到硬件返回的数据
            }
            /**
             * 简易
             */
            else if (UUID.fromString("0000fd09-0000-1000-8000-00805f9b34fb").equals(characteristic.getUuid())) {
                HeartRateWatchBandUtils.deviceSetting(characteristic.getValue(), heartRateWatchBandCallBack);// 接收到硬件返回的数据
            }
        }
    };


    /**
     * 开启通知 以便接收 从 设备端 返回的数据
     */
    public void setCharacteristicNotification(String TAG, BluetoothGattCharacteristic characteristic,
                                              boolean enabled) {
        // Does nothing when there is no adapter or no client, for example after close.
        if (this.mBluetoothAdapter != null && this.mBluetoothGatt != null) {
            this.mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
            // 0x2902 is the standard Client Characteristic Configuration descriptor; the band
            // sends updates only after it is written, while the local
            // setCharacteristicNotification call only routes them to onCharacteristicChanged.
            BluetoothGattDescriptor clientConfig = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
            clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);//开启通知
            boolean result = this.mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
            if (result) {
                List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();

                // Each descriptor of the characteristic is written: notify is chosen over indicate
                // when both property bits are set, and a descriptor is written with its current
                // value when neither bit is set.
                for (BluetoothGattDescriptor descriptor : descriptors) {

                    if (descriptor != null) {
                        // get current characteristic properties
                        // verify notification property and enable locally
                        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                            // setValue only stores the value locally; the outcome of the write
                            // itself arrives asynchronously after writeDescriptor.
                            boolean status = descriptor
                                    .setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            Log.e(this.TAG, TAG + "-->旧模式   \n"
                                    + "uuid:" + characteristic.getUuid() + "\n"
                                    + "结果:" + status);
                        } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                            boolean status = descriptor
                                    .setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                            Log.e(this.TAG, TAG + "-->新模式   \n"
                                    + "uuid:" + characteristic.getUuid() + "\n"
                                    + "结果:" + status);
                        }
                        this.mBluetoothGatt.writeDescriptor(descriptor);
                    }
                }
            }
        }
    }

    /**
     * With isConfig false this works as a disconnect request: it resets the static state, asks the
     * client to disconnect and returns false, and the rest of the teardown happens when
     * STATE_DISCONNECTED arrives. Otherwise it reuses the client for the same address or creates a
     * new one, returning true once the request is issued, before the link is up.
     */
    public boolean connect(String address, boolean isConfig) {
        Log.d(TAG, "发起连接 --> mac地址 :  " + address + "    " + isConfig);
        if (this.mBluetoothAdapter == null || address == null) {
            Log.e(TAG, "发起连接   失败");
            return false;
        }
        if (!isConfig) {
            mConnectState = 1;
            mConnectDevice = null;
            if (mBluetoothGatt != null) {
                mBluetoothGatt.disconnect();
            }
            return false;
        }
        // Same address and a live client: reconnect that client instead of creating another.
        if (address.equals(this.mBluetoothDeviceAddress) && this.mBluetoothGatt != null) {

            if (this.mBluetoothGatt.connect()) {
                mConnectState = 4;
                mConnectDevice = mBluetoothAdapter.getRemoteDevice(address);
                return true;
            } else {
                return false;
            }
        }
        // getRemoteDevice throws IllegalArgumentException for a malformed MAC address rather than
        // returning null.
        final BluetoothDevice device = this.mBluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            Log.e(TAG, "发起连接 --> 未找到设备。无法连接");
            return false;
        }
        mConnectDevice = device;
        // A client still open for another device is closed before the new one replaces it.
        close();
        // autoConnect false makes a direct connection attempt, and TRANSPORT_LE forces LE even on
        // dual-mode devices.
        this.mBluetoothGatt = device.connectGatt(this, false, this.mGattCallback, BluetoothDevice.TRANSPORT_LE);
        this.mBluetoothDeviceAddress = address;
        // State 4 is recorded as soon as the attempt starts, not when the link is established.
        mConnectState = 4;
        return true;
    }

    /**
     * Only requests the disconnect; the cleanup runs in onConnectionStateChange when
     * STATE_DISCONNECTED is reported.
     */
    public void disconnect() {
        LogUtils.v(TAG, "断开设备");
        if (this.mBluetoothAdapter != null && this.mBluetoothGatt != null) {
            Log.d(TAG, "断开连接 disconnect  调用");
            this.mBluetoothGatt.disconnect();
        } else {
            Log.e(TAG, "断开连接 disconnect  异常");
        }
    }

    /**
     * Releases the client and clears the field, so a second call only logs, and readCharacteristic
     * and setCharacteristicNotification skip while it is null.
     */
    public void close() {
        if (this.mBluetoothGatt != null) {
            this.mBluetoothGatt.close();
            this.mBluetoothGatt = null;
            Log.d(TAG + "  --->  蓝牙服务", "断开连接 close  调用");
        } else {
            Log.d(TAG + "  --->  蓝牙服务", "断开连接 close  异常");
        }
    }

    /**
     * 设置时间
     **/
    public void setWatchBandTime() {
        // Time, history and ack commands are written to the fd1a characteristic; the vibration and
        // interval commands use fd0a.
        ServiceAndFeatureDataBean heartRateBean = null;
        for (int i = 0; i < serviceAndFeatureList.size(); i++) {
            ServiceAndFeatureDataBean serviceAndFeatureDataBean = serviceAndFeatureList.get(i);
            if (!serviceAndFeatureDataBean.getFeatureUuid().isEmpty() &&
                    serviceAndFeatureDataBean.getFeatureUuid().equals("0000fd1a-0000-1000-8000-00805f9b34fb")) {
                heartRateBean = serviceAndFeatureDataBean;
            }
        }
        if (heartRateBean != null) {
            writeLlsAlertLevel("setWatchBandTime", heartRateBean, HeartRateWatchBandCommandList.setUtc());
        } else {
            Log.e(TAG + "  --->    ", "发送指令: setWatchBandTime  失败");
        }
    }

    /***** 历史记录 *****/
    public void getHistoricalData() {
        // The command is built with the protocol version read from the shared dataReturned object
        // at call time.
        ServiceAndFeatureDataBean heartRateBean = null;
        for (int i = 0; i < serviceAndFeatureList.size(); i++) {
            ServiceAndFeatureDataBean serviceAndFeatureDataBean = serviceAndFeatureList.get(i);
            if (!serviceAndFeatureDataBean.getFeatureUuid().isEmpty() &&
                    serviceAndFeatureDataBean.getFeatureUuid().equals("0000fd1a-0000-1000-8000-00805f9b34fb")) {
                heartRateBean = serviceAndFeatureDataBean;
            }
        }
        if (heartRateBean != null) {
            writeLlsAlertLevel("getHistoricalData", heartRateBean, HeartRateWatchBandCommandList.getTotalRecord(HeartRateWatchBandUtils.dataReturned.getProtocolVersion()));
        } else {
            Log.e(TAG + "  --->    ", "发送指令: getHistoricalData  失败");
        }

    }

    /*****  获取 心率表 的 振动设置   *****/
    public void getHeartRateAlarmValue() {
        // The reply to this read command arrives as a notification and is parsed there, not
        // returned here.
        ServiceAndFeatureDataBean heartRateBean = null;
        for (int i = 0; i < serviceAndFeatureList.size(); i++) {
            ServiceAndFeatureDataBean serviceAndFeatureDataBean = serviceAndFeatureList.get(i);
            if (!serviceAndFeatureDataBean.getFeatureUuid().isEmpty() &&
                    serviceAndFeatureDataBean.getFeatureUuid().equals("0000fd0a-0000-1000-8000-00805f9b34fb")) {
                heartRateBean = serviceAndFeatureDataBean;
            }
        }
        if (heartRateBean != null) {
            writeLlsAlertLevel("getHeartRateAlarmValue", heartRateBean, HeartRateWatchBandCommandList.getShock());
        } else {
            Log.e(TAG + "  --->    ", "发送指令: getHeartRateAlarmValue  失败");
        }
    }

    /*****  设置 心率表 的 振动设置   *****/
    public void setHeartRateAlarmValue(int second) {
        // second is passed unchanged to the command builder; no range is checked here.
        ServiceAndFeatureDataBean heartRateBean = null;
        for (int i = 0; i < serviceAndFeatureList.size(); i++) {
            ServiceAndFeatureDataBean serviceAndFeatureDataBean = serviceAndFeatureList.get(i);
            if (!serviceAndFeatureDataBean.getFeatureUuid().isEmpty() &&
                    serviceAndFeatureDataBean.getFeatureUuid().equals("0000fd0a-0000-1000-8000-00805f9b34fb")) {
                heartRateBean = serviceAndFeatureDataBean;
            }
        }
        if (heartRateBean != null) {
            writeLlsAlertLevel("setHeartRateAlarmValue", heartRateBean, HeartRateWatchBandCommandList.setShock(second));
        } else {
            Log.e(TAG + "  --->    ", "发送指令: setHeartRateAlarmValue  失败");
        }
    }

    /*****  设置 保存历史测试记录的时间间隔   *****/
    public void setMaxInterval(int second) {
        // second is passed unchanged to the interval command builder; no range is checked here.
        ServiceAndFeatureDataBean heartRateBean = null;
        for (int i = 0; i < serviceAndFeatureList.size(); i++) {
            ServiceAndFeatureDataBean serviceAndFeatureDataBean = serviceAndFeatureList.get(i);
            if (!serviceAndFeatureDataBean.getFeatureUuid().isEmpty() &&
                    serviceAndFeatureDataBean.getFeatureUuid().equals("0000fd0a-0000-1000-8000-00805f9b34fb")) {
                heartRateBean = serviceAndFeatureDataBean;
            }
        }
        if (heartRateBean != null) {
            writeLlsAlertLevel("setMaxInterval", heartRateBean, HeartRateWatchBandCommandList.setMaxInterval(second));
        } else {
            Log.e(TAG + "  --->    ", "发送指令: setMaxInterval  失败");
        }
    }

    /*****  读取电源信息   *****/
    public void readPowerInformation() {
        // Unlike the write commands, this reads at once with no delay and logs nothing when the
        // battery characteristic is absent; the value arrives in onCharacteristicRead.
        for (int i = 0; i < serviceAndFeatureList.size(); i++) {
            ServiceAndFeatureDataBean serviceAndFeatureDataBean = serviceAndFeatureList.get(i);
            //获取电源信息
            if (serviceAndFeatureDataBean.getFeatureUuid().equals("00002a19-0000-1000-8000-00805f9b34fb")) {
                BluetoothGattService service = mBluetoothGatt.getService(UUID.fromString(serviceAndFeatureDataBean.getServiceUuid()));
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(serviceAndFeatureDataBean.getFeatureUuid()));
                readCharacteristic("电源信息", characteristic);
            }
        }


    }

    /*****  心率表 发送证实   *****/
    public void sendResultAck(int ack) {
        // Called from heartRateWatchBandCallBack when a parser asks for an acknowledgement; ack is
        // passed unchanged to the command builder.
        ServiceAndFeatureDataBean writeUuidBean = null;
        for (int i = 0; i < serviceAndFeatureList.size(); i++) {
            ServiceAndFeatureDataBean serviceAndFeatureDataBean = serviceAndFeatureList.get(i);
            if (!serviceAndFeatureDataBean.getFeatureUuid().isEmpty() &&
                    serviceAndFeatureDataBean.getFeatureUuid().equals("0000fd1a-0000-1000-8000-00805f9b34fb")) {
                writeUuidBean = serviceAndFeatureDataBean;
            }
        }
        if (writeUuidBean != null) {
            writeLlsAlertLevel("sendResultAck", writeUuidBean, HeartRateWatchBandCommandList.getAckCmd(ack));
        } else {
            Log.e(TAG + "  --->    ", "发送指令: sendResultAck  失败");
        }
    }

    /**
     * 向远程设备写入信息
     */
    public void writeLlsAlertLevel(String TAG, ServiceAndFeatureDataBean serviceAndFeatureDataBean, byte[] data) {
        // The characteristic is written without response, so no write confirmation is awaited, and
        // the boolean from writeCharacteristic is not checked; the hex dump is logged whether or
        // not the request was accepted.
        BluetoothGattService service = mBluetoothGatt.getService(UUID.fromString(serviceAndFeatureDataBean.getServiceUuid()));
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(serviceAndFeatureDataBean.getFeatureUuid()));
        // 设置回应方式：不等待回应
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        characteristic.setValue(data);
        mBluetoothGatt.writeCharacteristic(characteristic);
        Log.v(this.TAG + "  --->    " + TAG, "发送数据 : " + HexUtil.formatHexString(data, true));
    }

    /**
     * Returns as soon as the request is issued; the value arrives later in onCharacteristicRead,
     * and result is false when the client refuses the request, for example while another one is
     * pending.
     */
    public void readCharacteristic(String TAG, BluetoothGattCharacteristic characteristic) {
        if (mBluetoothGatt != null) {

            boolean result = mBluetoothGatt.readCharacteristic(characteristic);
            Log.v(this.TAG + "  --->    读取特征  ", TAG + "\n读取结果" + result + "\n" + characteristic.getUuid().toString());
        }
    }

    /**
     * Binder.
     */
    public class MyBinder extends Binder {
        /**
         * Binder methods call straight into the service on the caller's thread; connectDevice
         * discards the boolean from connect, and sendResultAck is not exposed here.
         */
        public void connectDevice(String mac, boolean isConfig) {
            connect(mac, isConfig);
        }

        public void setConnectDeviceLister(onConnectCallbackLister lConnect) {
            setConnectCallbackLister(lConnect);
        }

        public void setHeartRateWatchBandBack(onHeartRateWatchBandCallbackLister heartRateWatchBandCallbackLister) {
            HeartRateWatchBandService.this.setHeartRateWatchBandBack(heartRateWatchBandCallbackLister);
        }

        public void setWatchBandTime() {
            HeartRateWatchBandService.this.setWatchBandTime();
        }

        public void getHistoricalData() {
            HeartRateWatchBandService.this.getHistoricalData();
        }

        public void getHeartRateAlarmValue() {
            HeartRateWatchBandService.this.getHeartRateAlarmValue();
        }

        public void setHeartRateAlarmValue(int second) {
            HeartRateWatchBandService.this.setHeartRateAlarmValue(second);
        }

        public void setMaxInterval(int second) {
            HeartRateWatchBandService.this.setMaxInterval(second);
        }

        public void readPowerInformation() {
            HeartRateWatchBandService.this.readPowerInformation();
        }

        public void disconnect() {
            HeartRateWatchBandService.this.disconnect();
        }
    }

    /**
     * Replaces any earlier listener; only one connection listener is held at a time.
     */
    public void setConnectCallbackLister(onConnectCallbackLister lConnect) {
        this.lConnect = lConnect;
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding of parsed data.
     */
    public void setHeartRateWatchBandBack(onHeartRateWatchBandCallbackLister heartRateWatchBandCallbackLister) {
        this.heartRateWatchBandCallbackLister = heartRateWatchBandCallbackLister;
    }

    /**
     * isConnected(false) comes from the disconnect branch and isConnected(true) from the last
     * delayed setup step.
     */
    public interface onConnectCallbackLister {
        public void isConnected(boolean bool);
    }

    public interface onHeartRateWatchBandCallbackLister {
        public void dataReturned(HeartRateWatchBandDataReturned dataReturned);

        public void dataHistory(ArrayList<HeartRateWatchBandHistoricalDataListBean> heartRateWatchBandHistoricalDataListBean);
    }

    /**
     * Bridges the parsers and this service: a ResultAck request is answered by sendResultAck with
     * its value, other request types are ignored, and data and history are forwarded only while a
     * listener is registered.
     */
    HeartRateWatchBandCallBack heartRateWatchBandCallBack = new HeartRateWatchBandCallBack() {
        @Override
        public void sendInstruction(HeartRateWatchBandResultType resultType, int data) {
            if (resultType == HeartRateWatchBandResultType.ResultAck) {

                sendResultAck(data);
            }
        }

        @Override
        public void dataReturned(HeartRateWatchBandDataReturned dataReturned) {
            if (heartRateWatchBandCallbackLister != null) {
                heartRateWatchBandCallbackLister.dataReturned(dataReturned);
            }
        }

        @Override
        public void dataHistory(ArrayList<HeartRateWatchBandHistoricalDataListBean> heartRateWatchBandHistoricalDataListBean) {
            if (heartRateWatchBandCallbackLister != null) {
                heartRateWatchBandCallbackLister.dataHistory(heartRateWatchBandHistoricalDataListBean);
            }
        }
    };
}
