package com.ellarix.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.LogUtils

/**
 * 跳转到 App 外部的页面
 */
object ExternalJumpUtils {

    private const val GOOGLE_PLAY = "com.android.vending"

    /**
     * 打开应用商店中该应用的详情页（用于更新、评分）。
     * Google Play is preferred; without it any app handling market links is used, and failing that
     * the Play Store web page opens in a browser.
     * @param appPkg 应用包名
     */
    fun launchAppDetail(context: Context, appPkg: String) {
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPkg"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(Intent(marketIntent).setPackage(GOOGLE_PLAY))
            return
        } catch (e: ActivityNotFoundException) {
            LogUtils.w("没有 Google Play  $e")
        }
        try {
            context.startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPkg"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
