/*
 * Shows the courses inside one week of the plan editor, as a nested list. Only the tvChange
 * control reports a click, through the item-click callback. The parent adapter turns that click
 * into a course-change event.
 */
package com.ellarix.course.adapter.plan

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.course.databinding.PlanLayoutCourseEditChildrenItemViewBinding

class PlanCourseEditChildrenItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourseDetails, BaseDataBindingHolder<PlanLayoutCourseEditChildrenItemViewBinding>>(
        layoutResId
    ) {

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<PlanLayoutCourseEditChildrenItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val binding = viewHolder.dataBinding
        // There is no per-holder setup; the row is fully configured in convert.
        binding?.let {

        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<PlanLayoutCourseEditChildrenItemViewBinding>,
        item: CourseDetails
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.viewModel = item
            // Consumes clicks on the row without acting on them
            ClickUtils.applySingleDebouncing(binding.cl) {

            }
            // This is the only click reported upward. Its position is the course's index within
            // its week.
            ClickUtils.applySingleDebouncing(binding.tvChange) {
                setOnItemClick(it, holder.layoutPosition)
            }
            binding.executePendingBindings()
        }
    }
}
