/*
 * Binds rows of a course play list, each with the course details and an avatar strip of up to
 * three partakers plus a count footer. It marks the row whose id equals the stored courseId with a
 * visible select icon. The selection is set through setSelectedCourseId and takes effect only as
 * rows are rebound.
 */
package com.ellarix.course.adapter.courselist

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.view.HomeHeadItemDecoration
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseLayoutCourseCombiPlayListItemViewBinding

class CourseCombiPlayListItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourseDetails, BaseDataBindingHolder<CourseLayoutCourseCombiPlayListItemViewBinding>>(
        layoutResId
    ) {

    /**
     * Compared with each item's id in convert. Only matching rows show ivSelectStatus.
     */
    var courseId: Long = 0

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<CourseLayoutCourseCombiPlayListItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // This runs once per holder, so repeated binds do not stack item decorations on the avatar
        // strip.
        viewHolder.dataBinding?.apply {
            recyclerViewHead.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerViewHead.layoutManager = linearLayoutManager
            recyclerViewHead.addItemDecoration(HomeHeadItemDecoration(context))
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<CourseLayoutCourseCombiPlayListItemViewBinding>,
        item: CourseDetails
    ) {
        holder.dataBinding?.apply {
            viewModel = item
            // The else branch matters because holders are recycled: without GONE, a reused row
            // could keep the previous row's select icon.
            if (item.id == courseId) {
                ivSelectStatus.visibility = View.VISIBLE
            } else {
                ivSelectStatus.visibility = View.GONE
            }
            val headAdapter = UpcomingListItemHeadAdapter(R.layout.course_layout_upcoming_photo_item_view)
            recyclerViewHead.adapter = headAdapter
            val headList = ArrayList<String>()
            // Only the first three partakers add entries, and an empty avatar adds "". For
            // example, five partakers produce three entries.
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
            // In that five-partaker case the footer is added at index 0 using partakerNum. With
            // three or fewer partakers there is no footer.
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
            executePendingBindings()
        }
    }

    /**
     * Does not notify the adapter. The caller must refresh the rows for the select icon to move.
     */
    fun setSelectedCourseId(courseId: Long) {
        this.courseId = courseId
    }
}
