/*
 * Lists the days of a plan week, each with a header and a nested vertical list of that day's
 * schedules. The header is either a "Day n" label or the day's date, chosen by isShowDay. Each
 * bind builds a new PlanDayWeekStatusAdapter over a copy of the day's schedules. A tap on a
 * schedule opens its course details by courseId. The nested list's layout manager and divider
 * decoration are set up once per holder.
 */
package com.ellarix.course.adapter.plan

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.network.bean.plan.DaySchedule
import com.ellarix.common.network.bean.plan.Schedule
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.course.databinding.PlanLayoutWeekStatusItemViewBinding
import com.ellarix.course.view.workoutplan.PlanWeekDayItemDecoration

class PlanWeekStatusAdapter(layoutResId: Int) : BaseQuickAdapter<DaySchedule, BaseDataBindingHolder<PlanLayoutWeekStatusItemViewBinding>>(layoutResId) {

    var weekSeq = 0
    var isShowDay = false
    var startDateTime: Long = 0L

    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000.
     */
    var dayMillis: Long = 86400000L

    override fun convert(
        holder: BaseDataBindingHolder<PlanLayoutWeekStatusItemViewBinding>,
        item: DaySchedule
    ) {

        holder.dataBinding?.apply {

            // true gives the common_day string, a space and daySeq. false treats period as
            // seconds, multiplies it by 1000 and formats it as MM/dd.
            if (isShowDay) {
                tvDate.text = StringUtils.getString(R.string.common_day) + " " + item.daySeq
            } else {
                val time = item.period * 1000L
                tvDate.text = TimeUtils.millis2String(time, "MM/dd")
            }

            val mAdapter = PlanDayWeekStatusAdapter(com.ellarix.course.R.layout.plan_layout_week_status_info_item_view)
            recyclerView.adapter = mAdapter
            // The schedules are copied into a new list before setNewInstance. The inner adapter
            // then works on its own list, and item.schedules is left untouched.
            val mList: MutableList<Schedule> = ArrayList()
            mList.addAll(item.schedules)
            mAdapter.setNewInstance(mList)
            // The position indexes item.schedules directly. This matches because the copy keeps
            // the same order.
            mAdapter.setOnItemClickListener { _, _, position ->
                CourseListJumpUtils.goCourseDetails(
                    item.schedules[position].courseId,
                    true
                )
            }
            executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<PlanLayoutWeekStatusItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.dataBinding?.apply {
            // The setup is done here so each recycled holder gets one decoration; adding it in
            // convert would stack another divider on every rebind.
            recyclerView.let {

                it.setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = RecyclerView.VERTICAL
                it.layoutManager = layoutManager
                it.addItemDecoration(PlanWeekDayItemDecoration(context))
            }
        }
    }


}
