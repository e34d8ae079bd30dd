/*
 * Opens the history screen as an activity that hosts MyHistoryFragment in the container of a
 * shared base layout.
 */
package com.ellarix.course.ui.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.course.R

class MyHistoryActivity : AppCompatActivity() {
    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, MyHistoryActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would duplicate it. commitNow applies the transaction synchronously.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, MyHistoryFragment.newInstance())
                .commitNow()
        }
    }


}
