/*
 * Renders check-in entries in a BaseQuickAdapter list through data binding. A binding is attached
 * to each item view when its holder is created. convert later fetches that binding, sets the bean
 * on it, and then styles the tick, point background and text colours by whether the entry is
 * checked. The day label comes from the row position, not from the bean.
 */
package com.ellarix.main.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.bean.CheckInBean
import com.ellarix.main.R
import com.ellarix.main.databinding.MainLayoutCheckInItemViewBinding

class CheckInItemAdapter(@LayoutRes layoutResId: Int) : BaseQuickAdapter<CheckInBean, BaseViewHolder>(layoutResId) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaching the binding once per holder lets getBinding in convert find it; without it,
        // convert gets null and leaves the row unfilled.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CheckInBean) {
        when (val binding : MainLayoutCheckInItemViewBinding? = holder.getBinding<MainLayoutCheckInItemViewBinding>()) {
            null -> {}
            else -> {
                binding.viewModel = item
                // Flushes the binding at once, so the bound values are applied before the manual
                // colour and text settings below override them.
                binding.executePendingBindings()
                if (item.isCheck){
                    binding.apply {
                        ivTick.visibility = View.VISIBLE
                        ivCheck.setBackgroundResource(R.drawable.main_check_point_yes)
                        tvPoint.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
                        tvDayName.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
                    }
                } else {
                    binding.apply {
                        ivTick.visibility = View.GONE
                        ivCheck.setBackgroundResource(R.drawable.main_check_point_no)
                        tvPoint.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_aaaaaa))
                        tvDayName.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_aaaaaa))
                    }
                }
                // Positions are zero-based, so the first row reads Day 1 and the third row reads
                // Day 3.
                binding.tvDayName.text = "Day ${holder.layoutPosition + 1}"
                binding.tvPoint.text = "+${item.point}"
            }
        }
    }
}
