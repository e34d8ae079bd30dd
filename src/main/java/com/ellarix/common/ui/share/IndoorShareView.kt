/*
 * Share card for an indoor workout. setData binds a ShareDataBean and, for equipTagId 1002, hides
 * the two views in the indoorMinOrMi pair.
 */
package com.ellarix.common.ui.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.R
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.databinding.ViewIndoorShareBinding

class IndoorShareView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    var dataBinding: ViewIndoorShareBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_indoor_share, this, true
    )


    fun setData(resultBean: ShareDataBean) {
        LogUtils.v("在哪里  --> 室内分享view --> $resultBean  ")
        dataBinding.viewModel = resultBean
        dataBinding.executePendingBindings()
        // When resultBean is null, the visibility check is skipped and the views keep their
        // current state.
        resultBean.resultBean?.apply {
            if (equipTagId == 1002) {
                resultBean.apply {
                    // INVISIBLE keeps the space the views take, so the rest of the card does not
                    // shift.
                    dataBinding.indoorMinOrMi.visibility = View.INVISIBLE
                    dataBinding.indoorMinOrMiValue.visibility = View.INVISIBLE
                }
            }
        }
    }



    val content: ConstraintLayout
        get() = dataBinding.content

}
