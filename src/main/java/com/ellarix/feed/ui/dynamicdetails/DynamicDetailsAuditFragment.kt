/*
 * Shows one post that is still under review, loaded by the id passed in the arguments, and
 * redirects to the normal detail screen once the post's status becomes 9. initView must read pid
 * before initData asks the view model for that post; each postDetails emission then rebuilds the
 * whole screen. That rebuild covers the action buttons, video, text with inline links, the image
 * grid, the live, workout or course card, topics and the blog card. Deleting goes from the
 * debounced delete button to the dialog, back through onDialogClickDeletePost to removePost, and
 * ends in the removePostSuccess observer. That observer posts a ShieldPostEvent and closes the
 * activity, as does a ReEditPostSuccessBean event after re-editing.
 */
package com.ellarix.feed.ui.dynamicdetails

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.ellarix.common.adapter.feed.PostTopItemAdapter
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.common.binding.loadBadges
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.binding.loadEnlargeByGlide
import com.ellarix.common.binding.loadImageNull
import com.ellarix.common.binding.setImageUrl
import com.ellarix.common.binding.setImageUrlBlur
import com.ellarix.common.binding.setImageUrlDefaultNotifaction
import com.ellarix.common.callback.PostDeleteCallback
import com.ellarix.common.enum_.FeedLogEventEnum
import com.ellarix.common.eventbus.ReEditPostSuccessBean
import com.ellarix.common.eventbus.ShieldPostEvent
import com.ellarix.common.listener.OnDialogPostAuditDeleteListener
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.utils.RrouterCommonModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.ui.video.VideoPlayActivity
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.DistanceUnitUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.PictureJumpUtils
import com.ellarix.common.view.dialog.PostAuditDeleteDialog
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.feed.R
import com.ellarix.feed.adapter.DynamicDetailsOnePicItemAdapter
import com.ellarix.feed.adapter.DynamicDetailsOneTwoItemAdapter
import com.ellarix.feed.adapter.DynamicDetailsPicItemAdapter
import com.ellarix.feed.databinding.FeedFragmentDynamicDetailsAuditBinding
import com.ellarix.feed.ui.newpost.NewPostActivity
import com.ellarix.feed.view.SpanCountPicItemDecoration
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorUIStyle

import java.util.ArrayList
import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the delete dialog's listener, so confirming in the dialog calls onDialogClickDeletePost
 * on this instance.
 */
