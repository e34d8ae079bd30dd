package com.ellarix.course.ui.videosports

import androidx.activity.OnBackPressedCallback

/** 系统返回事件接管 */
class ViewListenerBackPressedCallback() : OnBackPressedCallback(true) {

    //什么都不处理
    override fun handleOnBackPressed() {
    }
}
