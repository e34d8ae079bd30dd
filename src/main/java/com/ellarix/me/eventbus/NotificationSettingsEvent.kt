package com.ellarix.me.eventbus

/**
 * 描述：通知设置开关变更的事件, position 为列表下标
 */
class NotificationSettingsEvent(var position: Int, var isChecked: Boolean)
