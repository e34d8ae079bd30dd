package com.ellarix.me.eventbus

/**
 * 描述：隐私设置开关变更的事件, position 为列表下标
 */
class PrivacySettingsEvent(var position: Int, var isChecked: Boolean)
