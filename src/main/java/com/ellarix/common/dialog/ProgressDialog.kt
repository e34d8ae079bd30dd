/*
 * Full-screen progress dialog that hands the coroutine scope it is given to its layout's
 * autoProgress. Repeated show calls are ignored while it is already added. A dismiss without a
 * fragment manager is only logged.
 */
package com.ellarix.common.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.databinding.DialogProgressBinding
import kotlinx.coroutines.CoroutineScope

class ProgressDialog constructor(private val viewModelS: CoroutineScope) :
    BaseDialogFragment<DialogProgressBinding>() {

    override fun layoutResource(): Int {
        return R.layout.dialog_progress
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The constructor's scope reaches the progress layout here, once the binding exists.
        dataBinding.progressBarLayout.autoProgress(viewModelS)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Committing an empty transaction and executing pending ones makes isAdded reflect a
            // show that is still queued. A second show then returns instead of adding the fragment
            // again. Any exception is printed and swallowed.
            manager.beginTransaction().commitAllowingStateLoss()
            manager.executePendingTransactions()
            if (isAdded) {
                return
            }
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 未关联 FragmentManager 时只记录日志，不执行关闭
     */
    override fun dismiss() {
        if (fragmentManager == null) {
            LogUtils.e("dismiss: $this not associated with a fragment manager.")
        } else {
            super.dismiss()
        }
    }

}
