/*
 * Shows each string in the tvTitle view of its item: a data binding is attached to the item view
 * once, when its holder is created, and convert fetches it back from the holder.
 */
package com.ellarix.me.ui.workoutrecord

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.R
import com.example.module_me.databinding.AdapterWorkoutRecordHeadItemBinding

/**
 * The horizontal list in the workout record header; each item shows its text.
 */
class WorkoutRecordHeadAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_workout_record_head_item) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<AdapterWorkoutRecordHeadItemBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // If the holder has no binding, the let block is skipped and the item keeps whatever text
        // it had.
        holder.getBinding<AdapterWorkoutRecordHeadItemBinding>()?.let {
            it.tvTitle.text = item
        }
    }
}
