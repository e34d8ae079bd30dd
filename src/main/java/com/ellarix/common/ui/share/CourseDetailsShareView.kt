/*
 * Share card for a course that inflates its own layout and fills it from a CourseDetails in
 * updateCourseInformation. Real-scene courses get an enlarged single image centred in the
 * background; other courses show the list pictures stretched to fit.
 */
package com.ellarix.common.ui.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ellarix.common.R
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.binding.loadEnlargeByGlide
import com.ellarix.common.databinding.ViewCourseDetailsShareBinding
import com.ellarix.common.network.bean.CourseDetails

class CourseDetailsShareView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    /**
     * Passing this with attach set to true puts the inflated layout inside this view at
     * construction.
     */
    var dataBinding: ViewCourseDetailsShareBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_course_details_share, this, true
    )


    fun updateCourseInformation(data: CourseDetails) {
        LogUtils.v("在哪里  --> 课程结果分享view --> $data  ")

        dataBinding.courseDetails = data
        // Applies the bound values now instead of waiting for the next frame.
        dataBinding.executePendingBindings()

        if (data.isRealScene) {

            dataBinding.bg.scaleType = ImageView.ScaleType.CENTER

            // The width is the screen width converted to dp, for example 1080 px at density 3
            // gives 360, with a fixed height of 250.
            dataBinding.bg.loadEnlargeByGlide(
                    data.thumb.large,
                    ConvertUtils.px2dp(ScreenUtils.getAppScreenWidth() * 1.0f).toFloat(),
                    250f
            )
        } else {

            dataBinding.bg.scaleType = ImageView.ScaleType.FIT_XY

            // Without listPic the background is left unloaded.
            data.thumb.listPic?.let { dataBinding.bg.loadBannerByGlide(it) }
        }
    }

}
