/*
 * Exposes numComplete, mPage and isOnSaveInstanceState, inherited from PictureBaseActivity,
 * through plain getter and setter methods so subclasses use them by call.
 */
package com.ellarix.common.ui.picture

import com.luck.picture.lib.PictureBaseActivity

/**
 * 图片预览页的基类：在 PictureSelector 的基类上，把预览页要读写的状态以方法的形式提供给子类
 */
abstract class PicturePreviewBaseActivity : PictureBaseActivity() {

    /**
     * 完成按钮是否为数字样式
     */
    fun getNumComplete(): Boolean = numComplete

    /**
     * 当前分页
     */
    fun setMPage(page: Int) {
        mPage = page
    }

    /**
     * onSaveInstanceState 之后为 true，此时共享的预览数据不能清除
     */
    fun isOnSaveInstanceState(): Boolean = isOnSaveInstanceState
}
