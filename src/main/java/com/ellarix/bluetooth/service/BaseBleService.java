/*
 * Runs as a bound Android service that scans for BLE fitness equipment, connects to one device
 * over GATT, and moves bytes between that device and a protocol-specific BlueToothPresenter.
 * Clients work through MyBinder: scanLeDevice starts a rescan loop whose results go to
 * BLEScanManager, and connectDevice opens the GATT client, sets the static type from the scan data
 * and picks the presenter and State. The GATT callback then finds the service and characteristics
 * chosen by type, enables notifications, calls setState(STATE_CONNECTED) and hands each
 * notification to the presenter. Outgoing commands are queued by sendData into mListDate and
 * drained every 200 ms by AddDataThread through processSendData and writeLlsAlertLevel, for as
 * long as mConnectState stays STATE_CONNECTED. Static fields such as type, mConnectState and state
 * are shared by every instance and are read by the static protocol checks.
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
import android.os.SystemClock;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ellarix.bluetooth.BLEScanManager;
import com.ellarix.bluetooth.bean.BuleToothDataModel;
import com.ellarix.bluetooth.bean.DeviceData;
import com.ellarix.bluetooth.bean.SunnyDeviceInformation;
import com.ellarix.bluetooth.bean.TreadmillInfoModel;
import com.ellarix.bluetooth.dataparse.BLEBicycle;
import com.ellarix.bluetooth.dataparse.BLETreadmill;
import com.ellarix.bluetooth.dataparse.BlueToothPresenter;
import com.ellarix.bluetooth.dataparse.ftms.BLECrossTrainerFTMS;
import com.ellarix.bluetooth.dataparse.ftms.BLEIndoorBikeFTMS;
import com.ellarix.bluetooth.dataparse.ftms.BLERowerFTMS;
import com.ellarix.bluetooth.dataparse.ftms.BLETreadmillFTMS;
import com.ellarix.bluetooth.dataparse.sunny.BleSunnyHorseRidingMachine;
import com.ellarix.bluetooth.state.BicycleState;
import com.ellarix.bluetooth.state.FtmsState;
import com.ellarix.bluetooth.state.State;
import com.ellarix.bluetooth.state.SunnyState;
import com.ellarix.bluetooth.state.TreadmillState;
import com.ellarix.bluetooth.type.SunnyDeviceFromClassEnum;
import com.ellarix.bluetooth.type.SunnyDeviceMainClassEnum;
import com.ellarix.bluetooth.utils.BLEUtility;
import com.ellarix.bluetooth.utils.FTMSUtil;
import com.ellarix.bluetooth.utils.HexUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Holds at most one GATT client at a time in mBluetoothGatt; connect and close replace or drop it,
 * and the callbacks below read the static type to decide which UUIDs and presenter calls apply.
 */
public class BaseBleService extends Service {

    /**
     * mConnectState only takes these two values here; AddDataThread loops only while it equals
     * STATE_CONNECTED, so setting STATE_NONE from any path ends the sending loop after its current
     * 200 ms step.
     */
    public static final int STATE_NONE = 1;
    public static final int STATE_CONNECTED = 4;
    //使用BLEScanManager类，把搜索到的设备加入list中。
    private BLEScanManager mBleScanManager;
    //使用BlueToothPresenter接口，把处理数据的方法在外面实现。
    private BlueToothPresenter mBlePresenter;
    /**
     * Set from the scanned device's SunnyDeviceInformation in connectDevice, and left unchanged
     * when the device carries none.
     */
    public static SunnyDeviceFromClassEnum mSunnyDeviceFromClassEnum = SunnyDeviceFromClassEnum.UNKNOWN;
    //状态变量
    public static int mConnectState = STATE_NONE;
    //  持有设备的状态器State接口（继承接口的方法实现在类中）
    public static State state; // 跑步机，跑步机FTMS，自行车，Sunny
    /**
     * Replaced on each connectDevice with the scan manager's entry for the address, which may be
     * null; isAbnormalResistanceDevice reads its device name.
     */
    public static TreadmillInfoModel mTreadmillInfoModel; // 当前连接的设备对象
    //连接设备的地址
    private String mBluetoothDeviceAddress;
    /**
     * Created in initialize and returned from every onBind; the presenters also receive it so they
     * can call back into this service.
     */
    private MyBinder myBinder;
    /**
     * Set through MyBinder.setConnectDeviceLister; called with true after discovery succeeds and
     * with false on disconnect.
     */
    public onConnectCallbackLister lConnect;
    public onNewDataCallbackLister lNewData;
    /**
     * isCadenceDevice compares type against this value.
     */
    public static int EQUIPMENT_TYPE_CADENCE = 101;
    //蓝牙连接类
    private BluetoothManager mBluetoothManager;
    /**
     * Cached by writeLlsAlertLevel and reset in close, so each new GATT client looks the service
     * up again.
     */
    private BluetoothGattService linkLossService;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;
    /**
     * Copied from the read and write characteristics when an FTMS or legacy device finishes
     * discovery; the Sunny path leaves both as they were.
     */
    public static UUID UUID_HEART_RATE_MEASUREMENT = null;
    public static UUID RED_LIGHT_CONTROL_UUID_TWO = null;
    /**
     * Found in onServicesDiscovered through getWriteUuid and getReadDataUuid; every outgoing
     * command is written to write_characteristic.
     */
    BluetoothGattCharacteristic write_characteristic = null;
    BluetoothGattCharacteristic read_characteristic = null;
    // FTMS 运动状态 uuid
    BluetoothGattCharacteristic read_characteristic_training_status = null;
    /**
     * Set only once the required characteristics are found; writeLlsAlertLevel looks the service
     * up by this UUID.
     */
    public UUID SERVIE_UUID = null;
    // 速度控制值
    public static int speedControlValue = 0;
    // 坡度控制值
    public static int inclineControlValue = 0;

