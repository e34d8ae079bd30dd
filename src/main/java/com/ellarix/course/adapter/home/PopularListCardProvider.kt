/*
 * Supplies view type 15 to a multi-type adapter. Each item is a PopularListCardBean shown as a
 * horizontal row of pages, and PopularListPageItemAdapter renders those pages. onViewHolderCreated
 * builds the nested list and its adapter once per view. convert reuses that adapter. It replaces
 * the pages only when compareLatestCoursesList finds a difference, so the same data arriving again
 * does not rebind the nested row.
 */
package com.ellarix.course.adapter.home

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.course.R
import com.ellarix.course.bean.PopularListCardBean
import com.ellarix.course.bean.PopularListPageBean
import com.ellarix.course.databinding.CourseLayoutPopularListCardViewBinding
import com.ellarix.course.view.PopularListPageItemDecoration

class PopularListCardProvider : BaseItemProvider<Any>() {
    override fun getItemViewType(): Int {
        // Must equal the type the hosting adapter's getItemType returns for the items this
        // provider is meant to show.
        return 15
    }

    override fun getLayoutId(): Int {
        return R.layout.course_layout_popular_list_card_view
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        val binding: CourseLayoutPopularListCardViewBinding? =
            DataBindingUtil.bind(viewHolder.itemView)
        binding?.let {
            binding.recyclerView.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(binding.recyclerView.context)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.addItemDecoration(
                PopularListPageItemDecoration(
                    binding.recyclerView.context
                )
            )
            // The adapter is created here so convert can fetch it back from the RecyclerView
            // instead of allocating one per bind.
            binding.recyclerView.adapter = PopularListPageItemAdapter(R.layout.course_layout_popular_page_item_view)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val binding = helper.binding as? CourseLayoutPopularListCardViewBinding
        binding?.let {
            // Hard cast: any item of another class routed to this view type throws
            // ClassCastException.
            val data = item as PopularListCardBean
            val popularListPageItemAdapter = binding.recyclerView.adapter as PopularListPageItemAdapter
            // Skipping setList when the content matches avoids a full refresh of every page in the
            // horizontal row.
            if (!compareLatestCoursesList(
                    popularListPageItemAdapter.data,
                    data.datas
                )
            ) {
                popularListPageItemAdapter.setList(data.datas)
            }
            binding.executePendingBindings()
        }
    }


    /**
     * Returns true only when both lists have the same length and every page, position by position,
     * matches in id, name and thumb. Every course in a page must also match in count, order, id,
     * name, thumb and duration. Changes to any other field do not trigger a refresh. Example: 2
     * old pages against 3 new returns false at the size check.
     */
    private fun compareLatestCoursesList(
        oldData: MutableList<PopularListPageBean>,
        newData: List<PopularListPageBean>
    ): Boolean {
        if (oldData.size != newData.size) {
            return false
        }
        for (old in oldData.withIndex()) {
            val new = newData[old.index]
            if (old.value.id != new.id
                || old.value.name != new.name
                || old.value.thumb != new.thumb
            ) {
                return false
            }
            if (old.value.courses.size != new.courses.size) {
                return false
            }
            for (oldCourse in old.value.courses.withIndex()) {
                val newCourse = new.courses[oldCourse.index]
                if (oldCourse.value.id != newCourse.id
                    || oldCourse.value.name != newCourse.name
                    || oldCourse.value.thumb != newCourse.thumb
                    || oldCourse.value.duration != newCourse.duration
                ) {
                    return false
                }
            }
        }
        return true
    }
}
