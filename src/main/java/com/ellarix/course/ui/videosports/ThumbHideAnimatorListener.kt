/*
 * Hides the thumbnail view by setting it to GONE when an animation ends while the fragment is in
 * full-screen mode; start, cancel and repeat do nothing.
 */
package com.ellarix.course.ui.videosports

import android.animation.Animator
import android.view.View

private class ThumbHideAnimatorListener(
    private val fragment: ListVideoSportsFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // The check happens at end time, so leaving full screen mid-animation keeps the thumbnail
        // visible.
        if (fragment.isFullScreen) {
            fragment.dataBinding.listVideoThumbView.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
