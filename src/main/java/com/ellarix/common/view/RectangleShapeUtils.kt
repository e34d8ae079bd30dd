/*
 * Builds a highlight RectShape from the given rx, ry and radius, which all default to 0. The shape
 * is drawn with an anti-aliased, non-dithered white Paint.
 */
package com.ellarix.common.view

import android.graphics.Color
import android.graphics.Paint
import com.hyy.highlightpro.shape.RectShape

class RectangleShapeUtils {
    companion object {
        fun getRectShape(rx: Float = 0f, ry: Float = 0f, radius: Float = 0f): RectShape {
            val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            bgPaint.isDither = false
            bgPaint.color = Color.WHITE
            val shape = RectShape(rx, ry, radius)
            shape.setPaint(bgPaint)
            return shape
        }
    }
}
