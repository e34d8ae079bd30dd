/*
 * Reports whether a payment was initiated, or the failure response code when it was not.
 */
package com.ellarix.common.listener

interface OnInitiatePaymentListener {

    fun success( )
    fun fail(responseCode: Int)

}
