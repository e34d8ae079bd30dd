/*
 * Binds each CourseDetails row of a challenges list to its data-binding layout. Taps on the cl
 * view are debounced and turned into the adapter's item-click event.
 */
package com.ellarix.course.adapter.home

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.course.databinding.CourseLayoutChallengesItemViewBinding

/**
 * 首页适配器
 */
class ChallengesItemAdapter(layoutResId: Int) : BaseQuickAdapter<CourseDetails, BaseDataBindingHolder<CourseLayoutChallengesItemViewBinding>>(
    layoutResId
) {
    override fun convert(holder: BaseDataBindingHolder<CourseLayoutChallengesItemViewBinding>, item: CourseDetails) {
        val binding: CourseLayoutChallengesItemViewBinding? = holder.dataBinding
        binding?.let {
            binding.viewModel = item
            //视图点击
            ClickUtils.applySingleDebouncing(binding.cl) {
                // layoutPosition is read at tap time, so it reflects moves made since this bind.
                setOnItemClick(it,holder.layoutPosition)
            }
            binding.executePendingBindings()
        }
    }


}
