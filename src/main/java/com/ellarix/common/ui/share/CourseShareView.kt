/*
 * Share card for a course result, filled from two sources: setData binds a ShareDataBean, and
 * updateCourseInformation binds CourseDetails and loads the background. Real-scene courses get an
 * enlarged single image centred; others show the list pictures stretched to fit. The content
 * property gives callers the inner ConstraintLayout.
 */
package com.ellarix.common.ui.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ellarix.common.R
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.binding.loadEnlargeByGlide
import com.ellarix.common.databinding.ViewCourseShareBinding
import com.ellarix.common.network.bean.CourseDetails

class CourseShareView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    /**
     * Attached to this view at inflation, so the layout is present as soon as the constructor
     * returns.
     */
    var dataBinding: ViewCourseShareBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_course_share, this, true
    )


    fun setData(resultBean: ShareDataBean) {
        LogUtils.v("在哪里  --> 课程结果分享view --> $resultBean  ")
        dataBinding.viewModel = resultBean
        // Pushes the bean into the views right away rather than on the next frame.
        dataBinding.executePendingBindings()
    }


    fun updateCourseInformation(data: CourseDetails) {
        LogUtils.v("在哪里  --> 课程结果分享view --> $data  ")

        dataBinding.courseDetails = data
        dataBinding.executePendingBindings()

        if (data.isRealScene) {

            dataBinding.bg.scaleType = ImageView.ScaleType.CENTER

            // Target width is the screen width in dp, for example 1080 px at density 3 becomes
            // 360, with the height fixed at 250.
            dataBinding.bg.loadEnlargeByGlide(
                    data.thumb.large,
                    ConvertUtils.px2dp(ScreenUtils.getAppScreenWidth() * 1.0f).toFloat(),
                    250f
            )
        } else {

            dataBinding.bg.scaleType = ImageView.ScaleType.FIT_XY

            // If listPic is null the background image is not loaded.
            data.thumb.listPic?.let { dataBinding.bg.loadBannerByGlide(it) }
        }
    }


    /**
     * Read from the binding on each access, so it always returns the inflated layout's content
     * view.
     */
    val content: ConstraintLayout
        get() = dataBinding.content

}
