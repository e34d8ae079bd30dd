/*
 * Opens the system wireless display settings, trying the Wi-Fi display settings action first and
 * the cast settings action second. getSystemResolveInfo picks the first matching activity that
 * belongs to a system app. startSettingsActivity launches it explicitly by package and class name
 * in a new task, and shows a toast on SecurityException. If neither action resolves to a system
 * activity, nothing is shown.
 */
package com.ellarix.common.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

object MiracastUtils {
    private const val EXTRA_WIDGET_LAUNCH = "widget_launch"
    private const val ACTION_WIFI_DISPLAY_SETTINGS = "android.settings.WIFI_DISPLAY_SETTINGS"
    private const val ACTION_CAST_SETTINGS = "android.settings.CAST_SETTINGS"

    /**
     * 直接跳转到系统页连接无线显示
     */
    fun JumpToSystemPage(activity: BaseActivity){
        val wifiDisplayIntent = Intent(ACTION_WIFI_DISPLAY_SETTINGS)
        val castIntent = Intent(ACTION_CAST_SETTINGS)

            // check if app with system privileges implements ACTION_WIFI_DISPLAY_SETTINGS
            var resolveInfo = getSystemResolveInfo(activity, wifiDisplayIntent)
            // An ActivityNotFoundException from the explicit launch falls through to the cast
            // settings attempt.
            if (resolveInfo != null) {
                try {
                    val intent = Intent()
                    intent.setClassName(
                        resolveInfo.activityInfo.applicationInfo.packageName,
                        resolveInfo.activityInfo.name
                    )
                    startSettingsActivity(activity, intent)
                    // Returns even when startSettingsActivity has caught a SecurityException, so
                    // the cast action is not tried after the toast.
                    return
                } catch (e: ActivityNotFoundException) {
                }
            }

            // check if app with system privileges implements ACTION_CAST_SETTINGS
            resolveInfo = getSystemResolveInfo(activity, castIntent)
            if (resolveInfo != null) {
                try {
                    val intent = Intent()
                    intent.setClassName(
                        resolveInfo.activityInfo.applicationInfo.packageName,
                        resolveInfo.activityInfo.name
                    )
                    startSettingsActivity(activity,intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
    }
    private fun startSettingsActivity(activity: BaseActivity, intent: Intent) {
        // NEW_TASK plus CLEAR_TOP starts the settings screen in its own task and removes
        // activities above an existing instance of it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        try {
            activity.startActivity(intent)
        } catch (e: SecurityException) {
            ToastUtils.showShort(R.string.miracast_error_toast)
        }
    }

    private fun getSystemResolveInfo(ctx: BaseActivity, intent: Intent): ResolveInfo? {
        val packageManager: PackageManager = ctx.getPackageManager()
        val resolveInfos = packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resolveInfos){
            try {
                val applicationInfo: ApplicationInfo =
                    packageManager.getApplicationInfo(resolveInfo.activityInfo.packageName, 0)
                // Only packages flagged FLAG_SYSTEM qualify; a package that is gone by the time of
                // the lookup is skipped through NameNotFoundException.
                if ((applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0)
                    return resolveInfo
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        // Null when no resolved activity belongs to a system app, including when the query returns
        // an empty list.
        return null
    }
}
