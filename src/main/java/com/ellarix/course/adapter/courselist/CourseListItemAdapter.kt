/*
 * Binds course-list rows with the course details and an avatar strip of up to three partakers,
 * plus a count footer when there are more. Each holder sets up the strip's horizontal layout once.
 * Every bind creates a new avatar adapter, and taps on the row are debounced before they reach the
 * item click listener.
 */
package com.ellarix.course.adapter.courselist

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.view.HomeHeadItemDecoration
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseLayoutCourseListItemViewBinding

class CourseListItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourseDetails, BaseDataBindingHolder<CourseLayoutCourseListItemViewBinding>>(
        layoutResId
    ) {

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<CourseLayoutCourseListItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // This runs per holder and not per bind, so item decorations do not accumulate when rows
        // are recycled.
        viewHolder.dataBinding?.apply {
            recyclerViewHead.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerViewHead.layoutManager = linearLayoutManager
            recyclerViewHead.addItemDecoration(HomeHeadItemDecoration(context))
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<CourseLayoutCourseListItemViewBinding>,
        item: CourseDetails
    ) {
        holder.dataBinding?.apply {
            viewModel = item
            val headAdapter = UpcomingListItemHeadAdapter(R.layout.course_layout_upcoming_photo_item_view)
            recyclerViewHead.adapter = headAdapter
            val headList = ArrayList<String>()
            // Only indices below three add entries. Null or empty avatars become "" so they keep
            // their place.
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
            // For example, seven partakers give three avatars and a footer built from partakerNum.
            if (!item.partaker.isNullOrEmpty() && headList.isNotEmpty() && (item.partaker?.size?:0)>3){
                // 说明有头像，并且超三个人
                headAdapter.setFooterView(HeadUtils.getFooterViewList(context,item.partakerNum), 0, LinearLayout.HORIZONTAL)
            }

            headAdapter.setNewInstance(headList)
            // Debounced so a double tap triggers one click. layoutPosition is read at tap time.
            ClickUtils.applySingleDebouncing(cl) { setOnItemClick(it, holder.layoutPosition) }
            executePendingBindings()
        }
    }
}
