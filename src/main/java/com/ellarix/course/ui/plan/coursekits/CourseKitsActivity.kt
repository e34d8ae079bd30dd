/*
 * Hosts CourseKitsFragment in the shared base layout and forwards the launching Intent's extras
 * unchanged. The two starters fill those extras differently: startActivity sets isViewAll,
 * substitute and isFromHome from its arguments, while startActivityByCourseOrTrainer always sets
 * isViewAll true and substitute false and adds optional course and trainer ids in place of
 * isFromHome.
 */
package com.ellarix.course.ui.plan.coursekits

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * course kits activity
 */
class CourseKitsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // Skipped after recreation, when the restored fragment already fills the container; if the
        // Intent has no extras, no fragment is added and the container stays empty.
        if (savedInstanceState == null) {
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                    .replace(
                        com.ellarix.course.R.id.container, CourseKitsFragment
                            .newInstance(it)
                    )
                    .commitNow()
            }
        }
    }

    companion object {

        fun startActivity(
            context: Context,
            isViewAll: Boolean = false,
            substitute: Boolean = false,
            isFromHome: Boolean = false
        ) {
            Intent().apply {
                this.putExtra("isViewAll", isViewAll)
                this.putExtra("substitute", substitute)
                this.putExtra("isFromHome", isFromHome)
                this.setClass(context, CourseKitsActivity::class.java)
                // Assigning flags replaces any flags already set, unlike addFlags; on this new
                // Intent it leaves only NEW_TASK, which lets a non-Activity context start the
                // screen.
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                context.startActivity(it)
            }
        }

        fun startActivityByCourseOrTrainer(
            context: Context,
            courseId: Long? = null,
            trainerId: Long? = null
        ) {
            Intent().apply {
                this.putExtra("isViewAll", true)
                this.putExtra("substitute", false)
                // A nullable Long selects the Serializable overload of putExtra, so a null id is
                // still written under its key rather than left out.
                this.putExtra("courseId", courseId)
                this.putExtra("trainerId", trainerId)
                this.setClass(context, CourseKitsActivity::class.java)
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                context.startActivity(it)
            }
        }
    }
}
