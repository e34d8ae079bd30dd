/*
 * Shows membership plans (Combo) as selectable price cards and tracks the chosen one by adapter
 * position. convert styles each card by checking whether its layoutPosition equals
 * selectedPosition. Callers that change selectedPosition must refresh the adapter themselves.
 * getCurrentlySelectedComboInformation reads the plan back from that same index.
 */
package com.ellarix.common.adapter

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.R
import com.ellarix.common.network.bean.pay.Combo
import com.ellarix.common.utils.UnitUtils

class MemberPriceAdapter : BaseQuickAdapter<Combo, BaseViewHolder>(R.layout.adapter_member_price_item) {
    /**
     * Starts at 0, so the first plan counts as selected until this changes. It must stay inside
     * data's bounds for the lookup below.
     */
    var selectedPosition:Int = 0

    override fun convert(helper: BaseViewHolder, item: Combo) {
        var isSelected = selectedPosition == helper.layoutPosition
        helper.apply {
            setBackgroundResource(R.id.memberTimeFatherOne,
                if (isSelected) R.drawable.ic_member_time_checked
                else R.drawable.ic_member_time_not_selected)
            setText(R.id.memberTimeOne,
                if (item.cycle == 12) "1 ${StringUtils.getString(R.string.year)}" else "${item.cycle} ${StringUtils.getString(R.string.month)}")
            // Keeps only the text after the first "$" in googlePrice, so "US$9.99" is shown as
            // "$9.99" at 32sp.
            SpanUtils.with(getView(R.id.memberPriceOne)).append("$").append(item.googlePrice.substringAfter("$")).setFontSize(32,true).create()
            // actualPrice is divided by 100 through UnitUtils.divide and shown after "was", struck
            // through.
            SpanUtils.with(getView(R.id.originalPrice)).append("was").append("$${UnitUtils.divide(item.actualPrice.toDouble(), 100.0)}").setStrikethrough().create()
            getView<TextView>(R.id.originalPrice).visibility = if (item.actualPrice>0)View.VISIBLE else View.INVISIBLE
            setTextColorRes(R.id.memberTimeOne,if (isSelected)R.color.color_ee4343  else R.color.color_999999)
            setTextColorRes(R.id.memberPriceOne,if (isSelected)R.color.color_ee4343  else R.color.color_788495)
            // Both branches set visibility because holders are reused. Without the else branch, a
            // card with no discount would keep an earlier card's badge.
            if (item.discount> 0)
            {
                helper.setVisible(R.id.discountValue,true)
                helper.setVisible(R.id.discountIv,true)
                helper.setText(R.id.discountValue,"${item.discount}%\n"+ StringUtils.getString(R.string.member_purchase_instructions_value))
            }
            else
            {
                helper.setVisible(R.id.discountValue,false)
                helper.setVisible(R.id.discountIv,false)

            }

        }
    }

    /**
     * 获取当前选中套餐信息
     */
    fun getCurrentlySelectedComboInformation():Combo{
        return data[selectedPosition]
    }


}
