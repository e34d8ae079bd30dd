/*
 * Base fragment that drives a Bluetooth fitness machine and a cadence sensor by binding two local
 * services and sending commands through BlueToothSendData, always passing the equipment binder and
 * a protocol-specific State. onStart binds both services and hooks the heart-rate band observer.
 * Each ServiceConnection stores its binder, and once both are set serviceBindingCompleted installs
 * listeners that re-dispatch every device callback with launch into open hooks for subclasses.
 * Most command methods dereference the lateinit binders, so they may only run after the services
 * connect. The fragment also gates course starts on device validity, permissions and tag matching,
 * and runs an end-of-exercise flow with a 60-second minimum. Teardown in destroy runs once, from
 * onPause when the activity is finishing or from onDestroy, and unbinds both services.
 */
package com.ellarix.common.base

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.bluetooth.Utility
import com.ellarix.bluetooth.bean.CadenceCallbackData
import com.ellarix.bluetooth.bean.CadenceDevice
import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.bluetooth.service.CadenceDeviceService
import com.ellarix.bluetooth.service.HRMService
import com.ellarix.bluetooth.state.BicycleState
import com.ellarix.bluetooth.state.FtmsState
import com.ellarix.bluetooth.state.State
import com.ellarix.bluetooth.state.SunnyState
import com.ellarix.bluetooth.state.TreadmillState
import com.ellarix.bluetooth.type.HeartRateWatchBandDeviceeStatusEnum
import com.ellarix.bluetooth.utils.BLEUtility
import com.ellarix.bluetooth.utils.BlueToothSendData
import com.ellarix.bluetooth.utils.BluetoothUtils
import com.ellarix.bluetooth.utils.LogicUtils
import com.ellarix.common.R
import com.ellarix.common.bean.KinomapDetailsBean
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.db.DeviceBean
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.dialog.BluetoothSearchDialog
import com.ellarix.common.enumtype.BackgroundDeviceType
import com.ellarix.common.enumtype.EquipmentErrorType
import com.ellarix.common.enumtype.MotionStateType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.bean.Tag
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.challenge.ChallengeDetailsBean
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.CadenceDeviceUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.PermissionCheckUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.UnitUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 蓝牙统一处理
 */
