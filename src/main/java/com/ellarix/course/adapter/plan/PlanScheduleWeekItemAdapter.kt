/*
 * Lists the weeks of a training plan schedule. Each week row holds a nested vertical list of its
 * courses. The layout manager for that nested list is set once when a holder is created. Each bind
 * then attaches a new PlanScheduleWeekDayItemAdapter filled with the week's courses.
 */
package com.ellarix.course.adapter.plan

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.TrainingProgramSchedule
import com.ellarix.course.R
import com.ellarix.course.databinding.PlanLayoutCourseKitScheduleWeekItemViewBinding

class PlanScheduleWeekItemAdapter(layoutResId: Int)  :
    BaseQuickAdapter<TrainingProgramSchedule, BaseDataBindingHolder<PlanLayoutCourseKitScheduleWeekItemViewBinding>>(
        layoutResId
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<PlanLayoutCourseKitScheduleWeekItemViewBinding>,
        item: TrainingProgramSchedule
    ) {
        holder.dataBinding?.apply {
            viewModel = item
            // A new inner adapter is built on every bind, so a recycled row never keeps the
            // courses of the week it showed before.
            val mAdapter = PlanScheduleWeekDayItemAdapter(R.layout.plan_layout_course_kit_schedule_week_day_item_view)
            rvWeek.adapter = mAdapter
            mAdapter.setList(item.courses)
            // Label is the common_week string, a space, then weekSeq (e.g. weekSeq 2 gives
            // "<common_week> 2").
            tvWeek.text = StringUtils.getString(com.ellarix.common.R.string.common_week) + " " + item.weekSeq
            executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<PlanLayoutCourseKitScheduleWeekItemViewBinding>, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.dataBinding?.apply {
            // Set here rather than in convert, so each nested list gets exactly one vertical
            // layout manager for its lifetime.
            rvWeek.layoutManager = LinearLayoutManager(rvWeek.context).apply {
                orientation = RecyclerView.VERTICAL
            }
        }
    }
}
