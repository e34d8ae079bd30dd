/*
 * Hosts PerfectInformationFragment in the shared container and sends every back-key press to that
 * fragment's onChildBack instead of the default handling. onCreate creates the fragment reference
 * on first creation and recovers it from the container after recreation.
 */
package com.ellarix.login.ui

import android.os.Bundle
import android.view.KeyEvent
import com.ellarix.common.base.BaseActivity
import com.ellarix.login.R
import com.ellarix.login.ui.perfectinformation.PerfectInformationFragment

class PerfectInformationActivity : BaseActivity() {
    /**
     * Created on first creation, and looked up again from the fragment manager after
     * recreation.
     */
    private var perfectInformationFragment: PerfectInformationFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_universal)

        if (savedInstanceState == null) {
            perfectInformationFragment = PerfectInformationFragment.newInstance()
            // The let only guards the nullable var; newInstance returns the fragment that was just
            // assigned.
            perfectInformationFragment?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, it)
                    .commitNow()
            }
        } else {
            // The as? cast leaves the field null if the container holds another fragment type.
            perfectInformationFragment =
                supportFragmentManager.findFragmentById(R.id.container) as? PerfectInformationFragment
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The key is consumed even when the reference is null, and in that case back does
            // nothing.
            perfectInformationFragment?.onChildBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
