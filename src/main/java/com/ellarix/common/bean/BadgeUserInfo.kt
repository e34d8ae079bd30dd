/*
 * Serializable, mutable record of a user's follow type, avatar, name and info.
 */
package com.ellarix.common.bean

import java.io.Serializable

/**
 * Only avatar may be null; info can be left out when constructing.
 */
data class BadgeUserInfo (
        var followType: Int,
        var avatar:String?,
        var name: String,
        var info: String = ""
) : Serializable
