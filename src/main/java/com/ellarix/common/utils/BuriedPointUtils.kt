/*
 * Turns user actions on sport result, share, workout start and course filter screens into Firebase
 * Analytics events. Each public method takes the enum for where the action happened and picks an
 * event with a when. Indoor, outdoor and course-training cases are logged directly through
 * logEvent with no parameters. Course-detail, reservation-detail and post cases are handed to
 * CourseDetailBuriedPointUtils, UpcomingDetailBuriedPointUtils or SocialBuriedPointUtils, along
 * with a channel value from CommonLogEventEnum. Enum values without a branch log nothing, and the
 * only shared state is one FirebaseAnalytics instance created when the object is first used.
 */
package com.ellarix.common.utils

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.ellarix.common.application.BaseApplication
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.enum_.CommonLogEventEnum
import com.ellarix.common.enum_.CourseSportsLogEventEnum
import com.ellarix.common.enum_.IndoorLogEventEnum
import com.ellarix.common.enum_.OutdoorLogEventEnum
import com.ellarix.common.enumtype.FilterTypeEnum
import com.ellarix.common.enumtype.ShareType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.utils.buriedpointutils.CourseDetailBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.SocialBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.UpcomingDetailBuriedPointUtils

object BuriedPointUtils {

    /**
     * Initialised once, on the first access to the object, using BaseApplication.instance as the
     * context, so that instance is read at that moment and not on later calls.
     */
    private var firebaseAnalytics: FirebaseAnalytics =
        FirebaseAnalytics.getInstance(BaseApplication.instance)

    /**
     * Sends an empty Bundle, so every event logged through here carries only its name and no
     * custom parameters.
     */
    private fun logEvent(eventId: String) {
        val bundle = Bundle()
        firebaseAnalytics.logEvent(eventId, bundle)
    }

    // 运动结果页
    fun resultsPageShareButton(type: ShareType) {
        // Only Indoor, Outdoor and Course produce an event; every other ShareType falls into the
        // empty else branch and is silently ignored.
        when (type) {
            ShareType.Indoor -> {
                // 室内数据页分享按钮
                logEvent(IndoorLogEventEnum.INDOOR_DETA_SHARE_CLICK.value)
            }
            ShareType.Outdoor -> {
                // 室外数据页分享按钮
                logEvent(OutdoorLogEventEnum.OUTDOOR_DETA_SHARE_CLICK.value)
            }
            ShareType.Course -> {
                // 课程训练结果页右上角分享按钮点击
                logEvent(CourseSportsLogEventEnum.COURSE_DATA_SHARE.value)
            }
            else -> {}
        }
    }

    // 分享到会员社区
    fun shareToCommunity(type: ShareType) {
        // Only indoor and outdoor results have a community share event; Course, CourseDetails,
        // ReservationCourseDetails and Post log nothing here.
        when (type) {
            ShareType.Indoor -> {
                // 分享到会员社区
                logEvent(IndoorLogEventEnum.INDOOR_SHARE_SUNNY.value)
            }
            ShareType.Outdoor -> {
                // 分享到会员社区
                logEvent(OutdoorLogEventEnum.OUTDOOR_SHARE_SUNNY.value)
            }
            else -> {}
        }
    }

    // 分享到FaceBook
    fun shareToFacebook(type: ShareType, shareBean: ShareDataBean) {
        // The share-channel methods follow one pattern: Indoor, Outdoor and Course log their own
        // fixed event id, while the three detail types pass the channel value (FB here, TWITTER,
        // IG or OTHER in the sibling methods) to a per-screen helper.
        when (type) {
            ShareType.Indoor -> {
                // 分享到FaceBook
                logEvent(IndoorLogEventEnum.INDOOR_SHARE_FACEBOOK.value)
            }
            ShareType.Outdoor -> {
                // 分享到FaceBook
                logEvent(OutdoorLogEventEnum.OUTDOOR_SHARE_FACEBOOK.value)
            }
            ShareType.Course -> {
                // 课程训练结果页分享到 fb 按钮点击
                logEvent(CourseSportsLogEventEnum.COURSE_SHARE_FB.value)
            }
            // The id comes from the optional courseDetails on the bean; the ?. chain gives null if
            // either courseDetails or its id is missing.
            ShareType.CourseDetails -> {
                // 课程详情分享页分享到FB
                val courseId = shareBean.courseDetails?.id
                // With a null id nothing is logged at all, so a course detail share without loaded
                // details leaves no trace.
                if (courseId != null) {
                    CourseDetailBuriedPointUtils.courseDetailSharePageDown(
                        courseId, CommonLogEventEnum.FB.value
                    )
                }
            }
            // No id is passed for this type, so shareBean is not read here and the event depends
            // only on the channel value.
            ShareType.ReservationCourseDetails -> {
                // 预约课程详情分享到FB
                UpcomingDetailBuriedPointUtils.upcomingDetailShare(CommonLogEventEnum.FB.value)
            }
            ShareType.Post -> {
                // 动态详情分享到FB
                val postId = shareBean.postDetails?.postId
                // Same null rule as the course case: a missing postDetails or postId skips the
                // event.
                if (postId != null) {
                    SocialBuriedPointUtils.socialPostDetailShareDown(
                        postId, CommonLogEventEnum.FB.value
                    )
                }
            }
            else -> {}
        }
    }

