/*
 * Clips its children to a shape with rounded top corners and a notch that dips down at the top
 * centre. The path is rebuilt on each size change and applied in dispatchDraw. As a result,
 * children draw only inside the shape, while the layout's own background, drawn before
 * dispatchDraw, is not clipped.
 */
package com.ellarix.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ConvertUtils

class CustomConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val path = Path()
    private var cornerRadius = ConvertUtils.dp2px(12f).toFloat()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        createPath(w, h)
    }

    private fun createPath(width: Int, height: Int) {
        path.reset()

        // 依次连接路径，并设置圆角
        path.moveTo(0f, height.toFloat())
        // Each top corner is a quadratic curve with its control point at the corner itself,
        // starting and ending 12dp away from it.
        path.lineTo(0f, cornerRadius)
        path.quadTo(0f, 0f, cornerRadius, 0f)
        path.lineTo(width / 2f - ConvertUtils.dp2px(40f), 0f)

        // 中间画个凹的区域
        path.moveTo(width / 2f - ConvertUtils.dp2px(40f), 0f)
        path.quadTo(width / 2f - ConvertUtils.dp2px(30f), 0f, width / 2f - ConvertUtils.dp2px(20f), ConvertUtils.dp2px(7f).toFloat())
        path.quadTo(width / 2f, ConvertUtils.dp2px(25f).toFloat(), width / 2f + ConvertUtils.dp2px(20f), ConvertUtils.dp2px(7f).toFloat())
        path.quadTo(width / 2f + ConvertUtils.dp2px(30f), 0f, width / 2f + ConvertUtils.dp2px(40f), 0f)

        path.lineTo(width - cornerRadius, 0f)
        path.quadTo(width.toFloat(), 0f, width.toFloat(), cornerRadius)
        // The right and bottom edges run straight back to the start, so the bottom corners stay
        // square.
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(0f, height.toFloat())
        path.close()
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
    }
}
