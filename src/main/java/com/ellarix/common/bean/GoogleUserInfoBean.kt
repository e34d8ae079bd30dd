/*
 * Mutable holder for the Google sign-in fields; every field starts null and is filled one by one.
 */
package com.ellarix.common.bean

/**
 * Google 登录拿到的账号信息，转成 JSON 交给服务端
 */
class GoogleUserInfoBean {
    var id: String? = null
    var email: String? = null
    var idToken: String? = null
    var displayName: String? = null
    var givenName: String? = null
    var familyName: String? = null
}
