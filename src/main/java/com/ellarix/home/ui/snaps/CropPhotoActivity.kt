/*
 * Hosts CropPhotoFragment in the shared container layout and passes the launching intent's extras
 * as its arguments. It adds the fragment only on first creation, because a restored state already
 * brings it back.
 */
package com.ellarix.home.ui.snaps

import android.os.Bundle

import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class CropPhotoActivity : BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CropPhotoFragment.newInstance(intent.extras))
                .commitNow()
        }
    }
}
