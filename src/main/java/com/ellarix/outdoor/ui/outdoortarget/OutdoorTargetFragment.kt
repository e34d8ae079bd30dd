/*
 * Runs a goal-based outdoor workout screen. After an on-screen countdown it starts map tracking,
 * feeds elapsed time, track and distance from the map into the shared view model, and shows
 * progress toward a distance, time or calorie target in the bottom panel. The model publishes
 * distance, time, calories, pace and a goal-reached flag, and the observers render them; cadence
 * data from the base class drives calories. The workout ends through the stop button, the
 * goal-reached flag or an upload request from the base class; the report result then opens the
 * statistics screen after the end animation.
 */
package com.ellarix.outdoor.ui.outdoortarget

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.maps.model.LatLng
import com.ellarix.bluetooth.bean.CadenceCallbackData
import com.ellarix.bluetooth.type.HeartRateWatchBandDeviceeStatusEnum
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.base.LiveEventObserver
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.enum_.OutdoorLogEventEnum
import com.ellarix.common.enumtype.OutdoorMapBottomClickType
import com.ellarix.common.enumtype.OutdoorMapDataDisplayType
import com.ellarix.common.enumtype.OutdoorSportsModeType
import com.ellarix.common.enumtype.SportModeType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.map.IMapCallback
import com.ellarix.common.map.MapViewProxy
import com.ellarix.common.network.bean.HeartRateListBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.utils.RrouterOutdoorModuleJump
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.PredefinedBuriedPointUtils
import com.ellarix.outdoor.R
import com.ellarix.outdoor.databinding.FragmentOutdoorTargetBinding
import com.ellarix.outdoor.ui.outdoorfreedom.OutdoorFreedomModel

/**
 * Uses the same view model as the free-mode screen and passes target-mode values to its save and
 * end calls.
 */
