/*
 * Shows each course of a kit as a read-only data-bound row with no click handling.
 * BaseDataBindingHolder provides the binding itself, so this adapter needs no
 * onItemViewHolderCreated step.
 */
package com.ellarix.course.adapter.plan.coursekits

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.course.databinding.PlanLayoutCourseKitsInfoCourseItemViewBinding

class CourseKitsInfoCourseItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourseDetails, BaseDataBindingHolder<PlanLayoutCourseKitsInfoCourseItemViewBinding>>(layoutResId) {

    override fun convert(
        holder: BaseDataBindingHolder<PlanLayoutCourseKitsInfoCourseItemViewBinding>,
        item: CourseDetails
    ) {
        // dataBinding can be null; the row is then left unbound.
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            it.viewModel = item
            it.executePendingBindings()
        }
    }

}
