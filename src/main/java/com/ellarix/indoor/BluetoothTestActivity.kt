/*
 * Drives one Bluetooth fitness device from a test screen through a bound BaseBleService. onStart
 * binds the service and registers a broadcast receiver. Once bound, the service connection starts
 * a scan, picks the first scanned device after three seconds, and installs callbacks that build
 * the control state on connect and print speed or countdown values. The buttons send commands
 * through BlueToothSendData, passing the binder and mTreadmillState. Many decisions read or write
 * shared flags on BLEUtility and BaseBleService, which the receiver also updates. onDestroy
 * disconnects, unbinds and unregisters.
 */
package com.ellarix.indoor

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.bluetooth.Utility
import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.bluetooth.service.HRMService
import com.ellarix.bluetooth.state.BicycleState
import com.ellarix.bluetooth.state.State
import com.ellarix.bluetooth.state.TreadmillState
import com.ellarix.bluetooth.utils.BLEUtility
import com.ellarix.bluetooth.utils.BlueToothSendData
import com.ellarix.indoor.databinding.ActivityBluetoothTestBinding

class BluetoothTestActivity : AppCompatActivity() {

    lateinit var dataBinding: ActivityBluetoothTestBinding
    /**
     * Set only in onServiceConnected. Before that, every command is sent with a null binder, and
     * connectDevice returns early.
     */
    private var binder: BaseBleService.MyBinder? = null
    /**
     * Always true. It is passed unchanged to both scanLeDevice calls.
     */
    private val isSupportDevice = true

    /**
     * Null until the first successful connect callback, so commands sent before then pass a null
     * state. It is created once and kept for later reconnects.
     */
    internal var mTreadmillState: State? = null


    /**
     * Snapshot of the service's scan results, refilled each time getDeviceList runs. It is also
     * checked for emptiness by the post-connect task.
     */
    internal val deviceList = ArrayList<TreadmillInfoModel>()


    /**
     * First entry of the last scan snapshot. mGattReceiver ignores every broadcast while this is
     * null.
     */
    internal var connectedDevice: TreadmillInfoModel? = null

    /**
     * Posted 3000 ms after the service binds, so binder has already been assigned when it runs. It
     * replaces the list rather than merging it, and with an empty result connectedDevice keeps its
     * previous value.
     */
    private val getDeviceList = Runnable {
        LogUtils.v("蓝牙测试界面  --> 扫描到的设备 -->  " + binder?.deviceList.toString())
        deviceList.clear()
        deviceList.addAll(binder!!.deviceList)
        if (deviceList.isNotEmpty()) {
            connectedDevice = deviceList[0]
            LogUtils.v("蓝牙测试界面  --> 设置要连接的设备 -->  " + connectedDevice.toString())
        }

    }

    /**
     * Created without a looper argument, so it posts to the thread that builds the activity, the
     * main thread.
     */
    private val mHandler = Handler()

    /**
     * Used only for the 200 ms delay after a connect callback.
     */
    internal val connected_handler = Handler()

