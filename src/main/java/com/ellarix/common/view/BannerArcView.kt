package com.ellarix.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * 盖在轮播图底边上的弧形：视图底部以白色填充，上沿是一条向上拱起的弧线，
 * 让轮播图看起来是弧形的下边。
 */
class BannerArcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val path = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Corners at the bottom edge, the curve peaking at the top centre.
        path.reset()
        path.moveTo(0f, h.toFloat())
        path.quadTo(w / 2f, -h.toFloat(), w.toFloat(), h.toFloat())
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }
}
