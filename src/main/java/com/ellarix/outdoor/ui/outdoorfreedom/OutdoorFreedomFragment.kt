/*
 * Runs a free-mode outdoor workout screen. A countdown starts recording, and from then on a map
 * proxy reports elapsed seconds, route points, distance and sensor steps through callbacks. The
 * fragment forwards these to the view model, which recalculates speed and calories and saves
 * progress after each location update. Bottom-panel buttons switch the proxy's status, and heart
 * rate from a watch band and cadence from the Bluetooth base both feed the same panel. Ending goes
 * through endMovement, which either shows a too-short dialog or requests a report; the report's
 * arrival and the end animation together lead to the statistics screen.
 */
package com.ellarix.outdoor.ui.outdoorfreedom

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
import com.ellarix.bluetooth.watchband.HeartRateWatchBandBean
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.enum_.OutdoorLogEventEnum
import com.ellarix.common.enumtype.OutdoorMapBottomClickType
import com.ellarix.common.enumtype.OutdoorMapDataDisplayType
import com.ellarix.common.enumtype.OutdoorSportsModeType
import com.ellarix.common.enumtype.SportModeType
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
import com.ellarix.outdoor.databinding.FragmentOutdoorFreedomBinding

import java.util.ArrayList

class OutdoorFreedomFragment : BaseBluetoothFragment<OutdoorFreedomModel, FragmentOutdoorFreedomBinding>() {

    /**
     * 心率上次心率返回时间
     */
    private var heartRateTimeStamps: Long = 0

    /**
     * Assigned in initMap; the lifecycle forwards check isInitialized so they never touch the
     * proxy before that.
     */
    lateinit var mMapViewProxy: MapViewProxy

    /**
     * Latest route and distance from onSaveLocation, kept so updateDistance can hand them to the
     * view model.
     */
    var mLatLngList: List<LatLng> = ArrayList()
    var mDistance = 0.0


    override fun viewModelClass(): Class<out ViewModel> {
        return OutdoorFreedomModel::class.java
    }

    override fun layoutResource() = R.layout.fragment_outdoor_freedom

