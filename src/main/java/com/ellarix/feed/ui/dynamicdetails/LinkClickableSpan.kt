/*
 * Styles a span of text as a red, underlined link that passes its string to jumpWebActivity when
 * clicked.
 */
package com.ellarix.feed.ui.dynamicdetails

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ellarix.common.network.utils.RrouterLoginModuleJump

class LinkSpan(private val linkStr: String?) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#ee4343")
        ds.isUnderlineText = true
    }

    override fun onClick(view: View) {
        // A null linkStr throws here because the non-null assertion fails before any jump.
        RrouterLoginModuleJump.jumpWebActivity(this.linkStr!!)
    }
}
