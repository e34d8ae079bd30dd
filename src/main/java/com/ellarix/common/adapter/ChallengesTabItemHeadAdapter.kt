/*
 * Binds each string of a challenge tab header list into its data-binding layout through the
 * viewModel variable.
 */
package com.ellarix.common.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.databinding.ChallengesLayoutHeadItemViewBinding

class ChallengesTabItemHeadAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ChallengesLayoutHeadItemViewBinding>>(
        layoutResId
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ChallengesLayoutHeadItemViewBinding>,
        item: String
    ) {
        holder.dataBinding?.run {
            setViewModel(item)
            // Runs the binding at once so the text is set before the row is measured, rather than
            // on the next frame.
            executePendingBindings()
        }
    }
}
