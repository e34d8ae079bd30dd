/*
 * Reports world-tour search, detail, playback and results interactions as named events through
 * MultiPlatformBuriedPointUtils.buriedPointEvent, and keeps no state. Event names come from
 * WorldTourLogEventEnum, or from WorldTourPlayBackEventEnum for the three playback-control taps.
 * Parameter keys come from WorldTourLogEventEnum or CommonLogEventEnum values. Each call builds a
 * fresh list of BuriedPointEventBean key and text-value pairs, with the course id first wherever
 * one is sent. Some calls pass BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR as a third
 * argument and the rest use the two-argument form, so each function's choice decides where its
 * event is delivered.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.BuriedPlatformEnum
import com.ellarix.common.enum_.CommonLogEventEnum
import com.ellarix.common.enum_.WorldTourLogEventEnum
import com.ellarix.common.enum_.WorldTourPlayBackEventEnum
import com.ellarix.common.enumtype.SharingPlatformType
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.common.utils.TimeEnhanceUtils

object WorldTourBuriedPointUtils {

    /**
     * searchWords is already a String, so toString returns the same text. No trimming or length
     * check is done here, so the words go out exactly as passed.
     */
    fun worldTourSearch(searchWords: String) {//search
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorldTourLogEventEnum.WT_SEARCH.value, arrayListOf(
                BuriedPointEventBean(
                    WorldTourLogEventEnum.WORLDTOUR_SEARCH_WORDS.value, searchWords.toString()
                )
            )
        )
    }

    /**
     * filterFields is forwarded unchanged as one string, and the caller decides how several
     * filters are joined into it.
     */
    fun worldTourFilterDone(filterFields: String) {//filter done
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorldTourLogEventEnum.WT_FILTER_DONE.value, arrayListOf(
                BuriedPointEventBean(
                    WorldTourLogEventEnum.WORLDTOUR_FILTER_FIELDS.value, filterFields.toString()
                )
            )
        )
    }

    fun worldTourCourseClick(id: Long) {//课程卡片点击
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorldTourLogEventEnum.WT_COURSE_CLICK.value, arrayListOf(
                BuriedPointEventBean(
                    WorldTourLogEventEnum.WORLD_TOUR_COURSE_ID.value, id.toString()
                )
            )
        )
    }

    /**
     * Only this function passes its time through TimeEnhanceUtils.formaMillisecond before
     * toString. worldTourPlayPageDwellTime sends its number as is under the same SCREENVIEW_TIME
     * key.
     */
    fun worldTourDetailScreenView(courseId: Long, time: Long) {//课程详情页面停留时间
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorldTourLogEventEnum.WT_DETAIL_SCREENVIEW.value, arrayListOf(
                BuriedPointEventBean(
                    WorldTourLogEventEnum.WORLD_TOUR_COURSE_ID.value, courseId.toString()
                ),
                BuriedPointEventBean(
                    CommonLogEventEnum.SCREENVIEW_TIME.value, TimeEnhanceUtils.formaMillisecond(time).toString()
                )
            ), BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }

    fun worldTourCourseDetailShare(id: Long) {//worldtour课程详情页面的share
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorldTourLogEventEnum.WT_DETAIL_SHARE_CLICK.value, arrayListOf(
                BuriedPointEventBean(
                    WorldTourLogEventEnum.WORLD_TOUR_COURSE_ID.value, id.toString()
                )
            )
        )
    }


    fun worldTourCourseDetailInvite(id: Long) {//worldtour课程详情页面的invite
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorldTourLogEventEnum.WT_DETAIL_INVITE_CLICK.value, arrayListOf(
                BuriedPointEventBean(
                    WorldTourLogEventEnum.WORLD_TOUR_COURSE_ID.value, id.toString()
                )
            )
        )
    }

    /**
     * The event sent is WT_DETAIL_INVITE_OTHER_CLICK with the wider platform argument, while
     * worldTourCourseDetailInvite sends WT_DETAIL_INVITE_CLICK through the two-argument form.
     */
    fun worldTourDetailShareOther(id: Long) {//worldtour other share
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorldTourLogEventEnum.WT_DETAIL_INVITE_OTHER_CLICK.value, arrayListOf(
                BuriedPointEventBean(
                    WorldTourLogEventEnum.WORLD_TOUR_COURSE_ID.value, id.toString()
                )
            ), BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }

    /**
     * scheduleDate is sent as the raw Long in decimal with no date formatting, so 123 goes out as
     * "123". Its unit is whatever the caller supplies.
     */
    fun worldTourDetailCalendarConfirmation(id: Long, scheduleDate: Long) {//worldtour详情页面添加日历弹窗确定
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorldTourLogEventEnum.WT_DETAIL_SCHEDULED.value, arrayListOf(
                BuriedPointEventBean(
                    WorldTourLogEventEnum.WORLD_TOUR_COURSE_ID.value, id.toString()
                ),
                BuriedPointEventBean(
                    WorldTourLogEventEnum.COURSES_DETAIL_SCHEDULE_DATE.value,
                    scheduleDate.toString()
                )
            ), BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }

    fun worldTourDetailFavorite(id: Long) {//worldTour详情页面favorite
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorldTourLogEventEnum.WT_DETAIL_FAV_CLICK.value, arrayListOf(
                BuriedPointEventBean(
                    WorldTourLogEventEnum.WORLD_TOUR_COURSE_ID.value, id.toString()
                )
            ), BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }

    fun worldTourDetailStart(id: Long) {//worldTour详情页面start
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorldTourLogEventEnum.WT_DETAIL_START_CLICK.value, arrayListOf(
                BuriedPointEventBean(
                    WorldTourLogEventEnum.WORLD_TOUR_COURSE_ID.value, id.toString()
                )
            ), BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }

    /**
     * This reports WT_DETAIL_SHARE_PAGE_SHARE and stores the menu choice under
     * HOME_DETAIL_INVITE_MENU_DESTINATION. Parameters go in a fixed order, course id first and
     * destination second.
     */
    fun worldTourDetailStartMenu(id: Long, menuDestination: String) {//worldTour详情页面详情页面点击start页面invite menu
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorldTourLogEventEnum.WT_DETAIL_SHARE_PAGE_SHARE.value, arrayListOf(
                BuriedPointEventBean(
                    WorldTourLogEventEnum.WORLD_TOUR_COURSE_ID.value, id.toString()
                ),
                BuriedPointEventBean(
                    WorldTourLogEventEnum.HOME_DETAIL_INVITE_MENU_DESTINATION.value,
                    menuDestination.toString()
                )
            ), BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }

    /**
     * dwellTime goes out as a plain decimal Long, so 5000 becomes "5000", without the
     * formaMillisecond step used in worldTourDetailScreenView.
     */
    fun worldTourPlayPageDwellTime(id: Long, dwellTime: Long) {//worldTour playback停留时间
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorldTourLogEventEnum.WT_PLAYBACK_SCREENVIEW.value, arrayListOf(
                BuriedPointEventBean(
                    WorldTourLogEventEnum.WORLD_TOUR_COURSE_ID.value, id.toString()
                ),
                BuriedPointEventBean(
                    CommonLogEventEnum.SCREENVIEW_TIME.value, dwellTime.toString()
                )
            ), BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }

    /**
     * menuDestination is recorded under the CHALLENGE_PLAYBACK_CAST_OPTION key. This call uses the
     * two-argument form, unlike the dwell-time event above it.
     */
    fun worldTourPlaybackCastOption(id: Long, menuDestination: String) {//worldTour playback页面cast option
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorldTourLogEventEnum.WT_PLAYBACK_CAST_CLICK.value, arrayListOf(
                BuriedPointEventBean(
                    WorldTourLogEventEnum.WORLD_TOUR_COURSE_ID.value, id.toString()
                ),
                BuriedPointEventBean(
                    WorldTourLogEventEnum.CHALLENGE_PLAYBACK_CAST_OPTION.value,
                    menuDestination.toString()
                )
            )
        )
    }

    /**
     * Only the course id is sent, so the event is the same whether the tap plays or pauses.
     */
    fun worldTourPlaybackClick(id: Long) {//wordtour playback页面playpause按钮
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorldTourLogEventEnum.WT_PLAYBACK_PLAYPAUSE_CLICK.value, arrayListOf(
                BuriedPointEventBean(
                    WorldTourLogEventEnum.WORLD_TOUR_COURSE_ID.value, id.toString()
                )
            )
        )
    }

    fun worldTourResultsPageSharing(id: Long) {//worldTour结果页面的sharing按钮
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorldTourLogEventEnum.WT_RESULTS_SHARE_CLICK.value, arrayListOf(
                BuriedPointEventBean(
                    WorldTourLogEventEnum.WORLD_TOUR_COURSE_ID.value, id.toString()
                )
            )
        )
    }

    /**
     * category.name is the enum constant's declared name, so renaming a SharingPlatformType
     * constant changes the reported destination text.
     */
    fun worldTourResultsPageSharingPlatform(id: Long, category: SharingPlatformType) {//worldTour结果页面的sharing platform
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorldTourLogEventEnum.WT_RESULTS_SHARE_PAGE_SHARE.value, arrayListOf(
                BuriedPointEventBean(
                    WorldTourLogEventEnum.WORLD_TOUR_COURSE_ID.value, id.toString()
                ),
                BuriedPointEventBean(
                    WorldTourLogEventEnum.COURSES_RESULTS_SHARE_DESTINATION.value,
                    category.name
                )
            ), BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }


    /**
     * The three playback-control functions send a bare event from WorldTourPlayBackEventEnum with
     * no course id, so these taps cannot be tied to a course from the event alone.
     */
    fun controlsPopupwindowClick() {//播放页面控制弹窗点击
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorldTourPlayBackEventEnum.POPUPWINDOW_CLICK.value
        )
    }

    fun advancedClick() {//播放页面的settings 按钮
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorldTourPlayBackEventEnum.ADVANCED_CLICK.value
        )
    }

    fun controlsClick() {//播放页面解锁按钮
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorldTourPlayBackEventEnum.CONTROL_CLICK.value
        )
    }
}
