/*
 * Reports challenge-related user actions to analytics by turning call arguments into key/value
 * pairs and handing them to MultiPlatformBuriedPointUtils. Every method follows one path: build a
 * fresh ArrayList of BuriedPointEventBean, add a challenge or activity id as a string, add at most
 * one more parameter, then fire a single event named by a ChallengesLogEventEnum value. The object
 * keeps no state of its own, and the only outside read is the stored user info parsed in
 * challengeDetailsFriends. Some methods pass BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
 * explicitly while the rest use the two-argument form, so the platform set differs from event to
 * event. The methods do not depend on each other and can be called in any order.
 */
package com.ellarix.common.utils.buriedpointutils

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.BuriedPlatformEnum
import com.ellarix.common.enum_.ChallengesLogEventEnum
import com.ellarix.common.enum_.CommonLogEventEnum
import com.ellarix.common.enumtype.SharingPlatformType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.TimeEnhanceUtils

/**
 * Because this is a Kotlin object there is one shared instance, but each call builds and sends its
 * own list, so calls never share a parameter list.
 */
object ChallengeBuriedPointUtils {

    //挑战详情帖子列表点击
    fun challengeDetailsFriends(challengeId: String) {
        // The challenge id goes in first under CHALLENGE_ID without conversion, because this
        // method takes it as a String.
        val list = ArrayList<BuriedPointEventBean>()
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID.value,
                challengeId
            )
        )
        // Parses the saved user info string into UserBean. The variable is nullable because Gson's
        // fromJson can return null.
        val userBean: UserBean? = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        // When parsing gives null the event is still sent, just without CHALLENGE_USER_ID, so it
        // carries one parameter instead of two.
        if (userBean != null) {
            list.add(
                BuriedPointEventBean(
                    ChallengesLogEventEnum.CHALLENGE_USER_ID.value,
                    userBean.uid.toString()
                )
            )
        }
        // This event is sent with the explicit FIREBASE_AND_AIRSHIP_AND_SINGULAR platform choice,
        // unlike the methods that call the two-argument form of buriedPointEvent.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_DETAILS_SFINV.value,
            list,
            BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }

    //挑战详情分享按钮点击人数统计
    fun challengeDetailsShare(challengeId: Long) {
        val list = ArrayList<BuriedPointEventBean>()
        // Long ids are converted with toString, so challenge 42 is logged as "42". The String-id
        // methods elsewhere pass their value through unchanged.
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID.value,
                challengeId.toString()
            )
        )
        // Two-argument form: the platforms are whatever buriedPointEvent selects when no
        // BuriedPlatformEnum is given. Add the third argument to route this event like the
        // FIREBASE_AND_AIRSHIP_AND_SINGULAR ones.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_DETAILS_SHARE_CLICK.value,
            list
        )
    }

    //挑战详情开始按钮点击人数统计
    fun challengeDetailsStart(challengeId: Long) {
        val list = ArrayList<BuriedPointEventBean>()
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID.value,
                challengeId.toString()
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_DETAILS_START_CLICK.value,
            list
        )
    }

    //点击分享到其它平台
    fun challengeShareToOtherPlatforms(challengeId: Long, category: SharingPlatformType) {
        val list = ArrayList<BuriedPointEventBean>()
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID.value,
                challengeId.toString()
            )
        )
        // category.name is the enum constant's declared identifier, so renaming a
        // SharingPlatformType constant changes the value sent under this key.
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_DETAILS_INVITE_DESTINATION.value,
                category.name.toString()
            )
        )
        // This uses the same destination key as challengeDetailsInviteWay but a different event
        // name (SHARE_DONE versus INVITE_DONE), so the two share paths are told apart only by
        // event name.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_DETAILS_SHARE_DONE.value,
            list,
            BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }

    //点击分享到post
    fun challengeShareToPost(challengeId: Long, userId: Long) {
        val list = ArrayList<BuriedPointEventBean>()
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID.value,
                challengeId.toString()
            )
        )
        // The caller supplies the user id here rather than it being read from stored user info as
        // in challengeDetailsFriends, so the value is whatever id the caller passes.
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_USER_ID.value,
                userId.toString()
            )
        )
        // Two-argument form, unlike challengeShareToOtherPlatforms, whose share-done event is
        // routed to FIREBASE_AND_AIRSHIP_AND_SINGULAR.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_DETAILS_SFSHARE_DONE.value,
            list
        )
    }

    //全部挑战列表页面，点击某个挑战条目
    fun challengeListEntryClick(challengeId: Long) {
        val list = ArrayList<BuriedPointEventBean>()
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID.value,
                challengeId.toString()
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_EVENT_CLICK.value,
            list
        )
    }

    //挑战详情页的停留时间
    fun challengeDetailsDwellTime(challengeId: Long, dwellTime: Long) {
        val list = ArrayList<BuriedPointEventBean>()
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID.value,
                challengeId.toString()
            )
        )
        // Dwell time goes out as raw Long text with no formatting. For example, challengeId 42 and
        // dwellTime 3000 yield the pairs CHALLENGE_ID="42" and SCREENVIEW_TIME="3000".
        // challengeCampaignBegins, by contrast, passes its SCREENVIEW_TIME value through
        // formaMillisecond.
        list.add(BuriedPointEventBean(CommonLogEventEnum.SCREENVIEW_TIME.value, dwellTime.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_DETAILS_SCREENVIEW.value,
            list,
            BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }

    //挑战详情邀请按钮点击
    fun challengeDetailsInviteButton(challengeId: Long) {
        val list = ArrayList<BuriedPointEventBean>()
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID.value,
                challengeId.toString()
            )
        )
        // 挑战详情邀请按钮点击
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_DETAILS_INVITE_CLICK.value,
            list
        )
    }

    //挑战详情页点击不同分享方式次数
    fun challengeDetailsInviteWay(challengeId: String, way: String) {
        // Both parameters are already Strings, so the toString calls below return the same text,
        // and the event carries exactly two pairs.
        val list = ArrayList<BuriedPointEventBean>()
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID.value,
                challengeId.toString()
            )
        )
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_DETAILS_INVITE_DESTINATION.value,
                way.toString()
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_DETAILS_INVITE_DONE.value,
            list,
            BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }

    //挑战热身页点击开始的时间
    fun challengeWarmUpClickToStart(challengeId: String, time: Long) {
        val list = ArrayList<BuriedPointEventBean>()
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID.value,
                challengeId.toString()
            )
        )
        // time is passed through TimeEnhanceUtils.formaMillisecond before sending, so the reported
        // value is that helper's result rather than the raw millisecond count.
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.INTRO_CLICK_TIME.value,
                TimeEnhanceUtils.formaMillisecond(time).toString()
            )
        )
        // 挑战热身页点击开始的时间
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_INTRO_START_CLICK.value,
            list
        )
    }

    /*
    * 挑战开始
    * challengeId:挑战id
    * time:时间戳
    * */
    fun challengeCampaignBegins(challengeId: String, time: Long) {
        val list = ArrayList<BuriedPointEventBean>()
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID.value,
                challengeId.toString()
            )
        )
        // This is the same SCREENVIEW_TIME key that challengeDetailsDwellTime uses, but here the
        // value is formatted by formaMillisecond. The same key therefore carries differently
        // shaped values depending on the event.
        list.add(
            BuriedPointEventBean(
                CommonLogEventEnum.SCREENVIEW_TIME.value,
                TimeEnhanceUtils.formaMillisecond(time).toString()
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_PLAYBACK_SCREENVIEW.value,
            list,
            BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }

    /**
     * 挑战视频播放页声音、（屏幕朝向）设置按钮被点击，使用人数和次数统计
     */
    fun challengePlaybackSettings(challengeId: String, behavior: String) {
        val list = ArrayList<BuriedPointEventBean>()
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID.value,
                challengeId.toString()
            )
        )
        // behavior is sent verbatim under CHALLENGE_PLAYBACK_SETTINGS_PARAM. The caller decides
        // which setting strings appear, and nothing here checks them.
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_PLAYBACK_SETTINGS_PARAM.value,
                behavior.toString()
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_PLAYBACK_SETTINGS_DONE.value, list
        )
    }

    /**
     * 挑战视频播放页点击投屏按钮，使用人数、次数统计
     */
    fun challengePlayCast(challengeId: Long, behavior: String) {
        val list = ArrayList<BuriedPointEventBean>()
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID.value,
                challengeId.toString()
            )
        )
        // challengePlayCast takes a Long id while challengePlaybackSettings takes a String, so
        // callers on the same playback screen must supply the id in different types.
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_PLAYBACK_CAST_OPTION.value,
                behavior.toString()
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_PLAYBACK_CAST_CLICK.value,
            list
        )
    }

    /**
     * 在挑战视频播放页面点击播放或暂停按钮，使用人数、次数统计
     */
    fun challengePlayPauseClick(challengeId: Long) {
        val list = ArrayList<BuriedPointEventBean>()
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID.value,
                challengeId.toString()
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_PLAYBACK_PLAYPAUSE_CLICK.value,
            list
        )
    }

    /**
     * 在挑战结果页点击分享按钮，使用人数、次数统计
     */
    fun challengeResultsShareClick(challengeId: Long) {
        val list = ArrayList<BuriedPointEventBean>()
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID.value,
                challengeId.toString()
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_RESULTS_SHARE_CLICK.value,
            list
        )
    }

    /**
     *   挑战结果页面点击分享按钮，选择分享方式后，对应方式被点击的人数和次数统计
     */
    fun challengeResultsPageShare(challengeId: Long, category: SharingPlatformType) {
        val list = ArrayList<BuriedPointEventBean>()
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID.value,
                challengeId.toString()
            )
        )
        // Results-page shares use their own key, CHALLENGE_RESULTS_SHARE_DESTINATION, rather than
        // the details-page INVITE_DESTINATION key, while still sending the enum constant name as
        // the value.
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_RESULTS_SHARE_DESTINATION.value,
                category.name.toString()
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_RESULTS_PAGE_SHARE.value,
            list,
            BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }

    /**
     *分享成功的计数
     */
    fun challengeResultsSharePageSfshare(challengeId: Long) {
        val list = ArrayList<BuriedPointEventBean>()
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID.value,
                challengeId.toString()
            )
        )
        // Only the challenge id is sent. The count of successful shares comes from how many times
        // this is called, one event per call.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_RESULTS_SHARE_PAGE_SFSHARE.value,
            list,
            BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }


    /**
     * 目标挑战进行分享到sunny fit 卡片
     */
    fun goalChallengeShare2SunnyFit(activityId: Long) {
        val list = ArrayList<BuriedPointEventBean>()
        // Goal-challenge events put the id under CommonLogEventEnum.ACTIVITY_ID rather than a
        // challenge key, and activityId is their only parameter.
        list.add(
            BuriedPointEventBean(
                CommonLogEventEnum.ACTIVITY_ID.value,
                activityId.toString()
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.GOAL_CHALLENGE_POST_TO_SUNNYFIT.value,
            list
        )
    }

    /**
     * 目标挑战做分享到其它社交平台
     */
    fun goalChallengeShare2Other(activityId: Long) {
        val list = ArrayList<BuriedPointEventBean>()
        list.add(
            BuriedPointEventBean(
                CommonLogEventEnum.ACTIVITY_ID.value,
                activityId.toString()
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.GOAL_CHALLENGE_POST_TO_OTHER.value,
            list
        )
    }

    /**
     * 挑战历史事件点击统计
     */
    fun challengeHistoryEventClick(challengeId: Long) {
        val list = ArrayList<BuriedPointEventBean>()
        // This method and the three after it use CHALLENGE_ID_BLANK as the key instead of
        // CHALLENGE_ID. Keep each method's key when editing, because swapping them changes the
        // parameter name the event carries.
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID_BLANK.value,
                challengeId.toString()
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_HISTORY_EVENT_CLICK.value,
            list
        )
    }


    /**
     * 挑战cardview点击统计
     */
    fun challengeCardEventClick(challengeId: Long) {
        val list = ArrayList<BuriedPointEventBean>()
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID_BLANK.value,
                challengeId.toString()
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_CARD_CLICK.value,
            list
        )
    }

    /**
     * 挑战事件加入点击统计
     */
    fun challengeJoinEventClick(challengeId: Long) {
        // The join and go methods differ only in the event name passed to buriedPointEvent; the
        // key and the single id parameter are identical.
        val list = ArrayList<BuriedPointEventBean>()
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID_BLANK.value,
                challengeId.toString()
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_JOIN_EVENT_CLICK.value,
            list
        )
    }

    /**
     * 挑战事件前往点击统计
     */
    fun challengeGoEventClick(challengeId: Long) {
        val list = ArrayList<BuriedPointEventBean>()
        list.add(
            BuriedPointEventBean(
                ChallengesLogEventEnum.CHALLENGE_ID_BLANK.value,
                challengeId.toString()
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ChallengesLogEventEnum.CHALLENGE_GO_EVENT_CLICK.value,
            list
        )
    }

}
