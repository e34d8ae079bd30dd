/*
 * A header with three tabs. It reads titles, font sizes, colours and underline settings from XML
 * attributes, inflates a data-binding layout holding three titles and three underline views, and
 * marks the tab whose number is held in selected. The init block must run getStyle before
 * initView, because initView copies the fields that getStyle fills into the views. A click on a
 * title sets selected to 1, 2 or 3, restyles the titles, shows only that tab's underline and
 * passes the number to the listener. Public style fields changed later show only after
 * updateFontProperties, setLineAttributes or updateLineDisplay runs again.
 */
package com.ellarix.common.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ColorUtils
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewHeadNavigationBinding

/**
 *@title:顶部导航类
 */
class HeadNavigationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {
    //选中标签
    var selected = 1
    /**
     * Titles start as empty text, and getStyle overwrites one only when its attribute is set in
     * XML.
     */
    private var mHeadTitleOne = ""
    private var mHeadTitleTwo = ""
    private var mHeadTitleThree = ""
    /**
     * Sizes are treated as sp by setFontAndColor. The selected tab gets the choose size and the
     * other two get the default size.
     */
    var mChooseFontZize = 16
    var mDefaultFontZize = 16
    var mChooseFontColor = Color.BLACK
    var mDefaultFontColo = Color.BLACK
    var mLineLength = 40
    var mLineHeight = 3
    /**
     * The underline colour is applied to all three underline views by setLineAttributes.
     */
    var mLineColo = ColorUtils.getColor(R.color.color_e71d27)
    /**
     * It is inflated with attachToRoot true, so the layout's views become children of this
     * LinearLayout. It is declared before the init block, so it already exists when initView and
     * initViewListener use the bindings.
     */
    val dataBinding: ViewHeadNavigationBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_head_navigation,
        this as ViewGroup,
        true
    )
    /**
     * This stays null until setHeadChangesListener is called. Until then, clicks still restyle the
     * tabs but notify no one.
     */
    private var onHeadChangesListener: ((position: Int) -> Unit)? = null

    init {
        getStyle(attributeSet, defStyleAttr)
        initView()
        initViewListener()
    }

    /**
     * 获取自定义属性
     */
    private fun getStyle(attr: AttributeSet? = null, defStyleAttr: Int = 0) {
        // Values are resolved against the current theme and defStyleAttr, with no default style
        // resource.
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(
                attr,
                R.styleable.HeadNavigationView,
                defStyleAttr,
                0
            )
        val indexCount = typedArray.indexCount
        // The loop covers only attributes actually present, so fields for absent ones keep their
        // declared defaults.
        for (i in 0 until indexCount) {
            when (val index = typedArray.getIndex(i)) {
                R.styleable.HeadNavigationView_HeadTitleOne -> {
                    // Joining with "" turns a null result from getString into the text "null"
                    // rather than a null reference.
                    mHeadTitleOne = "" + typedArray.getString(index)
                }
                R.styleable.HeadNavigationView_HeadTitleTwo -> {
                    mHeadTitleTwo = "" + typedArray.getString(index)
                }
                R.styleable.HeadNavigationView_HeadTitleThree -> {
                    mHeadTitleThree = "" + typedArray.getString(index)
                }
                R.styleable.HeadNavigationView_ChooseFontZize -> {
                    // The current field value is the fallback, so a value that cannot be read
                    // leaves the default of 16 in place.
                    mChooseFontZize = typedArray.getInteger(index, mChooseFontZize)
                }
                R.styleable.HeadNavigationView_DefaultFontZize -> {
                    mDefaultFontZize = typedArray.getInteger(index, mDefaultFontZize)
                }
                R.styleable.HeadNavigationView_DefaultFontZize -> {
                    mDefaultFontZize = typedArray.getInteger(index, mDefaultFontZize)
                }
                R.styleable.HeadNavigationView_ChooseFontColor -> {
                    // For colours the fallback is black, not the field's current value.
                    mChooseFontColor = typedArray.getColor(index, Color.BLACK)
                }
                R.styleable.HeadNavigationView_DefaultFontColo -> {
                    mDefaultFontColo = typedArray.getColor(index, Color.BLACK)
                }
                R.styleable.HeadNavigationView_LineLength -> {
                    mLineLength = typedArray.getInteger(index, mLineLength)
                }
                R.styleable.HeadNavigationView_LineColo -> {
                    mLineColo = typedArray.getColor(index, Color.BLACK)
                }
                R.styleable.HeadNavigationView_LineHeight -> {
                    mLineHeight = typedArray.getInteger(index, mLineHeight)
                }
            }
        }
        // The array is recycled only after the last read, because it must not be accessed once
        // returned.
        typedArray.recycle()
    }

    /**
     * 初始化
     */
    private fun initView() {
        dataBinding.run {
            //设置文本
            titleOne.text = mHeadTitleOne
            titleTwo.text = mHeadTitleTwo
            titleThree.text = mHeadTitleThree

            // Fonts are styled first, then the line colour is set, then the line visibility, all
            // based on the selected value at construction, which is 1.
            updateFontProperties()
            setLineAttributes()
            updateLineDisplay()
        }
    }

    /**
     * 更新字体属性
     */
    fun updateFontProperties() {
        dataBinding.run {
            // A selected value outside 1 to 3 matches no branch, so every title keeps its current
            // size and colour.
            when (selected) {
                1 -> {
                    setFontAndColor(titleOne, true)
                    setFontAndColor(titleTwo, false)
                    setFontAndColor(titleThree, false)
                }
                2 -> {
                    setFontAndColor(titleOne, false)
                    setFontAndColor(titleTwo, true)
                    setFontAndColor(titleThree, false)
                }
                3 -> {
                    setFontAndColor(titleOne, false)
                    setFontAndColor(titleTwo, false)
                    setFontAndColor(titleThree, true)
                }
            }
        }
    }

    /**
     * 设置字体和颜色
     */
    fun setFontAndColor(textView: TextView, isSelected: Boolean) {
        textView.apply {
            setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                (if (isSelected) mChooseFontZize else mDefaultFontZize).toFloat()
            )
            // Example: with isSelected true, the text uses mChooseFontZize sp and
            // mChooseFontColor.
            setTextColor(if (isSelected) mChooseFontColor else mDefaultFontColo)
        }
    }

    /**
     * 设置线条属性
     */
    fun setLineAttributes() {
        dataBinding.run {
            // All three underlines share one colour, so only their visibility shows which tab is
            // selected.
            viewOne.setBackgroundColor(mLineColo)
            viewTwo.setBackgroundColor(mLineColo)
            viewThree.setBackgroundColor(mLineColo)
        }
    }

    /**
     * 更新线条显示
     */
    fun updateLineDisplay() {
        dataBinding.run {
            // Example: when selected is 2, only viewTwo is VISIBLE. GONE also removes the other
            // two underlines from layout, not just from sight.
            when (selected) {
                1 -> {
                    viewOne.visibility = View.VISIBLE
                    viewTwo.visibility = View.GONE
                    viewThree.visibility = View.GONE
                }
                2 -> {
                    viewOne.visibility = View.GONE
                    viewTwo.visibility = View.VISIBLE
                    viewThree.visibility = View.GONE
                }
                3 -> {
                    viewOne.visibility = View.GONE
                    viewTwo.visibility = View.GONE
                    viewThree.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 初始化点击事件
     */
    private fun initViewListener() {
        dataBinding.run {
            // This view is the click handler for all three titles, so onClick tells them apart by
            // view id.
            titleOne.setOnClickListener(this@HeadNavigationView)
            titleTwo.setOnClickListener(this@HeadNavigationView)
            titleThree.setOnClickListener(this@HeadNavigationView)
        }
    }


    override fun onClick(view: View) {
        dataBinding.run {
            // A click from any other id leaves selected unchanged, but the restyle and the
            // listener call below still run with the current value.
            when (view.id) {
                titleOne.id -> {
                    selected = 1
                }

                titleTwo.id -> {
                    selected = 2
                }

                titleThree.id -> {
                    selected = 3
                }
            }
            updateFontProperties()
            updateLineDisplay()
            // The listener receives the 1-based tab number, after the views have already been
            // updated.
            onHeadChangesListener?.invoke(selected)
        }
    }

    /**
     * 下标改变
     */
    fun setHeadChangesListener(onHeadChangesListener: (position: Int) -> Unit) {
        // Each call replaces the earlier listener, because only one is held.
        this.onHeadChangesListener = onHeadChangesListener
    }


}
