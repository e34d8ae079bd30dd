/*
 * Lists training programs as selectable cards, each with a localized title and intro and a bar
 * chart of speeds across its level ranges. The selection is held in selectLocation, and tapping
 * either the card or its chart moves it and redraws every row. maxSpeedLvl is read at bind time,
 * so it needs to be set before items appear.
 */
package com.ellarix.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.databinding.AdapterProgramModeItemBinding
import com.ellarix.common.db.Programs
import com.ellarix.common.utils.ProgramModeUtils
import com.ellarix.common.utils.charts.BarChartUtils

class ProgramModeAdapter : BaseQuickAdapter<Programs, BaseDataBindingHolder<AdapterProgramModeItemBinding>>(R.layout.adapter_program_mode_item){
    var selectLocation:Int = 0
    var maxSpeedLvl:Int = 0
    override fun convert(holder: BaseDataBindingHolder<AdapterProgramModeItemBinding>, item: Programs) {

        holder.dataBinding?.apply {

            // The check runs against layoutPosition at bind time, so only the row at
            // selectLocation gets the highlighted background.
            father.setBackgroundResource(if (selectLocation==holder.layoutPosition) R.drawable.bg_ffefea_shape_8 else R.drawable.bg_f5f8fe_shape_8)
            father.setOnClickListener {
                selectLocation = holder.layoutPosition
                // A full refresh is used so the previously selected card also loses its highlight.
                notifyDataSetChanged()
            }
            barChart.setOnClickListener {
                selectLocation = holder.layoutPosition
                notifyDataSetChanged()
            }

            ProgramModeUtils.getAppI18n(item)?.let { appI18n ->
                title.text = appI18n.title
                content.text = appI18n.intro

            }

            val array = mutableListOf<Float>()
            // A null lvlRangeInputs or a null speed is skipped, so the chart can have fewer bars
            // than ranges, or none at all.
            item.lvlRangeInputs?.forEach {
                it.speed?.apply {
                    array.add(toFloat())
                }

            }
            BarChartUtils.init(barChart,array,maxSpeedLvl)
        }
    }

}