class OutdoorTargetFragment : BaseBluetoothFragment<OutdoorFreedomModel, FragmentOutdoorTargetBinding>() {
    companion object {
        /**
         * The bundle becomes the arguments that initData reads, an int under "OutdoorSportsMode"
         * and a WarmUpBean parcelable under "WarmUpBean".
         */
        fun newInstance(bundle: Bundle): OutdoorTargetFragment {
            val fragment = OutdoorTargetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned only in initMap, called from initView, so every lifecycle forwarder checks
     * isInitialized before touching it.
     */
    lateinit var mMapViewProxy: MapViewProxy

    /**
     * 距离
     */
    var mDistance: Double = 0.0

    /**
     * 轨迹列表
     */
    var mLatLngList: MutableList<LatLng> = mutableListOf()

    /**
     * 运动时长不足的弹窗
     */
    var outdoorInsufficientExercise: MaterialDialog? = null


    override fun layoutResource(): Int = R.layout.fragment_outdoor_target

    override fun viewModelClass(): Class<out ViewModel> = OutdoorFreedomModel::class.java

    /**
     * The saved state reaches the map only if the proxy already exists at this point; otherwise
     * this call is skipped.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (this::mMapViewProxy.isInitialized) {
            mMapViewProxy.onCreate(savedInstanceState, requireActivity())
        }
    }

    override fun initView() {
        // Pushes the heart-rate view down by the status bar height so it is not drawn under the
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.outdoorHeartRateView)
        initMap()
        // The listener is set before startCountdown at the next step so the finish event, which
        // expands the panel and starts tracking, is not missed.
        dataBinding.sportsCountdownView.setCountDownTimerFinishListener {
            dataBinding.bottomViewableView.expand()
            firstStart()
        }
        dataBinding.sportsCountdownView.startCountdown()
    }

    override fun initViewListener() {
        // The callback is always enabled and backArrow never finishes the activity, so the back
        // key only logs and may toast while this fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backArrow()
            }
        })
        //定位 （回到当前位置
        dataBinding.positioning.setOnClickListener(this)
        //开始、暂停、继续  、 结束
        dataBinding.bottomViewableView.setViewListener {
            // The panel's buttons map to proxy statuses: PAUSE sends 2 and START sends 1, while
            // STOP goes through endMovement, which sends 0.
            when (it) {
                OutdoorMapBottomClickType.PAUSE -> {
                    if (this::mMapViewProxy.isInitialized) {
                        mMapViewProxy.setStatus(2)
                    }
                }

                OutdoorMapBottomClickType.START -> {
                    if (this::mMapViewProxy.isInitialized) {
                        mMapViewProxy.setStatus(1)
                    }
                }

                OutdoorMapBottomClickType.STOP -> {
                    endMovement()
                }

                else -> {

                }
            }
        }

        // Navigation waits for both the animation end and a report result; if the result is still
        // null here, the screen stays on the end view.
        dataBinding.sportsEndView.setFireworksPlayOverListener {
            val exerciseResultBean = viewModel.outdoorReportResult.value
            if (exerciseResultBean != null) {
                RrouterOutdoorModuleJump.jumpWorkoutStatisticsActivity(exerciseResultBean)
                activity?.finish()
            }
        }
    }

    fun initMap() {
        mMapViewProxy = MapViewProxy(true)
        // Step counts from the proxy's sensor go straight to the model.
        mMapViewProxy.setSensorStepListener { step ->
            LogUtils.v("步数  -->  $step  ")
            viewModel.setNumberSteps(step)
        }
        mMapViewProxy.setMapCallback(object : IMapCallback {
            // Called with elapsed seconds. For a time target the panel is refreshed by the time
            // observer with the remaining time, so this call only draws plain time for the other
            // targets. Average speed is recomputed on every tick.
            override fun onCountDown(second: Long) {
                viewModel.updateTime(second.toInt())
                if (viewModel.mTargetType != TargetType.Time) {
                    dataBinding.bottomViewableView.refreshTime(second)
                }
                viewModel.updateAverageSpeed()
            }

            // Keeps a mutable copy of the track and the latest total distance, then pushes both to
            // the model through updateDistance.
            override fun onSaveLocation(latLngList: List<LatLng>, distance: Double) {
                LogUtils.v("在哪里  --> 位置  $latLngList     距离: $distance")
                mLatLngList = latLngList.toMutableList()
                mDistance = distance
                updateDistance()
            }

            override fun asyncComplete() {

            }
        })
        mMapViewProxy.addMapView(dataBinding.frameMap, true)
    }

    /**
     * 返回箭头
     */
    fun backArrow() {
        // The toast appears only while the start button is visible; in every case the event is
        // logged and nothing else happens.
        logEvent(OutdoorLogEventEnum.OUTDOOR_RETURN_CLICK1.value)

        if (dataBinding.bottomViewableView.getStart().visibility == View.VISIBLE) {
            ToastUtils.showShort(StringUtils.getString(com.ellarix.common.R.string.workout_free_record_quit_tips))
        }
    }

    /**
     *  第一次开始启动倒计时完毕之后
     */
    fun firstStart() {
        // Order after the countdown: map tracking on, model start time recorded, then the base
        // class's cadence exercise start.
        mMapViewProxy.setStatus(1)
        viewModel.setStartTime()
        cadenceStartExercise()
    }

    /**
     *  结束运动
     */
    fun endMovement() {
        // Workouts under 60 seconds open the short-workout dialog and stop here, leaving tracking
        // untouched.
        if (showInsufficientExerciseDialog(viewModel.time.value!!)) {
            return
        }
        if (this::mMapViewProxy.isInitialized) {
            // Tracking is stopped before the end view is shown and the model is asked to finish
            // and report; the outcome arrives on outdoorReportResult or
            // endCampaignWithoutInternet.
            mMapViewProxy.setStatus(0)
        }
        dataBinding.sportsEndView.showView()
        viewModel.endTargetExercise(SportModeType.TargetMode)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.positioning.id -> {
                // 定位 （回到当前位置
                if (this::mMapViewProxy.isInitialized) {
                    mMapViewProxy.locateCurrentLocation()
                }


            }
        }
    }

    /**
     * 更新距离
     */
    fun updateDistance() {
        // Every location update also saves the workout through the model. A distance target is
        // drawn by the distance observer with the remaining value, so only the other targets get
        // plain distance here.
        viewModel.updateData(mLatLngList, mDistance)
        if (viewModel.mTargetType != TargetType.Distance) {
            dataBinding.bottomViewableView.refreshDistance(mDistance)
        }
        viewModel.saveTargetExercise(SportModeType.TargetMode)
    }

    /**
     * 运动时长不足的弹窗
     */
    fun showInsufficientExerciseDialog(
        exerciseTime: Int,
    ): Boolean {
        // The time is the seconds value from onCountDown. For example, 45 shows the dialog and
        // returns true, while 60 returns false so the end proceeds. The dialog is built once and
        // re-shown on later attempts; its confirm action cancels the motion in the model and
        // closes the activity.
        if (exerciseTime < 60) {
            if (outdoorInsufficientExercise == null) {
                outdoorInsufficientExercise = DialogUtils.showInsufficientExercise(
                    requireActivity(),
                    false,
                    viewLifecycleOwner,
                    {
                        viewModel.multiEndMotionCancel()
                        activity?.finish()
                    }
                )
            } else {
                outdoorInsufficientExercise?.show()
            }
            return true
        }
        return false
    }


    override fun initData() {
        // Weight comes from the stored user JSON; a weight of 0.0 is not posted, so the model
        // keeps whatever weight it already has.
        val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean != null) {
            LogUtils.v("在哪里  -->  LoginBean数据 :  $userBean ")
            if (userBean.weight != 0.0) {
                viewModel.weight.postValue(userBean.weight)
            }
        }
        arguments?.let {
            viewModel.sportsMode = OutdoorSportsModeType.Companion.getType(it.getInt("OutdoorSportsMode"));
            LogUtils.v("在哪里  -->  运动模式 :  ${viewModel.sportsMode} ")

            val warmUpBean = it.getParcelable<WarmUpBean>("WarmUpBean")
            warmUpBean?.run {
                // Any target type other than distance or time falls back to the calories display
                // mode; the same target type and parameters are passed to the model.
                dataBinding.bottomViewableView.setUsageMode(
                    when (warmUpBean.targetType) {
                        TargetType.Distance -> OutdoorMapDataDisplayType.TargetDistanceMode
                        TargetType.Time -> OutdoorMapDataDisplayType.TargetTimeMode
                        else -> OutdoorMapDataDisplayType.TargetCaloriesMode
                    }, viewModel.sportsMode
                )
                viewModel.updateTarget(warmUpBean.targetType, warmUpBean.motionParameters, 0.0)
            }

        }

        // Runs even when no arguments were given.
        viewModel.getDeviceInformation()

    }

