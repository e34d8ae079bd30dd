/*
 * Draws a week-by-week plan progress strip: up to eight week cells, a bar over the completed
 * weeks, a longer bar reaching the current day, a day marker and a date label. The constructor
 * inflates the bound layout into this view and collects the eight week name labels and eight week
 * cells into two lists in matching order. setWeekStatus recomputes every visibility, color, width
 * and margin from its three arguments on each call, so repeated calls fully replace the earlier
 * state.
 */
package com.ellarix.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewPlanWeekProgressBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class PlanWeekProgressView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    /**
     * Assigned once in init with attachToRoot true, so the inflated layout's root becomes a child
     * of this LinearLayout.
     */
    lateinit var dataBinding: ViewPlanWeekProgressBinding

    /**
     * initView fills tvNames and clViews in week order, so index 0 is week 1 in both lists;
     * setWeekStatus relies on that order.
     */
    lateinit var tvNames: ArrayList<TextView>
    lateinit var clViews: ArrayList<ConstraintLayout>

    init {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_plan_week_progress, this as ViewGroup, true
        )
        tvNames = ArrayList()
        clViews = ArrayList()
        initView()
        initViewListener()
    }

    private fun initView() {
        tvNames.add(dataBinding.tvNameW1)
        tvNames.add(dataBinding.tvNameW2)
        tvNames.add(dataBinding.tvNameW3)
        tvNames.add(dataBinding.tvNameW4)
        tvNames.add(dataBinding.tvNameW5)
        tvNames.add(dataBinding.tvNameW6)
        tvNames.add(dataBinding.tvNameW7)
        tvNames.add(dataBinding.tvNameW8)
        clViews.add(dataBinding.clW1)
        clViews.add(dataBinding.clW2)
        clViews.add(dataBinding.clW3)
        clViews.add(dataBinding.clW4)
        clViews.add(dataBinding.clW5)
        clViews.add(dataBinding.clW6)
        clViews.add(dataBinding.clW7)
        clViews.add(dataBinding.clW8)
    }

    /***
     * @param curDay:1/2/3/4/5/6/7
     * @param curWeek:1/2/3/4/5/6/7/8
     * @param totalWeek:1/2/3/4/5/6/7/8
     **/
    fun setWeekStatus(curDay: Int, curWeek: Int, totalWeek: Int) {

        /**week total*/
        clViews.forEachIndexed { index, constraintLayout ->
            if (index < totalWeek) {
                // Cells with index below totalWeek stay visible: totalWeek 3 shows weeks 1 to 3
                // and removes weeks 4 to 8 from layout.
                constraintLayout.visibility = VISIBLE
            } else {
                constraintLayout.visibility = GONE
            }
        }

        /**week/pass week*/
        val weekWidth = 312f / totalWeek
        // 312 is split evenly into weeks and each week into seven days, all in dp; e.g. totalWeek
        // 4 gives 78 per week and about 11.14 per day.
        val dayWidth = weekWidth / 7
        // The completed bar covers the whole weeks before curWeek: curWeek 2 with totalWeek 4
        // gives 78 dp, and curWeek 1 gives zero width. Reassigning the layout params makes the
        // view request a new layout.
        val viewPassWeekW = dataBinding.viewPassWeek.layoutParams
        viewPassWeekW.width =
            AutoSizeUtils.dp2px(context, weekWidth * (curWeek - 1))
        dataBinding.viewPassWeek.layoutParams = viewPassWeekW

        /**pass tvNames*/
        tvNames.forEachIndexed { index, textView ->
            if (index < curWeek - 1) {
                // Names of weeks before curWeek take this color and the rest take the one below;
                // curWeek 3 recolors weeks 1 and 2.
                textView.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                textView.setTextColor(Color.parseColor("#31426D"))
            }
        }

        /**week/cur week*/
        dataBinding.tvToday.text = TimeUtils.millis2String(System.currentTimeMillis(), "MM/dd")
        // The current bar runs to the end of curDay within curWeek: with 78 dp weeks, curWeek 2
        // and curDay 3 give 78 + 3 × 11.14 ≈ 111.4 dp. The date label text above comes from the
        // device clock, not from the arguments.
        val viewCurWeekW = dataBinding.viewCurWeek.layoutParams
        val tempLineViewWidth = weekWidth * (curWeek - 1) + dayWidth * (curDay)
        viewCurWeekW.width = AutoSizeUtils.dp2px(context, tempLineViewWidth)
        dataBinding.viewCurWeek.layoutParams = viewCurWeekW

        /**day index*/
        val layoutParams1 = (dataBinding.viewDayIndex.layoutParams) as FrameLayout.LayoutParams
        // The left margin equals that same width, so the marker's left edge sits at the end of the
        // current bar; the cast requires a FrameLayout parent.
        layoutParams1.setMargins(
            AutoSizeUtils.dp2px(context, tempLineViewWidth), 0, 0, 0
        )
        dataBinding.viewDayIndex.layoutParams = layoutParams1

        /**tvToday*/
        val layoutParams2 = (dataBinding.tvToday.layoutParams) as RelativeLayout.LayoutParams
        // The date label sits 4 dp left of that point (about 107.4 dp in the example); the cast
        // requires a RelativeLayout parent.
        layoutParams2.setMargins(
            AutoSizeUtils.dp2px(
                context,
                tempLineViewWidth - 4f
            ), 0, 0, 0
        )
        dataBinding.tvToday.layoutParams = layoutParams2

        // On the last day of the last week the marker and date are hidden and the bar switches
        // drawables; any other day restores them, so a later call can undo this state.
        if (curWeek == totalWeek && curDay == 7) {
            dataBinding.viewDayIndex.visibility = GONE
            dataBinding.tvToday.visibility = GONE
            dataBinding.viewCurWeek.setBackgroundResource(R.drawable.bg_ffc6c6_shape_8)
        } else {
            dataBinding.viewDayIndex.visibility = VISIBLE
            dataBinding.tvToday.visibility = VISIBLE
            dataBinding.viewCurWeek.setBackgroundResource(R.drawable.bg_ffc6c6_shape_8_left_top_bottom)
        }
    }

    private fun initViewListener() {

    }


    override fun onClick(view: View) {
    }
}
