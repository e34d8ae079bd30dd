/*
 * Draws one day in a day picker. The row gets a today marker and a selected or unselected
 * background. A tap is passed on to the adapter's item click listener. The binding is attached
 * when the holder is created, so convert can read it through getBinding.
 */
package com.ellarix.course.adapter.plan

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.R
import com.ellarix.course.bean.PlanDayBean
import com.ellarix.course.databinding.PlanSelectDayItemViewBinding

class PlanSelectDayItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<PlanDayBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: PlanDayBean) {
        val itemBinding: PlanSelectDayItemViewBinding? = holder.getBinding()
        if (itemBinding != null) {
            itemBinding.viewModel = item
            // The marker shows only when dayIndex equals dayOfWeek. INVISIBLE rather than GONE
            // keeps the row's layout the same width whether or not it is today.
            if (item.dayIndex == item.dayOfWeek) {
                itemBinding.ivToday.visibility = View.VISIBLE
            } else {
                itemBinding.ivToday.visibility = View.INVISIBLE
            }
            if (item.isSelect) {
                // isSelect picks one of two background drawables. Callers change the selection by
                // updating isSelect on the items and rebinding.
                itemBinding.ivWeek.setBackgroundResource(R.drawable.bg_31426d_shape_2)
            } else {
                itemBinding.ivWeek.setBackgroundResource(R.drawable.bg_d5dae1_shape_2)
            }
            // The listener is set again on every bind. layoutPosition is read when the tap
            // happens, so it stays correct after items move.
            itemBinding.cl.setOnClickListener {
                setOnItemClick(it, holder.layoutPosition)
            }
            itemBinding.executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaching the binding here lets holder.getBinding in convert find it; without it convert
        // would skip the whole row, because it runs only on a non-null binding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
