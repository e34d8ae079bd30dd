/*
 * Binds course-kit rows with the course details, an avatar strip of up to three partakers and an
 * optional count footer. Taps on the row are debounced before they reach the item click listener.
 * The bottom margin of ivTime changes with whether any avatars were collected, so the time row
 * sits lower when the strip is empty and higher when avatars occupy space below it.
 */
package com.ellarix.course.adapter.courselist

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.view.HomeHeadItemDecoration
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseLayoutCourseKitsListItemViewBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class CourseKitsListItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourseDetails, BaseDataBindingHolder<CourseLayoutCourseKitsListItemViewBinding>>(
        layoutResId
    ) {

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<CourseLayoutCourseKitsListItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // This runs once per holder. Doing it in convert would add another decoration on every
        // rebind.
        viewHolder.dataBinding?.apply {
            recyclerViewHead.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerViewHead.layoutManager = linearLayoutManager
            recyclerViewHead.addItemDecoration(HomeHeadItemDecoration(context))
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<CourseLayoutCourseKitsListItemViewBinding>,
        item: CourseDetails
    ) {
        holder.dataBinding?.apply {
            viewModel = item
            val headAdapter = UpcomingListItemHeadAdapter(R.layout.course_layout_upcoming_photo_item_view)
            recyclerViewHead.adapter = headAdapter
            val headList = ArrayList<String>()
            // Keeps at most three entries. A partaker without an avatar still takes a slot as "".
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
            // The footer appears only when there are more than three partakers. Its count comes
            // from partakerNum.
            if (!item.partaker.isNullOrEmpty() && headList.isNotEmpty() && (item.partaker?.size?:0)>3){
                // 说明有头像，并且超三个人
                headAdapter.setFooterView(HeadUtils.getFooterViewList(context,item.partakerNum), 0, LinearLayout.HORIZONTAL)
            }

            headAdapter.setNewInstance(headList)
            // applySingleDebouncing ignores quick repeat taps, so one tap does not open the item
            // twice. The position is read when the tap happens.
            ClickUtils.applySingleDebouncing(cl) { setOnItemClick(it, holder.layoutPosition) }
            // Writing the layoutParams back makes the new margin take effect. With no avatars the
            // margin is dp2px(12), otherwise dp2px(46), both converted to pixels for the current
            // screen.
            ivTime.layoutParams = (ivTime.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = if (headList.isEmpty()){
                    AutoSizeUtils.dp2px(context,12f)
                }else{
                    AutoSizeUtils.dp2px(context,46f)
                }
            }
            executePendingBindings()
        }
    }
}
