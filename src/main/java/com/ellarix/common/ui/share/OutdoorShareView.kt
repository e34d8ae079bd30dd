/*
 * Compound view that inflates a share card layout into itself and fills it from a ShareDataBean.
 * It is created from code or XML through the constructor chain. Callers then call setData to bind
 * the bean and override two text fields, and read the inner content layout through getContent.
 */
package com.ellarix.common.ui.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.databinding.ViewOutdoorShareBinding
import com.ellarix.common.utils.CalculationUtils

class OutdoorShareView : LinearLayout {
    lateinit var dataBinding: ViewOutdoorShareBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {

        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout; dataBinding is ready before setData can run.
        dataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_outdoor_share, this, true)

        dataBinding.mapIV.setOnClickListener {

        }

    }


    fun setData(resultBean: ShareDataBean) {
        LogUtils.v("在哪里  --> 室内分享view  设备ID--> ${resultBean.resultBean?.deviceId.toString()}  ")
        LogUtils.v("在哪里  --> 室内分享view --> ${resultBean}  ")
        dataBinding.viewModel = resultBean
        // Flushes the layout's bindings now, so the direct text assignments below come after any
        // values the layout binds instead of being overwritten later.
        dataBinding.executePendingBindings()

        resultBean.resultBean?.deviceId?.let {
            dataBinding.description2.text = StringUtils.getString(R.string.ouedoor_bike_ride)
        }

        resultBean.resultBean?.let {

            // Pace is derived from the record's distance and duration and then formatted; with no
            // resultBean the field keeps its bound value.
            val calculationUtils = CalculationUtils.outdoorAveragePace(it.distance, it.duration);
            dataBinding.minOrMiValue.text = CalculationUtils.paceFormatting(calculationUtils)

        }


    }


    fun getContent(): ConstraintLayout {

        return dataBinding.content

    }

}
