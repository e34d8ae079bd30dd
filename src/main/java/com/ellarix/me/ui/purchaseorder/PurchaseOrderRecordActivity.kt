/*
 * Shows the purchase order record screen by placing a PurchaseOrderRecordFragment in the shared
 * base layout's container.
 */
package com.ellarix.me.ui.purchaseorder

import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class PurchaseOrderRecordActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Skipped on recreation, when the fragment manager already restores the fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PurchaseOrderRecordFragment.newInstance())
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
