/*
 * Text view that switches to the system sans-serif but keeps the text style the layout gave it.
 */
package com.ellarix.common.view.fontstextview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * SF Pro 字体的 TextView。应用没有打包该字体，用系统 sans-serif 代替，保留布局里的 textStyle。
 */
class SFProTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // This reads the style the superclass constructor applied, so bold or italic survive. A
        // null typeface falls back to normal.
        setTypeface(Typeface.SANS_SERIF, typeface?.style ?: Typeface.NORMAL)
    }
}
