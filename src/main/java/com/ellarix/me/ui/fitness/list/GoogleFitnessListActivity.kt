/*
 * Hosts GoogleFitnessListFragment in the shared base layout and adds it only when there is no
 * saved state, so recreation keeps the restored fragment. The companion startActivity helper
 * launches this screen from any Context.
 */
package com.ellarix.me.ui.fitness.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.R

class GoogleFitnessListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    GoogleFitnessListFragment.newInstance()
                )
                .commitNow()
        }
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, GoogleFitnessListActivity::class.java)
            // NEW_TASK lets callers pass a non-Activity context, such as the application context,
            // which otherwise cannot start an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
