/*
 * Starts the weight step. start puts the height tab index, the height in centimeters as a Double
 * and the "perfect_information" map into the intent extras. On first creation onCreate passes
 * those extras, or an empty Bundle if there are none, as arguments to
 * PerfectInformationWeightFragment in the shared container layout.
 */
package com.ellarix.login.ui.perfectinformation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ellarix.common.base.BaseActivity
import com.ellarix.login.R

class PerfectInformationWeightActivity : BaseActivity() {

    companion object {
        fun start(context: Context, index: Int, cm: Double, map: HashMap<String, String>) {
            val intent = Intent(context, PerfectInformationWeightActivity::class.java)
            intent.putExtra("index", index)
            intent.putExtra("cm", cm)
            intent.putExtra("perfect_information", map)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_universal)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PerfectInformationWeightFragment.newInstance(intent.extras ?: Bundle()))
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }

}
