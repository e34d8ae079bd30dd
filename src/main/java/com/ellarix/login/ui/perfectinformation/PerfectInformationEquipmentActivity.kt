/*
 * Hosts the equipment step of profile completion: it sets the universal container layout and puts
 * the equipment fragment in it, passing the launching intent's extras as its arguments.
 */
package com.ellarix.login.ui.perfectinformation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ellarix.common.base.BaseActivity
import com.ellarix.login.R

/**
 * 完善信息3：
 */
class PerfectInformationEquipmentActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_universal)
        // Skipped on recreation, because the fragment manager then restores the existing fragment
        // itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PerfectInformationEquipmentFragment.newInstance(intent.extras))
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
    companion object{
        fun start(context: Context,map:HashMap<String,String>){
            val intent = Intent(context, PerfectInformationEquipmentActivity::class.java).apply {
                // The fragment reads this map back from its arguments under the same key.
                putExtra("perfect_information",map)
            }
            context.startActivity(intent)
        }
    }
}
