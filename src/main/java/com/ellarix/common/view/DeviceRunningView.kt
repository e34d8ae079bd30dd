/*
 * Guides the user through starting a workout on the device: choose new start or continue, wait
 * while the device prepares, and retry if preparation stalls. Button clicks and device updates
 * both drive a small state machine held in mDeviceRunningType. Each change made through setStatus
 * is forwarded to the host's status listener, so the host can act on it. updateDeviceStatus must
 * be called again and again while the panel is visible: it checks a seconds-based timer started by
 * new start or retry and waits for the device to reach a stop, relaxed or idle state. The mode set
 * by refreshModeSportConfigurationBean decides whether mode data must be queried before
 * NewMovement is reported.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.bean.ModeSportConfigurationBean
import com.ellarix.bluetooth.enuma.sunny.SportsProgramModeType
import com.ellarix.bluetooth.type.SunnyDeviceStateEnum
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewDeviceRunningBinding
import com.ellarix.common.enumtype.DeviceRunningType

class DeviceRunningView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {
    private lateinit var dataBinding: ViewDeviceRunningBinding
    /**
     * Start of the current preparation, in whole seconds from getTime; 0 means nothing is being
     * timed.
     */
    var mRecordTime = 0L
    /**
     * The panel opens on the selection state.
     */
    private fun initView() {
        toggleDifferentStates(1)
    }

    init {
        val mLayoutInflater = LayoutInflater.from(context)
        dataBinding =
            DataBindingUtil.inflate(mLayoutInflater, R.layout.view_device_running, this, true)
        initView()
        initViewListener()
    }

    private fun initViewListener() {
        dataBinding.newStart.setOnClickListener(this)
        dataBinding.selectContinue.setOnClickListener(this)
        dataBinding.beingPreparedCancel.setOnClickListener(this)
        dataBinding.retry.setOnClickListener(this)
        dataBinding.againCancel.setOnClickListener(this)
    }

    fun resetTime() {
        mRecordTime = 0L
    }

    /**
     * Milliseconds are divided by 1000 with truncation, so the 10-second timeout check can be off
     * by up to a second.
     */
    private fun getTime(): Long {
        return TimeUtils.getNowMills() / 1000
    }

    override fun onClick(view: View) {
        when (view.id) {
            // New start and retry both report SendStop and show the preparing state.
            dataBinding.newStart.id, dataBinding.retry.id -> {
                // When the device reports failure or a fallen-off safety valve, the timer is left
                // as it is. After a timeout it is already 0, so no timeout retry prompt follows.
                if (
                    sunnydevicestateenum != SunnyDeviceStateEnum.EquipmentFailureState &&
                    sunnydevicestateenum != SunnyDeviceStateEnum.SafetyValveFallsOffState
                ) {
                    mRecordTime = getTime()
                }
                setStatus(DeviceRunningType.SendStop)
                toggleDifferentStates(2)
            }

            // Continue only reports the status; the panel stays as it is.
            dataBinding.selectContinue.id -> {
                setStatus(DeviceRunningType.Continue)
            }

            // The timer is cleared so it does not carry over when the panel is shown again. The
            // type is set directly rather than through setStatus, so the listener is not told
            // about None.
            dataBinding.beingPreparedCancel.id -> {
                resetTime()
                mDeviceRunningType = DeviceRunningType.None
                toggleDifferentStates(1)
                visibility = GONE
            }

            // The timer was already cleared when the retry state was entered.
            dataBinding.againCancel.id -> {
                mDeviceRunningType = DeviceRunningType.None
                toggleDifferentStates(1)
                visibility = GONE
            }
        }
    }

    /** 1 = selection, 2 = preparing, 3 = retry after timeout. */
    fun toggleDifferentStates(states: Int) {
        // All three groups are hidden first so that only the chosen one shows. Any other value
        // leaves all three hidden and the title unchanged.
        dataBinding.selectCl.visibility = GONE
        dataBinding.beingPreparedCl.visibility = GONE
        dataBinding.againCl.visibility = GONE
        when (states) {
            1 -> {
                dataBinding.title.text =
                    StringUtils.getString(R.string.workout_ready_equ_alive_main)
                dataBinding.selectCl.visibility = VISIBLE
            }

            2 -> {
                dataBinding.title.text =
                    StringUtils.getString(R.string.workout_ready_equ_prepare_main)
                dataBinding.beingPreparedCl.visibility = VISIBLE
            }

            3 -> {
                dataBinding.title.text =
                    StringUtils.getString(R.string.workout_ready_equ_prepare_main)
                dataBinding.againCl.visibility = VISIBLE
            }
        }
    }

    /**
     * INVISIBLE keeps the button's space in the layout, unlike GONE.
     */
    fun hideContinue() {
        dataBinding.selectContinue.visibility = INVISIBLE
    }

    /**
     * Last device state seen while visible; onClick reads it to decide whether to start the timer.
     */
    var sunnydevicestateenum: SunnyDeviceStateEnum = SunnyDeviceStateEnum.NoStatus

    fun updateDeviceStatus(deviceData: DeviceData) {
        // Updates are ignored while hidden, so the stored state, the timer and the status machine
        // only move forward while the panel is shown.
        if (visibility == GONE) return
        sunnydevicestateenum = deviceData.sunnydevicestateenum
        // Preparation has taken 10 seconds or more: offer a retry
        if (mRecordTime != 0L && getTime() - mRecordTime >= 10) {
            // Clearing first makes the retry state appear once per preparation, not on every later
            // update. Example: a timer started at 100 and an update at 110 gives 10, which is at
            // least 10, so retry is offered.
            resetTime()
            toggleDifferentStates(3)
        }
        // Only these three states count as the device having stopped; other states leave the
        // status unchanged.
        if (
            deviceData.sunnydevicestateenum == SunnyDeviceStateEnum.StopState ||
            deviceData.sunnydevicestateenum == SunnyDeviceStateEnum.RelaxedState ||
            deviceData.sunnydevicestateenum == SunnyDeviceStateEnum.IdleState
        ) {
            when (mDeviceRunningType) {
                DeviceRunningType.SendStop -> {
                    // A custom program needs one more round: QueryModeData lets the host fetch
                    // mode data, and the next stop, relaxed or idle update checks the result.
                    if (modeSportConfigurationBean.mode == SportsProgramModeType.CUSTOMIZE_PROGRAM) {
                        setStatus(DeviceRunningType.QueryModeData)
                    } else {
                        resetTime()
                        setStatus(DeviceRunningType.NewMovement)
                        visibility = GONE
                    }
                }

                DeviceRunningType.QueryModeData -> {
                    // paragraph is treated as 1-based, so paragraph 3 reads list entry 2. A
                    // paragraphIndex of 0 keeps waiting in QueryModeData for a later update.
                    if (deviceData.modeInformationList[modeSportConfigurationBean.paragraph - 1].paragraphIndex != 0) {
                        resetTime()
                        setStatus(DeviceRunningType.NewMovement)
                        visibility = GONE
                    }
                }

                else -> {}
            }
        }
    }

    var mDeviceRunningType: DeviceRunningType = DeviceRunningType.None

    /**
     * The field is set before the listener runs, so the listener sees the new status if it reads
     * mDeviceRunningType.
     */
    fun setStatus(mode: DeviceRunningType) {
        mDeviceRunningType = mode
        onStatusListener?.invoke(mode)
    }

    /**
     * Defaults to Default mode with paragraph 0, so the paragraph lookup above is reached only
     * after the host supplies a CUSTOMIZE_PROGRAM bean.
     */
    var modeSportConfigurationBean =
        ModeSportConfigurationBean(SportsProgramModeType.Default, 0)
        private set

    fun refreshModeSportConfigurationBean(bean: ModeSportConfigurationBean) {
        modeSportConfigurationBean = bean
    }

    private var onStatusListener: ((DeviceRunningType) -> Unit)? = null

    /**
     * Only one listener is held, and a later call replaces it.
     */
    fun setSelectStatusListener(onStatusListener: (DeviceRunningType) -> Unit) {
        this.onStatusListener = onStatusListener
    }
}
