/*
 * Inflates view_course_membershipicon into this LinearLayout and then calls initView. An exception
 * thrown there is caught, printed and logged rather than propagated.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.R

class CourseMembershipIconView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr : Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {

    init {
        // Because attachToRoot is true, the layout becomes a child of this view. The binding
        // object is not kept.
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.view_course_membershipicon, this, true)
        try {
            initView()
        }catch (e : Exception){
            e.printStackTrace()
            LogUtils.v("课程会员图标view  --> initView() 抛异常啦:   -->  ${e.message}")
        }
    }

    private fun initView(){

    }
}
