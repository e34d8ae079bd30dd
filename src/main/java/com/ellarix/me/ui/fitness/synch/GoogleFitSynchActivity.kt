/*
 * Hosts GoogleFitSynchFragment in the shared base layout and ignores the back key while isLoading
 * is true. Callers open it through the companion startActivity, and isLoading is public but only
 * read here.
 */
package com.ellarix.me.ui.fitness.synch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.R

class GoogleFitSynchActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(
                Intent().apply {
                    setClass(context, GoogleFitSynchActivity::class.java)
                    // This flag is required when the given context is not an activity, such as an
                    // application context.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
        }
    }

    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would discard that instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, GoogleFitSynchFragment.newInstance())
                    .commitNow()
        }
    }

    // Back is swallowed while a sync is in progress
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && isLoading) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
