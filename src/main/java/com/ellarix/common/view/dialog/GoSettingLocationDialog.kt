/*
 * Shows a dialog that sends the user to this app's details page in system settings. tvOk opens
 * that page through AppUtils and then dismisses, while ivBack and tvClose only dismiss. After the
 * view exists, setContentTitle can replace the title.
 */
package com.ellarix.common.view.dialog

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.databinding.DialogGoSettingLocationBinding
import com.ellarix.common.listener.OnDialogGoSignInListener

class GoSettingLocationDialog : BaseDialogFragment<DialogGoSettingLocationBinding>(), View.OnClickListener {

    lateinit var onDialogGoSignInListener: OnDialogGoSignInListener

    private val logTag = "GoSettingLocationDialog"

    override fun layoutResource() = R.layout.dialog_go_setting_location

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.HeightDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewListener()
        initDataListener()
    }

    private fun initView() {
    }

    /**
     * Writes straight to the binding, so call it only after the view has been created; until then
     * the layout's own title is shown.
     */
    fun setContentTitle(titleContent: String) {
        dataBinding.tvTitle.text = titleContent
    }



    private fun initDataListener() {}

    fun initViewListener() {

        dataBinding.tvOk.setOnClickListener(this)
        dataBinding.ivBack.setOnClickListener(this)
        dataBinding.tvClose.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        val vId = v.id
        when {
            vId == dataBinding.tvOk.id -> {
                // Settings is launched first, so the dialog closes while the settings screen comes
                // up.
                AppUtils.launchAppDetailsSettings()
                dismissDialog()
            }
            vId == dataBinding.ivBack.id || vId == dataBinding.tvClose.id -> {
                dismissDialog()
            }
        }
    }
}
