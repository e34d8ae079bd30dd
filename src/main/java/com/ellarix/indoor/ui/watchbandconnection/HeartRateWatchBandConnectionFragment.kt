/*
 * Finds and connects a heart-rate watch band. Once the Bluetooth service is bound, the screen
 * starts a scan and polls the scanned list once per second for a model containing "HR", then hands
 * the first match to HeartRateWatchBandServiceUtils to connect. Status comes back through the
 * observed heartRateWatchBandBean. On success the band gets details from the local device database
 * and the band's activity opens; a disconnect triggers another attempt until a count limit, a user
 * exit or a timeout stops it. Failure overlays let the user rescan, and a round counter keeps
 * stale ten-second timers from reporting failure after a retry.
 */
package com.ellarix.indoor.ui.watchbandconnection

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.bluetooth.bean.BackgroundConfigurationDeviceBean
import com.ellarix.bluetooth.type.HeartRateWatchBandDeviceeStatusEnum
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.CadenceDeviceUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.indoor.R
import com.ellarix.indoor.databinding.FragmentHeartRateWatchBandConnectionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HeartRateWatchBandConnectionFragment :
    BaseBluetoothFragment<HeartRateWatchBandConnectionViewModel, FragmentHeartRateWatchBandConnectionBinding>() {

    /**
     * Set only when the user leaves, so disconnect updates caused by leaving do not start new
     * connect attempts.
     */
    var activeReturn = false

    /**
     * Set when an attempt's timer expires without success. While true, isNeedReconnect refuses
     * reconnects until the connection-failed retry clears it.
     */
    var deviceConnectionTimedOut = false

    /**
     * Becomes true once the first success is handled, so later SUCCESS updates do not open the
     * band activity again. resetConnections clears it.
     */
    var isConnectedConnected = false

    /**
     * Counts connect calls in the current round, including the first one made after the scan finds
     * a device.
     */
    var numberConnections = 0

    /**
     * Raised on each connection-failed retry. Every timeout timer captures it and stays silent if
     * it has changed since.
     */
    private var retryRound = 0

    /**
     * Milliseconds of empty polls in the current scan, compared against overtimeTime after each
     * miss.
     */
    var timeScanned = 0L
    var overtimeTime = 10 * 1000L
    var scanInterval = 1 * 1000L

    companion object {

        fun newInstance(): HeartRateWatchBandConnectionFragment {
            return HeartRateWatchBandConnectionFragment()
        }
    }
    override fun layoutResource() = R.layout.fragment_heart_rate_watch_band_connection
    override fun viewModelClass() = HeartRateWatchBandConnectionViewModel::class.java
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
    }

    override fun initViewListener() {
        // Debounced taps on the back button reach onViewClickEvent through this fragment's click
        // listener.
        ClickUtils.applySingleDebouncing(dataBinding.back, this)

        // System back goes through back() as well, so activeReturn is set whichever way the user
        // leaves.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    back()
                }
            },
        )
        ClickUtils.expandClickArea(dataBinding.back, ConvertUtils.dp2px(10f))
        dataBinding.connectEquipmentCancel.setOnClickListener (this)
        dataBinding.exercisePreparationSearchFailedView.setRetryListener {
            initiateScan() // 初始搜索失败时点击搜索
        }

        dataBinding.exercisePreparationConnectionFailedView.setRetryListener {
            // 连接失败时点击重试
            retryRound += 1
            // Raising retryRound above disarms timers left from the earlier round. Resetting then
            // restores the full attempt budget and allows navigation again.
            resetConnections()
            // While this flag is true, isNeedReconnect returns false, so disconnects in the new
            // round would not be retried.
            deviceConnectionTimedOut = false // 必须放在  initiateScan() 的前面执行
            initiateScan()
        }
        dataBinding.exercisePreparationConnectionFailedView.setGoToCheck {
            // 进行查看
            RrouterLoginModuleJump.jumpSupportEquipment()
        }
    }

    override fun onViewClickEvent(view: View) {
        when {
            view.id == dataBinding.back.id -> {
                back()
            }
            view.id == dataBinding.connectEquipmentCancel.id -> {
                back()
            }
        }
    }
    /**
     * Marks the exit as user-driven before finishing, so the observer ignores the disconnects that
     * follow.
     */
    fun back(){
        activeReturn = true
        requireActivity().finish()
    }

    override fun initData() {
        HeartRateWatchBandServiceUtils.updatePreparingToConnect()
    }

    override fun initDataListener() {
        // Every status update arrives here on the view lifecycle. Only SUCCESS and DISCONNECT lead
        // to any action.
        HeartRateWatchBandServiceUtils.heartRateWatchBandBean.observe(viewLifecycleOwner) {
            if (it.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.SUCCESS) {
                // 连接成功
                deviceConnected()
            } else if (it.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.DISCONNECT) {
                if (!activeReturn && isNeedReconnect()) { // 主动点击退出蓝牙也会被调用，以及当前已经提示过重连多少次了
                    LogUtils.v("在哪里  --> 设备连接监听 -- >  connectDevice")
                    connectingDevices()
                }
            }
        }
    }

    /**
     * Each attempt raises the count, asks the service to connect, then arms its own timer, so
     * every reconnect gets a separate ten-second window.
     */
    fun connectingDevices() {
        // 尝试去连接，如果失败可以记录失败次数
        cumulativeNumberOfConnections()
        HeartRateWatchBandServiceUtils.connectingDevices()
        deviceConnectionTimedOut()
    }

    fun deviceConnected() {
        // Returning early for a cadence model also skips the navigation below, so such a device
        // leaves this screen open.
        launch {
            val heartRateWatchBandDevice = BluetoothStatusUtils.getHeartRateWatchBandDevice()
            val deviceModel = heartRateWatchBandDevice?.deviceModel
            if (deviceModel != null) {
                if (CadenceDeviceUtils.isItCadenceDevice(deviceModel)) {
                    // 不记录，不是心率设备
                    return@launch
                }

                val deviceLocaDatabase = DeviceDatabase.instanse.deviceLocaDatabase()
                // When the model is not in the local table, the band is still accepted, but it
                // carries no stored details and connectMyDevice is not called.
                val queryDevice = deviceLocaDatabase.queryDevice(deviceModel)

                if (queryDevice != null) {
                    val backgroundDeviceBean = BackgroundConfigurationDeviceBean(
                        queryDevice.id,
                        queryDevice.model,
                        queryDevice.name,
                        "",
                        queryDevice.tag?.name,
                        queryDevice.tag?.id,
                        "",
                        queryDevice.meta?.metaConversionBackstageMeta(),
                    )
                    // The thumbnail is copied only when a small image exists.
                    queryDevice.thumb?.small?.let {
                        backgroundDeviceBean.pictureUrl = it
                    }
                    // The stored device is read again, given the bean and written back so later
                    // readers see the details. If no device is stored, nothing is written.
                    BluetoothStatusUtils.getHeartRateWatchBandDevice()?.apply {
                        backgroundConfigurationDeviceBean = backgroundDeviceBean
                        BluetoothStatusUtils.setHeartRateWatchBandDevice(this)
                    }

                    LogUtils.v("在哪里  -->   设备信息-->  $queryDevice")
                    viewModel.connectMyDevice(queryDevice.id)
                }
            }

            // Only the first handled success opens the band activity and closes this one.
            if (!isConnectedConnected){
                RrouterIndoorModuleJump.jumpHeartRateWatchBandActivity()
                requireActivity().finish()
            }
            isConnectedConnected = true
        }
    }

    /**
     * 每次开始新的重连都是从 这里 开始
     * 这里表示的是 重连后，一直没有连接成功的话，进行 提示
     */
    fun deviceConnectionTimedOut() {
        // Captured before launching, so the check after the wait compares against the round in
        // which this attempt began.
        val round = retryRound
        launch {
            withContext(Dispatchers.IO) {
                // This wait is a fixed 10 s, separate from overtimeTime. Every connect starts its
                // own timer, and earlier timers still fire, but each one shows the failure only if
                // no connection has succeeded and no retry has started since it was set.
                delay(10000L) // 倒数10秒
            }
            if (round == retryRound && !HeartRateWatchBandServiceUtils.isConnectionSuccessful() && !isConnectedConnected) {
                // Setting this also stops the observer from reconnecting for the rest of the
                // round.
                deviceConnectionTimedOut = true
                // 提示: 连接失败
                dataBinding.title.text =
                    StringUtils.getString(com.ellarix.common.R.string.workout_prepare_equip_error_connectfail)
                dataBinding.connectEquipmentCl.visibility = View.VISIBLE
                dataBinding.grayBackground.visibility = View.VISIBLE
                dataBinding.exercisePreparationConnectionFailedView.visibility = View.VISIBLE // 连接失败重试
            }
        }
    }


    /**
     * 提醒，设备已断开连接
     */
    fun getDeviceDisconnectionPrompt() {
        // Cancels the view model's countdown first. The dialog appears only while fragmentManager
        // is non-null, and confirming it closes the activity.
        viewModel.cancelCountdown()
        fragmentManager?.let {
            DialogUtils.showEquipmentDisconnectedDialog(
                requireActivity(),
            ) {
                requireActivity().finish()
            }
        }
    }

    /**
     * 重置 断开连接的数据
     */
    fun resetConnections() {
        // 清除数据
        isConnectedConnected = false
        numberConnections = 0
    }
    fun cumulativeNumberOfConnections() {
        numberConnections += 1
        LogUtils.v("在哪里  -->   累计连接次数-->  $numberConnections")
    }
    fun isStillConnected() : Boolean{
        // The check runs before the count is raised, so a round makes at most four connect calls.
        // The first call makes the count 1, and reconnects at 1, 2 and 3 raise it to 4, after
        // which 4 <= 3 fails.
        return numberConnections <= 3
    }
    /**
     * 是否需要进行重新连接，[从累计次数从去判断]
     */
    fun isNeedReconnect() : Boolean{
        return isStillConnected() && !isConnectedConnected && !activeReturn && !deviceConnectionTimedOut
    }

    override fun serviceBindingCompleted() {
        super.serviceBindingCompleted()
        // The scan uses binder, so the first scan starts once the service is bound rather than in
        // initData.
        initiateScan()
    }

    private fun initiateScan() {
        launch {
            // The scan request runs in its own coroutine, while the polling below reads
            // binder.deviceList separately.
            binder.scanLeDevice(true, isSupportDevice)
        }

        // Hides any failure overlay and restarts the elapsed time, so a rescan from either retry
        // view gets a fresh ten-second window.
        dataBinding.connectEquipmentCl.visibility = View.GONE
        dataBinding.grayBackground.visibility = View.GONE
        timeScanned = 0
        dataBinding.connectionStatus.text =
            StringUtils.getString(com.ellarix.common.R.string.equip_hr_connect_scan)

        scanningDevice()
    }


    private fun scanningDevice() {
        // Each poll waits one interval on the IO dispatcher, then resumes in the fragment's scope
        // to read the list and update views. A miss schedules the next poll by calling this method
        // again.
        launch {
            withContext(Dispatchers.IO) {
                delay(scanInterval) // 进行扫描的间隔
            }
            // 获取扫描后的设备列表
            val deviceList = binder.deviceList.filter {
                // The match is case-sensitive, and the first match wins when several bands are
                // seen.
                it.deviceModel.contains("HR")
            }
            if (deviceList.isNotEmpty()) {
                // 扫描到指定的设备，进行展示连接
                BluetoothStatusUtils.setHeartRateWatchBandDevice(deviceList[0])
                dataBinding.connectionStatus.text =
                    StringUtils.getString(com.ellarix.common.R.string.equip_hr_connect_connect)
                connectingDevices()
            } else {
                // With steps of 1000 and a limit of 10000, the tenth empty poll brings the total
                // to 10000, which is no longer below the limit, so the not-found view appears.
                timeScanned += scanInterval
                if (timeScanned < overtimeTime) {
                    // 等待下一次的查找设备
                    scanningDevice()
                } else {
                    // 扫描超时了，调整页面的显示
                    dataBinding.title.text =
                        StringUtils.getString(com.ellarix.common.R.string.workout_prepare_equip_error_notfound)
                    dataBinding.connectEquipmentCl.visibility = View.VISIBLE
                    dataBinding.grayBackground.visibility = View.VISIBLE
                    dataBinding.exercisePreparationSearchFailedView.visibility = View.VISIBLE // 搜索失败重试
                }
            }
        }
    }

    override fun isOpenNewDesignSize(): Boolean {
        return true // 新的设计图
    }
}
