/*
 * Binds social feed posts to a recycled row layout through data binding, choosing which blocks to
 * show from the fields each post carries: a live-stream card, a workout summary, a course,
 * challenge or badge card, a picture grid, a blog link card or an inline video. Full binds go
 * through the two-argument convert, which first resets the video and live views and then picks one
 * content branch. Later steps then adjust the follow button, status icon, topics, review banner
 * and tappable content text. Partial refreshes of the like and follow state go through the payload
 * overload without rebuilding the row. The page flags and the mute flag are fields on the adapter,
 * and every row reads them when it is bound.
 */
package com.ellarix.common.adapter.feed.recommended

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.MotionEvent
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.ellarix.common.R
import com.ellarix.common.adapter.feed.PostTopItemAdapter
import com.ellarix.common.adapter.feed.RecommendPicTwoItemDecoration
import com.ellarix.common.binding.loadBadges
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.binding.setImageUrl
import com.ellarix.common.binding.setImageUrlBlur
import com.ellarix.common.binding.setImageUrlDefaultNotifaction
import com.ellarix.common.binding.setTextFollowType
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.network.utils.RrouterCommonModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.DistanceUnitUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.MessageJumpUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.PictureJumpUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.BadgesBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.LiveBuriedPointUtils
import com.ellarix.common.view.UrlSpanListener
import com.ellarix.common.view.feed.PostTopsTagItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.util.regex.Pattern

/**
 * Rows bind through VideoViewHolder so that post and live videos can be attached with onBindVideo.
 * LoadMoreModule gives the list paged loading. tagVideo is passed unchanged to every onBindVideo
 * call.
 */
class SocialRecommendedItemAdapter(layoutResId: Int, private val tagVideo: String) : BaseQuickAdapter<Post, VideoViewHolder>(layoutResId), LoadMoreModule {
    /**
     * Reassigned each time a holder is created, so it ends up holding the decoration of the most
     * recently created holder.
     */
    private lateinit var recommendPicTwoItemDecoration: RecommendPicTwoItemDecoration
    private var postTopsTagItemDecoration: PostTopsTagItemDecoration? = null
    /**
     * Read once from the stored user-info JSON when the adapter is built. Its uid is compared with
     * each post's uid to decide whether a row is the user's own post. While it is null, every post
     * is treated as someone else's.
     */
    var userBean: UserBean? = null
    /**
     * Shared by every row: toggling mute on one video changes the icon and the player mute flag
     * that later binds also read.
     */
    var isRecommendMute = true
    /**
     * The host should set this flag and isFollowPage before rows are bound, because they are only
     * read during convert. Rows that are already bound keep their old visibility until they are
     * bound again.
     */
    var isMePage = false
    var isFollowPage = false

    /**
     * When no user info is stored, the JSON parse is skipped and userBean stays null.
     */
    init {
        if (!SpUtils.getUserInfo().isNullOrEmpty()) {
            userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        }
    }

    /**
     * Runs once per new holder, not on every rebind.
     */
    override fun onItemViewHolderCreated(viewHolder: VideoViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Adding the decoration here rather than in convert means a recycled holder never gets a
        // second copy stacked on the picture list.
        recommendPicTwoItemDecoration = RecommendPicTwoItemDecoration(context)
        postTopsTagItemDecoration = PostTopsTagItemDecoration(context)
        with(viewHolder.dataBinding) {
            if (this == null) return
            recyclerViewPic.addItemDecoration(recommendPicTwoItemDecoration)
            recyclerViewTopic.apply {
            }

        }
    }

    /**
     * Called by the adapter library for partial updates that carry payloads. It updates only the
     * like or follow views and leaves the rest of the row as it is.
     */
    override fun convert(holder: VideoViewHolder, item: Post, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        with(holder.dataBinding) {
            if (this == null) return
            // An empty payload list returns without doing anything here. Only the first payload is
            // read, and it has to be a String, because the cast on the next line would throw for
            // any other type.
            if (payloads.isNullOrEmpty()) return
            val any = payloads[0] as String
            // When isFavor is 1, the animation view is shown in place of the plain "not favoured"
            // icon. Any other value shows the plain icon.
            if (("refresh_like".equals(any))) {
                if (item.isFavor == 1) {
                    lottieAnimationView.visibility = View.VISIBLE
                    ivNoFavor.visibility = View.GONE
                } else {
                    lottieAnimationView.visibility = View.GONE
                    ivNoFavor.visibility = View.VISIBLE
                }
                tvChat.text = item.favorCount.toString()
                // isNeedPlayAnimation is a one-shot flag. It is cleared after it is used, so a
                // later rebind does not replay the animation.
                if (item.isNeedPlayAnimation) {
                    LogUtils.i("sssss 播放")
                    // The animation is started through post, so it begins after the view has been
                    // laid out with its new visibility.
                    lottieAnimationView.post {
                        lottieAnimationView.playAnimation()
                    }
                    item.isNeedPlayAnimation = false
                }
            } else if ("refresh_follow".equals(any)) {
                tvFollow.setTextFollowType(item.followType)
            }
        }

    }

