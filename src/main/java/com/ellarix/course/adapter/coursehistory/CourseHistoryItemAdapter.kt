/*
 * Binds course-history rows with the course details, a horizontal strip of up to three partaker
 * avatars and an optional count footer, and a formatted intro line. Each holder sets up its avatar
 * strip's layout once when it is created. Every bind builds a fresh avatar adapter, fills it, and
 * sends taps on the operation icon or the card to the item click listener. isKinomap picks which
 * intensity field feeds the intro text.
 */
package com.ellarix.course.adapter.coursehistory

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.view.HomeHeadItemDecoration
import com.ellarix.course.R
import com.ellarix.course.adapter.courselist.UpcomingListItemHeadAdapter
import com.ellarix.course.databinding.PlanLayoutCourseHistoryItemViewBinding

class CourseHistoryItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourseDetails, BaseDataBindingHolder<PlanLayoutCourseHistoryItemViewBinding>>(
        layoutResId
    ), LoadMoreModule {

    /**
     * This is read on each bind, so a change only shows on rows bound afterwards. When true, the
     * intro uses sunnyIntensity instead of intensity.
     */
    var isKinomap = false
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<PlanLayoutCourseHistoryItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // This runs once per holder and not in convert, because addItemDecoration stacks another
        // decoration on every call and the avatar spacing would grow on each rebind.
        viewHolder.dataBinding?.apply {
            recyclerViewHead.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerViewHead.layoutManager = linearLayoutManager
            recyclerViewHead.addItemDecoration(HomeHeadItemDecoration(context))
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<PlanLayoutCourseHistoryItemViewBinding>,
        item: CourseDetails
    ) {
        holder.dataBinding?.apply {
            viewModel = item
            val headAdapter = UpcomingListItemHeadAdapter(R.layout.course_layout_upcoming_photo_item_view)
            recyclerViewHead.adapter = headAdapter
            val headList = ArrayList<String>()
            // Only indices 0 to 2 become entries. A missing avatar becomes "" so its slot is still
            // drawn. For example, partakers with avatars a, null, c, d give ["a", "", "c"].
            item.partaker?.forEachIndexed { index, it ->
                if (index < 3) {
                    if (it.avatar.isNullOrEmpty()) {
                        headList.add("")
                    } else {
                        headList.add(it.avatar!!)
                    }
                } else {
                    return@forEachIndexed
                }
            }
            // With those four partakers the size is greater than three, so the footer, built from
            // partakerNum rather than the list size, is added before the data is set.
            if (!item.partaker.isNullOrEmpty() && headList.isNotEmpty() && (item.partaker?.size
                    ?: 0) > 3
            ) {
                // 说明有头像，并且超三个人
                headAdapter.setFooterView(
                    HeadUtils.getFooterViewList(
                        context,
                        item.partakerNum
                    ),
                    0,
                    LinearLayout.HORIZONTAL
                )
            }

            headAdapter.setNewInstance(headList)
            // layoutPosition is read when the tap happens, so it stays correct after rows shift.
            ivOperation.setOnClickListener {
                setOnItemClick(
                    it,
                    holder.layoutPosition
                )
            }
            cv.setOnClickListener { setOnItemClick(it, holder.layoutPosition) }
            if (isKinomap) {
                tvTime.text = NumberFormattingUtils.formatCourseIntro(
                    item.duration,
                    item.sunnyIntensity,
                    item.tier
                )
            } else {
                tvTime.text = NumberFormattingUtils.formatCourseIntro(
                    item.duration,
                    item.intensity,
                    item.tier
                )
            }
            // Applies the binding now so a recycled row does not briefly show the previous item.
            executePendingBindings()
        }
    }
}
