/*
 * Material pull-to-refresh header with an optional single-colour spinner.
 */
package com.ellarix.common.view.refreshview

import android.content.Context
import android.util.AttributeSet
import com.blankj.utilcode.util.ColorUtils
import com.ellarix.common.R
import com.scwang.smart.refresh.header.MaterialHeader

/**
 * Material 风格的下拉刷新头部（布局中使用）。
 */
class SunnyMaterialHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialHeader(context, attrs) {

    /**
     * 社区内容页：圆圈进度用主题红色。
     */
    fun setSocialContent() {
        // With only the color_ee4343 resource in the scheme, the spinner keeps one colour
        // throughout.
        setColorSchemeColors(ColorUtils.getColor(R.color.color_ee4343))
    }
}
