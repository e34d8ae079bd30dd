/*
 * Opens the course kit detail screen and hosts its fragment. startActivity packs the kit id and
 * three flags into intent extras. onCreate then passes that whole extras bundle to
 * CourseKitsInfoFragment.newInstance, and the fragment fills the container of the shared base
 * layout.
 */
package com.ellarix.course.ui.plan.coursekits.info

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ellarix.course.R

class CourseKitsInfoActivity : AppCompatActivity() {
    companion object {
        private const val PARAMS_ID = "id"
        private const val PARAMS_SUBSTITUTE = "substitute"
        private const val PARAMS_IS_VIEW_ALL = "isViewAll"
        private const val PARAMS_IS_FROM_HOME = "isFromHome"
        /**
         * 打开这个Activity
         * id 套餐课id
         * substitute是否可以替换
         * true 可以替换 false不能替换
         */
        fun startActivity(
            context: Context,
            id: Long,
            isViewAll: Boolean = false,
            substitute: Boolean = false,
            isFromHome: Boolean = false
        ) {
            val intent = Intent()
            intent.setClass(context, CourseKitsInfoActivity::class.java)
            intent.putExtra(PARAMS_ID, id)
            intent.putExtra(PARAMS_SUBSTITUTE, substitute)
            intent.putExtra(PARAMS_IS_VIEW_ALL, isViewAll)
            intent.putExtra(PARAMS_IS_FROM_HOME, isFromHome)
            // NEW_TASK lets callers start this screen from a non-Activity context, such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // first creation avoids placing a second copy in the container.
        if (savedInstanceState == null)
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, CourseKitsInfoFragment.newInstance(it))
                    .commitNow()
            }
    }
}
