/*
 * Hosts the deactivation hint screen. startActivity stores the given email under the extra key
 * "email", and onCreate passes all intent extras to DeactivateAccountHintFragment inside the
 * shared base layout.
 */
package com.ellarix.me.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.R

class DeactivateAccountHintActivity: AppCompatActivity() {
    companion object {

        fun startActivity(context: Context, email: String) {
            val intent = Intent()
            intent.setClass(context, DeactivateAccountHintActivity::class.java)
            intent.putExtra("email", email)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Launches through startActivity always carry the email extra, so extras is not null here;
        // a launch with no extras would throw at the !!.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, DeactivateAccountHintFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }
}
