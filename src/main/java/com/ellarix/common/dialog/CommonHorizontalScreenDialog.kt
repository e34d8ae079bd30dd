/*
 * Shows a dialog with a title, a message and one button; tapping the button closes the dialog and
 * then runs the `determine` callback. `onCreate` applies the dialog style, `onCreateView` adjusts
 * the screen density before the base class inflates the layout, and `onActivityCreated` fills the
 * texts and wires the button. `determine` is copied into `onDetermineCallback` only at that last
 * step, so a click handled earlier would run nothing.
 */
package com.ellarix.common.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellarix.common.R
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.databinding.DialogUniversalHorizontalScreenBinding
import me.jessyan.autosize.AutoSize

// The defaults give the no-argument constructor the fragment manager uses when it re-creates a
// showing dialog after a rotation or a process restore.
class CommonHorizontalScreenDialog(
    var mTitle: String = "",
    var mContent: String = "",
    var determine: () -> Unit = {}
) : BaseDialogFragment<DialogUniversalHorizontalScreenBinding>(), View.OnClickListener {

    override fun layoutResource(): Int {
        return R.layout.dialog_universal_horizontal_screen
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The density is converted before `super.onCreateView` inflates the layout, so the
        // layout's sizes are computed from the adjusted density; 812 is the design size handed to
        // AutoSize.
        AutoSize.autoConvertDensity(requireActivity() as Activity, 812f, true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置样式
        setStyle(STYLE_NORMAL, R.style.HeightDialogStyle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initViewListener()
        initDataListener()

    }

    private fun initView() {
        dataBinding.title.text = mTitle
        dataBinding.content.text = mContent
    }

    fun initViewListener() {

        dataBinding.btn.setOnClickListener(this)
        // The callback is captured here. Assigning a new `determine` after the view is set up has
        // no effect on the click.
        onDetermineCallback = determine

    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == dataBinding.btn.id) {
            // The dialog is dismissed first and the callback runs afterwards. With the default
            // empty lambda, the click only closes the dialog.
            dismiss()
            onDetermineCallback?.invoke()
        }
    }

    private var onDetermineCallback: (() -> Unit)? = null

    private fun initDataListener() {}

}
