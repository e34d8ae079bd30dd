package com.ellarix.common.network.event

/**
 * ViewModel 发给页面的通用消息（BaseViewModel.defUI.msgEvent），由页面的 handleEvent 处理
 */
class Message @JvmOverloads constructor(
    var code: Int = 0,
    var msg: String = "",
    var obj: Any? = null
)
