/*
 * A ViewDragHelper moves only the content child, and the content's left edge is the whole open
 * state: 0 is closed, -menuWidth() is fully open, and values in between are partly open. Touches
 * pass through onInterceptTouchEvent, which hands the gesture to the helper once it starts a drag;
 * onTouchEvent then feeds the helper and keeps the parent from taking the gesture. Animated moves,
 * from a release or from openRightMenu and closeEndMenu, advance frame by frame in computeScroll.
 * onLayout lets FrameLayout place the children, then lines the menus up at the right edge and puts
 * the content back at its clamped offset.
 */
package com.ellarix.me.views.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import com.example.module_me.R

/**
 * 左滑出菜单的条目：最后一个子 View 是内容，前面的子 View 是右侧菜单，靠右排在内容下面。
 * 内容向左拖动最多露出菜单的宽度，松手后按位置和速度展开或收起。
 * [swipeFlags] 含 [FLAG_RIGHT] 时才能用手指拖出右侧菜单（代码里仍可 openRightMenu）。
 * autoCloseNew 为 true（默认）时，展开状态下点一下内容会收起菜单。
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val autoClose: Boolean
    private val dragHelper: ViewDragHelper

    /**
     * 允许手指拖出的菜单：[FLAG_RIGHT]（2）右侧菜单，0 不能拖动
     */
    var swipeFlags = FLAG_RIGHT

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeLayoutNew)
        autoClose = a.getBoolean(R.styleable.SwipeLayoutNew_autoCloseNew, true)
        a.recycle()
        dragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
            // With swipeFlags 0 nothing is captured, so a finger cannot drag the item, although
            // openRightMenu still works.
            override fun tryCaptureView(child: View, pointerId: Int): Boolean =
                child === contentView && menuWidth() > 0 && swipeFlags and FLAG_RIGHT != 0

            override fun getViewHorizontalDragRange(child: View): Int = menuWidth()

            // With a 300 px menu, a drag to -400 stops at -300 and a drag to 50 stays at 0.
            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
                left.coerceIn(-menuWidth(), 0)

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                // A fast fling decides; otherwise open when more than half the menu shows.
                val open = when {
                    // Velocity is in pixels per second: -1000 opens and +1000 closes wherever the
                    // content is; at -200 the position decides, and a 300 px menu opens only if
                    // more than 150 px show.
                    xvel < -FLING_VELOCITY -> true
                    xvel > FLING_VELOCITY -> false
                    else -> -releasedChild.left > menuWidth() / 2
                }
                // This only starts the settle; the invalidate leads to computeScroll, which moves
                // the content to its end.
                dragHelper.settleCapturedViewAt(if (open) -menuWidth() else 0, releasedChild.top)
                invalidate()
            }
        })
    }

    /**
     * Read anew each time, so adding or removing children changes which view counts as the
     * content.
     */
    private val contentView: View?
        get() = if (childCount > 0) getChildAt(childCount - 1) else null

    /** Width of all menus together. */
    private fun menuWidth(): Int {
        // Uses measured widths, so this is 0 before the first measure pass; GONE menus add
        // nothing.
        var width = 0
        for (i in 0 until childCount - 1) {
            val child = getChildAt(i)
            if (child.visibility != GONE) width += child.measuredWidth
        }
        return width
    }

    /**
     * 右侧菜单是否（部分）露出
     */
    val isRightMenuOpened: Boolean
        get() = (contentView?.left ?: 0) < 0

    fun openRightMenu(animate: Boolean) = moveContentTo(-menuWidth(), animate)

    fun closeEndMenu(animate: Boolean) = moveContentTo(0, animate)

    private fun moveContentTo(left: Int, animate: Boolean) {
        val content = contentView ?: return
        if (animate) {
            if (dragHelper.smoothSlideViewTo(content, left, content.top)) invalidate()
        } else {
            // Stops any settle in progress, so computeScroll does not keep moving the content
            // after the jump.
            dragHelper.abort()
            content.offsetLeftAndRight(left - content.left)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val content = contentView ?: return
        // Read before super.onLayout, which puts the content back at 0, and clamped in case the
        // menus became narrower.
        val contentLeft = content.left.coerceIn(-menuWidth(), 0)
        super.onLayout(changed, left, top, right, bottom)
        // Menus are lined up from the right edge, in child order, under the content.
        var menuRight = right - left - paddingRight
        for (i in childCount - 2 downTo 0) {
            val menu = getChildAt(i)
            if (menu.visibility == GONE) continue
            menu.layout(menuRight - menu.measuredWidth, menu.top, menuRight, menu.bottom)
            menuRight -= menu.measuredWidth
        }
        // Keeps an open menu open across layouts.
        content.offsetLeftAndRight(contentLeft - content.left)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (autoClose && isRightMenuOpened && ev.actionMasked == MotionEvent.ACTION_DOWN) {
            val content = contentView
            if (content != null && ev.x >= content.left && ev.x < content.right) {
                // A tap on the content of an open item closes it instead of clicking it.
                closeEndMenu(true)
                return true
            }
        }
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        if (dragHelper.viewDragState == ViewDragHelper.STATE_DRAGGING) {
            // While the drag lasts, a scrolling parent such as a list cannot take the gesture
            // away.
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        // Returning true on ACTION_DOWN is what keeps the rest of the gesture coming here.
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }

    companion object {
        const val FLAG_RIGHT = 2
        private const val FLING_VELOCITY = 800f
    }
}
