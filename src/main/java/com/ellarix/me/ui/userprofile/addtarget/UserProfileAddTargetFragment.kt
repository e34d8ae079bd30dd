/*
 * Lets the user type a weight target in kg or lbs and sends it to the view model as grams.
 * initData takes unitType and optional minimum and maximum bounds from the arguments. The text
 * watcher converts each edit to grams and enables the add button only while isCanSaveData accepts
 * the value. On add, saveTarget repeats the conversion and calls addWeightTarget. When
 * addTargetSuccess emits, a WeightTargetChangeEvent is posted on EventBus and the activity
 * finishes.
 */
package com.ellarix.me.ui.userprofile.addtarget

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentUserProfileAddTargetBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.utils.UnitUtils
import com.ellarix.me.bean.HealthValidBean
import com.ellarix.me.eventbus.WeightTargetChangeEvent
import org.greenrobot.eventbus.EventBus

class UserProfileAddTargetFragment :
    BaseFragment<UserProfileAddTargetViewModel, MeFragmentUserProfileAddTargetBinding>() {

    /**
     * A value of 1 means kilograms, and any other value is handled as pounds. It stays 1 when the
     * argument is absent.
     */
    var unitType = 1

    /**
     * Bounds are compared with the entry after it is scaled to grams (kg × 1000, or poundToGram),
     * so they share that unit. A bound applies only while its isHave flag is true.
     */
    private var maxValue = 0
    private var minValue = 0
    private var isHaveMinValue = false
    private var isHaveMaxValue = false

    override fun layoutResource(): Int {
        return R.layout.me_fragment_user_profile_add_target
    }

    override fun viewModelClass(): Class<UserProfileAddTargetViewModel> {
        return UserProfileAddTargetViewModel::class.java
    }

    override fun initView() {
        // The button starts disabled, so nothing can be saved until the watcher accepts an entry.
        dataBinding.tvAdd.isEnabled = false
        dataBinding.etData.requestFocus()
        KeyboardUtils.showSoftInput()
        dataBinding.etData.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) return
                // Blank text or text starting with "." greys out and disables the button before
                // any number is parsed.
                if (s.isBlank() || s.startsWith(".")) {
                    dataBinding.tvAdd.setTextColor(
                        ColorUtils.getColor(
                            com.ellarix.common.R.color.color_8a8a8e
                        )
                    )
                    dataBinding.tvAdd.isEnabled = false
                } else {
                    // For example, "70.5" parses to 70.5, which in kg mode becomes 70500.0.
                    val inputNum = s.toString().toDouble()
                    if (unitType == 1) {
                        // With minValue 30000 and maxValue 200000, an entry of "70.5" gives 70500,
                        // which is in range, so the button turns red and is enabled. An entry of
                        // "250" gives 250000, which disables it.
                        val inputNumUnit = inputNum * 1000
                        if (isCanSaveData(inputNumUnit)) {
                            dataBinding.tvAdd.setTextColor(
                                ColorUtils.getColor(
                                    com.ellarix.common.R.color.color_ee4343
                                )
                            )
                            dataBinding.tvAdd.isEnabled = true
                        } else {
                            dataBinding.tvAdd.setTextColor(
                                ColorUtils.getColor(
                                    com.ellarix.common.R.color.color_8a8a8e
                                )
                            )
                            dataBinding.tvAdd.isEnabled = false
                        }
                    } else {
                        // In pound mode the same range check runs on the entry converted by
                        // poundToGram.
                        val inputNumUnit = UnitUtils.poundToGram(inputNum)
                        if (isCanSaveData(inputNumUnit)) {
                            dataBinding.tvAdd.setTextColor(
                                ColorUtils.getColor(
                                    com.ellarix.common.R.color.color_ee4343
                                )
                            )
                            dataBinding.tvAdd.isEnabled = true
                        } else {
                            dataBinding.tvAdd.setTextColor(
                                ColorUtils.getColor(
                                    com.ellarix.common.R.color.color_8a8a8e
                                )
                            )
                            dataBinding.tvAdd.isEnabled = false
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

    }

    override fun initViewListener() {
        dataBinding.tvCancel.setOnClickListener(this)
        // Debouncing drops rapid repeat taps, so one tap sends one target.
        ClickUtils.applySingleDebouncing(dataBinding.tvAdd, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {
                requireActivity().finish()
            }
            R.id.tv_add -> {
                saveTarget()
            }
        }
    }

    override fun initData() {
        // Without arguments, unitType stays 1 and no bounds apply, so any parsable entry is
        // accepted.
        arguments?.let {
            unitType = it.getInt("unitType", 1)
            val healthValid = it.getParcelable<HealthValidBean>("healthVaild")
            healthValid?.let {
                // A null bound leaves its flag false, so isCanSaveData treats that side as open.
                healthValid.minValue?.let {
                    minValue = it
                    isHaveMinValue = true
                }
                healthValid.maxValue?.let {
                    maxValue = it
                    isHaveMaxValue = true
                }
            }

            // The label unit follows unitType, and the typed number is interpreted in that unit.
            if (unitType == 1) {
                dataBinding.tvDataName.text = getString(com.ellarix.common.R.string.common_weight) + " (kg)"
            } else {
                dataBinding.tvDataName.text = getString(com.ellarix.common.R.string.common_weight) + " (lbs)"
            }
        }
    }

    override fun initDataListener() {
        // The value emitted by addTargetSuccess is forwarded inside the event to any subscriber.
        viewModel.addTargetSuccess.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(WeightTargetChangeEvent(it))
            requireActivity().finish()
        }
    }


    private fun saveTarget() {
        // This uses the same conversion as the watcher, so the value sent is the one that was
        // range-checked. It is reached only while tvAdd is enabled.
        val target = if (unitType == 1) {
            dataBinding.etData.text.toString().trim().toDouble() * 1000
        } else {
            UnitUtils.poundToGram(dataBinding.etData.text.toString().trim().toDouble())
        }
        viewModel.addWeightTarget(target)
    }

    /**
     * Both bounds are inclusive and a missing bound is open. For example, with only maxValue
     * 100000, an input of 100000 passes and 100001 fails.
     */
    private fun isCanSaveData(inputN: Double): Boolean {
        return if (!isHaveMinValue && !isHaveMaxValue)
            true
        else if (isHaveMaxValue && !isHaveMinValue)
            inputN <= maxValue
        else if (isHaveMinValue && !isHaveMaxValue)
            inputN >= minValue
        else
            isHaveMaxValue && isHaveMinValue && inputN >= minValue && inputN <= maxValue
    }

    companion object {

        @JvmStatic
        fun newInstance(bundle: Bundle) = UserProfileAddTargetFragment().apply {
            arguments = bundle
        }
    }
}
