/*
 * Turns course-related user actions into named analytics events and hands each one to
 * MultiPlatformBuriedPointUtils.buriedPointEvent. Every method builds a new mutable list of
 * BuriedPointEventBean key/value pairs, usually the course id plus at most one extra field, and
 * turns numeric inputs into their decimal strings. The object holds no state, so the methods are
 * independent and callers may use them in any order. Three methods pass the platform target
 * FIREBASE_AND_AIRSHIP_AND_SINGULAR explicitly and the rest leave that argument out. One method
 * reads the stored user record first so it can attach the user id.
 */
package com.ellarix.common.utils.buriedpointutils

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.BuriedPlatformEnum
import com.ellarix.common.enum_.CommonLogEventEnum
import com.ellarix.common.enum_.CourseDetailLogEventEnum
import com.ellarix.common.enum_.CourseIdLogEventEnum
import com.ellarix.common.enum_.CourseSportsLogEventEnum
import com.ellarix.common.enumtype.SharingPlatformType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.common.utils.SpUtils

/**
 * Stateless singleton; to add an event, pick its event id enum entry and its parameter key
 * entries, and add an explicit platform target if the event needs one.
 */
object CourseDetailBuriedPointUtils {


    /**分享点击*/
    fun courseDetailShareClick( courseId: Long) {
        // The list is filled in place with apply and passed straight in, so the event carries
        // exactly one pair: the course id under COURSE_ID, where courseId 1024 is sent as the
        // string "1024".
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_DETAIL_SHARE_CLICK.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    // Each BuriedPointEventBean takes the enum entry's value as its key, so
                    // renaming that value renames the parameter in every event that uses it.
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID.value,
                            value = courseId.toString()
                        )
                    )
                }
        )
    }

    /** 为课程添加热身操成功*/
    fun courseAddWarmUpSuccess( courseId: Long,  warmUpCourseId: Long) {
        // Unlike most methods here, the host course id goes under COURSE_ID_DETAIL and not
        // COURSE_ID, so this event's course id has a different parameter name than the click
        // events.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_DETAIL_ADDWU.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID_DETAIL.value,
                            value = courseId.toString()
                        )
                    )
                    // The second pair records the warm-up course that was added, turned into a
                    // string in the same way, so the event always carries the host id first and
                    // the added id second.
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID_WARMUP_COURSEID.value,
                            value = warmUpCourseId.toString()
                        )
                    )
                }
        )
    }


    /** 为课程添加放松课程成功*/
    fun courseAddCoolDownSuccess( courseId: Long,  coolDownCourseId: Long) {
        // Mirrors courseAddWarmUpSuccess, with its own event id and the
        // COURSE_ID_COOLDOWN_COURSEID key for the added course, and the same COURSE_ID_DETAIL key
        // for the host course.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_DETAIL_ADDCD.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID_DETAIL.value,
                            value = courseId.toString()
                        )
                    )
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID_COOLDOWN_COURSEID.value,
                            value = coolDownCourseId.toString()
                        )
                    )
                }
        )
    }


    /** 邀请点击*/
    fun courseDetailInviteClick( courseId: Long) {
        // Single-pair event whose body matches the share, favourite and start clicks; only the
        // event id tells these events apart.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_DETAIL_INVITE_CLICK.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID.value,
                            value = courseId.toString()
                        )
                    )
                }
        )
    }

    /** 邀请-完成*/
    fun courseDetailInviteDone( courseId: Long,  type: String) {
        // The type string passes through unchanged as the destination value, with no check or
        // mapping, so whatever text the caller supplies is what gets logged.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_DETAIL_INVITE_DONE.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID.value,
                            value = courseId.toString()
                        )
                    )
                    // This destination key comes from CommonLogEventEnum's
                    // HOME_DETAIL_INVITE_MENU_DESTINATION and not from CourseDetailLogEventEnum,
                    // unlike the share-done destination further down.
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.HOME_DETAIL_INVITE_MENU_DESTINATION.value,
                            value = type
                        )
                    )
                }
        )
    }


    /** 邀请-其他*/
    fun courseDetailInviteOtherClick( courseId: Long) {
        // Same body as courseDetailInviteClick; only the event id differs, so the two can be
        // swapped by mistake without any compile error.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_DETAIL_INVITE_OTHER_CLICK.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID.value,
                            value = courseId.toString()
                        )
                    )
                }
        )
    }

    /** 收藏点击*/
    fun courseDetailFavClick( courseId: Long) {
        // Logs only the course id, so nothing here records whether the favourite was being added
        // or removed.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_DETAIL_FAV_CLICK.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID.value,
                            value = courseId.toString()
                        )
                    )
                }
        )
    }


    /** 开始点击*/
    fun courseDetailStartClick( courseId: Long) {
        // Single course id pair under COURSE_ID, built the same way as the other click events.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_DETAIL_START_CLICK.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID.value,
                            value = courseId.toString()
                        )
                    )
                }
        )
    }

    /** 分享-完成*/
    fun courseDetailSharePageDown( courseId: Long,  type: String) {
        // Pairs the course id with the caller's destination string; this destination key comes
        // from CourseDetailLogEventEnum, not from the common enum that the invite-done event uses.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_DETAIL_SHARE_PAGE_DONE.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID.value,
                            value = courseId.toString()
                        )
                    )
                    add(
                        BuriedPointEventBean(
                            key = CourseDetailLogEventEnum.COURSE_DETAIL_SHARE_DESTINATION.value,
                            value = type
                        )
                    )
                }
        )
    }


    /** 屏幕浏览时间*/
    fun courseDetailScreenview( courseId: Long,  duration: Long) {
        // duration is sent as its decimal string under SCREENVIEW_TIME, the same key
        // coursesPlaybackScreenview uses; no unit conversion happens here, so the unit is whatever
        // the caller measured in.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_DETAIL_SCREENVIEW.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID.value,
                            value = courseId.toString()
                        )
                    )
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.SCREENVIEW_TIME.value,
                            value = duration.toString()
                        )
                    )
                }
        )
    }


    /** 调度*/
    fun courseDetailSchedule( courseId: Long,  scheduleTime: Long) {
        // scheduleTime is stringified as a raw Long under COURSE_DETAIL_SCHEDULE_DATE with no date
        // formatting, so 86400 is logged as "86400".
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_DETAIL_SCHEDULE.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID.value,
                            value = courseId.toString()
                        )
                    )
                    add(
                        BuriedPointEventBean(
                            key = CourseDetailLogEventEnum.COURSE_DETAIL_SCHEDULE_DATE.value,
                            value = scheduleTime.toString()
                        )
                    )
                }
        )
    }



    /**课程介绍-点击开始*/
    fun coursesIntroStartClick( courseId: Long,  scheduleTime: Long) {
        // The parameter is named scheduleTime but is logged under INTRO_CLICK_TIME, again as the
        // plain decimal string of the Long.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_INTRO_START_CLICK.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID.value,
                            value = courseId.toString()
                        )
                    )
                    add(
                        BuriedPointEventBean(
                            key = CourseDetailLogEventEnum.INTRO_CLICK_TIME.value,
                            value = scheduleTime.toString()
                        )
                    )
                }
        )
    }



    /**课程播放屏幕浏览时间*/
    fun coursesPlaybackScreenview( courseId: Long,  scheduleTime: Long) {
        // One of three methods that pass FIREBASE_AND_AIRSHIP_AND_SINGULAR as the third argument;
        // methods that leave it out send to whatever target buriedPointEvent picks on its own.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_PLAYBACK_SCREENVIEW.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID.value,
                            value = courseId.toString()
                        )
                    )
                    // Reuses the SCREENVIEW_TIME key from courseDetailScreenview, so both
                    // screen-time events carry their duration under the same parameter name.
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.SCREENVIEW_TIME.value,
                            value = scheduleTime.toString()
                        )
                    )
                }, BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }


    /**课程播放-字幕*/
    fun coursesPlaybackSubtitle( courseId: Long) {
        // Only the course id is sent; the subtitle choice itself is not part of the event.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_PLAYBACK_SUBTITLE.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID.value,
                            value = courseId.toString()
                        )
                    )
                }
        )
    }



    /**课程播放-设置中每个选项的完成*/
    fun coursesPlaybackSettingsDone( courseId: Long,  param: String) {
        // param is already a String, so toString returns it unchanged; the value goes under
        // COURSES_PLAYBACK_SETTINGS_PARAM after the course id.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_PLAYBACK_SETTINGS_DONE.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID.value,
                            value = courseId.toString()
                        )
                    )
                    add(
                        BuriedPointEventBean(
                            key = CourseDetailLogEventEnum.COURSES_PLAYBACK_SETTINGS_PARAM.value,
                            value = param.toString()
                        )
                    )
                }
        )
    }



    /**课程播放-控制中每种选项的完成*/
    fun coursesPlaybackControlsDone( courseId: Long,  param: String) {
        // Same shape as coursesPlaybackSettingsDone, but with the controls event id and the
        // COURSES_PLAYBACK_CONTROL_PARAM key.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_PLAYBACK_CONTROLS_DONE.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID.value,
                            value = courseId.toString()
                        )
                    )
                    add(
                        BuriedPointEventBean(
                            key = CourseDetailLogEventEnum.COURSES_PLAYBACK_CONTROL_PARAM.value,
                            value = param.toString()
                        )
                    )
                }
        )
    }



    /**课程播放-点击投射选项*/
    fun coursesPlaybackCastClick( courseId: Long,  param: String) {
        // The cast option string goes under COURSE_PLAYBACK_CAST_OPTION; as in the other playback
        // events, the course id is always the first pair.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_PLAYBACK_CAST_CLICK.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID.value,
                            value = courseId.toString()
                        )
                    )
                    add(
                        BuriedPointEventBean(
                            key = CourseDetailLogEventEnum.COURSE_PLAYBACK_CAST_OPTION.value,
                            value = param.toString()
                        )
                    )
                }
        )
    }

    /**播放暂停*/
    fun coursesPlaybackPlaypauseClick( courseId: Long) {
        // Only the course id is logged, so a play tap and a pause tap produce identical events.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_PLAYBACK_PLAYPAUSE_CLICK.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID.value,
                            value = courseId.toString()
                        )
                    )
                }
        )
    }


    /**课程结果分享点击*/
    fun coursesResultsShareClick( courseId: Long) {
        // Single course id pair; the chosen destination is logged separately by
        // coursesResultsShareDone.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_RESULTS_SHARE_CLICK.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID.value,
                            value = courseId.toString()
                        )
                    )
                }
        )
    }

    /**课程结果分享完成*/
    fun coursesResultsShareDone( courseId: Long,  category: SharingPlatformType) {
        // Sent to the explicit FIREBASE_AND_AIRSHIP_AND_SINGULAR target, like the playback
        // screen-time and post-id events.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_RESULTS_SHARE_DONE.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID.value,
                            value = courseId.toString()
                        )
                    )
                    // category.name is the enum constant's declared name, so renaming a
                    // SharingPlatformType constant changes the logged destination value, even if
                    // no caller changes.
                    add(
                        BuriedPointEventBean(
                            key = CourseDetailLogEventEnum.COURSES_RESULTS_SHARE_DESTINATION.value,
                            value = category.name
                        )
                    )
                }, BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }

    /**课程结果分享页面，分享完帖子id*/
    fun coursesResultsSharePageSfshare( courseId: Long,  postId: Long) {
        // The third method with the explicit platform target; it adds the post id as a decimal
        // string after the course id.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_RESULTS_SHARE_PAGE_SFSHARE.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID.value,
                            value = courseId.toString()
                        )
                    )
                    // The post id key comes from CourseDetailLogEventEnum's CAPTURE_SOCIAL_POSTID,
                    // and its value is stringified like every other Long here.
                    add(
                        BuriedPointEventBean(
                            key = CourseDetailLogEventEnum.CAPTURE_SOCIAL_POSTID.value,
                            value = postId.toString()
                        )
                    )
                }, BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }

    /** DailyTen-立即开始点击*/
    fun coursesDailytenStartnowClick( courseId: Long) {
        // Single course id pair under COURSE_ID, with its own event id.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_DAILYTEN_STARTNOW_CLICK.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = CommonLogEventEnum.COURSE_ID.value,
                            value = courseId.toString()
                        )
                    )
                }
        )
    }


    /**视频列表-点击课程id*/
    fun courseIdClick( courseId: Long) {
        // The event id comes from CourseIdLogEventEnum, and the key is the literal "courseId"
        // instead of an enum entry, so editing the enums never changes this key.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseIdLogEventEnum.COURSE_ID_CLICK.value, mutableListOf<BuriedPointEventBean>()
                .apply {
                    add(
                        BuriedPointEventBean(
                            key = "courseId",
                            value = courseId.toString()
                        )
                    )
                }
        )
    }



    /**视频播放-收藏*/
    fun courseVideoBookMarkClick( courseId: Long) {
        // The stored user JSON is parsed first; if parsing yields null, the method returns before
        // anything is sent, so this event is never logged without a user. The parse is outside the
        // try below.
        val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java) ?: return
        // Any exception thrown while building the list or sending the event is caught and dropped,
        // so the caller carries on even when logging fails.
        try{
            MultiPlatformBuriedPointUtils.buriedPointEvent(
                eventId = CourseSportsLogEventEnum.COURSES_BOOKMARK_CLICK.value, mutableListOf<BuriedPointEventBean>()
                    .apply {
                        // The course id uses the COURSE_ID_LOWER entry, not the COURSE_ID key that
                        // most other events here use.
                        add(
                            BuriedPointEventBean(
                                key = CommonLogEventEnum.COURSE_ID_LOWER.value,
                                value = courseId.toString()
                            )
                        )
                        // The parsed user's uid is stringified under USER_ID_LOWER, which makes
                        // this the only event in the object that carries a user id.
                        add(
                            BuriedPointEventBean(
                                key = CommonLogEventEnum.USER_ID_LOWER.value,
                                value = userBean.uid.toString()
                            )
                        )
                    }
            )
        }catch (_:Exception){

        }

    }

    /**视频列表-搜索按钮*/
    fun coursesSearchClick() {
        // An empty list is passed, so the event carries its id and no parameters; the two
        // search-result events below work the same way.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_SEARCH_CLICK.value, mutableListOf<BuriedPointEventBean>()
        )
    }

    /**视频列表-搜索结果*/
    fun searchResultlistView() {
        // No parameters are attached, so neither the query nor the result count is part of this
        // event.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_RESULTLIST_VIEW.value, mutableListOf<BuriedPointEventBean>()
        )
    }

    /**视频列表-筛选点击*/
    fun searchResultlistFilterClick() {
        // Also sent with an empty list, so the filter the user picked is not recorded.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailLogEventEnum.COURSES_RESULTLIST_FILTER_CLICK.value, mutableListOf<BuriedPointEventBean>()
        )
    }
}
