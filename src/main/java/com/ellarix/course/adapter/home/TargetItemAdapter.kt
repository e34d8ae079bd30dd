/*
 * Binds each target channel tile and forwards a debounced tap on its root view, with the holder's
 * layoutPosition, to the adapter's item-click listener.
 */
package com.ellarix.course.adapter.home

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.home.CourseChannelBean
import com.ellarix.course.databinding.CourseLayoutTargetItemViewBinding

class TargetItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourseChannelBean, BaseDataBindingHolder<CourseLayoutTargetItemViewBinding>>(layoutResId) {

    override fun convert(
        holder: BaseDataBindingHolder<CourseLayoutTargetItemViewBinding>,
        item: CourseChannelBean
    ) {
        val mBinding = holder.dataBinding
        mBinding?.run {
            viewModel = item
            // Debouncing drops rapid repeat taps, so one touch produces at most one item click.
            ClickUtils.applySingleDebouncing(cl) {
                setOnItemClick(it, holder.layoutPosition)
            }
            executePendingBindings()
        }
    }
}
