/*
 * Builds the booking list: one card per reserved session, with subscriber avatars, a date header
 * and a cancel or delete action. Each holder's horizontal avatar strip is set up once when it is
 * created. Every bind then installs a new head adapter with at most three avatars, and a count
 * footer when there are more. The header and action state come from comparing startDate with the
 * previous row and with the current time. Taps report the holder's position at tap time.
 */
package com.ellarix.course.adapter.plan.courselist

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.plan.UpcomingDetails
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.view.HomeHeadItemDecoration
import com.ellarix.course.R
import com.ellarix.course.adapter.courselist.UpcomingListItemHeadAdapter
import com.ellarix.course.databinding.PlanLayoutUpcomingListItemViewBinding

/**
 *预约列表
 */
class PlanUpcomingListItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<UpcomingDetails, BaseDataBindingHolder<PlanLayoutUpcomingListItemViewBinding>>(
        layoutResId
    ) {
    /**
     * Done once per holder so that rebinding does not add more item decorations to the avatar
     * strip.
     */
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<PlanLayoutUpcomingListItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val dataBinding = viewHolder.dataBinding
        dataBinding?.let {
            it.recyclerViewHead.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            it.recyclerViewHead.layoutManager = linearLayoutManager
            it.recyclerViewHead.addItemDecoration(HomeHeadItemDecoration(context))
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<PlanLayoutUpcomingListItemViewBinding>,
        item: UpcomingDetails
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            it.viewModel = item
            // Recreating the head adapter on each bind means a footer set for an earlier booking
            // never stays on this row.
            val upcomingListItemHeadAdapter =
                UpcomingListItemHeadAdapter(R.layout.course_layout_upcoming_photo_item_view)
            it.recyclerViewHead.adapter = upcomingListItemHeadAdapter


            val userHeadList = ArrayList<String>()
            // Keeps the first three subscribers, using "" for a missing avatar so the slot count
            // still matches.
            item.course?.upSubscriber?.forEachIndexed { index, partakerUrl ->
                if (index < 3)
                    if (partakerUrl.avatar.isNullOrEmpty()) {
                        userHeadList.add("")
                    } else {
                        userHeadList.add(partakerUrl.avatar!!)
                    }
            }

            val upSubscriber = item.course?.upSubscriber
            // With more than three subscribers a footer built from upSubscribeNum follows the
            // three avatars; with three or fewer there is none.
            if (upSubscriber != null && !userHeadList.isNullOrEmpty() && upSubscriber.size > 3) {
                upcomingListItemHeadAdapter.setFooterView(
                    HeadUtils.getFooterViewList(context, item.course.upSubscribeNum), 0, 0
                )
            }
            upcomingListItemHeadAdapter.setNewInstance(userHeadList)

            // Unlike the schedule list, this uses the holder position and compares raw startDate
            // values, so the header is hidden only when the previous booking starts at exactly the
            // same second.
            val currentPosition = holder.layoutPosition
            if (currentPosition > 0) {
                val formatStartDate = getItem(currentPosition - 1).startDate
                val formatCurrentDate = item.startDate
                if (formatStartDate == formatCurrentDate) {
                    it.tvDateTime.visibility = View.GONE
                } else {
                    it.tvDateTime.visibility = View.VISIBLE
                }
            } else {
                it.tvDateTime.visibility = View.VISIBLE
            }

            // Bookings are counted as expired once now, in seconds, is past startDate. A session
            // that started 100 s ago shows the expired label with a delete action, and a future
            // one shows cancel.
            val currentTimeMillis = TimeUtils.getNowMills() / 1000
            val remark = currentTimeMillis > item.startDate
            if (remark) {
                it.tvExpired.visibility = View.VISIBLE
                it.ivOperation.setBackgroundResource(R.drawable.plan_course_list_delete)
                it.tvOperation.text = context.resources.getString(com.ellarix.common.R.string.btn_common_delete)
            } else {
                it.tvExpired.visibility = View.GONE
                it.ivOperation.setBackgroundResource(R.drawable.plan_course_list_cancel)
                it.tvOperation.text = context.resources.getString(com.ellarix.common.R.string.btn_common_cxl)
            }

            // Both taps report the holder's position at tap time. The listener tells them apart
            // by the view passed in.
            it.cv.setOnClickListener {
                val position = holder.layoutPosition
                // NO_POSITION means the holder is not currently laid out at a valid position, for
                // example while it is being removed, so the tap is dropped instead of reporting
                // -1.
                if (position != RecyclerView.NO_POSITION) setOnItemClick(it, position)
            }

            it.ivOperation.setOnClickListener {
                val position = holder.layoutPosition
                if (position != RecyclerView.NO_POSITION) setOnItemClick(it, position)
            }

            it.executePendingBindings()

        }
    }

}
