/*
 * Lists the account item kinds, each tied to a fixed integer value.
 */
package com.ellarix.me.enum_

/**
 * 描述：账号详情item实体
 */

enum class AccountItemEnum(val value:Int) {

    APPLE(1),
    FACEBOOK(2),
    TWITTER(3),
    GOOGLE(4)
}
