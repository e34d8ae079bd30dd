/*
 * Hosts the warm-up course picker: onCreate puts CourseWarmUpFragment into the base layout's
 * container and passes along the launching intent's extras, and the companion starts the screen
 * for a result. The fragment finishes this activity with result code courseAddResult and the
 * chosen course in the returned intent.
 */
package com.ellarix.course.ui.warmupandcooldown

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.utils.AirshipUtils

class  CourseWarmUpActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        AirshipUtils.trackScreen(TrackScreenEnum.ReadySportPage)
        // A recreated activity already has its fragment restored by the fragment manager, so the
        // fragment is added only on first creation.
        if (savedInstanceState == null) {
            // Without extras no fragment is added and the screen stays empty.
            if(intent.extras!=null){
                supportFragmentManager.beginTransaction()
                    .replace(com.ellarix.course.R.id.container, CourseWarmUpFragment.newInstance(intent.extras!!))
                    .commitNow()
            }

        }
    }

    companion object{
        /**
         * The context must be an Activity because the screen is started with
         * startActivityForResult using request code 999; the caller reads the pick in
         * onActivityResult.
         */
        fun startCourseList(context: Context,titleName:String,tagIds:ArrayList<Int>,combiPlayTags:Int) {
            val intent = Intent()
            intent.setClass(context, CourseWarmUpActivity::class.java)
            intent.putExtra("title",titleName)
            intent.putExtra("tagIds",tagIds)
            intent.putExtra("combiPlayTags",combiPlayTags)
            (context as Activity).startActivityForResult(intent,999)
        }
        var warmUpRequest=3001
        var coolDownRequest=3002
        /**
         * Used by CourseWarmUpFragment as the result code when a course is picked.
         */
        var courseAddResult=2001


    }

}
