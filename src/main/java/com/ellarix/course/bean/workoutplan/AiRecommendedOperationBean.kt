/*
 * Holds references to six views and an index so that one on-screen item can be passed around as a
 * unit; each constructor argument is copied into a mutable property of the same name.
 */
package com.ellarix.course.bean.workoutplan

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class AiRecommendedOperationBean(backgroundLayout: ConstraintLayout, llShowView: LinearLayout, llTitleBgView: LinearLayout, tvContentView: TextView, ivArrow: ImageView, viewIndex: Int) {
    var backgroundLayout: ConstraintLayout = backgroundLayout
    var llShowView: LinearLayout = llShowView
    var llTitleBgView: LinearLayout = llTitleBgView
    var tvContentView: TextView = tvContentView
    var ivArrow: ImageView = ivArrow
    var viewIndex: Int = viewIndex
}
