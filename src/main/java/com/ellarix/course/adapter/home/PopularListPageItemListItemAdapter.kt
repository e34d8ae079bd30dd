/*
 * Binds one course row inside a popular-list page, with the course as the viewModel variable. A
 * debounced tap on cl goes to the adapter's item click listener. PopularListPageItemAdapter sets
 * that listener to open course details.
 */
package com.ellarix.course.adapter.home

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.course.databinding.CourseLayoutPopularPageItemListItemViewBinding

class PopularListPageItemListItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourseDetails, BaseDataBindingHolder<CourseLayoutPopularPageItemListItemViewBinding>>(
        layoutResId
    ) {

    override fun onBindViewHolder(
        holder: BaseDataBindingHolder<CourseLayoutPopularPageItemListItemViewBinding>,
        position: Int
    ) {
        // Only delegates to the base implementation.
        super.onBindViewHolder(holder, position)

    }

    override fun convert(
        holder: BaseDataBindingHolder<CourseLayoutPopularPageItemListItemViewBinding>,
        item: CourseDetails
    ) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.viewModel = item
            // Debouncing drops rapid repeat taps, so one tap opens course details only once.
            ClickUtils.applySingleDebouncing(dataBinding.cl) {
                setOnItemClick(
                    it,
                    holder.layoutPosition
                )
            }


            dataBinding.executePendingBindings()
        }
    }
}
