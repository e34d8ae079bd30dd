/*
 * Hosts the height step of profile completion in the same way: the universal container layout
 * holds a height fragment built from the intent extras, and start packs the answers gathered so
 * far under "perfect_information".
 */
package com.ellarix.login.ui.perfectinformation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ellarix.common.base.BaseActivity
import com.ellarix.login.R

class PerfectInformationHeightActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_universal)
        // Only on first creation, so a restored fragment is not replaced.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PerfectInformationHeightFragment.newInstance(intent.extras))
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }

    companion object {
        fun start(context: Context, map: HashMap<String, String>) {
            val intent = Intent(context, PerfectInformationHeightActivity::class.java).apply {
                putExtra("perfect_information", map)
            }
            context.startActivity(intent)
        }
    }
}
