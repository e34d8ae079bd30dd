/*
 * A small progress bar whose filled part is tinted and sized by setViewStatus, which sets the
 * segment to a given color and to a width that is a percentage of 40dp.
 */
package com.ellarix.common.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.ellarix.common.R
import com.ellarix.common.databinding.ViewPlanEquipmentProgressLayoutBinding

import me.jessyan.autosize.utils.AutoSizeUtils

class PlanEquipmentProgressLayoutView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {
    lateinit var dataBinding: ViewPlanEquipmentProgressLayoutBinding

    init {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), R.layout.view_plan_equipment_progress_layout, this, true
        )
        initView()
        initViewListener()
    }

    private fun initView() {

    }

    private fun initViewListener() {

    }

    override fun onClick(view: View) {
    }

    fun setViewStatus(color: Int, progress: Int) {
        // Setting the resource again on each call gives a fresh background, and mutate() keeps
        // setColor from tinting other users of the same drawable; the cast requires the shape
        // resource to be a GradientDrawable.
        dataBinding.sIv.setBackgroundResource(R.drawable.bg_equipment_shape_4)
        (dataBinding.sIv.background.mutate() as GradientDrawable).setColor(color)
        // The cast requires sIv to sit directly inside a ConstraintLayout.
        val layoutParams = dataBinding.sIv.layoutParams as ConstraintLayout.LayoutParams
        // progress is a percentage of a 40dp bar
        layoutParams.width = progress * AutoSizeUtils.dp2px(context, 40f) / 100
        // Multiplication runs before the integer division, e.g. progress 50 with 40dp = 120px
        // gives 6000 / 100 = 60px; fractions are truncated and progress over 100 is not clamped.
        // Assigning the params back makes the view lay itself out again.
        dataBinding.sIv.layoutParams = layoutParams
    }
}
