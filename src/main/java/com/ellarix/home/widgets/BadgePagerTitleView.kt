/*
 * Wraps another pager title in a FrameLayout and lays a badge view over it. Setting
 * innerPagerTitleView or badgeView rebuilds the children. onLayout then moves the badge so its
 * left and top edges sit at the anchors chosen by xBadgeRule and yBadgeRule, plus their offsets.
 * Selection and scroll callbacks are passed on to the inner title, and selecting removes the badge
 * while isAutoCancelBadge is true. The content edges are reported in the parent's coordinates.
 */
package com.ellarix.home.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

/**
 * 带角标的标题：内部标题占满整个控件，角标按 [xBadgeRule]、[yBadgeRule] 放在内部标题的某条边
 * （或文字的某条边）加上偏移处。标题的选中、滑动回调都转给内部标题。
 */
class BadgePagerTitleView(context: Context?) : FrameLayout(context!!), IMeasurablePagerTitleView {

    /**
     * 内部标题（须是 View）
     */
    var innerPagerTitleView: IPagerTitleView? = null
        set(value) {
            // Reassigning the same instance returns early, so the views are not removed and added
            // again.
            if (field === value) return
            field = value
            rebuild()
        }

    /**
     * 角标，显示在内部标题之上
     */
    var badgeView: View? = null
        set(value) {
            if (field === value) return
            field = value
            rebuild()
        }

    /**
     * 角标左边的位置
     */
    var xBadgeRule: BadgeRule? = null
        set(value) {
            // A vertical anchor such as TOP throws IllegalArgumentException here. Null clears the
            // rule, which leaves the badge where the FrameLayout placed it on that axis. Nothing
            // here requests a new layout, so a changed rule shows on the next layout pass.
            require(value == null || value.anchor in X_ANCHORS) { "x badge rule is wrong." }
            field = value
        }

    /**
     * 角标上边的位置
     */
    var yBadgeRule: BadgeRule? = null
        set(value) {
            require(value == null || value.anchor in Y_ANCHORS) { "y badge rule is wrong." }
            field = value
        }

    /**
     * 选中时是否自动去掉角标
     */
    var isAutoCancelBadge = true

    private fun rebuild() {
        // The inner title is added first and the badge second, so the badge draws above it. Each
        // view is detached from any earlier parent first, because addView throws if the child
        // still has one.
        removeAllViews()
        (innerPagerTitleView as? View)?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        badgeView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The badge is only moved when the inner title is a View and a badge exists.
        val inner = innerPagerTitleView as? View ?: return
        val badge = badgeView ?: return
        // offsetLeftAndRight takes a delta, so the current left is subtracted. Example: inner
        // right 120, offset -10, badge.left 0 gives a shift of 110, so the badge's left edge lands
        // at 110.
        xBadgeRule?.let { rule ->
            badge.offsetLeftAndRight(edge(inner, rule.anchor) + rule.offset - badge.left)
        }
        yBadgeRule?.let { rule ->
            badge.offsetTopAndBottom(edge(inner, rule.anchor) + rule.offset - badge.top)
        }
    }

    /**
     * The coordinate of [anchor] in this view. Content edges come from the inner title when it
     * can measure its text, else they are the inner view's own edges.
     */
    private fun edge(inner: View, anchor: BadgeAnchor): Int {
        // This is null when the inner title cannot measure its text, so the CONTENT_ anchors fall
        // back to the view's own edges.
        val measurable = inner as? IMeasurablePagerTitleView
        return when (anchor) {
            BadgeAnchor.LEFT -> inner.left
            BadgeAnchor.TOP -> inner.top
            BadgeAnchor.RIGHT -> inner.right
            BadgeAnchor.BOTTOM -> inner.bottom
            BadgeAnchor.CONTENT_LEFT -> measurable?.contentLeft ?: inner.left
            BadgeAnchor.CONTENT_TOP -> measurable?.contentTop ?: inner.top
            BadgeAnchor.CONTENT_RIGHT -> measurable?.contentRight ?: inner.right
            BadgeAnchor.CONTENT_BOTTOM -> measurable?.contentBottom ?: inner.bottom
            // Integer division rounds down, e.g. left 0 and width 81 give 40.
            BadgeAnchor.CENTER_X -> inner.left + inner.width / 2
            BadgeAnchor.CENTER_Y -> inner.top + inner.height / 2
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        innerPagerTitleView?.onSelected(index, totalCount)
        if (isAutoCancelBadge) {
            // Assigning null goes through the setter, which rebuilds and drops the badge.
            // Deselecting does not bring it back.
            badgeView = null
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        innerPagerTitleView?.onDeselected(index, totalCount)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        innerPagerTitleView?.onLeave(index, totalCount, leavePercent, leftToRight)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        innerPagerTitleView?.onEnter(index, totalCount, enterPercent, leftToRight)
    }

    // The inner title's content edges are in this view's coordinates; adding left/top moves
    // them into the navigator's.
    override fun getContentLeft(): Int =
        left + ((innerPagerTitleView as? IMeasurablePagerTitleView)?.contentLeft ?: 0)

    override fun getContentTop(): Int =
        top + ((innerPagerTitleView as? IMeasurablePagerTitleView)?.contentTop ?: 0)

    /**
     * Without a measurable inner title, the right and bottom fall back to this view's full width
     * and height. The content box is then the whole view.
     */
    override fun getContentRight(): Int =
        left + ((innerPagerTitleView as? IMeasurablePagerTitleView)?.contentRight ?: width)

    override fun getContentBottom(): Int =
        top + ((innerPagerTitleView as? IMeasurablePagerTitleView)?.contentBottom ?: height)

    companion object {
        // Both sets are checked by the rule setters. CENTER_X is only valid for x, and CENTER_Y
        // only for y.
        private val X_ANCHORS = setOf(
            BadgeAnchor.LEFT, BadgeAnchor.RIGHT, BadgeAnchor.CONTENT_LEFT,
            BadgeAnchor.CONTENT_RIGHT, BadgeAnchor.CENTER_X
        )
        private val Y_ANCHORS = setOf(
            BadgeAnchor.TOP, BadgeAnchor.BOTTOM, BadgeAnchor.CONTENT_TOP,
            BadgeAnchor.CONTENT_BOTTOM, BadgeAnchor.CENTER_Y
        )
    }
}
