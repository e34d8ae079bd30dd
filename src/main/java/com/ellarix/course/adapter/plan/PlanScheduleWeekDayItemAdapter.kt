/*
 * Shows one course row inside a week of a training plan schedule, with an optional day label. The
 * parent week row creates this adapter and hands it that week's course list. Each bound row sets
 * the course as the layout's viewModel, rebuilds the day label and wires a debounced tap. The tap
 * opens the course details and then records a click event for that course id.
 */
package com.ellarix.course.adapter.plan

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.buriedpointutils.TrainingProgramBuriedPointUtils
import com.ellarix.course.databinding.PlanLayoutCourseKitScheduleWeekDayItemViewBinding

/**
 * Each row is a CourseDetails bound through PlanLayoutCourseKitScheduleWeekDayItemViewBinding;
 * rows with no data binding are skipped.
 */
class PlanScheduleWeekDayItemAdapter(layoutResId: Int)  :
    BaseQuickAdapter<CourseDetails, BaseDataBindingHolder<PlanLayoutCourseKitScheduleWeekDayItemViewBinding>>(
        layoutResId
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<PlanLayoutCourseKitScheduleWeekDayItemViewBinding>,
        item: CourseDetails
    ) {
        holder.dataBinding?.apply {
            viewModel = item
            // The label is cleared, then written only when daySeq is present, as the common_day string, a space,
            // then daySeq (e.g. daySeq 3 gives "<common_day> 3").
            tvDay.text = ""
            item.daySeq?.apply {
                tvDay.text = StringUtils.getString(R.string.common_day) + " " + this
            }
            // Debouncing drops rapid repeat taps, so one tap opens the details screen once and
            // logs one click. The details call gets the whole item plus true, while the tracking
            // call gets only item.id.
            ClickUtils.applySingleDebouncing(cl) {
                CourseListJumpUtils.goCourseDetails(item, true)
                TrainingProgramBuriedPointUtils.programDetailCourseClick(item.id)
            }
            // Applies the bound viewModel at once so a recycled row never briefly shows the
            // previous course.
            executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<PlanLayoutCourseKitScheduleWeekDayItemViewBinding>, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.dataBinding?.apply {

        }
    }
}
