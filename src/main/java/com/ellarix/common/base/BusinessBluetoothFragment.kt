/*
 * Turns Bluetooth callbacks from a fitness device and a cadence sensor into workout state changes
 * and data updates for a subclass screen. When the service binds, serviceBindingCompleted
 * registers listeners on binder and cadenceDeviceBinder. Data callbacks post a motion-state
 * message to handler and, in coroutines, push filtered values through refreshData and
 * updateHeartRate unless a stop command has been sent. The handler drops repeated states, passes
 * each new one to sportsState and remembers it in deviceState. Disconnects and error packets end
 * the workout once, guarded by the abnormalEndOfExercise flag and activelyDisconnect, and report
 * through the abstract abnormalEndOfExercise(String).
 */
package com.ellarix.common.base

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.bluetooth.DeviceType
import com.ellarix.bluetooth.bean.CadenceDevice
import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.bluetooth.type.SunnyDeviceStateEnum
import com.ellarix.bluetooth.utils.LogicUtils
import com.ellarix.common.R
import com.ellarix.common.enumtype.EquipmentErrorType
import com.ellarix.common.enumtype.MotionStateType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.CadenceDeviceUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.UnitUtils
import kotlinx.coroutines.launch

//蓝牙服务连接
abstract class BusinessBluetoothFragment<ViewModelT : BaseViewModel, DataBindingT : ViewDataBinding>
    : BaseBluetoothFragment<ViewModelT, DataBindingT>(), View.OnClickListener {

    /**
     * Prefix for the log lines written by this fragment's Bluetooth callbacks.
     */
    val TAG = "蓝牙服务绑定的业务片段"

    //最后一次更新设备状态
    var deviceState: MotionStateType = MotionStateType.UNUSUAL

    //是否控制课程：   当控制设备运行设置课程的时候传true
    @set:JvmName("setIsControlCourse")
    var isControlCourse = false

    //设备运动时长
    var rquipmentRuntime: Long = 0


    /**
     * 设备状态 接收处理
     */
    @SuppressLint("HandlerLeak")
    val handler: Handler = Handler(object : Handler.Callback {
        // Runs for each state message posted by the data callbacks and always returns false; since
        // the Handler is built with a callback, Handler.handleMessage then also runs, and it is
        // not overridden here.
        override fun handleMessage(message: Message): Boolean {

            //骑行机设备不在此处理状态
            if (LogicUtils.deviceType == DeviceType.Bicycle) {
                // For Bicycle devices no state is passed on, so deviceState keeps its last value.
                return false
            }
            // Only a change of state reaches sportsState: a stream of running packets each posts
            // START, but only the first one after, say, PAUSE triggers sportsState(START), and the
            // rest stop here.
            if (deviceState != MotionStateType.getType(message.what)) {
                val motionStateType = MotionStateType.getType(message.what)
                sportsState(motionStateType)
                // deviceState is updated after sportsState returns, so during that call it still
                // holds the previous state.
                deviceState = MotionStateType.getType(message.what)
            }
            return false
        }
    })


    /**
     * 设备蓝牙连接状态
     * @param connect Boolean true：连接成功  false：连接断开
     */
    override fun deviceBluetoothConnectionStatusChanges(connect: Boolean) {
        launch {
            if (!connect) {
                // Both guards keep the abnormal end to a single report: a disconnect the app
                // requested is ignored, and once an abnormal end has been reported, later
                // disconnects from either binder do nothing; connect == true is not handled here.
                if (!activelyDisconnect && !abnormalEndOfExercise) {
                    //运动数据处理
                    //主动设置设备异常
                    equipmentErrortype = EquipmentErrorType.BluetoothDisconnected
                    //强制停机
                    currentSpeed = 0
                    //运动异常结束
                    val defaultException =
                        StringUtils.getString(R.string.workout_end_disconnect_note)
                    // The subclass is told first, with the generic disconnect note.
                    // sportsState(UNUSUAL) is then called directly, not through handler, so
                    // deviceState keeps its last value and the Bicycle check is not applied.
                    abnormalEndOfExercise(defaultException)
                    //更改设备状态
                    sportsState(MotionStateType.UNUSUAL)
                    // Set only after the subclass callback and the state change have run.
                    abnormalEndOfExercise = true
                }
            }
        }
    }


    /**
     * 设备数据广播回调
     */
    override fun openBroadcastCallback(): Boolean {
        return true
    }


    /**
     * 服务绑定状态回调
     */
    override fun serviceBindingCompleted() {

        //设备连接状态监听
        binder.setConnectDeviceLister { connect: Boolean ->
            LogUtils.v("$TAG -- > 设备连接监听 $connect")
            // Main-device connection changes share this path with the cadence sensor, so a
            // disconnect of either one can end the workout.
            deviceBluetoothConnectionStatusChanges(connect)
        }


        //设备数据监听
        binder.setNewDataLister(object : BaseBleService.onNewDataCallbackLister {
            /**
             * 暂停状态
             * @param speed Int  当前速度
             * @param incline Int  当前坡度
             * @param time Int  运动时间
             * @param diatiance Int  当前距离
             * @param calroies Int  当前卡路里
             * @param steps Int  当前步数
             * @param heart Int  当前心率
             * @param param Int  当前阻力
             */
            override fun statusPause(speed: Int, incline: Int, time: Int, diatiance: Int, calroies: Int, steps: Int, heart: Int, param: Int) {
                LogUtils.v(" $TAG -->  蓝牙  --> 暂停状态 -->" +
                        " 速度:$speed" +
                        "    坡度:$incline" +
                        "    时间:$time" +
                        "    距离:$diatiance" +
                        "    卡路里:$calroies" +
                        "    步数:$steps" +
                        "    心率:$heart" +
                        "    当前阻力:$param" +
                        " ")

                // Message.obtain takes a pooled message; only what is set, holding the
                // MotionStateType value that handleMessage maps back with getType.
                handler.sendMessage(Message.obtain().apply {
                    what = MotionStateType.PAUSE.value
                })

                // Once whetherSendStopCommand is set, pause packets still change the state but no
                // longer update the data. frequency and watt are sent as 0 because this callback
                // receives neither.
                launch {
                    //是否发送停机指令
                    if (!whetherSendStopCommand) {
                        // time is passed through pptimizeTimeData and heart through
                        // heartRateFiltering before refreshData; the same filtered heart value
                        // then goes to updateHeartRate.
                        refreshData(
                            speed = speed, incline = incline, time = pptimizeTimeData(time),
                            diatiance = diatiance, calroies = calroies, steps = steps,
                            heart = heartRateFiltering(heart),
                            param = param,
                            frequency = 0,
                            watt = 0
                        )

                        updateHeartRate(heartRateFiltering(heart))
                    }
                }


            }

            /**
             * 停机完成状态
             * @param speed Int  当前速度
             * @param incline Int  当前坡度
             * @param time Int  运动时间
             * @param diatiance Int  当前距离
             * @param calroies Int  当前卡路里
             * @param steps Int  当前步数
             * @param heart Int  当前心率
             * @param param Int  当前阻力
             */
            override fun statusStop(speed: Int, incline: Int, time: Int, diatiance: Int, calroies: Int, steps: Int, heart: Int, param: Int) {
                LogUtils.v(" $TAG -->  蓝牙  --> 状态停止 -->" +
                        " 速度:$speed" +
                        "    坡度:$incline" +
                        "    时间:$time" +
                        "    距离:$diatiance" +
                        "    卡路里:$calroies" +
                        "    步数:$steps" +
                        "    心率:$heart" +
                        "    当前阻力:$param" +
                        " ")
                // A stop packet maps to STOP, the same state statusEnd posts.
                handler.sendMessage(Message.obtain().apply {
                    what = MotionStateType.STOP.value
                })
                // Unlike pause and running, a stop packet refreshes data with isStop = true
                // and does not push a heart-rate update.
                launch {
                    //是否发送停机指令
                    if (!whetherSendStopCommand) {
                        refreshData(
                            speed = speed, incline = incline, time = pptimizeTimeData(time),
                            diatiance = diatiance, calroies = calroies, steps = steps,
                            heart = heartRateFiltering(heart),
                            param = param,
                            frequency = 0,
                            watt = 0,
                            isStop = true
                        )
                    }

                }
            }

            /**
             * 待机
             */
            override fun statusNormal() {
                LogUtils.v(" $TAG -->  蓝牙  --> 待机状态")
                launch {
                    // Speed is zeroed inside a coroutine, so it runs after this callback returns,
                    // whether or not END is sent.
                    currentSpeed = (0)
                }
                //已开始运动或控制课程中进入待机时，结束运动
                if ((whetherSendStartCommand && !activelyDisconnect) || (isControlCourse && (deviceState.value == MotionStateType.PAUSE.value || rquipmentRuntime > 0))) {
                    // END is posted in two cases: a start command was sent and the disconnect was
                    // not requested; or a course is being controlled and either the last
                    // dispatched state was PAUSE or a running packet stored a time above zero. For
                    // example, while controlling a course with deviceState PAUSE and
                    // rquipmentRuntime 0, END is still sent.
                    handler.sendMessage(Message.obtain().apply {
                        what = MotionStateType.END.value
                    })
                }
            }


            /**
             * 减速已停机状态（还未返回到待机）
             * @param speed Int  当前速度
             * @param incline Int  当前坡度
             * @param time Int  运动时间
             * @param diatiance Int  当前距离
             * @param calroies Int  当前卡路里
             * @param steps Int  当前步数
             * @param heart Int  当前心率
             * @param param Int  当前阻力
             */
            override fun statusEnd(speed: Int, incline: Int, time: Int, diatiance: Int, calroies: Int, steps: Int, heart: Int, param: Int) {
                LogUtils.v(" $TAG -->  蓝牙  --> 减速已停机状态（还未返回到待机）")
                // The packet for a finished deceleration counts as STOP, so a stop packet that
                // follows is dropped by the handler's duplicate check; the data values of this
                // packet are not used.
                handler.sendMessage(Message.obtain().apply {
                    what = MotionStateType.STOP.value
                })


            }

            /**
             * 系统运动数据
             * @param time Int  时间
             * @param diatiance Int  距离
             * @param calroies Int  热量
             * @param steps Int  步数
             */
            override fun sysSportData(time: Int, diatiance: Int, calroies: Int, steps: Int) {
                // Only logged; these totals never reach refreshData.
                LogUtils.v(" $TAG -->  蓝牙  --> " +
                        "运动数据")

            }

            /**
             * 倒计时的状态
             * @param time Int  倒计时时间
             */
            override fun statusStart(time: Int) {
                LogUtils.v(" $TAG -->  蓝牙  --> " +
                        "倒计时的状态")
                // The countdown before the workout starts is dispatched as COUNTDOWN.
                handler.sendMessage(Message.obtain().apply {
                    what = MotionStateType.COUNTDOWN.value
                })
            }

            /**
             * 运行中状态
             * @param speed Int  当前速度
             * @param incline Int  当前坡度
             * @param time Int  运动时间
             * @param diatiance Int  当前距离
             * @param calroies Int  当前卡路里
             * @param steps Int  当前步数
             * @param heart Int  当前心率
             * @param param Int  当前阻力
             * @param frequency Int  当前频率
             * @param watt Int  功率
             */
            override fun statusRunning(speed: Int,
                                       incline: Int,
                                       time: Int,
                                       diatiance: Int,
                                       calroies: Int,
                                       steps: Int,
                                       heart: Int,
                                       param: Int,
                                       frequency: Int,
                                       watt: Int) {
                // Unlike pause and stop, the whole running callback runs inside the coroutine,
                // including posting START.
                launch {
                    LogUtils.v(" $TAG -->  蓝牙  --> 运行中状态")
                    LogUtils.v(" $TAG -->  设备数据监听 -->" +
                            " 速度:$speed" +
                            "    坡度:$incline" +
                            "    时间:$time" +
                            "    距离:$diatiance" +
                            "    卡路里:$calroies" +
                            "    步数:$steps" +
                            "    心率:$heart" +
                            "    当前阻力:$param" +
                            "     当前频率:$frequency" +
                            "   当前瓦特: $watt")
                    handler.sendMessage(Message.obtain().apply {
                        what = MotionStateType.START.value
                    })
                    //关闭状态不再处理数据
                    if (!whetherSendStopCommand) {
                        // Running packets are the only ones that pass real frequency and watt
                        // values.
                        refreshData(
                            speed = speed, incline = incline, time = pptimizeTimeData(time),
                            diatiance = diatiance, calroies = calroies, steps = steps,
                            heart = heartRateFiltering(heart),
                            param = param,
                            frequency = frequency,
                            watt = watt
                        )
                        // Stores the raw device time, not the pptimizeTimeData result;
                        // statusNormal reads it to decide whether a controlled course has begun.
                        rquipmentRuntime = time.toLong()
                        //更新心率
                        updateHeartRate(heartRateFiltering(heart))
                    }
                }
            }

            /**
             * 错误状态
             * @param title String 错误类型
             * @param err String 错误明细
             */
            override fun statusError(title: String?, err: String?) {
                launch {
                    LogUtils.v("$TAG -->  蓝牙  --> 状态错误  $title   $err")
                    //强制停机
                    currentSpeed = (0)
                    //更改故障类型
                    equipmentErrortype = EquipmentErrorType.Unknown
                    // The error type starts as Unknown and is then narrowed by substring checks on
                    // err. The equipment-failure check runs second, so if err contains both texts,
                    // EquipmentFailureState wins.
                    err?.let {
                        if (!it.isNullOrEmpty() && err.contains("安全开关脱落")) {
                            //更改设备异常错误为安全开关脱落
                            equipmentErrortype = EquipmentErrorType.SafetyValveFallsOff
                        }
                    }

                    // Compares against the name returned by
                    // SunnyDeviceStateEnum.EquipmentFailureState.getDeviceStateName().
                    err?.let {
                        if (!it.isNullOrEmpty() && err.contains(SunnyDeviceStateEnum.EquipmentFailureState.getDeviceStateName())) {
                            //更改设备异常错误为：设备故障状态
                            equipmentErrortype = EquipmentErrorType.EquipmentFailureState
                        }
                    }


                    // The abnormal end is reported only during a started workout or a controlled
                    // course, and only once. Speed and error type above are set in every case.
                    if (!abnormalEndOfExercise && !activelyDisconnect && (whetherSendStartCommand || isControlCourse)) {
                        var defaultException =
                            StringUtils.getString(R.string.workout_end_disconnect_note)
                        // A null or blank err falls back to the generic disconnect note, so the
                        // subclass always gets a message.
                        if (err != null && !err.isBlank()) {
                            defaultException = err
                        }
                        abnormalEndOfExercise(defaultException)
                        // Unlike the disconnect path, UNUSUAL goes through handler here. It is
                        // dropped if deviceState is already UNUSUAL, which is also its initial
                        // value.
                        handler.sendMessage(Message.obtain().apply {
                            what = MotionStateType.UNUSUAL.value
                        })
                        abnormalEndOfExercise = true
                    }
                }

            }

            /*
            * 设备模式扩展
            * */
            override fun deviceDataExpansion(deviceData: DeviceData) {
                launch {
                    LogUtils.v(TAG + " -->  蓝牙  --> 设备模式  " + deviceData.deviceMode)
                    // Mode data is passed to deviceDataExpansionChange unchanged.
                    deviceDataExpansionChange(deviceData)
                }
            }
        })

        //踏频器设备连接状态监听
        cadenceDeviceBinder.setConnectDeviceLister { connect ->
            LogUtils.v("在哪里  --> 踏频器数据" + " -- > 设备连接监听 $connect  ${activelyDisconnect} ")
            // A cadence-sensor disconnect uses the same path and the same once-only guard as the
            // main device.
            deviceBluetoothConnectionStatusChanges(connect)
        }

        //踏频器设备数据监听
        cadenceDeviceBinder.setCadenceCallbackLister { running ->
            LogUtils.v("在哪里  --> 踏频器数据" + "  --->   ${running}")
            launch {
                //关闭状态不再处理数据
                if (!whetherSendStopCommand) {
                    // The heart rate in the cadence record is replaced with heartRateFiltering(0)
                    // before it is shown and refreshed, so the record's own value is not used.
                    running.heartRateNumerical = heartRateFiltering(0)
                    updateHeartRate(running.heartRateNumerical)
                    // This refreshData overload takes the whole record rather than separate
                    // fields.
                    refreshData(running)
                }
            }

        }

        // Runs after all listeners are registered, so data from the workout started here already
        // has receivers.
        if (whetherStartExerciseAutomatically()) {
            //开启运动
            startExercise()
        }

        // The buzzer-sound query is sent only when the service uses FTMS and the device is a
        // treadmill.
        launch {
            //查询提示音
            if (BaseBleService.isFtmsProtocol() && LogicUtils.isTreadmill) buzzerSoundStatusQuery()
        }


    }


    /**
     * 开启运动
     */
    fun startExercise() {
        // startMovement runs before the cadence binder is started; resetCadenceData repeats only
        // the cadence part.
        startMovement(); //开启一场运动
        // User info is read as JSON from SpUtils. If it does not parse to a UserBean, weight falls
        // back to 0.0.
        val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        // The weight passed on is userBean.weight run through UnitUtils.divide with 1000.0.
        val weight = if (userBean != null) UnitUtils.divide(userBean.weight, 1000.0) else 0.0
        // getDeviceMetaInformation is called once per field, four times in all.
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
     * 踏频器变化重置数据
     */

    fun resetCadenceData() {
        // Uses the same weight rule as startExercise.
        val userBeanList = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        val weight =
            if (userBeanList != null) UnitUtils.divide(userBeanList.weight, 1000.0) else 0.0
        // Starts the cadence binder again with fresh metadata and weight, but does not call
        // startMovement.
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
     * 更新心率数据
     */
    abstract fun updateHeartRate(heart: Int)

    /**
     * 运动异常结束
     */
    abstract fun abnormalEndOfExercise(exceptionInformation: String)


    /**
     * 是否自动开启运动
     */
    open fun whetherStartExerciseAutomatically(): Boolean {
        // By default the workout starts as soon as the service binds. Return false to start it
        // later with startExercise.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears queued state messages so that handleMessage does not call sportsState after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
