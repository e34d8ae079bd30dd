/*
 * Inflates a connection-status layout and fills in its equipment name and picture from a
 * TreadmillInfoModel. initView, initViewListener and onClick have empty bodies, so this panel
 * handles no taps itself.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.common.R
import com.ellarix.common.binding.loadEquipmentPictures
import com.ellarix.common.databinding.ViewExercisePreparationConnectionBinding

class ExercisePreparationConnectionView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle),
    View.OnClickListener {

    lateinit var dataBinding: ViewExercisePreparationConnectionBinding

    init {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_exercise_preparation_connection, this,
            true
        )
        initView()
        initViewListener()
    }

    private fun initView() {

    }

    private fun initViewListener() {

    }

    override fun onClick(view: View) {

    }

    /**
     * Only the nested backgroundConfigurationDeviceBean is read, and when it is null the name and
     * picture already shown stay unchanged.
     */
    fun updateDeviceInformation(device: TreadmillInfoModel) {
        device.backgroundConfigurationDeviceBean?.let {
            dataBinding.equipmentsName.text = it.model
            dataBinding.equipmentsIv.loadEquipmentPictures(it.pictureUrl)
        }
    }

}
