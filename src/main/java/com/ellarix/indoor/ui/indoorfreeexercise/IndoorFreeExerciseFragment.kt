/*
 * Runs a free, target-less indoor workout screen for a connected fitness device. It loads the
 * selected device's stored record to set units, control ranges and which values show. It then
 * updates heart rate, sport data and the top figure from the device callbacks, and a repeating
 * coroutine sends pending changes from the control panel to the device every half second. Buttons,
 * system back, cool-down end and motion states all lead into the inherited start, pause and stop
 * calls and into the record upload. A successful upload disconnects Bluetooth, stops the device
 * and opens the results page. Once exercise time reaches 60, every data refresh also saves a
 * cached record.
 */
package com.ellarix.indoor.ui.indoorfreeexercise

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.bluetooth.bean.CadenceCallbackData
import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.enuma.sunny.SportsProgramModeType
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.bluetooth.type.HeartRateWatchBandDeviceeStatusEnum
import com.ellarix.bluetooth.utils.LogicUtils
import com.ellarix.bluetooth.utils.SunnyBluetoothUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.enum_.IndoorLogEventEnum
import com.ellarix.common.enumtype.MotionStateType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.bean.HeartRateListBean
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.ConversionUnitTool
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.ProgramModeUtils
import com.ellarix.common.utils.buriedpointutils.PredefinedBuriedPointUtils
import com.ellarix.common.view.HJProgressButton
import com.ellarix.common.view.ScaleTransitionPagerTitleBgView
import com.ellarix.indoor.databinding.FragmentIndoorFreeExerciseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class IndoorFreeExerciseFragment : BaseBluetoothFragment<IndoorFreeExerciseViewModel, FragmentIndoorFreeExerciseBinding>() {


    /**
     * Stays false until getDeviceInformation reads the device record, so speeds and the top value
     * are shown as non-metric until then.
     */
    var isMetric = false
    /**
     * Timestamp of the last heart-rate sample kept; starting at 0 means the first band sample with
     * a timestamp of 3 or more is accepted.
     */
    private var heartRateTimeStamps:Long=0;

    companion object {
        fun newInstance() = IndoorFreeExerciseFragment()
    }

    /**
     * Created only when initMagicIndicator runs; it stays null for devices with no positive
     * control range, and switchPage then skips the tab update.
     */
    var mFramentContainerHelper: FragmentContainerHelper? = null
    /**
     * Empty until the device record loads; it is the name reported from onDestroy.
     */
    var mDeviceName: String = ""

    override fun layoutResource(): Int {
        return com.ellarix.indoor.R.layout.fragment_indoor_free_exercise
    }

    override fun viewModelClass(): Class<IndoorFreeExerciseViewModel> {
        return IndoorFreeExerciseViewModel::class.java
    }

    /**
     * The control loop starts here, before initData loads the device ranges; until then the
     * control view presumably holds no changes, so early passes send nothing.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        initEquipmentControlView()
        buttonDisplayRules()
        updateSpecialDeviceUi()
    }

    /**
     * On a staircase machine in program or custom-program mode, the distance figure is hidden and
     * the program gear view is shown instead; deviceDataExpansionChange later moves that gear view
     * through the segments.
     */
    fun updateSpecialDeviceUi(){
        if (LogicUtils.isSunnyStaircaseMachine){
            if (SunnyBluetoothUtils.modeSportConfigurationBean.mode == SportsProgramModeType.PROGRAM_MODE || SunnyBluetoothUtils.modeSportConfigurationBean.mode == SportsProgramModeType.CUSTOMIZE_PROGRAM){
                 dataBinding.distance.visibility = View.INVISIBLE
                 dataBinding.distanceCompany.visibility = View.INVISIBLE
                 dataBinding.programGearView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 按鈕顯示规则
     */
    private fun buttonDisplayRules() {
        var isTreadmill=LogicUtils.isTreadmill
        // Devices whose running state cannot be read get only the bicycle stop controls;
        // movementStatusInterfaceChanges checks bicycleStop visibility and then leaves these
        // buttons alone.
        if (LogicUtils.isNoDeviceStateDevice){
           dataBinding.pause.visibility = View.GONE
            dataBinding.start.visibility = View.GONE
            dataBinding.stop.visibility = View.GONE
            dataBinding.stopIv.visibility = View.GONE
            dataBinding.longPressStop.visibility = View.GONE
            dataBinding.bicycleStop.visibility = View.VISIBLE
            dataBinding.bicycleStopIv.visibility = View.VISIBLE
            dataBinding.longPressBicycleStop.visibility = View.VISIBLE
        }
    }

    private fun getDeviceInformation() {
        launch {
            // Without a selected device name the coroutine ends here, so units, ranges and
            // displayed fields keep their defaults.
            val deviceName = BluetoothStatusUtils.getCurrentlySelectedDeviceName() ?:return@launch
            val deviceBean = DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(deviceName)
            deviceBean?.let {
                LogUtils.v("在哪里  -->   设备信息-->  $deviceBean")
                LogUtils.v("在哪里  -->   设备信息-->  ${deviceBean.isMetric()}")
                LogUtils.v("在哪里  -->   是否为无线设备-->  ${deviceBean.control?.wirelessDevice}")

                var isMetricS= deviceBean.isMetric() //单位
                isMetric = isMetricS
                // Redraws the top figure as zero once isMetric is known, so the unit label matches
                // the device before the first data arrives.
                updateTopViewable(dataValue = NumberFormattingUtils.distanceConversion(0.0).toDouble())
                mDeviceName=deviceBean.name?:""
                viewModel.setBasicInformation(deviceBean.id)
                val control = deviceBean.control
                // Each max value is clamped at 0 and a missing value becomes 0; for example a
                // reported incline of -3 or null gives maxIncline 0, while min values are taken as
                // stored.
                val maxIncline = (control?.incline?.let { if (it > 0) it else 0 }) ?: 0
                val minIncline = (control?.minIncline?.let { it }) ?: 0
                var spee = (control?.speed?.let { if (it > 0) it else 0.0 }) ?: 0.0
                val minSpeed = (control?.minSpeed?.let { it }) ?: 0.0
                val minResistance = (control?.minResistance?.let { it }) ?: 0
                val maxResistance = (control?.maxResistance?.let { if (it > 0) it else 0 }) ?: 0
                val minSpeedLvl = (control?.minSpeedLvl?.let { it }) ?: 0
                val maxSpeedLvl = (control?.maxSpeedLvl?.let { if (it > 0) it else 0 }) ?: 0
                // The control ranges and the Data/Control tab strip are set up only if the device
                // reports at least one positive maximum; otherwise there is no tab to reach the
                // control view.
                if (maxIncline > 0 || spee > 0 || maxResistance > 0||maxSpeedLvl>0 ) {
                    dataBinding.equipmentControlView.settingValueRange(
                        maxSpeed = spee,
                        minSpeed = minSpeed,
                        maxSlope = maxIncline,
                        minSlope = minIncline,
                        maxResistance = maxResistance,
                        minResistance = minResistance,
                        isMetric = isMetric,
                        control = deviceBean.control
                    )
                    initMagicIndicator()
                    // Special program modes still get the control ranges, but the tab strip is
                    // made invisible so the user cannot switch to the controls.
                    if (ProgramModeUtils.whetherSpecialModeDoesNotDisplayControls()) {
                        dataBinding.magicIndicator.visibility = View.INVISIBLE
                    }
                }
                dataBinding.sportsInformationView.setControl(deviceBean.control)
                deviceBean.viewable?.apply {
                    dataBinding.sportsInformationView.setDisplayedData(
                        viewable = this,
                        warmUpBean = WarmUpBean(TargetType.FreeMovement),
                        isMetric = isMetric
                    )
                }
            }
        }
    }

    /**
     * 初始化设备控制view
     */
    private fun initEquipmentControlView() {
        loop()
    }

    fun loop() {
        launch {
            withContext(Dispatchers.IO) {
                delay(500)
            }
            // A non-empty change list means the user touched that control since the last pass; if
            // all four are empty, nothing is sent and no event is logged.
            if (dataBinding.equipmentControlView.changeSpeedList.size > 0 || dataBinding.equipmentControlView.changeInclineList.size > 0 || dataBinding.equipmentControlView.changeResistanceList.size > 0 ||dataBinding.equipmentControlView.changeSpeedGradeList.size>0) {
                logEvent(IndoorLogEventEnum.INDOOR_FREE_CONTROL_CLICK.value)
                /**
                 * 修改速度 坡度
                 */
                setMovementSpeed(
                    dataBinding.equipmentControlView.changeSpeed,
                    dataBinding.equipmentControlView.changeIncline,
                    isMetric,
                    dataBinding.equipmentControlView.changeSpeedList.size > 0,
                    dataBinding.equipmentControlView.changeInclineList.size > 0
                )
                /**
                 * 修改阻力
                 */
                setExerciseResistance(
                    dataBinding.equipmentControlView.currentResistance,
                    dataBinding.equipmentControlView.changeResistance,
                    dataBinding.equipmentControlView.changeResistanceList.size > 0
                )

                if (dataBinding.equipmentControlView.changeSpeedGradeList.size>0){
                    setMovementSpeedGrade(dataBinding.equipmentControlView.changeSpeedGrade)
                }
                // Clearing the change lists after sending makes sure that the same adjustment is
                // not sent again on the next pass.
                dataBinding.equipmentControlView.resetModificationInformation()
            }

            // Each pass launches the next one, so polling repeats about every 500 ms for as long
            // as the coroutine scope allows.
            loop()
        }
    }

    /**
     * 数据和控制 顶部的 view
     */
    private fun initMagicIndicator() {
        var tabList = arrayListOf(
            StringUtils.getString(R.string.workout_free_record_data),
            StringUtils.getString(R.string.workout_free_record_control)
        )
        // The helper is bound to the indicator so switchPage can move the underline; it must exist
        // before a tab is clicked.
        mFramentContainerHelper = FragmentContainerHelper(dataBinding.magicIndicator)
        //使用适配器模式
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val scaleTransitionPagerTitleView = ScaleTransitionPagerTitleBgView(context)

                scaleTransitionPagerTitleView.normalColor =
                    ColorUtils.getColor(R.color.color_a4adb4)
                scaleTransitionPagerTitleView.selectedColor = ColorUtils.getColor(R.color.white)
                scaleTransitionPagerTitleView.text = tabList[index]
                scaleTransitionPagerTitleView.typeface = Typeface.DEFAULT_BOLD
                scaleTransitionPagerTitleView.textSize = 20f
                // Tab index 0 is the data page and 1 the control page; switchPage uses the same
                // numbering.
                scaleTransitionPagerTitleView.setOnClickListener {
                    switchPage(index)
                }
                return scaleTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at the fixed 72 dp width set below rather than
                // the width of the title.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                linePagerIndicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                linePagerIndicator.lineWidth = SizeUtils.dp2px(72f).toFloat()
                linePagerIndicator.roundRadius = SizeUtils.dp2px(2f).toFloat()
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                linePagerIndicator.yOffset = UIUtil.dip2px(context, 0.0).toFloat()
                linePagerIndicator.setColors(ColorUtils.getColor(R.color.color_ee4343))
                return linePagerIndicator
            }

        })
        dataBinding.magicIndicator.setNavigator(commonNavigator)
    }

    /**
     * 切换顶部 数据和控制
     */
    fun switchPage(index: Int) {

        // Any index other than 0 shows the control view, so the two pages are never visible at the
        // same time.
        if (index == 0) {
            dataBinding.displayParent.visibility = View.VISIBLE
            dataBinding.equipmentControlView.visibility = View.GONE
        } else {
            dataBinding.displayParent.visibility = View.GONE
            dataBinding.equipmentControlView.visibility = View.VISIBLE
        }
        mFramentContainerHelper?.handlePageSelected(index)
    }

    override fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.back, this)
        ClickUtils.expandClickArea(dataBinding.back, ConvertUtils.dp2px(10f))
        ClickUtils.applySingleDebouncing(dataBinding.pause, this)
        ClickUtils.applySingleDebouncing(dataBinding.start, this)
        // With this callback enabled, the system back key never closes the screen directly; it
        // always goes through backArrow.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                backArrow()
            }
        })
        // Finishing the progress button runs stop(); cancelling it only logs.
        dataBinding.stop.setListener(object : HJProgressButton.ProgressButtonFinishCallback {
            override fun onFinish() {
                LogUtils.v("11111  --> onFinish")
                stop()
            }

            override fun onCancel() {
                LogUtils.v("11111  -->  onCancel")
            }
        })

        dataBinding.bicycleStop.setListener(object : HJProgressButton.ProgressButtonFinishCallback {
            override fun onFinish() {//车表暂停
                LogUtils.v("在哪里  --> 车表暂停")
                // The flag is raised before stopExercise, so for these devices the record is
                // always uploaded when the button finishes.
                whetherToStop = true
                stopExercise()
            }

            override fun onCancel() {
                LogUtils.v("11111  -->  onCancel")
            }
        })

        dataBinding.equipmentControlView.setDirectionListener { isForward ->
            setMotionDirection(isForward)
        }

        dataBinding.equipmentControlView.setModeListener { runningOrWalkingMode ->
            sunnyModeSwitching(runningOrWalkingMode)
        }
        // The end of cool-down uploads the record with the same argument used for the END and
        // UNUSUAL device states.
        dataBinding.coolingDownView.setEndListener {
            uploadExerciseRecord(true)
        }

    }

    /**
     * 停止
     */
    fun stop() {
        // For these three electric-control kinds the flag is raised first, so stopExercise
        // proceeds; other devices reach stopExercise with whatever value the flag already had, and
        // the flag is raised afterwards.
        if (LogicUtils.isSunnyElectricControlMiniBike || LogicUtils.isSunnyElectricControlMiniElliptical || LogicUtils.isSunnyElectricControStaircaseMachine){
            whetherToStop = true
        }
            stopExercise()
            whetherToStop = true
    }

    /**
     * 返回按键
     */
    fun backArrow() {
        logEvent(IndoorLogEventEnum.INDOOR_FREE_RETURN_CLICK.value)
        // On a treadmill or these two mini devices, back while the pause button shows first
        // returns to the data tab and pauses; when already paused it only shows the quit hint, and
        // the screen stays open.
        if (LogicUtils.isTreadmill || LogicUtils.isSunnyElectricControlMiniBike||LogicUtils.isSunnyElectricControlMiniElliptical){
            if (dataBinding.pause.visibility == View.VISIBLE) {
                switchPage(0)
                pauseExercise()
                return
            } else {
                ToastUtils.showShort(StringUtils.getString(R.string.workout_free_record_quit_tips))
            }
        }
        // Devices without a readable state get the same quit hint; other device kinds only log the
        // return event.
        if (LogicUtils.isNoDeviceStateDevice){
            bicycleBack()
        }

    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            //返回按钮
            dataBinding.back.id -> {
                backArrow()
            }
            //暂停按钮
            dataBinding.pause.id -> {
                pauseExercise()
            }
            //开始按钮
            dataBinding.start.id -> {
                resumeMovement()
            }
        }
    }

    /**
     * 暂停
     */
    fun pauseExercise() {
        pauseMovement()//暂停
    }

    /**
     * stop 停止
     */
    fun stopExercise() {
        // Nothing happens until the stop flag is set. The device is told to stop only once
        // exercise time reaches 60, but the record upload is attempted either way.
        if (whetherToStop) {
            if (dataBinding.sportsInformationView.exerciseTime >= 60) {
                stopMovement()
            }
            LogUtils.v("在哪里  --> 停止运动")
            uploadExerciseRecord()
        }
    }

    /**
     * 运动状态界面变化
     * @param movement Boolean 运动状态
     */
    fun movementStatusInterfaceChanges(movement: Boolean) {
        // Devices with the bicycle stop controls keep their fixed layout whatever the motion
        // state.
        if (dataBinding.bicycleStop.visibility==View.VISIBLE){
            LogUtils.v("在哪里  -->  运动状态界面变化  --> 不可控制")
        }else if (movement && dataBinding.pause.visibility != View.VISIBLE) {
            LogUtils.v("在哪里  -->  运动状态界面变化  --> 开始")
            dataBinding.pause.visibility = View.VISIBLE
            dataBinding.start.visibility = View.GONE
            dataBinding.stop.visibility = View.GONE
            dataBinding.stopIv.visibility = View.GONE
            dataBinding.longPressStop.visibility = View.GONE
        } else if (!movement && dataBinding.pause.visibility != View.GONE) {
            LogUtils.v("在哪里  -->  运动状态界面变化  --> 暂停")
            dataBinding.pause.visibility = View.GONE
            dataBinding.start.visibility = View.VISIBLE
            dataBinding.stop.visibility = View.VISIBLE
            dataBinding.stopIv.visibility = View.VISIBLE
            dataBinding.longPressStop.visibility = View.VISIBLE
        } else {
            LogUtils.v("在哪里  -->  运动状态界面变化  --> 未处理")
        }

    }

    override fun initData() {
        getDeviceInformation()
    }

    override fun initDataListener() {
        //运动记录 保存成功
        viewModel.indoorSportsUploadResult.observe(
            viewLifecycleOwner
        ) {
            // On a successful upload: disconnect, stop the device, wait 500 ms, then open the
            // results page with the upload result and close the activity.
            launch {
                setActivelyDisconnect()//主动断开蓝牙
                stopMovement(true)
                withContext(Dispatchers.IO) {
                    delay(500)
                }
                RrouterIndoorModuleJump.jumpIndoorSportsResultsPageActivity(it)
                activity?.finish()
            }
        }
        viewModel.endCampaignWithoutInternet.observe(viewLifecycleOwner) {
            // With no fragment manager the fragment is not attached, so the dialog is skipped.
            if (fragmentManager == null) {
                return@observe
            }
            DialogUtils.showAgainRequestNetworkDialog (
                requireActivity(),
                viewLifecycleOwner,
                {
                    // The first dialog choice exits without saving: disconnect, stop, wait, then
                    // close.
                    launch {
                        setActivelyDisconnect()//主动断开蓝牙
                        stopMovement(true)//结束运动
                        withContext(Dispatchers.IO) {
                            delay(500)
                        }
                        activity?.finish()
                    }
                },
                {
                    // The second choice clears the request flag and then retries the upload.
                    viewModel.isRequesting = false
                    uploadExerciseRecordAfterExercise()
                })
        }
        HeartRateWatchBandServiceUtils.heartRateWatchBandBean.observe(viewLifecycleOwner) {
            if (it.deviceConnectionStatus== HeartRateWatchBandDeviceeStatusEnum.SUCCESS){
                Log.e("HeartRateWatch","heartRate:"+it.dataReturned.heartRate+",time:"+it.dataReturned.timeStamps)

                //保存当前时间的心率
                if(it.dataReturned.timeStamps-heartRateTimeStamps>=3){
                    heartRateTimeStamps=it.dataReturned.timeStamps
                    viewModel.heartRates.add(HeartRateListBean(it.dataReturned.heartRate,heartRateTimeStamps))
                }

            }
        }
    }
    /**
     * Value and unit label are chosen in the same branch order. Riding machine and bike show a
     * truncated integer count (12.7 shows 12), the staircase machine shows a height, and
     * everything else shows a distance with two decimals.
     */
    fun updateTopViewable(dataValue:Double){
        val titleValue = if (LogicUtils.isSunnyRidingMachine||LogicUtils.isSunnyBike){
            dataValue.toInt()
        }else if(LogicUtils.isSunnyStaircaseMachine){
            ConversionUnitTool.appHeightDisplay(dataValue)
        }else {
             ConversionUnitTool.twoDigitDecimalFormatting(dataValue)
        }
        SpanUtils.with(dataBinding.distance)
            .append(titleValue.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.white))
            .create()
        dataBinding.distanceCompany.text = if (LogicUtils.isSunnyRidingMachine){
            StringUtils.getString(R.string.player_data_rep_count)
        }else if (LogicUtils.isSunnyBike){
            StringUtils.getString(R.string.common_equip_step)
        }else if (LogicUtils.isSunnyStaircaseMachine){
            StringUtils.getString(R.string.common_height)+"("+ ConversionUnitTool.appHeightUnitsAbbreviations()+")"
        }else{
            ConversionUnitTool.appCompleteDistanceUnit()
        }
    }
    /**
     * 监听是否运动
     */
    override fun sportsState(state: MotionStateType) {
        LogUtils.v("在哪里  -->   设备状态-->  $state")
        when (state) {
            MotionStateType.START -> {        //开始
                movementStatusInterfaceChanges(true)
            }

            // END is acted on only while the stop button shows, which is the paused layout; while
            // running it is ignored.
            MotionStateType.END -> {
                if (dataBinding.stop.visibility==View.VISIBLE){
                    uploadExerciseRecord(true)
                }
            }

            MotionStateType.UNUSUAL -> {
                uploadExerciseRecord(true)
            }

            else -> {
                // Sunny-protocol devices upload right away on STOP. Every other remaining state
                // switches to the paused layout and calls stopExercise, which does nothing unless
                // the stop flag is already set.
                if (BaseBleService.isSunnyProtocol()&&state==MotionStateType.STOP){
                    //状态控制电子车的 特色模式
                    uploadExerciseRecord(true)
                }else{
                    movementStatusInterfaceChanges(false)

                    stopExercise()
                }
            }

        }


    }

    /**
     * 服务绑定完成回调
     */
    override fun serviceBindingCompleted() {
        // The device is started only after the service is bound, because movement commands need
        // the bound service.
        super.serviceBindingCompleted()
        startMovement()
    }


    /**
     * 刷新页面数据
     */
    override fun refreshData(
        speed: Int,
        incline: Int,
        time: Int,
        diatiance: Int,
        calroies: Int,
        steps: Int,
        heart: Int,
        param: Int,
        frequency: Int,
        watt: Int,
        isStop: Boolean
    ) {
        // The latest raw speed is kept in the inherited field, and the control view receives it
        // converted for the unit system.
        currentSpeed = speed
        dataBinding.heartRateView.updateHeartRate(heart)
        dataBinding.equipmentControlView.refreshData(
            ConversionUnitTool.displayDeviceControllerSpeed(
                isMetric,
                speed
            ), incline, param
        )
        dataBinding.sportsInformationView.refreshData(
            speed,
            time,
            diatiance,
            incline,
            heart,
            calroies,
            steps,
            param,
            frequency,
            watt,
            isStop
        )
        // A staircase machine's top figure is its height from deviceDataExpansionChange, so the
        // distance or step value from this callback is not allowed to overwrite it.
        if (!LogicUtils.isSunnyStaircaseMachine){
            val titleValue = if (LogicUtils.isSunnyRidingMachine || LogicUtils.isSunnyBike){
                dataBinding.sportsInformationView.stepsOrNumberOfPaddles.toDouble()
            }else{
                dataBinding.sportsInformationView.displayDistance
            }
            updateTopViewable(titleValue)
        }
        // Each refresh may overwrite the cached record, keeping the saved copy current once the 60
        // threshold is passed.
        uploadIndoorSaveDate()
    }


    /**
     * 刷新页面数据
     * @param data CadenceCallbackData 设备返回的运动数据
     */
    override fun refreshData(data: CadenceCallbackData) {
        dataBinding.heartRateView.updateHeartRate(data.heartRateNumerical)
        // Cadence data always shows converted total distance at the top, even for devices whose
        // other path shows steps or height.
        updateTopViewable(ConversionUnitTool.appDistanceDisplay(data.totalDistance))
        dataBinding.sportsInformationView.refreshData(data)
        uploadIndoorSaveDate()
    }

    /**
     * 运动结束后 保存运动记录
     */
    override fun uploadExerciseRecordAfterExercise() {
        // The final record includes the inherited equipment error type. Its result arrives through
        // indoorSportsUploadResult or endCampaignWithoutInternet.
        val indoorSaveBean = dataBinding.sportsInformationView.endOfExercise(equipmentErrortype)
        viewModel.indoorSportsUpload(indoorSaveBean)
    }

    fun bicycleBack(){
        ToastUtils.showShort(StringUtils.getString(R.string.workout_free_record_quit_tips))
    }

    /**
     * 运动时 保存运动记录
     * 运动时间达到 60 时 保存缓存运动记录
     *
     */
    private fun uploadIndoorSaveDate( ) {

          val  sportsInformationView = dataBinding.sportsInformationView
            // Below 60, no cached record is written, so very short sessions leave nothing saved.
            if (sportsInformationView.exerciseTime >= 60) {
                // The same endOfExercise builder is used for the final upload, so the cached
                // record has the same shape as the uploaded one.
                val indoorSaveBean = sportsInformationView.endOfExercise(equipmentErrortype)
                viewModel.saveExercise(indoorSaveBean)
            }

    }

    /**
     * 设备数据扩展变化
     * @param deviceData 设备返回的扩展数据
     */
    override fun deviceDataExpansionChange(deviceData: DeviceData) {
        super.deviceDataExpansionChange(deviceData)
        dataBinding.sportsInformationView.refreshDeviceDataExpansionData(deviceData)
        dataBinding.equipmentControlView.settingModeSwitching(deviceData.whetherWalkingMode())
        dataBinding.equipmentControlView .refreshDeviceDataExpansion(deviceData.speedLevel)
        dataBinding.equipmentControlView.setDirectionControlUpdate(deviceData.forwardRotation())
        dataBinding.equipmentControlView.updateDeviceModeChanges(deviceData.modeSwitch)
        if (LogicUtils.isSunnyStaircaseMachine){
            updateTopViewable(deviceData.height.toDouble())
            // A segment position of -1 is skipped; other positions are shifted down by one before
            // they go to the gear view, so 3 becomes 2.
            if (deviceData.currentSegmentPosition!=-1){
                dataBinding.programGearView.updateData(deviceData.currentSegmentPosition-1)
            }
        }
        // The cool-down view receives every status update, and its end listener uploads the
        // record.
        dataBinding.coolingDownView.refreshDeviceStatus(deviceData)
    }

    /**
     * Freegoalresults 信息上报
     */
    override fun onDestroy() {
        // The report is sent after super.onDestroy, using whatever device name was loaded, or an
        // empty name if none was.
        super.onDestroy()
        sharedFreegoalresults()
    }

    fun sharedFreegoalresults(){
        // Any exception from the report is printed and swallowed, so it cannot break fragment
        // teardown.
        try {
            PredefinedBuriedPointUtils.sharedFreegoalresults(this.mDeviceName, 1, 1)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Besides the inherited handling, any pending end-of-workout request in the view model is
     * cancelled.
     */
    override fun invalidMotionProcessing() {
        super.invalidMotionProcessing()
        viewModel.multiEndMotionCancel()
    }

    override fun openBroadcastCallback(): Boolean {
        return true
    }

    override fun isSportActivity(): Boolean {
        return true
    }
}
