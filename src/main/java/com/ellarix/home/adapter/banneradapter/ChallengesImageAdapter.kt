/*
 * Feeds a banner carousel with challenge courses. Each page inflates an image layout and shows the
 * course's expanded thumbnail, or a default drawable when there is none. A debounced tap logs an
 * analytics event and then opens that course's details; the constructor's context is used for the
 * analytics call.
 */
package com.ellarix.home.adapter.banneradapter

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.ClickUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.enum_.HomeLogEventEnum
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.home.R
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

/*** ************************************************************************
 * @Description: 挑战赛图片
 *
 */
class ChallengesImageAdapter(var context: Context,mDatas: List<CourseDetails>) : BannerAdapter<CourseDetails, BannerImageHolder>(mDatas) {

    /**
     * Each page gets its own holder built from home_challenges_banner_image, and onBindView then
     * fills the holder's imageView.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        return BannerImageHolder(
            BannerUtils.getView(
                parent,
                R.layout.home_challenges_banner_image
            )
        );
    }


    override fun onBindView(holder: BannerImageHolder?, data: CourseDetails, position: Int, size: Int) {
        holder?.let {

            // The safe-call chain gives null when thumb or expandPic is missing, and null takes
            // the default-image branch just as an empty URL does.
            val thumbUrl = data.thumb?.expandPic
            if (!thumbUrl.isNullOrEmpty()) {
                it.imageView.loadBannerByGlide(thumbUrl)
            } else {
                it.imageView.setImageResource(com.ellarix.common.R.drawable.common_img_default)
            }

            // Debouncing drops rapid repeat taps, so one tap logs one event (with an empty Bundle)
            // and opens one details page.
            ClickUtils.applySingleDebouncing(it.imageView) {
                FirebaseAnalytics.getInstance(context).logEvent(HomeLogEventEnum.CHALLENGE_CLICK.value, Bundle())
                CourseListJumpUtils.goCourseDetails(data)

            }
        }
    }

}
