/*
 * Renders a strip of day cells, each sized to a seventh of the screen width less a fixed margin,
 * showing the weekday label (or "today") and the day of month. A marker reflects the day's
 * schedule: a dot if any entry is not status 2, a status icon if all entries are status 2, and
 * nothing if there is no schedule. itemPosSel holds the selected position, and convert compares it
 * with each item's position to choose the selected or unselected styling.
 */
package com.ellarix.home.adapter.plan

import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.plan.PlanDateBean
import com.ellarix.common.utils.DateUtils
import com.ellarix.home.R
import com.ellarix.home.databinding.AdapterPlanDateBinding
import com.ellarix.common.R as commonR

class PlanDateAdapter :
    BaseQuickAdapter<PlanDateBean, BaseDataBindingHolder<AdapterPlanDateBinding>>(R.layout.adapter_plan_date) {
    private var itemWith = 0//item宽
    /**
     * This is a plain field, so changing it restyles nothing until the caller notifies the adapter
     * of the affected rows.
     */
    var itemPosSel = 0//选中元素位置

    fun setItemWith(itemWidth: Int) {
        itemWith = itemWidth
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterPlanDateBinding>,
        item: PlanDateBean
    ) {
        holder.dataBinding?.apply {
            val margin = context.resources.getDimension(commonR.dimen.size_34dp)
            // For example, on a 1080px-wide screen where 34dp is 102px, the width is (1080 - 102)
            // / 7 ≈ 139.7, which toInt truncates to 139px.
            val width = (context.resources.displayMetrics.widthPixels - margin) / 7
            val layoutParams = contentLayout.layoutParams
            layoutParams.width = width.toInt()
            contentLayout.layoutParams = layoutParams
            // The array is indexed with week - 1, so the value from getWeekToIndex must lie
            // between 1 and the array size, or the lookup goes out of bounds.
            val manager =
                context.resources.getStringArray(commonR.array.english_week_string_array1)
            //周几
            val week = DateUtils.getWeekToIndex(item.day * 1000L)
            //几号
            val timeStamp = item.day * 1000L
            // The "dd" pattern yields two digits such as "05", and parsing to Int drops the
            // leading zero so tvDay shows "5".
            val parseInt =
                Integer.parseInt(
                    DateUtils.getDateTimeFromMillisecond(
                        timeStamp,
                        "dd"
                    )
                )

            if (item.isToday) {
                tvMonth.text = StringUtils.getString(commonR.string.today)
            } else {
                tvMonth.text = manager[week - 1]
            }
            tvDay.text = parseInt.toString()
            // Both markers are reset first because rows are recycled; otherwise a null or empty
            // schedule would keep the previous day's marker.
            tvSelected.visibility = View.GONE
            ivStatus.visibility = View.GONE
            item.schedule?.let {
                if (it.size > 0) {
                    tvSelected.visibility = View.GONE
                    ivStatus.visibility = View.VISIBLE
                }
                // The first entry whose status is not 2 switches to the dot and leaves the let
                // block. For example, statuses [2, 1, 2] show the dot, and [2, 2] keep the icon.
                for (i in it.indices) {
                    if (it[i].status != 2) {
                        tvSelected.visibility = View.VISIBLE
                        ivStatus.visibility = View.GONE
                        return@let
                    }
                }
            }
            // This cast requires tvSelected to sit directly inside a ConstraintLayout.
            val params = tvSelected.layoutParams as ConstraintLayout.LayoutParams
            //选中状态是否相同
            if (itemPosSel == getItemPosition(item)) {
                tvMonth.setTextColor(ColorUtils.getColor(commonR.color.color_232834))
                tvDay.setTextColor(ColorUtils.getColor(commonR.color.color_232834))
                tvDay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                tvSelected.setBackgroundResource(commonR.drawable.bg_ee4343_oval)
                ivStatus.setImageResource(R.drawable.icon_path_course_se)
                params.width = context.resources.getDimension(commonR.dimen.size_6dp).toInt()
                params.height = context.resources.getDimension(commonR.dimen.size_6dp).toInt()
            } else {
                tvMonth.setTextColor(ColorUtils.getColor(commonR.color.color_cccccc))
                tvDay.setTextColor(ColorUtils.getColor(commonR.color.color_cccccc))
                tvDay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                ivStatus.setImageResource(R.drawable.icon_path_course_unse)
                tvSelected.setBackgroundResource(commonR.drawable.bg_cccccc_oval)
                params.width = context.resources.getDimension(commonR.dimen.size_4dp).toInt()
                params.height = context.resources.getDimension(commonR.dimen.size_4dp).toInt()
            }
            // Reassigning the params is what applies the new dot size to the view.
            tvSelected.layoutParams = params
        }


    }


}
