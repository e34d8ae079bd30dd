/*
 * Hosts MyCollectionsFragment in the shared activity_base layout, and callers open it through the
 * companion startActivity helper.
 */
package com.ellarix.course.ui.mycollections

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class MyCollectionsActivity : AppCompatActivity() {

    companion object {

        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, MyCollectionsActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets the helper start the activity from a non-activity
            // Context, such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and a new replace would discard it and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(com.ellarix.course.R.id.container, MyCollectionsFragment.newInstance())
                .commitNow()
        }
    }

}
