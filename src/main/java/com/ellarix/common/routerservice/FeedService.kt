package com.ellarix.common.routerservice

import android.net.Uri
import com.alibaba.android.arouter.facade.template.IProvider
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.bean.WorkOverRecordBean
import com.ellarix.common.bean.badge.BadgeShareBean
import com.ellarix.common.bean.live.LiveDetailsInfoBean
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.network.bean.course.CourseEasyDetails
import java.util.ArrayList

/**
 * The goNewPostWithShare overloads are told apart by the type of their first parameter. In the
 * longer forms tagId and tagName have no defaults, so a call with one argument always resolves to
 * a single-parameter overload.
 */
interface FeedService : IProvider {

    /**
     * 跳转Live推流
     */
    fun startLiveAdvance(liveId: Long)

    /**
     * 跳转Live播放
     */
    fun startLive(liveId: Long)

    /**
     * 跳转Live playback end页面
     */
    fun startLivePlaybackEndActivity(liveId: Long)

    /**
     * go new post 页面
     * @param imgUrl 要分享的图片路径
     */
    fun goNewPostWithShare(imgUrl: String)

    /**
     * go new post 页面
     * @param uri 要分享的图片file
     */
    fun goNewPostWithShare(uri: Uri)

    /**
     * go new post 页面
     * @param imgUrl 要分享的图片路径，
     * @param isShare 是否直接分享到t 0否 1是
     * 如果是分享课程的图片，courseEasyDetails传递课程所需信息
     */
    fun goNewPostWithShare(
        imgUrl: String,
        isShare: Int = 0,
        tagId: Long?,
        tagName: String?,
        courseEasyDetails: CourseEasyDetails? = null
    )

    /**
     * This form takes a SharePicUrlBean in place of a path string. isShare is 0 for no and 1 for
     * yes, as in the other overloads. tagId may be null but must still be passed. Because isShare
     * comes before tagId, a call that skips isShare has to use named arguments.
     */
    fun goNewPostWithShareV3(
        picUrlBean: SharePicUrlBean,
        isShare: Int = 0,
        tagId: Long?,
        tagName: String?,
        courseEasyDetails: CourseEasyDetails? = null
    )

    /**
     * go new post 页面
     * @param bean 直播实体类
     * @param isShare 是否直接分享到t 0否 1是
     */
    fun goNewPostWithShare(
        bean: LiveDetailsInfoBean,
        isShare: Int = 0,
        tagId: Long?,
        tagName: ArrayList<String>?
    )

    /**
     * go new post 页面
     * @param uri 要分享的图片file 文件，
     * @param isShare 是否直接分享到t 0否 1是
     */
    fun goNewPostWithShare(
        uri: Uri,
        isShare: Int = 0,
        tagId: Long?,
        tagName: ArrayList<String>?
    )

    /**
     * go new post 页面
     * @param imgUrl 要分享的图片路径
     * courseEasyDetails传递课程所需信息
     */
    fun goNewPostWithShareAndCourse(imgUrl: String, courseEasyDetails: CourseEasyDetails)

    /**
     * 跳转视频动态详情
     */
    fun goDynamicVideoDetails(id: Long, isNeedShowKeyBoard: Boolean, isMessage: Boolean)

    /**
     * go new post 页面
     * @param uri 要分享的图片file
     * courseEasyDetails传递课程所需信息
     */
    fun goNewPostWithShareAndCourse(uri: Uri, courseEasyDetails: CourseEasyDetails)

    /**
     * go new post 页面
     * @param workOverRecordBean 携带课程信息，以及课程完成后的各种结果数据
     */
    fun goNewPostWithShareAndWorkoutData(workOverRecordBean: WorkOverRecordBean)

    /**
     * go new post 页面
     *
     */
    fun goNewPost()

    /**
     * go new post 页面
     * @param courseEasyDetails 课程信息，无需上传图片
     */
    fun goNewPostWithCourse(courseEasyDetails: CourseEasyDetails)

    /**
     * 跳转从勋章
     * @param tagId 话题id
     * @param tagName 话题名称
     * @param badgeDetail 携带的勋章
     */
    fun goNewPostFromBadge(
        picUrlBean: SharePicUrlBean,
        tagId: Long? = null,
        tagName: String? = null,
        badgeDetail: BadgeShareBean? = null
    )


    /**
     * 跳转到详情
     * @param id 动态ID
     * @param isNeedShowKeyBoard
     */
    fun goDynamicDetails(id: Long, isNeedShowKeyBoard: Boolean = false)


    /**
     * 跳转到详情
     * @param post 动态对象
     * @param isNeedShowKeyBoard
     * @param isMore 消息用户信息
     */
    fun goDynamicDetails(post: Post, isNeedShowKeyBoard: Boolean = false, isMore: Boolean)


    /**
     * 跳转到详情-页面用
     * @param post 动态对象
     * @param isNeedShowKeyBoard
     * @param isMore 消息用户信息
     */
    fun goPageDynamicDetails(post: Post, isNeedShowKeyBoard: Boolean = false, isMore: Boolean)

    /**
     * 跳转到详情--审核页面
     */
    fun goDynamicDetailsAudit(id: Long)

    /**
     * 去帖子审核详情
     */
    fun goPostAudit(id: Long)

    /**
     * 评论回复详情
     */
    fun goCommentDetails(id: Long)

    /**
     * 跳转到话题
     */
    fun goTopicDetails(id: Long)

    /**
     * 跳转邀请好友
     * @param type
     * - 0 "Invite Friend" Invite  Friend and post id
     * - 1 "Copy Link" Invite Friend and post id
     * - 2 "Message" Invite Friend and post id
     * - 3 "QR Code" Invite Friend and post id
     * - 4 "Friend List"
     */
    fun goInviteFriends(type: Int)

    /**
     * 跳转邀请好友 更多
     * 全部支持的类型
     */
    fun goInviteFriends()

    /**
     * 跳转邀请好友
     * @param activityId Activity ID
     * @param teamId team ID
     */
    fun goInviteFriendsByChallenges(activityId: String, teamId: String)
}
