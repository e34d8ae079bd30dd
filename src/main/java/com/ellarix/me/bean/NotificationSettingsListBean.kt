/*
 * Holds one notification setting row whose isConfig value can be changed in place.
 */
package com.ellarix.me.bean

data class NotificationSettingsListBean(
    val name: String,
    val intro: String,
    var isConfig: Int,
    val type: Int
)
