/*
 * Receives a list of Google Play Billing purchases from a query, or the failure code.
 */
package com.ellarix.common.listener

import com.android.billingclient.api.Purchase

interface OnGoogleQueryProductPendingistener {

    fun success(list: List<Purchase>)
    fun fail(responseCode: Int)

}
