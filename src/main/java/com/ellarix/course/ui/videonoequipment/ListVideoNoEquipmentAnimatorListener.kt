/*
 * Hides the fragment's thumbnail view when the animation ends, but only while the fragment reports
 * full screen; start, cancel and repeat events are ignored.
 */
package com.ellarix.course.ui.videonoequipment

import android.animation.Animator
import android.view.View

class ThumbAnimatorListener(private val fragment: ListVideoNoEquipmentFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        if (fragment.isFullScreen) {
            //隐藏缩略图
            fragment.dataBinding.listVideoThumbView.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
