/*
 * Binds each Topic row: the topic text, a red dot when isTop is 1 and a grey one otherwise, and an
 * add button that is hidden once the topic is selected.
 */
package com.ellarix.feed.ui.browsetopics

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.feed.R
import com.ellarix.feed.bean.Topic
import com.ellarix.feed.databinding.AdapterBrowseTopicsItemBinding

class BrowseTopicsAdapter : BaseQuickAdapter<Topic, BaseDataBindingHolder<AdapterBrowseTopicsItemBinding>>(
    R.layout.adapter_browse_topics_item
) {

    override fun convert(holder: BaseDataBindingHolder<AdapterBrowseTopicsItemBinding>, item: Topic) {
        holder.dataBinding?.apply {
            content.text = item.topic
            dots.setImageResource(
                if (item.isTop == 1) {
                    com.ellarix.common.R.drawable.ic_browse_topics_point_red
                } else {
                    com.ellarix.common.R.drawable.ic_browse_topics_point_ash
                }
            )
            // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
            // shift when a topic is selected.
            add.visibility = if (item.isSelected) View.INVISIBLE else View.VISIBLE
        }
    }
}
