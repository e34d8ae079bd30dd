package com.ellarix.common.network.exception

import com.ellarix.common.network.base.IBaseResponse

/**
 * 请求异常：服务端返回的错误码与错误信息，或本地网络异常换算后的错误码与信息
 */
class ResponseThrowable : Exception {

    /**
     * 错误码，服务端的 code 或 [GlobalConfig] 中的本地错误码
     */
    var code: Int

    /**
     * 错误信息，可直接提示给用户
     */
    var errMsg: String

    constructor(code: Int, msg: String?, e: Throwable? = null) : super(msg, e) {
        this.code = code
        // Gson may leave a declared non-null msg null, so an empty message is kept instead.
        this.errMsg = msg ?: ""
    }

    /**
     * 服务端返回失败（isSuccess() 为 false）时使用，code 与 msg 取自返回体
     */
    constructor(base: IBaseResponse<*>, e: Throwable? = null) : this(base.code(), base.msg(), e)
}
