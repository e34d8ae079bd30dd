/*
 * Holds app-wide constants: two countdown lengths, the formal and base-path mode flags, two
 * design-drawing widths and the SMS resend wait.
 */
package com.ellarix.common.utils

object SystemConfig {
    const val SPORTS_COUNTDOWN = 60
    const val CADENCE_MODE_SWITCHING_COUNTDOWN = 30
    //正式/测试 模式
    val FORMAL = true
    //开发/基地 模式
    val BASE_PATH = false
    //设计布局
    const val FLATBED_DESIGN_DRAWING_WIDTH = 575f;
    const val HORIZONTAL_DESIGN_DRAWING_WIDTH = 812f;
    //还剩余多少秒可以再次发验证码
    const val SMS_TIME = 60
}
