/*
 * Keeps the last code request's time, account and zone across screens.
 */
package com.ellarix.me.ui.change

//暂存页面数据，用于判断不同账号点击获取验证码需要再次发送.
object VerificationCode {
    var lastTime: Long = 0
    var accountContent: String = ""
    var zoneContent: String = ""
}