    override fun initDataListener() {

        // Only a distance target uses this view. Remaining is target minus current, for example
        // 5.0 and 3.2 give 1.8.
        LiveEventObserver.bind(viewModel.distance, viewLifecycleOwner) {
            if (viewModel.mTargetType != TargetType.Distance) {
                return@bind
            }
            dataBinding.bottomViewableView.refreshDistance(it, viewModel.mTarget, viewModel.mTarget - it)
        }

        LiveEventObserver.bind(viewModel.time, viewLifecycleOwner) {
            if (viewModel.mTargetType != TargetType.Time) {
                return@bind
            }
            // For example, a 1800 s target at 600 s elapsed shows 1200 remaining.
            dataBinding.bottomViewableView.refreshTime(it.toLong(), viewModel.mTarget.toLong(), (viewModel.mTarget - it).toLong())

        }

        LiveEventObserver.bind(viewModel.calories, viewLifecycleOwner) {
            if (viewModel.mTargetType != TargetType.Calories) {
                return@bind
            }
            // Remaining calories are clamped at zero, for example a 300 target with 320 burned
            // shows 0 rather than -20.
            var residueKcal = viewModel.mTarget - it;
            if (residueKcal < 0) {
                residueKcal = 0.0;
            }
            dataBinding.bottomViewableView.refreshKcal(it, viewModel.mTarget, residueKcal)
        }

        //是否完成目标
        LiveEventObserver.bind(viewModel.completeTarget, viewLifecycleOwner) {
            if (!it) {
                return@bind
            }
            if (this::mMapViewProxy.isInitialized) {
                mMapViewProxy.setStatus(2)
            }
            dataBinding.sportsEndView.showView()
            viewModel.endTargetExercise(SportModeType.TargetMode)
        }


        //上报成功
        LiveEventObserver.bind(viewModel.outdoorReportResult, viewLifecycleOwner) {
            // This only marks the end view as successful; leaving the screen happens in the
            // fireworks listener once the animation is over.
            dataBinding.sportsEndView.setDataRequestSuccessful()
        }

        //无网络结束运动
        LiveEventObserver.bind(viewModel.endCampaignWithoutInternet, viewLifecycleOwner) {
            // The first action closes the activity; the second retries the end call with the extra
            // true flag.
            if (fragmentManager != null) {
                DialogUtils.showAgainRequestNetworkDialog(requireActivity(), viewLifecycleOwner, {
                    activity?.finish()
                }) {
                    viewModel.endTargetExercise(SportModeType.TargetMode, true)
                }
            }
        }

        // This is the counterpart of the calories observer above: together they update kcal
        // exactly once per value, with target figures only for a calorie goal.
        LiveEventObserver.bind(viewModel.calories, viewLifecycleOwner) {
            if (viewModel.mTargetType != TargetType.Calories) {
                dataBinding.bottomViewableView.refreshKcal(it)
            }
        }

        //实时配速
        LiveEventObserver.bind(viewModel.averageSpeedDisplay, viewLifecycleOwner) {
            // Shows the pace string the model derives in updateAverageSpeed.
            dataBinding.bottomViewableView.refreshSpeed(it)
        }

        //心率
        HeartRateWatchBandServiceUtils.heartRateWatchBandBean.observe(viewLifecycleOwner) {
            // A connected band shows its rate, while any other status shows -1. A sample is stored
            // only when its timestamp is at least 3 past the last stored one, for example last 10,
            // 12 skipped, 13 stored.
            if (it.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.SUCCESS) {
                dataBinding.outdoorHeartRateView.updateHeartRate(it.dataReturned.heartRate)
                Log.e("HeartRateWatch", "heartRate:${it.dataReturned.heartRate},time:${it.dataReturned.timeStamps}")
                if (it.dataReturned.timeStamps - heartRateTimeStamps >= 3) {
                    heartRateTimeStamps = it.dataReturned.timeStamps
                    viewModel.heartRates.add(HeartRateListBean(heartRate = it.dataReturned.heartRate, recordTime = heartRateTimeStamps))
                }
            } else {
                dataBinding.outdoorHeartRateView.updateHeartRate(-1)
            }
        }

        //接收配速
        viewModel.meetMovementInteger.observe(viewLifecycleOwner) {
            // This observer uses the proxy without the isInitialized check the other call sites
            // have.
            mMapViewProxy.drawPaceInformation(it)
        }
    }

