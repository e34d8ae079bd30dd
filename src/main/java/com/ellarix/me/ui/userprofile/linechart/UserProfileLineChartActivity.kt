/*
 * Opens a screen that hosts one fragment built from the launch extras: startActivity puts type and
 * name into the intent, and onCreate hands the whole extras bundle to
 * UserProfileLineChartFragment.newInstance.
 */
package com.ellarix.me.ui.userprofile.linechart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.R

class UserProfileLineChartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            // Without extras, no fragment is added and the container stays empty.
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, UserProfileLineChartFragment.newInstance(it))
                    .commitNow()
            }
        }
    }

    companion object {
        fun startActivity(context: Context, type: Int, name: String) {
            val intent = Intent()
            intent.putExtra("type", type)
            intent.putExtra("name", name)
            intent.setClass(context, UserProfileLineChartActivity::class.java)
            // Needed so a non-Activity context can start this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
