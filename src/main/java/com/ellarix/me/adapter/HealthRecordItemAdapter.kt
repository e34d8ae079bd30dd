/*
 * Each HealthRecordItemBean is shown as one row of a single rounded card. A row's background,
 * corner rounding, unit header and divider all depend on where it sits in the list. The value is
 * formatted by numberType, with metric or imperial chosen from the item's own unitType. An edit
 * mode switches every row between tap-to-open and swipe-to-delete. Taps on the content and
 * operation areas both go to the adapter's item-click handling. The load-more module is mixed in
 * to support paged loading.
 */
package com.ellarix.me.adapter

import android.annotation.SuppressLint
import android.view.View

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.databinding.MeLayoutHealthRecordItemViewBinding
import com.ellarix.common.R
import com.ellarix.common.utils.UnitUtils
import com.ellarix.me.bean.HealthRecordItemBean

import me.jessyan.autosize.utils.AutoSizeUtils

class HealthRecordItemAdapter(layoutResId: Int) : BaseQuickAdapter<HealthRecordItemBean, BaseDataBindingHolder<MeLayoutHealthRecordItemViewBinding>>(layoutResId),LoadMoreModule{
    /**
     * Only rows bound after a change to this flag pick up the edit state. Rows already on screen
     * need a rebind.
     */
    var isEdit = false
    var unitType: Int = 1

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<MeLayoutHealthRecordItemViewBinding>,
        item: HealthRecordItemBean
    ) {
        holder.dataBinding?.apply {
            viewModel = item
            // Rounding follows the row's position. A lone row rounds all four corners, the first
            // of several rounds its top, the last rounds its bottom, and middle rows are square.
            // With three rows, position 0 is rounded at the top, 1 is square and 2 is rounded at
            // the bottom.
            if (holder.layoutPosition == 0) {
                if (data.size == 1) {
                    llItem.setBackgroundResource(R.drawable.bg_white_shape_8)
                    llContent.setBackgroundResource(R.drawable.bg_white_shape_8)
                    // Each corner radius is 8 dp, converted to pixels through AutoSizeUtils.
                    shadowLayout.setSpecialCorner(
                        AutoSizeUtils.dp2px(context, 8f),
                        AutoSizeUtils.dp2px(context, 8f),
                        AutoSizeUtils.dp2px(context, 8f),
                        AutoSizeUtils.dp2px(context, 8f)
                    )
                } else {
                    llItem.setBackgroundResource(R.drawable.bg_white_shape_top_8)
                    llContent.setBackgroundResource(R.drawable.bg_white_shape_top_8)
                    shadowLayout.setSpecialCorner(
                        AutoSizeUtils.dp2px(context, 8f),
                        AutoSizeUtils.dp2px(context, 8f), 0, 0
                    )
                }
            } else if (holder.layoutPosition == data.size - 1) {
                llItem.setBackgroundResource(R.drawable.bg_white_shape_bottom_8)
                llContent.setBackgroundResource(R.drawable.bg_white_shape_bottom_8)
                shadowLayout.setSpecialCorner(
                    0, 0,
                    AutoSizeUtils.dp2px(context, 8f),
                    AutoSizeUtils.dp2px(context, 8f)
                )
            } else {
                llItem.setBackgroundResource(R.color.white)
                llContent.setBackgroundResource(R.color.white)
                shadowLayout.setSpecialCorner(0, 0, 0, 0)
            }
            // The unit label acts as a header and is shown only on the first row.
            if (holder.layoutPosition == 0) {
                tvUnit.visibility = View.VISIBLE
            } else {
                tvUnit.visibility = View.GONE
            }
            // The divider is hidden under the last row, where the card ends.
            if (holder.layoutPosition == data.size - 1) {
                viewLine.visibility = View.GONE
            } else {
                viewLine.visibility = View.VISIBLE
            }
            //numberType 1代表原样 2用特殊单位 3用特殊单位 4特殊结果
            if (item.numberType == 1) {
                tvUnit.text = item.unit
                tvNum.text = item.valueStr
            }else if (item.numberType == 2) {
                // This reads the item's unitType, not the adapter's. 1 means cm; anything else
                // gives "ft & in".
                if (item.unitType == 1) {
                    tvUnit.text = "cm"
                    tvNum.text = item.valueStr
                } else {
                    tvUnit.text = "ft & in"
                    val cmToFtAndIn = UnitUtils.cmToFtAndIn(item.value)
                    if (cmToFtAndIn.size > 1) {
                        // Both parts are printed as they are, without rounding, in a single text.
                        tvNum.text = "${cmToFtAndIn[0]} ft ${cmToFtAndIn[1]} in"
                    }
                }
            } else if (item.numberType == 3) {
                if (item.unitType == 1) {
                    tvUnit.text = "kg"
                    tvNum.text = UnitUtils.gramsToKilogramsStr(item.value, item.decimalCount)
                } else {
                    tvUnit.text = "lbs"
                    tvNum.text = UnitUtils.getWeightPound(item.value, item.decimalCount)
                }

            } else if (item.numberType == 4) {
                tvNum.text = item.valueStr
                tvUnit.text = ""
            }
            // Both areas report through the same item-click path. A listener tells them apart by
            // the view it receives.
            ClickUtils.applySingleDebouncing(llContent){
                setOnItemClick(it, holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(llOperation){
                setOnItemClick(it, holder.layoutPosition)
            }
            if (isEdit) {
                ivDelete.visibility = View.VISIBLE
                // This must come after the debouncing listener at 204 is set, because setting a
                // click listener makes the view clickable again.
                llContent.isClickable = false
                // swipeFlags is 2 only in edit mode and 0 outside it, so the swipe gesture follows
                // isEdit. In edit mode, tapping the delete icon opens the right menu as if the row
                // had been swiped.
                swipe.swipeFlags = 2
                ivDelete.setOnClickListener {
                    swipe.openRightMenu(true)
                }
            } else {
                ivDelete.visibility = View.GONE
                llContent.isClickable = true
                swipe.swipeFlags = 0
            }
            executePendingBindings()
        }
    }

}
