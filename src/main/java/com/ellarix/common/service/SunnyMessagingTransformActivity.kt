/*
 * Hosts SunnyMessaginTransformFragment inside the shared base layout, passing the activity's
 * launch extras straight to it, and records a CourseDetailPage screen view with Airship. The
 * companion startActivity builds that launch intent, putting in "keyId" and "type".
 */
package com.ellarix.common.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.utils.AirshipUtils

class SunnyMessagingTransformActivity : BaseActivity() {


    companion object {

        fun startActivity(context: Context,type:String,keyId: String) {
            var intent: Intent = Intent()
            intent.setClass(context, SunnyMessagingTransformActivity::class.java)
            intent.putExtra("keyId", keyId)
            intent.putExtra("type", type)
            // NEW_TASK lets callers start this activity from a non-Activity context such as a
            // service or the application.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )

            context.startActivity(intent)


        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        AirshipUtils.trackScreen(TrackScreenEnum.CourseDetailPage)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and another replace would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container, SunnyMessaginTransformFragment.newInstance(intent.extras!!) as Fragment
                )
                .commitNow()
        }

    }
}
