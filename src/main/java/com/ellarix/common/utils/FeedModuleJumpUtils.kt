/*
 * Routes navigation requests from common code into the feed module without a compile-time
 * dependency on it. Each companion function resolves the FeedService implementation through
 * ARouter at call time and forwards its arguments unchanged to one service method. When that
 * lookup yields null, the safe call turns the jump into a silent no-op. No state is kept between
 * calls. The many jumpNewPost overloads differ only in the payload they pass and the service
 * method that receives it.
 */
package com.ellarix.common.utils

import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.bean.WorkOverRecordBean
import com.ellarix.common.bean.badge.BadgeShareBean
import com.ellarix.common.bean.live.LiveDetailsInfoBean
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.network.bean.course.CourseEasyDetails
import com.ellarix.common.routerservice.FeedService

class FeedModuleJumpUtils {
    /**
     * The functions live in the companion, so callers invoke them on the class name without an
     * instance; the class itself has no other members.
     */
    companion object {
        /**
         * Opens the post editor prefilled with a badge share picture; tagId, tagName and
         * badgeDetail default to null, so callers sharing only the picture can omit them.
         */
        fun jumpNewPostFromBadge(picUrlBean: SharePicUrlBean, tagId: Long? = null, tagName: String? = null, badgeDetail: BadgeShareBean? = null) {
            // The service is looked up afresh on every call and never stored, so each function
            // behaves the same whichever jump ran before it.
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goNewPostFromBadge(picUrlBean, tagId, tagName, badgeDetail)

        }

        /**
         * Opens a blank post editor with no attached content.
         */
        fun jumpNewPost() {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goNewPost()
        }

        /**
         * Attaches a course summary instead of media, through goNewPostWithCourse.
         */
        fun jumpNewPost(courseEasyDetails: CourseEasyDetails) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goNewPostWithCourse(courseEasyDetails)
        }

