/*
 * Each PointRecords group is shown as a row that holds its own vertical nested list. That nested
 * list is filled with the group's records through LevelRecordDayItemAdapter.
 */
package com.ellarix.me.adapter

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.R
import com.example.module_me.databinding.MeLayoutRecordListItemViewBinding
import com.ellarix.me.bean.PointRecords

class LevelRecordItemAdapter(layoutResId: Int)
    : BaseQuickAdapter<PointRecords, BaseViewHolder>(layoutResId) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<MeLayoutRecordListItemViewBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: PointRecords) {
        holder.getBinding<MeLayoutRecordListItemViewBinding>()?.apply {
            viewModel = item
            // A new layout manager and inner adapter are created on every bind, so a recycled row
            // never shows the previous group's records.
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = linearLayoutManager
            val adapter = LevelRecordDayItemAdapter(R.layout.me_layout_level_record_day_list_item_view)
            recyclerView.adapter = adapter
            // setNewInstance hands item.records to the inner adapter as its data list.
            adapter.setNewInstance(item.records)
            executePendingBindings()
        }
    }
}
