/*
 * Draws one day's point records as a timeline. A connector is drawn above every row except the
 * first and below every row except the last. Each amount is signed and colored by its type.
 */
package com.ellarix.me.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.databinding.MeLayoutRecordDayListItemViewBinding
import com.ellarix.common.R
import com.ellarix.me.bean.PointRecord

class RecordDayItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<PointRecord, BaseViewHolder>(layoutResId) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binds once per holder so that convert can read the binding back from holder.binding.
        val binding: MeLayoutRecordDayListItemViewBinding? =
            DataBindingUtil.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: PointRecord) {
        val binding = holder.binding as MeLayoutRecordDayListItemViewBinding?
        binding?.let {
            it.viewModel = item
            val layoutPosition = holder.layoutPosition
            // The first row hides its upper connector and the last row hides its lower one, so a
            // one-item list hides both; INVISIBLE keeps the space so rows stay aligned.
            if (layoutPosition == 0) {
                binding.tvTopLine.visibility = View.INVISIBLE
            } else {
                binding.tvTopLine.visibility = View.VISIBLE
            }
            if (layoutPosition == data.size - 1) {
                binding.tvBootomLine.visibility = View.INVISIBLE
            } else {
                binding.tvBootomLine.visibility = View.VISIBLE
            }
            // Type 1 is a gain shown in red with "+", e.g. point 5 gives "+5"; any other type is
            // shown in grey with "-", giving "-5".
            if (item.type == 1) {
                binding.tvPoint.setTextColor(ColorUtils.getColor(R.color.color_ee4343))
                binding.tvPoint.text = "+" + item.point
            } else {
                binding.tvPoint.setTextColor(ColorUtils.getColor(R.color.color_a4a4a4))
                binding.tvPoint.text = "-" + item.point
            }
            // Flushes the viewModel binding now rather than at the next frame.
            it.executePendingBindings()
        }
    }
}
