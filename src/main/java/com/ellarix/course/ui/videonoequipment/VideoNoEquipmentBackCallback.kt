/*
 * Swallows every back press, because it is enabled and its handler does nothing.
 */
package com.ellarix.course.ui.videonoequipment

import androidx.activity.OnBackPressedCallback

/**
 * 拦截返回键
 */
class VideoNoEquipmentBackCallback : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        //do nothing
    }

}
