/*
 * Runs the goal-based indoor workout screen: it starts movement once the Bluetooth service is
 * bound, feeds each device data callback into the view model and the display views, and shows the
 * countdown for whichever target type the view model holds. Device limits are read from the local
 * database to set up the control panel. A 500 ms polling loop then sends panel changes to the
 * device. Motion-state callbacks, the goal-reached flag and the stop buttons converge on
 * stopExercise and uploadExerciseRecord, which share the whetherToStop flag. When the upload
 * result arrives, the screen opens the results page and finishes the activity.
 */
package com.ellarix.indoor.ui.indoorttarget

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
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
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.bluetooth.bean.CadenceCallbackData
import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.bluetooth.type.HeartRateWatchBandDeviceeStatusEnum
import com.ellarix.bluetooth.utils.LogicUtils
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.db.DeviceBean
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.db.Viewable
import com.ellarix.common.enum_.IndoorLogEventEnum
import com.ellarix.common.enumtype.MotionStateType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.bean.HeartRateListBean
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.ConversionUnitTool
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.utils.ProgramModeUtils
import com.ellarix.common.utils.buriedpointutils.PredefinedBuriedPointUtils
import com.ellarix.common.view.ScaleTransitionPagerTitleBgView
import com.ellarix.common.view.HJProgressButton
import com.ellarix.indoor.databinding.FragmentIndoortTargetBinding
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

class IndoortTargetFragment : BaseBluetoothFragment<IndoortTargetViewModel, FragmentIndoortTargetBinding>() {

    /**
     * Stays false until getDeviceInformation reads the selected device, so callbacks arriving
     * before that lookup finishes format values as non-metric.
     */
    var isMetric = false;

    /**
     * Created only in initMagicIndicator, which runs only when the device reports a positive
     * control limit; pageSwitching therefore calls it null-safely.
     */
    var mFramentContainerHelper: FragmentContainerHelper? = null;

    //保存设备名字
    var mDeviceName = ""
    /**
     * Timestamp of the last heart-rate sample kept, used to drop samples that arrive less than 3
     * timestamp units after it.
     */
    private var heartRateTimeStamps = 0L

