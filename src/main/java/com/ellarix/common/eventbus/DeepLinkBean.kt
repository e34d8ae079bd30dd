/*
 * Data class pairing two strings, type and keyId, that are compared by value.
 */
package com.ellarix.common.eventbus

data class DeepLinkBean(
    val type: String,
    val keyId: String
)
