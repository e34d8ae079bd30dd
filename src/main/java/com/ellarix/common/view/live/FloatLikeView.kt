/*
 * Each clickLikeView call adds a new ImageView with a random icon from the set given to
 * setLikeDrawables. It then runs that icon's own 2.5-second linear animator, so several icons can
 * be in flight at once. The animator moves the icon along a cubic Bézier path, fades it out, and
 * removes it from the frame when the animation ends.
 */
package com.ellarix.common.view.live

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.random.Random

/**
 * 直播点赞的飘心：每次 [clickLikeView] 从底部中间放出一个随机图标，沿一条随机的曲线飘到顶部，
 * 同时逐渐变淡，到顶后移除。
 */
class FloatLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var likeDrawables: IntArray = IntArray(0)
    private val iconSize = AutoSizeUtils.dp2px(context, 32f)
    private val duration = 2500L

    /**
     * 飘心时随机选用的图标
     */
    fun setLikeDrawables(@DrawableRes vararg drawables: Int) {
        likeDrawables = drawables
    }

    /**
     * 放出一个飘心
     */
    fun clickLikeView() {
        // The call is skipped when no icons are set or before the first layout, because the path
        // is built from the current width and height.
        if (likeDrawables.isEmpty() || width == 0 || height == 0) return
        val icon = ImageView(context).apply {
            setImageResource(likeDrawables[Random.nextInt(likeDrawables.size)])
        }
        addView(icon, LayoutParams(iconSize, iconSize))

        // A cubic curve from the bottom centre to a random point on the top edge, pulled left
        // and right by two random control points.
        val maxX = (width - iconSize).toFloat().coerceAtLeast(0f)
        // maxX keeps the icon inside the frame horizontally. With width 400px and a 96px icon,
        // maxX is 304 and the icon starts at x = 152, centred.
        val start = PointF(maxX / 2, (height - iconSize).toFloat())
        val end = PointF(Random.nextFloat() * maxX, 0f)
        val c1 = PointF(Random.nextFloat() * maxX, start.y * 0.75f)
        val c2 = PointF(Random.nextFloat() * maxX, start.y * 0.25f)

        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this@FloatLikeView.duration
            interpolator = LinearInterpolator()
            addUpdateListener {
                val t = it.animatedValue as Float
                val u = 1 - t
                // These are cubic Bézier weights. At t = 0.5, start and end each weigh 1/8 and
                // each control point weighs 3/8.
                icon.x = u * u * u * start.x + 3 * u * u * t * c1.x + 3 * u * t * t * c2.x + t * t * t * end.x
                icon.y = u * u * u * start.y + 3 * u * u * t * c1.y + 3 * u * t * t * c2.y + t * t * t * end.y
                icon.alpha = 1f - t
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Removing each finished icon keeps spent views from piling up in the frame.
                    removeView(icon)
                }
            })
            start()
        }
    }
}
