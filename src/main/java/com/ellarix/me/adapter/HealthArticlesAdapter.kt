/*
 * Each RecommArticle is bound to a data-bound card row in a BaseQuickAdapter list. Taps on the
 * card go to the adapter's shared item-click handling, together with the row's current layout
 * position.
 */
package com.ellarix.me.adapter

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.databinding.MeLayoutHealthArticlesItemViewBinding
import com.ellarix.me.bean.RecommArticle

class HealthArticlesAdapter(layoutResId: Int) :
    BaseQuickAdapter<RecommArticle, BaseDataBindingHolder<MeLayoutHealthArticlesItemViewBinding>>(
        layoutResId
    ) {

    var unitType: Int = 1

    override fun convert(holder: BaseDataBindingHolder<MeLayoutHealthArticlesItemViewBinding>, item: RecommArticle) {
        holder.dataBinding?.apply {
            viewModel = item
            // The tap is debounced with applySingleDebouncing, so a quick double tap on the card
            // counts as one item click.
            ClickUtils.applySingleDebouncing(cardView){
                setOnItemClick(it,holder.layoutPosition)
            }
            executePendingBindings()
        }
    }
}
