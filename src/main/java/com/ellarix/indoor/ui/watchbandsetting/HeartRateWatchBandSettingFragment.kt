/*
 * Drives the watch band settings screen: it shows the band's firmware version and heart rate alarm
 * value as they arrive from the shared band state, and lets the user pick a new maximum heart
 * rate. When the screen loads, it sends the locally stored maximum to the band. When the user
 * saves a new value, it stores it through the view model and then sends it to the band in timed
 * steps. A DISCONNECT status opens a warning dialog, while a disconnect event closes the screen.
 */
package com.ellarix.indoor.ui.watchbandsetting

import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.bluetooth.type.HeartRateWatchBandDeviceeStatusEnum
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.eventbus.HeartRateDeviceDisconnectEvent
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.PopupWindowUtils
import com.ellarix.indoor.R
import com.ellarix.indoor.databinding.FragmentHeartRateWatchBandSettingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HeartRateWatchBandSettingFragment :
    BaseFragment<HeartRateWatchBandSettingViewModel, FragmentHeartRateWatchBandSettingBinding>() {
    companion object {
        fun newInstance() = HeartRateWatchBandSettingFragment()
    }

    /**
     * Last alarm value reported by the band, passed to the dialog as its starting value; it stays
     * 0 until the observer in initDataListener first fires.
     */
    var maximumHeartRate = 0

    override fun layoutResource() = R.layout.fragment_heart_rate_watch_band_setting

    override fun viewModelClass() = HeartRateWatchBandSettingViewModel::class.java

    override fun isOpenEventBus() = true

    override fun isOpenNewDesignSize() = true

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
    }

    override fun initViewListener() {
        // Only the back button is debounced; the four max heart rate views use plain listeners, so
        // every tap reaches onViewClickEvent.
        ClickUtils.applySingleDebouncing(dataBinding.back, this)
        dataBinding.maxHeartRateTv.setOnClickListener(this)
        dataBinding.maxHeartRateIv.setOnClickListener(this)
        dataBinding.maxHeartRateSet.setOnClickListener(this)
        dataBinding.maximumHeartRate.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                activity?.finish()
            }
            dataBinding.maxHeartRateTv.id, dataBinding.maxHeartRateIv.id -> {
                //最大心率提示
                PopupWindowUtils.showHeartRateWatchBandMaximum(
                    requireActivity(),
                    StringUtils.getString(com.ellarix.common.R.string.equip_hr_set_alert_note),
                    dataBinding.maxHeartRateIv
                )
            }
            dataBinding.maxHeartRateSet.id, dataBinding.maximumHeartRate.id -> {
                //设置最大心率
                DialogUtils.showHeartRateSetMaximumArmDialog(
                    requireActivity(),
                    maximumHeartRate
                ) {
                    //保存
                    viewModel.getMaxHeartRate(it)
                    // Band commands run in a fixed order: set the alarm value, wait 100 ms, read
                    // the value back, wait 300 ms, then set the maximum interval to the same
                    // number, so no two commands are sent back to back.
                    HeartRateWatchBandServiceUtils.setHeartRateAlarmValue(it)
                    launch {
                        withContext(Dispatchers.IO) {
                            delay(100L)
                        }
                        HeartRateWatchBandServiceUtils.getHeartRateAlarmValue()
                        withContext(Dispatchers.IO) {
                            delay(300L)
                        }
                        HeartRateWatchBandServiceUtils.setMaxInterval(it)
                    }
                }
            }
        }
    }

    override fun initData() {
        // Pushes the stored maximum, which the view model writes on each save, to the band when
        // the screen opens: wait 300 ms, set the alarm value, wait another 300 ms, then set the
        // maximum interval to the same value.
        val maxHeartRate = MmkvUtils.getMaxHeartRate()
        launch {
            delay(300L)
            HeartRateWatchBandServiceUtils.setHeartRateAlarmValue(maxHeartRate)
            delay(300L)
            HeartRateWatchBandServiceUtils.setMaxInterval(maxHeartRate)
        }
        arguments?.apply {
        }
    }

    override fun initDataListener() {
        // Every emission of the shared band state refreshes the cached maximum, the version text
        // and the maximum text. A DISCONNECT status shows the dialog again on each such emission,
        // not just once.
        HeartRateWatchBandServiceUtils.heartRateWatchBandBean.observe(viewLifecycleOwner){
            //蓝牙连接状态
            if (it.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.DISCONNECT) {
                //提示设备已断开
                DialogUtils.showHeartRateDeviceDisconnectDialog(requireActivity())
            }
            maximumHeartRate = it.dataReturned.heartRateAlarmValue
            dataBinding.version.text = it.dataReturned.firmwareVersion
            dataBinding.maximumHeartRate.text = it.dataReturned.heartRateAlarmValue.toString()
        }
    }

    /**
     * Delivered on the main thread, as ThreadMode.MAIN requires. Any disconnect event closes the
     * host activity, separately from the dialog the observer may show.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun heartRateDeviceDisconnectEventBus(event: HeartRateDeviceDisconnectEvent) {
        activity?.finish()
    }

}
