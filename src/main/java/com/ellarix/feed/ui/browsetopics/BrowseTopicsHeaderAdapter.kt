/*
 * Shows each selected Config as a chip whose text is its topic after a "# " prefix. For example,
 * topic "music" becomes "# music". The fragment fills this adapter from the view model's configs
 * list.
 */
package com.ellarix.feed.ui.browsetopics

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.feed.R
import com.ellarix.feed.bean.Config
import com.ellarix.feed.databinding.AdapterBrowseTopicsHeaderItemBinding

class BrowseTopicsHeaderAdapter : BaseQuickAdapter<Config, BaseDataBindingHolder<AdapterBrowseTopicsHeaderItemBinding>>(
    R.layout.adapter_browse_topics_header_item
) {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterBrowseTopicsHeaderItemBinding>,
        item: Config
    ) {
        holder.dataBinding?.apply {
            content.text = "# ${item.topic}"
        }
    }
}
