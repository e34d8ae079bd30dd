/*
 * Builds the schedule list: one card per upcoming session, with a course image, a strip of
 * participant avatars and a date header. Each holder's horizontal avatar RecyclerView is
 * configured once when the holder is created. convert then gives it a new head adapter filled with
 * up to three avatars, plus a count footer when there are more. The date header appears only when
 * the previous item starts on a different calendar day. Both card and action-icon taps go to the
 * adapter's item-click path with the item's current position.
 */
package com.ellarix.course.adapter.plan.courselist

import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.binding.setImageUrl
import com.ellarix.common.network.bean.plan.UpcomingDetails
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.view.HomeHeadItemDecoration
import com.ellarix.course.R
import com.ellarix.course.adapter.courselist.UpcomingListItemHeadAdapter
import com.ellarix.course.databinding.PlanLayoutCourseListItemViewBinding

/**
 *日程列表
 */

class PlanCourseListItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<UpcomingDetails, BaseDataBindingHolder<PlanLayoutCourseListItemViewBinding>>(
        layoutResId
    ) {
    /**
     * Layout manager and decoration are set here, once per holder, because adding the decoration
     * in convert would stack another one on every rebind.
     */
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<PlanLayoutCourseListItemViewBinding>,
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
        holder: BaseDataBindingHolder<PlanLayoutCourseListItemViewBinding>,
        item: UpcomingDetails
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            it.viewModel = item

            // Uses the list thumbnail when present and falls back to the original image when
            // listPic is null or empty.
            if (item.course.thumb.listPic.isNullOrEmpty()) {
                it.ivLogo.setImageUrl(item.course.thumb.origin)
            } else {
                it.ivLogo.setImageUrl(item.course.thumb.listPic)
            }


            // A new head adapter is made on every bind, so a footer from an earlier item can never
            // carry over to this one.
            val upcomingListItemHeadAdapter =
                UpcomingListItemHeadAdapter(R.layout.course_layout_upcoming_photo_item_view)
            it.recyclerViewHead.adapter = upcomingListItemHeadAdapter
            val userHeadList = ArrayList<String>()
            // Only indexes 0 to 2 are kept; a missing avatar still adds "" so that participant
            // keeps a slot. With five partakers the list has three entries.
            item.course?.partaker?.forEachIndexed { index, partakerUrl ->
                if (index < 3)
                    if (partakerUrl.avatar.isNullOrEmpty()) {
                        userHeadList.add("")
                    } else {
                        userHeadList.add(partakerUrl.avatar!!)
                    }
            }

            val partaker = item.course?.partaker
            // The footer is added only when there are more than three partakers: five gives three
            // avatars plus a footer built from partakerNum, while exactly three gives no footer.
            if (partaker != null && !userHeadList.isNullOrEmpty() && partaker.size > 3) {
                upcomingListItemHeadAdapter.setFooterView(
                    HeadUtils.getFooterViewList(context, item.course.partakerNum), 0, 0
                )
            }
            upcomingListItemHeadAdapter.setNewInstance(userHeadList)

            // The item is looked up in the data list rather than taken from the holder; position 0
            // has no previous item, so its header always shows.
            val currentPosition = getItemPosition(item)
            if (currentPosition > 0) {
                // startDate is in seconds, so it is multiplied by 1000 and cut to the day. Two
                // sessions one hour apart on the same day format the same, and the second one
                // hides its header.
                val formatStartDate = TimeUtils.millis2String(
                    getItem(currentPosition - 1).startDate * 1000,
                    "yyyy-MM-dd"
                )
                val formatCurrentDate =
                    TimeUtils.millis2String(item.startDate * 1000, "yyyy-MM-dd")

                if (formatStartDate == formatCurrentDate) {
                    it.tvDateTime.visibility = View.GONE
                } else {
                    it.tvDateTime.visibility = View.VISIBLE
                }
            } else {
                it.tvDateTime.visibility = View.VISIBLE
            }


            // Both clicks look up the item's position again when tapped; the listener can tell
            // them apart by the view it receives.
            it.ivOperation.setOnClickListener {v->
                setOnItemClick(v, getItemPosition(item))
            }

            it.cv.setOnClickListener {v->
                setOnItemClick(v, getItemPosition(item))
            }

            Log.e("xdxdxd", "courseName:${item.course.name}")
            val intensity = item.course.intensity
            val sunnyIntensity = item.course.sunnyIntensity
            Log.e("xdxdxd", "intensity:$intensity,sunnyIntensity:$sunnyIntensity")

            it.executePendingBindings()

        }
    }

}
