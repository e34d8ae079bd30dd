/*
 * Binds one popular-list page: the page bean as viewModel, a debounced tap on the page, a "view
 * all" button and a vertical list of the page's courses. The "view all" button opens the details
 * screen for the page id and records a tracking event. Every bind replaces the nested list's
 * layout manager and adapter. It also wires a click listener that opens course details and logs
 * the page position and course id.
 */
package com.ellarix.course.adapter.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.buriedpointutils.CourseFeaturedBuriedPointUtils
import com.ellarix.course.R
import com.ellarix.course.bean.PopularListPageBean
import com.ellarix.course.databinding.CourseLayoutPopularPageItemViewBinding
import com.ellarix.course.ui.popularlistdetails.PopularListDetailsActivity

class PopularListPageItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<PopularListPageBean, BaseDataBindingHolder<CourseLayoutPopularPageItemViewBinding>>(
        layoutResId
    ) {

    override fun onBindViewHolder(
        holder: BaseDataBindingHolder<CourseLayoutPopularPageItemViewBinding>,
        position: Int
    ) {
        // Only delegates to the base implementation.
        super.onBindViewHolder(holder, position)
    }

    override fun convert(
        holder: BaseDataBindingHolder<CourseLayoutPopularPageItemViewBinding>,
        item: PopularListPageBean
    ) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.viewModel = item
            ClickUtils.applySingleDebouncing(dataBinding.cl) {
                setOnItemClick(
                    it,
                    holder.layoutPosition
                )
            }
            ClickUtils.applySingleDebouncing(dataBinding.tvViewAll) {
                // The details screen is keyed by the page id; tracking records the page's position
                // in the outer row.
                PopularListDetailsActivity.startActivity(context, item.id)

                //埋点
                CourseFeaturedBuriedPointUtils.viewAllClick(holder.layoutPosition)
            }


            // Set on every bind, so a recycled view always gets a fresh layout manager and course
            // adapter for the new page.
            dataBinding.recyclerView.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(dataBinding.recyclerView.context)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            dataBinding.recyclerView.layoutManager = linearLayoutManager
            val adapter = PopularListPageItemListItemAdapter(R.layout.course_layout_popular_page_item_list_item_view)
            dataBinding.recyclerView.adapter = adapter

            adapter.setOnItemClickListener { adapter, view, position ->
                val course = item.courses[position]
                if (course != null){
                    CourseListJumpUtils.goCourseDetails(course)

                    //埋点
                    CourseFeaturedBuriedPointUtils.itemClick(holder.layoutPosition, course.id)
                }
            }

            adapter.setList(item.courses)


            dataBinding.executePendingBindings()
        }
    }
}
