/*
 * Lists recommended workout types, with one look for selected rows and another for the rest. The
 * adapter only reads item.isSelected and never changes it. A tap just reports the position, so the
 * item-click listener has to update the selection flags and refresh the rows for the change to
 * show. The colours come from the common module's resources.
 */
package com.ellarix.course.adapter.plan

import android.view.View

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.R
import com.ellarix.common.bean.workoutplan.AIRecommendedDicBean
import com.ellarix.course.databinding.PlanMainWorkoutTypeItemViewBinding

class PlanMainWorkoutTypeItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<AIRecommendedDicBean, BaseViewHolder>(layoutResId) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<PlanMainWorkoutTypeItemViewBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: AIRecommendedDicBean) {
        val binding = holder.getBinding<PlanMainWorkoutTypeItemViewBinding>()
        if (binding != null) {
            binding.cl.setOnClickListener {
                setOnItemClick(it, holder.layoutPosition)
            }

            // Both branches set the text colour and the tick's visibility, so a recycled row never
            // keeps the state of an earlier item.
            if (item.isSelected) {
                binding.tvTitle.setTextColor(ColorUtils.getColor(R.color.color_31426d))
                binding.ivSelect.visibility = View.VISIBLE
            } else {
                binding.tvTitle.setTextColor(ColorUtils.getColor(R.color.color_788494))
                binding.ivSelect.visibility = View.GONE
            }

            // The viewModel is set after the manual view changes, and executePendingBindings then
            // applies the layout's own bindings right away.
            binding.viewModel = item
            binding.executePendingBindings()
        }
    }
}
