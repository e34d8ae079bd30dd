/*
 * Hosts CourseResultPageShareFragment in the shared base layout and tracks the screen on creation.
 * It sends the hardware back key to the fragment's closeActivity instead of the default handling.
 */
package com.ellarix.course.ui.courseresultpageshare

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.utils.AirshipUtils
import com.ellarix.course.R

class CourseResultPageShareActivity : AppCompatActivity() {

    lateinit var fragment: CourseResultPageShareFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        AirshipUtils.trackScreen(TrackScreenEnum.CourseResultPage)
        // The fragment is built only on first creation, and the extras must be non-null or `!!`
        // throws. After recreation the lateinit field stays unset, so onKeyDown falls back to
        // super.
        if (savedInstanceState == null) {
            fragment = CourseResultPageShareFragment.newInstance(intent.extras!!)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK && this::fragment.isInitialized) {
            //返回true 系统不执行返回键事件，false执行

            fragment.closeActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
