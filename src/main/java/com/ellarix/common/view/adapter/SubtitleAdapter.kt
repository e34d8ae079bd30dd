/*
 * Fills each subtitle-language row with a label and a tick that marks the selected entry, and
 * hides the row's leading view on the first row only.
 */
package com.ellarix.common.view.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.bean.SubtitleLanguageBean
import com.ellarix.common.databinding.AdapterSubtitleListItemBinding

class SubtitleAdapter :
    BaseQuickAdapter<SubtitleLanguageBean, BaseDataBindingHolder<AdapterSubtitleListItemBinding>>(
        R.layout.adapter_subtitle_list_item
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterSubtitleListItemBinding>,
        item: SubtitleLanguageBean
    ) {
        holder.dataBinding?.let {
            // Uses layoutPosition, so the view is hidden for whichever item sits at row 0.
            it.view.visibility = if (holder.layoutPosition == 0) View.INVISIBLE else View.VISIBLE
            it.language.text =
                if (item.closedSubtitle) "None" else item.trackgroup?.getFormat(0)?.label
            it.tick.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        }
    }
}
