/*
 * Binds each Health entry to a grid card and picks the number and unit text from the entry's
 * numberType and the adapter-wide unitType. Height and weight are converted with UnitUtils for the
 * selected unit system. Other real-valued types show valueStr with their own unit. Any remaining
 * type shows valueStr alone at a smaller size. Text size and the second number/unit pair are reset
 * at the start of each bind because holders are recycled.
 */
package com.ellarix.me.ui.electronicscaleresultspage

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.R
import com.example.module_me.databinding.AdapterElectronicScaleResultsPageItemBinding
import com.ellarix.common.bean.Health
import com.ellarix.common.utils.UnitUtils

/**
 * des:电子秤 测量结果的展示
 */
class ElectronicScaleResultsPageAdapter :
    BaseQuickAdapter<Health, BaseDataBindingHolder<AdapterElectronicScaleResultsPageItemBinding>>(
        R.layout.adapter_electronic_scale_results_page_item
    ) {
    //当前单位，1公制单位 2 英制单位
    var unitType: Int = 1

    override fun convert(
        holder: BaseDataBindingHolder<AdapterElectronicScaleResultsPageItemBinding>,
        item: Health
    ) {
        // A holder without a binding is left unbound.
        val dataBinding = holder.dataBinding ?: return
        dataBinding.viewModel = item
        // Restores the default size, because the fallback branch below shrinks it to 24f and a
        // recycled view would otherwise keep that size.
        dataBinding.tvNum.setTextSize(28f)
        if(item.color.isNullOrEmpty()){
            dataBinding.tvName.setTextColor(Color.parseColor("#232834"))
        }else{
            dataBinding.tvName.setTextColor(Color.parseColor(item.color))
        }
        // The second pair is only used for feet and inches, so it starts hidden and only the
        // imperial height branch shows it.
        dataBinding.tvUnit2.visibility = View.GONE
        dataBinding.tvNum2.visibility = View.GONE
        // An empty or null valueStr means no reading, so a dash is shown without a unit whatever
        // the numberType is.
        if (item.valueStr.isNullOrEmpty()) {
            dataBinding.tvNum.text = "-"
            dataBinding.tvUnit.visibility = View.GONE
        } else {
            dataBinding.tvUnit.visibility = View.VISIBLE
            if (item.numberType == 1) {//真实
                dataBinding.tvNum.text = item.valueStr
                dataBinding.tvUnit.text = item.unit
            } else if (item.numberType == 2) {//身高
                // Only unitType 1 is metric; any other value takes the imperial path.
                if (unitType == 1) {
                    dataBinding.tvNum.text = item.valueStr
                    dataBinding.tvUnit.text = "cm"
                } else {
                    val heightList = UnitUtils.cmToFtAndIn(item.value)
                    // Rows show feet and inches as whole numbers, e.g. a result of [5, 9]
                    // displays "5 ft 9 in".
                    if (heightList.size > 1) {
                        dataBinding.tvNum.text = heightList[0].toString()
                        dataBinding.tvUnit.text = "ft"
                        dataBinding.tvNum2.text = heightList[1].toString()
                        dataBinding.tvUnit2.text = "in"
                        dataBinding.tvUnit2.visibility = View.VISIBLE
                        dataBinding.tvNum2.visibility = View.VISIBLE
                    }
                }
            } else if (item.numberType == 3) {//体重
                if (unitType == 1) {
                    // The stored value is formatted with the entry's own decimalCount, and the
                    // pound branch uses the same precision.
                    dataBinding.tvNum.text =
                        UnitUtils.gramsToKilogramsStr(item.value, item.decimalCount)
                    dataBinding.tvUnit.text = "kg"
                } else {
                    dataBinding.tvNum.text = UnitUtils.getWeightPound(item.value, item.decimalCount)
                    dataBinding.tvUnit.text = "lbs"
                }
            } else {
                // Types other than 1, 2 and 3 show their text at 24f with an empty unit.
                dataBinding.tvNum.setTextSize(24f)
                dataBinding.tvNum.text = item.valueStr
                dataBinding.tvUnit.text = ""
            }
        }


        // Applies the viewModel binding now so the row shows this item before it is drawn.
        dataBinding.executePendingBindings()
    }
}
