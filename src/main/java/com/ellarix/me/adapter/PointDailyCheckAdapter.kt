/*
 * Displays daily check-in cells in a row sized so that seven fit across the screen. Each cell
 * shows "today" or a month-and-day date, the point reward, and one of two looks depending on
 * whether that day is checked in. The cell width is measured once when the adapter is built and
 * applied to every holder as it is created, while convert restyles the cell on each bind.
 */
package com.ellarix.me.adapter

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.R
import com.example.module_me.databinding.AdapterSunnyFitPointDailyCheckInContentBinding
import com.ellarix.common.R as CommonR
import com.ellarix.common.utils.DateUtils
import com.ellarix.me.bean.DailyCheckInBean

class PointDailyCheckAdapter : BaseQuickAdapter<DailyCheckInBean, BaseDataBindingHolder<AdapterSunnyFitPointDailyCheckInContentBinding>>(
    R.layout.adapter_sunny_fit_point_daily_check_in_content) {

    //一行显示7天积分
    private val contentWidth: Int = ((ScreenUtils.getScreenWidth()-SizeUtils.dp2px(22f))/7.0).toInt()

    /**
     * The width comes from the screen width minus 22dp, split seven ways: a 1080px screen at
     * density 3 gives (1080 - 66) / 7 = 144.86, truncated to 144px per cell.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<AdapterSunnyFitPointDailyCheckInContentBinding>, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val binding = viewHolder.dataBinding
        if (binding != null) {
            val layoutParams = binding.getRoot().layoutParams
            layoutParams.width = contentWidth

            // Assigning the params back is what makes the changed width apply.
            binding.getRoot().layoutParams = layoutParams
        }
    }

    override fun convert(holder: BaseDataBindingHolder<AdapterSunnyFitPointDailyCheckInContentBinding>, item: DailyCheckInBean) {

        holder.dataBinding?.let {
            // item.time is in seconds, so it is multiplied by 1000 for milliseconds; the "MM" and
            // "dd" strings parse to 1 to 12 and 1 to 31.
            val month = DateUtils.getDateTimeFromMillisecond(item.time * 1000, "MM").toInt()
            val daily = DateUtils.getDateTimeFromMillisecond(item.time * 1000, "dd").toInt()
            // The month array is read again on every bind and indexed by month - 1, so month 03
            // picks index 2.
            val monthS = context.resources.getStringArray(CommonR.array.month_foreign_language1).toMutableList()


            // flag 1 shows the "today" string; otherwise month 3, day 7 produces the array's
            // index-2 entry followed by " 7".
            it.tvDate.text = if (item.flag == 1) StringUtils.getString(CommonR.string.common_today) else (monthS[month - 1] + " " + daily)
            it.tvIntegral.text = "+" + item.point
            // Both point views get the same text, but the second one is visible only on checked
            // days.
            it.tvIntegral1.text = "+" + item.point

            // Each branch sets background, both text colours, visibility and icon, so recycled
            // cells never keep the other state's styling.
            if (item.isCheck) {
                it.contentLayout.setBackgroundResource(CommonR.drawable.bg_fcc585_ee5d40_8dp)
                it.tvDate.setTextColor(ColorUtils.getColor(CommonR.color.white))
                it.tvIntegral.setTextColor(ColorUtils.getColor(CommonR.color.white))
                it.tvIntegral1.visibility = View.VISIBLE
                it.ivGold.setImageResource(R.drawable.me_icon_point_group_se)
            } else {
                it.contentLayout.setBackgroundResource(CommonR.drawable.bg_f0f0f0_8)
                it.tvDate.setTextColor(ColorUtils.getColor(CommonR.color.color_788495))
                it.tvIntegral.setTextColor(ColorUtils.getColor(CommonR.color.color_788495))
                it.tvIntegral1.visibility = View.GONE
                it.ivGold.setImageResource(R.drawable.me_icon_point_group_unse)

            }
        }
    }

}