abstract class BaseBluetoothFragment<ViewModelT : BaseViewModel, DataBindingT : ViewDataBinding> :
    BaseFragment<ViewModelT, DataBindingT>(), View.OnClickListener {
    // 判定是否可以使用蓝牙
    val isSupportDevice: Boolean = true

    // 执行是否可以断开蓝牙
    var isDisconnect: Boolean = true
    /**
     * Subclasses can override this. It sets isDisconnect, which untieBluetoothService and
     * untieCadenceDeviceService read to choose between disconnecting and stopping the services on
     * teardown or only unbinding them.
     */
    open fun disconnectConnection(disconnect: Boolean) {
        isDisconnect = disconnect
    }

    // 绑定蓝牙服务
    var isBindBluetoothService: Boolean = false

    // 是否为无线设备
    var mWirelessDevice: Boolean = false

    // 之前使用的设备状态
    var equipmentErrortype: EquipmentErrorType = EquipmentErrorType.NoError

    /**
     * 跑步机控制指令实例
     */
    var mTreadmillState: State? = null

    /**
     * Assigned only in conn.onServiceConnected. Every command method below uses it directly, so
     * calling one before the equipment service connects throws
     * UninitializedPropertyAccessException. Teardown and the band observer check
     * ::binder.isInitialized first.
     */
    lateinit var binder: BaseBleService.MyBinder
    /**
     * Assigned in cadenceDevicConn.onServiceConnected. serviceBindingCompleted and
     * cadenceStartExercise use it unchecked, which holds there because serviceBindingCompleted
     * only runs after both binders are set.
     */
    lateinit var cadenceDeviceBinder: CadenceDeviceService.MyBinder

    // 运动是否异常结束
    var abnormalEndOfExercise: Boolean = false

    // 是否已发送开始指令
    var whetherSendStartCommand: Boolean = false

    // 是否已发送停止指令
    var whetherSendStopCommand: Boolean = false

    /**
     * Built once: because of the null check, the State chosen for the type seen at first
     * connection is kept even if BaseBleService.type changes later. It is called from
     * onServiceConnected before serviceBindingCompleted, so mTreadmillState exists when listeners
     * start firing. Example: type 10003 yields FtmsState, and a type outside the listed values
     * that is not a Sunny protocol falls through to BicycleState.
     */
    fun createControlInstruction() {
        if (mTreadmillState == null) {
            Log.e("BaseBluetoothFragment", "createControlInstruction" + BaseBleService.type)
            // The explicit type values are tested before isSunnyProtocol, so a listed type gets
            // TreadmillState or FtmsState whatever isSunnyProtocol would report for it.
            if (0 == BaseBleService.type || 5 == BaseBleService.type) {
                mTreadmillState = TreadmillState()
                LogUtils.v("蓝牙片段基类  --> 创建 跑步机控制指令 ")

            } else if (10001 == BaseBleService.type || 10002 == BaseBleService.type || 10003 == BaseBleService.type || 10004 == BaseBleService.type) {
                mTreadmillState = FtmsState()
            } else if (BaseBleService.isSunnyProtocol()) {
                mTreadmillState = SunnyState()
            } else {
                LogUtils.v("蓝牙片段基类  --> 创建 健身车其他盒子控制指令 ")
                mTreadmillState = BicycleState()
            }
        }
    }

    // 开始运动
    fun startMovement() {

        // Set before any command is sent. The receiver's ACTION_RUN branch acts only while RUNVIEW
        // is false, so from here on that branch no longer sets IS_RUNNING. untieBluetoothService
        // resets it when it disconnects.
        BLEUtility.RUNVIEW = true

        // Map, free, distance, time and calorie modes all send the same runFree command. Only
        // program mode sends runParam, with the program number and the default speed and incline
        // from Utility. An unmatched mode sends nothing, but the delayed block below still runs.
        if (BLEUtility.INDOORRUN_MODE == BLEUtility.RUNMODE_MAP
            || BLEUtility.INDOORRUN_MODE == BLEUtility.RUNMODE_FREE
        ) {
            LogUtils.v("蓝牙片段基类  --> 地图跑/自由跑 模式")
            BlueToothSendData.runFree(binder, mTreadmillState)
        } else if (BLEUtility.INDOORRUN_MODE == BLEUtility.RUNMODE_DISTANTS) {
            LogUtils.v("蓝牙片段基类  --> 目标距离模式")
            val distance = BLEUtility.INDOORRUN_DISTANCE_DATA
            BlueToothSendData.runFree(binder, mTreadmillState)
        } else if (BLEUtility.INDOORRUN_MODE == BLEUtility.RUNMODE_TIME) {
            LogUtils.v("蓝牙片段基类  --> 固定时间模式")
            val time = BLEUtility.INDOORRUN_TIME_DATA
            BlueToothSendData.runFree(binder, mTreadmillState)
        } else if (BLEUtility.INDOORRUN_MODE == BLEUtility.RUNMODE_CALORIE) {
            LogUtils.v("蓝牙片段基类  --> 卡路里倒计模式")
            val calorie = BLEUtility.INDOORRUN_CALORIE_DATA
            BlueToothSendData.runFree(binder, mTreadmillState)
        }
        // 选中程式训练
        else if (BLEUtility.INDOORRUN_MODE == BLEUtility.RUNMODE_PARAM) {
            LogUtils.v("蓝牙片段基类  --> 程式教练 模式")
            val program: Int = Utility.RUNPROGRAM_TEMP
            BlueToothSendData.runParam(
                requireActivity(),
                binder,
                mTreadmillState,
                program,
                Utility.DEFINE_SPEED,
                Utility.DEFINE_INCLINE
            )
        } else {
            LogUtils.v("蓝牙片段基类  --> 没有模式 模式")
        }
        // After a one-second wait the start flag is set whether or not a command was sent above,
        // and for Sunny devices a status query follows. statusStart from the device also sets this
        // flag.
        launch {
            withContext(Dispatchers.IO) {
                delay(1000)
            }

            whetherSendStartCommand = true

            if (BlueToothSendData.isSunnyProtocol()) {
                BlueToothSendData.sunnyGetDeviceStatus(
                    binder,
                    mTreadmillState
                )
            }
        }
    }

    /**
     * 是停止还是暂停，需要区分不同的类型
     */
    var whetherToStop: Boolean = false

    // 暂停运动
    fun pauseMovement() {
        // Pause depends on the protocol. Type 0 is paused only when BLEUtility.IS_PAUSE is set and
        // is stopped otherwise. FTMS treadmills and Sunny devices get a pause command. Every other
        // type is sent a stop.
        if (BaseBleService.type == 0) {
            if (BLEUtility.IS_PAUSE) {
                BlueToothSendData.sendPause(binder, mTreadmillState)
            } else {
                stopMovement()
            }
        } else if (BaseBleService.type == Utility.SPORT_Treadmill_FTMS || BaseBleService.isSunnyProtocol()) {
            BlueToothSendData.sendPause(binder, mTreadmillState)
        } else {
            stopMovement()
        }
    }

    //执行继续运动
    fun resumeMovement(){
        // This mirrors pauseMovement. For type 0 and FTMS treadmills, a paused device is sent
        // continue and otherwise runFree restarts it. Sunny devices get continue. Any other type
        // is stopped rather than resumed.
        if (BaseBleService.type == 0 || BaseBleService.type == Utility.SPORT_Treadmill_FTMS) {
            if (BLEUtility.IS_PAUSE) {
                BlueToothSendData.sendContinue(binder, mTreadmillState)
            } else {
                BlueToothSendData.runFree(
                    binder,
                    mTreadmillState
                )
            }
        } else if (BlueToothSendData.isSunnyProtocol()) {
            BlueToothSendData.sendContinue(
                binder,
                mTreadmillState
            )
        } else {
            stopMovement()
        }
    }

    // 尝试停止运动
    fun stopMovement(sunnyClearData: Boolean = false) {
        // sunnyClearData is forwarded to sendStop. Every call inside this class uses the default
        // false.
        BlueToothSendData.sendStop(binder, mTreadmillState, sunnyClearData)
    }

    /**
     * 设置速度档位
     * */
    fun setMovementSpeedGrade(speedGrade : Int){
        // Sends the same command as setSpeedGear below, without its log line.
        BlueToothSendData.setSpeedGear(binder, mTreadmillState, speedGrade)
    }

    /**
     * 设置速度
     * */
    fun setMovementSpeed(
        speed: Int,
        incline: Int,
        isMetric: Boolean = false,
        isChangeSpeed: Boolean = false,
        isChangeIncline : Boolean = false,
    ) {
        // For FTMS the requested values are stored on BaseBleService first, even when both change
        // flags are false. Speed and incline then go out as separate commands, each only when its
        // flag is true. Non-FTMS devices get one combined command carrying both values, and the
        // flags are ignored.
        if (BaseBleService.isFtmsProtocol()) {
            BaseBleService.speedControlValue = speed
            BaseBleService.inclineControlValue = incline

            if (isChangeSpeed) {
                LogUtils.v("FtmsDeBug  -->   设置速度  -->  $speed")
                // Metric speed is multiplied by 10, e.g. 12 is sent as 120. Otherwise
                // NumberFormattingUtils.ftmsSpeedSetting converts the value before sending.
                BlueToothSendData.sendSpeed(
                    binder,
                    mTreadmillState,
                    if (isMetric) (speed * 10) else NumberFormattingUtils.ftmsSpeedSetting(speed.toDouble())
                )
            }

            if (isChangeIncline) {
                LogUtils.v("FtmsDeBug  -->   设置坡度  -->  $incline")
                BlueToothSendData.sendInc(
                    binder,
                    mTreadmillState,
                    incline
                )
            }
        } else {
            BlueToothSendData.sendIncAndSpeed(
                binder,
                mTreadmillState,
                incline,
                speed
            )
        }
    }

    /**
     * 设置运动阻力
     */
    fun setExerciseResistance(
        currentResistance: Int,
        resistanc: Int,
        isChangeResistanc: Boolean = false
    ) {
        LogUtils.v("在哪里  -->   设置运动阻力  -->  $resistanc   $isChangeResistanc ")
        // Resistance goes out only for FTMS devices, and only when the change flag is set; other
        // protocols ignore the call. Indoor bikes flagged as abnormal-resistance devices get both
        // the current and the target level. Other FTMS devices get only the target level.
        if (BaseBleService.isFtmsProtocol() && isChangeResistanc) {
            if (LogicUtils.isIndoorBikeFTMS && BaseBleService.isAbnormalResistanceDevice()) {
                BlueToothSendData.sendFTMSIndoorBikeResistance(
                    binder,
                    mTreadmillState,
                    currentResistance,
                    resistanc
                )
            } else {
                BlueToothSendData.sendFTMSCrossResistanceLevel(
                    binder,
                    mTreadmillState,
                    resistanc
                )
            }
        }
    }

    /**
     * 设备模式查询
     */
    fun sendEquipmentModeQuery() {
        LogUtils.v("在哪里  -->   设备模式查询")
        // Like the other query and setting wrappers below, this only passes the bound binder and
        // current state to BlueToothSendData, so it needs the equipment service to be connected
        // first.
        BlueToothSendData.sendEquipmentModeQuery(
            binder,
            mTreadmillState
        )
    }

    /**
     * 蜂鸣器声音状态查询
     */
    fun buzzerSoundStatusQuery() {
        LogUtils.v("在哪里  -->   蜂鸣器声音状态查询")
        BlueToothSendData.buzzerSoundStatusQuery(
            binder,
            mTreadmillState
        )
    }

    /**
     * 蜂鸣器声音设置开启
     */
    fun buzzerSoundSetMuteOpen() {
        LogUtils.v("在哪里  -->   蜂鸣器声音设置开启")
        BlueToothSendData.buzzerSoundSetMuteOpen(
            binder,
            mTreadmillState
        )
    }

    /**
     * 蜂鸣器声音设置静音一
     */
    fun buzzerSoundSetMuteOne() {
        LogUtils.v("在哪里  -->   蜂鸣器声音设置静音一")
        BlueToothSendData.buzzerSoundSetMuteOne(
            binder,
            mTreadmillState
        )
    }

    /**
     * sunny 模式切换
     */
    fun sunnyModeSwitching(pattern: Int) {
        LogUtils.v("在哪里  -->   Sunny 模式切换")
        BlueToothSendData.sunnyModeSwitching(
            binder,
            mTreadmillState,
            pattern
        )
    }

    /**
     * Sunny 设置运动方向
     */
    fun setMotionDirection(forward: Boolean) {
        LogUtils.v("在哪里  -->   Sunny 设置运动方向")
        // Forward is encoded as 0 and reverse as 1 in the direction command.
        BlueToothSendData.setMotionDirection(
            binder,
            mTreadmillState,
            if (forward) 0 else 1
        )
    }

    /**
     * Sunny 设置速度档位
     */
    fun setSpeedGear(speedGear: Int) {
        LogUtils.v("在哪里  -->   Sunny 设置速度档位")
        BlueToothSendData.setSpeedGear(
            binder,
            mTreadmillState,
            speedGear
        )
    }

    /**
     * Sunny 获取设备状态
     */
    fun sunnyGetDeviceStatus() {
        LogUtils.v("在哪里  -->   Sunny 获取设备状态")
        BlueToothSendData.sunnyGetDeviceStatus(
            binder,
            mTreadmillState
        )
    }

    /**
     * Marks a disconnect the app caused itself. deviceBluetoothConnectionStatusChanges checks it
     * so such a disconnect does not set abnormalEndOfExercise. Nothing in this class clears it
     * once set.
     */
    var activelyDisconnect = false

    /**
     * 调用该方法设备因异常主动断开，不销毁时使用，销毁时调用 disconnectConnection(disconnect : Boolean )
     */
    fun setActivelyDisconnect() {
        activelyDisconnect = true
    }

    /**
     * 绑定蓝牙
     */
    fun bindBluetoothService() {
        // BIND_AUTO_CREATE creates the service if needed. The result of bindService is kept so
        // that untieBluetoothService unbinds only when binding succeeded.
        val intent = Intent(requireActivity(), BaseBleService::class.java)
        isBindBluetoothService = requireActivity().bindService(intent, conn, Context.BIND_AUTO_CREATE)

        // The receiver is registered only when a subclass makes openBroadcastCallback return true.
        // untieBluetoothService asks the same method before unregistering, so the override must
        // give the same answer both times: unregisterReceiver throws IllegalArgumentException for
        // a receiver that is not registered.
        if (openBroadcastCallback()) {
            LogUtils.v("在哪里  --> 注册广播")
            val filterConn = IntentFilter()
            //跳转到运动界面
            filterConn.addAction("ACTION_START")
            //告诉跳转到运动界面
            filterConn.addAction("ACTION_RUN")
            //设备蓝牙连接断开
            filterConn.addAction("ACTION_CONNECT_LOST")
            //设备名称
            filterConn.addAction("ACTION_NAME")
            //告诉设备安全开关已断开
            filterConn.addAction("ACTION_STATUS_SAFETY")
            //告诉设备出现异常
            filterConn.addAction("ACTION_STATUS_ERROR")
            //告诉状态正常
            filterConn.addAction("ACTION_STATUS_OK")
            //设备无响应
            filterConn.addAction("SERVICE_ERROR")
            //接收心率值
            filterConn.addAction(HRMService.HEART_RATE_VALUE)
            //蓝牙开关状态
            filterConn.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            // These two action strings are added alongside ACTION_STATE_CHANGED. The receiver
            // reads EXTRA_STATE from every intent, whatever its action.
            filterConn.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF")
            filterConn.addAction("android.bluetooth.BluetoothAdapter.STATE_ON")

            // From API 33 on, the receiver is registered with RECEIVER_NOT_EXPORTED, so it does
            // not take broadcasts sent by other apps. Older versions use the two-argument
            // overload.
            if (Build.VERSION.SDK_INT >= 33) {
                requireActivity().registerReceiver(
                    mGattReceiver, filterConn,
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                requireActivity().registerReceiver(mGattReceiver, filterConn)
            }
        }
    }

    // 绑定蓝牙 回调监听
    var conn: ServiceConnection = object : ServiceConnection {
        // The cast assumes the service bound above returns its own MyBinder. Both connections run
        // the same both-initialized check, so whichever service connects second triggers
        // serviceBindingCompleted. A later reconnect of either service triggers it again and
        // re-installs the listeners.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            binder = service as BaseBleService.MyBinder
            createControlInstruction()
            if (::binder.isInitialized && ::cadenceDeviceBinder.isInitialized) {
                serviceBindingCompleted()
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Only the global connected flag is cleared. A lateinit binder cannot be unset, so
            // binder still refers to the last object received.
            BLEUtility.ISCONNECTED = false
        }
    }

    /**
     * 蓝牙广播方法
     */
    private val mGattReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            // The action branches are exclusive and only log or update BLEUtility flags.
            // ACTION_START just logs when not running. ACTION_RUN sets IS_RUNNING only while
            // RUNVIEW is false.
            if (action == "ACTION_START" && !BLEUtility.IS_RUNNING) {
                LogUtils.v("蓝牙片段基类-->  蓝牙广播    --> 跳转到运动界面")
            } else if (!BLEUtility.RUNVIEW && action == "ACTION_RUN") {
                // 开始运动
                LogUtils.v("蓝牙片段基类--> 蓝牙广播    --> 在跑")
                BLEUtility.IS_RUNNING = true
            } else if (action == "ACTION_STATUS_SAFETY") {
                LogUtils.v("蓝牙片段基类--> 蓝牙广播    --> 状态安全")
                BLEUtility.IS_STATUS_SAFETY = true
                // A safety-switch broadcast is the only action here that reaches a subclass,
                // through equipmentAbnormal with a localized message.
                equipmentAbnormal(StringUtils.getString(R.string.workout_end_switch_off))
            } else if (action == "ACTION_STATUS_ERROR") {
                LogUtils.v("蓝牙片段基类--> 蓝牙广播    --> 是状态错误")
                BLEUtility.IS_STATUS_ERRO = true
            } else if (action == "ACTION_STATUS_STUDY") { // 状态研究
                LogUtils.v("蓝牙片段基类--> 蓝牙广播    --> 状态研究")
                BLEUtility.IS_STATUS_STUDY = true
            } else if (action == "ACTION_STATUS_OK") {
                // 正常
                LogUtils.v("蓝牙片段基类--> 蓝牙广播    --> 动作状态正常")
                // ACTION_STATUS_OK clears all four status flags together.
                BLEUtility.IS_STATUS_STUDY = false
                BLEUtility.IS_STATUS_ERRO = false
                BLEUtility.IS_STATUS_SAFETY = false
                BLEUtility.IS_RUNNING = false
            } else if (action == "SERVICE_ERROR") {
                LogUtils.v("蓝牙片段基类--> 蓝牙广播    --> 设备无响应，请重启后再试!")
            }

            // Every intent is checked for EXTRA_STATE, with a default of 0. That default equals
            // neither STATE_ON nor STATE_OFF, so only adapter state broadcasts reach a branch.
            // Turning the adapter off is handled as a lost device connection.
            when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                BluetoothAdapter.STATE_ON -> {
                    LogUtils.v("蓝牙片段基类--> 蓝牙开关  开")
                }

                BluetoothAdapter.STATE_OFF -> {
                    LogUtils.v("蓝牙片段基类--> 蓝牙开关  关")
                    deviceBluetoothConnectionStatusChanges(false)
                }
            }
        }
    }

    /**
     * 判断是否开启蓝牙广播
     */
    open fun openBroadcastCallback(): Boolean {
        // Defaults to false, so the base class registers no receiver unless a subclass overrides
        // this.
        return false;
    }

    /**
     * 设备蓝牙连接状态改变
     */
    open fun deviceBluetoothConnectionStatusChanges(connected: Boolean) {
        // Only a disconnect not preceded by setActivelyDisconnect sets abnormalEndOfExercise, and
        // a later reconnect does not clear it. An override that skips super loses this flag.
        launch {
            if (!connected && !activelyDisconnect) {
                abnormalEndOfExercise = true
            }
        }

    }

    /**
     * 绑定服务完成
     */
    open fun serviceBindingCompleted() {
        // Listeners are installed here because both binders must exist first. Each service
        // callback below is re-dispatched with launch before it reaches the fragment's hooks, so
        // subclass code runs in the fragment's coroutines rather than directly inside the service
        // callback.
        binder.setConnectDeviceLister { connected: Boolean ->
            LogUtils.v("蓝牙基类 -- > 设备连接监听 " + connected + "  " + activelyDisconnect + " ")
            deviceBluetoothConnectionStatusChanges(connected)
        }

        binder.setNewDataLister(object : BaseBleService.onNewDataCallbackLister {
            /**
             * 运动暂停
             *
             * @param speed       速度
             * @param incline     坡度
             * @param time        时间
             * @param diatiance   距离
             * @param calroies    卡路里
             * @param steps       步数
             * @param heart       心率值
             */
            override fun statusPause(
                speed: Int,
                incline: Int,
                time: Int,
                diatiance: Int,
                calroies: Int,
                steps: Int,
                heart: Int,
                param: Int
            ) {
                launch {
                    // Inside the anonymous object a plain statusPause call would resolve to this
                    // override itself. The label makes it call the fragment's own statusPause
                    // instead.
                    this@BaseBluetoothFragment.statusPause(
                        speed,
                        incline,
                        time,
                        diatiance,
                        calroies,
                        steps,
                        heart,
                        param
                    )
                }
            }

            /**
             * 运动停止
             *
             * @param speed       速度
             * @param incline     坡度
             * @param time        时间
             * @param diatiance   距离
             * @param calroies    卡路里
             * @param steps       步数
             * @param heart       心率值
             */
            override fun statusStop(
                speed: Int,
                incline: Int,
                time: Int,
                diatiance: Int,
                calroies: Int,
                steps: Int,
                heart: Int,
                param: Int
            ) {
                launch {
                    this@BaseBluetoothFragment.statusStop(
                        speed,
                        incline,
                        time,
                        diatiance,
                        calroies,
                        steps,
                        heart,
                        param
                    )
                }

            }

            /**
             * 运动状态正常
             */
            override fun statusNormal() {
                launch {
                    // A normal status from the device resets the remembered error type to NoError.
                    equipmentErrortype = EquipmentErrorType.NoError
                }
            }

            /**
             * 运动结束
             *
             * @param speed       速度
             * @param incline     坡度
             * @param time        时间
             * @param diatiance   距离
             * @param calroies    卡路里
             * @param steps       步数
             * @param heart       心率值
             */
            override fun statusEnd(
                speed: Int,
                incline: Int,
                time: Int,
                diatiance: Int,
                calroies: Int,
                steps: Int,
                heart: Int,
                param: Int
            ) {
                launch {
                    // A device end report starts the upload flow, while pause and stop reports go
                    // to the fragment's status hooks.
                    uploadExerciseRecord()
                }
            }

            /**
             * 运动数据同步
             *
             * @param time       时长
             * @param diatiance  距离
             * @param calroies   卡路里
             * @param steps      步数
             */
            override fun sysSportData(
                time: Int, diatiance: Int, calroies: Int, steps: Int
            ) {
                launch {
                }
            }

            /**
             * 开始
             *
             * @param time 时间
             */
            override fun statusStart(time: Int) {
                launch {
                    // The device confirming the start sets the same flag that startMovement sets
                    // after its delay.
                    whetherSendStartCommand = true
                }
            }

            /**
             * 运动状态数据返回
             *
             * @param speed       速度
             * @param incline     坡度
             * @param time        时间
             * @param diatiance   距离
             * @param calroies    卡路里
             * @param steps       步数
             * @param heart       心率值
             */
            override fun statusRunning(
                speed: Int,
                incline: Int,
                time: Int,
                diatiance: Int,
                calroies: Int,
                steps: Int,
                heart: Int,
                param: Int,
                frequency :Int,
                watt : Int,
            ) {
                launch {
                    // Running data, including frequency and watt, goes to the fragment's
                    // statusRunning, not to the refreshData overloads.
                    this@BaseBluetoothFragment.statusRunning(
                        speed,
                        incline,
                        time,
                        diatiance,
                        calroies,
                        steps,
                        heart,
                        param,
                        frequency,
                        watt
                    )
                }
            }

            /**
             * 状态异常
             *
             * @param title 标题
             * @param err   异常信息
             */
            override fun statusError(title: String, err: String) {
                launch {
                    // The title is dropped; only err reaches equipmentAbnormal.
                    equipmentAbnormal(err)
                }

            }

            /**
             * 设备回传数据扩展
             */
            override fun deviceDataExpansion(
                deviceData: DeviceData
            ) {
                launch {
                    // The plain hook runs before deviceDataExpansionChange, whose default saves
                    // the buzzer mode.
                    this@BaseBluetoothFragment.deviceDataExpansion(deviceData)
                    deviceDataExpansionChange(deviceData)
                }
            }

        })

        // The cadence exercise starts as soon as both services are bound, unless a subclass
        // returns false from startCalculatingCadenceData.
        if (startCalculatingCadenceData()) {
            cadenceStartExercise()
        }

        //踏频器监听
        cadenceDeviceBinder.setConnectDeviceLister { connected: Boolean ->
            LogUtils.v("蓝牙基类  --> 踏频器数据 -- > 设备连接监听 $connected  $activelyDisconnect ")
            // Cadence connection changes use the same handler as the main device, so a
            // cadence-sensor disconnect also sets abnormalEndOfExercise unless activelyDisconnect
            // is set.
            deviceBluetoothConnectionStatusChanges(connected)
        }

        // 踏频器监听
        cadenceDeviceBinder.setCadenceCallbackLister { data ->
            LogUtils.v("蓝牙基类  --> 踏频器数据  --->   $data")
            launch {
                // Cadence samples go to the single-argument refreshData overload.
                refreshData(data)
            }
        }

        launch {
            // Only FTMS treadmills query the buzzer status when binding completes.
            if (BaseBleService.isFtmsProtocol() && LogicUtils.isTreadmill) {
                // 蜂鸣器声音状态查询
                buzzerSoundStatusQuery()
            }
        }
    }

    /**
     * 设备回传数据扩展变化
     */
    open fun deviceDataExpansionChange(deviceData: DeviceData) {
        // 保存获取到的蜂鸣器模式
        saveDeviceBuzzerMode(deviceData)
    }

    /**
     * 保存获取到的蜂鸣器模式
     */
    fun saveDeviceBuzzerMode(deviceData: DeviceData) {
        // A buzzer mode of -1 returns before anything is launched.
        if (deviceData.currentBuzzerMode() == -1) return
        launch {
        }
    }

    /**
     * 设备回传数据扩展
     */
    open fun deviceDataExpansion(
        deviceData: DeviceData
    ) {
    }

    /**
     * 设备回传信息，继承此响应方法类的子类必须判断
     * 是否是运动状态，才能提交
     */
    open fun refreshData(
        speed: Int,
        incline: Int,
        time: Int,
        diatiance: Int,
        calroies: Int,
        steps: Int,
        heart: Int,
        param: Int,
        frequency :Int,
        watt : Int,
        isStop: Boolean = false
    ) {
    }

    /**
     * 踏频器回传数据
     */
    open fun refreshData(data: CadenceCallbackData) {
    }

    /**
     * 是否开始踏频器计算数据，继承此响应方法类的子类必须判断
     */
    open fun startCalculatingCadenceData(): Boolean {
        // Defaults to true, so every subclass starts the cadence exercise on binding unless it
        // overrides this.
        return true
    }

    /**
     * 运动状态返回
     */
    open fun sportsState(state: MotionStateType) {
    }

    /**
     * 运动状态异常返回
     */
    open fun equipmentAbnormal(abnormalPrompt: String) {

    }


    // 计算时间的变量
    var exerciseTime = 0
    /**
     * Offset added to the raw device time for each counter reset detected so far.
     */
    var accumulatedExerciseTime = 0
    /**
     * Highest raw time seen since the last detected reset.
     */
    var lastTimeExerciseTime = 0

    /**
     * 优化时间数据，适用于有可能出现时间中断现象的机型
     */
    fun pptimizeTimeData(time: Int): Int {
        // 时间初始化的问题解决
        if (LogicUtils.isSunnyMiniBike || LogicUtils.isSunnyMiniElliptical || LogicUtils.isSunnyStaircaseMachine) {
            // For these Sunny models the device time is used as it is, and the offset fields are
            // left untouched.
            exerciseTime = time
        } else {
            // Other models may restart their time counter mid-session. The highest value seen is
            // tracked so that a drop can be detected.
            if (time > lastTimeExerciseTime) {
                lastTimeExerciseTime = time
            }

            // A drop adds the last value plus one to the offset. Example: raw times 58, 59, then
            // 0. At 0 the offset becomes 60 and last resets to 0, so 60 is returned. The next raw
            // 1 gives 61, so the time keeps rising.
            if (time < lastTimeExerciseTime) {
                accumulatedExerciseTime += (lastTimeExerciseTime + 1)
                lastTimeExerciseTime = 0
            }

            exerciseTime = time + accumulatedExerciseTime
        }

        // The result is stored in exerciseTime, which uploadExerciseRecord checks against the
        // 60-second minimum.
        return exerciseTime
    }

    /**
     * decelerate calls this after its final stop and before the activity finishes.
     */
    open fun invalidMotionProcessing() {
        LogUtils.v("在哪里  -->  无效运动处理  关闭了页面")
    }


    /**
     * 标签中是否包含蓝牙设备类型
     */
    fun isBluetoothDeviceCourse(tags: List<Tag>?): Boolean {
        // A null list gives false. An empty list also ends up false, since no tag can match.
        if (tags == null) {
            return false
        }
        // True when any tag id equals the id of a BackgroundDeviceType other than Other. Tags that
        // only match Other do not count.
        for (type in BackgroundDeviceType.values()) {
            val matchingTags = tags.filter {
                it.id == type.id && type.id != BackgroundDeviceType.Other.id
            }
            if (matchingTags.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * 选择了偏好设备
     */
    fun selectPreference(
        tags: List<Tag>?,
        match: () -> Unit,
        mismatch: () -> Unit,
        whetherCourse: Boolean = false
    ) {
        // With no valid device, a dialog lets the user take the mismatch action or continue.
        // Continuing calls startCourseExercise, which opens the search dialog if no valid device
        // is selected by then.
        if (!isThereValidDeviceSelected()) {
            // childFragmentManager is a non-null property, so this block runs whenever the getter
            // returns. The manager itself is not used inside.
            childFragmentManager?.let {
                DialogUtils.showSelectYourPreference(
                    requireActivity(),
                    viewLifecycleOwner,
                    { mismatch.invoke() },
                    { startCourseExercise(tags, match, mismatch, whetherCourse) },
                )
            }
        } else {
            startCourseExercise(tags, match, mismatch, whetherCourse)
        }
    }

    /**
     * 开始课程运动
     */
    fun startCourseExercise(
        tags: List<Tag>?,
        match: () -> Unit,
        mismatch: () -> Unit,
        whetherCourse: Boolean = false
    ) {
        // Checks run in order: a valid device, then permissions and adapter state, then tag
        // matching. Each failing step shows its own dialog and stops. With null or empty tags
        // nothing more happens and neither callback runs.
        if (!isThereValidDeviceSelected()) {
            showBluetoothSearchDialog(mismatch, whetherCourse)
            return
        }

        if (!bluetoothJudgment()) {
            return
        }

        if (!tags.isNullOrEmpty()) {
            // 获得当前选中的设备
            launch {
                // If no device name is selected, the coroutine ends without calling either
                // callback.
                val currentlySelectedDeviceName =
                    BluetoothStatusUtils.getCurrentlySelectedDeviceName() ?: return@launch

                val deviceDao =
                    DeviceDatabase.instanse.deviceLocaDatabase()
                // 选中设备的详情
                val deviceBean: DeviceBean =
                    deviceDao.queryDevice(currentlySelectedDeviceName)
                        ?: run {
                            // A selected device that is missing from the local database is handled
                            // as a mismatch.
                            equipmentDoesNotMatchCourse(match, mismatch, whetherCourse)
                            return@launch
                        }

                // 当前设备的 类型
                val tag = deviceBean.tag

                // A stored device without a tag also ends silently, with no callback.
                if (tag == null) {
                    return@launch
                } else {

                    // A match is any course tag whose id equals the device tag id. On a mismatch
                    // the user can give up or go on to the device-mismatch dialog.
                    val matchingTags = tags.filter {
                        it.id == tag.id
                    }

                    if (matchingTags.isEmpty()) {
                        childFragmentManager?.let {
                            DialogUtils.showSelectYourPreference(
                                requireActivity(),
                                viewLifecycleOwner,
                                { mismatch.invoke() },
                                { equipmentDoesNotMatchCourse(match, mismatch, whetherCourse) },
                            )
                        }
                    } else {
                        match.invoke()
                    }
                }
            }
        }
    }

    /**
     * 选择了偏好设备
     */
    fun selectKinomapPreference(
        match: () -> Unit,
        mismatch: () -> Unit,
        whetherCourse: Boolean = false
    ) {
        if (!isThereValidDeviceSelected()) {
            childFragmentManager?.let {
                DialogUtils.showSelectYourPreference(
                    requireActivity(),
                    viewLifecycleOwner,
                    { mismatch.invoke() },
                    { startKinomapCourseExercise(match, mismatch, whetherCourse) },
                )
            }
        } else {
            startKinomapCourseExercise(match, mismatch, whetherCourse)
        }
    }

    /**
     * Kinomap courses skip tag matching. Once a valid device is selected and Bluetooth is ready,
     * match runs inside a coroutine.
     */
    private fun startKinomapCourseExercise(
        match: () -> Unit,
        mismatch: () -> Unit,
        whetherCourse: Boolean = false
    ) {
        if (!isThereValidDeviceSelected()) {
            showBluetoothSearchDialog(mismatch, whetherCourse)
            return
        }

        if (!bluetoothJudgment()) {
            return
        }
        launch {
            match.invoke()
        }
    }

    /**
     * 蓝牙判断
     */
    fun bluetoothJudgment(): Boolean {
        // Permissions are checked first. If location is not granted or Bluetooth permission still
        // needs requesting, the permission dialog shows and false is returned. Otherwise, if the
        // adapter is off, the open-Bluetooth dialog shows and false is returned. At most one
        // dialog shows per call.
        if (!PermissionUtils.isGranted("LOCATION") ||
            PermissionCheckUtils.isNeedRequestBluetoothPermission()
        ) {
            DialogUtils.showBluetoothPermissionDialog(this.requireActivity(), this).show()
            return false
        } else if (!BluetoothUtils.whetherOpenBluetooth()) {
            DialogUtils.showOpenBluetoothDialog(this.requireActivity(), this).show()
            return false
        }
        return true
    }

    // 蓝牙设备搜索对话框
    var deviceSearchDialog: BluetoothSearchDialog? = null

    /**
     * 显示蓝牙设备搜索对话框
     */
    fun showBluetoothSearchDialog(mismatch: () -> Unit, whetherCourse: Boolean = false) {
        if (!bluetoothJudgment()) {
            return
        }

        // 搜索蓝牙
        childFragmentManager?.let {
            // A scan call is made on the binder before the dialog opens, with isSupportDevice,
            // which is fixed at true. The same binder is handed to the dialog, so the equipment
            // service must already be connected.
            binder.scanLeDevice(false, isSupportDevice)
            deviceSearchDialog =
                DialogUtils.showBluetoothSearchDialog(
                    requireActivity(),
                    binder,
                    whetherCourse
                )
            // The dialog is kept in a field so it remains reachable after this method returns.
            deviceSearchDialog?.showDialog(it)

            // mismatch is wired to the dialog's watch-video listener only in course flows;
            // otherwise the dialog gets no mismatch callback.
            if (whetherCourse) {
                deviceSearchDialog?.setonWatchVideoListener() {
                    mismatch.invoke()
                }
            }
        }
    }

    /**
     * 判断当前有无选中有效设备
     */
    fun isThereValidDeviceSelected(): Boolean {
        // No selected device means invalid. A cadence device is valid only if CadenceDeviceUtils
        // has a corresponding device recorded for its address. Any other selected device counts as
        // valid.
        val treadmillInfoModel =
            BluetoothStatusUtils.getCurrentlySelectedDevice() ?: return false

        if (CadenceDeviceUtils.isItCadenceDevice(treadmillInfoModel.deviceModel)) {
            val address = treadmillInfoModel.device.address

            return CadenceDeviceUtils.isThereCadenceDeviceCorrespondenceDevice(address)
        }

        return true
    }


    /**
     * 设备与课程不匹配
     */
    fun equipmentDoesNotMatchCourse(
        start: () -> Unit,
        mismatch: () -> Unit,
        whetherCourse: Boolean = false
    ) {
        // The first dialog action reopens the device search with the same mismatch and course
        // flag. The second gives up by invoking mismatch.
        DialogUtils.showDeviceMismatch(
            requireActivity(),
            viewLifecycleOwner,
            { showBluetoothSearchDialog(mismatch, whetherCourse) },
            { mismatch.invoke() },

            )
    }

    /**
     * 跳转挑战详情
     */
    fun jumChallengeDetails(
        challengeInfoBean: ChallengeDetailsBean,
        kinomapDetailsBean: KinomapDetailsBean? = null
    ) {
        // Mode 10 builds a MapChallenge warm-up that carries only the challenge. Mode 20 also
        // needs Kinomap details, whose activityId is overwritten from idStr. Any other mode, or
        // mode 20 without details, does nothing.
        if (challengeInfoBean.mode == 10) {
            challengeJump(
                WarmUpBean(TargetType.MapChallenge, 0.0, null, null, null, challengeInfoBean, null, null)
            )
        } else if (challengeInfoBean.mode == 20 && kinomapDetailsBean != null) {
            val type = TargetType.KinomapCourse
            challengeInfoBean.idStr?.let {
                // toLong throws NumberFormatException if idStr is not a plain integer string.
                kinomapDetailsBean.activityId = it.toLong()
            }
            challengeJump(
                WarmUpBean(type, 0.0, null, null, kinomapDetailsBean, challengeInfoBean, null, null)
            )
        }
    }

    /**
     * 跳转挑战
     */
    open fun challengeJump(warmUpBean: WarmUpBean) {

    }

    /************************************* 解绑蓝牙服务 *************************************************/
    /**
     * 解绑蓝牙
     */
    fun untieBluetoothService() {
        // When isDisconnect is false, the device link and the service are left running, and only
        // the binding and the receiver are released.
        if (isDisconnect) {
            if (BLEUtility.ISCONNECTED) {
                // 断开连接
                LogUtils.v("在哪里  -->   调用断开连接")
                LogUtils.v("蓝牙  -->   调用断开连接")
                // This init check matters because destroy can run before the equipment service has
                // ever connected.
                if (::binder.isInitialized) {
                    binder.unConnect()
                }
            }

            // 停止服务
            if (::binder.isInitialized) {
                // The service is stopped whenever the binder exists, even if no device was
                // connected.
                binder.stop()
            }

            BLEUtility.RUNVIEW = false
        }

        if (isBindBluetoothService) {
            // The flag is reset so a repeated call does not unbind again, since unbindService
            // throws for a connection that is not bound.
            requireActivity().unbindService(conn)
            isBindBluetoothService = false
        }

        if (openBroadcastCallback()) {
            LogUtils.v("在哪里  --> 注销广播接收器")
            requireActivity().unregisterReceiver(mGattReceiver)
        }

        System.gc()
    }


    /************************************* 踏频器服务 *************************************************/
    // 绑定踏频器蓝牙
    var isBindCadenceDeviceService: Boolean = false
    var cadenceDevicConn: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            LogUtils.v("频器  --->  踏频器服务连接监听  -->   服务连接上了")
            // This uses the same both-binders check as conn, so either connection order reaches
            // serviceBindingCompleted.
            cadenceDeviceBinder = service as CadenceDeviceService.MyBinder
            if (::binder.isInitialized && ::cadenceDeviceBinder.isInitialized) {
                serviceBindingCompleted()
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            LogUtils.v("频器  --->  踏频器服务连接监听  -->   服务断开了")
        }
    }

    /**
     * 绑定踏频器服务
     */
    fun bindCadenceDeviceService() {
        LogUtils.v("频器  --->  蓝牙服务  -->   绑定踏频器蓝牙服务")
        val intent = Intent(requireActivity(), CadenceDeviceService::class.java)
        // As with the equipment service, the bindService result decides whether
        // untieCadenceDeviceService unbinds.
        isBindCadenceDeviceService =
            requireActivity().bindService(intent, cadenceDevicConn, Context.BIND_AUTO_CREATE)
    }

    /**
     * 踏频器开始运动
     */
    fun cadenceStartExercise() {

        val userData = SpUtils.getUserInfo()
        // The stored user's weight is divided by 1000.0, e.g. 70000 gives 70.0. If parsing yields
        // null, a weight of 0.0 is passed instead.
        val loginBean = GsonUtils.fromJson(userData, UserBean::class.java)

        val weight = if (loginBean != null) {
            LogUtils.v("户外音频  --> LoginBean数据 :  $loginBean ")
            UnitUtils.divide(loginBean.weight, 1000.0)
        } else {
            0.0
        }

        // 开始运动
        cadenceDeviceBinder.startExercise(
            CadenceDevice.getDefaultDevice(
                CadenceDeviceUtils.getDeviceMetaInformation().calories,
                CadenceDeviceUtils.getDeviceMetaInformation().formula,
                CadenceDeviceUtils.getDeviceMetaInformation().model,
                CadenceDeviceUtils.getDeviceMetaInformation().wheelDia,
                weight
            )
        )
    }

    /**
     * 解绑踏频器蓝牙服务
     */
    fun untieCadenceDeviceService() {
        // This follows untieBluetoothService. The connected check reads the main device's
        // BLEUtility.ISCONNECTED flag, not a cadence-specific one.
        if (isDisconnect) {
            if (BLEUtility.ISCONNECTED) {
                // 断开连接
                LogUtils.v("频器  --->  蓝牙服务  -->   调用断开连接")
                if (::cadenceDeviceBinder.isInitialized) {
                    cadenceDeviceBinder.disconnectn()
                }
            }

            // 停止服务
            if (::cadenceDeviceBinder.isInitialized) {
                cadenceDeviceBinder.stop()
            }
        }

        if (isBindCadenceDeviceService) {
            requireActivity().unbindService(cadenceDevicConn)
            isBindCadenceDeviceService = false
        }

        System.gc()
    }


    /**
     * 运动时间不足提示对话框
     */
    var insufficientExercise: MaterialDialog? = null
    var insufficientExerciseConfirmExit: Boolean = false
    var currentSpeed: Int = 0
    /**
     * Under 60 seconds, the dialog path takes over and nothing is uploaded. For a treadmill still
     * moving while whetherToStop is set, a loading dialog shows and the method retries every 2
     * seconds with aberrant false. This loop ends only when code outside this method sets
     * currentSpeed to 0 or clears whetherToStop. Otherwise uploadExerciseRecordAfterExercise runs.
     */
    open fun uploadExerciseRecord(aberrant: Boolean = false) {
        launch {
            LogUtils.v("在哪里  --> 当前运动时间  : $exerciseTime")
            // 运动时间。
            if (showInsufficientExerciseDialog(exerciseTime, aberrant, currentSpeed)) {
                return@launch
            }

            // 是否等待 停止 减速
            if (whetherToStop && currentSpeed != 0 && LogicUtils.isTreadmill) {
                viewModel.defUI.showDialog.call()
                withContext(Dispatchers.IO) {
                    delay(2000)
                }
                uploadExerciseRecord(false)
                return@launch
            }

            uploadExerciseRecordAfterExercise()
        }
    }

    /**
     * 是否不足运动时间
     */
    fun showInsufficientExerciseDialog(
        exerciseTime: Int,
        aberrant: Boolean,
        speed: Int
    ): Boolean {
        // The speed is recorded here and read later by the waits in uploadExerciseRecord and
        // decelerate.
        currentSpeed = speed

        // 运动是否小于60秒
        if (exerciseTime < 60) {
            // The dialog is created once and reused, and after the user confirms exit it is not
            // shown again. Any time under 60 returns true, shown or not. Example: 45 seconds
            // returns true, 60 returns false.
            if (insufficientExercise == null) {
                insufficientExercise = DialogUtils.showInsufficientExercise(
                    requireActivity(),
                    aberrant,
                    viewLifecycleOwner,
                    {
                        // On confirm, a stop is sent unless the end was abnormal, and decelerate
                        // then leads to finishing the activity. On cancel, whetherToStop is
                        // cleared.
                        if (!aberrant) {
                            stopMovement()
                        }
                        insufficientExerciseConfirmExit = true
                        decelerate(aberrant)
                    },
                    {
                        whetherToStop = false
                    }
                )
            } else {
                if (!insufficientExerciseConfirmExit) {
                    insufficientExercise?.show()
                }
            }
            return true
        } else {
            return false
        }
    }

    /**
     * 执行减速
     */
    fun decelerate(aberrant: Boolean) {
        launch {
            // A non-FTMS treadmill that is still moving after a normal end is re-checked every 2
            // seconds with the loading dialog up, until currentSpeed reads 0. Then comes a stop,
            // the invalid-motion hook and a 500 ms pause. The disconnect is marked as intended, so
            // it is not flagged abnormal, before the dialog is dismissed.
            if (currentSpeed != 0 && !aberrant && LogicUtils.isTreadmill && !BaseBleService.isFtmsProtocol()) {
                viewModel.defUI.showDialog.call()
                withContext(Dispatchers.IO) {
                    delay(2000)
                }
                decelerate(aberrant)
            } else {
                stopMovement()
                invalidMotionProcessing()
                withContext(Dispatchers.IO) {
                    delay(500)
                }
                setActivelyDisconnect()
                viewModel.defUI.dismissDialog.call()
                // activity is null once the fragment is detached, and then nothing is finished.
                activity?.finish()
            }
        }
    }

    /**
     * 执行运动结束后要做的任务
     */
    open fun uploadExerciseRecordAfterExercise() {

    }


    /**
     * Both services are bound on every onStart, before super runs. The band observer inside
     * monitorHeartRateArmBandDataCallback is guarded against duplicate registration per view
     * lifecycle.
     */
    override fun onStart() {
        bindBluetoothService()
        bindCadenceDeviceService()
        monitorHeartRateArmBandDataCallback()
        super.onStart()
    }

    // 已注册手环观察者的视图生命周期
    private var bandObserverOwner: LifecycleOwner? = null

    fun monitorHeartRateArmBandDataCallback() {
        // The database lookup runs in a coroutine while the observer below is registered at once.
        // Until the lookup finishes, mWirelessDevice keeps its previous value, false at first, and
        // band heart rate is not forwarded. Any missing piece leaves the flag unchanged.
        launch {
            val currentlySelectedDeviceName =
                BluetoothStatusUtils.getCurrentlySelectedDeviceName() ?: return@launch

            val deviceDao =
                DeviceDatabase.instanse.deviceLocaDatabase()
            // 选中设备的详情
            val deviceBean: DeviceBean =
                deviceDao.queryDevice(currentlySelectedDeviceName) ?: return@launch

            mWirelessDevice = deviceBean.control?.wirelessDevice ?: return@launch
        }


        // Band heart rate is forwarded only when the band reports SUCCESS, the device is wireless
        // and the main binder is set. The observer is added once per view lifecycle.
        if (bandObserverOwner === viewLifecycleOwner) return
        bandObserverOwner = viewLifecycleOwner
        HeartRateWatchBandServiceUtils.heartRateWatchBandBean.observe(viewLifecycleOwner, Observer {
            if (it.deviceConnectionStatus === HeartRateWatchBandDeviceeStatusEnum.SUCCESS) {
                if (mWirelessDevice) {
                    // 将 手环设备的 心率值 发送到 无线设备上去
                    if (::binder.isInitialized) {
                        // The band's heart rate is sent through the current mTreadmillState to the
                        // bound device.
                        BlueToothSendData.sendHeartRateData(
                            binder,
                            mTreadmillState,
                            it.dataReturned.heartRate
                        )
                    }
                }
            }
        })
    }

    /**
     * 心率过滤
     */
    fun heartRateFiltering(heartRate: Int): Int {
        // When the band is connected and has a value, its heart rate replaces the device reading.
        // Otherwise the input is returned. Example: a device reading of 0 with the band at 128
        // returns 128.
        if (HeartRateWatchBandServiceUtils.isConnectionSuccessful()) {
            // 将心率值进行判断，然后显示到界面
            HeartRateWatchBandServiceUtils.heartRateWatchBandBean.value?.run {
                return dataReturned.heartRate
            }
        }
        return heartRate
    }

    /**
     * A finishing activity is torn down in onPause, which unbinds the services and removes the
     * receiver early. onDestroy calls destroy again, and the flag makes that second call do
     * nothing.
     */
    override fun onPause() {
        super.onPause()
        //当前页面是否销毁
        if (activity?.isFinishing == true) {
            destroy()
        }
    }

    override fun onDestroy() {
        destroy()
        super.onDestroy()
    }

    // 是否销毁_解绑服务
    private var isDestroyed = false

    /**
     * 销毁
     */
    private fun destroy() {
        // The guard makes the two teardown calls run at most once per fragment instance. Nothing
        // in this class resets isDestroyed.
        if (isDestroyed) {
            return
        }


        // 解绑蓝牙服务
        untieBluetoothService()
        // 解绑踏频器服务
        untieCadenceDeviceService()

        isDestroyed = true
    }
}
