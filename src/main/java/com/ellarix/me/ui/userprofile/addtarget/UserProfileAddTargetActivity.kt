/*
 * Hosts the add-target screen. startActivity puts unitType and a HealthValidBean into the intent.
 * On first creation, onCreate gives the intent's extras as arguments to a
 * UserProfileAddTargetFragment in the base container, which reads them back under the same keys.
 */
package com.ellarix.me.ui.userprofile.addtarget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.me.bean.HealthValidBean

class UserProfileAddTargetActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // Skipped on recreation, where the fragment manager restores the fragment that already
        // exists.
        if (savedInstanceState == null) {
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                    .replace(com.ellarix.common.R.id.container, UserProfileAddTargetFragment.newInstance(it))
                    .commitNow()
            }
        }
    }

    companion object {
        /**
         * The extra keys "unitType" and "healthVaild" must match the ones the fragment's initData
         * reads.
         */
        fun startActivity(context: Context, unitType: Int, healthVaild: HealthValidBean) {
            val intent = Intent()
            intent.putExtra("unitType", unitType)
            intent.putExtra("healthVaild", healthVaild)
            intent.setClass(context, UserProfileAddTargetActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
