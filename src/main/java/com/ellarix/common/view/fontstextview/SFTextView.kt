/*
 * Text view that uses the system sans-serif in place of its own typeface and keeps the layout's
 * text style.
 */
package com.ellarix.common.view.fontstextview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * SF 字体的 TextView。应用没有打包 SF 字体，用系统 sans-serif 代替，保留布局里的 textStyle。
 */
class SFTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // The style comes from the typeface set during construction. With no typeface, it is drawn
        // normal.
        setTypeface(Typeface.SANS_SERIF, typeface?.style ?: Typeface.NORMAL)
    }
}