    companion object {
        /**
         * The bundle carries the int "OutdoorSportsMode" that initData reads.
         */
        fun newInstance(bundle: Bundle): OutdoorFreedomFragment {
            val fragment = OutdoorFreedomFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (::mMapViewProxy.isInitialized) mMapViewProxy.onCreate(savedInstanceState, requireActivity())
    }

    override fun onStart() {
        super.onStart()
        if (::mMapViewProxy.isInitialized) mMapViewProxy.onStart(requireActivity())
    }

    override fun onStop() {
        super.onStop()
        if (::mMapViewProxy.isInitialized) mMapViewProxy.onStop(requireActivity())
    }


    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.outdoorHeartRateView)
        initMap()
        // Recording first starts only when this countdown finishes, which also opens the bottom
        // panel.
        dataBinding.sportsCountdownView.setCountDownTimerFinishListener {
            dataBinding.bottomViewableView.expand()

            firstStart()
        }
        dataBinding.sportsCountdownView.startCountdown()
    }

    fun initMap() {
        mMapViewProxy = MapViewProxy(true)
        // Sensor step counts go straight to the view model.
        mMapViewProxy.setSensorStepListener { step ->
            LogUtils.v("步数  -->  $step  ")
            viewModel.setNumberSteps(step)
        }
        mMapViewProxy.setMapCallback(object : IMapCallback {
            // Each tick stores the elapsed seconds that endMovement later reads and recalculates
            // the average speed.
            override fun onCountDown(second: Long) {
                viewModel.time.value = second.toInt()
                dataBinding.bottomViewableView.refreshTime(second)
                viewModel.updateAverageSpeed()
            }

            // Stores the route and distance first, because updateDistance reads the fields rather
            // than these parameters.
            override fun onSaveLocation(latLngList: List<LatLng>, distance: Double) {
                LogUtils.v("在哪里  --> 位置  $latLngList     距离: $distance")
                mLatLngList = latLngList
                mDistance = distance
                updateDistance()
            }

            override fun asyncComplete() {}
        })
        mMapViewProxy.addMapView(dataBinding.frameMap, true)
    }

    override fun initViewListener() {
        // The callback is enabled and tied to this fragment, replacing the default back action;
        // backArrow never finishes the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backArrow()
            }

        })

        dataBinding.positioning.setOnClickListener(this)

        dataBinding.bottomViewableView.run {
            setViewListener {
                when (it) {
                    OutdoorMapBottomClickType.START -> {//开始
                        // Status 1 is also what firstStart sets, so START resumes recording.
                        if (::mMapViewProxy.isInitialized) mMapViewProxy.setStatus(1)
                    }
                    OutdoorMapBottomClickType.PAUSE -> {//暂停
                        if (::mMapViewProxy.isInitialized) mMapViewProxy.setStatus(2)
                    }
                    // STOP does not set a status here; endMovement sets status 0 itself before
                    // checking the duration.
                    OutdoorMapBottomClickType.STOP -> {//结束
                        endMovement()
                    }
                    else -> {

                    }
                }

            }
        }

        // Navigation happens only if the report result has already arrived; with a null value the
        // listener does nothing.
        dataBinding.sportsEndView.setFireworksPlayOverListener {
            viewModel.outdoorReportResult.value?.let {
                RrouterOutdoorModuleJump.jumpWorkoutStatisticsActivity(it)
                activity?.finish()
            }
        }
    }

    fun backArrow() {
        logEvent(OutdoorLogEventEnum.OUTDOOR_RETURN_CLICK1.value)
        // The quit tip appears only while the start button is visible; otherwise back press only
        // logs the event.
        if (dataBinding.bottomViewableView.getStart().visibility == View.VISIBLE) {
            ToastUtils.showShort(StringUtils.getString(com.ellarix.common.R.string.workout_free_record_quit_tips))
        }
    }

    /**
     * 首次启动
     */
    fun firstStart() {
        // Not guarded by isInitialized; it depends on initView having called initMap before
        // starting the countdown.
        mMapViewProxy.setStatus(1)
        viewModel.setStartTime()
        cadenceStartExercise()
    }

    fun endMovement() {


        if (::mMapViewProxy.isInitialized) mMapViewProxy.setStatus(0)
        // Requires time to hold a value, which onCountDown sets on each tick.
        val time = viewModel.time.value!!
        // Example: after 45 seconds the dialog shows and this returns, with the proxy already at
        // status 0 and no report requested.
        if (showInsufficientExerciseDialog(time)) {
            return
        }
        dataBinding.sportsEndView.showView()
        // The outcome arrives through outdoorReportResult or endCampaignWithoutInternet, both
        // observed in initDataListener.
        viewModel.endTargetExercise(SportModeType.FreeMode);
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.positioning.id -> {
                if (::mMapViewProxy.isInitialized) mMapViewProxy.locateCurrentLocation()
            }
        }
    }

    fun updateDistance() {
        // Passes a mutable copy of the route, then saves progress after every location update.
        viewModel.updateData(mLatLngList.toMutableList(), mDistance)
        dataBinding.bottomViewableView.refreshDistance(mDistance)
        viewModel.saveTargetExercise(SportModeType.FreeMode)
    }

    /**
     * Created once and reshown on later short-workout ends instead of being rebuilt.
     */
    var outdoorInsufficientExercise: MaterialDialog? = null

    fun showInsufficientExerciseDialog(exerciseTime: Int): Boolean {
        // Example: 59 seconds returns true and blocks ending; 60 returns false and lets the report
        // proceed.
        if (exerciseTime < 60) {
            if (outdoorInsufficientExercise == null) {
                // Confirming cancels the workout in the view model and closes the activity without
                // a report.
                outdoorInsufficientExercise = DialogUtils.showInsufficientExercise(requireActivity(), false, viewLifecycleOwner, {
                    viewModel.multiEndMotionCancel()
                    activity?.finish()

                })
            } else {
                outdoorInsufficientExercise!!.show()
            }
            return true
        }
        return false
    }

    override fun initData() {
        // The user JSON is read from SpUtils; a weight of exactly 0.0 is not posted.
        val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean != null) {
            LogUtils.v("在哪里  -->  " + "LoginBean数据 :  " + userBean + " ")
            if (userBean.weight != 0.0) {
                viewModel.weight.postValue(userBean.weight)
            }
        }

        arguments?.let { bundle ->
            viewModel.sportsMode = OutdoorSportsModeType.getType(bundle.getInt("OutdoorSportsMode"))
            LogUtils.v("在哪里  -->  " + "运动模式 :  " + viewModel.sportsMode + " ")
            dataBinding.bottomViewableView.setUsageMode(OutdoorMapDataDisplayType.FreeMode, viewModel.sportsMode);
        }

        viewModel.getDeviceInformation()
    }

    override fun initDataListener() {
        // Marks the end view's request as successful; the fireworks listener later reads this same
        // result value.
        viewModel.outdoorReportResult.observe(viewLifecycleOwner) {
            dataBinding.sportsEndView.setDataRequestSuccessful()
        }

        viewModel.endCampaignWithoutInternet.observe(viewLifecycleOwner) {

            // The retry dialog either closes the activity or repeats endTargetExercise with the
            // extra true flag.
            if (fragmentManager != null) {
                DialogUtils.showAgainRequestNetworkDialog(requireActivity(), viewLifecycleOwner, { activity?.finish() }
                ) { viewModel.endTargetExercise(SportModeType.FreeMode, true) }
            }
        }

        viewModel.calories.observe(viewLifecycleOwner) { data: Double ->
            dataBinding.bottomViewableView.refreshKcal(data)
        }

        viewModel.averageSpeedDisplay.observe(viewLifecycleOwner) { data: String ->
            dataBinding.bottomViewableView.refreshSpeed(data)
        }


        /** 获取智能手环心率 */
        HeartRateWatchBandServiceUtils.heartRateWatchBandBean.observe(viewLifecycleOwner) { heartRateBean: HeartRateWatchBandBean ->
            if (heartRateBean.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.SUCCESS) {
                dataBinding.outdoorHeartRateView.updateHeartRate(heartRateBean.dataReturned.heartRate)
                Log.e("HeartRateWatch", "heartRate:" + heartRateBean.dataReturned.heartRate + ",time:" + heartRateBean.dataReturned.timeStamps)
                //小于3秒不收集心率数据
                val dataReturned = heartRateBean.dataReturned
                if ((dataReturned.timeStamps - heartRateTimeStamps) >= 3) {
                    heartRateTimeStamps = dataReturned.timeStamps
                    viewModel.heartRates.add(HeartRateListBean(dataReturned.heartRate, heartRateTimeStamps))
                }

            } else {
                // -1 is shown whenever the band's status is anything other than SUCCESS.
                dataBinding.outdoorHeartRateView.updateHeartRate(-1)
            }
        }

        viewModel.meetMovementInteger.observe(viewLifecycleOwner) { integer: Int ->
            mMapViewProxy.drawPaceInformation(integer)
        }
    }


    override fun onResume() {
        super.onResume()
        if (::mMapViewProxy.isInitialized) mMapViewProxy.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (::mMapViewProxy.isInitialized) mMapViewProxy.onPause()
    }

    override fun onDestroy() {

        super.onDestroy()
        // The analytics report runs before the map proxy is destroyed, and it runs after
        // super.onDestroy.
        sharedFreegoalresults()

        if (::mMapViewProxy.isInitialized) mMapViewProxy.onDestroy(requireActivity())
    }

    override fun openBroadcastCallback(): Boolean {
        return true
    }

    override fun startCalculatingCadenceData(): Boolean {
        return false
    }

    override fun serviceBindingCompleted() {
        super.serviceBindingCompleted()
    }

    /**
     * The base class's upload request takes the same path as the STOP button; the aberrant flag is
     * ignored.
     */
    override fun uploadExerciseRecord(aberrant: Boolean) {
        endMovement()
    }

    /**
     * Calories are recalculated in the view model and reach the panel through the calories
     * observer; cadence goes to the panel directly.
     */
    override fun refreshData(it: CadenceCallbackData) {
        viewModel.updateCalories(it)
        dataBinding.bottomViewableView.refreshCadence(it.cadence)
    }


    fun sharedFreegoalresults() {
        // Exceptions are caught and printed so analytics failures cannot escape onDestroy.
        try {
            if (viewModel.isThereCadenceExercise()) {
                PredefinedBuriedPointUtils.sharedFreegoalresults(viewModel.mDeviceName, 1, 2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun isSportActivity(): Boolean {
        return true
    }

}
