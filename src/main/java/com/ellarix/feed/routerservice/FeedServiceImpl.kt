/*
 * Implements FeedService as a router: each method forwards its arguments to a static start
 * function of one feed screen (new post, post details, comment details, invites, topic details,
 * live), passing the single context kept in the context field. init must run with a non-null
 * context before any navigation call. Posts carrying videos go to the video details screen by id,
 * while the others open the plain details screen with the whole Post.
 */
package com.ellarix.feed.routerservice

import android.content.Context
import android.net.Uri
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.bean.WorkOverRecordBean
import com.ellarix.common.bean.badge.BadgeShareBean
import com.ellarix.common.bean.live.LiveDetailsInfoBean
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.network.bean.course.CourseEasyDetails
import com.ellarix.common.routerservice.FeedService
import com.ellarix.feed.ui.dynamicdetails.CommentDetailsActivity
import com.ellarix.feed.ui.dynamicdetails.DynamicDetailsActivity
import com.ellarix.feed.ui.dynamicdetails.DynamicDetailsAuditActivity
import com.ellarix.feed.ui.dynamicdetails.DynamicVideoDetailsActivity
import com.ellarix.feed.ui.invite.InviteFriendsActivity
import com.ellarix.feed.ui.live.LiveActivity
import com.ellarix.feed.ui.live.LiveAdvanceActivity
import com.ellarix.feed.ui.live.LivePlaybackActivity
import com.ellarix.feed.ui.newpost.NewPostActivity
import com.ellarix.feed.ui.topicdetails.TopicDetailsActivity

class FeedServiceImpl : FeedService {

