/*
 * Lays out workout-result values in two columns of CombinedVideoResultlItemView cells, each with
 * an optional question mark that opens an explanatory popup.
 */
package com.ellarix.common.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.R
import com.ellarix.common.bean.DistanceListBean
import com.ellarix.common.utils.PopupWindowUtils
import com.ellarix.common.view.CombinedVideoResultlItemView

class CombinedVideoResultsItemAdapter : BaseQuickAdapter<DistanceListBean, BaseViewHolder>(
    R.layout.adapter_combine_video_results_item) {

    override fun convert(helper: BaseViewHolder, item: DistanceListBean) {
        val view = helper.getView<CombinedVideoResultlItemView>(R.id.resultlItemView)
        view.refreshData(item.icon,item.description,item.dataValue,item.unit)

        val params = view.layoutParams as ConstraintLayout.LayoutParams
        // Parity picks the column, and a header shifts every data item by one layoutPosition, so
        // the margins flip with hasHeaderLayout. The first data item is at position 0 without a
        // header and at 1 with one, and both cases give it a right margin of 3.5dp, which leaves a
        // 7dp gap between the columns.
        if (helper.layoutPosition % 2 == 0) {
            // 左边 , 主控件间隔
            params.leftMargin = SizeUtils.dp2px(if (hasHeaderLayout()) 3.5f else 0f)
            params.rightMargin = SizeUtils.dp2px(if (hasHeaderLayout()) 0f else 3.5f)
        } else {
            // 右边, 主控件间隔
            params.leftMargin = SizeUtils.dp2px(if (hasHeaderLayout()) 0f else 3.5f)
            params.rightMargin = SizeUtils.dp2px(if (hasHeaderLayout()) 3.5f else 0f)
        }

        view.layoutParams = params
        // The mark shows when exclamationMark is set; otherwise it shows only when
        // calorieExclamationMark is set.
        if(item.exclamationMark){
            view.dataBinding.uestionMark.isInvisible = !item.exclamationMark
        }else{
            view.dataBinding.uestionMark.isInvisible = !item.calorieExclamationMark
        }

        view.dataBinding.uestionMark.setOnClickListener{
            val hintContent = if(item.exclamationMark) StringUtils.getString(R.string.estimated_calories_description) else ""
            // The calorie note wins when both flags are set; with only exclamationMark set, the
            // estimated-calories text is shown.
            val hintCalorie = if(item.calorieExclamationMark) StringUtils.getString(R.string.workout_result_data_cal_note) else hintContent
            PopupWindowUtils.showPopupEstimatedCalories(context,hintCalorie,it)
        }

    }

}
