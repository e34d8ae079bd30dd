/*
 * Binds CourseDetails items into a featured-item data-binding row and forwards debounced taps on
 * the cl view to the adapter's item-click handling, using the row's current position.
 */
package com.ellarix.course.adapter.home

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.course.databinding.CourseLayoutFeaturedItemViewBinding

class FeaturedItemAdapter(layoutResId: Int) : BaseQuickAdapter<CourseDetails, BaseDataBindingHolder<CourseLayoutFeaturedItemViewBinding>>(layoutResId) {

                /**
                 * Returns early when the holder has no binding. executePendingBindings applies
                 * viewModel immediately, so a recycled row shows the new item at once.
                 */
                override fun convert(holder: BaseDataBindingHolder<CourseLayoutFeaturedItemViewBinding>, item: CourseDetails) {
                                val binding = holder.dataBinding
                                binding ?: return
                                binding.viewModel = item
                                // layoutPosition is read at tap time, so the click reports where
                                // the row is then, not where it was when bound.
                                ClickUtils.applySingleDebouncing(binding.cl) {
                                                setOnItemClick(it, holder.layoutPosition)
                                }
                                binding.executePendingBindings()
                }
}
