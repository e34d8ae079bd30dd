package com.ellarix.common.bean

/**
 * Facebook 登录拿到的账号信息，转成 JSON 交给服务端
 */
class FacebookUserInfoBean {
    var id: String? = null
    var accessToken: String? = null
}