    // 机器状态 uuid
    BluetoothGattCharacteristic read_characteristic_ftms_status = null;
    //多线程，刷新发布。
    private Handler mHandler;
    //单位为毫秒，10s之内一直扫描。
    private static final long SCAN_PERIOD = 10000;
    //接收，发送一些有效的指令集。
    private List<BuleToothDataModel> mListDate = Collections.synchronizedList(new ArrayList<>());
    /**
     * Watchdog flag: true while AddDataThread has a SERVICE_ERROR broadcast pending; each
     * notification clears it so the next loop pass schedules a fresh 5 s timer.
     */
    private boolean isPostDelay = false;
    /**
     * runnableError broadcasts SERVICE_ERROR when it fires, unless a notification removes it from
     * mHandlerError first.
     */
    private Handler mHandlerError;
    private Runnable runnableError;
    //type 当前连接的设备类型
    public static int type;
    /**
     * Passed to BLEScanManager.initScanData with every scan result; MyBinder.scanLeDevice updates
     * it.
     */
    public boolean isSupportEquipment = true;
    //添加sunny属性
    BluetoothGattCharacteristic read_sunny_characteristic_device_status = null;
    /**
     * Sunny-protocol devices need these three characteristics in addition to the read and write
     * ones; discovery stops without connecting if any is missing.
     */
    BluetoothGattCharacteristic write_sunny_characteristic_device_status_response = null;
    BluetoothGattCharacteristic read_sunny_characteristic_device_motion_data = null;
    /**
     * User profile stored by connectDevice and handed to the presenter's writeUserInfo each time
     * the connection reaches STATE_CONNECTED.
     */
    public String uid;
    public String weight;
    public String height;
    public String age;
    public String gender;

