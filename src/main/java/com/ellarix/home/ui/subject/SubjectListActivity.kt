/*
 * Shows the subject list screen by placing a SubjectListFragment into the container of the shared
 * base layout. startList opens the screen from any Context.
 */
package com.ellarix.home.ui.subject

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.R

class SubjectListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_base)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and another replace would rebuild it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SubjectListFragment.newInstance())
                .commitNow()
        }
    }
    companion object {
        fun startList(context: Context) {
            val intent = Intent()
            intent.setClass(context, SubjectListActivity::class.java)
            // NEW_TASK lets startList work when the given context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
