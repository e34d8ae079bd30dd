/*
 * A LinearLayout row that inflates view_combined_video_resultl_item into itself and shows one
 * result: an icon, a description, a value and its unit. Callers fill the row through refreshData,
 * and each further call replaces all four at once.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewCombinedVideoResultlItemBinding

class CombinedVideoResultlItemView : LinearLayout, View.OnClickListener {


    var dataBinding: ViewCombinedVideoResultlItemBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attributeSet, defStyleAttr)

    /**
     * Runs once per instance, since only the three-argument constructor calls super. dataBinding
     * is therefore set before refreshData can be called.
     */
    init {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.view_combined_video_resultl_item, this, true)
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
     *    显示数据
     * @param   [resId] 图标
     * @param   [description] 描述
     * @param   [value] 数值
     * @param   [unit] 单位
     */
    fun refreshData(resId: Int, description: String, value: String, unit: String) {
        // Value and unit arrive as separate strings, so the caller formats the number. Nothing
        // here converts or checks them, and empty strings simply clear the text.
        dataBinding.let { dataBinding ->
            dataBinding.iv.setImageResource(resId)
            dataBinding.description.text =  description
            dataBinding.value.text =  value
            dataBinding.unit.text =  unit
        }
    }

}