    companion object {
        /**
         * The bundle is expected to carry a WarmUpBean parcelable under "WarmUpBean", which is
         * read by both initData and getDeviceInformation.
         */
        fun newInstance(bundle: Bundle): IndoortTargetFragment {
            return IndoortTargetFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun layoutResource(): Int {
        return com.ellarix.indoor.R.layout.fragment_indoort_target
    }

    override fun viewModelClass(): Class<IndoortTargetViewModel> {
        return IndoortTargetViewModel::class.java
    }

    /**
     * The polling loop starts here, before any device limits are known; until then the panel's
     * change lists are read but nothing is sent.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        initEquipmentControlView()
        buttonDisplayRules()
    }

    //按钮显示规则
    fun buttonDisplayRules() {
        if (LogicUtils.isTreadmill) {

        }
        // Devices without state reporting get only the long-press bicycle stop controls, with
        // pause, start and the normal stop hidden; movementStatusInterfaceChanges then leaves
        // these buttons alone.
        if (LogicUtils.isNoDeviceStateDevice) {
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

    fun getDeviceInformation() {
        // Runs as a coroutine because the device query goes to the local database; it exits
        // silently when no device is selected or the device is not stored.
        launch {
            val currentlySelectedDeviceName =
                BluetoothStatusUtils.getCurrentlySelectedDeviceName()
                    ?: return@launch
            val deviceLocaDatabase =
                DeviceDatabase.instanse.deviceLocaDatabase()
            val queryDevice: DeviceBean? = deviceLocaDatabase.queryDevice(
                currentlySelectedDeviceName
            )
            if (queryDevice != null) {
                LogUtils.v("在哪里  -->   设备信息-->  $queryDevice")
                LogUtils.v("在哪里  -->   设备信息-->  " + queryDevice.isMetric())
                isMetric = queryDevice.isMetric();
                // Resets the distance to 0.0 so the distance observer redraws the countdown from
                // zero for the newly loaded device.
                viewModel.distanceMeter.postValue(0.0)
                mDeviceName = queryDevice.name ?: ""
                viewModel.setBasicInformation(queryDevice.id)
                // A null or non-positive limit becomes 0, so, for example, an incline of -2 counts
                // as "no incline control" in the test below.
                val incline =
                    if (queryDevice.control?.incline == null || queryDevice.control?.incline!! <= 0 ) 0 else queryDevice.control?.incline!!
                val minIncline = queryDevice.control?.minIncline ?: 0
                val speed =
                    if (queryDevice.control?.speed == null || queryDevice.control?.speed!! <= 0) 0.0 else queryDevice.control?.speed!!
                val minSpeed = queryDevice.control?.minSpeed ?: 0.0
                val minResistance = queryDevice.control?.minResistance ?: 0
                val maxResistance =
                    if (queryDevice.control?.maxResistance == null || queryDevice.control?.maxResistance!! <= 0 ) 0 else queryDevice.control?.maxResistance!!
                val minSpeedLvl = queryDevice.control?.minSpeedLvl ?: 0
                val maxSpeedLvl =
                    if (queryDevice.control?.maxSpeedLvl == null || queryDevice.control?.maxSpeedLvl!! <= 0) 0 else queryDevice.control?.maxSpeedLvl!!
                // The Data/Control tabs are built only when at least one of incline, speed,
                // resistance or speed level has a positive limit; otherwise the indicator stays
                // empty and the control panel cannot be reached.
                if (incline > 0 || speed > 0 || maxResistance > 0 || maxSpeedLvl > 0) {
                    dataBinding.equipmentControlView.settingValueRange(
                        speed,
                        minSpeed,
                        incline,
                        minIncline,
                        maxResistance,
                        minResistance,
                        isMetric,
                        queryDevice.control
                    )
                    initMagicIndicator()
                    // In the special program modes the tabs are made invisible but keep their
                    // layout space, so the screen stays on the data page.
                    if (ProgramModeUtils.whetherSpecialModeDoesNotDisplayControls()) {
                        dataBinding.magicIndicator.visibility = View.INVISIBLE
                    }
                }
                // The control is passed on before the early returns below, so it is set even when
                // viewable data or the WarmUpBean is missing.
                dataBinding.sportsInformationView.setControl(queryDevice.control)
                val viewable: List<Viewable> = queryDevice.viewable ?: return@launch
                val warmUpBean = arguments?.getParcelable<WarmUpBean>("WarmUpBean") ?: return@launch
                dataBinding.sportsInformationView.setDisplayedData(
                    viewable,
                    warmUpBean,
                    isMetric
                )
            }
        }
    }

    private fun initMagicIndicator() {
        // The order of the titles fixes the page indices: 0 is the data page and 1 is the control
        // page, matching the branches in pageSwitching.
        val mDataList = ArrayList<String>()
        mDataList.add(StringUtils.getString(com.ellarix.common.R.string.workout_free_record_data))
        mDataList.add(StringUtils.getString(com.ellarix.common.R.string.workout_free_record_control))
        mFramentContainerHelper = FragmentContainerHelper(dataBinding.magicIndicator)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleBgView(context)
                simplePagerTitleView.normalColor =
                    ColorUtils.getColor(com.ellarix.common.R.color.color_a4adb4)
                simplePagerTitleView.selectedColor =
                    ColorUtils.getColor(com.ellarix.common.R.color.white)
                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                simplePagerTitleView.textSize = 20f
                // Clicking a title switches the visible views directly; no ViewPager is involved,
                // so the helper is told about the selection by hand in pageSwitching.
                simplePagerTitleView.setOnClickListener { v -> pageSwitching(index) }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = (SizeUtils.dp2px(3f)).toFloat()
                // MODE_EXACTLY draws the line at this fixed 72dp width instead of stretching it to
                // the title width.
                indicator.lineWidth = (SizeUtils.dp2px(72f)).toFloat()
                indicator.roundRadius = (SizeUtils.dp2px(2f)).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.yOffset = UIUtil.dip2px(context, 0.0).toFloat()
                indicator.setColors(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
                return indicator
            }
        }
        dataBinding.magicIndicator.navigator = commonNavigator
    }

    fun pageSwitching(index: Int) {
        // Any index other than 0 is treated as the control page.
        if (index == 0) {
            dataBinding.displayParent.visibility = View.VISIBLE
            dataBinding.targetCountdownView.visibility = View.VISIBLE
            dataBinding.equipmentControlView.visibility = View.GONE
        } else {
            dataBinding.displayParent.visibility = View.GONE
            dataBinding.targetCountdownView.visibility = View.GONE
            dataBinding.equipmentControlView.visibility = View.VISIBLE
        }
        // Keeps the indicator's selected title and line in step with the page that was just shown.
        mFramentContainerHelper?.handlePageSelected(index)
    }


    private fun initEquipmentControlView() {
        loop()
    }

    //每500毫秒检查一次控制面板的修改并下发到设备
    fun loop() {
        // Each pass waits 500 ms, sends any pending changes and then calls loop again, so only one
        // pass is waiting at a time and changes made within a 500 ms window go out together.
        launch {
            withContext(Dispatchers.IO) {
                delay(500)
            }
            val changeSpeedList = dataBinding.equipmentControlView.changeSpeedList
            val changeResistanceList = dataBinding.equipmentControlView.changeResistanceList
            val changeInclineList = dataBinding.equipmentControlView.changeInclineList
            val changeSpeedGradeList = dataBinding.equipmentControlView.changeSpeedGradeList
            if (changeSpeedList.size > 0 || changeInclineList.size > 0 || changeResistanceList.size > 0||changeSpeedGradeList.size>0) {
                logEvent(IndoorLogEventEnum.INDOOR_GOAL_CONTROL_CLICK.value)
                // Speed and incline are sent in one call, with flags saying which of the two
                // actually changed, so an unchanged value can be told apart from a changed one.
                setMovementSpeed(dataBinding.equipmentControlView.changeSpeed,dataBinding.equipmentControlView.changeIncline, isMetric,changeSpeedList.size > 0, changeInclineList.size > 0)
                setExerciseResistance(dataBinding.equipmentControlView.currentResistance, dataBinding.equipmentControlView.changeResistance, changeResistanceList.size > 0)
                if (changeSpeedGradeList.size>0){
                    setMovementSpeedGrade(dataBinding.equipmentControlView.changeSpeedGrade)
                }
                // The change lists are cleared only after a send, so the next pass sends only
                // edits made after this one.
                dataBinding.equipmentControlView.resetModificationInformation()
            }
            loop()
        }
    }

    override fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.back, this)
        ClickUtils.expandClickArea(dataBinding.back, ConvertUtils.dp2px(10f))
        ClickUtils.applySingleDebouncing(dataBinding.pause, this)
        ClickUtils.applySingleDebouncing(dataBinding.start, this)
        // Routes the system back gesture through the same backArrow logic as the on-screen back
        // button, so the screen is not closed directly by the system.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
               backArrow()
            }
        })
        dataBinding.stop.setListener(object : HJProgressButton.ProgressButtonFinishCallback {
            override fun onFinish() {
                // Only for these two device kinds is whetherToStop raised before stopExercise, so
                // only then does that call act right away; for other devices the flag is raised
                // after the call.
                if (LogicUtils.isSunnyElectricControlMiniBike || LogicUtils.isSunnyElectricControlMiniElliptical) {
                    whetherToStop = true
                }
                stopExercise()
                setActivelyDisconnect()
                whetherToStop = true
            }

            override fun onCancel() {
                LogUtils.v("11111  -->  onCancel")
            }
        })
        // A long press on the bicycle stop always raises the flag before stopping, so the workout
        // record is uploaded.
        dataBinding.bicycleStop.setListener(object : HJProgressButton.ProgressButtonFinishCallback {
            override fun onFinish() {
                stop()
            }

            override fun onCancel() {
                LogUtils.v("11111  -->  onCancel")
            }
        })
        dataBinding.equipmentControlView.setDirectionListener {
            setMotionDirection(it)
        }
        dataBinding.equipmentControlView.setModeListener {
            sunnyModeSwitching(it)
        }
        dataBinding.coolingDownView.setEndListener {
            // The end of cool-down uploads the record with the extra flag set to true, the same
            // path used for unusual or Sunny-protocol stops.
            uploadExerciseRecord(true)
        }
    }

    /**
     * Raises whetherToStop first because stopExercise does nothing while the flag is false.
     */
    fun stop(){
        whetherToStop = true
        stopExercise()
    }

    fun backArrow(){
        logEvent(IndoorLogEventEnum.INDOOR_GOAL_RETURN_CLICK.value)
        // On controllable machines, back while running (pause visible) goes to the data page and
        // pauses, and back while paused only shows a toast, so the user has to use stop to leave.
        if (LogicUtils.isTreadmill || LogicUtils.isSunnyElectricControlMiniBike || LogicUtils.isSunnyElectricControlMiniElliptical) {
            if (dataBinding.pause.visibility == View.VISIBLE) {
                pageSwitching(0)
                pauseExercise()
                return;
            } else {
                ToastUtils.showShort(StringUtils.getString(com.ellarix.common.R.string.stop_and_return))
            }
        }
        // Devices without state reporting only get a hint toast; back never closes this screen on
        // its own.
        if (LogicUtils.isNoDeviceStateDevice) {
            bicycleBack()
        }
    }

    override fun onViewClickEvent(it: View) {
        when (it.id) {
            dataBinding.back.id -> {
                backArrow()
            }

            dataBinding.pause.id -> {
                pauseExercise()

            }

            dataBinding.start.id -> {
                resumeMovement()
            }
        }
    }

    /**
     * 暂停运动
     */
    fun pauseExercise() {
        pauseMovement()
    }

    /**
     * 停止运动
     */
    fun stopExercise() {
        // Nothing happens unless whetherToStop is set. When it is set, the record is always
        // uploaded, but the device is told to stop only after at least 60 seconds; for example, at
        // 45 seconds only the upload runs.
        if (whetherToStop) {
                if (dataBinding.sportsInformationView.exerciseTime >= 60) {
                stopMovement()
            }
            uploadExerciseRecord()
        }
    }


    override fun initData() {
        // The goal in the WarmUpBean is handed to the view model before the device lookup starts,
        // so the observers below already know the target type.
        arguments?.let {
            val warmUpBean = it.getParcelable<WarmUpBean>("WarmUpBean")
            LogUtils.v("在哪里  --> 室内目标运动界面 -->  ${warmUpBean}")
            warmUpBean?.let { warmUpBean ->
                viewModel.setSportsGoals(warmUpBean)
            }
        }
        getDeviceInformation()
    }

    override fun initDataListener() {
        viewModel.distanceMeter.observe(viewLifecycleOwner) {
            // Each metric observer returns at once unless its type is the active target, so only
            // one of them drives the countdown.
            if (viewModel.mTargetType != TargetType.Distance) {
                return@observe
            }
            dataBinding.targetCountdownView.updateTargetData(
                TargetType.Distance, it, viewModel.mTarget
            )
        }

        viewModel.time.observe(viewLifecycleOwner) {
            if (viewModel.mTargetType != TargetType.Time) {
                return@observe
            }
            dataBinding.targetCountdownView.updateTargetData(
                TargetType.Time, it.toDouble(), viewModel.mTarget
            )
        }
        viewModel.calories.observe(viewLifecycleOwner) {
            if (viewModel.mTargetType != TargetType.Calories) {
                return@observe
            }
            // The calorie target is scaled by 1000 before it is compared, so a target of 3 is
            // measured against 3000 of the observed value.
            dataBinding.targetCountdownView.updateTargetData(
                TargetType.Calories,
                it,
                viewModel.mTarget * 1000.0
            )
        }
        viewModel.height.observe(viewLifecycleOwner) {
            if (viewModel.mTargetType != TargetType.Height) {
                return@observe
            }
            dataBinding.targetCountdownView.updateTargetData(
                TargetType.Height,
                it.toDouble(),
                viewModel.mTarget
            )
        }
        viewModel.achieveGoals.observe(viewLifecycleOwner) {
            if (it) {
                // When the goal is reached, the screen stops, disconnects and uploads, and
                // uploadExerciseRecord runs both inside stopExercise and again here.
                whetherToStop = true
                stopExercise()
                setActivelyDisconnect()
                uploadExerciseRecord()
            }
        }
        viewModel.indoorSportsUploadResult.observe(viewLifecycleOwner) {
            // The 500 ms wait runs before opening the results page and finishing the activity,
            // after the stop command for the two Sunny mini devices.
            launch {
                if (LogicUtils.isSunnyElectricControlMiniBike || LogicUtils.isSunnyElectricControlMiniElliptical){
                    stopMovement(true)
                }
                withContext(Dispatchers.IO) {
                    delay(500)
                }
                RrouterIndoorModuleJump.jumpIndoorSportsResultsPageActivity(it)
                activity?.finish()
            }
        }
        viewModel.endCampaignWithoutInternet.observe(viewLifecycleOwner) {
            // The dialog is shown only while the fragment is attached. Exit disconnects, stops,
            // waits and finishes without uploading; upload clears isRequesting so the retry is not
            // blocked, then builds and sends the record again.
            if (fragmentManager != null) {
                DialogUtils.showAgainRequestNetworkDialog(requireActivity(),viewLifecycleOwner, exit = {
                    launch {
                        setActivelyDisconnect()
                        stopMovement(true)
                        withContext(Dispatchers.IO) {
                            delay(500)
                        }
                        activity?.finish()
                    }
                }, upload = {
                    viewModel.isRequesting = false
                    uploadExerciseRecordAfterExercise()
                })
            }
        }
        HeartRateWatchBandServiceUtils.heartRateWatchBandBean.observe(viewLifecycleOwner,{
            if (it.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.SUCCESS){
                Log.e("HeartRateWatch","heartRate:"+it.dataReturned.heartRate+",time:"+it.dataReturned.timeStamps)
                val dataReturned = it.dataReturned
                // Keeps a sample only if it is at least 3 timestamp units after the last kept one;
                // with timestamps 10, 11 and 13, the samples at 10 and 13 are added and 11 is
                // skipped.
                if (dataReturned.timeStamps-heartRateTimeStamps>=3){
                    heartRateTimeStamps = dataReturned.timeStamps
                    viewModel.heartRates.add(HeartRateListBean(dataReturned.heartRate,heartRateTimeStamps))
                }
            }
        })
    }

  /**
   * Switches between the running layout (pause only) and the paused layout (start plus stop). Each
   * branch runs only when the pause button is not already in the target state, and the whole
   * method is skipped for bicycle-stop devices.
   */
  fun movementStatusInterfaceChanges(movement : Boolean){
      if (dataBinding.bicycleStop.visibility == View.VISIBLE){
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
      } else{
          LogUtils.v("在哪里  -->  运动状态界面变化  --> 未处理")
      }
  }

    override fun sportsState(it: MotionStateType) {
        when (it) {
            MotionStateType.START -> {
                movementStatusInterfaceChanges(true)
            }

            // An END state uploads only when the stop button is visible, meaning the layout was
            // already in the paused state.
            MotionStateType.END -> {
                if (dataBinding.stop.visibility == View.VISIBLE) {
                    uploadExerciseRecord()
                }
            }

            MotionStateType.UNUSUAL ->
                uploadExerciseRecord(true)

            else -> {
                // On the Sunny protocol, STOP is handled as a finished workout with the extra
                // upload flag, and the pause layout is skipped. Every other state outside START,
                // END and UNUSUAL shows the paused layout and calls stopExercise, which acts only
                // if whetherToStop is already set.
                if (BaseBleService.isSunnyProtocol() && it == MotionStateType.STOP) {
                uploadExerciseRecord(true)
                    return
                }
                movementStatusInterfaceChanges(false)
                stopExercise()
            }
        }
    }

    override fun serviceBindingCompleted() {
        super.serviceBindingCompleted()
        // Movement is started only after the Bluetooth service binding is complete, so the start
        // command has a bound service to go through.
        startMovement()
    }

    override fun refreshData(
        currentSpeed: Int, customIncline: Int, currentTime: Int, totalDistance: Int,
        totalCalories: Int, totalsteps: Int, heartRateNumerical: Int,
        duration: Int, cadence: Int, watt: Int, connected: Boolean,
    ) {
        // Stores the raw device speed on the base class before any unit conversion.
        this.currentSpeed = currentSpeed
        viewModel.refreshExerciseData(
            currentTime,
            totalDistance.toDouble(),
            totalCalories,
            isMetric,
            false
        )
        dataBinding.heartRate.updateHeartRate(heartRateNumerical)
        // The raw speed is converted for the control panel according to isMetric, while the
        // information view below receives the raw value.
        val displayDeviceControllerSpeed =
            ConversionUnitTool.displayDeviceControllerSpeed(isMetric, currentSpeed)
        dataBinding.equipmentControlView.refreshData(
            displayDeviceControllerSpeed,
            customIncline,
            duration
        )
        dataBinding.sportsInformationView.refreshData(
            currentSpeed,
            currentTime,
            totalDistance,
            customIncline,
            heartRateNumerical,
            totalCalories,
            totalsteps,
            duration,
            cadence,
            watt,
            connected
        )
        uploadIndoorSaveDate()
    }

    override fun refreshData(it: CadenceCallbackData) {
        dataBinding.heartRate.updateHeartRate(it.heartRateNumerical)
        // The cadence path always passes true as the metric argument, whatever the stored device
        // setting.
        viewModel.refreshExerciseData(
            it.time,
            it.totalDistance,
            it.kcal.toInt(),
            true,
            true
        )
        dataBinding.sportsInformationView.refreshData(it)
        uploadIndoorSaveDate()
    }

    override fun uploadExerciseRecordAfterExercise() {
        val endOfExercise =
            dataBinding.sportsInformationView.endOfExercise(equipmentErrortype)
        viewModel.indoorSportsUpload(endOfExercise)
    }

    fun bicycleBack(){
        ToastUtils.showShort(StringUtils.getString(com.ellarix.common.R.string.workout_free_record_quit_tips))
    }


    override fun isSportActivity(): Boolean {
        return true;
    }

    private fun uploadIndoorSaveDate() {
        // Intermediate saves begin only after 60 seconds of exercise, the same threshold
        // stopExercise uses before sending the stop command. Each later data callback triggers
        // another save.
        if (dataBinding.sportsInformationView.exerciseTime >= 60) {
            val endOfExercise =
                dataBinding.sportsInformationView.endOfExercise(equipmentErrortype)
            viewModel.saveExercise(endOfExercise)
        }
    }

    override fun deviceDataExpansionChange(deviceData: DeviceData){
            super.deviceDataExpansionChange(deviceData)
            dataBinding.sportsInformationView.refreshDeviceDataExpansionData(deviceData)
            // Each expansion update resyncs walking mode, speed level, direction and mode on the
            // control panel, so the panel follows changes made on the device itself.
            dataBinding.equipmentControlView.settingModeSwitching(deviceData.whetherWalkingMode())
            dataBinding.equipmentControlView.refreshDeviceDataExpansion(deviceData.speedLevel)
            dataBinding.equipmentControlView.setDirectionControlUpdate(deviceData.forwardRotation())
            dataBinding.equipmentControlView.updateDeviceModeChanges(deviceData.modeSwitch)
            if (LogicUtils.isSunnyStaircaseMachine){
                // Staircase machines report height only through this callback, so the other
                // metrics are passed as zeros and only the height reaches the view model.
                viewModel.refreshExerciseData(0,0.0,0,isMetric,false,true,deviceData.height)
            }
            dataBinding.coolingDownView.refreshDeviceStatus(deviceData)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Both analytics calls run on destroy, whether the workout ended normally or not.
        sharedFreegoalresults()
        completedFreegoal();
    }

    fun sharedFreegoalresults() {
        try {
            // Any exception from the analytics call is caught and printed so that it cannot
            // interrupt destruction.
            PredefinedBuriedPointUtils.sharedFreegoalresults(mDeviceName, 2, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun completedFreegoal() {
        try {
            val value = viewModel.achieveGoals.value
            // A goal flag that was never set counts as not completed, which is reported as "no".
            val completed = value ?: false
            PredefinedBuriedPointUtils.completedFreegoal(
                mDeviceName,
                2,
                1,
                when (viewModel.mTargetType) {
                    TargetType.Distance -> "distance"
                    TargetType.Time -> "time"
                    TargetType.Height -> "height"
                    else -> "calorie"
                },
                viewModel.mTarget,
                if (completed) "yes" else "no"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun invalidMotionProcessing(){
        super.invalidMotionProcessing()
        // After the base handling, the view model cancels any ending that is still in progress.
        viewModel.multiEndMotionCancel()
    }

    override fun openBroadcastCallback(): Boolean {
        return true
    }
}
