/*
 * Binds a list of TopicTag items to rows through data binding on a plain BaseViewHolder. The
 * binding is created once per holder when the holder is made and fetched back in convert.
 */
package com.ellarix.common.adapter.feed

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.bean.TopicTag
import com.ellarix.common.databinding.FeedLayoutPostTopsItemViewBinding

class PostTopItemAdapter(layoutresId: Int) :
    BaseQuickAdapter<TopicTag, BaseViewHolder>(layoutresId, null) {


    /**
     * Binding the item view here is what lets getBinding in convert return a binding later;
     * without it convert would find none.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<FeedLayoutPostTopsItemViewBinding?>(viewHolder.itemView)
    }

    /**
     * If no binding is found, the row is left unbound; otherwise the tag is set and applied at
     * once.
     */
    override fun convert(holder: BaseViewHolder, item: TopicTag) {
        val dataBinding = holder.getBinding<FeedLayoutPostTopsItemViewBinding>()
        dataBinding?.let {
            it.viewModel = item
            it.executePendingBindings()
        }
    }
}