class DynamicDetailsAuditFragment : BaseFragment<DynamicDetailsAuditViewModel, FeedFragmentDynamicDetailsAuditBinding>(),
    OnDialogPostAuditDeleteListener {

    /**
     * Id of the post being shown; it stays 0 when the arguments carry no Long under "id", and
     * every load, delete, re-edit and event uses it.
     */
    private var pid: Long = 0

    /**
     * Three adapters for the image list; the observer picks one by image count and attaches it to
     * recyclerViewPic, so only one is live at a time.
     */
    var adapterPic = DynamicDetailsPicItemAdapter(R.layout.feed_layout_dynamic_details_pic_item_view)
    var adapterOnePic = DynamicDetailsOnePicItemAdapter(R.layout.feed_layout_dynamic_details_one_pic_item_view)
    var adapterTwoPic = DynamicDetailsOneTwoItemAdapter(R.layout.feed_layout_dynamic_details_two_pic_item_view)
    /**
     * Copy of the latest post's images, refilled on every emission, so that setPicCheck can read
     * the tapped image's link by adapter position.
     */
    val picImages = arrayListOf<ImageDetails>()
    /**
     * Created once with the fragment and shown again on each delete tap; its listener is set in
     * initViewListener.
     */
    private var dialogPostAuditDelete = PostAuditDeleteDialog()

    override fun layoutResource(): Int {
        return R.layout.feed_fragment_dynamic_details_audit
    }

    override fun viewModelClass(): Class<DynamicDetailsAuditViewModel> {
        return DynamicDetailsAuditViewModel::class.java
    }

    companion object {
        /**
         * The bundle must hold the post id as a Long under "id", which initView reads; without it
         * the fragment loads post 0.
         */
        fun newInstance(bundle: Bundle): DynamicDetailsAuditFragment {
            val fragment = DynamicDetailsAuditFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        arguments?.apply {
            // Done here rather than in initData because initData and the delete and re-edit
            // actions all depend on pid.
            pid = getLong("id", 0)
        }
        setLoadSir(dataBinding.llSuccess)

        // Refresh and load-more are both turned off, so the footer set next only supplies the
        // layout's footer view and never triggers paging.
        dataBinding.refreshLayout.setEnableRefresh(false)
        dataBinding.refreshLayout.setEnableLoadMore(false)
        dataBinding.refreshLayout.setRefreshFooter(SunnyClassicsFooter(context))

        // Sets a static field on PictureSelectionConfig, so the numbered-selection style also
        // applies to every picture screen opened later in the process, including the preview from
        // setPicCheck.
        PictureSelectionConfig.uiStyle = PictureSelectorUIStyle.ofSelectNumberStyle()
    }

    override fun initViewListener() {
        // All three adapters send taps to setPicCheck with the adapter position; this works
        // because each adapter's list is the same images list that fills picImages and
        // listLocalMedia.
        adapterPic.setOnItemClickListener { _, view, i ->
            setPicCheck(i)
        }
        adapterOnePic.setOnItemClickListener { _, view, i ->
            setPicCheck(i)
        }
        adapterTwoPic.setOnItemClickListener { _, view, i ->
            setPicCheck(i)
        }
        dataBinding.ivClose.setOnClickListener(this)
        dataBinding.llInputFront.setOnClickListener(this)
        // Debounced clicks keep a double tap from opening two screens or showing the delete dialog
        // twice; the close button and input area use a plain listener.
        ClickUtils.applySingleDebouncing(dataBinding.ivAuthor, this)
        ClickUtils.applySingleDebouncing(dataBinding.cvCourse, this)
        ClickUtils.applySingleDebouncing(dataBinding.cvChallenge, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvDelete, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvReEdit, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivBadge, this)
        ClickUtils.applySingleDebouncing(dataBinding.videoClick, this)
        dialogPostAuditDelete.onDialogPostAuditDeleteListener = this

    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            // Plays only the first video of the loaded post; before any post arrives
            // postDetails.value is null and the tap does nothing.
            R.id.video_click -> {
                with(viewModel.postDetails.value) {
                    if (this?.videos != null) {
                        if (this.videos!!.isNotEmpty())
                            VideoPlayActivity.start(requireContext(), this.videos!![0])
                    }
                }
            }
            R.id.iv_badge -> {
                with(viewModel.postDetails.value) {
                    // Opens the badge info dialog for the post author, using the post's follow
                    // state, avatar and nickname.
                    if (this != null)
                        MeModuleJumpUtils.goTaBadgeInfoDialog(
                            requireActivity(), this.uid, this.bid, BadgeUserInfo(this.followType, this.avatar, this.nickname)
                        )
                }
            }
            dataBinding.ivAuthor.id -> {
                // Reads the post from the binding variable that the observer sets, so a tap before
                // the first emission finds it null and does nothing.
                this.dataBinding.postViewModel?.let {
                    MeModuleJumpUtils.goPeoplePage(it.type, it.uid)
                }
            }
            dataBinding.ivClose.id -> requireActivity().finish()
            // Course and challenge cards share one handler, because both open the post's course;
            // the observer decides which card is visible.
            dataBinding.cvCourse.id, dataBinding.cvChallenge.id -> {
                with(viewModel.postDetails.value) {
                    if (this != null)
                        CourseListJumpUtils.goCommonOrRealCourseDetails(this.course)
                }
            }
            dataBinding.tvDelete.id -> {
                // Only shows the dialog; the delete request is sent when the dialog calls
                // onDialogClickDeletePost.
                parentFragmentManager?.let {
                    dialogPostAuditDelete?.showDialog(it)
                }
            }
            // Opens the editor on the same post with the true flag; this screen stays open until
            // newPostSuccess receives ReEditPostSuccessBean and finishes it.
            dataBinding.tvReEdit.id -> NewPostActivity.startActivity(requireContext(), pid, true)
        }
    }

    override fun initData() {
        // Also called from onRetryBtnClick, so a retry repeats exactly the same request for pid.
        viewModel.getPostDetails(pid, 10)
    }

    override fun initDataListener() {
        // Every emission redraws the full screen from the post, so each branch sets visibility
        // both ways rather than relying on a previous state.
        viewModel.postDetails.observe(viewLifecycleOwner) {
            // The success state is shown first, even when status 9 then closes the screen.
            mLoadService.showSuccess()
            // Status 1 hides re-edit and its spacer and gives delete a filled red background;
            // status 10 shows re-edit; any other status keeps the layout's defaults.
            if (it.status == 1) {
                dataBinding.viewOperationSpace.visibility = View.GONE
                dataBinding.tvReEdit.visibility = View.GONE
                dataBinding.tvDelete.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_8)
            } else if (it.status == 10) {
                dataBinding.viewOperationSpace.visibility = View.VISIBLE
                dataBinding.tvReEdit.visibility = View.VISIBLE
            } else if (it.status == 9) {
                // Status 9 hands off to the regular detail screen, by pid for posts without video
                // and by the post's id otherwise, then finishes and returns so nothing else is
                // drawn.
                if (it.videos.isNullOrEmpty())
                    DynamicDetailsActivity.startActivity(requireContext(), pid)
                else
                    FeedModuleJumpUtils.messageGoDynamicDetails(it.id)
                requireActivity().finish()
                return@observe
            }
            // Uses the first video's thumbnail twice, plain for the player frame and blurred for
            // the background view.
            if (!it.videos.isNullOrEmpty()) {
                dataBinding.videoView.loadImageNull(it.videos!![0].thumbnail)
                dataBinding.ivVideoConvert.setImageUrlBlur(it.videos!![0].thumbnail)
                dataBinding.videoLayout.visibility = View.VISIBLE
            } else {
                dataBinding.videoLayout.visibility = View.GONE
            }
            // This visibility can still be overridden below, by a live post with another course
            // type or by a blog post with postType 2.
            if (!it.images.isNullOrEmpty()) {
                dataBinding.recyclerViewPic.visibility = View.VISIBLE
            } else {
                dataBinding.recyclerViewPic.visibility = View.GONE
            }
            if (it.content.isNullOrEmpty()) {
                dataBinding.tvContent.visibility = View.GONE
            } else {
                dataBinding.tvContent.visibility = View.VISIBLE
            }
            // Only postType 0 shows content as plain text; every other type parses Markdown-style
            // [text](link) markup into clickable text.
            if (it.postType == 0) {
                it?.content?.let {
                    dataBinding.tvContent.text = it
                }
            } else {
                it?.content?.let { content ->
                    val compile: Pattern =
                        Pattern.compile("\\[(?<text>[^\\]]*)\\]\\((?<link>[^\\)]*)\\)")
                    // Two matchers run over the same original content: the first pass builds the
                    // visible text, the second finds where each link lands in it.
                    val matcherForRemove = compile.matcher(content)
                    val matcher = compile.matcher(content)
                    var finalContent = content
                    // String.replaceFirst with a String argument replaces literally, so regex
                    // characters in the link are not treated as a pattern; for example "see
                    // [docs](u) now" becomes "see docs now".
                    while (matcherForRemove.find()) {
                        val linkText = matcherForRemove.group("text")
                        val originContent =
                            "[" + linkText + "](" + matcherForRemove.group("link") + ")"
                        finalContent = finalContent.replaceFirst(originContent, linkText, false)
                    }
                    val spannableStringBuilder = SpannableStringBuilder(finalContent)
                    // 逐个替换，使位置与去掉链接标记后的文本对应
                    var currentContent = content
                    // Positions are searched in currentContent, which has every earlier link
                    // already collapsed, so they match the builder's text; "[a](x) and [bc](y)"
                    // gives spans 0..1 and 6..8 in "a and bc".
                    while (matcher.find()) {
                        val linkText = matcher.group("text")
                        val link = matcher.group("link")
                        val originContent = "[" + linkText + "](" + link + ")"
                        val startPosition = currentContent.indexOf(originContent)
                        // The span covers only the visible link text, so the end is the start plus
                        // that text's length, not the length of the markup.
                        val endPosition = startPosition + linkText.length
                        currentContent = currentContent.replaceFirst(originContent, linkText, false)
                        val linkSpan = object : ClickableSpan() {
                            // 点击后打开链接
                            override fun onClick(widget: View) {
                                // Each span captures its own link value, so every piece of link
                                // text opens its own address in the web screen.
                                RrouterLoginModuleJump.jumpWebActivity(link)
                            }

                            // 更改高亮颜色
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = Color.parseColor("#ee4343")
                                // Colored and underlined text marks the clickable part, since no
                                // background highlight is shown on tap.
                                ds.isUnderlineText = true
                            }
                        }
                        // 设置链接点击区域
                        spannableStringBuilder.setSpan(
                            linkSpan,
                            startPosition,
                            endPosition,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // 去掉点击时的高亮背景
                    dataBinding.tvContent.highlightColor = 0
                    dataBinding.tvContent.text = spannableStringBuilder
                    // ClickableSpan.onClick fires only when the TextView has a movement method
                    // such as LinkMovementMethod.
                    dataBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                }
            }
            // 有图片的话，类型转变
            if (it.images != null) {
                // picImages is refilled with the same list that goes to the adapters, keeping both
                // in the same order.
                picImages.clear()
                picImages.addAll(it.images!!)
                // All old decorations are removed first, because a later emission, such as after a
                // retry, would otherwise stack spacing on top of the previous grid.
                while (dataBinding.recyclerViewPic.itemDecorationCount > 0) {
                    dataBinding.recyclerViewPic.removeItemDecorationAt(0)
                }
                // One image uses the single-image list, two or four use a two-column grid so four
                // becomes 2x2, and three or five and more use three columns; an empty list matches
                // no branch.
                if (it.images!!.size == 1) {
                    dataBinding.recyclerViewPic.layoutManager = LinearLayoutManager(this.context)
                    dataBinding.recyclerViewPic.adapter = adapterOnePic
                    adapterOnePic.setList(it.images!!)
                } else if (it.images!!.size == 2) {
                    dataBinding.recyclerViewPic.layoutManager = GridLayoutManager(this.context, 2)
                    dataBinding.recyclerViewPic.adapter = adapterTwoPic
                    adapterTwoPic.setList(it.images!!)
                    dataBinding.recyclerViewPic.addItemDecoration(
                        SpanCountPicItemDecoration(
                            2,
                            requireContext()
                        )
                    )
                } else if (it.images!!.size == 4) {
                    dataBinding.recyclerViewPic.layoutManager = GridLayoutManager(this.context, 2)
                    dataBinding.recyclerViewPic.adapter = adapterTwoPic
                    dataBinding.recyclerViewPic.addItemDecoration(
                        SpanCountPicItemDecoration(
                            2,
                            requireContext()
                        )
                    )
                    adapterTwoPic.setList(it.images!!)
                } else if (it.images!!.size == 3 || it.images!!.size > 4) {
                    dataBinding.recyclerViewPic.layoutManager = GridLayoutManager(this.context, 3)
                    dataBinding.recyclerViewPic.adapter = adapterPic
                    dataBinding.recyclerViewPic.addItemDecoration(
                        SpanCountPicItemDecoration(
                            3,
                            requireContext()
                        )
                    )
                    adapterPic.setList(it.images!!)
                }

                // 图片集合
                listLocalMedia.clear()
                // Rebuilt in image order from each image's origin path, so the tapped position in
                // setPicCheck selects the same picture in the preview.
                it.images!!.forEach {
                    val media = LocalMedia()
                    media.path = it.origin
                    listLocalMedia.add(media)
                }
            }

            // A live stream takes priority over workout and course data; when it is present, the
            // course, badge and exercise blocks are hidden.
            if (it.liveStream != null) {

                it.liveStream?.run {

                    dataBinding.llCourseView.visibility = View.GONE
                    dataBinding.badgeLayout.visibility = View.GONE
                    dataBinding.exerciseDataLayout.visibility = View.GONE

                    if (courseType == 6) {
                        dataBinding.liveAdvanceLayout.visibility = View.VISIBLE
                        dataBinding.ivLiveLogo.setImageUrl(this.liveThumb.small)
                        dataBinding.tvLiveTitle.text = this.liveName
                        dataBinding.tvLiveNickname.text = this.trainerNickname
                        dataBinding.llOperation1.visibility = View.VISIBLE
                        // startTime is in seconds and is multiplied by 1000 because the formatter
                        // takes milliseconds; the date and the time are shown in separate views.
                        dataBinding.tvLiveDate.text = DateUtils.getDateTimeFromMillisecond(this.startTime * 1000, "MM-dd")
                        dataBinding.tvLiveTime.text = DateUtils.getDateTimeFromMillisecond(this.startTime * 1000, "HH:mm")
                        dataBinding.tvLiveTag1.setText(com.ellarix.common.R.string.live_stream)
                    } else {
                        // Course type 8 reuses the live card with a different tag and hides the
                        // date and time row; any other type shows only the live cover and hides
                        // the image list.
                        if (courseType == 8) {
                            dataBinding.liveAdvanceLayout.visibility = View.VISIBLE
                            dataBinding.ivLiveLogo.setImageUrl(this.liveThumb.small)
                            dataBinding.tvLiveTitle.text = this.liveName
                            dataBinding.tvLiveNickname.text = this.trainerNickname
                            dataBinding.tvLiveTag1.setText(com.ellarix.common.R.string.live_encore_tag)
                            dataBinding.llOperation1.visibility = View.GONE
                        } else {
                            dataBinding.liveAdvanceLayout.visibility = View.GONE
                            dataBinding.liveLayout.visibility = View.VISIBLE
                            dataBinding.recyclerViewPic.visibility = View.GONE
                            dataBinding.ivLiveConvert.setImageUrl(this.liveThumb.small)
                        }
                    }
                }

            } else if (it.workout != null) {
                // A workout post hides the course card and shows the exercise summary, which is
                // built from its resource, calories, distance and duration.
                it.workout?.let { workout ->
                    dataBinding.llCourseView.visibility = View.GONE
                    dataBinding.exerciseDataLayout.visibility = View.VISIBLE

                    // Course, challenge and free-mode resource each overwrite the same picture and
                    // name in that order, so when several are set the free-mode resource wins.
                    workout.course?.let { course ->
                        dataBinding.ivAvatar.setImageUrlDefaultNotifaction(course.thumb.small)
                        dataBinding.tvExerciseDataName.text = course.name
                    }
                    workout.challenge?.let { challenge ->
                        dataBinding.ivAvatar.setImageUrlDefaultNotifaction(challenge.thumb.small)
                        dataBinding.tvExerciseDataName.text = challenge.name
                    }
                    workout.freeModeResource?.let { free ->
                        dataBinding.ivAvatar.setImageUrlDefaultNotifaction(free.thumb)
                        dataBinding.tvExerciseDataName.text = free.name
                    }

                    dataBinding.tvExerciseDataKcal.text = NumberFormattingUtils.calToKcalForPlan(workout.calorie)

                    // A distance of exactly 0.0 hides the distance block and shows the divider
                    // instead; any other value is converted and shown with the current unit.
                    if (workout.distance == 0.0) {
                        dataBinding.viewLine.visibility = View.VISIBLE
                        dataBinding.locationLayout.visibility = View.GONE
                    } else {
                        dataBinding.viewLine.visibility = View.GONE
                        dataBinding.locationLayout.visibility = View.VISIBLE
                        dataBinding.tvExerciseDataLocation.text = NumberFormattingUtils.distanceConversion(workout.distance)
                        dataBinding.tvExerciseDataLocationUnit.text = DistanceUnitUtils.getUnitLowerCase()
                    }

                    dataBinding.tvExerciseDataTime.text = DateUtils.secondToFormat(workout.duration)

                    // Only the first share snapshot is shown, and its view is hidden when the post
                    // has none.
                    if (!it.shareSnaps.isNullOrEmpty()) {
                        dataBinding.webView.visibility = View.VISIBLE
                        dataBinding.webView.setImageUrl(it.shareSnaps!![0].listPic)
                    } else {
                        dataBinding.webView.visibility = View.GONE
                    }

                    // Tapping the summary opens the result preview page for this workout's id.
                    dataBinding.exerciseDataLayout.setOnClickListener {
                        RrouterCommonModuleJump.jumpH5ResultPagePreview(workout.id)
                    }
                }

            } else if (it.course == null) {
                // Without a live stream, workout or course, the post has neither a course card nor
                // a badge.
                dataBinding.llCourseView.visibility = View.GONE
                dataBinding.badgeLayout.visibility = View.GONE
            } else {
                it.course?.let { course ->
                    dataBinding.llCourseView.visibility = View.VISIBLE
                    // Course type 0 hides the card, 5 hides it but shows the post's badge if one
                    // exists, 3 shows the challenge card, and any other type shows the course
                    // card.
                    if (course.courseType == 0) {
                        dataBinding.llCourseView.visibility = View.GONE
                    } else if (course.courseType == 5) {
                        dataBinding.llCourseView.visibility = View.GONE

                        it.badge?.let { badge ->
                            dataBinding.badgeLayout.visibility = View.VISIBLE
                            dataBinding.ivBadgeLogo.loadBadges(badge.image)
                            dataBinding.badgeLayout.setOnClickListener {
                                RrouterMeModuleJump.jumpBadgeActivity(badge.bid)
                            }
                        }
                    } else if (course.courseType == 3) {
                        dataBinding.cvChallenge.visibility = View.VISIBLE
                        dataBinding.cvCourse.visibility = View.GONE
                    } else {
                        dataBinding.cvChallenge.visibility = View.GONE
                        dataBinding.cvCourse.visibility = View.VISIBLE
                        // Secondary-tier courses hide the extra course info row, as decided by
                        // NumberFormattingUtils.isSecondaryCourse.
                        if (with(NumberFormattingUtils) { course.tier.isSecondaryCourse() }) {
                            dataBinding.llCourseInfo.visibility = View.GONE
                        } else {
                            dataBinding.llCourseInfo.visibility = View.VISIBLE
                        }
                    }

                    // Gives the binding the course so the course card's bound fields fill in; it
                    // is applied together with postViewModel by executePendingBindings below.
                    dataBinding.courseViewModel = it.course
                    // Course type 1 shows its thumbnail as a cropped banner; the other types show
                    // it centered at 90 by 90.
                    if (course.courseType == 1) {
                        dataBinding.ivCoursePic.scaleType = ImageView.ScaleType.CENTER_CROP
                        course.courseThumb?.let {
                            it.small?.let {
                                dataBinding.ivCoursePic.loadBannerByGlide(it)
                            }
                        }
                    } else {
                        dataBinding.ivCoursePic.scaleType = ImageView.ScaleType.CENTER
                        course.courseThumb?.let {
                            it.small?.let {
                                dataBinding.ivCoursePic.loadEnlargeByGlide(it, 90f, 90f)
                            }
                        }
                    }
                }

            }

            // Type 1 hides the trainer icon and moves the date 12dp in from its start; other types
            // show the icon and set that margin to 0.
            if (it.type == 1) {
                val lp = (dataBinding.tvDate.layoutParams as ConstraintLayout.LayoutParams)
                lp.marginStart = SizeUtils.dp2px(12f)
                dataBinding.tvDate.layoutParams = lp
                dataBinding.ivTrainerIcon.visibility = View.GONE
            } else {
                val lp = (dataBinding.tvDate.layoutParams as ConstraintLayout.LayoutParams)
                lp.marginStart = SizeUtils.dp2px(0f)
                dataBinding.tvDate.layoutParams = lp
                dataBinding.ivTrainerIcon.visibility = View.VISIBLE
            }

            if (!it.tags.isNullOrEmpty()) {
                dataBinding.recyclerViewTopic.visibility = View.VISIBLE
                it.tags?.let { tags ->
                    dataBinding.recyclerViewTopic.run {
                        // Topics wrap in rows and vertical scrolling is disabled, so the list
                        // grows to full height inside the page's scroll instead of scrolling on
                        // its own.
                        layoutManager = object : FlexboxLayoutManager(this.context, FlexDirection.ROW, FlexWrap.WRAP) {
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                        // A new adapter is built on every emission; the click handler reads the
                        // tag from the post's own tags list by position.
                        val topicAdapter = PostTopItemAdapter(com.ellarix.common.R.layout.feed_layout_post_tops_item_view)
                        topicAdapter.setList(it.tags)
                        topicAdapter.setOnItemClickListener { adapter, view, position ->
                            val tagId = it.tags!![position].tagId
                            tagId?.let {
                                // The topic event is logged only when the tapped tag has an id,
                                // just before opening that topic.
                                logEvent(FeedLogEventEnum.FEED_POST_DETAIL_TOPIC.value)
                                FeedModuleJumpUtils.goTopicDetails(it)
                            }
                        }
                        adapter = topicAdapter
                    }
                }
            } else {
                dataBinding.recyclerViewTopic.visibility = View.GONE
            }

            if (!it.topics.isNullOrEmpty()) {
                it.topics!!.forEach { tag ->
                    if (tag.status != 1) {
                        tag.status
                    }
                }
            }

            // The note text is set on every emission, whatever the post's status.
            dataBinding.tvErrorHint.text = getString(com.ellarix.common.R.string.social_post_sensitive_note)

            // executePendingBindings applies the post and course bindings right away, so the
            // content is already filled when clAll becomes visible.
            dataBinding.postViewModel = it
            dataBinding.executePendingBindings()
            dataBinding.clAll.visibility = View.VISIBLE

            // 分享博客
            if (it.postType == 2) {
                // postType 2 is a shared blog: the image list is hidden, and the first image, link
                // and title fill the blog card instead.
                dataBinding.recyclerViewPic.visibility = View.GONE
                it?.images?.getOrNull(0)?.small?.let {
                    dataBinding.bloglayoutView.setBlogPicUrl(it)
                }
                it?.link?.uri?.let {
                    // The web page is opened with a debounced click, and only when the link has an
                    // address.
                    ClickUtils.applySingleDebouncing(dataBinding.bloglayoutView) { _ ->
                        RrouterLoginModuleJump.jumpWebActivity(it)
                    }
                }
                it?.link?.title?.let {
                    dataBinding.bloglayoutView.setBlogTitle(it)
                }
            }

        }
        viewModel.getPostDetailsFail.observe(viewLifecycleOwner) {
            // A failed load shows the network error state, and its retry button calls
            // onRetryBtnClick, which runs initData again.
            showNetWorkError()
        }
        // 动态被删除
        viewModel.postDetailsDeleteSuccess.observe(viewLifecycleOwner) {
            // A post deleted on the server side shows PostDeleteCallback instead of the content.
            mLoadService?.showCallback(PostDeleteCallback::class.java)
        }
        viewModel.removePostSuccess.observe(viewLifecycleOwner) {
            // After the user's own delete succeeds, a toast is shown and ShieldPostEvent with pid
            // is posted on the default EventBus before the screen closes.
            ToastUtils.showShort(com.ellarix.common.R.string.social_post_delete_toast)
            EventBus.getDefault().post(ShieldPostEvent(pid))
            requireActivity().finish()
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        initData()
    }

    private fun setPicCheck(position: Int) {
        // Images without a link address open the preview-only picture viewer at the tapped
        // position with request code 1; images with a link open it in the web screen, titled when
        // a title exists.
        if (picImages[position].link?.uri.isNullOrEmpty()) {
            val bundle = Bundle()
            // listLocalMedia and picImages come from the same images list, so the position is
            // valid for both.
            bundle.putParcelableArrayList("selectList", listLocalMedia)
            bundle.putBoolean("isOriginal", false)
            bundle.putString("currentDirectory", "")
            bundle.putInt("position", position)
            bundle.putBoolean("only_preview", true)
            PictureJumpUtils.startNewPostPicturePreviewActivity(context, this, bundle, 1)
        } else {
            picImages[position].link?.uri?.let { uri ->
                if (picImages[position].link?.title.isNullOrEmpty()) RrouterLoginModuleJump.jumpWebActivity(uri)
                else RrouterLoginModuleJump.jumpWebActivity(uri, picImages[position].link?.title!!)
            }
        }
    }

    /**
     * Preview list of the post's original image paths, rebuilt on each emission; it is filled
     * before any tap because the observer fills it.
     */
    private val listLocalMedia: ArrayList<LocalMedia> = arrayListOf()

    override fun onDialogClickDeletePost() {
        // Called by the delete dialog after the user confirms; the outcome arrives through
        // removePostSuccess.
        viewModel.removePost(pid, true)
    }

    // 重写编辑动态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newPostSuccess(event: ReEditPostSuccessBean) {
        // Runs on the main thread when the editor reports a successful re-edit, closing this audit
        // screen.
        requireActivity().finish()
    }

    override fun isOpenEventBus(): Boolean {
        // Returns true so the base class sets this fragment up for EventBus, which newPostSuccess
        // needs in order to receive its event.
        return true
    }
}