    /**
     * BLE设备的数据搜索回调函数
     * 作用：通过调用mBluetoothAdapter.startLeScan()方法开始扫描蓝牙设备
     * 参数：BluetoothDevice：扫描的设备实例
     * int rssi：闭包检测到远程设备的RSSI （即设备的分贝 功率）
     * byte[] scanRecord：检测到的设备所发布的广播包的内容
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
            // Each result goes to a new thread so BLEScanManager parsing does not block the scan
            // callback; isSupportEquipment is read when the thread runs, not when the result
            // arrived.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //调用BLEScanManager类中的初始化数据方法，将搜索到的蓝牙设备传进来作为参数。
                    mBleScanManager.initScanData(device, rssi, scanRecord, isSupportEquipment);
                }
            }).start();
        }
    };

    /**
     * 蓝牙连接状态GATT回调函数
     * 作用：通过调用BluetoothGatt.connectGatt() 连接对应设备，
     * 回调连接状态、连接状态下的各种交互函数。
     * state改变的时候启动线程。
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        /**
         * 连接状态改变回调函数
         * 参数：BluetoothGatt ：要关联的gatt实例
         * int status:操作的状态
         * int newState：一个常量指示新的状态，建立或断开连接
         *         STATE_CONNECTED = 2,STATE_DISCONNECTED=0
         *   mBluetoothGatt.discoverServices() 应该使用
         *   连接的时候调用。
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            LogUtils.v("蓝牙服务  --> 连接状态更改" + "  --> " + "status:" + status + "--" + "newState:" + newState);
            LogUtils.v("在哪里" + "  --> " + "设备连接监听" + "  --> " + " 蓝牙状态码" + " -- " + "newState:" + newState);
            // Only CONNECTED and DISCONNECTED are acted on. A connected link alone does not set
            // STATE_CONNECTED; that waits for service discovery.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                LogUtils.v("蓝牙服务 " + " --> " + " 连接成功" + " " + " 准备发现服务");
                //发现GATT服务器的服务。
                mBluetoothGatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) { //断开连接
                // Control values are cleared so the next connection starts from zero instead of
                // the last device's settings.
                speedControlValue = 0;
                inclineControlValue = 0;
                LogUtils.v("蓝牙服务 " + " --> " + "  断开连接" + "   " + "状态码" + ": " + newState);
                // close() releases and nulls the client, so the next connect builds a new one
                // instead of reusing this one.
                close(); //断开连接
                // STATE_NONE ends the AddDataThread loop.
                mConnectState = STATE_NONE;
                lConnect.isConnected(false);//回调接口，判断是否连接。
            }
        }

        /**
         * 新服务发现回调函数
         * 参数:BluetoothGatt ：BLE连接的GATT实例
         * int status ：BluetoothGatt.GATT_SUCCESS（成功）如果远程设备中找到了服务
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A non-success status only logs; no characteristics are found and lConnect is not
            // called.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // FTMS links ask for high connection priority, which shortens the connection
                // interval for frequent notifications.
                if (isFtmsProtocol()) {
                    //一切正常返回这个，在调用高优先级
                    gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                }
                // The service and both characteristic UUIDs come from the static type set by
                // connectDevice, so type must hold this device's protocol by the time discovery
                // completes.
                BluetoothGattService service = mBluetoothGatt.getService(getServiceUuid());
                if (service != null) {
                    write_characteristic = service.getCharacteristic(getWriteUuid());
                    read_characteristic = service.getCharacteristic(getReadDataUuid());
                    if (isFtmsProtocol()) {
                        // Both status characteristics are optional; a null one is skipped below.
                        read_characteristic_training_status = service.getCharacteristic(UUID.fromString("00002ad3-0000-1000-8000-00805f9b34fb"));
                        read_characteristic_ftms_status = service.getCharacteristic(UUID.fromString("00002ada-0000-1000-8000-00805f9b34fb"));
                        // 1. 首先判断必须的特征是否存在
                        if (read_characteristic != null && write_characteristic != null) {
                            // 2. 设置基本的 UUID
                            SERVIE_UUID = service.getUuid();
                            UUID_HEART_RATE_MEASUREMENT = read_characteristic.getUuid();
                            RED_LIGHT_CONTROL_UUID_TWO = write_characteristic.getUuid();
                            // 3. 设置主通知特征（必须的）
                            setCharacteristicNotification(read_characteristic, true);
                            // 4. 如果状态特征可用，延迟设置其通知
                            //Handler.postDelayed(Runnable r, long delayMillis)：让Runnable对象延迟delayMillis毫秒后到消息队列中；
                            if (read_characteristic_training_status != null) {
                                // Descriptor writes are staggered at 0, 1000, 1500 and 2200 ms
                                // because a BluetoothGatt client handles one pending operation at
                                // a time, and writes issued together could be dropped.
                                mHandler.postDelayed(() -> {
                                    LogUtils.v("FtmsDeBug", "setNotification training status");
                                    setCharacteristicNotification(read_characteristic_training_status, true);
                                }, 1000);
                            }
                            if (read_characteristic_ftms_status != null) {
                                mHandler.postDelayed(() -> {
                                    LogUtils.v("FtmsDeBug", "setNotification machine status");
                                    setCharacteristicNotification(read_characteristic_ftms_status, true);
                                }, 1500);
                            }
                            // 6. 更新连接状态
                            mConnectState = STATE_CONNECTED;
                            // setState clears the queue, writes the user info and starts
                            // AddDataThread before the client is told it is connected.
                            setState(mConnectState);
                            // 7. 停止重连handler，延迟1.8秒回调连接状态
                            if (handler_connect != null) {
                                // The connection succeeded, so the periodic rescan loop started by
                                // refreshBS is cancelled.
                                handler_connect.removeCallbacks(rbsRunnable);
                            }
                            //回调接口，判断是否连接。
                            mHandler.postDelayed(() -> {
                                LogUtils.v("FtmsDeBug", "isConnected");
                                // Skips the callback if a disconnect reset the state during the
                                // 1.8 s wait.
                                if (mConnectState == STATE_CONNECTED) {
                                    lConnect.isConnected(true);
                                }
                            }, 1800);
                            //延迟设置控制点特征的通知
                            mHandler.postDelayed(() -> {
                                LogUtils.v("FtmsDeBug", "setNotification order status");
                                // The same characteristic FTMS writes go to also gets
                                // notifications enabled here. mBluetoothGatt is checked because
                                // close() may have run during the 2.2 s delay.
                                BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString("00002ad9-0000-1000-8000-00805f9b34fb"));
                                if (characteristic != null && mBluetoothGatt != null) {
                                    setCharacteristicNotification(characteristic, true);
                                }
                            }, 2200);
                        } else {
                            // The service was found but not both characteristics; no state change
                            // or callback follows, so the client is never told it is connected.
                            Log.e("蓝牙服务", "获取不到指定特征", new RuntimeException());
                        }
                    } else if (isSunnyProtocol()) {
                        read_sunny_characteristic_device_status = service.getCharacteristic(UUID.fromString("fd710004-e950-458e-8a4d-a1cbc5aa4cce"));
                        write_sunny_characteristic_device_status_response = service.getCharacteristic(UUID.fromString("fd710005-e950-458e-8a4d-a1cbc5aa4cce"));
                        read_sunny_characteristic_device_motion_data = service.getCharacteristic(UUID.fromString("fd710006-e950-458e-8a4d-a1cbc5aa4cce"));
                        // All five characteristics must exist before anything is enabled; a
                        // partial set leaves the connection unused.
                        if (read_characteristic != null && write_characteristic != null && read_sunny_characteristic_device_status != null && write_sunny_characteristic_device_status_response != null && read_sunny_characteristic_device_motion_data != null) {
                            SERVIE_UUID = service.getUuid();
                            setCharacteristicNotification(read_characteristic, true);
                            // Staggered like the FTMS path: status at 1000 ms and motion data at
                            // 1500 ms after the main read characteristic.
                            mHandler.postDelayed(() -> setCharacteristicNotification(read_sunny_characteristic_device_status, true), 1000);
                            mHandler.postDelayed(() -> setCharacteristicNotification(read_sunny_characteristic_device_motion_data, true), 1500);
                            mConnectState = STATE_CONNECTED;
                            setState(mConnectState);
                            if (handler_connect != null) {
                                handler_connect.removeCallbacks(rbsRunnable);
                            }
                            mHandler.postDelayed(() -> {
                                if (mConnectState == STATE_CONNECTED) {
                                    lConnect.isConnected(true);
                                }
                            }, 1800);
                        } else {
                            Log.e("蓝牙服务", "Sunny协议获取不到指定特征", new RuntimeException());
                        }
                    } else {
                        // Legacy devices enable a single notifying characteristic, so nothing is
                        // staggered and lConnect is called at once.
                        if (read_characteristic != null && write_characteristic != null) {
                            SERVIE_UUID = service.getUuid();
                            UUID_HEART_RATE_MEASUREMENT = read_characteristic.getUuid();
                            RED_LIGHT_CONTROL_UUID_TWO = write_characteristic.getUuid();
                            setCharacteristicNotification(read_characteristic, true);
                            mConnectState = STATE_CONNECTED;
                            setState(mConnectState); //获取蓝牙连接状态
                            // Runs after setState has cleared the queue, so anything getDeviceInfo
                            // queues through sendData is kept.
                            mBlePresenter.getDeviceInfo(); //获取设备信息
                            if (handler_connect != null) {
                                handler_connect.removeCallbacks(rbsRunnable);
                            }
                            Log.d("蓝牙服务", "回调连接成功", new RuntimeException());
                            lConnect.isConnected(true);
                        } else {
                            Log.e("蓝牙服务", "获取不到指定特征", new RuntimeException());
                        }
                    }
                } else {
                    Log.e("蓝牙服务", "获取不到指定服务", new RuntimeException());
                }
            } else {
                Log.d("蓝牙服务", "发现服务，在蓝牙连接的时候会调用(真正建立连接)   连接失败:" + status, new RuntimeException());
            }
        }

        /**
         * 特征写操作回调，不做处理
         */
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        }

        /**
         * 特征读回调 (单次)
         */
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Only reads of this one characteristic are forwarded, to formateSpeedRange; any other
            // read result is dropped.
            if (characteristic.getUuid().toString().equals("00002ad4-0000-1000-8000-00805f9b34fb")) {
                mBlePresenter.formateSpeedRange(characteristic.getValue(), characteristic.getUuid());
            }
        }

        /**
         * 特征数据通知回调
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Any notification shows the link is alive: the pending SERVICE_ERROR broadcast is
            // cancelled and isPostDelay is cleared so AddDataThread arms a new 5 s timer.
            mHandlerError.removeCallbacks(runnableError);
            isPostDelay = false;
            byte[] data = characteristic.getValue();
            int length = data.length;
            // FTMS and Sunny parsers also get the characteristic UUID because several
            // characteristics notify on those links; legacy devices notify on one, so only the
            // bytes and the shared queue are passed.
            if (isFtmsProtocol()) {
                mBlePresenter.processFtmsReadData(data, length, characteristic.getUuid(), mListDate);
            } else if (isSunnyProtocol()) {
                mBlePresenter.processSunntReadData(data, length, characteristic.getUuid(), mListDate);
            } else {
                mBlePresenter.processReadData(data, length, mListDate);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Every binding gets the same MyBinder instance.
        return myBinder;
    }

    @Override
    public void onCreate() {
        // initialize creates the binder and handlers before super.onCreate; when no adapter is
        // available, mBluetoothAdapter stays null and connect returns false.
        initialize();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Teardown order: stop the rescan loop, drop every pending mHandler task, cancel the
        // watchdog, stop scanning, set STATE_NONE so AddDataThread exits, and finally release the
        // GATT client.
        if (handler_connect != null && rbsRunnable != null) {
            handler_connect.removeCallbacks(rbsRunnable);
        }
        // A null token removes every callback and message on mHandler, including delayed
        // notification enables, delayed connect callbacks and scan-stop tasks posted with the
        // mLeScanCallback token.
        mHandler.removeCallbacksAndMessages(null);
        mHandlerError.removeCallbacks(runnableError);
        if (mBluetoothAdapter != null) {
            scanLeDevice(false);
        }
        mConnectState = STATE_NONE;
        close();
        super.onDestroy();
    }
    /**
     * 初始化手机的蓝牙适配器，如果成功返回true，否则返回false
     */
    private boolean initialize() {
        // Handlers are created on the thread running onCreate, the service's main thread, so all
        // delayed tasks and the rescan loop run on that looper.
        myBinder = new MyBinder();
        mHandler = new Handler();
        mBleScanManager = new BLEScanManager(this);  //声明一个扫描类

        mHandlerError = new Handler();
        runnableError = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent("SERVICE_ERROR");
                sendBroadcast(intent);
            }
        };
        // The watchdog starts with the service: if no notification arrives within 5 s of creation,
        // SERVICE_ERROR is broadcast once.
        mHandlerError.postDelayed(runnableError, 5 * 1000);
        // Returns false before any adapter is stored when the system has no Bluetooth manager.
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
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
     * True from startLeScan until the 10 s stop task or an explicit stop runs; the rescan loop
     * reads it so it does not start a second scan.
     */
    private boolean mIsscanning;

    /**
     * 控制BLE搜索的状态(开始或停止)
     */
    private void scanLeDevice(final boolean enable) {
        if (enable) {

            // Each scan stops by itself after SCAN_PERIOD (10 s).
            // A stop still queued from an earlier scan is dropped, so it cannot end this one early.
            mHandler.removeCallbacksAndMessages(mLeScanCallback);
            // postAtTime uses the uptimeMillis clock, so the stop fires SCAN_PERIOD after this
            // call; the token lets the removal above target only scan-stop tasks and leave other
            // mHandler tasks alone.
            mHandler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    mIsscanning = false;
                    mBluetoothAdapter.stopLeScan(mLeScanCallback);
                }
            }, mLeScanCallback, SystemClock.uptimeMillis() + SCAN_PERIOD);

            mIsscanning = true;
            mBluetoothAdapter.startLeScan(mLeScanCallback);
        } else {

            // An explicit stop leaves any queued stop task in place; when that task fires later it
            // only stops a scan that is already stopped.
            mIsscanning = false;
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    /**
     * 启用或禁用给定特性的通知。
     *
     * @param characteristic 指定的特征要通知的
     *                       设置特征的通知状态
     * 描述符的值：发送通知
     */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        //如果资源都存在的话。
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            // Does nothing once close() has nulled the client, which covers the delayed enable
            // tasks posted during discovery.
            return;
        }
        mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        // Looks up the standard client characteristic configuration descriptor; only descriptors
        // with this UUID are written below.
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        // The remote side is told to start sending only when the stack accepts the local enable.
        if (mBluetoothGatt.setCharacteristicNotification(characteristic, enabled)) {
            for (BluetoothGattDescriptor dp : characteristic.getDescriptors()) {
                if (dp != null && dp.getUuid().equals(descriptor.getUuid())) {
                    // Notification wins when both properties are present; indication is used only
                    // when the characteristic cannot notify. Example: properties with 0x10 set
                    // write ENABLE_NOTIFICATION_VALUE, properties with only 0x20 set write
                    // ENABLE_INDICATION_VALUE.
                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        Log.e("BaseBleService", "旧模式   uuid:" + characteristic.getUuid());
                        dp.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                        Log.e("BaseBleService", "新模式   uuid:" + characteristic.getUuid());
                        dp.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    }
                    // Writing the descriptor to the device starts the notifications or indications
                    // that onCharacteristicChanged receives.
                    mBluetoothGatt.writeDescriptor(dp);
                }
            }
        }
    }

    /**
     * 连接到GATT服务器
     */
    public boolean connect(final String address, boolean isconnectble) {
        // Returns false when Bluetooth was not initialised or no address is given.
        if (mBluetoothAdapter == null || address == null) {

            return false;
        }

        // With isconnectble false this is a disconnect request; the state drops at once and
        // onConnectionStateChange later closes the client.
        if (!isconnectble) {

            mConnectState = STATE_NONE;
            if (mBluetoothGatt != null) {
                mBluetoothGatt.disconnect();
            }
            return false;
        }
        // Same address with a live client: that client reconnects instead of a new one being
        // created.
        if (mBluetoothDeviceAddress != null && address.equals(mBluetoothDeviceAddress) && mBluetoothGatt != null) {

            if (mBluetoothGatt.connect()) {

                // The state is set when the request is made, before discovery;
                // onServicesDiscovered sets it again through setState, which starts the sender.
                mConnectState = STATE_CONNECTED;
                return true;
            } else {
                return false;
            }
        }
        // getRemoteDevice builds a device object from the address string and throws
        // IllegalArgumentException for a malformed address.
        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            return false;
        }
        // A client still open for another device is closed before the new one replaces it.
        close();
        // autoConnect false makes a direct connection attempt, and TRANSPORT_LE forces the LE link
        // on dual-mode devices; results arrive in mGattCallback.
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
        mBluetoothDeviceAddress = address;
        mConnectState = STATE_CONNECTED;
        return true;
    }

    public void disconnect() {

        // The client is kept here; the DISCONNECTED callback then calls close().
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.disconnect();
    }

    /**
     * 关闭GATT客户端
     */
    public void close() {

        // Nulling the field lets later calls see that there is no client, so connect builds a
        // fresh one and setCharacteristicNotification and disconnect return early.
        if (mBluetoothGatt != null) {

            mBluetoothGatt.close();
            mBluetoothGatt = null;
            // the service found on this client goes with it; the next client is asked for its own
            linkLossService = null;
            Log.d("蓝牙服务", "断开连接 close  调用", new RuntimeException());
        } else {
            Log.d("蓝牙服务", "断开连接 close  异常", new RuntimeException());
        }
    }

    /**
     * Created lazily by the first refreshBS(true) and reused afterwards.
     */
    private Handler handler_connect; //重连扫描任务的Handler
    private Runnable rbsRunnable;

    /**
     * 重连机制的启动或停止。
     */
    private void refreshBS(boolean enable) {
        if (enable) {
            if (handler_connect == null)
                handler_connect = new Handler();
            //每隔10秒，若当前没有在扫描，则启动扫描功能。
            if (rbsRunnable == null) {
                rbsRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Scans only once initialize has created the binder.
                        if (myBinder != null) {
                            if (!mIsscanning) {
                                scanLeDevice(true);
                            }
                        }
                        // Reposts itself every SCAN_PERIOD, so with 10 s scans each cycle starts a
                        // new scan about when the previous one stops; it runs until
                        // refreshBS(false), stop or a successful discovery removes it.
                        handler_connect.postDelayed(rbsRunnable, SCAN_PERIOD);
                    }
                };
            }
            // The first scan starts 200 ms after enabling.
            handler_connect.postDelayed(rbsRunnable, 200);
        } else {
            // Disabling stops the current scan at once and cancels the next scheduled cycle.
            scanLeDevice(false);
            if (rbsRunnable != null) {
                handler_connect.removeCallbacks(rbsRunnable);  //取消重连机制。
            }
        }
    }

    /**
     * 设置当前的连接状态，连接成功时写入用户信息并启动发送线程。
     */
    public synchronized void setState(int state) {
        // Any state other than STATE_CONNECTED only records the value; the running AddDataThread
        // sees it on its next loop check and exits.
        mConnectState = state;

        if (state == STATE_CONNECTED) {
            // Leftover commands from an earlier connection are discarded first, so anything
            // writeUserInfo queues afterwards is kept.
            mListDate.clear();
            mBlePresenter.writeUserInfo(uid, weight, height, age, gender);
            // A new sender thread starts on every transition to STATE_CONNECTED and lives until
            // mConnectState changes.
            new Thread(new AddDataThread()).start();
        }
    }

    /**
     * 发送队列中的指令到蓝牙通道
     */
    private class AddDataThread implements Runnable {

        @Override
        public void run() {
            // The condition is re-read each pass, so setState(STATE_NONE), a disconnect or
            // onDestroy stops the thread within about 200 ms.
            while (mConnectState == STATE_CONNECTED) {
                if (!isPostDelay) {
                    // Only legacy devices re-arm the watchdog here; for FTMS and Sunny links this
                    // loop never schedules it.
                    if (!isFtmsProtocol() && !isSunnyProtocol()) {
                        mHandlerError.postDelayed(runnableError, 5 * 1000);
                        isPostDelay = true;
                    }
                }
                try {
                    Thread.sleep(200);
                    boolean hasQueued = false;
                    byte[] bytesend = null;
                    synchronized (mListDate) {
                        if (mListDate.size() > 0) {
                            // A command stays at the head until its send count reaches 3. Legacy
                            // adds 1 per pass, so it is sent on three consecutive 200 ms passes
                            // and removed on the fourth; FTMS and Sunny add 3, so it is sent once
                            // and removed on the next pass.
                            if (mListDate.get(0).getSendCount() >= 3) {
                                mListDate.remove(0);
                                // Skips sending for this pass; the next pass sleeps again before
                                // looking at the new head.
                                continue;
                            } else {
                                if (isFtmsProtocol() || isSunnyProtocol()) {
                                    mListDate.get(0).setSendCount(mListDate.get(0).getSendCount() + 3);
                                } else {
                                    mListDate.get(0).setSendCount(mListDate.get(0).getSendCount() + 1);
                                }
                            }

                            // The bytes are taken inside the lock and written outside it, so
                            // threads adding commands are not blocked during the GATT write.
                            bytesend = mListDate.get(0).getData();
                            hasQueued = true;
                        }
                    }
                    if (hasQueued) {
                        processSendData(bytesend);
                    } else {
                        if (mBlePresenter != null) {
                            if (!isFtmsProtocol() && !isSunnyProtocol()) {
                                // With nothing queued, legacy devices are polled every 200 ms with
                                // the presenter's status command; FTMS and Sunny links send
                                // nothing and wait for notifications.
                                processSendData(mBlePresenter.getStatus());
                            }
                        }
                    }
                } catch (Exception e) {
                    // An exception in one pass, including interruption of the sleep, is printed
                    // and the loop goes on while still connected.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * @param bytes void
     * @Title: processSendData
     * @Description: 发送；传统协议按 0x02 + 数据 + 异或校验 + 0x03 组帧
     */
    private synchronized void processSendData(byte[] bytes) {
        // FTMS and Sunny commands are written unchanged; only the legacy protocol is framed here.
        if (isFtmsProtocol() || isSunnyProtocol()) {
            writeLlsAlertLevel(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT, bytes);
        } else {
            int length = bytes.length;
            // Three extra bytes hold the start marker, XOR checksum and end marker. Example:
            // {0x51, 0x02} becomes 02 51 02 53 03 because 0x51 ^ 0x02 = 0x53, and an empty array
            // becomes 02 00 03.
            byte[] sendData = new byte[length + 3];

            sendData[0] = 0x02;
            sendData[sendData.length - 1] = 0x03;

            byte sed = 0;
            for (int i = 0; i < length; i++) {
                sendData[i + 1] = bytes[i];
                // The checksum covers only the payload bytes, not the 0x02 and 0x03 markers.
                sed = (byte) (sed ^ bytes[i]);
            }
            sendData[sendData.length - 2] = sed;
            writeLlsAlertLevel(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT, sendData);
        }
    }

    public void writeLlsAlertLevel(int value, byte[] data) {

        // The service is looked up from SERVIE_UUID once per GATT client and then cached.
        if (linkLossService == null) {
            // A write happens only when the client holds a service with SERVIE_UUID; otherwise the
            // data is dropped without error.
            linkLossService = mBluetoothGatt.getService(SERVIE_UUID);
        }

        if (linkLossService != null) {
            // FTMS writes keep the characteristic's current write type; Sunny and legacy writes
            // both take the else branch and use WRITE_TYPE_NO_RESPONSE.
            if (isFtmsProtocol()) {
                LogUtils.v("FtmsDeBug", "writeCharacteristic:" + HexUtil.formatHexString(data, true) + "," + "UUID:" + write_characteristic.getUuid());
                write_characteristic.setValue(data);
                mBluetoothGatt.writeCharacteristic(write_characteristic);
            } else {
                LogUtils.v("SunnyProtocol", "writeCharacteristic:" + HexUtil.formatHexString(data, true) + "\n" + "UUID:" + write_characteristic.getUuid());
                write_characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                write_characteristic.setValue(data);
                mBluetoothGatt.writeCharacteristic(write_characteristic);
            }
        }
    }

    // 是否 FTMS 协议
    public static boolean isFtmsProtocol() {
        // Types 10001 to 10004 each map to an FTMS presenter in connectDevice and to a read
        // characteristic in getReadDataUuid.
        return type == 10001 || type == 10002 || type == 10003 || type == 10004;
    }

    // 异阻设备
    public static boolean isAbnormalResistanceDevice() {
        // Null-safe check through the model, its device and the device name; true only for an
        // exact, case-sensitive match with this one name.
        return mTreadmillInfoModel != null && mTreadmillInfoModel.getDevice() != null && !StringUtils.isEmpty(mTreadmillInfoModel.getDevice().getName()) && mTreadmillInfoModel.getDevice().getName().equals("SF-RB4850 SMART");
    }

    // 是否是踏频
    public static boolean isCadenceDevice() {
        return type == EQUIPMENT_TYPE_CADENCE;
    }

    //是否 Sunny 协议
    public static boolean isSunnyProtocol() {
        // These are the values connectDevice assigns from SunnyDeviceMainClassEnum, and the same
        // set selects the Sunny presenter there.
        return type == 20001 || type == 20006 || type == 20002 || type == 20003 || type == 20004 || type == 20005 || type == 20007;
    }

    /**
     * Any type outside the FTMS and Sunny sets, including 0, 5 and the cadence type, falls through
     * to the last, legacy service.
     */
    public UUID getServiceUuid() {
        if (isFtmsProtocol()) {
            return UUID.fromString("00001826-0000-1000-8000-00805f9b34fb");
        } else if (isSunnyProtocol()) {
            return UUID.fromString("fd710001-e950-458e-8a4d-a1cbc5aa4cce");
        }
        return UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    }

    /**
     * On FTMS this characteristic also gets notifications enabled 2.2 s after discovery.
     */
    public UUID getWriteUuid() {
        if (isFtmsProtocol()) {
            return UUID.fromString("00002ad9-0000-1000-8000-00805f9b34fb");
        } else if (isSunnyProtocol()) {
            return UUID.fromString("fd710002-e950-458e-8a4d-a1cbc5aa4cce");
        }
        return UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    }

    /**
     * FTMS links read from a different characteristic for each machine type, so this compares
     * exact type values; Sunny and legacy each have a single read characteristic.
     */
    public UUID getReadDataUuid() {
        if (type == 10001) {
            return UUID.fromString("00002acd-0000-1000-8000-00805f9b34fb");
        } else if (type == 10002) {
            return UUID.fromString("00002ad1-0000-1000-8000-00805f9b34fb");
        } else if (type == 10003) {
            return UUID.fromString("00002ad2-0000-1000-8000-00805f9b34fb");
        } else if (type == 10004) {
            return UUID.fromString("00002ace-0000-1000-8000-00805f9b34fb");
        } else if (isSunnyProtocol()) {
            return UUID.fromString("fd710003-e950-458e-8a4d-a1cbc5aa4cce");
        }
        return UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    }

    /**
     * @ClassName MyBinder
     * @Description 继承的是一个Binder， 目的是使Client和 BleService之间进行通信。
     * 只有在同一个应用程序的进程中才有效
     */
    public class MyBinder extends Binder {
        //清空设备的扫描
        public void clearDevice() {
            // Empties the scan manager's results; enabling a scan does the same.
            mBleScanManager.clear();
        }

        /**
         * 开启扫描并更新后台线程
         */
        public void scanLeDevice(boolean enable, boolean isSupport) {
            // Starting a scan empties the previous results, so getDeviceList shows only devices
            // seen since this call.
            if (enable) {
                mBleScanManager.clear();
            }
            refreshBS(enable);
            // Applies to every later scan result, because initScanData receives the current value.
            isSupportEquipment = isSupport;
        }

        //从蓝牙扫描Manager获取设备列表
        public ArrayList<TreadmillInfoModel> getDeviceList() {
            // Returns whatever BLEScanManager holds; scan callback threads fill it in the
            // background.
            return mBleScanManager.getDeviceList();
        }

        /**
         * 连接到特定的提供蓝牙设备，或断开特定的连接
         */
        public void connectDevice(String address, boolean isconnectble, String uid, String weight, String height, String age, String gender) {
            // The profile is stored before connecting because setState sends it once discovery
            // succeeds.
            BaseBleService.this.uid = uid;
            BaseBleService.this.weight = weight;
            BaseBleService.this.height = height;
            BaseBleService.this.age = age;
            BaseBleService.this.gender = gender;

            // connect runs before type and the presenter are chosen below; the GATT callbacks use
            // whatever these fields hold when they fire.
            connect(address, isconnectble);
            //连接 Sunny 协议
            type = mBleScanManager.getType(address);
            byte[] scanRecord = mBleScanManager.getScanRecord(address);
            // Advertising data is parsed only when the scan manager has a non-empty record for the
            // address.
            if (scanRecord.length > 0) {
                //解析设备的广播数据
                FTMSUtil.parseBleADData(scanRecord);
            }
            try {
                // When the device carries SunnyDeviceInformation, its main class overrides the
                // type from getType; an unmatched class leaves that type unchanged.
                TreadmillInfoModel treadmillInfoModelTemp = mBleScanManager.getDevice(address);
                mTreadmillInfoModel = treadmillInfoModelTemp;
                if (treadmillInfoModelTemp != null) {
                    SunnyDeviceInformation sunnyDeviceInformation = treadmillInfoModelTemp.getSunnyDeviceInformation();
                    if (sunnyDeviceInformation != null) {
                        mSunnyDeviceFromClassEnum = sunnyDeviceInformation.getDeviceFromClass();
                        if (sunnyDeviceInformation.getDeviceMainClass() == SunnyDeviceMainClassEnum.MiniBike) {
                            type = 20001;
                        } else if (sunnyDeviceInformation.getDeviceMainClass() == SunnyDeviceMainClassEnum.MiniElliptical) {
                            type = 20006;
                        } else if (sunnyDeviceInformation.getDeviceMainClass() == SunnyDeviceMainClassEnum.StrengthEquipment) {
                            type = 20002;
                        } else if (sunnyDeviceInformation.getDeviceMainClass() == SunnyDeviceMainClassEnum.ClimbingMachine) {
                            type = 20003;
                        } else if (sunnyDeviceInformation.getDeviceMainClass() == SunnyDeviceMainClassEnum.Bike) {
                            type = 20004;
                        } else if (sunnyDeviceInformation.getDeviceMainClass() == SunnyDeviceMainClassEnum.HorseRidingMachine) {
                            type = 20005;
                        } else if (sunnyDeviceInformation.getDeviceMainClass() == SunnyDeviceMainClassEnum.StaircaseMachine) {
                            type = 20007;
                        }
                    }
                }
            } catch (Exception e) {
                // A failure here keeps the type from getType and goes on to presenter selection.
                e.printStackTrace();
                LogUtils.e("在哪里  -->   连接Sunny协议判断异常", String.valueOf(e.getMessage()));
            }

            // Every Sunny type, including 20002 and 20003, gets the Sunny presenter, matching the
            // UUID selection.
            if (type == 20005 || type == 20004 || type == 20001 || type == 20006 || type == 20007 || type == 20002 || type == 20003) {
                // Presenter and State are replaced on every call, so no parser from an earlier
                // device is reused. Example: main class Bike gets type 20004 above, then
                // BleSunnyHorseRidingMachine with SunnyState here.
                mBlePresenter = new BleSunnyHorseRidingMachine(myBinder, BaseBleService.this);
                state = new SunnyState();
            } else if (type == 10002) { //如果连接 FTMS 设备
                mBlePresenter = new BLERowerFTMS(myBinder, BaseBleService.this);
                state = new FtmsState();
            } else if (type == 10001) {
                mBlePresenter = new BLETreadmillFTMS(myBinder, BaseBleService.this);
                state = new FtmsState();
            } else if (type == 10003) {
                mBlePresenter = new BLEIndoorBikeFTMS(myBinder, BaseBleService.this);
                state = new FtmsState();
            } else if (type == 10004) {
                mBlePresenter = new BLECrossTrainerFTMS(myBinder, BaseBleService.this);
                state = new FtmsState();
            } else {
                // Types 0 and 5 get the bicycle presenter only when BLEUtility.MODEL equals this
                // one value and the treadmill presenter otherwise; every other type, including the
                // cadence type, gets the bicycle presenter.
                if (type == 0 || type == 5) {
                    if (BLEUtility.MODEL.equals("852013")) {
                        mBlePresenter = new BLEBicycle(myBinder, BaseBleService.this);
                        state = new BicycleState();
                    } else {
                        mBlePresenter = new BLETreadmill(myBinder, BaseBleService.this);
                        state = new TreadmillState();
                    }
                } else {
                    mBlePresenter = new BLEBicycle(myBinder, BaseBleService.this);
                    state = new BicycleState();
                }
            }
        }

        public void setConnectDeviceLister(onConnectCallbackLister lConnect) {
            BaseBleService.this.lConnect = lConnect;
        }

        /**
         * The queue is emptied first so nothing more is sent; disconnect lets the DISCONNECTED
         * callback close the client, and STATE_NONE stops AddDataThread.
         */
        public void unConnect() {
            mListDate.clear();
            disconnect();
            setState(STATE_NONE);
        }

        //停止扫描，移除重连任务。
        public void stop() {
            // Removes the pending rescan, then goes through scanLeDevice so refreshBS(false) stops
            // the current scan; the device list is kept because enable is false.
            if (handler_connect != null) {
                handler_connect.removeCallbacks(rbsRunnable);
            }
            scanLeDevice(false, isSupportEquipment);
        }

        /**
         * @param bytes void
         * @Title: sendData
         * @Description: send status
         */
        public void sendData(byte[] bytes) {
            // Commands are only queued here; AddDataThread sends them in order, one head item per
            // 200 ms pass, and only while connected. The next setState(STATE_CONNECTED) or
            // unConnect discards anything still queued.
            BuleToothDataModel buleToothDataModel = new BuleToothDataModel();
            buleToothDataModel.setData(bytes);
            mListDate.add(buleToothDataModel);
        }

        /**
         * Replaces any earlier listener; nothing in this class calls it directly.
         */
        public void setNewDataLister(onNewDataCallbackLister lNewData) {
            BaseBleService.this.lNewData = lNewData;
        }
    }

    /**
     * @ClassName: onNewDataCallbackLister
     * @Description: 新数据回调接口
     */
    public interface onNewDataCallbackLister {
        //设备运动数据扩展回调
        void deviceDataExpansion(DeviceData deviceData);

        void statusEnd(int distance, int calories, int time, int countDown, int hrWarnState, int hrVal, int hrMaxVal, int setTime);

        void statusError(String msgId, String errorMsg);

        void statusNormal();

        void statusPause(int distance, int calories, int time, int countDown, int hrWarnState, int hrVal, int hrMaxVal, int setTime);

        void statusRunning(int distance, int calories, int time, int countDown, int hrWarnState, int hrVal, int hrMaxVal, int speedValue, int resistanceValue, int setTime);

        void statusStart(int countDown);

        void statusStop(int distance, int calories, int time, int countDown, int hrWarnState, int hrVal, int hrMaxVal, int setTime);

        void sysSportData(int hrVal, int speedValue, int resistanceValue, int setTime);
    }

    /**
     * isConnected(true) comes only after discovery finds the required characteristics, after an
     * 1800 ms delay for FTMS and Sunny and at once for legacy; isConnected(false) comes on each
     * GATT disconnect.
     */
    public interface onConnectCallbackLister {
        void isConnected(boolean connectstate);
    }
}
