/*
 * Each Badge is shown as a grid cell with its image and target name. A lit badge (isLight == 1)
 * uses its image and dark text, and any other value uses unImage and grey text. Taps go to the
 * adapter's item-click handling.
 */
package com.ellarix.me.adapter

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.databinding.MeLayoutLevelItemViewBinding
import com.ellarix.common.R
import com.ellarix.common.bean.badge.Badge
import com.ellarix.common.binding.loadBadges

class LevelItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<Badge, BaseViewHolder>(layoutResId) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The binding is attached when the holder is created. getBinding in convert depends on
        // this and would return null without it, leaving the row unbound.
        DataBindingUtil.bind<MeLayoutLevelItemViewBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Badge) {
        holder.getBinding<MeLayoutLevelItemViewBinding>()?.apply {
            viewModel = item
            // Only exactly 1 counts as lit. Both the image and the name color are set on every
            // bind, so recycled cells never keep another badge's state.
            if (item.isLight == 1) {
                iv.loadBadges(item.image)
                tvTargetName.setTextColor(ColorUtils.getColor(R.color.color_232834))
            } else {
                iv.loadBadges(item.unImage)
                tvTargetName.setTextColor(ColorUtils.getColor(R.color.color_c0c6cc))
            }
            clItem.setOnClickListener {
                setOnItemClick(it, holder.layoutPosition)
            }
            executePendingBindings()
        }
    }
}
