/*
 * Mirrors the dialog's comment input into the fragment's tvEditContent and shows the send icon
 * only while the input holds text.
 */
package com.ellarix.feed.ui.dynamicdetails

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

class DialogCommentTextWatcher(
    private val fragment: DynamicVideoDetailsFragment,
    private val ivSend: ImageView
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.tvEditContent?.text = s
        // isEmpty also treats a null Editable as empty, so a null value hides the send icon.
        if (TextUtils.isEmpty(s)) {
            ivSend.visibility = View.GONE
        } else {
            ivSend.visibility = View.VISIBLE
        }
    }
}