    /**
     * Written only by init and read by every navigation method; being lateinit, any call made
     * before init stores a context throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun goNewPostFromBadge(picUrlBean: SharePicUrlBean, tagId: Long?, tagName: String?, badgeDetail: BadgeShareBean?) {
        NewPostActivity.startActivity(context,picUrlBean,tagId,tagName,badgeDetail)
    }

    override fun goNewPost() {
        NewPostActivity.startActivity(context)
    }

    override fun goNewPostWithCourse(courseEasyDetails: CourseEasyDetails) {

        NewPostActivity.startActivity(context,courseEasyDetails)
    }

    override fun goNewPostWithShare(uri: Uri) {
        NewPostActivity.startActivity(context,uri)
    }

    override fun goNewPostWithShare(
        uri: Uri,
        isShare: Int,
        tagId: Long?,
        tagName: ArrayList<String>?
    ) {
        NewPostActivity.startActivity(context,uri,isShare,tagId,tagName)
    }

    override fun goNewPostWithShare(
        bean: LiveDetailsInfoBean,
        isShare: Int,
        tagId: Long?,
        tagName: ArrayList<String>?
    ) {
        NewPostActivity.startActivity(context,bean,isShare,tagId,tagName)
    }

    override fun goNewPostWithShare(
        imgUrl: String,
        isShare: Int,
        tagId: Long?,
        tagName: String?,
        courseEasyDetails: CourseEasyDetails?
    ) {
        NewPostActivity.startActivity(context,imgUrl,isShare,tagId,tagName,courseEasyDetails)
    }

    override fun goNewPostWithShareV3(
        picUrlBean: SharePicUrlBean,
        isShare: Int,
        tagId: Long?,
        tagName: String?,
        courseEasyDetails: CourseEasyDetails?
    ) {
        NewPostActivity.startActivityFromShareV3Activity(context,picUrlBean,isShare,tagId,tagName,courseEasyDetails)
    }

    override fun goNewPostWithShare(imgUrl: String) {
        // imgUrl is passed by name, so the call resolves to the NewPostActivity overload with a
        // parameter of that name and leaves its other parameters at their defaults.
        NewPostActivity.startActivity(context, imgUrl = imgUrl)
    }

    override fun goNewPostWithShareAndCourse(uri: Uri, courseEasyDetails: CourseEasyDetails) {
        NewPostActivity.startActivity(context, courseEasyDetails, uri)
    }

    override fun goNewPostWithShareAndCourse(imgUrl: String, courseEasyDetails: CourseEasyDetails) {
        // Course comes first here as in the Uri variant above, with the image URL again passed by
        // name.
        NewPostActivity.startActivity(context, courseEasyDetails, imgUrl = imgUrl)
    }

    override fun goNewPostWithShareAndWorkoutData(workOverRecordBean: WorkOverRecordBean) {
        NewPostActivity.startActivity(context,workOverRecordBean)
    }

    override fun goDynamicDetails(id: Long, isNeedShowKeyBoard: Boolean) {
        DynamicDetailsActivity.startActivity(context, id, isNeedShowKeyBoard)
    }

    override fun goDynamicVideoDetails(id: Long, isNeedShowKeyBoard: Boolean, isMessage: Boolean) {
        // Passes false in the fourth slot, where the Post-based goDynamicDetails passes isMore,
        // and forwards isMessage, which that Post route fixes at false.
        DynamicVideoDetailsActivity.startActivity(context, id, isNeedShowKeyBoard,false,isMessage)
    }

    override fun goDynamicDetails(post: Post, isNeedShowKeyBoard: Boolean, isMore: Boolean) {

        // isNullOrEmpty treats null and empty alike: a post whose videos are null or empty opens
        // DynamicDetailsActivity with the full Post, while a post with one video opens the video
        // screen with only post.id.
        if (!post.videos.isNullOrEmpty()){
            DynamicVideoDetailsActivity.startActivity(context, post.id, isNeedShowKeyBoard,isMore,false)
        }else {
            DynamicDetailsActivity.startActivity(context, post, isNeedShowKeyBoard)
        }
    }

    override fun goPageDynamicDetails(post: Post, isNeedShowKeyBoard: Boolean, isMore: Boolean) {

        if (!post.videos.isNullOrEmpty()){
            // Unlike goDynamicDetails, this video branch also hands over post.uid and places
            // isMore last.
            DynamicVideoDetailsActivity.startActivity(context, post.id, isNeedShowKeyBoard,post.uid,isMore)
        }else {
            // Adds a trailing true that goDynamicDetails does not pass.
            DynamicDetailsActivity.startActivity(context, post, isNeedShowKeyBoard,true)
        }
    }

    override fun goDynamicDetailsAudit(id: Long) {
        DynamicDetailsAuditActivity.startActivity(context, id)
    }

    override fun goCommentDetails(id: Long) {
        // The third argument is fixed at 0 for every comment details request made through this
        // service.
        CommentDetailsActivity.startActivity(context, id, 0)
    }

    override fun goInviteFriends() {
        InviteFriendsActivity.startActivity(context)
    }

    override fun goInviteFriends(type: Int) {
        InviteFriendsActivity.startActivity(context,type)
    }

    override fun goInviteFriendsByChallenges(activityId: String, teamId: String) {
        InviteFriendsActivity.startActivity(context,activityId,teamId)
    }

    override fun goTopicDetails(id: Long) {
        TopicDetailsActivity.startActivity(context, id)
    }
    /**
     * 跳转到动态审核
     */
    override fun goPostAudit(id: Long) {
        // Opens the same audit screen with the same arguments as goDynamicDetailsAudit.
        DynamicDetailsAuditActivity.startActivity(context, id)
    }

    override fun startLiveAdvance(liveId: Long) {
        LiveAdvanceActivity.startActivity(context,liveId)
    }

    override fun startLive(liveId: Long) {
        LiveActivity.startActivity(context,liveId)
    }

    override fun startLivePlaybackEndActivity(liveId: Long) {
        LivePlaybackActivity.startActivity(context,liveId)
    }

    override fun init(context: Context?) {
        // A null context is ignored and the previously stored one, if any, stays in use; if none
        // was ever stored, later navigation calls still fail on the lateinit field.
        if (null != context)
            this.context = context
    }
}
