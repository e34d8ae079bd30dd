/*
 * Shows one row per health-data import result. The item is bound as viewModel, while the success
 * count and the start–end date range are written straight onto their views. The item name is
 * tinted with the item's color, or with a fixed default when that color is null or empty. Pending
 * bindings are executed last, so the row is complete before it is drawn.
 */
package com.ellarix.me.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.databinding.FitnessLayoutRecordSyncItemViewBinding
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.me.bean.HealthConditionImportResponseBean

class FitnessSyncItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<HealthConditionImportResponseBean, BaseDataBindingHolder<FitnessLayoutRecordSyncItemViewBinding>>(layoutResId) {
    var unitType = 1


    override fun convert(
        holder: BaseDataBindingHolder<FitnessLayoutRecordSyncItemViewBinding>,
        item: HealthConditionImportResponseBean
    ) {
        holder.dataBinding?.apply {
            this.viewModel = item
            this.tvRecords.text = "${item.successCount} "
            // Only null or empty strings fall back. Color.parseColor throws
            // IllegalArgumentException on any other string it cannot parse.
            val color = item.color.takeUnless { it.isNullOrEmpty() } ?: "#2D3142"
            val endDate = item.endTime
            val startDate = item.startTime

            // 直接展示日期范围
            this.tvDateRange.visibility = View.VISIBLE
            // Both ends are formatted with TimeEnhanceUtils.formatUserRecord and joined by " - ".
            this.tvDateRange.text = "${TimeEnhanceUtils.formatUserRecord(item.startTime)} - ${TimeEnhanceUtils.formatUserRecord(item.endTime)}"

            this.tvItemName.setTextColor(Color.parseColor(color))
            this.executePendingBindings()
        }
    }
}
