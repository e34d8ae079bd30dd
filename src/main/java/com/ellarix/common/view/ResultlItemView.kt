/*
 * Displays one result row of icon, description, value and unit. The constructor inflates the row
 * into this view, and refreshData fills all four parts at once. The init and click hooks are
 * empty, so the row has no behaviour of its own.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewResultlItemBinding

class ResultlItemView : LinearLayout, View.OnClickListener {
    lateinit var dataBinding: ViewResultlItemBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet? = null) : this(context,
        attributeSet,
        0)

    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.view_resultl_item,
            this,
            true)
        initView()
        initViewListener()
    }

    private fun initView() {

    }

    private fun initViewListener() {

    }

    override fun onClick(view: View) {

    }


    /**
     * Each call overwrites all four parts, since no parameter is optional; passing an empty string
     * blanks that text.
     */
    fun refreshData(resId: Int, description: String, value: String, unit: String) {
        dataBinding.iv.setImageResource(resId)
        dataBinding.description.setText(description)
        dataBinding.value.setText(value)
        dataBinding.unit.setText(unit)
    }
}
