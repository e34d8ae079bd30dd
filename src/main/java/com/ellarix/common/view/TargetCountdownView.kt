/*
 * Shows a current value and a target value with a unit beside each, filled in by the host through
 * the update methods. Every constructor funnels into the three-argument one, which inflates the
 * data-binding layout into this LinearLayout before any update can run; initView, initViewListener
 * and onClick have empty bodies.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewTargetCountdownBinding

class TargetCountdownView : LinearLayout, View.OnClickListener {


    private lateinit var dataBinding: ViewTargetCountdownBinding


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_target_countdown,
            this,
            true
        )
        initView()
        initViewListener()
    }

    /**
     * Writes the one unit into both unit labels, keeping current and target in the same unit.
     */
    fun updateTargetData(currentValue: String, targetValue: String, unit: String) {
        dataBinding.currentValue.text = currentValue
        dataBinding.targetValue.text = targetValue
        dataBinding.currentUnit.text = unit
        dataBinding.targetUnit.text = unit
    }

    fun updateUnit(unit: String) {
        dataBinding.currentUnit.text = unit
        dataBinding.targetUnit.text = unit
    }

    /**
     * Leaves both unit labels as they were.
     */
    fun updateValue(currentValue: String, targetValue: String) {
        dataBinding.currentValue.text = currentValue
        dataBinding.targetValue.text = targetValue
    }

    private fun initView() {

    }

    private fun initViewListener() {
    }

    override fun onClick(view: View) {

    }

}
