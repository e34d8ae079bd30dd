/*
 * Shows which part of a combined workout video is playing, as a section label plus the matching
 * course name. Callers store the warm-up, main and cool-down names through the three setters. They
 * then call setPlayPositionStatus whenever playback moves to another part, which copies the stored
 * name into the view.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.databinding.ViewListVideoThumbBinding
import com.ellarix.common.enumtype.CombinedVideoEnum
import com.ellarix.common.network.bean.CourseDetails
import me.jessyan.autosize.AutoSize

class ListVideoThumbView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attributeSet,
    defStyleAttr
),
    View.OnClickListener {

    private var dataBinding: ViewListVideoThumbBinding
    /**
     * The names start empty, so a part whose setter was never called shows a blank course name.
     */
    private var warmUpCourseName:String  = ""
    private var coolDownCourseName:String = ""
    private var mainWorkoutCourseName:String = ""

    init {
        // The context is cast to BaseActivity, so creating this view with any other context throws
        // ClassCastException. The density adjustment runs before inflation so the inflated
        // layout's sizes use it.
        AutoSize.autoConvertDensity(context as BaseActivity, 812f, true)
        dataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_list_video_thumb,
                this,
                true
            )
        initView()
        initViewListener()
    }

    fun setWarmUpCourseDetails( warmupCourseDetails: CourseDetails){
        warmUpCourseName = warmupCourseDetails.name
    }
    fun setCoolDownCourseDetails(coolDownCourseDetails: CourseDetails){
        coolDownCourseName = coolDownCourseDetails.name
    }
    fun setMainWorkoutCourseDetails( mainworkoutCourseDetails: CourseDetails){
        mainWorkoutCourseName = mainworkoutCourseDetails.name
    }

    fun setPlayPositionStatus(combinedVideoEnum: CombinedVideoEnum){
        // Enum values other than these three leave both labels as they were.
        when(combinedVideoEnum){
            CombinedVideoEnum.WARM_UP_COURSE->{
                dataBinding.tvCourseType.text ="Warm Up"
                dataBinding.tvCourseName.text = warmUpCourseName
            }
            CombinedVideoEnum.NORMAL_COURSE ->{
                dataBinding.tvCourseType.text ="Main Workout"
                dataBinding.tvCourseName.text = mainWorkoutCourseName
            }
            CombinedVideoEnum.STRETCHING_COURSE->{
                dataBinding.tvCourseType.text ="Cool Down"
                dataBinding.tvCourseName.text = coolDownCourseName
            }
            else -> {}
        }
    }

    private fun initView() {}
    private fun initViewListener() {}


    override fun onClick(view: View) {
    }
}
