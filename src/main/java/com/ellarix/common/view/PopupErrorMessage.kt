/*
 * Shows an error text popup that closes itself after five seconds; setContent writes the message
 * and returns the popup for chaining.
 */
package com.ellarix.common.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ellarix.common.R
import razerdp.basepopup.BasePopupWindow

class PopupErrorMessage(context: Context) : BasePopupWindow(context) {

    private lateinit var accountErrorPrompt: TextView

    init { setContentView(onCreateContentView()) }
    fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_error_message)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        // setContent writes to this field, so it depends on this lookup having run.
        accountErrorPrompt = contentView.findViewById(R.id.accountErrorPrompt)
        // Dismiss automatically after five seconds
        accountErrorPrompt.postDelayed({
            // The delay is scheduled when the view is created, not when shown.
            dismiss()
        }, 5 * 1000L)

    }


    fun setContent(content: String): BasePopupWindow {
        accountErrorPrompt.text = content
        return this
    }
}
