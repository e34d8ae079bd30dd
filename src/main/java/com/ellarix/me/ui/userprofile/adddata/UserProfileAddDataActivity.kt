/*
 * Hosts the add-data screen. startActivity packs type, name, numberType, unit, unitType and a
 * HealthValidBean into intent extras. onCreate then passes those extras unchanged as the argument
 * bundle to a UserProfileAddDataFragment placed in the shared base container.
 */
package com.ellarix.me.ui.userprofile.adddata

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.me.bean.HealthValidBean

class UserProfileAddDataActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // The fragment is created only on first launch, because after recreation the fragment
        // manager restores the existing fragment and replacing it would discard its state.
        if (savedInstanceState == null) {
            val arguments = intent.extras
            // When the intent has no extras, no fragment is added and the container stays empty.
            arguments?.let {
                supportFragmentManager.beginTransaction()
                    .replace(com.ellarix.common.R.id.container, UserProfileAddDataFragment.newInstance(it))
                    .commitNow()
            }
        }
    }

    companion object {
        fun startActivity(
            context: Context,
            type: Int,
            numberType: Int,
            unitType: Int,
            name: String,
            unit: String,
            healthVaild: HealthValidBean
        ) {
            val intent = Intent()
            intent.putExtra("type", type)
            intent.putExtra("name", name)
            intent.putExtra("numberType", numberType)
            intent.putExtra("unit", unit)
            intent.putExtra("unitType", unitType)
            intent.putExtra("healthVaild", healthVaild)
            intent.setClass(context, UserProfileAddDataActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
