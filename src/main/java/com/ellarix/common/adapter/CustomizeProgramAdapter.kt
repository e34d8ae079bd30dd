/*
 * Shows custom program modes as cards, each titled from its paragraph index and drawing its data
 * as a bar chart scaled with maxSpeedLvl. selectLocation holds the adapter position of the
 * highlighted card; a tap on the card, its inner view or its edit button moves it there and
 * redraws every row, so only one card shows the selected background and edit icon. Only the edit
 * button also reports an item child click.
 */
package com.ellarix.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.bluetooth.bean.ProgramModeData
import com.ellarix.common.R
import com.ellarix.common.databinding.AdapterCustomizeProgramItemBinding
import com.ellarix.common.utils.ProgramModeUtils
import com.ellarix.common.utils.charts.BarChartUtils

class CustomizeProgramAdapter :
    BaseQuickAdapter<ProgramModeData, BaseDataBindingHolder<AdapterCustomizeProgramItemBinding>>(R.layout.adapter_customize_program_item) {

    // 选中的位置
    var selectLocation = 0

    /**
     * Handed to BarChartUtils.init for every card; set it before the data is shown, because
     * changing it alone triggers no redraw.
     */
    var maxSpeedLvl: Int = 0

    override fun convert(
        holder: BaseDataBindingHolder<AdapterCustomizeProgramItemBinding>,
        item: ProgramModeData
    ) {
        holder.dataBinding?.let { binding ->

            binding.title.text = ProgramModeUtils.getUserModeTitle(item.paragraphIndex)

            binding.edit.setImageResource(if (selectLocation == holder.layoutPosition) R.drawable.ic_customize_program_edit_selected
            else R.drawable.ic_customize_program_edit_not_selected)

            binding.edit.setOnClickListener {

                selectLocation = holder.layoutPosition
                // Rebinding all rows is what clears the highlight from the previously selected
                // card.
                notifyDataSetChanged()

                setOnItemChildClick(it, holder.layoutPosition)
            }

            binding.father.setBackgroundResource(if (selectLocation == holder.layoutPosition) R.drawable.ic_customize_program_selected
            else R.drawable.ic_customize_program_not_selected)

            binding.father.setOnClickListener {
                selectLocation = holder.layoutPosition
                notifyDataSetChanged()
            }

            binding.view.setOnClickListener {
                selectLocation = holder.layoutPosition
                notifyDataSetChanged()
            }

            // Each data value is converted to Float because that is the list type the chart helper
            // takes.
            val dataList = arrayListOf<Float>()
            item.data.forEach {
                dataList.add(it.toFloat())
            }
            BarChartUtils.init(binding.barChart,dataList,maxSpeedLvl)
        }
    }
}
