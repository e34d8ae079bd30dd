/*
 * Makes a span of text clickable so that a tap opens the given URL through the login module's web
 * page jump, drawn in a fixed red colour.
 */
package com.ellarix.common.view

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ellarix.common.network.utils.RrouterLoginModuleJump

class UrlSpanListener(
    private val context: Context,
    private val mUrl: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        RrouterLoginModuleJump.jumpWebActivity(mUrl, "")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#ee4343")
    }

}
