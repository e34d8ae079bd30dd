package com.ellarix.common.enum_

/**
 * 包含: Setting页面
 */
enum class SettingLogEventEnum(val value: String) {

    // Profile
    ME_SETTING_PROFILE("me_setting_profile"),

    // System Updates
    ME_SETTING_UPDATE("me_setting_update"),

    // 退出登录
    ME_SETTING_LOG_OUT("me_setting_log_out"),
}
