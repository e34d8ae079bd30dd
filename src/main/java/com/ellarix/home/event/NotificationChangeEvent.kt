package com.ellarix.home.event

/**
 * 消息改变的事件 - 重新执行消息接口
 */

class NotificationChangeEvent
