/*
 * Runs a body-fat scale measurement screen. It binds to ElectronicScaleService on start. When the
 * binder arrives, it sends the user's age, clamped height and gender, registers connect, scan and
 * data callbacks, then starts a scan. The first device found is connected, and each data callback
 * moves currentState through weight, impedance and heart rate; refreshPageStatus then shows one of
 * the search, measuring or failure views. A ten-second handler timeout reports a failed search if
 * nothing was found. On the final status, the scale is disconnected and the reading uploaded
 * through the view model, whose result opens the results page or an upload-failure dialog.
 */
package com.ellarix.me.ui.electronicscalemeasurement

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentElectronicScaleMeasurementBinding
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.bluetooth.service.ElectronicScaleService
import com.ellarix.bluetooth.type.ElectronicScaleMeasurementStatus
import com.ellarix.bluetooth.type.ElectronicScaleMeasurementStatus.MeasurementWeight
import com.ellarix.bluetooth.type.ElectronicScaleMeasurementStatus.MeasuringFinish
import com.ellarix.bluetooth.type.ElectronicScaleMeasurementStatus.MeasuringHeartRate
import com.ellarix.bluetooth.type.ElectronicScaleMeasurementStatus.MeasuringImpedance
import com.ellarix.bluetooth.utils.BLEUtility.ISCONNECTED
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.bean.ScaleConfigBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.enumtype.BodyFatScaleMeasurementStatusEnum
import com.ellarix.common.enumtype.BodyFatScaleMeasurementStatusEnum.HeartRate
import com.ellarix.common.enumtype.BodyFatScaleMeasurementStatusEnum.MeasurementFailed
import com.ellarix.common.enumtype.BodyFatScaleMeasurementStatusEnum.Resistance
import com.ellarix.common.enumtype.BodyFatScaleMeasurementStatusEnum.SearchFailed
import com.ellarix.common.enumtype.BodyFatScaleMeasurementStatusEnum.Searching
import com.ellarix.common.enumtype.BodyFatScaleMeasurementStatusEnum.Success
import com.ellarix.common.enumtype.BodyFatScaleMeasurementStatusEnum.Weight
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.TimeEnhanceUtils
import com.norveto.ppscale.vo.PPUserSex
import com.norveto.ppscale.vo.PPUserSex.PPUserSexFemal
import com.norveto.ppscale.vo.PPUserSex.PPUserSexMale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ElectronicScaleMeasurementFragment : BaseFragment<ElectronicScaleMeasurementViewModel, FragmentElectronicScaleMeasurementBinding>() {
    companion object {
        fun newInstance(bundle: Bundle): ElectronicScaleMeasurementFragment {
            return ElectronicScaleMeasurementFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Set only in onServiceConnected; serviceBindingCompleted and searchDevice use it directly, so
     * they must run after binding, while teardown checks isInitialized before touching it.
     */
    lateinit var electronicScaleDeviceBinder: ElectronicScaleService.MyBinder

    /**
     * Holds the result of bindService; unbinding happens only while this is true, and it is reset
     * afterwards so a repeated teardown does not unbind twice.
     */
    var isBindElectronicScaleService: Boolean = false

    /**
     * Lets destroy run its teardown once, since both onPause (when the activity is finishing) and
     * onDestroy call it.
     */
    private var isDestroyed = false

    var LOG = "电子秤测量页面"

    /**
     * Gender, age and heights keep these defaults when no ScaleConfigBean argument or stored user
     * info is present.
     */
    var mGender: PPUserSex = PPUserSexFemal

    var mAge: Int = 26

    /**
     * Height passed to the service, clamped to 90..220 in initData; mActualHeight keeps the
     * unclamped value for the upload.
     */
    var mCalculationHeight: Int = 170

    var mActualHeight: Int = 170

    /**
     * Devices reported by the scan; cleared on each search, checked for emptiness by the timeout,
     * and its first entry is read by the connect callback.
     */
    var equipmentList: ArrayList<TreadmillInfoModel> = arrayListOf()

    var electronicScaleDevicConn: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            LogUtils.v("${LOG}  --->  电子秤服务连接监听  -->   服务连接上了")
            electronicScaleDeviceBinder = service as ElectronicScaleService.MyBinder
            if (electronicScaleDeviceBinder != null) {
                serviceBindingCompleted()
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            LogUtils.v("${LOG}  --->  电子秤服务连接监听  -->   服务断开了")
        }
    }

    /**
     * While true, teardown disconnects and stops the scale service before unbinding.
     */
    var isDisconnect = true

    /**
     * Last status from the data callback; once it is MeasuringFinish, further data is ignored and
     * a dropped connection is not treated as a failure.
     */
    var mMeasurementStatus: ElectronicScaleMeasurementStatus = MeasurementWeight

    /**
     * Nullable so onDestroy can drop it after clearing its callbacks; later calls through the safe
     * call then do nothing.
     */
    private var mHandler: Handler? = Handler()

    /**
     * Search timeout posted by searchDevice and cancelled by the first non-empty scan result; it
     * marks the search failed only if no device was collected.
     */
    private val mRunnable = Runnable {
        LogUtils.v("${LOG}  --->  搜索不到设备")
        if (equipmentList.isEmpty()) {
            currentState = SearchFailed
            refreshPageStatus()
        }
    }

    var currentState: BodyFatScaleMeasurementStatusEnum = Searching

    override fun layoutResource(): Int {
        return R.layout.fragment_electronic_scale_measurement
    }

    override fun viewModelClass(): Class<ElectronicScaleMeasurementViewModel> {
        return ElectronicScaleMeasurementViewModel::class.java
    }

    override fun isOpenNewDesignSize(): Boolean {
        return false
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        dataBinding.failure.setAgainSearchListener {
            searchDevice()
        }
    }

    override fun initData() {
        arguments?.let { bundle ->
            bundle.getParcelable<ScaleConfigBean>("UserGenderBean")?.let {
                // Gender code 1 selects male; any other value selects female.
                mGender = if (it.gender == 1) PPUserSexMale else PPUserSexFemal
            }
        }
        SpUtils.getUserInfo()?.let {
            GsonUtils.fromJson(it, UserBean::class.java)
        }?.let {
            mAge = TimeEnhanceUtils.calculateAge(it.birthday)
            mActualHeight = it.height.toInt()
            // Example: height 85.5 gives mActualHeight 85 and mCalculationHeight 90; 175.8 gives
            // 175 for both, since toInt truncates.
            mCalculationHeight = when {
                it.height < 90.0 -> 90
                it.height > 220.0 -> 220
                else -> it.height.toInt()
            }
        }
    }

    override fun initDataListener() {
        // A successful upload opens the results page with the returned data and closes this
        // activity.
        viewModel.userBodyDataBean.observe(viewLifecycleOwner) { bean ->
            RrouterMeModuleJump.jumpElectronicScaleResultsPageActivity(1, bean)
            activity?.finish()
        }
        viewModel.userBodyDataBean.state.observe(viewLifecycleOwner) {
            // An upload error shows a dialog whose action finishes the activity.
            if (it == StateLiveData.State.Error) {
                DialogUtils.electronicScaleDataUploadFailedDialog(requireActivity()) {
                    activity?.finish()
                }
            }
        }
    }

    override fun onViewClickEvent(view: View) {
        if (view.id == dataBinding.back.id) {
            requireActivity().finish()
        }
    }

    override fun onStart() {
        // Binding is requested on every start, and the flag is overwritten with the latest
        // bindService result.
        bindElectronicScaleService()
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
        if (activity?.isFinishing == true) {
            destroy()
        }
    }

    override fun onDestroy() {
        destroy()
        super.onDestroy()

        // Removing all callbacks also cancels a pending search timeout, so it cannot refresh views
        // after the fragment is gone.
        mHandler?.apply {
            removeCallbacksAndMessages(null)
            mHandler = null
        }
    }

    private fun destroy() {
        if (isDestroyed) {
            return
        }
        untieElectronicScaleService()
        isDestroyed = true
    }

    /**
     * Order matters: user parameters and all listeners are registered before searchDevice starts
     * scanning, so the first results and connection events are not missed.
     */
    fun serviceBindingCompleted() {
        //给服务设置用户参数
        electronicScaleDeviceBinder.setUserBodyParameters(mAge, mCalculationHeight, mGender)
        //设备连接回调
        electronicScaleDeviceBinder.setConnectDeviceLister { isConnect ->
            LogUtils.v("${LOG} -- > 设备连接监听 $isConnect")
            launch {
                if (isConnect) {
                    // If the first scanned device reports a model, the local device table is
                    // queried; a stored record triggers connectMyDevice with its id. The shared
                    // connected flag is set in every case.
                    equipmentList[0].deviceModel?.let {
                        //获取本地设备表中是否有该设备
                        val killLocalDao = DeviceDatabase.instanse.deviceLocaDatabase()
                        val deviceInfo = killLocalDao.queryDevice(it)
                        deviceInfo?.let { device ->
                            //绑定设备
                            viewModel.connectMyDevice(device.id)
                        }
                    } ?: kotlin.run {
                        ISCONNECTED = true
                    }
                    ISCONNECTED = true
                } else {
                    // A disconnect before the finish status means the measurement failed; after
                    // finish, the fragment disconnects the scale itself, so no failure is shown.
                    if (mMeasurementStatus != MeasuringFinish) {
                        measurementFailed()
                    }
                }
            }
        }
        //扫描回调
        electronicScaleDeviceBinder.setScanCallbackLister { devList ->
            LogUtils.v("${LOG} -- > 搜索到设备 ${devList.size}")
            // The first non-empty batch cancels the timeout, is appended to the list, and its
            // first device is connected.
            if (!devList.isNullOrEmpty()) {
                mHandler?.removeCallbacks(mRunnable)

                equipmentList.addAll(devList)
                electronicScaleDeviceBinder.connectDevice(devList[0].device, true)
            }
        }
        //设置测量数据回调
        electronicScaleDeviceBinder.setDataCallbackLister { bean ->
            launch {
                LogUtils.v("${LOG} -- > 数据回调 $bean")
                LogUtils.v("${LOG} -- > 当前测试状态 ${bean.measurementStatus}")
                // Data arriving after the finish status is dropped, so the upload runs once per
                // finished measurement.
                if (mMeasurementStatus == MeasuringFinish) return@launch
                mMeasurementStatus = bean.measurementStatus
                when (bean.measurementStatus) {
                    MeasurementWeight -> measurementWeight()
                    MeasuringImpedance -> measurementImpedance()
                    MeasuringHeartRate -> measurementHeartRate()
                    else -> {
                        measurementEnd()
                        disconnectConnect()
                        withContext(Dispatchers.IO) {
                            delay(1000)
                        }
                        // The upload receives the actual, unclamped height rather than the clamped
                        // one given to the service.
                        viewModel.uploadUserBodyData(mGender, mAge, mActualHeight, bean)
                    }
                }
            }
        }
        searchDevice()
    }

    /** 绑定蓝牙服务  */
    fun bindElectronicScaleService() {
        LogUtils.v("${LOG}  --->  蓝牙服务  -->   绑定电子秤蓝牙服务")
        val intent = Intent(requireActivity(), ElectronicScaleService::class.java)
        isBindElectronicScaleService = requireActivity().bindService(
            intent,
            electronicScaleDevicConn,
            Context.BIND_AUTO_CREATE
        )
    }

    /** 解绑蓝牙服务  */
    fun untieElectronicScaleService() {
        // Disconnects and stops the service only if the binder was ever set, then unbinds only if
        // binding had succeeded.
        if (isDisconnect) {
            disconnectConnect()
            if (this::electronicScaleDeviceBinder.isInitialized) {
                electronicScaleDeviceBinder.stop()
            }
        }
        if (isBindElectronicScaleService) {
            requireActivity().unbindService(electronicScaleDevicConn)
            isBindElectronicScaleService = false
        }
        System.gc()
    }

    //断开连接
    fun disconnectConnect() {
        // 判断是否已经连接成功
        if (ISCONNECTED) {
            LogUtils.v("${LOG}  --->  蓝牙服务  -->   调用断开连接")
            // 调用该方法断开连接
            if (this::electronicScaleDeviceBinder.isInitialized) {
                electronicScaleDeviceBinder.disconnectn()
            }
        }
        ISCONNECTED = false
    }

    /**
     * Resets the page to searching, clears earlier results, arms the timeout and starts a scan; it
     * needs the binder to be set, as it is when called from serviceBindingCompleted.
     */
    fun searchDevice() {
        LogUtils.v("${LOG}  --->  搜索设备")
        currentState = Searching
        refreshPageStatus()
        equipmentList.clear()
        mHandler?.apply {
            // 10 * 1000 ms gives the scan ten seconds to report a device before mRunnable runs.
            postDelayed(mRunnable, 10 * 1000)
        }
        electronicScaleDeviceBinder.scanLeDevice(true, true)
    }

    fun measurementWeight() {
        LogUtils.v("${LOG}  --->  正在 测试体重")
        currentState = Weight
        refreshPageStatus()
    }

    fun measurementImpedance() {
        LogUtils.v("${LOG}  --->  正在 测量阻抗")
        currentState = Resistance
        refreshPageStatus()
    }

    fun measurementHeartRate() {
        LogUtils.v("${LOG}  --->  正在 测量心率")
        currentState = HeartRate
        refreshPageStatus()
    }

    fun measurementEnd() {
        LogUtils.v("${LOG}  --->  测量结束")
        currentState = Success
        refreshPageStatus()
    }

    fun measurementFailed() {
        LogUtils.v("${LOG}  --->  测量失败")
        currentState = MeasurementFailed
        refreshPageStatus()
    }

    /**
     * All three views are hidden first, so exactly one is visible afterwards. The search states
     * use the scale title, while the measuring and measurement-failed states use the reading title
     * and pass currentState to the view that shows it.
     */
    fun refreshPageStatus() {
        dataBinding.searchView.visibility = View.GONE
        dataBinding.masureView.visibility = View.GONE
        dataBinding.failure.visibility = View.GONE
        when (currentState) {
            Searching -> {
                dataBinding.title.text = StringUtils.getString(com.ellarix.common.R.string.equip_scale_mt)
                dataBinding.searchView.visibility = View.VISIBLE
            }
            Weight, Resistance, HeartRate, Success -> {
                dataBinding.title.text = StringUtils.getString(com.ellarix.common.R.string.equip_scale_read_mt)
                dataBinding.masureView.apply {
                    setMeasurementStatus(currentState)
                    visibility = View.VISIBLE
                }
            }
            MeasurementFailed -> {
                dataBinding.title.text = StringUtils.getString(com.ellarix.common.R.string.equip_scale_read_mt)
                dataBinding.failure.apply {
                    updateFailureStatus(currentState)
                    visibility = View.VISIBLE
                }
            }
            SearchFailed -> {
                dataBinding.title.text = StringUtils.getString(com.ellarix.common.R.string.equip_scale_mt)
                dataBinding.failure.apply {
                    updateFailureStatus(currentState)
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
