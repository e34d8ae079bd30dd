/*
 * Clickable text span drawn in blue #4988ff without underline; a tap calls
 * RrouterLoginModuleJump.jumpSupportEquipment.
 */
package com.ellarix.common.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ellarix.common.network.utils.RrouterLoginModuleJump

class DialogUtilsAssistanceSupportSpan : ClickableSpan() {
    /**
     * Replaces the default link color and underline each time the span is drawn.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#4988ff") // 设置文本颜色
        ds.isUnderlineText = false //取消下划线
    }

    override fun onClick(widget: View) {
        RrouterLoginModuleJump.jumpSupportEquipment()
    }
}
