/*
 * Binds each CourseDetails kit to one row of a kits page. Debounced taps on clView go to the
 * item-click listener with the row's layout position, and CourseKitsPageItemAdapter maps that
 * position back to the page's datas.
 */
package com.ellarix.course.adapter.home

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.course.databinding.CourseLayoutCourseKitsItemViewBinding

/**
 * Kits Item
 */
class CourseKitsItemAdapter(layoutresId: Int) : BaseQuickAdapter<CourseDetails, BaseDataBindingHolder<CourseLayoutCourseKitsItemViewBinding>>(
    layoutresId
) {
    override fun convert(holder: BaseDataBindingHolder<CourseLayoutCourseKitsItemViewBinding>, item: CourseDetails) {
        val binding: CourseLayoutCourseKitsItemViewBinding? = holder.dataBinding
        binding?.let {
            binding.viewModel = item
            //视图点击
            ClickUtils.applySingleDebouncing(binding.clView) {
                setOnItemClick(it,holder.layoutPosition)
            }
            // Applies viewModel now instead of on the next frame, so a recycled row does not show
            // stale data.
            binding.executePendingBindings()
        }
    }
}