    /**
     * Timestamp of the last heart-rate sample added to the model; starting at 0, the first sample
     * with timestamp 3 or more is stored.
     */
    private var heartRateTimeStamps = 0L

    /**
     * onResume, onPause, onStart and onStop each forward to the proxy only after initMap has run.
     */
    override fun onResume() {
        super.onResume()
        if (this::mMapViewProxy.isInitialized) {
            mMapViewProxy.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (this::mMapViewProxy.isInitialized) {
            mMapViewProxy.onPause()
        }
    }

    override fun onStart() {
        super.onStart()
        if (this::mMapViewProxy.isInitialized) {
            mMapViewProxy.onStart(requireActivity())
        }
    }

    override fun onStop() {
        super.onStop()
        if (this::mMapViewProxy.isInitialized) {
            mMapViewProxy.onStop(requireActivity())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both analytics calls catch their own exceptions, so a failure there still lets the map
        // proxy be destroyed.
        sharedFreegoalresults()
        completedFreegoal()
        if (this::mMapViewProxy.isInitialized) {
            mMapViewProxy.onDestroy(requireActivity())
        }
    }

    override fun serviceBindingCompleted() {
        super.serviceBindingCompleted()
    }

    /**
     * An upload request from the base class takes the same path as the stop button, including the
     * 60-second check.
     */
    override fun uploadExerciseRecord(aberrant: Boolean) {
        endMovement()
    }

    /**
     * Cadence samples update calories in the model, which then flow back through the calorie
     * observers, and show cadence directly.
     */
    override fun refreshData(data: CadenceCallbackData) {
        viewModel.updateCalories(data)
        dataBinding.bottomViewableView.refreshCadence(data.cadence)
    }

    /**
     * 共享自由目标运动结果
     */
    fun sharedFreegoalresults() {
        try {
            // The event is sent only when the model reports a cadence exercise; its exceptions are
            // printed and swallowed.
            if (viewModel.isThereCadenceExercise()) {
                PredefinedBuriedPointUtils.sharedFreegoalresults(
                    viewModel.mDeviceName,
                    2,
                    2
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 完成自由目标
     */
    fun completedFreegoal() {
        try {
            // A null flag counts as not completed. Any target type other than distance or time is
            // reported as "calorie".
            val completeTarget = viewModel.completeTarget.value ?: false
            PredefinedBuriedPointUtils.completedFreegoal(
                viewModel.mDeviceName,
                2,
                2,
                when (viewModel.mTargetType) {
                    TargetType.Distance -> {
                        "distance"
                    }

                    TargetType.Time -> {
                        "time"
                    }
                    else -> {
                        "calorie"
                    }
                },
                viewModel.mTarget,
                if (completeTarget) {
                    "yes"
                } else {
                    "no"
                },
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fixed flags read by the base class; this screen enables sport-activity and broadcast
     * callbacks and turns off the base class's cadence calculation.
     */
    override fun isSportActivity(): Boolean = true
    override fun openBroadcastCallback(): Boolean = true

    override fun startCalculatingCadenceData(): Boolean = false


}
