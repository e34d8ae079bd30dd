/*
 * Reports live-stream calendar and social live clicks as analytics events. Each method sends one
 * event to MultiPlatformBuriedPointUtils.buriedPointEvent carrying a single BuriedPointEventBean
 * pair: the LIVE_ID key with the live id as decimal text. The object keeps no state, attaches no
 * user id and passes no target platform, so every event goes through the two-argument call. The
 * methods differ only in their LiveEnum event name.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.LiveEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

/**
 * DESC：指导性垂直类应用事件埋点提取
 */

object LiveBuriedPointUtils {
    /*1、从列表中点击或者主页列表的直播，点击日期的卡片。每次上报
     每次上报
    * */


    fun calendarUpcomingLiveDetailCountClick(liveId: Long) {
        // liveId 305 is sent as "305", and it is the only pair in the event.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            LiveEnum.CALENDAR_UPCOMING_LIVE_DETAIL_COUNT_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        LiveEnum.LIVE_ID.value,
                        liveId.toString()
                    )
                )
            }
        )
    }


    /*
    2. 直播详情页中点击分享，每次上报
    * */

    fun calendarUpcomingLiveDetailShareClick(liveId: Long) {
        // Only the tap is recorded. No share destination is attached, unlike the results share
        // event in IndoorBuriedPointUtils.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            LiveEnum.CALENDAR_UPCOMING_LIVE_DETAIL_SHARE_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        LiveEnum.LIVE_ID.value,
                        liveId.toString()
                    )
                )
            }
        )

    }


    /*
   3. 直播详情页中点击回放，每次上报
   * */

    fun calendarUpcomingLiveDetailPlaybackClick(liveId: Long) {
        // This sends the same single LIVE_ID pair; only the playback event name separates it from
        // the other detail-page clicks.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            LiveEnum.CALENDAR_UPCOMING_LIVE_DETAIL_PLAYBACK_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        LiveEnum.LIVE_ID.value,
                        liveId.toString()
                    )
                )
            }
        )

    }


    /*
    4. 进入直播页点击直播课程
* */

    fun calendarScheduleCourseClick(liveId: Long) {
        // The live id is sent unchanged as text under the schedule course event name.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            LiveEnum.CALENDAR_SCHEDULE_COURSE_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        LiveEnum.LIVE_ID.value,
                        liveId.toString()
                    )
                )
            }
        )

    }


    /*
5. 在即将开始的直播中点击一场直播
* */

    fun calendarUpcomingLiveClick(liveId: Long) {
        // This differs from the count click below only by event name; both send the same LIVE_ID
        // pair for a given liveId.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            LiveEnum.CALENDAR_UPCOMING_LIVE_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        LiveEnum.LIVE_ID.value,
                        liveId.toString()
                    )
                )
            }
        )

    }


    /*
6. 在即将开始的直播中点击场次
* */
    fun calendarUpcomingLiveCountClick(liveId: Long) {
        // Every live event uses the same LIVE_ID key, so reports must be split by event name, not
        // by key.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            LiveEnum.CALENDAR_UPCOMING_LIVE_COUNT_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        LiveEnum.LIVE_ID.value,
                        liveId.toString()
                    )
                )
            }
        )

    }


    /*7. 社交直播中点击进入livehouse
* */
    fun socialLiveUpcomingClick(liveId: Long) {
        // The upcoming and living clicks in the social section carry identical pairs, and only the
        // event name tells them apart.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            LiveEnum.SOCIAL_LIVE_UPCOMING_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        LiveEnum.LIVE_ID.value,
                        liveId.toString()
                    )
                )
            }
        )

    }

    /*8. 社交直播中点击进入live
     * */

    fun socialLiveLivingClick(liveId: Long) {
        // Like the other social events, this attaches no user id, unlike the device-selection
        // events in IndoorBuriedPointUtils.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            LiveEnum.SOCIAL_LIVE_LIVING_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        LiveEnum.LIVE_ID.value,
                        liveId.toString()
                    )
                )
            }
        )
    }

    /*9. 社交直播中社交直播中点击精彩继续
     * */

    fun socialLiveEncoreClick(liveId: Long) {
        // The encore click and the encore share below use separate event names but the same single
        // pair.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            LiveEnum.SOCIAL_LIVE_ENCORE_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        LiveEnum.LIVE_ID.value,
                        liveId.toString()
                    )
                )
            }
        )

    }

    /*社交直播中点击魔法按钮
     * */
    fun socialLiveFollowClick(liveId: Long) {
        // This is reported under SOCIAL_LIVE_FOLLOW_CLICK with only the live id attached.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            LiveEnum.SOCIAL_LIVE_FOLLOW_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        LiveEnum.LIVE_ID.value,
                        liveId.toString()
                    )
                )
            }
        )
    }


    /*社交直播下点击分享
     * */
    fun socialLiveDetailShareClick(liveId: Long) {
        // The social detail share and the encore share send the same LIVE_ID pair, and only the
        // event name differs.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            LiveEnum.SOCIAL_LIVE_DETAIL_SHARE_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        LiveEnum.LIVE_ID.value,
                        liveId.toString()
                    )
                )
            }
        )
    }

    /*社交直播下点击精彩继续分享
     * */
    fun socialLiveEncoreShareClick(liveId: Long) {
        // Like the rest of the live events, this builds a fresh one-element list on every call.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            LiveEnum.SOCIAL_LIVE_ENCORE_SHARE_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        LiveEnum.LIVE_ID.value,
                        liveId.toString()
                    )
                )
            }
        )
    }


}
