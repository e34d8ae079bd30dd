/*
 * Binding adapters that set a View's visibility from course or record data, or from plain booleans
 * and strings. The payment icons show when PaymentRelatedUtils.isPayCourses accepts the premium
 * value, and the audio icons show when an audio URL is non-empty. Each hidden state is GONE except
 * in setVisibleIn, which uses INVISIBLE.
 */
package com.ellarix.common.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.ellarix.common.bean.Record
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.PaymentRelatedUtils

/**
 * view显示的BindingAdapter
 */

@BindingAdapter("memberIconDisplay")
fun setMemberIconDisplay(view: View, courseDetails: CourseDetails) {
    // Visible only when isPayCourses accepts premium; otherwise it is removed from layout.
    view.visibility = if (PaymentRelatedUtils.isPayCourses(courseDetails.premium)) View.VISIBLE else View.GONE
}

@BindingAdapter("liveAdvancedCourseIconDisplay")
fun setLiveAdvancedCourseIconDisplay(view: View, courseDetails: CourseDetails) {
    view.visibility = if (PaymentRelatedUtils.isPayCourses(courseDetails.premium)) View.VISIBLE else View.GONE
}

/**
 * This overload shares the attribute name from 131, and data binding picks one by whether the
 * bound value is a CourseDetails or a Record.
 */
@BindingAdapter("liveAdvancedCourseIconDisplay")
fun setLiveAdvancedCourseIconDisplay(view: View, record: Record) {
    view.visibility = if (PaymentRelatedUtils.isPayCourses(record.premium)) View.VISIBLE else View.GONE
}

@BindingAdapter("liveAdvancedIntegralIconDisplay")
fun setLiveAdvancedIntegralIconDisplay(view: View, record: Record) {
    view.visibility = if (PaymentRelatedUtils.isPayCourses(record.premium)) View.VISIBLE else View.GONE
}

@BindingAdapter("worldTourAudioIconDisplay")
fun setWorldTourAudioIconDisplay(view: View, courseDetails: CourseDetails) {
    // Hidden first, so the view stays hidden if any check below fails.
    view.visibility = View.GONE
    // Needs isWorkoutTour exactly 1 and a non-null, non-empty audioUrl; the null check adds
    // nothing beyond == 1.
    if (courseDetails.isWorkoutTour != null
        && courseDetails.isWorkoutTour == 1 && !courseDetails.audioUrl.isNullOrEmpty()) {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("worldTourAudioIconDisplayRecord")
fun setWorldTourAudioIconDisplayRecord(view: View, record: Record) {
    view.visibility = View.GONE
    // Unlike the CourseDetails version, a Record needs only an audio URL and no tour flag.
    if (!record.audioUrl.isNullOrEmpty()) {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("audioIconDisplayRecord")
fun setAudioIconDisplayRecord(view: View, audioUrl: String?) {
    view.visibility = View.GONE
    if (!audioUrl.isNullOrEmpty()) {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("visible")
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        // GONE frees the view's space, so neighbouring views move into it.
        View.GONE
    }
}

@BindingAdapter("visibleIn")
fun View.setVisibleIn(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        // INVISIBLE keeps the view's space, so the layout does not shift when it hides.
        View.INVISIBLE
    }
}
