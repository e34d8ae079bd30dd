/*
 * Logging stub whose error method takes a tag and message and discards both.
 */
package com.ellarix.bluetooth.utils

object KLogUtils {
    private const val isDEBUG = false
    fun e(tag: String, content: String) {
    }

}
