/*
 * Shows this panel only while the device's reported state is RelaxedState, and lets the user
 * dismiss it for the rest of the view's life. Each call to refreshDeviceStatus sets visibility
 * from the latest DeviceData. Tapping next sets exitMovement, runs the end callback and hides the
 * view. After that, later refreshes keep it hidden.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.type.SunnyDeviceStateEnum
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewCoolingDownBinding

class CoolingDownView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr : Int = 0) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener{

    var dataBinding = DataBindingUtil.inflate<ViewCoolingDownBinding>(LayoutInflater.from(context), R.layout.view_cooling_down, this, true)

    init {
        initView()
        initViewListener()
    }

    private fun initView(){

    }


    private fun initViewListener() {
        dataBinding.parent.setOnClickListener(this)
        dataBinding.next.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.parent.id -> {

            }
            dataBinding.next.id -> {
                // This flag is set before the callback runs, so any refresh the callback triggers
                // already sees the dismissed state and keeps the view hidden.
                exitMovement = true
                onEndListener?.invoke()
                visibility = View.GONE
            }
        }
    }

    private var onEndListener: (() -> Unit)? = null

    fun setEndListener(onSelectListener: (() -> Unit)) {
        onEndListener = onSelectListener
    }

    var exitMovement = false
    fun refreshDeviceStatus(deviceData: DeviceData) {
        // Once dismissed, the view stays GONE whatever the device state is. Because exitMovement
        // is public, setting it back to false lets the device state control visibility again.
        if(exitMovement){
            visibility = View.GONE
            return
        }
        visibility = if (deviceData.sunnydevicestateenum == SunnyDeviceStateEnum.RelaxedState) View.VISIBLE else View.GONE
    }
}
