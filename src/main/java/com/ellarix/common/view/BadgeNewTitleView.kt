package com.ellarix.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

/**
 * 徽章分类标题：文字右上方可显示一个红点，表示该分类有新徽章。
 */
class BadgeNewTitleView(context: Context) : LinearLayout(context), IMeasurablePagerTitleView {

    private var selectedColor = 0
    private var normalColor = 0

    private val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        setSingleLine()
    }

    private val newView = View(context).apply {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor("#F64D4D"))
        }
        visibility = View.GONE
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val dotSize = UIUtil.dip2px(context, 6.0)
        addView(newView, LayoutParams(dotSize, dotSize).apply {
            // Centred vertically, then lifted by the bottom margin to the top right of the text.
            gravity = Gravity.CENTER_VERTICAL
            leftMargin = UIUtil.dip2px(context, 2.0)
            bottomMargin = UIUtil.dip2px(context, 12.0)
        })
    }

    fun setNormalColor(color: Int) {
        normalColor = color
    }

    fun setSelectedColor(color: Int) {
        selectedColor = color
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setNewVisible(visible: Boolean) {
        newView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onSelected(index: Int, totalCount: Int) {
        titleView.setTextColor(selectedColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        titleView.setTextColor(normalColor)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}

    // The content is the title text, in the navigator's coordinates.
    override fun getContentLeft(): Int = left + titleView.left

    override fun getContentTop(): Int = top + titleView.top

    override fun getContentRight(): Int = left + titleView.right

    override fun getContentBottom(): Int = top + titleView.bottom
}
