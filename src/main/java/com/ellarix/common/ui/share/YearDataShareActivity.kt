/*
 * Hosts YearDataShareFragment in the container of the web layout and hands it the launching
 * intent's extras, which startActivity fills with userId.
 */
package com.ellarix.common.ui.share

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class YearDataShareActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context, userId: Long) {
            val intent = Intent(context, YearDataShareActivity::class.java)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        // Only on first creation, because after recreation the fragment manager restores the
        // existing fragment and replacing it would build a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, YearDataShareFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

}
