/*
 * Binds selectable topic chips in a load-more list. Each chip's background and text colour follow
 * `item.isSelected`. A debounced tap reports the holder position through the adapter's item click,
 * leaving selection changes to that listener.
 */
package com.ellarix.feed.adapter

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.feed.bean.TopicSelectBean
import com.ellarix.feed.databinding.FeedLayoutCommunityTopListItemViewBinding

/**
 * 社区--选择话题适配器
 */
class CommunityTopListItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<TopicSelectBean, BaseDataBindingHolder<FeedLayoutCommunityTopListItemViewBinding>>(
        layoutResId
    ), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<FeedLayoutCommunityTopListItemViewBinding>,
        item: TopicSelectBean
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.run {
            // Both branches set the background and the colour, so a recycled chip never keeps the
            // other state's styling.
            if (item.isSelected) {
                this.tvTopName.setBackgroundResource(R.drawable.bg_31426d_shape_14)
                this.tvTopName.setTextColor(ColorUtils.getColor(R.color.white))
            } else {
                this.tvTopName.setBackgroundResource(R.drawable.bg_ffffff_shape_14)
                this.tvTopName.setTextColor(ColorUtils.getColor(R.color.color_31426d))
            }

            // The position is read when the click happens, not when the row binds, so it stays
            // correct after the list shifts.
            ClickUtils.applySingleDebouncing(this.tvTopName) {
                setOnItemClick(
                    it, holder.layoutPosition
                )
            }
            //强制进行页面更新
            this.setViewModel(item)
            executePendingBindings()
        }
    }
}
