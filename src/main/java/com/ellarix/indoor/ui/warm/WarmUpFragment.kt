/*
 * Shows a warm-up countdown while a Bluetooth fitness device connects, then opens the exercise
 * screen that matches the target type. initData reads the WarmUpBean and optional warm-up and
 * cool-down course details from the arguments, looks up database IDs for the selected device,
 * picks the video or plain countdown layout and starts the view model countdown.
 * serviceBindingCompleted sets connection listeners on both binders and then makes the first
 * connectDevice call. Those listeners retry within a small budget, record the connection time and
 * set isConnected. Either the countdown reaching zero or the start button then calls
 * startExercise, and both that path and back() report connection tracking points before
 * disconnecting.
 */
package com.ellarix.indoor.ui.warm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.bluetooth.Utility
import com.ellarix.bluetooth.utils.BLEUtility
import com.ellarix.bluetooth.utils.BluetoothUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.dialog.BluetoothSearchDialog
import com.ellarix.common.enum_.IndoorLogEventEnum
import com.ellarix.common.enumtype.OutdoorSportsModeType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.network.utils.RrouterOutdoorModuleJump
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.BuriedPointUtils
import com.ellarix.common.utils.CadenceDeviceUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.utils.buriedpointutils.ChallengeBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.CourseDetailBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.IndoorBuriedPointUtils
import com.ellarix.indoor.databinding.FragmentWarmUpBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSize

class WarmUpFragment : BaseBluetoothFragment<WarmUpViewModel, FragmentWarmUpBinding>() {

    companion object {
        /**
         * initData reads the optional keys "WarmUpBean", "WarmUpCourseBean" and
         * "CoolDownCourseBean" from this bundle; any absent key leaves its field null.
         */
        fun newInstance(bundle: Bundle) =
            WarmUpFragment().apply {
                arguments = bundle
            }
    }

    var warmUpBean: WarmUpBean? = null
    /**
     * Set only by the two connect listeners and cleared by showOutdoorModeExceptionDialog; while
     * it is false, startExercise stops with a toast and the 10 s timeout shows its dialog.
     */
    var isConnected = false//是否连接成功
    var isOutdoor = false
    /**
     * Set by back() before it disconnects, so the disconnect callbacks that follow neither retry
     * nor show a disconnection or exception dialog.
     */
    var initiativeBack = false
    /**
     * If this or coolDownCoursDetails is non-null, a video course opens the list video screen with
     * both instead of the single video screen.
     */
    var warmUpCoursDetails: CourseDetails? = null
    var coolDownCoursDetails: CourseDetails? = null
    var firstDevicesAbnormal = false
    /**
     * Set in initData from the selected device's model. When the countdown reaches zero without a
     * connection, only a cadence device gets the exception dialog.
     */
    var isItCadenceDevice = false//当前设备是否是踏频器
    /**
     * cumulativeNumberOfConnections raises this before every attempt. Retries are allowed while it
     * is at most 3, which gives four attempts in all: the first one plus three automatic retries.
     */
    var numberConnections = 0//连接次数
    /**
     * Set once the 10 s timeout dialog is shown, which blocks further automatic reconnects in
     * isNeedReconnect; the dialog's rescan action clears it again.
     */
    var deviceConnectionTimedOut = false
    /**
     * screenTime() in milliseconds divided by 1000 and kept as a string, e.g. 2350 becomes "2.35";
     * it is reported only while isConnected is true.
     */
    var connectionSuccessSeconds = ""//设备连接成功秒
    /**
     * Stays 0 until the database lookup started in initData completes, and is reported as "0" if a
     * tracking point is sent before then.
     */
    var currentDeviceId = 0L//当前设备ID
    /**
     * A value of 0 means no paired device ID was found, and it is reported as null.
     */
    var frequencyTapSelectionDeviceId = 0L//当前踏频器选定的跑步机ID

