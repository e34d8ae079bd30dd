/*
 * Shows an app update dialog built from an AppVersionBean, and reports the user's choice to a
 * listener supplied from outside. The bean travels through newInstance into the fragment
 * arguments. onViewCreated reads it back to fill the text, hide the close icon for forced updates
 * and wire the clicks. The close icon notifies the listener and then dismisses the dialog. The
 * done button only notifies, so closing the dialog after done is left to the listener. A listener
 * added with addDialogListener before a click receives the callbacks; without one, clicks still
 * work but report nothing.
 */
package com.ellarix.main.ui.updatedialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.bean.AppVersionBean
import com.ellarix.main.R
import com.ellarix.main.databinding.MainDialogUpdateVersionBinding

class UpdateDialog : BaseDialogFragment<MainDialogUpdateVersionBinding>(), View.OnClickListener {

    private val logTag: String = "UpdateDialog"
    lateinit var onDialogListener: OnUpdateVersionDialogListener
    override fun layoutResource(): Int {
        return R.layout.main_dialog_update_version
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Applied in onCreate, before DialogFragment builds its dialog, so the style takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, com.ellarix.common.R.style.HeightDialogStyle)
    }

    companion object {
        fun newInstance(versionBean: AppVersionBean): UpdateDialog {
            val bundle = Bundle()
            // This key must match the one initView reads back, or the dialog shows the layout
            // defaults.
            bundle.putParcelable("versionBean", versionBean)
            val dialog = UpdateDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewListener()
        initDataListener()
    }

    private fun initView() {
        //版本信息 --日志
        val versionBean = arguments?.getParcelable<AppVersionBean>("versionBean")
        // If the arguments hold no bean, every view keeps its layout default and the close icon
        // keeps its layout visibility.
        versionBean?.let { bean ->
            dataBinding.tvContent.text = bean.versionDescription
            // For example, a newVersion of 2.1.0 is shown as v2.1.0.
            dataBinding.tvVersionName.text = "v${bean.newVersion}"
            // For a forced update the close icon is hidden, so done is the only button left to
            // tap.
            if (bean.forceUpdate) {
                dataBinding.ivDialogClose.visibility = View.GONE
            } else {
                dataBinding.ivDialogClose.visibility = View.VISIBLE
            }
        }

    }

    private fun initViewListener() {
        dataBinding.ivDialogClose.setOnClickListener(this)
        dataBinding.tvDone.setOnClickListener(this)
    }

    private fun initDataListener() {

    }

    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.ivDialogClose.id -> {
                //关闭 结束页面
                if (this::onDialogListener.isInitialized) {
                    onDialogListener.onUpdateVersionDialogDismiss()
                }
                dismissDialog()
            }
            // Done does not dismiss the dialog here; the listener decides what happens next.
            dataBinding.tvDone.id -> {
                if (this::onDialogListener.isInitialized) {
                    onDialogListener.onUpdateVersionDialogDone()
                }
            }
        }

    }

    interface OnUpdateVersionDialogListener {
        fun onUpdateVersionDialogDismiss()
        fun onUpdateVersionDialogDone()
    }

    /**
     * Each call replaces any listener stored before.
     */
    fun addDialogListener(onUpdateVersionDialogDismiss: OnUpdateVersionDialogListener) {
        onDialogListener = onUpdateVersionDialogDismiss
    }


}
