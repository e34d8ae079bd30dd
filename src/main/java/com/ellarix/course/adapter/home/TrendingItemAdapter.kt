/*
 * Binds each CourseDetails to a trending row through data binding. Debounced taps on the row's cl
 * view are forwarded to the adapter's item-click listener with the holder's current position.
 */
package com.ellarix.course.adapter.home

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.course.databinding.CourseLayoutTrendingItemViewBinding

class TrendingItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourseDetails, BaseDataBindingHolder<CourseLayoutTrendingItemViewBinding>>(layoutResId) {

    override fun convert(holder: BaseDataBindingHolder<CourseLayoutTrendingItemViewBinding>, item: CourseDetails) {
        holder.dataBinding?.run {
            viewModel = item
            // Taps repeated in quick succession are dropped, and the position is read when the tap
            // happens.
            ClickUtils.applySingleDebouncing(cl) {
                setOnItemClick(it, holder.layoutPosition)
            }
            executePendingBindings()
        }

    }

}
