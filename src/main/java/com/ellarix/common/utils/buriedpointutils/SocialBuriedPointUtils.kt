/*
 * Reports social-feed and post actions as analytics events and keeps no state of its own. Each
 * function wraps its ids or labels as BuriedPointEventBean key/value pairs and passes them, with
 * an event name from SocialLogEventEnum, to MultiPlatformBuriedPointUtils.buriedPointEvent. When
 * there is nothing to attach, it sends the name alone. Ids are sent as decimal text via toString.
 * Parameter keys come from three sources: SocialLogEventEnum, CommonLogEventEnum and string
 * literals, so the same idea can be keyed differently between events.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.CommonLogEventEnum
import com.ellarix.common.enum_.SocialLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

object SocialBuriedPointUtils {
    /**
     * 埋点-信息流-帖子详情头像点击
     * @param userId Long 用户id
     * @param tab String social tab
     */
    fun socialPostDetailProfileClick(userId: Long,tab:String) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        // The poster's id goes under SocialLogEventEnum.USER_ID, whereas socialFollowUpdateClick
        // uses the literal "user_id"; keep both in mind when renaming keys.
        commonEventBeans.add(BuriedPointEventBean(SocialLogEventEnum.USER_ID.value, userId.toString()))
        // The tab text is passed through as given, empty string included.
        commonEventBeans.add(BuriedPointEventBean(SocialLogEventEnum.SUB_TAB.value, tab))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            SocialLogEventEnum.SOCIAL_POST_DETAIL_PROFILE_CLICK.value,
            commonEventBeans
        )
    }

    /**
     * 埋点-社区帖子详情分享完成
     * @param postId Long 帖子id
     * @param tab String
     */
    fun socialPostDetailShareDown(postId: Long, tab: String) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        // The post key is CommonLogEventEnum.POST_ID, not the POST_ID_VIDEO key the video events
        // use.
        commonEventBeans.add(BuriedPointEventBean(CommonLogEventEnum.POST_ID.value, postId.toString()))
        // The tab argument is what gets reported under the share-destination key; no separate
        // destination is taken.
        commonEventBeans.add(BuriedPointEventBean(SocialLogEventEnum.SOCIAL_POST_DETAIL_SHARE_DESTINATION.value, tab))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            SocialLogEventEnum.SOCIAL_POST_DETAIL_SHARE_DONE.value,
            commonEventBeans
        )
    }

    /**
     *埋点-social-发帖完成
     */
    fun soproPostCreate() {
        // Sends only the event name; no post id is attached to the creation event.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            SocialLogEventEnum.SOPRO_POST_CREATE.value
        )
    }

    /**
     * 埋点-videoForYou列表-视频播放
     * @param postId Long 帖子id
     */
    fun recommendVideoPostPlay(postId: Long) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        // Every video-list and video-detail function from here through videoFollowing sends one
        // pair keyed by POST_ID_VIDEO, so only the event name tells them apart.
        commonEventBeans.add(BuriedPointEventBean(CommonLogEventEnum.POST_ID_VIDEO.value, postId.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            SocialLogEventEnum.SOCIAL_RECOM_VIDEOPOST_PLAY.value,
            commonEventBeans
        )
    }

    /**
     * 埋点-videoForYou列表帖子详情
     * @param postId Long 帖子id
     */
    fun recommendVideoDetails(postId: Long) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        commonEventBeans.add(BuriedPointEventBean(CommonLogEventEnum.POST_ID_VIDEO.value, postId.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            SocialLogEventEnum.SOCIAL_RECOM_VIDEOPOST_CLICK.value,
            commonEventBeans
        )
    }

    /**
     * 埋点-Social-视频帖子列表
     *@param postId Long 帖子id
     */
    fun followVideoPostPlay(postId: Long) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        commonEventBeans.add(BuriedPointEventBean(CommonLogEventEnum.POST_ID_VIDEO.value, postId.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            SocialLogEventEnum.SOCIAL_FOLLOW_VIDEOPOST_PLAY.value,
            commonEventBeans
        )
    }

    /**
     * 埋点-视频帖子列表帖子详情
     *  @param postId Long 帖子id
     */
    fun followVideoDetails(postId: Long) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        commonEventBeans.add(BuriedPointEventBean(CommonLogEventEnum.POST_ID_VIDEO.value, postId.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            SocialLogEventEnum.SOCIAL_FOLLOW_VIDEOPOST_CLICK.value,
            commonEventBeans
        )
    }

    /**
     * 埋点-社区视频帖子列表点击量
     */
    fun communityVideoDetails(postId: Long) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        // Same payload as followVideoDetails, reported under the community video-post click event.
        commonEventBeans.add(BuriedPointEventBean(CommonLogEventEnum.POST_ID_VIDEO.value, postId.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            SocialLogEventEnum.SOCIAL_COMMUNITY_VIDEOPOST_CLICK.value,
            commonEventBeans
        )
    }

    /**
     * 埋点-帖子详情-切换下一个视频
     * @param postId Long 帖子id
     */
    fun videoNext(postId: Long) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        // Reports whichever post id is passed in; whether that is the video left or the one
        // reached is decided by the caller.
        commonEventBeans.add(BuriedPointEventBean(CommonLogEventEnum.POST_ID_VIDEO.value, postId.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            SocialLogEventEnum.SOCIAL_VIDEO_NEXT.value,
            commonEventBeans
        )
    }

    /**
     * 埋点-帖子详情：follow点击
     * @param postId Long 帖子id
     */
    fun videoFollowing(postId: Long) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        commonEventBeans.add(BuriedPointEventBean(CommonLogEventEnum.POST_ID_VIDEO.value, postId.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            SocialLogEventEnum.SOCIAL_VIDEO_FOLLOWING_CLICK.value,
            commonEventBeans
        )
    }

    /**
     * 埋点-social-follow: View All点击量
     */
    fun socialFollowViewAll() {
        // Name-only event with no parameters.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            SocialLogEventEnum.SOCIAL_FOLLOW_VIEW_ALL.value
        )
    }

    /**
     * 埋点-social：Following  Update 点击量
     * @param userId Long 用户id
     */
    fun socialFollowUpdateClick(userId: Long) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        // Literal key here rather than an enum value, so a change to SocialLogEventEnum.USER_ID
        // does not reach this event.
        commonEventBeans.add(BuriedPointEventBean("user_id", userId.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            SocialLogEventEnum.SOCIAL_FOLLOW_UPDATE_CLICK.value,
            commonEventBeans
        )
    }

    /**
     * 埋点-social-点击刷新按钮
     */

    fun socialRefresh() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            SocialLogEventEnum.SOCIAL_REFRESH.value
        )
    }

    /**
     * 埋点-信息流-following点击
     */
    fun socialFollowingClick(followType: Int) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        // The follow type Int is sent as text, so 2 becomes "2"; its meaning is set by callers.
        commonEventBeans.add(BuriedPointEventBean("follow_type", followType.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            SocialLogEventEnum.SOCIAL_FOLLOWING_CLICK.value,
            commonEventBeans
        )
    }

    /**
     * 埋点-信息流-点击帖子/评论
     * @param postId Long 帖子id
     */
    fun socialPostClick(postId: Long) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        // This and the next three functions key the post by the literal "post_id", separate from
        // the enum-based POST_ID and POST_ID_VIDEO keys above.
        commonEventBeans.add(BuriedPointEventBean("post_id", postId.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            SocialLogEventEnum.SOCIAL_POST_CLICK.value,
            commonEventBeans
        )
    }

    /**
     * 埋点-信息流-点击视频帖子
     * @param postId Long 帖子id
     */
    fun socialVideoPostClick(postId: Long) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        // Same literal-keyed payload as socialPostClick, reported under the video-post click
        // event.
        commonEventBeans.add(BuriedPointEventBean("post_id", postId.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            SocialLogEventEnum.SOCIAL_VIDEOPOST_CLICK.value,
            commonEventBeans
        )
    }

    /**
     * 埋点-信息流-启动播放视频帖子
     * @param postId Long 帖子id
     */
    fun socialVideoPostPlay(postId: Long) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        commonEventBeans.add(BuriedPointEventBean("post_id", postId.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            SocialLogEventEnum.SOCIAL_VIDEOPOST_PLAY.value,
            commonEventBeans
        )
    }

    /**
     * 埋点-信息流-帖子课程点击
     * @param postId Long 帖子id
     * @param courseId Long 课程id
     */
    fun socialCourseClick(postId: Long, courseId: Long) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        // Both ids travel in one event, so the course click stays tied to the post it came from.
        commonEventBeans.add(BuriedPointEventBean("post_id", postId.toString()))
        commonEventBeans.add(BuriedPointEventBean("course_id", courseId.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            SocialLogEventEnum.SOCIAL_COURSE_CLICK.value,
            commonEventBeans
        )
    }

    /**
     * 埋点-社区用户卡点击
     */
    fun socialUserClick() {
        // No user id is attached, so the event counts clicks without saying which card.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            SocialLogEventEnum.SOCIAL_USER_CLICK.value
        )
    }
}
