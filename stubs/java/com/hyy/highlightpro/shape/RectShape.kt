// Stand-in for HighlightPro (not served by the registry): a rounded-rectangle hole (corner radii rx, ry)
// cut into the guide mask around a highlighted view, its edge blurred by blurRadius.
package com.hyy.highlightpro.shape

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF

class RectShape(
    private val rx: Float = 0f,
    private val ry: Float = 0f,
    private val blurRadius: Float = 0f
) {
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setPaint(paint: Paint) {
        this.paint = paint
    }

    /** Clears [rect] (with the rounded corners) out of what was drawn on [canvas] before. */
    internal fun cut(canvas: Canvas, rect: RectF) {
        val holePaint = Paint(paint)
        holePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        if (blurRadius > 0f) {
            holePaint.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
        }
        canvas.drawRoundRect(rect, rx, ry, holePaint)
    }
}
