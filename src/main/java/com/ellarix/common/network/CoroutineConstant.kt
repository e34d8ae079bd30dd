/*
 * Groups compile-time constants for the server base URLs, the challenge H5 page, the bridge-check
 * host, the socket host and a mock flag.
 */
package com.ellarix.common.network

object CoroutineConstant {
    const val BASE_URL = "https://app.vendor.example/"
    const val CHALLENGE_H5_ADDRESS = "https://h5.vendor.example/dist/index.html#"

    const val ChekcBridgeHost = "vendor.example"

    const val SOCKET_HOST = "http://im.vendor.example:9090/"

    const val IS_MOCK = true
    const val KINOMAP_BASE_URL = "https://app.vendor.example"
}
