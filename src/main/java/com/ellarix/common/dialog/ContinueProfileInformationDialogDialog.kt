/*
 * Shows a confirmation dialog with a title and up to two buttons, each of which closes the dialog
 * and runs its own callback. The constructor arguments choose the title, the button labels
 * (defaulting to the `ok` and `no_thanks` strings), which buttons appear, and what each button
 * does. After `onCreate` sets the style, `onActivityCreated` calls `initView`, which copies the
 * callbacks and applies the flags, and then `initViewListener`, which attaches the clicks.
 */
package com.ellarix.common.dialog

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.databinding.DialogContinueProfileinformationBinding

/**
 * The default button labels are read from resources when the dialog object is constructed.
 * The defaults give the no-argument constructor the fragment manager uses when it re-creates a
 * showing dialog after a rotation or a process restore.
 */
class ContinueProfileInformationDialogDialog(
    var titleText: String = "", var determine: (() -> Unit) = {},
    var cancel: (() -> Unit) = {}, var isShowOK: Boolean = true, var isShowNo: Boolean = true, var determineContent: String = StringUtils.getString(
        R.string.ok
    ), var cancelContent: String = StringUtils.getString(R.string.no_thanks)
) : BaseDialogFragment<DialogContinueProfileinformationBinding>(), View.OnClickListener {

    override fun layoutResource(): Int {
        return R.layout.dialog_continue_profileinformation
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
        dataBinding.title.text = titleText
        onDetermineCallback = determine
        onCancelCallback = cancel
        // `GONE` removes a button from the layout so it takes no space. Its label is still set
        // below even when the button is hidden.
        if (!isShowOK) {
            dataBinding.ok.visibility = View.GONE
        }
        if (!isShowNo) {
            dataBinding.no.visibility = View.GONE
        }
        dataBinding.ok.text = determineContent
        dataBinding.no.text = cancelContent
    }

    fun initViewListener() {

        dataBinding.ok.setOnClickListener(this)
        dataBinding.no.setOnClickListener(this)

    }

    override fun onClick(view: View) {
        val id = view.id
        // Ids are matched against the bound views. A click from any other view does nothing.
        if (id == dataBinding.ok.id) {

            dismiss()

            onDetermineCallback?.invoke()

        } else if (id == dataBinding.no.id) {

            dismiss()

            onCancelCallback?.invoke()

        }
    }

    // Both callbacks stay null until `initView` runs. Because the listeners are attached only
    // afterwards, a click always finds them set.
    private var onCancelCallback: (() -> Unit)? = null
    private var onDetermineCallback: (() -> Unit)? = null

    private fun initDataListener() {}

}
