/*
 * Shows point records grouped by day, with each group row holding its own vertical list of
 * entries. convert binds the group bean, then gives the nested RecyclerView a new layout manager
 * and a new RecordDayItemAdapter filled with that group's records.
 */
package com.ellarix.me.adapter

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.R
import com.example.module_me.databinding.MeLayoutRecordListItemViewBinding
import com.ellarix.me.bean.PointRecords

class RecordItemAdapter(layoutResId: Int) :BaseQuickAdapter<PointRecords, BaseViewHolder>(layoutResId){

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val binding: MeLayoutRecordListItemViewBinding? = DataBindingUtil.bind(viewHolder.itemView)
    }
    override fun convert(holder: BaseViewHolder, item: PointRecords) {
        val binding = holder.binding as MeLayoutRecordListItemViewBinding?
        binding?.let {
            it.viewModel = item
            // A new layout manager and a new adapter are created on every bind, so a recycled
            // group row never shows the previous group's entries.
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            // Declares that the nested list's size does not change with its content, so item
            // changes do not trigger a new layout pass.
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = linearLayoutManager
            val recordDayItemAdapter = RecordDayItemAdapter(R.layout.me_layout_record_day_list_item_view)
            binding.recyclerView.adapter = recordDayItemAdapter
            recordDayItemAdapter.setNewInstance(item.records)
            it.executePendingBindings()
        }

    }

}
