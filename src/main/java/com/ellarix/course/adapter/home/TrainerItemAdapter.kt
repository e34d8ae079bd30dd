/*
 * Binds each Trainer to a strip item through data binding. Debounced taps on the item's cl view
 * are forwarded to the adapter's item-click listener, which TrainerCardProvider uses to open
 * trainer details.
 */
package com.ellarix.course.adapter.home

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.Trainer
import com.ellarix.course.databinding.CourseLayoutTrainerItemViewBinding

class TrainerItemAdapter(layoutresId: Int) :
    BaseQuickAdapter<Trainer, BaseDataBindingHolder<CourseLayoutTrainerItemViewBinding>>(
        layoutresId
    ) {

    override fun convert(holder: BaseDataBindingHolder<CourseLayoutTrainerItemViewBinding>, item: Trainer) {
        holder.dataBinding?.run {
            viewModel = item
            // The position is read at tap time, so it still matches the row after the list
            // changes.
            ClickUtils.applySingleDebouncing(cl) {
                setOnItemClick(it, holder.layoutPosition)
            }
            executePendingBindings()
        }
    }

}
