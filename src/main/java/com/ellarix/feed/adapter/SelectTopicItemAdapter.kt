/*
 * Lists topics to choose from, paged through LoadMoreModule. Each TopicSelectBean is bound to its
 * row, and the row switches between a create-topic prompt and the join info.
 */
package com.ellarix.feed.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.feed.bean.TopicSelectBean
import com.ellarix.feed.databinding.FeedLayoutSelectTopicItemViewBinding

class SelectTopicItemAdapter(layoutRes: Int) : BaseQuickAdapter<TopicSelectBean, BaseDataBindingHolder<FeedLayoutSelectTopicItemViewBinding>>(layoutRes),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<FeedLayoutSelectTopicItemViewBinding>, item: TopicSelectBean) {
        holder.dataBinding?.let {
            it.viewModel = item
            getItemPosition(item)
            // A tid of -1 marks the entry that offers to create a topic; every other tid shows the
            // join details.
            if (item.tid == -1L) {
                it.tvCreateTopic.visibility = View.VISIBLE
                it.llJoinInfo.visibility = View.GONE
            } else {
                it.tvCreateTopic.visibility = View.GONE
                it.llJoinInfo.visibility = View.VISIBLE
            }
            it.executePendingBindings()
        }
    }
}