    /**
     * Full bind for one row. Views that an earlier post may have changed on a recycled holder are
     * reset before the content branch runs. The final data-binding variables are assigned last.
     */
    override fun convert(holder: VideoViewHolder, item: Post) {
        with(holder.dataBinding) {
            if (this == null) return
            // Each of these clicks calls setOnItemClick with the tapped view and the row's layout
            // position, so the host can tell the targets apart by view id. The debouncing wrapper
            // drops rapid repeat taps.
            ClickUtils.applySingleDebouncing(ivBadge) {
                setOnItemClick(it, holder.layoutPosition)
            }
            recyclerViewPic.visibility = View.VISIBLE
            val images = item.images
            // Holds one LocalMedia per image, using the original URL, so the full-screen preview
            // can page through every image of the post, not only the ones shown.
            val listLocalMedia = ArrayList<LocalMedia>()
            if (!images.isNullOrEmpty()) {
                for (details in item.images) {
                    val media = LocalMedia()
                    media.path = details.origin
                    listLocalMedia.add(media)
                }

                // Only three thumbnails ever appear, so the counter shows the overflow. For
                // example, 5 images gives the label "+2".
                if (item.images.size > 3) {
                    tvPicNum.visibility = View.VISIBLE
                    tvPicNum.text = "+" + (item.images.size - 3)
                } else {
                    tvPicNum.visibility = View.GONE
                }


                // With fewer than three images, the list-based layout is used and the course block
                // is anchored below the picture list. With three or more, the fixed three-image
                // block is used and the course block is moved below it.
                if (item.images.size < 3) {
                    val layoutParams = llCourseView.layoutParams
                    val layoutParams1 = layoutParams as ConstraintLayout.LayoutParams
                    layoutParams1.topToBottom = R.id.recyclerView_pic
                    llCourseView.layoutParams = layoutParams1
                    recyclerViewPic.visibility = View.VISIBLE
                    clThree.visibility = View.GONE
                } else {
                    recyclerViewPic.visibility = View.GONE
                    clThree.visibility = View.VISIBLE
                    val layoutParams = llCourseView.layoutParams
                    val layoutParams1 = layoutParams as ConstraintLayout.LayoutParams
                    layoutParams1.topToBottom = R.id.cl_three
                    llCourseView.layoutParams = layoutParams1
                    // Only indices 0 to 2 are read, which is within range because this branch
                    // needs at least three images. A link marker is shown on a thumbnail only when
                    // that image has a link with a non-empty uri.
                    item.images[0]?.small?.let { ivThreeOne.loadBannerByGlide(it) }
                    if (item.images[0].link != null) {
                        if (item.images[0].link?.uri.isNullOrEmpty()) {
                            ivPicLinkOne.visibility = View.GONE
                        } else {
                            ivPicLinkOne.visibility = View.VISIBLE
                        }
                    } else {
                        ivPicLinkOne.visibility = View.GONE
                    }

                    item.images[1]?.small?.let { ivThreeTwo.loadBannerByGlide(it) }
                    if (item.images[1].link != null) {
                        if (item.images[1].link?.uri.isNullOrEmpty()) {
                            ivPicLinkTwo.visibility = View.GONE
                        } else {
                            ivPicLinkTwo.visibility = View.VISIBLE
                        }
                    } else {
                        ivPicLinkTwo.visibility = View.GONE
                    }

                    item.images[2]?.small?.let { ivThreeThree.loadBannerByGlide(it) }

                    if (item.images[2].link != null) {
                        if (item.images[2].link?.uri.isNullOrEmpty()) {
                            ivPicLinkThree.visibility = View.GONE
                        } else {
                            ivPicLinkThree.visibility = View.VISIBLE
                        }
                    } else {
                        ivPicLinkThree.visibility = View.GONE
                    }

                    // Each thumbnail passes its own index so that the preview opens on the
                    // matching image, or its link is followed instead.
                    ClickUtils.applySingleDebouncing(ivThreeOne) {
                        setOnPicItemClick(listLocalMedia, 0, item.images[0])
                    }
                    ClickUtils.applySingleDebouncing(ivThreeTwo) {
                        setOnPicItemClick(listLocalMedia, 1, item.images[1])
                    }
                    ClickUtils.applySingleDebouncing(ivThreeThree) {
                        setOnPicItemClick(listLocalMedia, 2, item.images[2])
                    }
                }

                // Only one and two images get a list adapter. Three or more are handled by the
                // fixed block above, and the picture list stays hidden for them.
                when (item.images.size) {
                    1 -> {
                        // A new manager and adapter are created on every bind, so a recycled row
                        // never shows a previous post's images.
                        recyclerViewPic.run {
                            layoutManager = LinearLayoutManager(context).apply {
                                orientation = LinearLayoutManager.HORIZONTAL
                            }
                            adapter =
                                RecommendedPicItemOneAdapter(R.layout.recommended_layout_pic_one_item_view).apply {
                                    setList(item.images)
                                    setOnItemClickListener { _, _, i ->
                                        setOnPicItemClick(listLocalMedia, i, item.images[i])
                                    }
                                }
                        }
                    }

                    2 -> {
                        recyclerViewPic.run {
                            layoutManager = LinearLayoutManager(context).apply {
                                orientation = LinearLayoutManager.HORIZONTAL
                            }
                            adapter =
                                RecommendedPicItemTwoAdapter(R.layout.recommended_layout_pic_two_item_view).apply {
                                    setList(item.images)
                                    setOnItemClickListener { _, _, i ->
                                        setOnPicItemClick(listLocalMedia, i, item.images[i])
                                    }
                                }
                        }
                    }
                }
            } else {
                // A post with no images hides both picture layouts. It still anchors the course
                // block below the hidden picture list.
                recyclerViewPic.visibility = View.GONE
                clThree.visibility = View.GONE
                val layoutParams = llCourseView.layoutParams
                val layoutParams1 = layoutParams as ConstraintLayout.LayoutParams
                layoutParams1.topToBottom = R.id.recyclerView_pic
                llCourseView.layoutParams = layoutParams1
            }
            if (!item.content.isNullOrEmpty()) {
                tvContent.visibility = View.VISIBLE
            } else {
                tvContent.visibility = View.GONE
            }
            viewOperationMore.setOnClickListener {
                setOnItemClick(it, holder.layoutPosition)
            }
            // On the "me" page, the more-options button appears only on the user's own posts. On
            // other pages it appears only on other people's posts. With no stored user, it is
            // hidden on the "me" page and shown everywhere else.
            if (isMePage) {
                if (userBean != null && userBean?.uid == item.uid) {
                    viewOperationMore.visibility = View.VISIBLE
                } else {
                    viewOperationMore.visibility = View.GONE
                }
            } else {
                if (userBean != null && userBean?.uid == item.uid) {
                    viewOperationMore.visibility = View.GONE
                } else {
                    viewOperationMore.visibility = View.VISIBLE
                }
            }

            llLikes.setOnClickListener {
                setOnItemClick(it, holder.layoutPosition)
            }
            tvFollow.setOnClickListener {
                setOnItemClick(it, holder.layoutPosition)
            }
            // The ClickUtils call on videoClick installs that view's click listener. The live
            // branch below calls it again, and that second call replaces this handler for live
            // rows.
            ClickUtils.applySingleDebouncing(ivAuthor) {
                setOnItemClick(it, holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(cvCourse) {
                setOnItemClick(it, holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(cvChallenge) {
                setOnItemClick(it, holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(tvWatchMore) {
                setOnItemClick(it, holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(videoClick) {
                setOnItemClick(it, holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(videoView) {
                setOnItemClick(it, holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(llComment) {
                setOnItemClick(it, holder.layoutPosition)
            }
            // These are reset before the branches because a recycled holder may still show the
            // video or live state of the post it held before. Only the branches that need them
            // turn them back on.
            videoLayout.visibility = View.GONE
            videoView.visibility = View.GONE
            tvLiveTag.visibility = View.GONE
            liveEndLayout.visibility = View.GONE
            videoBackground.setBackgroundResource(R.color.black_alpha20)
            // The content branches are exclusive and checked in a fixed order: live stream first,
            // then workout, then course, then none. A post carrying several of these shows only
            // the first one found.
            if (item.liveStream != null) {
                val liveStream = item.liveStream
                llCourseView.visibility = View.GONE
                badgeLayout.visibility = View.GONE
                exerciseDataLayout.visibility = View.GONE
                // courseType 6 and 8 both show the compact live card, with different tags and
                // click targets. Any other type shows the stream in the video area instead.
                if (liveStream.courseType == 6) {
                    liveAdvanceLayout.visibility = View.VISIBLE
                    ivLiveLogo.setImageUrl(liveStream.liveThumb.small)
                    tvLiveTitle.text = liveStream.liveName
                    tvLiveNickname.text = liveStream.trainerNickname
                    ClickUtils.applySingleDebouncing(liveAdvanceLayout) {
                        LiveBuriedPointUtils.socialLiveUpcomingClick(liveStream.cid)
                        FeedModuleJumpUtils.startLiveAdvanceActivity(liveStream.cid)
                    }
                    llOperation.visibility = View.VISIBLE
                    // startTime is multiplied by 1000 because the formatter takes milliseconds.
                    // The date and time are formatted separately for the two labels.
                    tvLiveDate.text = DateUtils.getDateTimeFromMillisecond(liveStream.startTime * 1000, "MM-dd")
                    tvLiveTime.text = DateUtils.getDateTimeFromMillisecond(liveStream.startTime * 1000, "HH:mm")
                    tvLiveTag1.setText(R.string.live_stream)
                } else if (liveStream.courseType == 8) {
                    liveAdvanceLayout.visibility = View.VISIBLE
                    ivLiveLogo.setImageUrl(liveStream.liveThumb.small)
                    tvLiveTitle.text = liveStream.liveName
                    tvLiveNickname.text = liveStream.trainerNickname
                    tvLiveTag1.setText(R.string.live_encore_tag)
                    llOperation.visibility = View.GONE
                    ClickUtils.applySingleDebouncing(liveAdvanceLayout) {
                        LiveBuriedPointUtils.socialLiveEncoreClick(liveStream.cid)
                        FeedModuleJumpUtils.startLivePlaybackEndActivity(liveStream.cid)
                    }
                } else {
                    // The live player takes the video area, so the picture list and the live card
                    // are hidden, and the mute control is not offered for streams.
                    recyclerViewPic.visibility = View.GONE
                    liveAdvanceLayout.visibility = View.GONE
                    videoLayout.visibility = View.VISIBLE
                    tvLiveTag.visibility = View.VISIBLE
                    ivMute.visibility = View.GONE
                    // Tapping the video area opens the live room. This replaces the generic
                    // videoClick handler set earlier.
                    ClickUtils.applySingleDebouncing(videoClick) {
                        LiveBuriedPointUtils.socialLiveLivingClick(liveStream.cid)
                        FeedModuleJumpUtils.startLiveActivity(liveStream.cid)
                    }
                    // With status 2, the stream's m3u8 source is bound to the player and muted
                    // through the global player manager. Any other status shows the cover with the
                    // ended overlay and does not play anything.
                    if (liveStream.status == 2) {
                        ivVideoConvert.setImageUrl(liveStream.liveThumb.origin)
                        videoView.visibility = View.VISIBLE
                        holder.onBindVideo(liveStream.m3u8, getItemPosition(item), tagVideo, true, liveStream.liveThumb.origin) {
                            GSYVideoManager.instance().isNeedMute = true
                        }
                    } else {
                        ivVideoConvert.setImageUrl(liveStream.liveThumb.origin)
                        liveEndLayout.visibility = View.VISIBLE
                        // Status 3 swaps the live tag for a replay button. It also points the
                        // video-area tap at the playback screen instead of the live room.
                        if (liveStream.status == 3) {
                            tvLiveTag.visibility = View.GONE
                            tvWatchEncore.visibility = View.VISIBLE
                            tvWatchEncore.setOnClickListener {
                                LiveBuriedPointUtils.socialLiveEncoreClick(liveStream.cid)
                                FeedModuleJumpUtils.startLivePlaybackEndActivity(liveStream.cid)
                            }
                            ClickUtils.applySingleDebouncing(videoClick) {
                                LiveBuriedPointUtils.socialLiveEncoreClick(liveStream.cid)
                                FeedModuleJumpUtils.startLivePlaybackEndActivity(liveStream.cid)
                            }
                        } else {
                            tvWatchEncore.visibility = View.GONE
                        }
                    }
                    replayLayout.visibility = View.GONE
                }
            } else if (item.workout != null) {
                // Workout posts show only the exercise summary card. The live, course and badge
                // blocks are hidden.
                liveAdvanceLayout.visibility = View.GONE
                llCourseView.visibility = View.GONE
                badgeLayout.visibility = View.GONE
                exerciseDataLayout.visibility = View.VISIBLE
                // These three checks are not exclusive. If several sources are present, the last
                // non-null one, in the order course, challenge, free mode, sets the avatar and
                // name.
                if (item.workout.course != null) {
                    val course = item.workout.course
                    ivAvatar.setImageUrlDefaultNotifaction(course.thumb.small)
                    tvExerciseDataName.text = course.name
                }
                if (item.workout.challenge != null) {
                    val challenge = item.workout.challenge
                    ivAvatar.setImageUrlDefaultNotifaction(challenge.thumb.small)
                    tvExerciseDataName.text = challenge.name
                }
                if (item.workout.freeModeResource != null) {
                    val freeModeBean = item.workout.freeModeResource
                    ivAvatar.setImageUrlDefaultNotifaction(freeModeBean.thumb)
                    tvExerciseDataName.text = freeModeBean.name
                }
                tvExerciseDataKcal.text = (NumberFormattingUtils.calToKcalForPlan(item.workout.calorie))
                // The check is for exactly 0.0. When there is no distance, the location block is
                // replaced by a divider line. Any other value is converted and shown with the
                // current unit.
                if (item.workout.distance == 0.0) {
                    viewLine.visibility = View.VISIBLE
                    locationLayout.visibility = View.GONE
                } else {
                    viewLine.visibility = View.GONE
                    locationLayout.visibility = View.VISIBLE
                    tvExerciseDataLocation.text = (NumberFormattingUtils.distanceConversion(item.workout.distance))
                    tvExerciseDataLocationUnit.text = (DistanceUnitUtils.getUnitLowerCase())
                }
                tvExerciseDataTime.text = (DateUtils.secondToFormat(item.workout.duration))
                // Only the first share snapshot is shown. The view named webView is given an image
                // URL here.
                if (!item.shareSnaps.isNullOrEmpty()) {
                    webView.visibility = View.VISIBLE
                    webView.setImageUrl(item.shareSnaps[0].origin)
                } else {
                    webView.visibility = View.GONE
                }
                // Opens the result-page preview for this workout's id.
                exerciseDataLayout.setOnClickListener {
                    RrouterCommonModuleJump.jumpH5ResultPagePreview((item.workout.id))
                }
            } else if (item.course != null) {
                liveAdvanceLayout.visibility = View.GONE
                badgeLayout.visibility = View.GONE
                exerciseDataLayout.visibility = View.GONE
                // The course object is also bound to the layout below as courseViewModel, so its
                // fields are filled by data binding. This block only toggles visibility.
                val course = item.course
                // courseType picks the card shown. 0, 6, 7 and 8 show no course card. 5 shows the
                // badge when the post has one. 3 shows the challenge card. Every other value shows
                // the course card.
                when (course.courseType) {
                    0, 6, 7, 8 -> {
                        llCourseView.visibility = View.GONE
                    }

                    // If badge is null, the badge layout stays hidden from the reset at the start
                    // of the branch.
                    5 -> {
                        llCourseView.visibility = View.GONE
                        if (item.badge != null) {
                            badgeLayout.visibility = View.VISIBLE
                            ivBadgeLogo.loadBadges(item.badge.image)
                            badgeLayout.setOnClickListener {
                                BadgesBuriedPointUtils.badgesSharingPostClick()
                                RrouterMeModuleJump.jumpBadgeActivity(item.badge.bid)
                            }
                        }
                    }

                    3 -> {
                        llCourseView.visibility = View.VISIBLE
                        cvChallenge.visibility = View.VISIBLE
                        cvCourse.visibility = View.GONE
                    }

                    else -> {
                        llCourseView.visibility = View.VISIBLE
                        cvChallenge.visibility = View.GONE
                        cvCourse.visibility = View.VISIBLE
                        // When the course tier counts as secondary, the info row inside the course
                        // card is hidden.
                        if (with(NumberFormattingUtils) { course.tier.isSecondaryCourse() }) {
                            llCourseInfo.visibility = View.GONE
                        } else {
                            llCourseInfo.visibility = View.VISIBLE
                        }

                    }
                }
                courseViewModel = item.course
            } else {
                liveAdvanceLayout.visibility = View.GONE
                llCourseView.visibility = View.GONE
                badgeLayout.visibility = View.GONE
                exerciseDataLayout.visibility = View.GONE
            }
            // Only visibility is decided here. The topic list gets its adapter further down.
            if (!item.tags.isNullOrEmpty()) {
                recyclerViewTopic.visibility = View.VISIBLE
            } else {
                recyclerViewTopic.visibility = View.GONE
            }
            // On the follow page and the "me" page, the follow button is never shown, and the
            // status icon appears only on the user's own posts. Elsewhere, own posts show the
            // status icon and other posts show the follow button.
            if (isFollowPage) {
                tvFollow.visibility = View.GONE
                if (userBean != null && item.uid == userBean?.uid) {
                    ivStatus.visibility = View.VISIBLE
                } else {
                    ivStatus.visibility = View.GONE
                }
            } else {
                if (isMePage) {
                    tvFollow.visibility = View.GONE
                    if (userBean != null && item.uid == userBean?.uid) {
                        ivStatus.visibility = View.VISIBLE
                    } else {
                        ivStatus.visibility = View.GONE
                    }
                } else {
                    if (userBean != null && item.uid == userBean?.uid) {
                        tvFollow.visibility = View.GONE
                        ivStatus.visibility = View.VISIBLE
                    } else {
                        tvFollow.visibility = View.VISIBLE
                        ivStatus.visibility = View.GONE
                    }
                }
            }
            if (!item.content.isNullOrEmpty()) {
                tvContent.visibility = View.VISIBLE
            } else {
                tvContent.visibility = View.GONE
            }
            // Type 1 indents the date by 12dp and hides the trainer icon. Every other type removes
            // the indent and shows the icon.
            if (item.type == 1) {
                val layoutParams = tvDate.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginStart = SizeUtils.dp2px(12f)
                tvDate.layoutParams = layoutParams
                ivTrainerIcon.visibility = View.GONE
            } else {
                val layoutParams = tvDate.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginStart = SizeUtils.dp2px(0f)
                tvDate.layoutParams = layoutParams
                ivTrainerIcon.visibility = View.VISIBLE
            }
            // This runs after the visibility block above, so share type 3 hides the status icon
            // even on the user's own posts. Other share types keep the visibility already chosen.
            when (item.shareType) {
                1 -> {
                    //私有
                    ivStatus.setImageResource(R.drawable.feed_status_lock)
                }

                2 -> {
                    //好友
                    ivStatus.setImageResource(R.drawable.feed_status_friends)
                }

                3 -> {
                    // 公开
                    ivStatus.visibility = View.GONE
                    ivStatus.setImageResource(R.drawable.bg_white_shape)
                }
            }
            // The topic list is rebuilt on every bind with the current post's tags.
            recyclerViewTopic.run {
                // Flexbox with wrapping lays the tags out in rows. Vertical scrolling is turned
                // off so the tag list does not scroll on its own inside the feed row.
                layoutManager = object : FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                adapter = PostTopItemAdapter(R.layout.feed_layout_post_tops_item_view).apply {
                    setList(item.tags)
                    // A tap opens the topic page when tagId is not null. It then also reports the
                    // click to the outer adapter, passing the topic list and the tag index rather
                    // than the row position.
                    setOnItemClickListener { _, _, i ->
                        item.tags[i].tagId?.let { FeedModuleJumpUtils.goTopicDetails(it) }
                        this@SocialRecommendedItemAdapter.setOnItemClick(recyclerViewTopic, i)
                    }
                }
            }
            // postType 2 shows the blog link card instead of the picture layouts. Its cover is the
            // first image's small URL when the post has images.
            if (item.postType == 2) {
                recyclerViewPic.visibility = View.GONE
                clThree.visibility = View.GONE
                if (!item.images.isNullOrEmpty()) {
                    item.images[0]?.small?.let { bloglayoutView.setBlogPicUrl(it) }
                }
                val uri = item.link.uri
                // Network URLs open in the in-app web screen. Any other uri goes to the app's own
                // URL analysis, which needs the context to be a FragmentActivity.
                ClickUtils.applySingleDebouncing(bloglayoutView) {
                    if (URLUtil.isNetworkUrl(uri)) {
                        RrouterLoginModuleJump.jumpWebActivity(uri)
                    } else {
                        MessageJumpUtils.urlAnalysis(context as FragmentActivity, uri)
                    }
                }
                bloglayoutView.setBlogTitle(item.link.title)
            }
            // postType 0 shows the content as plain text and removes any touch listener an earlier
            // bind attached to this recycled view. If content is null, the text is not updated
            // here.
            if (item.postType == 0) {
                tvContent.setOnTouchListener(null)
                if (item.content != null) {
                    tvContent.text = item.content
                }
            } else {
                // Every other postType parses inline links written as [text](link). The link
                // markup is stripped from the shown text, and each link's text is made tappable.
                val input = item.content
                if (input != null) {
                    // Markdown-style links: [text](link)
                    val regex = "\\[(?<text>[^\\]]*)\\]\\((?<link>[^\\)]*)\\)"
                    val pattern = Pattern.compile(regex)
                    var matcher = pattern.matcher(input)
                    // Two matchers run over the same input. The first builds the plain text. The
                    // second, run afterwards, finds where each link's text sits in that plain
                    // text.
                    val matcher2 = pattern.matcher(input)
                    var plainText = input
                    while (matcher.find()) {
                        val text = matcher.group("text")
                        val link = matcher.group("link")
                        val replacement = "[$text]($link)"
                        // Kotlin's replaceFirst with String arguments replaces literally, so the
                        // brackets in the markup are not treated as a regex. Each pass removes one
                        // occurrence, in order.
                        plainText = plainText.replaceFirst(replacement, text)
                    }
                    val builder: SpannableStringBuilder = SpannableStringBuilder(plainText)
                    var temp = input
                    while (matcher2.find()) {
                        val text = matcher2.group("text")
                        val link = matcher2.group("link")
                        val searchedStr = "[$text]($link)"
                        // temp is rewritten after each link, so indexOf gives positions in the
                        // stripped text. For example, "hi [ab](cd) x" becomes "hi ab x", with
                        // start 3 and a span from 3 to 5 over "ab".
                        val start = temp.indexOf(searchedStr)
                        val textLength = text.length
                        temp = temp.replaceFirst(searchedStr, text)
                        // Each span carries its link target. The touch listener below looks the
                        // span up by offset and calls its onClick.
                        builder.setSpan(UrlSpanListener(context, link), start, start + textLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // A transparent highlight keeps the pressed text from being tinted when a link
                    // is tapped.
                    tvContent.setHighlightColor(Color.TRANSPARENT)
                    tvContent.text = builder
                    // A new listener is attached on every bind. Rows bound later with postType 0
                    // remove it from the recycled view.
                    tvContent.setOnTouchListener(object : View.OnTouchListener {
                        var startTime: Long = 0
                        // Returning true on ACTION_DOWN keeps this view receiving the rest of the
                        // gesture, so the ACTION_UP handling can run.
                        override fun onTouch(v: View, event: MotionEvent): Boolean {
                            val action = event.action
                            if (action == MotionEvent.ACTION_DOWN) {
                                startTime = System.currentTimeMillis()
                            }
                            val widget = v as TextView
                            val text = widget.text
                            // Link hit-testing runs only when the displayed text is a
                            // SpannedString. Any other text type reports a post click on every
                            // event and returns false.
                            if (text is SpannedString) {
                                if (action == MotionEvent.ACTION_UP) {
                                    // A long press counts as a click on the whole post
                                    if (System.currentTimeMillis() - startTime > 300) {
                                        setOnItemClick(clPostView, holder.layoutPosition)
                                        return false
                                    }
                                    // The touch point is moved into text-layout coordinates by
                                    // removing the padding and adding the scroll offset. The
                                    // layout then maps it to a line and a character offset.
                                    var x = event.x.toInt()
                                    var y = event.y.toInt()
                                    x -= widget.totalPaddingLeft
                                    y -= widget.totalPaddingTop
                                    x += widget.scrollX
                                    y += widget.scrollY
                                    val layout = widget.layout
                                    val line = layout.getLineForVertical(y)
                                    val off = layout.getOffsetForHorizontal(line, x.toFloat())
                                    // Spans are queried at a single offset, so only a link under
                                    // the touch point matches. If several match, the first one
                                    // handles the tap.
                                    val listenerSpans = text.getSpans(off, off, UrlSpanListener::class.java)
                                    if (listenerSpans.isNotEmpty()) {
                                        //点击到了url
                                        listenerSpans[0].onClick(widget)
                                        return true
                                    } else {
                                        setOnItemClick(clPostView, holder.layoutPosition)
                                        return false
                                    }
                                }
                                // Moves other than ACTION_UP are consumed without action.
                                return true
                            } else {
                                setOnItemClick(clPostView, holder.layoutPosition)
                                return false
                            }
                        }
                    })
                }
            }
            // Plays the pending like animation once, then clears the flag so later binds do not
            // repeat it.
            if (item.isNeedPlayAnimation) {
                lottieAnimationView.playAnimation()
                item.isNeedPlayAnimation = false
            }
            // Status 1 and 10 show a status banner with their own text, colour and background. Any
            // other status removes the banner.
            when (item.status) {
                1 -> {
                    tvPostStatus.visibility = View.VISIBLE
                    tvPostStatus.text = context.getString(R.string.social_post_sensitive_review)
                    tvPostStatus.setTextColor(ColorUtils.getColor(R.color.color_fcbe1a))
                    tvPostStatus.setBackgroundResource(R.drawable.bg_fff4d8_shape_11_bottomleft)
                    // INVISIBLE rather than GONE keeps the comment and like slots taking up space,
                    // so the row layout does not shift.
                    llComment.visibility = View.INVISIBLE
                    llLikes.visibility = View.INVISIBLE
                }

                10 -> {
                    tvPostStatus.visibility = View.VISIBLE
                    tvPostStatus.text = context.getString(R.string.social_post_sensitive_violation)
                    tvPostStatus.setTextColor(ColorUtils.getColor(R.color.color_ee4343))
                    tvPostStatus.setBackgroundResource(R.drawable.bg_ffd5d5_shape_11_bottomleft)
                    llComment.visibility = View.INVISIBLE
                    llLikes.visibility = View.INVISIBLE
                }

                else -> {
                    // These are restored explicitly because a recycled holder may have hidden them
                    // for an earlier post.
                    tvPostStatus.visibility = View.GONE
                    llComment.visibility = View.VISIBLE
                    llLikes.visibility = View.VISIBLE
                }
            }
            // Only the first video is bound. Its blurred thumbnail is shown as the cover, and the
            // last argument to onBindVideo is that same thumbnail.
            if (!item.videos.isNullOrEmpty()) {
                videoLayout.visibility = View.VISIBLE
                videoView.visibility = View.VISIBLE
                val bean = item.videos[0]
                ivVideoConvert.setImageUrlBlur(bean.thumbnail)
                // The trailing lambda sets the mute icon and the player mute flag from the
                // adapter-wide isRecommendMute.
                holder.onBindVideo(bean.url, getItemPosition(item), tagVideo, false, bean.thumbnail) {
                    if (isRecommendMute) {
                        ivMute.setImageResource(R.drawable.pic_icon_mute)
                    } else {
                        ivMute.setImageResource(R.drawable.pic_icon_trumpet)
                    }
                    GSYVideoManager.instance().isNeedMute = isRecommendMute
                }
                replayLayout.visibility = View.GONE
                ivMute.visibility = View.VISIBLE
                // Toggling flips the shared mute flag, updates this row's icon, and applies the
                // new state to the global player manager. Other rows pick it up when they are next
                // bound.
                ivMute.setOnClickListener {
                    isRecommendMute = !isRecommendMute
                    if (isRecommendMute) {
                        ivMute.setImageResource(R.drawable.pic_icon_mute)
                    } else {
                        ivMute.setImageResource(R.drawable.pic_icon_trumpet)
                    }
                    GSYVideoManager.instance().isNeedMute = isRecommendMute
                }
                // Starts playback again on this row's video view.
                tvReplay.setOnClickListener {
                    videoView.startPlayLogic()
                }
            }
            // The row variables are assigned last. executePendingBindings applies the bound
            // expressions right away, so the recycled row does not briefly show the previous
            // post's values.
            viewModel = item
            executePendingBindings()
        }
    }

    /**
     * A linked image opens its link instead of the preview. Only images without a usable link open
     * the full-screen preview at the given position.
     */
    private fun setOnPicItemClick(listLocalMedia: ArrayList<LocalMedia>, position: Int, image: ImageDetails) {
        // A link whose uri is null or empty falls through to the preview, just as if there were no
        // link.
        if (image.link != null) {
            if (!image.link?.uri.isNullOrEmpty()) {
                image.link?.uri?.let { uri ->
                    if (URLUtil.isNetworkUrl(uri)) {
                        // When the link has a title, the title is passed to the web screen.
                        // Otherwise only the URL is passed.
                        if (!image.link?.title.isNullOrEmpty())
                            RrouterLoginModuleJump.jumpWebActivity(uri, image.link!!.title)
                        else
                            RrouterLoginModuleJump.jumpWebActivity(uri)
                    } else {
                        MessageJumpUtils.urlAnalysis(context as FragmentActivity, uri)
                    }
                }
                // Returning here keeps a followed link from also opening the image preview.
                return
            }
        }
        // The preview gets every image of the post as LocalMedia, starts at position, and is
        // opened with the preview-only flag set.
        val bundle = Bundle()
        bundle.putParcelableArrayList("selectList", listLocalMedia)
        bundle.putBoolean("isOriginal", false)
        bundle.putString("currentDirectory", "")
        bundle.putInt("position", position)
        bundle.putBoolean("only_preview", true)
        // The preview screen is started with the context, the bundle and the number 1.
        PictureJumpUtils.startNewPostPicturePreviewActivity(context, bundle, 1)
    }

}
