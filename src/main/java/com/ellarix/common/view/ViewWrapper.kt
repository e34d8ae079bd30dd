/*
 * Exposes a view's layout width and height as getter and setter pairs, where each setter writes
 * the layout params and requests a new layout.
 */
package com.ellarix.common.view

import android.view.View

class ViewWrapper(private val rView: View) {
    fun getWidth() = rView.layoutParams.width

    fun setWidth(width: Int) {
        rView.layoutParams.width = width
        rView.requestLayout()
    }

    fun getHeight() = rView.layoutParams.height

    fun setHeight(height: Int) {
        rView.layoutParams.height = height
        rView.requestLayout()
    }

}
