/*
 * Lets the user turn the sound of one device's buzzer on or off. initData reads the EquipmentModel
 * argument, then updateBuzzStatus looks the device up in the local DeviceDatabase and sets the
 * checkbox from the stored buzzer mode. Toggling the checkbox writes the mode back through SpUtils
 * under the device's model, and both paths do nothing when the argument is empty or no device is
 * found.
 */
package com.ellarix.me.ui.devicessetting

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentDevicesSettingBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.utils.SpUtils

import kotlinx.coroutines.launch

class DevicesSettingFragment : BaseFragment<DevicesSettingViewModel, MeFragmentDevicesSettingBinding>() {

    companion object {
        fun newInstance(bundle: Bundle) = DevicesSettingFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Empty until initData runs; while it is empty, both database lookups are skipped.
     */
    var equipmentModel = ""
    override fun layoutResource() = R.layout.me_fragment_devices_setting
    override fun viewModelClass() = DevicesSettingViewModel::class.java
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.back, ConvertUtils.dp2px(10f))

        // Also fires when updateBuzzStatus sets isChecked from code, which writes the same mode
        // back.
        dataBinding.volumeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            launch {
                if (equipmentModel.length > 0) {
                    // The lookup is keyed by equipmentModel, but the setting is stored under the
                    // model field of the returned record.
                    DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(equipmentModel)?.model?.let {
                        // buzzer mode 0 means the sound is on
                        SpUtils.saveBuzzerMode(it, if (isChecked) 0 else 1)
                    }
                }
            }
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                requireActivity().finish()
            }
        }
    }

    override fun initDataListener() {
    }

    override fun initData() {
        arguments?.let {
            // Defaults to empty when the key is absent.
            equipmentModel = it.getString("EquipmentModel", "")
        }
        updateBuzzStatus()
    }

    fun updateBuzzStatus(){
        // launch runs in the fragment's own coroutine scope, so the checkbox updates after the
        // query returns.
        launch {
            if (equipmentModel.length > 0) {
                DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(equipmentModel)?.model?.let{
                    // Any stored mode other than 0 shows as unchecked, for example 1 gives false.
                    dataBinding.volumeCheckBox.isChecked =  SpUtils.getBuzzerMode(it) == 0
                }
            }
        }
    }
}
