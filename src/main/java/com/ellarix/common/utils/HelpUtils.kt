/*
 * Holds the help image and page URLs, which server config can override, and routes help actions
 * through RrouterLoginModuleJump.
 */
package com.ellarix.common.utils

import com.google.android.material.imageview.ShapeableImageView
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.network.bean.agreementupdate.HelpConfig
import com.ellarix.common.network.utils.RrouterLoginModuleJump

object HelpUtils {
    private var imgUrl = "https://cdn.example/config/feedback/Group+753.png"
    private var h5Url = ""

    // 设置配置信息
    fun setHelpConfig(helpConfig: HelpConfig) {
        // Empty config values keep the current URLs, so h5Url stays empty until a non-empty one
        // arrives.
        if (helpConfig.imgUrl.isNotEmpty()) imgUrl = helpConfig.imgUrl
        if (helpConfig.h5Url.isNotEmpty()) h5Url = helpConfig.h5Url
    }

    // 设置图片
    fun setHelpVideoPicture(ivVideo: ShapeableImageView) {
        ivVideo.loadBannerByGlide(imgUrl)
    }

    // 跳转视频说明页面
    fun jumpToVideoDescription() {
        RrouterLoginModuleJump.jumpToVideoDescription(h5Url)
    }

    // 联系我们
    fun contactSupport() {
        RrouterLoginModuleJump.bluetoothAbnormalContactSupport()
    }
}
