/*
 * Shows upcoming items grouped by UpcomingDetails entry, each with its own vertical list of Record
 * rows drawn by CourseListUpcomingDateItemAdapter. The data binding is created when a holder is
 * made and read back in convert, which skips the bind if none is found. Every bind creates a new
 * nested adapter and gives it a copy of item.records. Row taps open the course details screen or
 * the live preview screen, depending on upcomingType.
 */
package com.ellarix.course.adapter.courselist

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.course.UpcomingDetails
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.buriedpointutils.CalendarBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.LiveBuriedPointUtils
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseLayoutCourseUpcomingListItemViewBinding
import com.ellarix.course.ui.upcoming.UpcomingDetailsActivity
import com.ellarix.course.view.UpcomingListDateItemDecoration

class CourseListUpcomingItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<UpcomingDetails, BaseViewHolder>(layoutResId) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The binding is created once per holder here and stays attached to the item view, which
        // is how convert's getBinding finds it later.
        val dataBinding: CourseLayoutCourseUpcomingListItemViewBinding = DataBindingUtil.bind(viewHolder.itemView)!!
        dataBinding.recyclerView.setHasFixedSize(true)
        val unableScrollVerticalLinearLayoutManager = LinearLayoutManager(
            context
        )
        unableScrollVerticalLinearLayoutManager.orientation = RecyclerView.VERTICAL
        dataBinding.recyclerView.layoutManager = unableScrollVerticalLinearLayoutManager
        dataBinding.recyclerView.addItemDecoration(UpcomingListDateItemDecoration(context))
    }

    override fun convert(
        holder: BaseViewHolder,
        item: UpcomingDetails
    ) {
        val dataBinding: CourseLayoutCourseUpcomingListItemViewBinding =
            holder.getBinding<CourseLayoutCourseUpcomingListItemViewBinding>() ?: return
        dataBinding.viewModel = item

        val courseListUpcomingDateItemAdapter =
            CourseListUpcomingDateItemAdapter(R.layout.course_layout_course_upcoming_list_date_item_view)
        // The nested adapter gets the records in the same order and has no header, so position
        // indexes item.records directly. Types other than 1 and 2 fall through and do nothing.
        courseListUpcomingDateItemAdapter.setOnItemClickListener { adapter, view, position ->
            val record = item.records[position]
            when (record.upcomingType) {
                1 -> {
                    CalendarBuriedPointUtils.calendarUpcomingCourseClick(record.id)
                    UpcomingDetailsActivity.startActivity(context, record.id)
                    Unit
                }
                2 -> {
                    LiveBuriedPointUtils.calendarUpcomingLiveClick(record.id)
                    FeedModuleJumpUtils.startLiveAdvanceActivity(record.id)
                    Unit
                }
                else -> {}
            }
        }
        dataBinding.recyclerView.adapter = courseListUpcomingDateItemAdapter
        // toMutableList hands the nested adapter a new list, so changes it makes to its own data
        // leave item.records untouched.
        courseListUpcomingDateItemAdapter.setNewInstance(item.records.toMutableList())

        dataBinding.executePendingBindings()
    }
}
