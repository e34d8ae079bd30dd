/*
 * Listens to an animation and, when it ends, enables the done and share views and hides the yes
 * view; start, cancel and repeat do nothing.
 */
package com.ellarix.course.ui.videosports

import android.animation.Animator
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * Views are held in Ref.ObjectRef wrappers, so each element is read when the animation ends, not
 * when the listener is built.
 */
class ResultAnimationListener internal constructor(
    private val tvDone: Ref.ObjectRef<TextView>,
    private val tvShareExperience: Ref.ObjectRef<TextView>,
    private val tvYes: Ref.ObjectRef<TextView>
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        tvDone.element.isEnabled = true
        tvShareExperience.element.isEnabled = true
        tvYes.element.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
