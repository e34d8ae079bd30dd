/*
 * Same two-string shape as DeepLinkBean, yet a distinct type that cannot stand in for it.
 */
package com.ellarix.common.eventbus

data class DeepLinkBridgeBean(
    val type: String,
    val keyId: String
)
