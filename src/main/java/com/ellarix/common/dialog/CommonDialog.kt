/*
 * Shows a confirmation dialog fragment with a title, a message and an optional OK button. Its
 * label and click action come from the constructor properties. The views are filled once in
 * onActivityCreated, so later property changes are not shown. Pressing OK dismisses the dialog
 * first and then runs the stored action.
 */
package com.ellarix.common.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.databinding.DialogCommonBinding

// The defaults give the no-argument constructor the fragment manager uses when it re-creates a
// showing dialog after a rotation or a process restore.
class CommonDialog (
    var titleText: String = "",
    var content: String = "",
    var determine: () -> Unit = {},
    var isShowOK: Boolean  = true,
    var determineContent: String = StringUtils.getString(R.string.btn_common_confirm)
) :
    BaseDialogFragment<DialogCommonBinding>(),View.OnClickListener {
    private var onDetermineCallback: (() -> Unit)? = null

    override fun layoutResource(): Int {
        return R.layout.dialog_common
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the HeightDialogStyle theme. The call sits in onCreate because a
        // DialogFragment's style must be set before its dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.HeightDialogStyle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initViewListener()
        initDataListener()
    }

    private fun initView() {
        dataBinding.title.text = titleText
        dataBinding.content.text = content
        // The action is copied here, so reassigning determine after this point no longer changes
        // what OK runs.
        onDetermineCallback = determine
        if (!isShowOK) {
            dataBinding.ok.visibility = View.GONE
        }
        dataBinding.ok.text = determineContent
    }


    fun initViewListener() {
        dataBinding.ok.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // OK is the only view registered with this listener, so other clicks are ignored.
        if (view.id == dataBinding.ok.id) {
            dismiss()
            onDetermineCallback?.invoke()
        }
    }


    private fun initDataListener() {}
}