    // 分享到推特
    fun shareToTwitter(type: ShareType, shareBean: ShareDataBean) {
        // Same branches and null checks as shareToFacebook, with TWITTER as the channel value and
        // the course result's own twitter event.
        when (type) {
            ShareType.Indoor -> {
                // 分享到推特
                logEvent(IndoorLogEventEnum.INDOOR_SHARE_TWITTER.value)
            }
            ShareType.Outdoor -> {
                // 分享到推特
                logEvent(OutdoorLogEventEnum.OUTDOOR_SHARE_TWITTER.value)
            }
            ShareType.Course -> {
                // 课程训练结果页分享到 tw 按钮点击
                logEvent(CourseSportsLogEventEnum.COURSE_SHARE_TW.value)
            }
            ShareType.CourseDetails -> {
                // 课程详情分享页分享到twitter
                val courseId = shareBean.courseDetails?.id
                if (courseId != null) {
                    CourseDetailBuriedPointUtils.courseDetailSharePageDown(
                        courseId, CommonLogEventEnum.TWITTER.value
                    )
                }
            }
            ShareType.ReservationCourseDetails -> {
                // 预约课程详情分享页分享到twitter
                UpcomingDetailBuriedPointUtils.upcomingDetailShare(CommonLogEventEnum.TWITTER.value)
            }
            ShareType.Post -> {
                // 动态详情分享到twitter
                val postId = shareBean.postDetails?.postId
                if (postId != null) {
                    SocialBuriedPointUtils.socialPostDetailShareDown(
                        postId, CommonLogEventEnum.TWITTER.value
                    )
                }
            }
            else -> {}
        }
    }

    // 分享到Ins
    fun shareToIns(type: ShareType, shareBean: ShareDataBean) {
        // Same routing as shareToFacebook, with CommonLogEventEnum.IG as the channel value for the
        // detail and post cases.
        when (type) {
            ShareType.Indoor -> {
                // 分享到INS
                logEvent(IndoorLogEventEnum.INDOOR_SHARE_INS.value)
            }
            ShareType.Outdoor -> {
                // 分享到INS
                logEvent(OutdoorLogEventEnum.OUTDOOR_SHARE_INS.value)
            }
            ShareType.Course -> {
                // 课程训练结果页分享到 ins 按钮点击
                logEvent(CourseSportsLogEventEnum.COURSE_SHARE_INS.value)
            }
            ShareType.CourseDetails -> {
                // 课程详情分享页分享到INS
                val courseId = shareBean.courseDetails?.id
                if (courseId != null) {
                    CourseDetailBuriedPointUtils.courseDetailSharePageDown(
                        courseId, CommonLogEventEnum.IG.value
                    )
                }
            }
            ShareType.ReservationCourseDetails -> {
                // 预约课程详情分享页分享到INS
                UpcomingDetailBuriedPointUtils.upcomingDetailShare(CommonLogEventEnum.IG.value)
            }
            ShareType.Post -> {
                // 动态详情分享到INS
                val postId = shareBean.postDetails?.postId
                if (postId != null) {
                    SocialBuriedPointUtils.socialPostDetailShareDown(
                        postId, CommonLogEventEnum.IG.value
                    )
                }
            }
            else -> {}
        }
    }

