/*
 * Lists a day's scheduled courses along with their completion state. Status 2 marks a course as
 * done: the row uses the finished background and label and shows when it was updated. Any other
 * status shows the unfinished look and hides the time. A tap on the row goes to the item-click
 * callback.
 */
package com.ellarix.course.adapter.plan

import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.plan.Schedule
import com.ellarix.course.R
import com.ellarix.course.databinding.PlanLayoutWeekStatusInfoItemViewBinding

class PlanDayWeekStatusAdapter(layoutResId: Int) :
    BaseQuickAdapter<Schedule, BaseDataBindingHolder<PlanLayoutWeekStatusInfoItemViewBinding>>(
        layoutResId
    ) {

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<PlanLayoutWeekStatusInfoItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val binding = viewHolder.dataBinding
        binding?.let {

        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<PlanLayoutWeekStatusInfoItemViewBinding>,
        item: Schedule
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.courseModel = item.course

            // Only the value 2 counts as completed; every other status, including unexpected ones,
            // falls into the unfinished branch.
            if(item.status == 2){
                binding.tvCourseStatus.setBackgroundResource(R.drawable.plan_day_course_finished_shade)
                binding.tvCourseStatus.text = StringUtils.getString(com.ellarix.common.R.string.plan_status_com)
                binding.llTimeViewl.visibility = View.VISIBLE
                // updateDate is in seconds, so it is converted to milliseconds and shown as
                // month-day hour:minute.
                binding.tvUpcomingDate.text = TimeUtils.millis2String(item.updateDate * 1000,"MM-dd HH:mm")
            }else{
                binding.tvCourseStatus.setBackgroundResource(R.drawable.plan_day_course_unfinished_shade)
                binding.tvCourseStatus.text = StringUtils.getString(com.ellarix.common.R.string.plan_status_incom)
                // The time row is hidden explicitly so a recycled row that showed a finished
                // course does not keep its time.
                binding.llTimeViewl.visibility = View.GONE
            }

            // This is a plain listener with no debouncing, so fast repeat taps each reach the
            // callback.
            binding.clView.setOnClickListener {
                setOnItemClick(it, holder.layoutPosition)
            }

            binding.executePendingBindings()
        }
    }
}
