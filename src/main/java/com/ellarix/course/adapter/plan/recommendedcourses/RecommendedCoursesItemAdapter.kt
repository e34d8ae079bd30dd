/*
 * Binds each recommended course into a selectable row with a check icon, a horizontal strip of up
 * to three participant avatars, and a count footer when there are more. onItemViewHolderCreated
 * installs the horizontal layout manager and the avatar decoration once per holder. convert
 * rebuilds the avatar adapter on each bind, then sets the time icon's bottom margin so there is
 * room for the strip only when avatars exist.
 */
package com.ellarix.course.adapter.plan.recommendedcourses

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.view.HomeHeadItemDecoration
import com.ellarix.course.R
import com.ellarix.course.adapter.courselist.UpcomingListItemHeadAdapter
import com.ellarix.course.databinding.PlanLayoutRecommendedCoursesListItemViewBinding

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * description:推荐课程item
 */
class RecommendedCoursesItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourseDetails, BaseDataBindingHolder<PlanLayoutRecommendedCoursesListItemViewBinding>>(layoutResId) {
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<PlanLayoutRecommendedCoursesListItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.dataBinding?.run {
            recyclerViewHead.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerViewHead.layoutManager = linearLayoutManager
            recyclerViewHead.addItemDecoration(HomeHeadItemDecoration(context))
        }
    }
    
    override fun convert(
        holder: BaseDataBindingHolder<PlanLayoutRecommendedCoursesListItemViewBinding>,
        item: CourseDetails
    ) {
        holder.dataBinding?.run {
            viewModel = item
            // The icon is set in both branches because holders are recycled. isSelected is read
            // from the item, so toggling it only shows after that row is rebound.
            if (item.isSelected) {
                ivSelectStatus.setBackgroundResource(R.drawable.plan_list_selected)
            } else {
                ivSelectStatus.setBackgroundResource(R.drawable.plan_list_unselected)
            }
            val upcomingListItemHeadAdapter =
                UpcomingListItemHeadAdapter(R.layout.course_layout_upcoming_photo_item_view)
            recyclerViewHead.adapter = upcomingListItemHeadAdapter
            //head 数据转换
            val headList = mutableListOf<String>()
            //值展示前3个头像
            val partaker = item.partaker
            // A null or empty avatar becomes an empty string, so the strip keeps one slot per
            // participant, up to three.
            partaker?.take(3)?.forEach { participant ->
                val avatar = if (participant.avatar.isNullOrEmpty()) {
                    ""
                } else {
                    participant.avatar!!
                }
                headList.add(avatar)
            }
            //数量尾巴
            if (partaker != null && headList.isNotEmpty() && partaker.size > 3) {
                upcomingListItemHeadAdapter.setFooterView(
                    HeadUtils.getFooterViewList(
                        context,
                        item.partakerNum
                    ),
                    0,
                    0
                )
            }
            upcomingListItemHeadAdapter.setNewInstance(headList)
            //是否展示头像
            val layoutParams = ivTime.layoutParams as ConstraintLayout.LayoutParams
            // The margin is 12dp with no avatars and 46dp when the strip shows. It is written on
            // every bind, so a recycled row drops the previous item's spacing.
            layoutParams.bottomMargin =
                AutoSizeUtils.dp2px(context, if (headList.isEmpty()) 12f else 46f)
            ivTime.layoutParams = layoutParams
            executePendingBindings()
        }
    }
}
