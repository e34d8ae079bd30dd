/*
 * Hosts the Google Fit introduction screen: onCreate puts GoogleFitnessIntroFragment into the
 * shared container layout, and onActivityResult turns a successful result carrying fitRequestCode
 * into a hand-off to GoogleFitnessSuccessActivity. Callers open it through the companion
 * startActivity.
 */
package com.ellarix.me.ui.fitness

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class GoogleFitnessIntroActivity : BaseActivity() {

    /**
     * Result code onActivityResult matches against; an OK result with any other code is only
     * logged.
     */
    var fitRequestCode = 10016

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // After recreation the fragment manager restores the fragment itself, so replacing it
        // again would throw away its state; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, GoogleFitnessIntroFragment.newInstance())
                .commitNow()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result, such as a declined permission dialog, is only logged and the intro
        // stays open.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == fitRequestCode) {
                accessGoogleFit()
            } else {
                Log.e("GoogleFitnessIntroActivity", "Result wasn't from Google Fit")
            }
        } else {
            Log.e(
                "GoogleFitnessIntroActivity",
                "Permission not grantedrequestCode：$requestCode" + "resultCode：$resultCode"
            )
        }
    }

    private fun accessGoogleFit() {
        // finish() takes effect later, so this is still a usable Context for the next call, and
        // back from the success screen skips the intro.
        finish()
        GoogleFitnessSuccessActivity.startActivity(this)
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, GoogleFitnessIntroActivity::class.java)
            // Needed when the given context is not an Activity, such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
