/*
 * Binds CourseDetails rows with data binding: each row gets its item as viewModel and sends
 * debounced taps on cl to the adapter's item click listener.
 */
package com.ellarix.home.adapter.tabadapter

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.home.databinding.HomeLayoutChallengesItemViewBinding

class ChallengesItemAdapter(
    layoutResId: Int,
) : BaseQuickAdapter<CourseDetails, BaseDataBindingHolder<HomeLayoutChallengesItemViewBinding>>(
    layoutResId
) {
    override fun convert(
        holder: BaseDataBindingHolder<HomeLayoutChallengesItemViewBinding>,
        item: CourseDetails,
    ) {
        holder.getDataBinding()?.let {
            it.viewModel = item
            ClickUtils.applySingleDebouncing(it.cl) {
                // layoutPosition is read when the tap fires, not at bind time, so it reflects any
                // row moves since binding.
                setOnItemClick(it, holder.layoutPosition)
            }
            it.executePendingBindings()
        }
    }
}
