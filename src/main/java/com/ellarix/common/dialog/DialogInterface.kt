/*
 * Defines a chainable dialog contract: each setter returns the dialog so calls can be chained,
 * `showDialog` displays it through a `FragmentManager`, and button taps are reported to an
 * `OnClickListener`.
 */
package com.ellarix.common.dialog

import androidx.fragment.app.FragmentManager

/**
 * Description:对话框接口的抽取<br>
 */
interface DialogInterface {

    //设置标题
    fun setTitle(title: String): DialogInterface

    //设置内容
    fun setMessage(message: String): DialogInterface

    //设置正向按钮的内容
    fun setPositive(positive: String): DialogInterface

    //设置负向按钮的内容
    fun setNegative(negative: String): DialogInterface

    //设置负向按钮是否可见
    fun setNegativeVisible(negativeVisible: Boolean): DialogInterface

    fun setOnClickListener(onClickListener: OnClickListener): DialogInterface

    /**
     * Receives one callback per button, named after that button.
     */
    interface OnClickListener {

        fun onPositive(positive: String?)

        fun onNegative(negative: String?)

    }

    fun showDialog(fragmentManager: FragmentManager)
}