    override fun layoutResource() = com.ellarix.indoor.R.layout.fragment_warm_up
    override fun openBroadcastCallback() = true
    override fun isOpenNewDesignSize() = true
    override fun viewModelClass() = WarmUpViewModel::class.java
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
    }

    override fun initViewListener() {
        // Single debouncing drops rapid repeat taps, so back() or startExercise cannot run twice
        // from one burst of taps; this fragment is the click listener.
        ClickUtils.applySingleDebouncing(dataBinding.back, this)
        ClickUtils.expandClickArea(dataBinding.back, ConvertUtils.dp2px(10f))
        ClickUtils.applySingleDebouncing(dataBinding.withFriends, this)
        ClickUtils.applySingleDebouncing(dataBinding.startRightNow, this)
        // Registered with this fragment as lifecycle owner, so the system back press takes the
        // same back() path as the on-screen button.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                LogUtils.v("在哪里  -->   点击物理返回")
                back()
            }
        })
    }

    /**
     * The order matters here. The tracking point is reported while isConnected still shows the
     * real state, and initiativeBack is set before disconnecting so the callbacks this triggers
     * are treated as a deliberate exit.
     */
    fun back() {
        viewModel.multiEndMotionCancel()
        reportMotionConnectionBuriedPoints()
        logEvent(IndoorLogEventEnum.INDOOR_WARMUP_RETURN.value)
        LogUtils.v("在哪里  -->   调用back()")
        initiativeBack = true
        setActivelyDisconnect()
        disconnectConnection(true)
        requireActivity().finish()
    }


    /**
     * 视频播放
     */
    fun initVideoPlayer(url: String?) {
        // A null or empty URL leaves the player untouched. initData only calls this when the
        // warm-up URL is non-empty.
        if (url.isNullOrEmpty()) return
        val detailPlayer = dataBinding.detailPlayer
        detailPlayer.apply {
            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                    LogUtils.v("在哪里  --> 开始加载  : $url")
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    LogUtils.v("在哪里  --> 加载成功  : $url")
                    // When the clip is ready, the cover is hidden and the URL is loaded into it,
                    // so onAutoComplete can show the cover again once playback ends.
                    dataBinding.cover.visibility = View.GONE
                    url?.run { dataBinding.cover.loadBannerByGlide(url) }

                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    LogUtils.v("在哪里  --> 视频播放完成")
                    dataBinding.cover.visibility = View.VISIBLE
                }

                override fun onPlayError(url: String?, vararg objects: Any?) {
                    LogUtils.v("在哪里  --> 播放错误")
                }

                override fun onComplete(url: String?, vararg objects: Any?) {
                    LogUtils.v("在哪里  --> 非正常播放完了 : $url")
                }
            })
            // The warm-up clip plays once and is not repeated.
            setLooping(false)
        }
        // In setUp, the true flag caches the clip while it plays and the title is left empty.
        // Playback starts after the callback above is attached.
        launch {
            //设置视频地址并开始播放
            detailPlayer.setUp(url, true, "")
            detailPlayer.startPlayLogic()
        }
    }


    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> back()
            dataBinding.withFriends.id -> {

            }

            dataBinding.startRightNow.id -> {
                // Tracking points are sent only when warmUpBean exists, and the course click point
                // only for video courses. startExercise runs in either case and makes its own
                // checks.
                warmUpBean?.run {
                    BuriedPointUtils.startSports(targetType)
                    challengeDetailsBean?.run { ChallengeBuriedPointUtils.challengeWarmUpClickToStart(id.toString(), screenTime()) }
                    kinomapDetailsBean?.activityId?.run { ChallengeBuriedPointUtils.challengeWarmUpClickToStart(toString(), screenTime()) }
                    courseDetails?.let { courseDetails ->
                        if (targetType == TargetType.VideoCourse) {
                            CourseDetailBuriedPointUtils.coursesIntroStartClick(courseDetails.id, screenTime())
                        }
                    }
                }
                startExercise()
            }
        }
    }

    override fun initData() {
        arguments?.run {
            // Each value is optional and a missing one leaves its field null. With a null
            // warmUpBean the layout is not switched and only the countdown starts.
            warmUpBean = getParcelable("WarmUpBean")
            getParcelable<CourseDetails>("WarmUpCourseBean")?.run { warmUpCoursDetails = this }
            getParcelable<CourseDetails>("CoolDownCourseBean")?.run { coolDownCoursDetails = this }
        }

        // isOutdoor selects which device is read here and in connectDevice's cadence check; only
        // the two outdoor target types set it.
        warmUpBean?.run { isOutdoor = targetType == TargetType.OutdoorFreeMovement || targetType == TargetType.OutdoorTargetMovement }

        // A cadence device needs two lookups, one for its own ID and one for the ID of its paired
        // device, while any other device needs only its own. The lookups run in coroutines, so a
        // tracking point sent early may still carry 0.
        BluetoothStatusUtils.getCurrentlySelectedDevice(isOutdoor)?.run {
            if (CadenceDeviceUtils.isItCadenceDevice(deviceModel)) {
                isItCadenceDevice = true
                //查询数据库中踏频器的设备ID
                launch {
                    deviceModel?.let { model ->
                        DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(model)?.let { saveCurrentDeviceId(it.id) }
                    }
                }
                // The paired device is found from the cadence device's Bluetooth address.
                var address = this@run.device.address

                //判断是否有踏频器配套的跑步机
                CadenceDeviceUtils.getCadenceDeviceCorrespondenceDevice(address, isOutdoor)?.run {
                    //查询数据库中踏频器配套的跑步机的设备ID
                    launch {
                        deviceModel?.let { model ->
                            DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(model)?.let { saveFrequencyTapSelectionDeviceId(it.id) }
                        }
                    }
                }
            } else launch {
                //查询数据库中跑步机的设备ID
                deviceModel?.let { model ->
                    DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(model)?.let { saveCurrentDeviceId(it.id) }
                }
            }
        }

        warmUpBean?.run {
            // The video layout is used only for a video course that has a non-empty warm-up URL.
            // The early return skips the startCountdown call at the end, so each path starts the
            // countdown exactly once.
            if (targetType == TargetType.VideoCourse && !courseDetails?.warmupUrl.isNullOrEmpty()) {
                dataBinding.detailPlayer.visibility = View.VISIBLE
                dataBinding.playerProgress.visibility = View.VISIBLE
                dataBinding.playerProgressBg.visibility = View.VISIBLE
                dataBinding.playerDescription.visibility = View.VISIBLE
                dataBinding.cover.visibility = View.VISIBLE
                dataBinding.weeklyGoalProgress.visibility = View.GONE
                dataBinding.description.visibility = View.GONE
                dataBinding.deviceConnectionInstructions.visibility = View.GONE
                initVideoPlayer(courseDetails?.warmupUrl)
                viewModel.startCountdown()
                return
            }
            // Without the video, the countdown progress, the text countdown and the connection
            // hint are shown instead.
            dataBinding.detailPlayer.visibility = View.GONE
            dataBinding.playerProgress.visibility = View.GONE
            dataBinding.playerProgressBg.visibility = View.GONE
            dataBinding.playerDescription.visibility = View.GONE
            dataBinding.weeklyGoalProgress.visibility = View.VISIBLE
            dataBinding.description.visibility = View.VISIBLE
            dataBinding.deviceConnectionInstructions.visibility = View.VISIBLE
        }

        viewModel.startCountdown()
    }

    override fun initDataListener() {
        // Each tick updates both layouts. At zero, a connected device starts the exercise, and an
        // unconnected cadence device hides the switch view and gets the exception dialog. An
        // unconnected device of any other kind gets no action here.
        viewModel.countdown.observe(viewLifecycleOwner) { countdown ->
            updateCountdownStatus(countdown)
            if (countdown == 0 && isConnected) startExercise() else if (countdown == 0 && !isConnected && isItCadenceDevice) {
                dataBinding.cadenceSwitchModeView.hideYourself()
                showOutdoorModeExceptionDialog()
            }
        }
    }

    /**
     * 更新倒计时状态
     */
    fun updateCountdownStatus(timeLeft: Int) {
        // Both progress views take the remaining seconds directly, whichever one is visible. For
        // example, 12 shows a large "12", a smaller "s" and then the remainder label on the next
        // line; the video overlay uses smaller sizes.
        dataBinding.weeklyGoalProgress.progress = timeLeft
        dataBinding.playerProgress.progress = timeLeft
        SpanUtils.with(dataBinding.description).append(timeLeft.toString()).setFontSize(42, true).append("s").setFontSize(36, true)
            .append("\n").append(getString(R.string.remainder)).setFontSize(12, true).create()

        SpanUtils.with(dataBinding.playerDescription).append(timeLeft.toString()).setFontSize(18, true).append("s").setFontSize(8, true)
            .append("\n").append(getString(R.string.remainder)).setFontSize(6, true).create()
    }

    /**
     * 设备连接
     */
    fun deviceConnected() {
        // Called through launch from the main connect listener. It marks the search dialog as
        // connected, swaps the connecting indicator for a tick and enables the start button.
        BluetoothSearchDialog.setIsConectedDevice(true)
        dataBinding.connectingIv.setImageResource(R.drawable.ic_tick)
        dataBinding.connectingTv.visibility = View.GONE
        dataBinding.connectingRound.setImageResource(R.drawable.ic_connection_bluetooth)
        dataBinding.startRightNow.apply {
            // Bounds must be set because setCompoundDrawables, unlike its intrinsic-bounds
            // variant, uses each drawable's own bounds.
            val drawable = resources.getDrawable(R.drawable.ic_continue)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            setCompoundDrawables(null, drawable, null, null)
            isEnabled = true
        }
        launch {
            //查询绑定的设备
            BluetoothStatusUtils.getCurrentlySelectedDevice()?.run {
                deviceModel?.run {
                    // Cadence devices stop here, so connectMyDevice is sent only for other
                    // devices, with the database ID that matches the selected device's model.
                    if (CadenceDeviceUtils.isItCadenceDevice(this)) return@launch
                    val deviceLocaDatabase = DeviceDatabase.instanse.deviceLocaDatabase()
                    deviceLocaDatabase.queryDevice(this)?.let { deviceBean ->
                        LogUtils.v("在哪里  -->   设备信息-->  $deviceBean")
                        viewModel.connectMyDevice(deviceBean.id)
                    }
                }
            }
        }
    }

    /**
     * 获取蓝牙连接
     */
    fun connectDevice() {
        //如果此次选择的设备是踏频器，做踏频器连接逻辑
        BluetoothStatusUtils.getCurrentlySelectedDevice(isOutdoor)?.run {
            // A cadence device connects through cadenceDeviceBinder by address after scanning
            // stops, and the attempt is counted. This path never schedules the 10 s timeout.
            if (CadenceDeviceUtils.isItCadenceDevice(device.name)) {
                cadenceDeviceBinder.scanLeDevice(false)
                cumulativeNumberOfConnections()
                cadenceDeviceBinder.connectDevice(this.device.address, true)
                return
            }
        }

        // Scanning is stopped before the connect call below, which also passes the user's profile
        // values to the device.
        binder.scanLeDevice(false, isSupportDevice)
        // When no device is selected, only a toast is shown and no attempt is counted.
        BluetoothStatusUtils.getCurrentlySelectedDevice()?.run {
            // Each profile value falls back to a default when the stored user info or the field is
            // missing: uid "0", weight "60", height "170", age "26" and sex "0". The weight is
            // converted from grams to kilograms. Gender 1 is sent as "0" and any other non-null
            // value as "1".
            val userInfo = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
            val uid = userInfo?.uid?.toString() ?: "0"
            val weight = userInfo?.weight?.run { UnitUtils.gramsToKilograms(this) }?.toString() ?: "60"
            val height = userInfo?.height?.toString() ?: "170"
            val age = userInfo?.birthday?.run { TimeEnhanceUtils.calculateAge(this) }?.toString() ?: "26"
            val sex = userInfo?.gender?.let { if (it == 1) "0" else "1" } ?: "0"
            // The timeout is scheduled only before the first attempt, so retries do not stack
            // extra dialogs. The rescan action resets the count to 0, so its attempt schedules a
            // new one.
            if (numberConnections == 0) deviceConnectionTimedOut()
            cumulativeNumberOfConnections()
            binder.connectDevice(device.address, true, uid, weight, height, age, sex)
            Utility.blue_address = device.address
        } ?: ToastUtils.showShort(StringUtils.getString(R.string.select_device_Start))
    }

    /**
     * 设备连接超时
     */
    fun deviceConnectionTimedOut() {
        // Waits 10 s without blocking the main thread. If the device is still unconnected and the
        // fragment is attached, the no-device dialog appears and deviceConnectionTimedOut stops
        // any pending retries. Rescan restarts the countdown and connects from scratch, while OK
        // closes the activity.
        launch {
            //等待设备连接
            withContext(Dispatchers.IO) { delay(10_000) }
            if (!isConnected) fragmentManager?.run {
                DialogUtils.showNoAvaliableDevicesDialog(requireActivity()).apply {
                    setRescanListener {
                        viewModel.countdownAgain()
                        numberConnections = 0
                        deviceConnectionTimedOut = false
                        connectDevice()
                    }
                    setAvailableOkListener {
                        dismiss()
                        this@WarmUpFragment.requireActivity().finish()
                    }
                    showDialog(this@run)
                }
                deviceConnectionTimedOut = true
                LogUtils.v("在哪里  --> 设备连接超时")
            }
        }
    }

    /**
     * 跳转到锻炼页面
     */
    private fun startExercise() {
        // Each check returns early with a toast. To leave this screen, the device must be
        // connected and all of these BLEUtility status flags must be clear.
        if (!isConnected) return ToastUtils.showShort("设备未连接")
        if (BLEUtility.IS_RUNNING) return ToastUtils.showShort("请先停止设备!")
        if (BLEUtility.IS_STATUS_SAFETY) return ToastUtils.showShort("安全开关已脱落，请恢复正常!")
        if (BLEUtility.IS_STATUS_STUDY) return ToastUtils.showShort("设备禁止启动!")
        if (BLEUtility.IS_STATUS_ERRO) return ToastUtils.showShort("设备故障!")


        // The report is sent before disconnectConnection so that it reflects the connection made
        // on this screen.
        reportMotionConnectionBuriedPoints()
        disconnectConnection(false)

        // Each target type opens its own screen and then finishes the hosting activity. Both
        // outdoor types open the biking-with-equipment mode. Types without their own branch, such
        // as Distance or Time, go to the indoor target screen with the bean.
        warmUpBean?.run {
            when (targetType) {
                //免费锻炼
                TargetType.FreeMovement -> {
                    RrouterIndoorModuleJump.jumpIndoorFreeExerciseActivity()
                    activity?.finish()
                }

                //视频课程
                TargetType.VideoCourse -> {
                    warmUpBean?.run {
                        // If neither the warm-up nor the cool-down details are present, the single
                        // video screen opens. If either one is present, the list video screen
                        // opens with both.
                        if (warmUpCoursDetails == null && coolDownCoursDetails == null) RrouterCourseModuleJump.jumpVideoSportsActivity(this) else RrouterCourseModuleJump.jumpListVideoSportsActivity(this, warmUpCoursDetails, coolDownCoursDetails)
                        activity?.finish()
                    }
                }
                //第三方课程
                TargetType.KinomapCourse -> {
                    warmUpBean?.run {
                        RrouterCourseModuleJump.jumpVideoSportsActivity(this)
                        activity?.finish()
                    }
                }

                //地图挑战
                TargetType.MapChallenge -> {
                    warmUpBean?.run {
                        RrouterOutdoorModuleJump.jumpOutdoorChallengeActivity(this)
                        activity?.finish()
                    }
                }
                //户外自由锻炼
                TargetType.OutdoorFreeMovement -> {
                    RrouterOutdoorModuleJump.jumpOutdoorFreedomActivity(OutdoorSportsModeType.BIKING_HAVE_EQUIPMENT)
                    activity?.finish()
                }
                //户外目标锻炼
                TargetType.OutdoorTargetMovement -> {
                    RrouterOutdoorModuleJump.jumpOutdoorTargetActivity(OutdoorSportsModeType.BIKING_HAVE_EQUIPMENT)
                    activity?.finish()
                }

                else -> {
                    RrouterIndoorModuleJump.jumpIndoortTargetActivity(this)
                    activity?.finish()
                }
            }
        }
    }

    /**
     * 重置连接次数
     */
    fun resetConnections() {
        // Called before a deliberate reconnect, after a mode switch or the exception dialog's
        // retry, so that reconnect gets the full retry budget again.
        numberConnections = 0
    }

    /**
     * 累计连接次数
     */
    fun cumulativeNumberOfConnections() {
        // The count is raised by the pre-increment inside the log string, so removing the log line
        // would stop the counting.
        LogUtils.v("在哪里  -->   累计连接次数-->  ${++numberConnections}")
    }

    /**
     * @return  总连接次数小于等于3次
     */
    fun isStillConnected(): Boolean {
        // Returns true for counts 0 to 3. The count rises before each attempt, so the fourth
        // failed attempt (count 4) ends automatic retries.
        return numberConnections <= 3
    }

    /**
     * @param isConnect 当前连接状态
     * @return 是否需要重新连接,总连接次数小于等于3次  并且  当前未连接  并且  isDisconnect()  并且 非主动返回  并且 未连接超时
     */
    fun isNeedReconnect(isConnect: Boolean): Boolean {
        // All five conditions must hold: budget left, this callback reports a disconnect, the
        // inherited isDisconnect is set, the user has not left through back(), and the 10 s
        // timeout has not fired.
        return isStillConnected() && !isConnect && isDisconnect && !initiativeBack && !deviceConnectionTimedOut
    }


    override fun serviceBindingCompleted() {
        // Checked in order: first a retry if isNeedReconnect allows one. Next, a drop after a
        // successful connection that did not come from back() shows the disconnection dialog
        // without changing isConnected. Otherwise the reported state is stored, and on success the
        // time is saved, the model and serial are copied to Utility and the UI is updated through
        // launch.
        binder.setConnectDeviceLister { isConnect ->
            LogUtils.v("在哪里  --> 设备连接监听 -- > 连接次数: $numberConnections    是否需要重新连接: ${isStillConnected()}    连接状态: $isConnect    是否断开连接: ${isDisconnect}    主动返回:$initiativeBack")
            if (isNeedReconnect(isConnect)) {
                LogUtils.v("在哪里  --> 设备连接监听 -- >  connectDevice")
                connectDevice()
                return@setConnectDeviceLister
            }
            if (!isConnect && !initiativeBack && isConnected) {
                launch { getDeviceDisconnectionPrompt() }
                LogUtils.v("在哪里  --> 设备连接监听 -- >  getDeviceDisconnectionPrompt")
                return@setConnectDeviceLister
            }

            isConnected = isConnect
            if (isConnect) saveDeviceConnectionSuccessTime()

            if (isConnect) {
                LogUtils.v("在哪里  --> 设备连接监听 -- >  成功")
                BLEUtility.ISCONNECTED = true
                //查询绑定的设备
                BluetoothStatusUtils.getCurrentlySelectedDevice()?.run {
                    Utility.model = model
                    Utility.serial = serial
                }
                launch { deviceConnected() }
            }

        }

        // Follows the same order as the main listener, with two differences. A disconnect during a
        // mode switch resets the budget and reconnects, and any other disconnect not caused by
        // back() leads to the exception dialog, which clears isConnected.
        cadenceDeviceBinder.setConnectDeviceLister { cadenceIsConnect ->
            LogUtils.v("踏频器  --> 设备连接监听 -- > 连接次数: $numberConnections    是否需要重新连接: ${isStillConnected()}    连接状态: $cadenceIsConnect    是否断开连接: ${isDisconnect}    主动返回:$initiativeBack")
            if (isNeedReconnect(cadenceIsConnect)) {
                LogUtils.v("踏频器  --> 设备连接监听 -- >  connectDevice")
                connectDevice()
                return@setConnectDeviceLister
            }

            // A mode switch reports this branch with cadenceIsConnect false. The retry budget is
            // reset so the reconnect after the switch gets the full set of attempts.
            if (dataBinding.cadenceSwitchModeView.isWhetherModelBeingSwitched() && !cadenceIsConnect) {
                LogUtils.v("踏频器1  --> 设备连接监听 -- >  正在切换模式的断开")
                resetConnections()
                connectDevice()
                return@setConnectDeviceLister
            }


            // Reached when no retry applies, for example after the fourth failed attempt or when
            // isDisconnect is false.
            if (!cadenceIsConnect && !initiativeBack) {
                LogUtils.v("踏频器1  --> 设备连接监听 -- >  连接异常")
                launch {
                    dataBinding.cadenceSwitchModeView.hideYourself()
                    showOutdoorModeExceptionDialog()
                }
                return@setConnectDeviceLister
            }

            isConnected = cadenceIsConnect
            if (cadenceIsConnect) saveDeviceConnectionSuccessTime()
            if (cadenceIsConnect) {
                BLEUtility.ISCONNECTED = true
                LogUtils.v("踏频器1  --> 设备连接监听 -- >  成功")
                //标记已连接设备
                launch { BluetoothSearchDialog.setIsConectedDevice(true) }
            }
        }

        // Cadence data is only logged. Mode changes go through launch to applyCadenceSwitchMode.
        cadenceDeviceBinder.setCadenceCallbackLister { data ->
            LogUtils.v("在哪里  --> 踏频器数据  --->   ${data.toString()}")
        }
        cadenceDeviceBinder.setCadenceModelCallbackLister { mode ->
            LogUtils.v("踏频器1  --> 踏频器模式  --->   $mode")
            launch { applyCadenceSwitchMode(mode) }
        }

        // Both listeners are set before this first attempt, so its result reaches them.
        connectDevice()
    }


    /**
     * 获取设备断开提示
     */
    fun getDeviceDisconnectionPrompt() {
        // The countdown is cancelled first, so reaching zero cannot start the exercise behind the
        // dialog. If the fragment is detached nothing is shown; otherwise the dialog's action
        // finishes the activity.
        viewModel.cancelCountdown()
        val message = if (BluetoothUtils.whetherOpenBluetooth()) StringUtils.getString(R.string.workout_end_disconnect_note) else StringUtils.getString(R.string.workout_end_disconnect_note)
        if (fragmentManager == null) return
        DialogUtils.showEquipmentDisconnectedDialog(requireActivity()) { requireActivity().finish() }
    }

    /**
     * Clears isConnected, so neither the countdown nor the start button can proceed. Of the two
     * dialog callbacks, the first finishes the activity; the trailing one shows the switch view
     * again, resets the budget and reconnects.
     */
    fun showOutdoorModeExceptionDialog() {
        isConnected = false
        if (fragmentManager == null) return
        DialogUtils.showOutdoorModeExceptionDialog(requireActivity(), { activity?.finish() }) {
            dataBinding.cadenceSwitchModeView.showYourself()
            resetConnections()
            connectDevice()
        }
    }

    override fun equipmentAbnormal(abnormalPrompt: String) {
    }

    /**
     * The warm-up video pauses and resumes together with the fragment.
     */
    override fun onPause() {
        super.onPause()
        dataBinding.detailPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.detailPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases this player, then all GSY players, then clears the switch view.
        dataBinding.detailPlayer.release()
        GSYVideoManager.releaseAllVideos()
        dataBinding.cadenceSwitchModeView.onCleared()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // On tablets, AutoSize adapts the activity's density based on width before the view is
        // inflated, so the layout is measured with the adapted density.
        if (DeviceUtils.isTablet()) activity?.run { AutoSize.autoConvertDensity(this, 575f, true) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * 保存设备连接成功秒
     */
    fun saveDeviceConnectionSuccessTime() {
        connectionSuccessSeconds = (screenTime() / 1000.0).toString()
    }

    /**
     * 保存当前设备的ID
     */
    fun saveCurrentDeviceId(deviceId: Long) {
        currentDeviceId = deviceId
    }

    /**
     * 保存当前踏频器选定的跑步机设备ID
     */
    fun saveFrequencyTapSelectionDeviceId(deviceId: Long) {
        frequencyTapSelectionDeviceId = deviceId
    }

    /**
     * 上报运动相关连接埋点
     */
    fun reportMotionConnectionBuriedPoints(){
        // Nothing is reported without warmUpBean. The result is "1" or "0", the success time is
        // sent only when connected, and a paired ID of 0 is sent as null. The locals shadow the
        // fields of the same names.
        warmUpBean?.run{
            val connectionResult = if (isConnected) "1" else "0"//连接结果（1=成功; 0=失败）
            val connectionSuccessSeconds =if (isConnected) connectionSuccessSeconds else null//设备连接成功耗时
            val currentDeviceId = currentDeviceId.toString()//当前设备ID
            val frequencyTapSelectionDeviceId = if (frequencyTapSelectionDeviceId==0L) null else frequencyTapSelectionDeviceId.toString()//踏频器自动连接设备ID
            // Indoor types, including video courses, go to the indoor report with a flag for free
            // movement. The outdoor types go to the outdoor report without the paired ID. Any
            // other type, such as MapChallenge, reports nothing.
            when (targetType) {
                TargetType.FreeMovement,TargetType.Distance,TargetType.Time,TargetType.Calories,TargetType.Height,TargetType.VideoCourse,TargetType.KinomapCourse-> IndoorBuriedPointUtils.indoorConnectResult(connectionResult,connectionSuccessSeconds ,currentDeviceId,frequencyTapSelectionDeviceId,targetType== TargetType.FreeMovement)
                TargetType.OutdoorFreeMovement,TargetType.OutdoorTargetMovement-> IndoorBuriedPointUtils.outdoorConnectResult(connectionResult,connectionSuccessSeconds ,currentDeviceId,targetType== TargetType.OutdoorFreeMovement)
                else ->{
                }
            }
        }
    }
}
