/*
 * Parcelable third-party login record whose properties all have defaults, so a no-argument
 * instance can be built.
 */
package com.ellarix.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 第三方登录信息
 */
@Parcelize
data class ThirdPartyLoginInformationBean(
    var openId: String = "",
    var openType: Int = 1,// 登录方式1微信 2QQ 3微博
    var openExt: String = ""
) : Parcelable {

    /**
     * The printed form leaves out openExt.
     */
    override fun toString(): String {
        return "ThirdPartyLoginInformationBean(openId='$openId', openType=$openType)"
    }

}