    /**
     * Last speed sent through setSpeed. The plus and minus buttons step from it: after the fixed
     * button sends 30, one plus press sends 31.
     */
    var currentSpeedValue = 0;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_bluetooth_test)

        initView()
    }

    private fun initView() {
        with(dataBinding) {
            search.setOnClickListener {
                ToastUtils.showShort("搜索")
            }
            cancelSearch.setOnClickListener {
                ToastUtils.showShort("取消搜索")
            }
            connectDevice.setOnClickListener {
                connectDevice()
            }
            startExercise.setOnClickListener {
                startExercise()
            }
            pause.setOnClickListener {
                pause()
            }
            resumeExercise.setOnClickListener {
                resumeExercise()
            }
            stop.setOnClickListener { BlueToothSendData.sendStop(binder, mTreadmillState, true) }
            disconnect.setOnClickListener {
                binder?.unConnect()
            }

            // Nothing here clamps the value, so from 0 a press sends -1 to the device.
            speedReduction.setOnClickListener{
                currentSpeedValue -= 1;
                setSpeed(currentSpeedValue)
            }
            speed3.setOnClickListener{
                setSpeed(30)
            }
            speedPlus.setOnClickListener{
                currentSpeedValue += 1;
                setSpeed(currentSpeedValue)
            }
        }
    }

    /**
     * Records the value first so later +/- presses continue from it, then sends it with an incline
     * of 0.
     */
    fun setSpeed(speeds: Int){
        currentSpeedValue = speeds;
        BlueToothSendData.sendIncAndSpeed(binder, mTreadmillState, 0, speeds);
    }

    /**
     * Only device type 0 with IS_PAUSE set gets a real pause. Every other case, including all
     * other types, sends a stop with the flag true.
     */
    fun pause() {
        if (BaseBleService.type == 0) {
            if (BLEUtility.IS_PAUSE) {
                BlueToothSendData.sendPause(binder, mTreadmillState)
            } else {
                BlueToothSendData.sendStop(binder, mTreadmillState, true)
            }
        } else {
            BlueToothSendData.sendStop(binder, mTreadmillState, true)
        }
    }

    /**
     * For type 0, sendContinue is used when IS_PAUSE is set, and otherwise a fresh free run
     * starts. Any other type gets the same stop as pause.
     */
    fun resumeExercise() {
        if (BaseBleService.type == 0) {
            if (BLEUtility.IS_PAUSE) {
                BlueToothSendData.sendContinue(binder, mTreadmillState)
            } else {
                BlueToothSendData.runFree(binder, mTreadmillState)
            }
        } else {
            BlueToothSendData.sendStop(binder, mTreadmillState, true)
        }
    }

    fun connectDevice() {
        LogUtils.v("蓝牙测试界面  -->  连接设备")
        // The scan is stopped before connecting. Nothing happens if the service has not been bound
        // yet.
        val binder = binder ?: return
        binder.scanLeDevice(false, isSupportDevice)
        // connectedDevice stays null until getDeviceList finds at least one device, so pressing
        // connect within three seconds of binding does nothing.
        if (connectedDevice == null) {
            LogUtils.v("蓝牙测试界面  -->  没有可以连接的蓝牙设备")
            return
        }
        if (null != connectedDevice) {
            val device = connectedDevice!!.device
            // Apart from the address, the connect call passes fixed string arguments.
            binder!!.connectDevice(device.address, true, "0", "60", "170", "26", "0")


            // Stored globally as soon as the connect request is made, before any connect callback
            // confirms it.
            Utility.blue_address = device.address
            LogUtils.v("蓝牙测试界面  -->  正在连接设备")
        }
    }

    fun startExercise() {
        // Set before the checks below, so it stays true even when one of them returns early. While
        // it is true, ACTION_RUN broadcasts no longer set IS_RUNNING.
        BLEUtility.RUNVIEW = true
        LogUtils.v("蓝牙测试界面  --> 当前运动模式 -->  " + BLEUtility.INDOORRUN_MODE)
        // The gates run in order: running, safety, study, error, then connection state. Only the
        // first one that fails is logged. The last four flags are set by mGattReceiver and cleared
        // together by ACTION_STATUS_OK.
        if (BLEUtility.IS_RUNNING) {
            LogUtils.v("蓝牙测试界面  --> 开始运动 -->  请先停止设备!")
            return
        }
        if (BLEUtility.IS_STATUS_SAFETY) {
            LogUtils.v("蓝牙测试界面  --> 开始运动 -->  安全开关已脱落，请恢复正常!")
            return
        }
        if (BLEUtility.IS_STATUS_STUDY) {
            LogUtils.v("蓝牙测试界面  --> 开始运动 -->  设备禁止启动!")
            return
        }
        if (BLEUtility.IS_STATUS_ERRO) {
            LogUtils.v("蓝牙测试界面  --> 开始运动 -->  设备故障!")
            return
        }
        LogUtils.v("蓝牙测试界面  --> 连接状态 -->  " + BaseBleService.mConnectState)
        // Only state 4 counts as connected here. Any other value stops the start.
        if (BaseBleService.mConnectState != 4) {
            LogUtils.v("蓝牙测试界面  --> 连接状态 -->  设备未连接")
            return
        } else {
            LogUtils.v("蓝牙测试界面  --> 连接状态 -->  状态已连接")
        }
        LogUtils.v("蓝牙测试界面  --> 室内运行模式 --> " + BLEUtility.INDOORRUN_MODE)
        // The distance, time and calorie modes send the same free-run command as the free and map
        // modes. Only the program mode sends program parameters, with the default speed and
        // incline. Any other mode sends no command but still updates the labels below.
        if (BLEUtility.INDOORRUN_MODE == BLEUtility.RUNMODE_MAP || BLEUtility.INDOORRUN_MODE == BLEUtility.RUNMODE_FREE) {
            LogUtils.v("蓝牙测试界面  --> 地图跑/自由跑 模式")
            BlueToothSendData.runFree(binder, mTreadmillState)
        } else if (BLEUtility.INDOORRUN_MODE == BLEUtility.RUNMODE_DISTANTS) {
            LogUtils.v("蓝牙测试界面  --> 目标距离模式")
            BlueToothSendData.runFree(binder, mTreadmillState)
        } else if (BLEUtility.INDOORRUN_MODE == BLEUtility.RUNMODE_TIME) {
            LogUtils.v("蓝牙测试界面  --> 固定时间模式")
            BlueToothSendData.runFree(binder, mTreadmillState)

        } else if (BLEUtility.INDOORRUN_MODE == BLEUtility.RUNMODE_CALORIE) {
            LogUtils.v("蓝牙测试界面  --> 卡路里倒计模式")
            BlueToothSendData.runFree(binder, mTreadmillState)
        } else if (BLEUtility.INDOORRUN_MODE == BLEUtility.RUNMODE_PARAM) {
            LogUtils.v("蓝牙测试界面  --> 程式教练 模式")
            // Reads the program number from Utility and sends it with Utility's default speed and
            // incline.
            val i = Utility.RUNPROGRAM_TEMP
            BlueToothSendData.runParam(this, binder, mTreadmillState, i, Utility.DEFINE_SPEED, Utility.DEFINE_INCLINE)
        }


        // The labels use whatever limits BLEUtility holds at this point. A MAX_SPEED of 8 or less,
        // or a MAX_INCLINE of 0 or less, shows the not-supported text.
        with(dataBinding){
            if (BLEUtility.MAX_SPEED > 8) {
                speedLimit.text = "最小速度" + BLEUtility.MIN_SPPED + "     最大速度：" + BLEUtility.MAX_SPEED
            } else {
                speedLimit.text = "不支持速度设置"
            }

            if (BLEUtility.MAX_INCLINE > 0) {
                slopeLimit.text = "最小坡度" + BLEUtility.MIN_INCLINE + "     最大坡度：" + BLEUtility.MAX_INCLINE
            } else {
                slopeLimit.text = "不支持坡度设置"
            }

            // A UNIT of 0 selects metric. Any other value shows imperial.
            if (BLEUtility.UNIT == 0) {
                distanceUnit.text = "公制"
            } else {
                distanceUnit.text = "英制"
            }
        }




    }

    /**
     * Shares the currentSpeed view with updateCurrentSpeed, so the countdown text is overwritten
     * by the next speed update.
     */
    fun updateCountdown(countdown: Int) {
        dataBinding.currentSpeed.text = "倒计时 :" + countdown
    }

    fun updateCurrentSpeed(speed: Int) {
        dataBinding.currentSpeed.text = "当前速度 : $speed"
    }

    /**
     * Runs on binding. It starts scanning at once, schedules the device pick, and registers both
     * listeners on the service.
     */
    var conn: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            LogUtils.v("蓝牙测试界面  --> 在服务已连接 " + name)
            binder = service as BaseBleService.MyBinder
            //Tip: 当服务已经连接 就可以调用到服务开始扫描
            binder?.scanLeDevice(true, isSupportDevice)
            mHandler.postDelayed(getDeviceList, 3000)


            binder?.setConnectDeviceLister(object : BaseBleService.onConnectCallbackLister {


                override fun isConnected(connected: Boolean) {
                    LogUtils.v("蓝牙测试界面  --> 设备是否连接  : $connected ")


                    // A false report only logs. ISCONNECTED is cleared only by
                    // onServiceDisconnected.
                    if (connected) {
                        LogUtils.v("蓝牙测试界面  --> 设备已连接 ")
                        //设置参数
                        BLEUtility.ISCONNECTED = true
                        if (mTreadmillState == null) {
                            // Types 0 and 5 get treadmill commands. Every other type gets bicycle
                            // commands. The choice is fixed by the first connect.
                            if (BaseBleService.type == 0 || BaseBleService.type == 5) {
                                LogUtils.v("蓝牙测试界面  --> 创建 跑步机控制指令 ")
                                mTreadmillState = TreadmillState()
                            } else {
                                LogUtils.v("蓝牙测试界面  --> 创建 健身车其他盒子控制指令 ")
                                mTreadmillState = BicycleState()
                            }
                        }
                        // Runs 200 ms after the connect report. It copies the chosen device's
                        // model and serial into Utility, and skips this when the scan snapshot is
                        // empty.
                        connected_handler.postDelayed(Runnable {
                            if (deviceList.size == 0) {
                                LogUtils.v("蓝牙测试界面  --> 没有设备数据 ")
                                return@Runnable
                            }
                            if (null != connectedDevice) {
                                Utility.model = connectedDevice!!.model
                                Utility.serial = connectedDevice!!.serial
                            }
                        }, 200)
                    }

                }
            })

            binder?.setNewDataLister(object : BaseBleService.onNewDataCallbackLister {
                override fun statusPause(speed: Int, incline: Int, time: Int, diatiance: Int, calroies: Int, steps: Int, heart: Int, param: Int) {
                    LogUtils.v("蓝牙测试界面  --> 设备数据监听 -->  暂停状态")
                }

                override fun statusStop(speed: Int, incline: Int, time: Int, diatiance: Int, calroies: Int, steps: Int, heart: Int, param: Int) {
                    LogUtils.v("蓝牙测试界面  --> 设备数据监听 -->  状态停止")
                    // A stop report also refreshes the speed label, like the running report does.
                    updateCurrentSpeed(speed)
                }

                override fun statusEnd(speed: Int, incline: Int, time: Int, diatiance: Int, calroies: Int, steps: Int, heart: Int, param: Int) {
                    LogUtils.v("蓝牙测试界面  --> 设备数据监听 -->  减速已停机状态（还未返回到待机）")
                }

                override fun statusError(title: String, err: String) {
                    LogUtils.v("蓝牙测试界面  --> 设备数据监听 --> 状态错误")
                }

                override fun deviceDataExpansion(deviceData: DeviceData) {

                }
                override fun sysSportData(time: Int, diatiance: Int, calroies: Int, steps: Int) {
                    LogUtils.v("蓝牙测试界面  --> 设备数据监听 --> 运动数据  $time    $diatiance    $calroies    $steps")
                }

                override fun statusStart(time: Int) {
                    updateCountdown(time)
                    LogUtils.v("蓝牙测试界面  --> 设备数据监听 --> 倒计时的状态   $time")
                }


                override fun statusRunning(speed: Int, incline: Int, time: Int, diatiance: Int, calroies: Int, steps: Int, heart: Int, param: Int, frequency: Int, watt: Int) {
                    LogUtils.v("蓝牙测试界面  --> 设备数据监听 --> 运行中状态")
                    LogUtils.v("设备数据监听 --> " + speed + "    " + incline + "    " + time + "    " + diatiance + "    " + calroies + "    " + steps + "    " + heart + "    " + param + "    " + frequency + "    " + watt)
                    updateCurrentSpeed(speed)
                }


                override fun statusNormal() {
                    LogUtils.v("蓝牙测试界面  --> 设备数据监听 -->  待机状态")
                }


            })
        }

        // Only clears the shared connection flag. binder keeps its old reference.
        override fun onServiceDisconnected(name: ComponentName) {
            BLEUtility.ISCONNECTED = false
        }
    }

    /**
     * Called from onStart. BIND_AUTO_CREATE creates the service if it is not already running.
     */
    fun bindingService() {
        bindService(Intent(this, BaseBleService::class.java), conn, Context.BIND_AUTO_CREATE)
        val filter = IntentFilter()
        filter.addAction("ACTION_START")
        filter.addAction("ACTION_RUN")
        filter.addAction("ACTION_CONNECT_LOST")
        filter.addAction("ACTION_NAME")
        filter.addAction("ACTION_STATUS_SAFETY")
        filter.addAction("ACTION_STATUS_ERROR")
        filter.addAction("ACTION_STATUS_STUDY")
        filter.addAction("ACTION_STATUS_OK")
        filter.addAction("SERVICE_ERROR")
        filter.addAction(HRMService.HEART_RATE_VALUE)
        // The overload with a receiver-export flag exists from API 33 (TIRAMISU). On it, the
        // receiver is registered as not exported; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mGattReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(mGattReceiver, filter)
        }
    }

    /**
     * Takes no arguments, so the unbindService(conn) call inside resolves to the framework method.
     * It disconnects only when the shared flag says a device is connected, then stops the service
     * work before unbinding.
     */
    fun unbindService() {
        if (BLEUtility.ISCONNECTED) {
            binder?.unConnect()
        }
        binder?.stop()
        unbindService(conn)
        unregisterReceiver(mGattReceiver)
        System.gc()

    }

    private val mGattReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (connectedDevice == null) return
            val action = intent.action
            // ACTION_START and SERVICE_ERROR only log. ACTION_RUN sets IS_RUNNING only while
            // RUNVIEW is false.
            if (action == "ACTION_START") {
                if (!BLEUtility.IS_RUNNING) {
                    LogUtils.v("蓝牙测试界面  --> 广播 --> 跳转到运动界面")
                }
            } else if (action == "ACTION_RUN") {
                if (!BLEUtility.RUNVIEW) {
                    LogUtils.v("蓝牙测试界面  --> 广播 --> 在跑")
                    BLEUtility.IS_RUNNING = true
                }
            } else if (action == "ACTION_STATUS_SAFETY") {
                LogUtils.v("蓝牙测试界面  --> 广播 --> 状态安全")
                BLEUtility.IS_STATUS_SAFETY = true
            } else if (action == "ACTION_STATUS_ERROR") {
                LogUtils.v("蓝牙测试界面  --> 广播 --> 是状态错误")
                BLEUtility.IS_STATUS_ERRO = true
            } else if (action == "ACTION_STATUS_STUDY") {
                LogUtils.v("蓝牙测试界面  --> 广播 --> 状态研究")
                BLEUtility.IS_STATUS_STUDY = true
            } else if (action == "ACTION_STATUS_OK") {
                // Clears all four flags that startExercise checks, allowing a new start.
                LogUtils.v("蓝牙测试界面  --> 广播 --> 动作状态正常")
                BLEUtility.IS_STATUS_STUDY = false
                BLEUtility.IS_STATUS_ERRO = false
                BLEUtility.IS_STATUS_SAFETY = false
                BLEUtility.IS_RUNNING = false
            } else if (action == "SERVICE_ERROR") {
                LogUtils.v("蓝牙测试界面  --> 广播 --> 设备无响应，请重启后再试!")
            }
        }
    }

    /**
     * Binding and receiver registration happen on each start, while teardown happens only in
     * onDestroy.
     */
    override fun onStart() {
        bindingService()
        super.onStart()
    }

    override fun onDestroy() {
        unbindService()
        super.onDestroy()
        // Reset after super.onDestroy(), so ACTION_RUN can again set IS_RUNNING the next time this
        // screen is used.
        BLEUtility.RUNVIEW = false
    }
}
