/*
 * Lists topic tags in a data-bound item view and passes taps on each tag's ivDelete icon to the
 * adapter's item click listener. The binding is attached when a holder is created, so convert can
 * fetch it and push the TopicTag into it.
 */
package com.ellarix.feed.adapter

import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.bean.TopicTag
import com.ellarix.feed.databinding.FeedLayoutTopsItemViewBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class NewPostTopItemAdapter(layoutRes: Int) :
    BaseQuickAdapter<TopicTag, BaseViewHolder>(layoutRes) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<FeedLayoutTopsItemViewBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: TopicTag) {
        val binding = holder.getBinding<FeedLayoutTopsItemViewBinding>()
        binding?.let { it ->
            it.viewModel = item
            it.executePendingBindings()
            // The touch area grows by 5 dp around the icon, and debouncing drops rapid repeat
            // taps. The holder's current layout position is sent with the click.
            ClickUtils.expandClickArea(it.ivDelete, AutoSizeUtils.dp2px(context, 5f))
            ClickUtils.applySingleDebouncing(it.ivDelete) { view ->
                setOnItemClick(view, holder.layoutPosition)
            }
        }
    }

}
