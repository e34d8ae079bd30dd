/*
 * Draws one badge cell in the grid: the icon, the name, a progress line and two labels. The icon
 * is the lit or unlit image, chosen by isLight. The progress line is built from nowValue and
 * recordType. First nowValue is shortened into itemValue, with a cap of 999K+. A when block then
 * turns it into a small HTML snippet with a unit word, and the snippet is parsed into tv_content.
 * The displayed label appears when the badge's bid matches equipBId, and the new label follows
 * isNew.
 */
package com.ellarix.me.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.R
import com.ellarix.common.R as CommonR
import com.ellarix.common.bean.badge.Badge
import com.ellarix.common.binding.loadBadges
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.UnitUtils

class NewBadgeListContentAdapter :
    BaseQuickAdapter<Badge, BaseViewHolder>(R.layout.adapter_new_badge_list_item_conotent) {

    /**
     * NewBadgeListAdapter sets this before the list is given to the grid; a Badge whose bid equals
     * it shows tv_displayed.
     */
    var equipBId : Long? = null

    override fun convert(holder: BaseViewHolder, item: Badge) {
        // An isLight of 1 loads the lit image; any other value loads the unlit one.
        if (item.isLight == 1) {
            holder.getView<ImageView>(R.id.iv_logo).loadBadges(item.image)
        } else {
            holder.getView<ImageView>(R.id.iv_logo).loadBadges(item.unImage)
        }
        holder.setText(R.id.tv_title, item.name)
        // This is the short number for the bold span below; both branches overwrite this first
        // value.
        var itemValue = "999K+"
        // For distance, nowValue is treated as meters, converted to miles and passed through
        // formateDoubleByDown with 2. Example: a result of 1234.56 is above 999.99 and shows as
        // 1K+, 12.34 shows as it is, and anything above 999000 is capped at 999K+.
        if (item.recordType == 4) {
            val value = UnitUtils.formateDoubleByDown(
                UnitUtils.metersToMiles(item.nowValue.toDouble()),
                2
            )
            itemValue = if (value > 999000) {
                "999K+"
            } else {
                if (value > 999.99) {
                    "${(value / 1000).toInt()}K+"
                } else {
                    "$value"
                }
            }
        } else {
        //查看是否是运动时间，若是则将秒转换分
            val value = if (item.recordType == 7) {
                // Seconds become whole minutes by integer division, so 150 becomes 2 and 59
                // becomes 0.
                item.nowValue.div(60)
            } else {
                item.nowValue
            }
            // This uses integer rules: 1500 gives 1500/1000 = 1, shown as 1K+; 999 stays 999;
            // anything above 999000 shows 999K+.
            if (value > 999000) {
                itemValue = "999K+"
            } else {
                itemValue = if (value > 999) {
                    "${value / 1000}K+"
                } else {
                    "$value"
                }
            }
        }

        // The snippet depends on the record type. A value of zero shows a plain 0 with a unit.
        // Otherwise itemValue goes in a bold coloured span followed by a singular or plural unit
        // word. Unknown types give an empty string.
        val acquisitionMethodContent = when (item.recordType) {
            //解释: 1:积分 2:队伍等级徽章 3:打卡徽章 4：骑行米数 5:完成课程数 6:完成打卡天数 7:运动时间
            1 -> {
                if (item.nowValue == 0) {
                    //未获得
                    "0 " + StringUtils.getString(
                        CommonR.string.badge_list_point
                    )
                } else {
                    // The plural word is used only above 1, so a value of exactly 1 takes the
                    // singular.
                    val content = if (item.nowValue > 1) {
                        StringUtils.getString(CommonR.string.badge_list_points)
                    } else {
                        StringUtils.getString(CommonR.string.badge_list_point)
                    }
                    "<b><font color=\"#EE4343\">" + itemValue + "</font></b>" + " " + content
                }
            }
            2 -> {
                if (item.nowValue == 0) {
                    //未获得
                    "0 " + StringUtils.getString(
                        CommonR.string.badge_list_exp
                    )
                } else {
                    "<b><font color=\"#EE4343\">" + itemValue + "</font></b>" + " " + StringUtils.getString(
                        CommonR.string.badge_list_exp
                    )
                }
            }
            3 -> {
                // Earned check-in badges show the record date instead of a count. recordTime is
                // multiplied by 1000 before formatting, so 10 becomes 10000 as milliseconds.
                if (item.isLight == 1) {
                    //获得
                    "<b><font color=\"#EE4343\">" + DateUtils.getCustomFormatTime(
                        item.recordTime * 1000,
                        "MM/dd/yyyy"
                    ) + "</font></b>" + " " + StringUtils.getString(
                        CommonR.string.badge_detail_earned
                    )
                } else {
                    StringUtils.getString(
                        CommonR.string.badge_list_notearned
                    )
                }
            }
            4 -> {
                val value = UnitUtils.formateDoubleByDown(
                    UnitUtils.metersToMiles(item.nowValue.toDouble()),
                    2
                )
                // The zero test uses the converted miles, so a nowValue small enough to format to
                // 0.0 gets the plain not-earned text.
                if (value == 0.0) {
                    //未获得
                    "0 " + StringUtils.getString(
                        CommonR.string.badge_list_mile
                    )
                } else {
                    // A value of 1.0 takes the singular, while 1.5 takes the plural.
                    val content = if (value > 1) {
                        StringUtils.getString(CommonR.string.badge_list_miles)
                    } else {
                        StringUtils.getString(CommonR.string.badge_list_mile)
                    }
                    "<b><font color=\"#EE4343\">" + itemValue + "</font></b>" + " " + content
                }
            }
            5 -> {
                if (item.nowValue == 0) {
                    //未获得
                    "0 " + StringUtils.getString(
                        CommonR.string.badge_list_done
                    )
                } else {
                    "<b><font color=\"#EE4343\">" + itemValue + "</font></b>" + " " + StringUtils.getString(
                        CommonR.string.badge_list_done
                    )
                }
            }
            6 -> {
                if (item.nowValue == 0) {
                    //未获得
                    "0 " + StringUtils.getString(
                        CommonR.string.badge_list_day
                    )
                } else {
                    val content = if (item.nowValue > 1) {
                        StringUtils.getString(CommonR.string.badge_list_days)
                    } else {
                        StringUtils.getString(CommonR.string.badge_list_day)
                    }
                    "<b><font color=\"#EE4343\">" + itemValue + "</font></b>" + " " + content
                }
            }
            7 -> {
                val value = item.nowValue.div(60)
                // Fewer than 60 seconds gives 0 minutes, so the plain zero text appears even when
                // nowValue is above zero.
                if (value == 0) {
                    //未获得
                    "0 " + StringUtils.getString(
                        CommonR.string.badge_list_min
                    )
                } else {
                    val content = if (value > 1) {
                        StringUtils.getString(CommonR.string.badge_list_mins)
                    } else {
                        StringUtils.getString(CommonR.string.badge_list_min)
                    }
                    "<b><font color=\"#EE4343\">" + itemValue + "</font></b>" + " " + content
                }
            }
            else -> {
                ""
            }
        }

        // Parsing makes the bold and font tags render as styled text; the empty string from the
        // else case leaves tv_content blank.
        holder.setText(R.id.tv_content, Html.fromHtml(acquisitionMethodContent,HtmlCompat.FROM_HTML_MODE_COMPACT))

        // This is set on every bind because cells are reused; without the else branch, a recycled
        // cell could keep a stale label.
        if (item.bid == equipBId) {
            holder.getView<TextView>(R.id.tv_displayed).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_displayed).visibility = View.GONE
        }

        // An isNew of 1 shows the new label. NewBadgeListAdapter sets it to 0 on tap and refreshes
        // this cell.
        if (item.isNew == 1) {
            holder.getView<TextView>(R.id.tv_new).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_new).visibility = View.GONE
        }
    }
}
