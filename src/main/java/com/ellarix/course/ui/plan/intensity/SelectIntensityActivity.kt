/*
 * Hosts the intensity-selection screen: it sets the shared base layout and, on first creation
 * only, places a SelectIntensityFragment built from the launching intent's extras into the
 * container.
 */
package com.ellarix.course.ui.plan.intensity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ellarix.course.R

class SelectIntensityActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would discard that restored one.
        if (savedInstanceState == null) {
            // With no extras, no fragment is added and the container stays empty.
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        SelectIntensityFragment.newInstance(it)
                    )
                    .commitNow()
            }
        }
    }

    companion object {
        fun startActivity(context: Context, substitute: Boolean = false) {
            val intent = Intent()
            intent.putExtra("substitute", substitute)
            intent.setClass(context, SelectIntensityActivity::class.java)
            // NEW_TASK lets callers pass a non-Activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
