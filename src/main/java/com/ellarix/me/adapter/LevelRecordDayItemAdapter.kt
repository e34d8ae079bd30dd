/*
 * Each PointRecord is bound as one entry on a vertical timeline. The connector lines above and
 * below the entry are set by its position in the list.
 */
package com.ellarix.me.adapter

import android.view.View

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.databinding.MeLayoutLevelRecordDayListItemViewBinding
import com.ellarix.me.bean.PointRecord

class LevelRecordDayItemAdapter(layoutResId: Int) : BaseQuickAdapter<PointRecord, BaseViewHolder>(layoutResId) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<MeLayoutLevelRecordDayListItemViewBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: PointRecord) {
        holder.getBinding<MeLayoutLevelRecordDayListItemViewBinding>()?.apply {
            viewModel = item
            val position = holder.layoutPosition
            // The first entry has no top connector and the last has no bottom one. A single entry
            // hides both. INVISIBLE, unlike GONE, keeps the line's space, so every entry's dot
            // stays aligned.
            if (position == 0) {
                tvTopLine.visibility = View.INVISIBLE
            }else{
                tvTopLine.visibility = View.VISIBLE
            }
            if (position == data.size-1){
                tvBootomLine.visibility = View.INVISIBLE
            }else{
                tvBootomLine.visibility = View.VISIBLE
            }
            executePendingBindings()
        }
    }
}
