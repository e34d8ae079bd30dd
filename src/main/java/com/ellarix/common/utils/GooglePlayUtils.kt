/*
 * Opens this app's details page in the Play Store app.
 */
package com.ellarix.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ToastUtils

object GooglePlayUtils {
    private const val googlePlay = "com.android.vending"

    /**
     * 跳转到 Google Play 应用详情页
     */
    fun transferToGooglePlay(context: Context) {
        try {
            val uri = Uri.parse("market://details?id=com.example.fitapp")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Pinned to the Play Store package; if that app is missing, startActivity throws and
            // the catch shows the exception text as a toast.
            intent.setPackage(googlePlay)
            // NEW_TASK lets a context that is not an Activity start the activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort(e.toString())
        }
    }
}
