/*
 * Hosts AiRecommendedChangeFragment in the shared base layout with the launching intent's extras
 * as its arguments, and holds the codes used to pass results back from the course screens.
 */
package com.ellarix.course.ui.plan.airecommended

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.network.bean.plan.CreatedAiRecommendedPlanBean
import com.ellarix.course.R

class AiRecommendedChangeActivity : AppCompatActivity() {
    companion object {

        /**
         * AiRecommendedAddCoursesFragment sends addCourseRequest as its result code when a course
         * is tapped.
         */
        var addCourseRequest = 3001
        var changeCourseRequest = 3002
        /**
         * The plan bean is put as an extra, so it must be Parcelable or Serializable to compile,
         * and it is read back from the fragment's arguments.
         */
        fun startActivity(
            context: Context, planBean: CreatedAiRecommendedPlanBean,isFromHome: Boolean = false
        ) {
            val intent = Intent()
            intent.putExtra("planBean", planBean)
            intent.putExtra("isFromHome", isFromHome)
            intent.setClass(context, AiRecommendedChangeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        if (savedInstanceState == null) {
            val bundles = intent.extras
            bundles?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, AiRecommendedChangeFragment.newInstance(it))
                    .commitNow()
            }

        }
    }

}
