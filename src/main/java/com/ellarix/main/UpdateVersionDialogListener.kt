/*
 * Connects UpdateDialog callbacks to MainFragment. Dismissal continues the fragment's dialog
 * sequence through initCheckDialog. Confirming records an analytics event and opens Google Play.
 */
package com.ellarix.main

import com.ellarix.common.utils.GooglePlayUtils
import com.ellarix.common.utils.buriedpointutils.LogInAltersBuriedPointUtils
import com.ellarix.main.ui.updatedialog.UpdateDialog

import kotlin.jvm.internal.Ref

class UpdateVersionDialogListener(
    private val fragment:MainFragment,
    private val isForceUpdate: Ref.BooleanRef,
    private val updateVersionDialog: Ref.ObjectRef<UpdateDialog> ): UpdateDialog.OnUpdateVersionDialogListener {
    override fun onUpdateVersionDialogDismiss() {
        fragment.initCheckDialog()//显示接下来的dia
    }

    override fun onUpdateVersionDialogDone() {
        LogInAltersBuriedPointUtils.loginUpdateOk()//上报登录弹窗更新按钮点击埋点

        GooglePlayUtils.transferToGooglePlay(fragment.requireContext())
        // The Ref holders are read at call time, so values the caller sets after construction
        // apply; a forced update leaves the dialog open.
        if(!isForceUpdate.element){
            updateVersionDialog.element.dismissDialog()
        }
    }
}