        /**
         * Single-argument Uri form; a call with only a Uri resolves here because the longer Uri
         * overload has no defaults for tagId and tagName.
         */
        fun jumpNewPost(uri: Uri) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goNewPostWithShare(uri)
        }

        /**
         * Uri share with tags: isShare defaults to 0, but tagId and tagName must be passed
         * explicitly, even as null, and tagName is a list here rather than the single String of
         * the image overload.
         */
        fun jumpNewPost(
            uri: Uri,
            isShare: Int = 0,
            tagId: Long?,
            tagName: ArrayList<String>?,
        ) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goNewPostWithShare(uri, isShare, tagId, tagName)
        }

        /**
         * Shares a live broadcast's details under the same goNewPostWithShare name, with the
         * service overload chosen by the bean type.
         */
        fun jumpNewPost(
            bean: LiveDetailsInfoBean,
            isShare: Int = 0,
            tagId: Long?,
            tagName: ArrayList<String>?,
        ) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goNewPostWithShare(bean,isShare, tagId, tagName)
        }

        /**
         * Image-URL share taking a single tag name; for example jumpNewPost(url, 1, 7L, "run")
         * forwards a null course.
         */
        fun jumpNewPost(
            imgUrl: String,
            isShare: Int = 0,
            tagId: Long?,
            tagName: String?,
            courseEasyDetails: CourseEasyDetails? = null,
        ) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goNewPostWithShare(imgUrl, isShare, tagId, tagName, courseEasyDetails)
        }

        /**
         * Takes the same parameters as the image-URL overload but accepts a SharePicUrlBean and
         * targets goNewPostWithShareV3, so the two are not interchangeable.
         */
        fun jumpNewPostFromShareV3Activity(
            picUrlBean: SharePicUrlBean,
            isShare: Int = 0,
            tagId: Long?,
            tagName: String?,
            courseEasyDetails: CourseEasyDetails? = null,
        ) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goNewPostWithShareV3(picUrlBean, isShare, tagId, tagName, courseEasyDetails)
        }

        /**
         * Pairs a shared Uri with a required course through goNewPostWithShareAndCourse.
         */
        fun jumpNewPost(uri: Uri, courseEasyDetails: CourseEasyDetails) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goNewPostWithShareAndCourse(uri, courseEasyDetails)
        }

        /**
         * Image-URL share without tags or a course.
         */
        fun jumpNewPost(imgUrl: String) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goNewPostWithShare(imgUrl)
        }


        /**
         * Image-URL counterpart of the Uri-plus-course jump.
         */
        fun jumpNewPost(imgUrl: String, courseEasyDetails: CourseEasyDetails) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goNewPostWithShareAndCourse(imgUrl, courseEasyDetails)
        }

        /**
         * Shares a finished workout record through its own service method.
         */
        fun jumpNewPost(workOverRecordBean: WorkOverRecordBean) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goNewPostWithShareAndWorkoutData(workOverRecordBean)
        }

        /**
         * Opens post details by id; isNeedShowKeyBoard is forwarded as given and is false by
         * default.
         */
        fun goDynamicDetails(id: Long, isNeedShowKeyBoard: Boolean = false) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goDynamicDetails(id, isNeedShowKeyBoard)
        }

        /**
         * Differs from deeplinkGoDynamicDetails only by passing true as the third argument; both
         * go to goDynamicVideoDetails rather than goDynamicDetails.
         */
        fun messageGoDynamicDetails(id: Long, isNeedShowKeyBoard: Boolean = false) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goDynamicVideoDetails(id, isNeedShowKeyBoard, true)
        }

        /**
         * Passes false as that third argument.
         */
        fun deeplinkGoDynamicDetails(id: Long, isNeedShowKeyBoard: Boolean = false) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goDynamicVideoDetails(id, isNeedShowKeyBoard, false)
        }

        /**
         * Post-object form of the details jump, which also forwards isMore, false by default.
         */
        fun goDynamicDetails(post: Post, isNeedShowKeyBoard: Boolean = false, isMore: Boolean = false) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goDynamicDetails(post, isNeedShowKeyBoard, isMore)
        }

        /**
         * Takes the same arguments as the Post overload of goDynamicDetails but is routed to
         * goPageDynamicDetails.
         */
        fun pageGoDynamicDetails(post: Post, isNeedShowKeyBoard: Boolean = false, isMore: Boolean = false) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goPageDynamicDetails(post, isNeedShowKeyBoard, isMore)
        }

        /**
         * Opens post details through the audit route for the given id.
         */
        fun goDynamicDetailsAudit(id: Long) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goDynamicDetailsAudit(id)
        }

        /**
         * Opens a comment's details by comment id.
         */
        fun goCommentDetails(id: Long) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goCommentDetails(id)
        }

        /**
         * The no-argument and typed forms map to the matching goInviteFriends overloads.
         */
        fun goInviteFriends() {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goInviteFriends()
        }

        /**
         * The type value is forwarded without any check.
         */
        fun goInviteFriends(type: Int) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goInviteFriends(type)
        }

        /**
         * Challenge variant, identified by string activity and team ids instead of a numeric type.
         */
        fun goInviteFriendsByChallenges(activityId: String, teamId: String) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goInviteFriendsByChallenges(activityId, teamId)
        }


        /**
         * Opens topic details by topic id.
         */
        fun goTopicDetails(id: Long) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goTopicDetails(id)
        }
        /**
         * Opens the audit screen for a post id.
         */
        fun goPostAudit(id: Long) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.goPostAudit(id)
        }

        /**
         * The three live functions forward the same live id to different service entry points:
         * startLiveAdvance, startLive and startLivePlaybackEndActivity.
         */
        fun startLiveAdvanceActivity(liveID:Long) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.startLiveAdvance(liveID)
        }
        /**
         * Opens the live room itself for the id.
         */
        fun startLiveActivity(liveID:Long) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.startLive(liveID)
        }
        /**
         * Opens the screen shown when playback has ended.
         */
        fun startLivePlaybackEndActivity(liveID:Long) {
            val feedService: FeedService? = ARouter.getInstance()
                .navigation(FeedService::class.java)
            feedService?.startLivePlaybackEndActivity(liveID)
        }
    }
}
