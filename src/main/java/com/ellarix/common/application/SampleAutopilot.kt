package com.ellarix.common.application

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.ellarix.common.utils.ExternalJumpUtils

/**
 * Airship 相关的入口。Airship's own rate-app prompt is not available here, so the app rating
 * opens the app's store page directly.
 */
class SampleAutopilot {

    companion object {
        /**
         * 打开应用评分
         * @param showLinkPrompt 是否先弹出评分提示（推送中 objId 不为 0）
         */
        fun openAppRating(showLinkPrompt: Boolean) {
            LogUtils.v("打开应用评分  showLinkPrompt: $showLinkPrompt")
            ExternalJumpUtils.launchAppDetail(Utils.getApp(), AppUtils.getAppPackageName())
        }
    }
}
