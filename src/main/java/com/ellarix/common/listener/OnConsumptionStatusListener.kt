/*
 * Callback for a consumption attempt: success, or failure with a response code.
 */
package com.ellarix.common.listener

interface OnConsumptionStatusListener {
    fun success()
    fun fail(responseCode: Int)
}
