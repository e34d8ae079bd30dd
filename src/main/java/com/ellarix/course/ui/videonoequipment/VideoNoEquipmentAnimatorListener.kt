/*
 * Once an animation ends, re-enables the done and share text views and hides the yes view.
 */
package com.ellarix.course.ui.videonoequipment

import android.animation.Animator
import android.view.View
import android.widget.TextView

import kotlin.jvm.internal.Ref

/**
 * 动画结束的监听
 */
class VideoNoEquipmentAnimatorListener(
    private val tvDone: Ref.ObjectRef<TextView>,
    private val tvShareExperience: Ref.ObjectRef<TextView>,
    private val tvYes: Ref.ObjectRef<TextView>
) : Animator.AnimatorListener {
    /**
     * Start, cancel and repeat events do nothing.
     */
    override fun onAnimationStart(animation: Animator) = Unit
    /**
     * Each view is read through .element at end time, so whatever the ref holds when the animation
     * ends is changed.
     */
    override fun onAnimationEnd(animation: Animator) {
        tvDone.element.isEnabled = true
        tvShareExperience.element.isEnabled = true
        tvYes.element.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
