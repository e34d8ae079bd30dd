/*
 * Presents an agreement prompt whose buttons either save acceptance or close the app. The views
 * are wired in onActivityCreated, and every choice ends in dismiss. Tapping the outer container
 * only dismisses, leaving the saved agreement flag unchanged.
 */
package com.ellarix.common.dialog

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.databinding.DialogWarmPromBinding
import com.ellarix.common.utils.SpUtils

class WarmPromDialog : BaseDialogFragment<DialogWarmPromBinding>(), View.OnClickListener {

    override fun layoutResource(): Int {
        return R.layout.dialog_warm_prom
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.HeightDialogStyle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initViewListener()
        initDataListener()
    }


    private fun initView() {
        dataBinding!!.dontAgree.setOnClickListener(this)
        dataBinding!!.agree.setOnClickListener(this)
        dataBinding!!.father.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            dataBinding!!.father.id -> {
                dismiss()
            }

            dataBinding!!.dontAgree.id -> {
                // Declining exits the whole app rather than just closing the prompt, and the flag
                // is not written.
                AppUtils.exitApp()
                dismiss()
            }

            dataBinding!!.agree.id -> {
                // Acceptance is saved through SpUtils before the dialog closes.
                SpUtils.saveUserAgreementCheck(true)
                dismiss()
            }
        }
    }

    fun initViewListener() {

    }

    private fun initDataListener() {

    }

}
