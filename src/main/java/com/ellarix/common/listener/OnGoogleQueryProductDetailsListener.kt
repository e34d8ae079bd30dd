/*
 * Receives Google Play Billing product details from a query, or the failure code.
 */
package com.ellarix.common.listener

import com.android.billingclient.api.ProductDetails

interface OnGoogleQueryProductDetailsListener {

    fun success(list: MutableList<ProductDetails>)
    fun fail(responseCode: Int)

}
