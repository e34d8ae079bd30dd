/*
 * Shows a row of numbered buttons, highlighting the one whose value equals selectedLocation.
 * setSelectedLocation changes the value and redraws every row. isHorizontal switches unselected
 * buttons to a grey background; setting it does not redraw, so it has to be set before data is
 * bound.
 */
package com.ellarix.common.adapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.databinding.AdapterDynamicControlItemBinding

class DynamicControlItemAdapter :
    BaseQuickAdapter<Int, BaseDataBindingHolder<AdapterDynamicControlItemBinding>>(R.layout.adapter_dynamic_control_item) {

    private var selectedLocation = 0
    fun setSelectedLocation(location: Int) {
        selectedLocation = location
        notifyDataSetChanged()
    }

    /**
     * Only passes the listener to the base adapter.
     */
    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener(listener)
    }

    //横屏需要额外加灰色
    var isHorizontal: Boolean = false

    //在横屏中使用
    fun setHorizontalScreenUse(isHorizontal: Boolean) {
        this.isHorizontal = isHorizontal
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterDynamicControlItemBinding>,
        item: Int
    ) {
        holder.dataBinding?.let { binding ->
            binding.modeContro.text = "${item}"

            if (isHorizontal)
                binding.modeContro.setBackgroundResource(R.drawable.bg_f0f0f0_8)
            // 选中的位置
            if (selectedLocation == item) {
                binding.modeContro.setBackgroundResource(R.drawable.bg_31426d_shape_8)
                binding.modeContro.setTextColor(ColorUtils.getColor(R.color.white))
            } else {
                binding.modeContro.setBackgroundResource(if (isHorizontal) R.drawable.bg_f0f0f0_8 else R.drawable.bg_ffffff_shape_8)
                binding.modeContro.setTextColor(ColorUtils.getColor(R.color.color_232834))
            }
        }

    }


}
