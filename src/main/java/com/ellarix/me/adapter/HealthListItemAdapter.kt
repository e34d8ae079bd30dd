/*
 * Each HealthItemBean is shown as a badge row with a name, a value, a unit and a date. The value's
 * format is chosen by the item's numberType together with the adapter-wide unitType. Height and
 * weight are converted to metric or imperial here, in the adapter. The other types are shown as
 * the bean gives them. Taps on the badge go to the adapter's item-click handling.
 */
package com.ellarix.me.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.databinding.MeLayoutHealthListItemViewBinding
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.me.bean.HealthItemBean

class HealthListItemAdapter(layoutResId: Int) : BaseQuickAdapter<HealthItemBean, BaseDataBindingHolder<MeLayoutHealthListItemViewBinding>>(layoutResId) {
    /**
     * A value of 1 selects metric (cm, kg), and any other value selects imperial (ft/in, lbs).
     * Only rows bound after a change use the new value.
     */
    var unitType: Int = 1

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<MeLayoutHealthListItemViewBinding>,
        item: HealthItemBean
    ) {
        holder.dataBinding?.apply {
            viewModel = item
            clBadge.setOnClickListener {
                setOnItemClick(it, holder.layoutPosition)
            }
            // A missing or empty color falls back to the fixed dark text color. Any other value
            // must be a string that Color.parseColor accepts.
            if (item.color.isNullOrEmpty()) {
                tvName.setTextColor(Color.parseColor("#232834"))
            } else {
                tvName.setTextColor(Color.parseColor(item.color))
            }
            // The second number and unit are hidden at the start of every bind, because holders
            // are recycled. Only the ft/in branch below shows them again.
            tvUnit2.visibility = View.GONE
            tvNum2.visibility = View.GONE
            // An empty valueStr marks a row with no reading, so it shows "-" with no date and no
            // unit.
            if (item.valueStr.isNullOrEmpty()) {
                tvTime.visibility = View.GONE
                tvNum.text = "-"
                tvUnit.visibility = View.GONE
            } else {
                tvUnit.visibility = View.VISIBLE
                tvTime.visibility = View.VISIBLE
                tvTime.text = TimeEnhanceUtils.formatEnglishDate(item.time)
                //1代表原样 2用特殊单位 3用特殊单位 4特殊结果
                if (item.numberType == 1) {
                    tvNum.text = item.valueStr
                    tvUnit.text = item.unit
                } else if (item.numberType == 2) {
                    // Height stored in cm is shown as is when unitType is 1.
                    if (unitType==1){
                        tvNum.text = item.valueStr
                        tvUnit.text = "cm"
                    }else{
                        // Otherwise the cm value is split into feet and inches across the two
                        // number/unit pairs.
                        val cmToFtAndIn = UnitUtils.cmToFtAndIn(item.value)
                        // The split is shown only when the conversion returns at least two parts.
                        if (cmToFtAndIn.size > 1) {
                            // toInt() drops any fractional part, so a part of 7.8 is shown as 7.
                            tvNum.text = cmToFtAndIn[0].toInt().toString()
                            tvUnit.text = "ft"
                            tvNum2.text = cmToFtAndIn[1].toInt().toString()
                            tvUnit2.text = "in"
                            tvUnit2.visibility = View.VISIBLE
                            tvNum2.visibility = View.VISIBLE
                        }
                    }

                } else if (item.numberType == 3) {
                    // For weight, item.value and decimalCount go to UnitUtils. The result is shown
                    // as kilograms or pounds, following unitType.
                    if (unitType==1){
                        tvNum.text = UnitUtils.gramsToKilogramsStr(item.value, item.decimalCount)
                        tvUnit.text = "kg"
                    }else{
                        tvNum.text = UnitUtils.getWeightPound(item.value, item.decimalCount)
                        tvUnit.text = "lbs"
                    }

                } else if (item.numberType == 4) {
                    // Type 4 shows a result text with an empty unit label.
                    tvNum.text = item.valueStr
                    tvUnit.text = ""
                }
            }
            executePendingBindings()
        }
    }
}
