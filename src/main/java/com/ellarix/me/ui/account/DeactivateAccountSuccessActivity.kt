/*
 * Shows the page that follows account deactivation in a plain container activity. startActivity
 * launches it from any Context, and onCreate sets the base layout and puts
 * DeactivateAccountSuccessFragment into its container.
 */
package com.ellarix.me.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.R

/**
 * Hosts DeactivateAccountSuccessFragment, shown once the account has been deactivated.
 */
class DeactivateAccountSuccessActivity : AppCompatActivity() {

    companion object {

        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, DeactivateAccountSuccessActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets the launch work from a Context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // commitNow runs the replace at once, so the fragment is attached before onCreate
            // returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, DeactivateAccountSuccessFragment.newInstance())
                .commitNow()
        }
    }
}
