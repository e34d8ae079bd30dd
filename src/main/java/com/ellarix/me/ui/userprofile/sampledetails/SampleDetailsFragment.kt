/*
 * Shows one health record: initData reads the record id from the arguments and asks the view model
 * to load it, and the observers set up in initDataListener fill name, value, source and date or
 * switch to a network-error state. The value text depends on numberType and unitType, converting
 * centimetres to feet and inches or grams to kilograms or pounds. Retry reruns initData, so the
 * whole load repeats.
 */
package com.ellarix.me.ui.userprofile.sampledetails

import android.os.Bundle
import android.view.View

import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentSampleDetailsBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.utils.UnitUtils

import kotlin.jvm.JvmStatic

/**
 * 健康数据详情
 */
class SampleDetailsFragment :
    BaseFragment<SampleDetailsViewModel, MeFragmentSampleDetailsBinding>() {

    // Getter renamed so it does not clash with Fragment.getId()
    @get:JvmName("getId_2")
    var id: Long = 0L

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = SampleDetailsFragment().apply {
            arguments = bundle
        }
    }

    override fun layoutResource(): Int {
        return R.layout.me_fragment_sample_details
    }

    override fun viewModelClass(): Class<SampleDetailsViewModel> {
        return SampleDetailsViewModel::class.java
    }

    /**
     * Attaches loading-state handling to nSV; the record observer later calls showSuccess on
     * mLoadService to reveal the content.
     */
    override fun initView() {
        setLoadSir(dataBinding.nSV)
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            R.id.back -> {
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
        // Missing arguments or a missing key leave id at 0, and the request is still sent with 0.
        arguments?.let {
            id = it.getLong("id", 0L)
        }
        viewModel.getHealthDataRecord(id)
    }

    override fun initDataListener() {
        viewModel.healthRecord.observe(viewLifecycleOwner) {
            mLoadService.showSuccess()
            dataBinding.tvName.text = it.name
            // numberType picks the format: 1 plain value with optional unit, 2 height, 3 weight, 4
            // plain value alone; any other type leaves the previous text.
            if (it.numberType == 1) {
                dataBinding.tvValue.text = "${it.valueStr} ${it.unit ?: ""}"
            } else if (it.numberType == 2) {
                if (it.unitType == 1) {
                    dataBinding.tvValue.text = "${it.valueStr} cm"
                } else {
                    // Imperial height needs at least two parts, feet then inches; a shorter list
                    // leaves the text unchanged.
                    val list = UnitUtils.cmToFtAndIn(it.value)
                    if (list.isNotEmpty() && list.size > 1) {
                        dataBinding.tvValue.text = "${list[0]} ft ${list[1]} in"
                    }
                }
            } else if (it.numberType == 3) {
                // unitType 1 shows kilograms derived from grams with decimalCount decimals; any
                // other unitType shows pounds.
                if (it.unitType == 1) {
                    dataBinding.tvValue.text =
                        "${UnitUtils.gramsToKilogramsStr(it.value, it.decimalCount)} kg"
                } else {
                    dataBinding.tvValue.text =
                        "${UnitUtils.getWeightPound(it.value, it.decimalCount)} lbs"
                }
            } else if (it.numberType == 4) {
                dataBinding.tvValue.text = it.valueStr
            }

            // Source codes 1 to 5 map to fixed labels; any other code leaves the label as it was.
            when (it.source) {
                1 -> {
                    dataBinding.tvSource.text = "SunnyFit"
                }

                2 -> {
                    dataBinding.tvSource.text = "Apple Health"
                }

                3 -> {
                    dataBinding.tvSource.text = "Google Fit"
                }

                4 -> {
                    dataBinding.tvSource.text = "SF-WS022063"
                }

                5 -> {
                    dataBinding.tvSource.text = "HR200"
                }
            }

            // The same formatted record time fills both the date and the tvAddToSunny text.
            val recordTime = it.recordTime
            val format = TimeEnhanceUtils.formatUserRecordDetails(recordTime)
            dataBinding.tvDate.text = format
            dataBinding.tvAddToSunny.text = format

        }
        // A posted failure switches to the network-error state, from which onRetryBtnClick starts
        // again.
        viewModel.healthRecordFail.observe(viewLifecycleOwner) {
            showNetWorkError()
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Rereads the id and requests the record again after the base retry handling.
        initData()
    }
}
