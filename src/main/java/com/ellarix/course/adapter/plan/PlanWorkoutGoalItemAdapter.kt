/*
 * Renders goal options with the same bind-once, rebind-per-item pattern as the equipment list, for
 * AIRecommendedDicBean rows. The row view gets its binding when it is created, and convert reuses
 * it to show the title, the selected colour and check icon, and the click handling. The selected
 * state is read from item.isSelected and is never changed here.
 */
package com.ellarix.course.adapter.plan

import android.view.View

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.R
import com.ellarix.common.bean.workoutplan.AIRecommendedDicBean
import com.ellarix.course.databinding.PlanWorkoutGoalItemViewBinding

class PlanWorkoutGoalItemAdapter(layoutresId:Int):
        BaseQuickAdapter<AIRecommendedDicBean,BaseViewHolder>
    (layoutresId){
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // This must run before convert, which finds the binding attached to itemView and does
        // nothing if none is there.
        DataBindingUtil.bind<PlanWorkoutGoalItemViewBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: AIRecommendedDicBean) {
        val binding = holder.getBinding<PlanWorkoutGoalItemViewBinding>()
        binding?.let {
            // A fresh listener replaces the old one on each bind; the position is taken from the
            // holder when the tap happens.
            it.cl.setOnClickListener { view->
                setOnItemClick(view, holder.layoutPosition)
            }
            // Both outcomes are written explicitly so a recycled row cannot keep the check mark of
            // a selected goal.
            if (item.isSelected) {
                it.tvTitle.setTextColor(ColorUtils.getColor(R.color.color_31426d))
                it.ivSelect.visibility = View.VISIBLE
            } else {
                it.tvTitle.setTextColor(ColorUtils.getColor(R.color.color_788494))
                it.ivSelect.visibility = View.GONE
            }

            it.viewModel = item
            // Forces the bound title to update now instead of on the next frame.
            it.executePendingBindings()
        }
    }

}