    // 分享到更多
    fun shareToMore(type: ShareType, shareBean: ShareDataBean) {
        // There is no Course branch here, so sharing a course training result through this channel
        // logs nothing; Indoor and Outdoor use their FEED events.
        when (type) {
            ShareType.Indoor -> {
                // 分享到feed
                logEvent(IndoorLogEventEnum.INDOOR_SHARE_FEED.value)
            }
            ShareType.Outdoor -> {
                // 分享到feed
                logEvent(OutdoorLogEventEnum.OUTDOOR_SHARE_FEED.value)
            }
            ShareType.CourseDetails -> {
                // 课程详情分享页分享到其它
                val courseId = shareBean.courseDetails?.id
                // A null course id skips the event, as in the other channel methods.
                if (courseId != null) {
                    CourseDetailBuriedPointUtils.courseDetailSharePageDown(
                        courseId, CommonLogEventEnum.OTHER.value
                    )
                }
            }
            ShareType.ReservationCourseDetails -> {
                // 预约课程详情分享页分享到其它
                UpcomingDetailBuriedPointUtils.upcomingDetailShare(CommonLogEventEnum.OTHER.value)
            }
            ShareType.Post -> {
                // 动态详情分享到其它
                val postId = shareBean.postDetails?.postId
                if (postId != null) {
                    SocialBuriedPointUtils.socialPostDetailShareDown(
                        postId, CommonLogEventEnum.OTHER.value
                    )
                }
            }
            else -> {}
        }
    }

    // 开始运动
    fun startSports(targetType: TargetType) {
        // Distance, Time, Calories and FreeMovement all log the same indoor event, so the chosen
        // target cannot be told apart from it; VideoCourse logs the course warm-up start, and any
        // other target logs nothing.
        when (targetType) {
            // 代表室内
            TargetType.Distance,
            TargetType.Time,
            TargetType.Calories,
            TargetType.FreeMovement -> {
                // 室内开始运动
                logEvent(IndoorLogEventEnum.INDOOR_WARMUP_TIME.value)
            }
            TargetType.VideoCourse -> {
                // 课程训练 开始训练
                logEvent(CourseSportsLogEventEnum.COURSE_WARM_UP_START.value)
            }
            else -> {}
        }
    }

    // 课程体位筛选
    fun courseScreening(filtertypeenum: FilterTypeEnum) {
        // Each of the five filter categories maps to its own FLITER event; any other
        // FilterTypeEnum value logs nothing.
        when (filtertypeenum) {
            FilterTypeEnum.Equipment -> {
                // 器械
                logEvent(CourseSportsLogEventEnum.COURSE_EQUIPMENT_FLITER.value)
            }
            FilterTypeEnum.Challenges -> {
                // 使用挑战
                logEvent(CourseSportsLogEventEnum.COURSE_CHALLENGE_FLITER.value)
            }
            FilterTypeEnum.TargetArea -> {
                // 靶向区域
                logEvent(CourseSportsLogEventEnum.COURSE_AREA_FLITER.value)
            }
            FilterTypeEnum.Intensity -> {
                // 强度
                logEvent(CourseSportsLogEventEnum.COURSE_INTENSITY_FLITER.value)
            }
            FilterTypeEnum.AudioCourses -> {
                // 音频课程
                logEvent(CourseSportsLogEventEnum.COURSE_AUDIO_FLITER.value)
            }
            else -> {}
        }
    }


    // 返回课程体位筛选
    fun courseScreeningBack(filtertypeenum: FilterTypeEnum) {
        // Mirrors courseScreening category by category, using the RETURN events instead of the
        // FLITER ones.
        when (filtertypeenum) {
            FilterTypeEnum.Equipment -> {
                // 器械
                logEvent(CourseSportsLogEventEnum.COURSE_EQUIPMENT_RETURN.value)
            }
            FilterTypeEnum.Challenges -> {
                // 使用挑战
                logEvent(CourseSportsLogEventEnum.COURSE_CHALLENGE_RETURN.value)
            }
            FilterTypeEnum.TargetArea -> {
                // 靶向区域
                logEvent(CourseSportsLogEventEnum.COURSE_AREA_RETURN.value)
            }
            FilterTypeEnum.Intensity -> {
                // 强度
                logEvent(CourseSportsLogEventEnum.COURSE_INTENSITY_RETURN.value)
            }
            FilterTypeEnum.AudioCourses -> {
                // 音频课程
                logEvent(CourseSportsLogEventEnum.COURSE_AUDIO_RETURN.value)
            }
            else -> {}
        }
    }

    /**
     * 异常埋点
     */
    fun appExceptionBuriedPoint(
        location: String,
        exception: String
    ) {
        // Unlike logEvent, this sends two string parameters under the fixed name app_exception;
        // for example, ("login", "timeout") logs app_exception with exception_location=login and
        // exception_information=timeout.
        val bundle = Bundle()
        bundle.putString("exception_location", location)
        bundle.putString("exception_information", exception)
        firebaseAnalytics.logEvent("app_exception",bundle)
    }
}
