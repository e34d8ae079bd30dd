/*
 * Hosts the friend search screen. The static starter opens it from any Context, and onCreate puts
 * a SearchFriendsFragment into the container of the shared base layout.
 */
package com.ellarix.me.ui.searchfriends

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.R

class SearchFriendsActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, SearchFriendsActivity::class.java)
            // The NEW_TASK flag lets callers that are not activities, such as an application
            // context, start this screen.
            intent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // After recreation the fragment manager restores the fragment it already had, so the
        // fragment is added only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SearchFriendsFragment.newInstance())
                .commitNow()
        }
    }

}
