/*
 * Text view that always draws in the system condensed sans-serif at bold weight.
 */
package com.ellarix.common.view.fontstextview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 数字显示用的 TextView（DIN 风格）。应用没有打包 DIN 字体，用系统的窄体粗体代替。
 */
class DinTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // This runs after the superclass constructor, so it replaces any typeface or textStyle
        // that the layout set.
        typeface = Typeface.create("sans-serif-condensed", Typeface.BOLD)
    }
}
