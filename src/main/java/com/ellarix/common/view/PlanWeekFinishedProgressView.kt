/*
 * Shows a row of up to eight week slots plus two bars whose widths are set in code. The init block
 * inflates the layout into this LinearLayout with data binding. It then collects the eight week
 * containers and their name labels into two lists in week order. setWeekStatus uses those lists,
 * so it must be called after construction.
 */
package com.ellarix.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.ellarix.common.R
import com.ellarix.common.databinding.ViewPlanWeekProgressFinishedBinding

import me.jessyan.autosize.utils.AutoSizeUtils

class PlanWeekFinishedProgressView
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet?=null,
        defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) , View.OnClickListener {

    var dataBinding: ViewPlanWeekProgressFinishedBinding

    // Index i holds the label of week i + 1, matching clViews by position.
    var tvNames = arrayListOf<TextView>()
    var clViews = arrayListOf<ConstraintLayout>()

    init {
        // attachToParent is true, so the inflated views become children of this LinearLayout.
        dataBinding = DataBindingUtil.inflate<ViewPlanWeekProgressFinishedBinding>(
            LayoutInflater.from(context),
            R.layout.view_plan_week_progress_finished,
            this,
            true
        )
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

    private fun initViewListener() {

    }

    override fun onClick(view: View) {
    }

    fun setWeekStatus(totalWeek: Int) {
        clViews.forEachIndexed { index, constraintLayout ->
            if (index < totalWeek) {
                constraintLayout.visibility = View.VISIBLE
            } else {
                constraintLayout.visibility = View.GONE
            }
        }

        // The division and multiplication cancel, so any positive totalWeek gives 312 dp.
        val start = 312.0f / totalWeek.toFloat() * totalWeek.toFloat()
        dataBinding.viewPassWeek.setBackgroundResource(R.drawable.bg_31426d_shape_8)
        val paramPass = dataBinding.viewPassWeek.layoutParams
        paramPass.width = AutoSizeUtils.dp2px(context, start)
        dataBinding.viewPassWeek.layoutParams = paramPass

        // Every label is set to white, whether or not its slot is visible.
        tvNames.forEachIndexed { _, textView ->
            textView.setTextColor(Color.parseColor("#FFFFFF"))
        }

        val paramCur = dataBinding.viewCurWeek.layoutParams
        // The current-week bar is collapsed to zero width.
        paramCur.width = AutoSizeUtils.dp2px(context, 0f)
        dataBinding.viewCurWeek.layoutParams = paramCur
    }
}
