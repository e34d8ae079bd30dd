/*
 * Lists CourseDetails search results, with paging from LoadMoreModule. Each row shows up to three
 * partaker avatars in a horizontal strip. The strip's layout manager and decoration are set once
 * per holder. Each bind creates a new avatar adapter, fills it, and adds a footer built from
 * partakerNum when there are more than three partakers.
 */
package com.ellarix.course.adapter.courselist

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.view.HomeHeadItemDecoration
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseLayoutCourseListItemViewBinding

class CourseSearchListItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourseDetails, BaseViewHolder>(layoutResId), LoadMoreModule {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The binding is created once here and attached to the item view; convert reads it back
        // and returns early if it is absent.
        val dataBinding: CourseLayoutCourseListItemViewBinding = DataBindingUtil.bind(viewHolder.itemView)!!
        dataBinding.recyclerViewHead.setHasFixedSize(true)
        val unableScrollHorizontalLinearLayoutManager = LinearLayoutManager(
            context
        )
        unableScrollHorizontalLinearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        dataBinding.recyclerViewHead.layoutManager = unableScrollHorizontalLinearLayoutManager
        dataBinding.recyclerViewHead.addItemDecoration(HomeHeadItemDecoration(context))
    }

    override fun convert(holder: BaseViewHolder, item: CourseDetails) {
        val dataBinding: CourseLayoutCourseListItemViewBinding =
            holder.getBinding<CourseLayoutCourseListItemViewBinding>() ?: return
        dataBinding.viewModel = item

        val courseListMemberListItemAdapter =
            UpcomingListItemHeadAdapter(R.layout.course_layout_upcoming_photo_item_view)
        dataBinding.recyclerViewHead.adapter = courseListMemberListItemAdapter

        // Keeps the first three partakers and turns a null or empty avatar into an empty string;
        // for partakers [a, "", c, d, e] the list is [a, "", c], and since five is more than three
        // the footer is shown.
        val list = arrayListOf<String>()
        item.partaker?.forEachIndexed { index, partaker ->
            if (index < 3) partaker.avatar.let {
                if(!it.isNullOrEmpty()) list.add(it) else list.add("")
            }
        }
        if (item.partaker?.isNotEmpty() == true && list.isNotEmpty() && item.partaker!!.size > 3) {
            // The footer goes in at index 0 with horizontal orientation; the adapter is new on
            // each bind, so this is its only footer.
            courseListMemberListItemAdapter.setFooterView(
                HeadUtils.getFooterViewList(
                    context,
                    item.partakerNum
                ), 0, RecyclerView.HORIZONTAL
            )
        }
        courseListMemberListItemAdapter.setNewInstance(list)

        dataBinding.executePendingBindings()
    }

}
