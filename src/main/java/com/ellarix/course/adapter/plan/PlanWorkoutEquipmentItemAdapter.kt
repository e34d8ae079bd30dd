/*
 * Shows one equipment option per row and marks whether it is selected. onItemViewHolderCreated
 * attaches a data binding to each new row view, and convert later fetches that binding from the
 * holder. convert sends row taps to the adapter's item-click path, sets the title colour and check
 * icon from isSelected, and hands the item to the layout. This adapter only reads isSelected, so a
 * selection change shows only after the row is bound again.
 */
package com.ellarix.course.adapter.plan

import android.view.View

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.R
import com.ellarix.common.bean.workoutplan.AIRecommendedDicGrandChildrenBean
import com.ellarix.course.databinding.PlanWorkoutEquipmentItemViewBinding

class PlanWorkoutEquipmentItemAdapter(layoutresId:Int):
    BaseQuickAdapter<AIRecommendedDicGrandChildrenBean,BaseViewHolder>
    (layoutresId){
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The binding is created once per inflated view; getBinding in convert reads it back from
        // itemView, and without this call it returns null and convert skips the row.
        DataBindingUtil.bind<PlanWorkoutEquipmentItemViewBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: AIRecommendedDicGrandChildrenBean) {
        val binding = holder.getBinding<PlanWorkoutEquipmentItemViewBinding>()
        binding?.let {
            // layoutPosition is read when the tap happens, so the position stays correct even if
            // rows moved after this bind.
            it.cl.setOnClickListener { view->
                setOnItemClick(view, holder.layoutPosition)
            }
            // Each branch sets both colour and visibility, because a recycled row would otherwise
            // keep the state of the item it showed before.
            if (item.isSelected) {
                it.tvTitle.setTextColor(ColorUtils.getColor(R.color.color_31426d))
                it.ivSelect.visibility = View.VISIBLE
            } else {
                it.tvTitle.setTextColor(ColorUtils.getColor(R.color.color_788494))
                it.ivSelect.visibility = View.GONE
            }

            it.viewModel = item
            // Applies the new viewModel at once, so the row is not drawn with the previous item's
            // values for a frame.
            it.executePendingBindings()
        }
    }

}
