/*
 * Classic load-more footer whose finish duration is set to zero during construction, so the
 * finished state is not held on screen.
 */
package com.ellarix.common.view.refreshview

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * 上拉加载底部。文字取自 BaseApplication 设置的 ClassicsFooter.REFRESH_FOOTER_*；
 * 加载完成的文字为空，所以完成后不再停留。
 */
class SunnyClassicsFooter @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : ClassicsFooter(context, attrs) {
    init {
        setFinishDuration(0)
    }
}
