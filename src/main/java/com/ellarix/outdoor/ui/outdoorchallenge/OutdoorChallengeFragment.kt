/*
 * Runs an outdoor map challenge on a connected fitness machine: the machine's live data drives a
 * stats panel, a heart-rate view and a marker of progress along a route drawn on a map. The
 * Bluetooth callbacks from the base class (refreshData, sportsState, serviceBindingCompleted) feed
 * OutdoorChallengeViewMode and the views, and a polling loop sends speed, incline and resistance
 * changes back to the machine. Drawing waits for two things: the map's asyncComplete callback must
 * set initMapComplete, and initData must supply the challenge details. Stopping goes through the
 * whetherToStop flag and stopExercise, which uploads the record. The upload result then
 * disconnects the machine, stops it and opens the results page.
 */
package com.ellarix.outdoor.ui.outdoorchallenge

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.ellarix.bluetooth.bean.CadenceCallbackData
import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.bluetooth.type.HeartRateWatchBandDeviceeStatusEnum
import com.ellarix.bluetooth.utils.LogicUtils
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.enum_.IndoorLogEventEnum
import com.ellarix.common.enumtype.MotionStateType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.map.IMapCallback
import com.ellarix.common.map.MapViewProxy
import com.ellarix.common.network.bean.HeartRateListBean
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.utils.ConversionUnitTool
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.outdoor.R
import com.ellarix.outdoor.databinding.FragmentOutdoorChallengeBinding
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class OutdoorChallengeFragment :
    BaseBluetoothFragment<OutdoorChallengeViewMode, FragmentOutdoorChallengeBinding>() {
    companion object {
        fun newInstance(bundle: Bundle) = OutdoorChallengeFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Time stamp of the last heart-rate sample stored in viewModel.heartRates. It starts at 0, so
     * the first sample whose time stamp is at least 3 is stored.
     */
    private var heartRateTimeStamps: Long = 0L

    /**
     * 地图管理代理类
     */
    lateinit var mMapViewProxy: MapViewProxy

    /**
     * 地图初始化完成
     */
    var initMapComplete = false

    override fun layoutResource(): Int = R.layout.fragment_outdoor_challenge

    override fun viewModelClass(): Class<out ViewModel> = OutdoorChallengeViewMode::class.java

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (::mMapViewProxy.isInitialized) {
            mMapViewProxy.onCreate(
                savedInstanceState,
                requireActivity()
            )
        }
    }

    override fun initView() {
        // Pushes the root view down by the status bar height so the content does not sit under the
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.view)
        initEquipmentControlView()
        initMap()
    }

    /**
     * 初始化仪器控制按钮显示的规则
     */
    fun initControlButtonDisplayRules() {
        // Treadmills start with pause shown and proceed hidden, and stop keeps its layout
        // visibility. Other machines get no pause or resume, only stop.
        if (LogicUtils.isTreadmill) {
            dataBinding.pause.visibility = View.VISIBLE
            dataBinding.controlPause.visibility = View.VISIBLE
            dataBinding.proceed.visibility = View.GONE
            dataBinding.controlProceed.visibility = View.GONE
        } else {
            dataBinding.pause.visibility = View.GONE
            dataBinding.controlPause.visibility = View.GONE
            dataBinding.proceed.visibility = View.GONE
            dataBinding.controlProceed.visibility = View.GONE
            dataBinding.stop.visibility = View.VISIBLE
            dataBinding.controlStop.visibility = View.VISIBLE
        }
    }

    /**
     * 重新更新控制按钮显示的规则
     */
    private fun renewControlButtonDisplayRules(motionStateType: MotionStateType) {
        // Only treadmills switch buttons by state. For other machines the layout set by
        // initControlButtonDisplayRules stays as it is.
        if (!LogicUtils.isTreadmill) {
            return
        }
        // A running treadmill offers only pause. A paused one offers resume and stop. Any other
        // state leaves the buttons as they are.
        if (motionStateType == MotionStateType.START) {
            dataBinding.pause.visibility = View.VISIBLE
            dataBinding.controlPause.visibility = View.VISIBLE
            dataBinding.proceed.visibility = View.GONE
            dataBinding.controlProceed.visibility = View.GONE
            dataBinding.stop.visibility = View.GONE
            dataBinding.controlStop.visibility = View.GONE
        } else if (motionStateType == MotionStateType.PAUSE) {
            dataBinding.pause.visibility = View.GONE
            dataBinding.controlPause.visibility = View.GONE
            dataBinding.proceed.visibility = View.VISIBLE
            dataBinding.controlProceed.visibility = View.VISIBLE
            dataBinding.stop.visibility = View.VISIBLE
            dataBinding.controlStop.visibility = View.VISIBLE
        }
    }

    /**
     * 初始化地图
     */
    fun initMap() {
        // The callback is set before addMapView, so asyncComplete cannot be missed if the map
        // finishes loading during that call.
        mMapViewProxy = MapViewProxy()
        mMapViewProxy.setMapCallback(object : IMapCallback {
            override fun onCountDown(second: Long) {
            }

            override fun onSaveLocation(latLngList: List<LatLng>, distance: Double) {
                LogUtils.v("在哪里  --> 位置  $latLngList     距离: $distance")
            }

            override fun asyncComplete() {
                // The flag must be set before drawRoute, because drawRoute returns at once while
                // it is false.
                initMapComplete = true
                //绘制成功 绘制路线
                drawRoute()
            }
        })

        // 添加地图
        mMapViewProxy.addMapView(
            dataBinding.frameMap,
            false
        )

    }

    /**
     * Two tabs, data and control. initMagicIndicator maps index 0 to showing the data items and
     * index 1 to hiding them.
     */
    var tabNames = arrayListOf<String>().apply {
        add(StringUtils.getString(com.ellarix.common.R.string.workout_free_record_data))
        add(StringUtils.getString(com.ellarix.common.R.string.workout_free_record_control))
    }

    /**
     * 初始化 MagicIndicator
     */
    fun initMagicIndicator() {
        // The helper only moves the indicator line and title colours on a click. The view switch
        // itself is driven through viewModel.displayVisualItems.
        val fragmentContainerHelper = FragmentContainerHelper(dataBinding.magicIndicator)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tabNames.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context).apply {
                    normalColor = ColorUtils.getColor(com.ellarix.common.R.color.color_a4adb4)
                    selectedColor = ColorUtils.getColor(com.ellarix.common.R.color.white)
                    text = tabNames[index]
                    typeface = Typeface.DEFAULT
                    textSize = 18f
                    setOnClickListener {
                        fragmentContainerHelper.handlePageSelected(index)
                        if (index == 0) {
                            // Tab 0 posts true and any other tab posts false. Observers of
                            // displayVisualItems therefore decide which panel shows.
                            viewModel?.displayVisualItems?.postValue(true)
                        } else {
                            viewModel?.displayVisualItems?.postValue(false)
                        }
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    lineHeight = SizeUtils.dp2px(2f).toFloat()
                    lineWidth = SizeUtils.dp2px(72f).toFloat()
                    roundRadius = SizeUtils.dp2px(2f).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    yOffset = UIUtil.dip2px(context, 0.0).toFloat()
                    setColors(ColorUtils.getColor(com.ellarix.common.R.color.theme_red_color))
                }
                return indicator
            }
        }

        // Adjust mode spreads the two titles over the full width of the indicator instead of
        // letting them scroll.
        commonNavigator.isAdjustMode = true

        dataBinding.magicIndicator.setNavigator(commonNavigator)
    }

    /**
     * 初始化设备控制视图
     */
    private fun initEquipmentControlView() {
        // Device control runs through the recurring poll in loop.
        loop()
    }


    /**
     * Every 500 ms this checks whether the user changed speed, incline or resistance on
     * equipmentControlView, and sends any pending change to the machine. Each pass ends by calling
     * loop again, which starts a new coroutine. The polling therefore continues for as long as
     * launch keeps starting coroutines.
     */
    fun loop() {
        launch {
            withContext(Dispatchers.IO) {
                // The wait runs on the IO dispatcher. The code after withContext, which reads the
                // views, resumes in the coroutine's original context.
                delay(500)
            }
            if (dataBinding.equipmentControlView.changeSpeedList.size > 0
                || dataBinding.equipmentControlView.changeInclineList.size > 0
                || dataBinding.equipmentControlView.changeResistanceList.size > 0
            ) {
                //埋点
                logEvent(IndoorLogEventEnum.INDOOR_FREE_CONTROL_CLICK.value)
                // Speed and incline go in one call. The two booleans say which of them actually
                // changed, so the machine is not sent a value the user did not touch.
                setMovementSpeed(
                    dataBinding.equipmentControlView.changeSpeed,
                    dataBinding.equipmentControlView.changeIncline,
                    viewModel.isMetric,
                    dataBinding.equipmentControlView.changeSpeedList.size > 0,
                    dataBinding.equipmentControlView.changeInclineList.size > 0
                )

                //发送调节阻力
                setExerciseResistance(
                    dataBinding.equipmentControlView.currentResistance,
                    dataBinding.equipmentControlView.changeResistance,
                    dataBinding.equipmentControlView.changeResistanceList.size > 0
                )
                // The pending change lists are cleared after sending. Without this, the next pass
                // would send the same change again.
                dataBinding.equipmentControlView.resetModificationInformation()
            }
            loop()
        }
    }

    /**
     * The back callback is enabled and does nothing, so system back is used up while this
     * fragment's lifecycle is active. The user has to leave through stop or the upload flow.
     */
    override fun initViewListener() {
        // 禁止返回按钮
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            })
        dataBinding.unfold.setOnClickListener(this)
        dataBinding.putAway.setOnClickListener(this)
        dataBinding.stop.setOnClickListener(this)
        dataBinding.controlStop.setOnClickListener(this)
        dataBinding.pause.setOnClickListener(this)
        dataBinding.controlPause.setOnClickListener(this)
        dataBinding.proceed.setOnClickListener(this)
        dataBinding.controlProceed.setOnClickListener(this)
    }


    override fun onViewClickEvent(v: View) {
        when (v.id) {
            dataBinding.unfold.id -> {
                viewModel?.layoutStatus?.postValue(true)
            }
            dataBinding.putAway.id -> {
                viewModel?.layoutStatus?.postValue(false)
            }
            // Both machine types set whetherToStop before calling stopExercise. Without the flag,
            // stopExercise does nothing.
            dataBinding.stop.id, dataBinding.controlStop.id -> if (LogicUtils.isTreadmill) {
                whetherToStop = true
                stopExercise()
            } else {
                LogUtils.v("在哪里  --> 车表暂停")
                whetherToStop = true
                stopExercise()
            }
            dataBinding.pause.id, dataBinding.controlPause.id -> {
                //发送暂停运动
                pauseMovement()
            }
            dataBinding.proceed.id, dataBinding.controlProceed.id -> {
                //发送恢复命令运动
                resumeMovement()
            }
        }
    }

    /**
     * 结束运动
     */
    fun stopExercise() {
        // The flag means only an explicit stop request acts here. sportsState also routes some
        // states into this method.
        if (whetherToStop) {

            // The stop command goes to the machine only once getExerciseTime reaches 60. The
            // record upload below runs either way.
            if (dataBinding.sportsInformationView.getExerciseTime() >= 60) {
                //发送停止命令给蓝牙设备
                stopMovement()
            }
            LogUtils.v("在哪里  --> 停止运动")
            uploadExerciseRecord()
        }
    }

    override fun initData() {
        // The challenge arrives as a WarmUpBean parcel under the key "WarmUpBean". If arguments is
        // null, only the device information request is made.
        arguments?.let { bundle ->
            val challengeDetailsBean = bundle.getParcelable<WarmUpBean>(
                "WarmUpBean"
            )
            viewModel.warmUpBean = challengeDetailsBean
            // This call covers the case where the map finished first. If the map is still loading,
            // asyncComplete draws the route later.
            drawRoute()
            challengeDetailsBean?.challengeDetailsBean?.let {
                LogUtils.v("在哪里  --> 哎呀挑战详情不为空")
                dataBinding.sportsInformationView.setCourseName(it.name)
            }
        }
        viewModel.getDeviceInformation()

    }

    override fun initDataListener() {
        // Each emission describes what the machine supports. The control ranges are set and the
        // tab indicator is built only if at least one maximum is positive. For example, maxSpeed
        // 0, maxSlope 0 and maxResistance 0 leave equipmentControlView without ranges and show no
        // tabs.
        viewModel.deviceDisplayControlBean.observe(viewLifecycleOwner) { it ->
            if (it.maxSlope > 0
                || it.maxSpeed > 0
                || it.maxResistance > 0
            ) {
                dataBinding.equipmentControlView.settingValueRange(
                    maxSpeed = it.maxSpeed,
                    minSpeed = it.minSpeed,
                    maxSlope = it.maxSlope,
                    minSlope = it.minSlope,
                    maxResistance = it.maxResistance,
                    minResistance = it.minResistance,
                    isMetric = viewModel.isMetric,
                    control = it.control
                )
                //加载虚拟配速
                initMagicIndicator()
            }

            // Runs for every emission, whatever the maxima are.
            dataBinding.sportsInformationView.setControl(it.control)
            //可视化数据
            it.viewable?.let { data ->
                dataBinding.sportsInformationView.setDisplayedData(
                    data,
                    WarmUpBean(TargetType.MapChallenge),
                    viewModel.isMetric,
                    6
                )
            }
        }
        // Runs once the record upload succeeds. The order is disconnect, stop the machine, wait
        // 500 ms, open the results page, then finish the activity. The !! throws if the result
        // posted is null.
        viewModel.sportsUploadResult.observe(viewLifecycleOwner) {
            launch {
                setActivelyDisconnect()
                //发送停止命令给蓝牙设备
                stopMovement()
                withContext(Dispatchers.IO) {
                    delay(500)
                }
                RrouterCourseModuleJump.jumpCourseResultsPageActivity(it!!)
                requireActivity().finish()
                activity?.finish()
            }
        }
        // If an upload fails for lack of network, a retry dialog is shown, and only while
        // fragmentManager is non-null.
        viewModel.endCampaignWithoutInternet.observe(viewLifecycleOwner) {
            if (fragmentManager != null) {
                DialogUtils.showAgainRequestNetworkDialog(
                    requireActivity(),
                    viewLifecycleOwner, {
                        // The first dialog action leaves without uploading. It disconnects, stops
                        // the machine, waits 500 ms and finishes the activity.
                        launch {

                            setActivelyDisconnect()
                            stopMovement()
                            withContext(Dispatchers.IO) {
                                delay(500)
                            }
                            activity?.finish()
                        }
                    }, {
                        // The second dialog action clears isUploadingData before retrying. The
                        // flag name suggests the view model would otherwise treat the retry as a
                        // duplicate upload.
                        viewModel.isUploadingData = false
                        uploadExerciseRecord()
                    })
            }
        }

        HeartRateWatchBandServiceUtils.heartRateWatchBandBean
            .observe(viewLifecycleOwner) {
                // The displayed value updates on every sample. On any status other than SUCCESS it
                // shows 0.
                if (it.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.SUCCESS) {
                    dataBinding.outdoorHeartRateView.updateHeartRate(
                        it.dataReturned.heartRate,
                        true
                    )
                    Log.e(
                        "HeartRateWatch",
                        "heartRate:" + it.dataReturned.heartRate + ",time:" + it.dataReturned.timeStamps
                    )
                    val dataReturned = it.dataReturned
                    // Samples are thinned to one per 3 time-stamp units. With the last stored
                    // stamp at 100, a sample at 102 is only displayed, while one at 103 is stored
                    // and becomes the new baseline.
                    if (dataReturned.timeStamps - heartRateTimeStamps >= 3) {
                        heartRateTimeStamps = dataReturned.timeStamps
                        viewModel.heartRates.add(
                            HeartRateListBean(
                                dataReturned.heartRate,
                                heartRateTimeStamps
                            )
                        )
                    }
                } else {
                    dataBinding.outdoorHeartRateView.updateHeartRate(0, true)
                }
            }
    }

    /**
     * 运动后上传运动记录
     */
    override fun uploadExerciseRecordAfterExercise() {
        // The final record is built from the stats panel, with the base class's
        // equipmentErrortype, and passed to viewModel.sportsUpload. Its result returns through
        // sportsUploadResult.
        dataBinding.sportsInformationView.endOfExercise(equipmentErrortype).also {
            viewModel.sportsUpload(it)
        }
    }

    /**
     * 运动状态回调
     * @param sportsState MotionStateType
     */
    override fun sportsState(sportsState: MotionStateType) {
        //重新判断控制按钮的规则
        renewControlButtonDisplayRules(sportsState)

        // Buttons are updated first so they match the new state before any upload starts.
        when (sportsState) {

            MotionStateType.START -> {

            }

            MotionStateType.STOP -> {
                // With the Sunny protocol, STOP uploads at once with false and does not need
                // whetherToStop. Otherwise stopExercise acts only if a stop was already requested.
                if (BaseBleService.isSunnyProtocol()) {
                    uploadExerciseRecord(false)
                } else {
                    stopExercise()
                }
            }
            MotionStateType.END -> {
                // END with no exercise time uploads nothing.
                if (exerciseTime > 0) {
                    uploadExerciseRecord()
                }
            }
            MotionStateType.UNUSUAL -> {
                // An abnormal end uploads with true. STOP on the Sunny protocol passes false.
                uploadExerciseRecord(true)
            }
            else -> {
                // PAUSE and any other state not listed land here. Nothing happens unless
                // whetherToStop was already set.
                stopExercise()
            }
        }
    }

    /**
     * 服务绑定完成
     */
    override fun serviceBindingCompleted() {
        // The button rules are applied before startMovement, so the treadmill's pause button is
        // already shown when the workout begins.
        super.serviceBindingCompleted()
        //派发消息 让Service开始远程启动
        initControlButtonDisplayRules()
        startMovement()
    }

    /**
     * 所有跑步机数据回调
     * @param speed Int
     * @param incline Int
     * @param time Int
     * @param diatiance Int
     * @param calroies Int
     * @param steps Int
     * @param heart Int
     * @param current Int
     * @param step Int
     * @param watt Int
     * @param state Boolean
     */
    override fun refreshData(
        speed: Int,
        incline: Int,
        time: Int,
        diatiance: Int,
        calroies: Int,
        steps: Int,
        heart: Int,
        current: Int,
        step: Int,
        watt: Int,
        state: Boolean
    ) {

        // The raw device speed is kept in the base class's currentSpeed. Only the control view
        // gets the value converted to the user's unit system.
        currentSpeed = speed
        dataBinding.equipmentControlView.refreshData(
            ConversionUnitTool.displayDeviceControllerSpeed(viewModel.isMetric, speed), incline, current
        )

        dataBinding.sportsInformationView.refreshData(
            speed,
            time,
            diatiance,
            incline,
            heart,
            calroies,
            steps,
            current,
            step,
            watt,
            state
        )
        // The reported distance moves the progress marker along the route. Reaching the route's
        // final distance ends the workout.
        routeAlreadyInMotion(
            diatiance
        )
        // Runs on every data callback, after the panel has been refreshed with this callback's
        // values.
        uploadIndoorSaveDate()
    }

    /**
     * 划船机等设备回调
     * @param boatData CadenceCallbackData
     */
    override fun refreshData(boatData: CadenceCallbackData) {
        dataBinding.sportsInformationView.refreshData(boatData)
        // Rowing-style data reports distance as totalDistance, cut to Int for the route.
        routeAlreadyInMotion(
            boatData.totalDistance.toInt()
        )
        uploadIndoorSaveDate()
    }

    /**
     * 上传数据到内存储处
     */
    private fun uploadIndoorSaveDate() {
        val sportsInformationView = dataBinding.sportsInformationView
        // From 60 on getExerciseTime, every data callback saves an interim record through
        // viewModel.saveExercise. Below 60 nothing is kept.
        if (sportsInformationView.getExerciseTime() >= 60) {
            sportsInformationView.endOfExercise(
                equipmentErrortype
            ).also {
                viewModel.saveExercise(it)
            }
        }
    }

    /**
     * 路线
     */
    fun drawRoute() {
        //是否初始化成功
        if (!initMapComplete || viewModel.challengeDetailsBean == null) {
            return
        }
        viewModel.challengeDetailsBean?.let {
            // Only the route at selectedRoute is drawn, with a start marker and a destination
            // marker taken from drawable resources.
            val listOfRoutePoints = it.route[it.selectedRoute].getCoordinatesList()
            val departureMarker: BitmapDescriptor =
                BitmapDescriptorFactory.fromResource(com.ellarix.common.R.drawable.ic_map_outset)
            val destinationMarker: BitmapDescriptor =
                BitmapDescriptorFactory.fromResource(com.ellarix.common.R.drawable.ic_map_destination)
            mMapViewProxy.drawSportsRoute(
                departureMarker, destinationMarker, listOfRoutePoints
            )
        }


    }

    /**
     * 移动到某个点
     * @param diatiance Int
     */
    fun routeAlreadyInMotion(diatiance: Int) {

        //是否初始化成功
        if (!initMapComplete || viewModel.challengeDetailsBean == null) {
            return
        }
        viewModel.challengeDetailsBean?.let {
            // The two lists are read as parallel: entry i of the distance list is the running
            // distance at route point i, and the comparison with the last entry relies on this.
            val listOfRoutePoints = it.route[it.selectedRoute].getCoordinatesList()
            val listOfDistancesBasedOnCoordinates =
                it.route[it.selectedRoute].getAListOfDistancesBasedOnCoordinates()
            for ((index, value) in listOfDistancesBasedOnCoordinates.withIndex()) {
                //实时公里数大于最后一个点 到终点了
                if (diatiance.toDouble() >= listOfDistancesBasedOnCoordinates[listOfDistancesBasedOnCoordinates.size - 1]) {
                    mMapViewProxy.drawMovingRoute(
                        listOfRoutePoints
                    )
                    whetherToStop = true
                    stopExercise()
                    LogUtils.v("在哪里  --> 运动中的路线","到终点了")
                    break
                }
                // The first point whose running distance is greater than the current distance
                // marks the segment in progress. The new point is found by linear interpolation
                // between that point and the one before it. For distances [0, 100, 250] and a
                // distance of 175, index 2 matches: the segment is 150 long and 75 of it is done,
                // so the new point lies halfway between points 1 and 2.
                if (diatiance.toDouble() < value) {
                    // 当前点与上一个点之间的距离 = 截取值
                    val interceptionValue =
                        listOfDistancesBasedOnCoordinates[index] - listOfDistancesBasedOnCoordinates[index - 1]
                    val kilometersGreaterThanTheCurrentPosition =
                        diatiance - listOfDistancesBasedOnCoordinates[index - 1]

                    //经度差
                    val longitudeDifference =
                        UnitUtils.subtraction(
                            listOfRoutePoints[index].longitude,
                            listOfRoutePoints[index - 1].longitude
                        )
                    //纬度差
                    val latitudeDifference =
                        UnitUtils.subtraction(
                            listOfRoutePoints[index].latitude,
                            listOfRoutePoints[index - 1].latitude
                        )

                    //新经度
                    val newLongitude =
                        listOfRoutePoints[index - 1].longitude +
                                UnitUtils.divide(
                                    UnitUtils.multiply(
                                        kilometersGreaterThanTheCurrentPosition,
                                        longitudeDifference
                                    ), interceptionValue
                                )
                    //新纬度
                    val newLatitude =
                        listOfRoutePoints[index - 1].latitude +
                                UnitUtils.divide(
                                    UnitUtils.multiply(
                                        kilometersGreaterThanTheCurrentPosition,
                                        latitudeDifference
                                    ), interceptionValue
                                )
                    // A distance of 0 draws nothing, so no progress line shows before the user
                    // moves.
                    if (diatiance != 0) {
                        //已完成截取到当前的点
                        val currentPosition = listOfRoutePoints.subList(
                            0,
                            index
                        ).toMutableList()
                        //拼接路线为已完成路线
                        val latLngListTwo = arrayListOf<LatLng>().apply {
                            // The points before index are already done. The interpolated point is
                            // added after them, so the drawn line ends exactly at the current
                            // position.
                            addAll(currentPosition)
                            add(LatLng(newLatitude, newLongitude))
                        }
                        //绘制路线
                        mMapViewProxy.drawMovingRoute(
                            latLngListTwo
                        )
                    }
                    break
                }

            }

        }
    }

    override fun onResume() {
        super.onResume()
        if (::mMapViewProxy.isInitialized) {
            mMapViewProxy.onResume()
        }

    }

    override fun onPause() {
        super.onPause()
        if (::mMapViewProxy.isInitialized) {
            mMapViewProxy.onPause()
        }
    }


    override fun onStart() {
        super.onStart()
        if (::mMapViewProxy.isInitialized) {
            mMapViewProxy.onStart(requireActivity())
        }
    }

    override fun onStop() {
        super.onStop()
        if (::mMapViewProxy.isInitialized) {
            mMapViewProxy.onStop(requireActivity())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The control view is torn down before the map proxy. The map proxy is destroyed only if
        // initMap ever ran.
        dataBinding.equipmentControlView.destroy()
        if (::mMapViewProxy.isInitialized) {
            mMapViewProxy.onDestroy(requireActivity())
        }
    }

    /**
     * 设置设备扩展数据
     */
    override fun deviceDataExpansionChange(deviceData: DeviceData) {
        super.deviceDataExpansionChange(deviceData)
        dataBinding.sportsInformationView.refreshDeviceDataExpansionData(deviceData)
        // The control view's mode follows the machine's walking mode on every expansion-data
        // update.
        dataBinding.equipmentControlView.settingModeSwitching(
            deviceData.whetherWalkingMode()
        )

    }

    override fun invalidMotionProcessing() {
        super.invalidMotionProcessing()
        // The base class's handling runs first, then the view model cancels the end-of-motion
        // work.
        viewModel.multiEndMotionCancel()
    }

    override fun isSportActivity(): Boolean {
        return true
    }

    override fun openBroadcastCallback(): Boolean {
        return true
    }


}
