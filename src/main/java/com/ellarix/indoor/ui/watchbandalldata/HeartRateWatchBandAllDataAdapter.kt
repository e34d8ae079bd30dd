/*
 * Binds each HeartRate record to one list row, showing its time range, step count, and average and
 * maximum heart rate. Each number is followed by a space and a localized unit string, so an
 * average of 72 appears as "72 " plus the heart-rate unit text.
 */
package com.ellarix.indoor.ui.watchbandalldata

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.bean.HeartRate
import com.ellarix.indoor.R
import com.ellarix.indoor.databinding.AdapterHeartRateWatchBandAllDataItemBinding

class HeartRateWatchBandAllDataAdapter :
    BaseQuickAdapter<HeartRate, BaseDataBindingHolder<AdapterHeartRateWatchBandAllDataItemBinding>>(
        R.layout.adapter_heart_rate_watch_band_all_data_item
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterHeartRateWatchBandAllDataItemBinding>,
        item: HeartRate
    ) {
        // When the holder has no data binding, the row's views are left unset.
        holder.dataBinding?.apply {
            date.text = item.timeScope
            steps.text = "${item.step} ${StringUtils.getString(com.ellarix.common.R.string.steps)}"
            avgBpm.text = "${item.avgHeartRate} ${StringUtils.getString(com.ellarix.common.R.string.unit_heart_rate)}"
            maxBpm.text = "${item.maxHeartRate} ${StringUtils.getString(com.ellarix.common.R.string.unit_heart_rate)}"
        }
    }

}
