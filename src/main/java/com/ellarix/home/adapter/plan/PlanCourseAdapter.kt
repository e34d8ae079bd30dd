/*
 * Binds each plan course into its data-binding row: the course goes into the layout's bean
 * variable, a badge shows completed or incompleted text with a matching background, and tapping
 * the row opens that course's details.
 */
package com.ellarix.home.adapter.plan

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.plan.PlanCourseBean
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.home.R
import com.ellarix.home.databinding.AdapterPlanCourseBinding
import com.ellarix.common.R as commonR

class PlanCourseAdapter :
    BaseQuickAdapter<PlanCourseBean, BaseDataBindingHolder<AdapterPlanCourseBinding>>(R.layout.adapter_plan_course) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterPlanCourseBinding>, item: PlanCourseBean
    ) {
        holder.dataBinding?.apply {
            bean = item.course
            // Only status 2 counts as completed; every other value, including unknown codes, gets
            // the incompleted text and background.
            if (item.status == 2) {
                tvCompleted.text = StringUtils.getString(R.string.completed)
                tvCompleted.setBackgroundResource(commonR.drawable.bg_72cb50_shape_topleft_8dp_bottomright_16dp)
            } else {
                tvCompleted.text = StringUtils.getString(R.string.incompleted)
                tvCompleted.setBackgroundResource(commonR.drawable.bg_31426d_shape_topleft_8dp_bottomright_16dp)
            }
            // The listener is set again on every bind, so a recycled row always opens the course
            // of the item it now shows.
            root.setOnClickListener {
                CourseListJumpUtils.goCourseDetails(item.course.id, true)
            }
        }
    }
}
