/*
 * Shows one feed post with its pictures, any attached live stream, workout, course or badge, its
 * likes row and its paged comments, and lets the user like, follow, block, share, report, delete,
 * comment and reply. Data arrives through DynamicDetailsViewModel LiveData: initView may push a
 * preview PostDetails taken from the arguments, initData asks for the full post, and the
 * postDetails observer rebinds the whole screen each time it fires. listFavor and listComments are
 * the adapters' own data lists, so observers, EventBus subscribers and onActivityResult change
 * them in place and then call notifyDataSetChanged. The reply state (reviewType, clickPosition,
 * saveRepliesMap, lastOpenKeyBoardIndex) is shared by the comment click handlers, the
 * soft-keyboard listener and the send observers. Changes are posted on EventBus so that other
 * screens showing the same post stay in step.
 */
package com.ellarix.feed.ui.dynamicdetails

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.adapter.feed.PostTopItemAdapter
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.bean.ToastBean
import com.ellarix.common.binding.loadBadges
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.binding.loadEnlargeByGlide
import com.ellarix.common.binding.setImageUrl
import com.ellarix.common.binding.setImageUrlDefaultNotifaction
import com.ellarix.common.callback.PostDeleteCallback
import com.ellarix.common.constant.EventBusConstant
import com.ellarix.common.enum_.FeedLogEventEnum
import com.ellarix.common.enum_.FollowType
import com.ellarix.common.enumtype.ShareType
import com.ellarix.common.eventbus.CourseCommentFavorChangeBean
import com.ellarix.common.eventbus.DeleteReviewChangeEvent
import com.ellarix.common.eventbus.FavorChangeBean
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.eventbus.PostCommentsChangeEvent
import com.ellarix.common.eventbus.ShieldPostEvent
import com.ellarix.common.eventbus.ShieldUserEvent
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.Favor
import com.ellarix.common.network.bean.comment.PostDetails
import com.ellarix.common.network.bean.comment.PostDetailsEasy
import com.ellarix.common.network.bean.comment.ReviewFirst
import com.ellarix.common.network.bean.comment.ReviewSecond
import com.ellarix.common.network.utils.RrouterCommonModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.DistanceUnitUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.FollowUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.MessageJumpUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.PictureJumpUtils
import com.ellarix.common.utils.ShareUrlUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.TrainingProgramBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.R
import com.ellarix.feed.adapter.CommentItemAdapter
import com.ellarix.feed.adapter.DynamicDetailsLikesItemAdapter
import com.ellarix.feed.adapter.DynamicDetailsOnePicItemAdapter
import com.ellarix.feed.adapter.DynamicDetailsOneTwoItemAdapter
import com.ellarix.feed.adapter.DynamicDetailsPicItemAdapter
import com.ellarix.feed.databinding.FeedFragmentDynamicDetailsBinding
import com.ellarix.feed.ui.likes.LikesActivity
import com.ellarix.common.utils.TextCopyUtils
import com.ellarix.feed.view.CommentItemDecoration
import com.ellarix.feed.view.LikesItemDecoration
import com.ellarix.feed.view.SpanCountPicItemDecoration
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorUIStyle
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Dynamic details page
 */
class DynamicDetailsFragment : BaseFragment<DynamicDetailsViewModel, FeedFragmentDynamicDetailsBinding>() {
    /**
     * Tag passed to KLogUtils when logging the keyboard scroll measurements in initViewListener.
     */
    private val pageTag = "DynamicDetails"

    /** Post id  */
    private var pid: Long = 0

    /** Posts tagID  */
    var tagId: Long = 0
    /**
     * Loaded lazily because requireContext() only works once the fragment is attached. initData
     * starts this animation on the comment loading icon. The postDetails observer cancels it once
     * a non-preview post arrives.
     */
    private val animation: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.anim_refresh)
    }

    /** Multiple pictures  */
    var adapterPic: DynamicDetailsPicItemAdapter = DynamicDetailsPicItemAdapter(R.layout.feed_layout_dynamic_details_pic_item_view)

    /** A photo  */
    var adapterOnePic: DynamicDetailsOnePicItemAdapter = DynamicDetailsOnePicItemAdapter(R.layout.feed_layout_dynamic_details_one_pic_item_view)

    /** Two  */
    var adapterTwoPic: DynamicDetailsOneTwoItemAdapter = DynamicDetailsOneTwoItemAdapter(R.layout.feed_layout_dynamic_details_two_pic_item_view)

    /** Likes list  */
    var adapterLikes: DynamicDetailsLikesItemAdapter = DynamicDetailsLikesItemAdapter(R.layout.feed_layout_dynamic_details_likes_item_view)

    /** Comments list  */
    var adapterComments: CommentItemAdapter = CommentItemAdapter(R.layout.feed_layout_comment_item_view)

    /** Logged-in user, used for the avatar and nickname in interactions  */
    var userBean: UserBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)

    /**
     * List of Like Data
     * A preview passed in without favors gets up to 3 placeholder entries
     */
    var listFavor = ArrayList<Favor>()

    /** Comment list  */
    var listComments = ArrayList<ReviewFirst>()

    /** Dynamic Picture Data  */
    val picImages = ArrayList<ImageDetails>()

    /** Click which comment to record  */
    var clickPosition = -1

    /** Reply type: reply to the post  */
    private val REVIEW_DYNAMIC = 1

    /** Reply type: reply to a comment  */
    private val REVIEW_COMMENT = 2

    /** Current reply type, replying to the post by default  */
    var reviewType = REVIEW_DYNAMIC

    /** The author's name, shown as @**  */
    var authorName = ""

    /** Author user ID  */
    var authorUserId: Long = 0

    /** Unsent reply drafts keyed by comment id (0 for the post)  */
    var saveRepliesMap = HashMap<Long, String>()

    /** Id of the comment whose draft was last saved, -1 for the post  */
    var lastOpenKeyBoardIndex: Long = -1

    /** Passed in through the isMePage argument  */
    var isMePage = false

    /** Show the soft keyboard once the details are loaded  */
    var isNeedShowKeyBoard = false

    /** Whether the current user is the author of the post  */
    var isAuthor = false

    /** Number of comments  */
    var reviewCount: Long = 0

    /** Height of the collapsed input bar  */
    var inputFrontHeight = 0

    /**
     * Paging cursor for comments
     */
    var cursor: Long = 0
    override fun layoutResource(): Int {
        return R.layout.feed_fragment_dynamic_details
    }

    /**
     * Holds one LocalMedia per post picture, each carrying the picture's origin path. setPicCheck
     * hands the whole list to the preview screen, so its positions line up with picImages and the
     * adapters. The list is rebuilt on every postDetails delivery that carries images.
     */
    private val listLocalMedia = ArrayList<LocalMedia>()
    override fun viewModelClass(): Class<DynamicDetailsViewModel> {
        return DynamicDetailsViewModel::class.java
    }

    /**
     * Reads the arguments, may show a preview before the network load, and sets up the comment
     * paging footer and both lists. It runs before initData, so a preview put here is on screen
     * while the full request is still pending.
     */
    override fun initView() {
        arguments?.let {
            pid = it.getLong("id", 0)
            val postDetails = it.getString("postDetails", "")
            // A serialized PostDetails under "postDetails" is shown at once as a preview. It is
            // flagged isPreview, so the observer keeps the loading spinner running and the comment
            // header hidden until the full details replace it.
            if (!TextUtils.isEmpty(postDetails)) {
                val details: PostDetails = GsonUtils.fromJson(postDetails, PostDetails::class.java)
                // When the preview has a like count but no liker list, placeholder Favor entries
                // fill the likes row, capped at three. For example, favorCount 5 gives 3
                // placeholders and favorCount 2 gives 2.
                if ((details.favors.isNullOrEmpty()) && details.favorCount > 0) {
                    val favorsList: ArrayList<Favor> = ArrayList()
                    var newCount: Long = details.favorCount
                    if (details.favorCount > 3) {
                        newCount = 3
                    }

                    for (j in 0 until newCount) {
                        favorsList.add(Favor("", 1, "", 0, 1, 1))
                    }
                    details.favors = favorsList
                }
                details.isPreview = true
                viewModel.postDetails.postValue(details)
            }
            isNeedShowKeyBoard = it.getBoolean("isNeedShowKeyBoard", false)
            isMePage = it.getBoolean("isMePage", false)
            // Analytics bundle carrying the post id under "postId" for the post detail event.
            val bundle: Bundle = Bundle()
            bundle.putLong("postId", pid)
            // Social - Details
            mFirebaseAnalytics.logEvent(FeedLogEventEnum.FEED_POST_DETAIL.value, bundle)
        }
        // Wraps llSuccess in the load-state service, so mLoadService can swap the content for
        // error or deleted-post callbacks later on.
        setLoadSir(dataBinding.llSuccess)
        dataBinding.refreshLayout.apply {
            // Pull-to-refresh is turned off. Only loading more comments at the bottom is used,
            // through the listener set in initViewListener.
            setEnableRefresh(false)
            autoLoadMore()
            setRefreshFooter(SunnyClassicsFooter(this@DynamicDetailsFragment.context))
        }

        // Likes list
        dataBinding.recyclerViewLikes.run {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            addItemDecoration(LikesItemDecoration(requireContext()))
            adapter = adapterLikes
            // Passing listFavor here makes it the adapter's data. Later edits to listFavor,
            // followed by notifyDataSetChanged, or adapter.remove calls, change this same list.
            adapterLikes.setNewInstance(listFavor)
        }

        // Comments list
        dataBinding.recyclerViewComment.run {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            addItemDecoration(CommentItemDecoration(requireContext()))
            adapter = adapterComments
            // listComments is shared with the adapter in the same way. Nested scrolling is off, so
            // the outer NestedScrollView scrolls the comments together with the rest of the page.
            adapterComments.setNewInstance(listComments)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        // Assigns a static style setting, so the number-selection UI style applies to the picture
        // preview opened from setPicCheck and to any later selector screen.
        PictureSelectionConfig.uiStyle = PictureSelectorUIStyle.ofSelectNumberStyle()
        dataBinding.tvInputFront.movementMethod = ScrollingMovementMethod.getInstance()
        // Waits 100 ms so the collapsed input bar has been measured before its height is read.
        // Reading it directly in initView would come before layout.
        launch {
            delay(100)
            inputFrontHeight = dataBinding.llInputFront.height
        }
    }

    override fun initViewListener() {
        // Loads the next 10 comments starting at cursor. The postDetails and reviewMoreBean
        // observers keep the cursor up to date.
        dataBinding.refreshLayout.setOnLoadMoreListener {//加载更多
            viewModel.getReviewMore(pid, cursor, 10)
        }
        // Fades the title out and the top bar in over the distance from the page top to the bottom
        // edge of the author avatar. With totalRange 400 and scrollY 100, the title alpha is 0.75
        // and the bar alpha is 0.25. From 400 onward the bar is opaque and the title is hidden.
        dataBinding.scrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val totalRange = (dataBinding.ivAuthor.top + dataBinding.ivAuthor.height).toFloat()
            if (scrollY < totalRange) {
                dataBinding.tvTitle.alpha = 1 - scrollY / totalRange
                dataBinding.clBar.alpha = scrollY / totalRange
            } else {
                dataBinding.clBar.alpha = 1F
                dataBinding.tvTitle.alpha = 0F
            }
        }

        dataBinding.eTInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The send button shows only while the input holds non-blank text, so whitespace alone
            // keeps it hidden.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.isBlank()) {
                        dataBinding.tvRelease.visibility = View.GONE
                    } else {
                        dataBinding.tvRelease.visibility = View.VISIBLE
                    }
                }
            }
        })

        // Keyboard listening
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            // Keyboard closed: collapse the input box and keep the draft
            if (height == 0) {
                dataBinding.viewKeyboard.visibility = View.GONE
                dataBinding.clInputHint.visibility = View.VISIBLE
                dataBinding.llInput.visibility = View.GONE
                dataBinding.eTInput.hint = StringUtils.getString(R.string.social_post_detail_comm_repliy_tip1)
                // Mirrors the unsent text into the collapsed bar. Scrolling that bar to the edit
                // box's scrollY keeps the same part of a long draft in view.
                dataBinding.tvInputFront.text = dataBinding.eTInput.text
                if (dataBinding.tvInputFront.text.isNotEmpty()) {
                    dataBinding.ivInputFront.visibility = View.GONE
                    dataBinding.tvReleaseFront.visibility = View.VISIBLE
                    dataBinding.llReplyNameFront.visibility = View.VISIBLE
                    dataBinding.tvInputFront.scrollTo(0, dataBinding.eTInput.scrollY)
                    // Drafts for the post are stored under key 0, and drafts for comments under
                    // the comment id. lastOpenKeyBoardIndex records which draft the edit box text
                    // now belongs to, with -1 for the post. A comment draft is saved only when
                    // clickPosition points at a comment.
                    if (reviewType == REVIEW_DYNAMIC) {
                        saveRepliesMap[0] = dataBinding.eTInput.text.toString()
                        lastOpenKeyBoardIndex = -1
                    } else {
                        if (clickPosition != -1) {
                            saveRepliesMap.put(
                                listComments[clickPosition].id,
                                dataBinding.eTInput.text.toString()
                            )
                            lastOpenKeyBoardIndex = listComments[clickPosition].id
                        }
                    }
                } else {
                    // Empty input: clear the draft and fall back to replying to the post
                    if (reviewType == REVIEW_DYNAMIC) {
                        saveRepliesMap[0] = ""
                        lastOpenKeyBoardIndex = -1
                    } else {
                        if (clickPosition != -1) {
                            saveRepliesMap.put(listComments[clickPosition].id, "")
                            lastOpenKeyBoardIndex = listComments[clickPosition].id
                        }
                    }
                    // After closing with an empty box, the next opening replies to the post again.
                    // restoreFrontView puts the @author label back on both reply name views.
                    reviewType = REVIEW_DYNAMIC
                    restoreFrontView()
                }
            } else {
                dataBinding.viewKeyboard.visibility = View.VISIBLE
                // Restore the draft for the post or for the clicked comment
                if (reviewType == REVIEW_DYNAMIC) {
                    // The edit box still holds the last typed text. The post draft is written back
                    // only when the last saved draft belonged to a comment, meaning
                    // lastOpenKeyBoardIndex is not -1; otherwise the text is already there. With
                    // no saved post draft the box is cleared. The page then scrolls to the top,
                    // where the post itself is.
                    saveRepliesMap[0]?.let {
                        if (lastOpenKeyBoardIndex != -1L) {
                            dataBinding.eTInput.setText(Editable.Factory.getInstance().newEditable(it))
                            dataBinding.eTInput.setSelection(it.length)
                        }
                    } ?: kotlin.run {
                        dataBinding.eTInput.setText(Editable.Factory.getInstance().newEditable(""))
                    }
                    dataBinding.scrollView.smoothScrollTo(0, 0)
                } else {
                    // A comment draft follows the same rule. It replaces the box text only when
                    // the last saved draft was for a different comment id. With no saved entry for
                    // this comment the box is emptied.
                    if (clickPosition != -1) {
                        saveRepliesMap[listComments[clickPosition].id]?.let {
                            if (lastOpenKeyBoardIndex != listComments[clickPosition].id) {
                                dataBinding.eTInput.setText(
                                    Editable.Factory.getInstance().newEditable(it)
                                )
                                dataBinding.eTInput.setSelection(it.length)
                            }

                        } ?: kotlin.run {
                            dataBinding.eTInput.setText(Editable.Factory.getInstance().newEditable(""))
                        }

                        // Scroll so that the clicked comment stays visible above the keyboard
                        var appScreenHeight = ScreenUtils.getAppScreenHeight()
                        // keyBoardHeight adds the expanded input bar's height to the keyboard
                        // height, since both cover the bottom of the screen above which the
                        // clicked comment must stay.
                        val screenHeight = ScreenUtils.getScreenHeight()
                        var keyBoardHeight = height + dataBinding.clInput.height
                        var remnantScreenHeight: Int
                        var needScrollY: Int
                        var clickItemScreenHeight = IntArray(2)
                        KLogUtils.e(pageTag, "appScreenHeight:" + ScreenUtils.getAppScreenHeight())
                        // Screen coordinates (x, y) of the clicked item
                        dataBinding.recyclerViewComment[clickPosition].getLocationOnScreen(
                            clickItemScreenHeight
                        )
                        // Bottom edge of the clicked item on the screen
                        var itemHeight =
                            clickItemScreenHeight[1] + dataBinding.recyclerViewComment[clickPosition].height
                        // remnantScreenHeight is the space between the item's bottom edge and the
                        // bottom of the app area. barHeight is the gap between the full screen and
                        // the app area, capped at the navigation bar height.
                        remnantScreenHeight = appScreenHeight - itemHeight
                        var barHeight = screenHeight - appScreenHeight
                        if (barHeight > BarUtils.getNavBarHeight()) {
                            barHeight = BarUtils.getNavBarHeight()
                        }
                        KLogUtils.e(pageTag, "keyBoardHeight:" + keyBoardHeight)
                        KLogUtils.e(pageTag, "clickItemScreenHeight:" + clickItemScreenHeight[1])
                        KLogUtils.e(
                            pageTag, "itemHeight:" + dataBinding.recyclerViewComment[clickPosition].height
                        )
                        KLogUtils.e(pageTag, "remnantScreenHeight:" + remnantScreenHeight)
                        KLogUtils.e(pageTag, "barHeight:" + BarUtils.getNavBarHeight())
                        // Example with appScreenHeight 2200, screenHeight 2340, a 140 navigation
                        // bar (so barHeight 140) and keyBoardHeight 1020. An item bottom at 1500
                        // leaves 700, which is less than 1020, so the view scrolls down by 1020 −
                        // 700 − 140 = 180. An item bottom at 800 leaves 1400, so the second branch
                        // computes 2200 − 1020 + 140 − 800 = 520 and scrolls by −520.
                        if (remnantScreenHeight < keyBoardHeight) {
                            needScrollY = keyBoardHeight - remnantScreenHeight - barHeight
                            KLogUtils.e(pageTag, "needScrollY:" + needScrollY)
                            dataBinding.scrollView.smoothScrollBy(
                                0,
                                needScrollY
                            )
                        } else {
                            needScrollY =
                                appScreenHeight - keyBoardHeight + barHeight - (clickItemScreenHeight[1] + dataBinding.recyclerViewComment[clickPosition].height)
                            dataBinding.scrollView.smoothScrollBy(
                                0,
                                -needScrollY
                            )
                        }
                    }
                }
                // Runs after the draft and scroll handling. The expanded input replaces the hint
                // bar and takes focus, so typed text goes into it.
                dataBinding.eTInput.requestFocus()
                dataBinding.clInputHint.visibility = View.GONE
                dataBinding.llInput.visibility = View.VISIBLE
            }
        }

        // Clicks inside a comment item
        adapterComments.setOnItemClickListener { adapter, view, position ->
            clickPosition = position
            // clickPosition is set for every child click. The reply, copy, block, report and
            // delete actions in the dialogs later read the target comment from this position.
            when (view.id) {
                R.id.iv_author -> {
                    // Go to the profile page
                    MeModuleJumpUtils.goPeoplePage(
                        listComments[position].userType,
                        listComments[position].uid
                    )
                }

                R.id.iv_reply_this -> {//Click on the icon of the reply
                    // Acts only while the keyboard is closed. Opening it fires the keyboard
                    // listener, which sees reviewType REVIEW_COMMENT and restores this comment's
                    // draft and scrolls it into view.
                    if (!KeyboardUtils.isSoftInputVisible(requireActivity())) {//键盘开启还是关闭的状态
                        KeyboardUtils.showSoftInput()
                        reviewType = REVIEW_COMMENT
                        dataBinding.eTInput.hint =
                            StringUtils.getString(R.string.social_post_detail_comm_repliy_tip2)
                        dataBinding.tvReplyName.text = "@${listComments[clickPosition].nickname}"
                        dataBinding.tvReplyNameFront.text =
                            "@${listComments[clickPosition].nickname}"
                        dataBinding.eTInput.requestFocus()
                    }
                }

                R.id.cl_comment -> {//Comment actions dialog
                    // getCustomView builds the lazy dialogReply on first use. The author of the
                    // comment sees delete only. The post author sees both delete and block on
                    // other people's comments. Anyone else sees block only.
                    val customView = dialogReply.getCustomView()
                    if (listComments[position].uid == userBean.uid) {
                        customView.findViewById<TextView>(R.id.tv_delete_review).visibility =
                            View.VISIBLE
                        customView.findViewById<TextView>(R.id.tv_block_comment).visibility =
                            View.GONE
                    } else {
                        if (isAuthor) {
                            customView.findViewById<TextView>(R.id.tv_delete_review).visibility =
                                View.VISIBLE
                            customView.findViewById<TextView>(R.id.tv_block_comment).visibility =
                                View.VISIBLE
                        } else {
                            customView.findViewById<TextView>(R.id.tv_delete_review).visibility =
                                View.GONE
                            customView.findViewById<TextView>(R.id.tv_block_comment).visibility =
                                View.VISIBLE
                        }
                    }
                    // The label switches between unblock and block, depending on whether this
                    // commenter's followType is currently BLOCK.
                    customView.findViewById<TextView>(R.id.tv_block_comment).text =
                        if (listComments[clickPosition].followType == FollowType.BLOCK.typeValue) {
                            StringUtils.getString(
                                R.string.unblocked_more,
                                listComments[clickPosition].nickname
                            )
                        } else {
                            StringUtils.getString(
                                R.string.blcok_more,
                                listComments[clickPosition].nickname
                            )
                        }
                    dialogReply.show()
                }

                R.id.ll_comment_details -> {//Comment details
                    // CommentDetailsActivity gets the fragment and the comment's reply count. Its
                    // 6001 result is handled in onActivityResult.
                    CommentDetailsActivity.startActivity(
                        requireContext(), this@DynamicDetailsFragment,
                        listComments[position].id, listComments[position].count
                    )
                }

                // Flips the comment's isOpen flag and redraws the list, so the adapter rebinds
                // that row using the new flag.
                R.id.tv_open -> {//Expand or collapse the comment
                    var isOpen = listComments[position].isOpen
                    listComments[position].isOpen = !isOpen
                    adapterComments.notifyDataSetChanged()
                }
            }
        }

        // Multiple pictures jump 1
        adapterPic.setOnItemClickListener { _, _, position ->
            setPicCheck(position)
        }

        // A sheet of display jump 1
        adapterOnePic.setOnItemClickListener { _, _, position ->
            setPicCheck(position)
        }

        //Two displays jump
        adapterTwoPic.setOnItemClickListener { _, _, position ->
            setPicCheck(position)
        }
        // Return
        dataBinding.tvBack.setOnClickListener(this)

        // Close
        dataBinding.ivClose.setOnClickListener(this)

        // Collapsed input bar opens the keyboard
        dataBinding.llInputFront.setOnClickListener(this)
        dataBinding.tvInputFront.setOnClickListener(this)

        // Hides the keyboard
        dataBinding.viewInputClose.setOnClickListener(this)

        //More menu
        dataBinding.ivOperationMore.setOnClickListener(this)

        //The whole big input box
        dataBinding.llInput.setOnClickListener(this)

        // badge
        dataBinding.ivBadge.setOnClickListener(this)

        // Release the input comment button
        ClickUtils.applySingleDebouncing(dataBinding.tvRelease, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvReleaseFront, this)

        // Author avatar opens the profile page
        ClickUtils.applySingleDebouncing(dataBinding.ivAuthor, this)

        // Click to jump to like Screen
        ClickUtils.applySingleDebouncing(dataBinding.clLikes, this)

        // Course details (if there is this module)
        ClickUtils.applySingleDebouncing(dataBinding.cvCourse, this)

        // Course details (if there is this module)
        ClickUtils.applySingleDebouncing(dataBinding.cvChallenge, this)

        // Share
        ClickUtils.applySingleDebouncing(dataBinding.ivShare, this)
        /**
         * Like / unlike
         */
        dataBinding.llLikes.setOnClickListener(this)

        /**
         * Follow the users
         */
        dataBinding.tvFollow.setOnClickListener(this)
        dataBinding.tvFollowBar.setOnClickListener(this)
        dataBinding.tvContent.setOnLongClickListener {
            dialogOnlyCopy.show()
            true
        }
    }

    /**
     * One click dispatcher for the page views and for the buttons inside the four bottom-sheet
     * dialogs, which register this fragment as their listener. Cases given as R.id constants
     * belong to dialog buttons; the others compare against binding view ids.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            R.id.iv_badge -> {
                viewModel.postDetails.value?.run {
                    // Badge details dialog
                    MeModuleJumpUtils.goTaBadgeInfoDialog(
                        requireActivity(),
                        uid,
                        bid,
                        BadgeUserInfo(followType, avatar, nickname)
                    )
                }
            }
            dataBinding.tvFollow.id, dataBinding.tvFollowBar.id -> {//Follow
                dataBinding.postViewModel?.run {
                    // Logs 0 for no relation, 1 for a follower and 2 for any other relation. Then
                    // a blocked author is unblocked, a followed author is unfollowed, and in every
                    // other case the author is followed.
                    when (followType) {
                        FollowType.NO_RELATION.typeValue -> {
                            TrainingProgramBuriedPointUtils.socialPostDetailFollowClick(0)
                        }

                        FollowType.FOLLOWER.typeValue -> {
                            TrainingProgramBuriedPointUtils.socialPostDetailFollowClick(1)
                        }

                        else -> {
                            TrainingProgramBuriedPointUtils.socialPostDetailFollowClick(2)
                        }
                    }
                    if (followType == FollowType.BLOCK.typeValue) {
                        viewModel.cancelBlockList(authorUserId, nickname)
                    } else if (FollowUtils.isFocus(followType)) {
                        viewModel.cancelFollow(authorUserId)
                    } else {
                        viewModel.rightFollow(authorUserId)
                    }
                }
            }
            dataBinding.ivShare.id -> {
                viewModel.postDetails.value?.run {
                    logEvent(FeedLogEventEnum.FEED_POST_DETAIL_SHARE.value)
                    // Requests a share image URL for the post link. The result arrives in
                    // sharePicUrlBean, whose observer opens the share screen with a
                    // PostDetailsEasy built from the current details.
                    viewModel.getShareImgUrl(ShareUrlUtils.sharePost(id), false)
                }
            }

            dataBinding.ivAuthor.id -> {//跳个人Homepage
                // Go to the profile page
                dataBinding.postViewModel?.run {
                    MeModuleJumpUtils.goPeoplePage(
                        type,
                        uid
                    )
                }
            }

            dataBinding.tvBack.id, dataBinding.ivClose.id -> {//Return
                requireActivity().finish()
            }

            dataBinding.llInputFront.id, dataBinding.tvInputFront.id -> {//Open the keyboard
                KeyboardUtils.showSoftInput()
            }

            dataBinding.viewInputClose.id -> {//Close the keyboard
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {//The keyboard is being opened
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
            }

            dataBinding.clLikes.id -> {//Likes screen
                LikesActivity.startActivity(requireContext(), pid)
            }

            dataBinding.llLikes.id -> {//Like or unlike
                // isFavor 1 means the user already likes the post, so the tap unlikes it. The
                // success observers then update the count and the likers row locally.
                if (dataBinding.postViewModel?.isFavor == 1) {
                    viewModel.cancelfavorPost(pid)
                } else {
                    viewModel.favorPost(pid)
                }
            }

            dataBinding.tvRelease.id, dataBinding.tvReleaseFront.id -> {//Release a comment
                reviewPost()
            }
            dataBinding.ivOperationMore.id -> {// more drop-down menus
                // The post's author gets the delete sheet. Others get the hide, report and block
                // sheet, with the block label set from the current follow type before it is shown.
                if (isAuthor) {//publisherself
                    dialogMyself.show()
                } else {
                    viewModel.postDetails.value?.let {
                        dialogMore.getCustomView().findViewById<TextView>(R.id.tv_block).text =
                            if (it.followType == FollowType.BLOCK.typeValue) {
                                StringUtils.getString(R.string.unblocked_more, it.nickname)
                            } else {
                                StringUtils.getString(R.string.blcok_more, it.nickname)
                            }
                    }
                    dialogMore.show()
                }
            }
            dataBinding.cvCourse.id, dataBinding.cvChallenge.id -> {//course details
                viewModel.postDetails.value?.let {
                    //Social--Buried point for clicking course details
                    TrainingProgramBuriedPointUtils.socialPostDetailCourseClick(it.id, it.course.cid)
                    CourseListJumpUtils.goCommonOrRealCourseDetails(it.course)
                }
            }

            // Waits 500 ms after dismissing the sheet before opening the keyboard. reviewType is
            // set before showSoftInput, so the keyboard listener treats the opening as a reply to
            // the comment at clickPosition.
            R.id.tv_reply -> {//Reply to the comment
                dialogReply.dismiss()
                launch {
                    delay(500)
                    reviewType = REVIEW_COMMENT
                    KeyboardUtils.showSoftInput()
                    dataBinding.eTInput.hint =
                        StringUtils.getString(R.string.social_post_detail_comm_repliy_tip2)
                    dataBinding.tvReplyName.text = "@${listComments[clickPosition].nickname}"
                    dataBinding.tvReplyNameFront.text = "@${listComments[clickPosition].nickname}"
                }
            }

            R.id.tv_copy -> {//Copy
                TextCopyUtils.copyContentToClipboard(
                    listComments[clickPosition].content, requireContext()
                )
                dialogReply.dismiss()
            }

            R.id.tv_delete -> {// self delete action
                // Asks to delete the post. removePostSuccess then shows a toast, posts
                // ShieldPostEvent and closes the activity.
                viewModel.removePost(pid, false)
            }

            R.id.tv_hide_this -> {//Hide this post
                logEvent(FeedLogEventEnum.FEED_HIDE_CLICK.value)
                viewModel.shieldPost(pid)
                dialogMore.dismiss()
            }
            R.id.tv_hide_people -> {//Hide this person
                viewModel.shieldUser(authorUserId)
                dialogMore.dismiss()
            }
            R.id.tv_report_post -> {//Report the post
                viewModel.reportPost(pid)
                dialogMore.dismiss()
            }

            // Unblocking happens at once. Blocking first shows a confirmation, and addBlockList
            // runs only when the dialog reports true.
            R.id.tv_block -> {//Blocks
                viewModel.postDetails.value?.let {
                    if (it.followType == FollowType.BLOCK.typeValue) {
                        viewModel.cancelBlockList(it.uid, it.nickname)
                    } else {
                        DialogUtils.showBlockDialog(
                            requireActivity(),
                            dataBinding.tvAuthor.text.toString()
                        ) { type ->
                            if (type)
                                viewModel.addBlockList(
                                    it.uid,
                                    dataBinding.tvAuthor.text.toString()
                                )
                        }
                    }
                }
                dialogMore.dismiss()
            }
            R.id.tv_block_comment -> {//Blocks on comments
                if (listComments[clickPosition].followType == FollowType.BLOCK.typeValue) {//Unblocked
                    viewModel.cancelBlockList(
                        listComments[clickPosition].uid,
                        listComments[clickPosition].nickname
                    )
                } else {//Blocks
                    // Commenters whose userType is not 1 cannot be blocked and get a toast instead
                    // of the confirmation dialog.
                    if (listComments[clickPosition].userType == 1) {//Only userType 1 can be blocked
                        DialogUtils.showBlockDialog(
                            requireActivity(),
                            listComments[clickPosition].nickname
                        ) { type ->
                            if (type) viewModel.addBlockList(
                                listComments[clickPosition].uid,
                                listComments[clickPosition].nickname
                            )
                        }
                    } else {
                        ToastUtils.showLong(R.string.blcok_follow_content)
                    }
                }
                dialogReply.dismiss()
            }
            R.id.tv_report_review -> {//Report the comment
                viewModel.reportReview(listComments[clickPosition].id)
                dialogReply.dismiss()
            }
            R.id.tv_delete_review -> {//Delete the comment
                // Deletes the comment at clickPosition from this post. The view model reports back
                // through deleteReviewSuccessWithId, whose observer reposts the result on EventBus
                // and shows a toast.
                viewModel.deleteReview(pid, listComments[clickPosition].id, 0, false)
                dialogReply.dismiss()
            }

            R.id.tv_only_copy -> {//copy only
                // Copy the post content
                dataBinding.postViewModel?.let {
                    it.content?.let { content ->
                        TextCopyUtils.copyContentToClipboard(
                            content, requireContext()
                        )
                    }
                }
                dialogOnlyCopy.dismiss()
            }
        }
    }

    /**
     * Shows the comment spinner and hides the comment header until the full post arrives. The
     * first request asks for 10 comments, which matches the 10-row "more pages" checks in the
     * observers.
     */
    override fun initData() {
        dataBinding.ivCommentLoading.visibility = View.VISIBLE
        dataBinding.ivCommentLoading.startAnimation(animation)
        dataBinding.tvPosts.visibility = View.GONE
        dataBinding.tvPostsCount.visibility = View.GONE
        viewModel.getPostDetails(pid, 10)
    }

    override fun initDataListener() {
        // Block and unblock results are posted as FollowChangeEvent. This fragment also subscribes
        // to that event, so followChangeEvent updates the author and commenters here as well as on
        // other screens.
        viewModel.getBlockLiveData().observe(viewLifecycleOwner) {//Post page blocking interface
            EventBus.getDefault()
                .post(FollowChangeEvent(it.fid, it.followType))
        }
        viewModel.getCancelBlockLiveData().observe(viewLifecycleOwner) {//---
            EventBus.getDefault()
                .post(FollowChangeEvent(it.fid, it.followType))
        }
        /* 1 dynamic details  */
        viewModel.postDetails.observe(viewLifecycleOwner) {

            // When the viewer is shielded, or both sides have blocked each other, the content and
            // share button are replaced by the block layout and nothing else is bound.
            if (it.followType == FollowType.BE_SHIELDED.typeValue || it.followType == FollowType.DOU_BLOCK.typeValue) {
                dataBinding.ivShare.visibility = View.GONE
                dataBinding.llSuccess.visibility = View.GONE
                dataBinding.blockLayout.visibility = View.VISIBLE
                return@observe
            }

            // A preview keeps the spinner running and the comment header hidden. Only a full load
            // stops them.
            if (!it.isPreview) {
                animation.cancel()
                dataBinding.ivCommentLoading.visibility = View.GONE
                dataBinding.tvPosts.visibility = View.VISIBLE
                dataBinding.tvPostsCount.visibility = View.VISIBLE
            }
            mLoadService.showSuccess()

            //如果是自己dynamic不显示follow
            if (it.uid == userBean.uid) {
                dataBinding.tvFollow.visibility = View.GONE
                dataBinding.tvFollowBar.visibility = View.GONE
            }


            if (!it.images.isNullOrEmpty()) {
                dataBinding.recyclerViewPic.visibility = View.VISIBLE
            } else {
                dataBinding.recyclerViewPic.visibility = View.GONE
            }

            if (it.content == null || it.content!!.isEmpty()) {
                dataBinding.tvContent.visibility = View.GONE
            } else {
                dataBinding.tvContent.visibility = View.VISIBLE
            }


            authorUserId = it.uid

            adapterComments.authorUserId = authorUserId
            // The name of the author, for the reply @***
            authorName = it.nickname ?: ""
            dataBinding.tvReplyName.text = "@$authorName"
            dataBinding.tvReplyNameFront.text = "@$authorName"
            // Specify the contents
            if (it.postType == 0) {
                it.content?.let { it1 ->
                    dataBinding.tvContent.text = it1
                }
            } else {
                // Markdown-style links "[text](link)": the markup is stripped and the text becomes clickable
                it.content?.let {
                    val markdownLinkPattern: Pattern = Pattern.compile("\\[(?<text>[^\\]]*)\\]\\((?<link>[^\\)]*)\\)")
                    // Two matchers run over the original text. The first builds the display text,
                    // with each link's markup cut down to its text. The second finds the span
                    // ranges inside that display text.
                    val matcherForRemove: Matcher = markdownLinkPattern.matcher(it)
                    val matcher: Matcher = markdownLinkPattern.matcher(it)
                    var replaceCommand = it

                    while (matcherForRemove.find()) {//用户评论请求中拼的"[]()"样式去掉
                        val linkText: String = matcherForRemove.group("text")
                        val markdownLink: String = "[${linkText}](${matcherForRemove.group("link")})"
                        replaceCommand = replaceCommand.replaceFirst(markdownLink, linkText, ignoreCase = false)
                    }

                    val markdownText = SpannableStringBuilder(replaceCommand)

                    var spanSource = it
                    // Example with "see [A](x) and [BB](y)", whose display text is "see A and BB".
                    // The first match is found at index 4, giving span 4–5, and spanSource becomes
                    // "see A and [BB](y)". The second is found at index 10, giving span 10–12,
                    // which is where "BB" sits in the display text, because the earlier link is
                    // already shortened in spanSource.
                    while (matcher.find()) {// index in the text with the earlier links already stripped
                        val linkText: String = matcher.group("text")
                        val link: String = matcher.group("link")
                        val markdownLink = "[${linkText}]($link)"
                        val startIndex: Int = spanSource.indexOf(markdownLink)
                        val endIndex = startIndex + linkText.length
                        spanSource = spanSource.replaceFirst(markdownLink, linkText, ignoreCase = false)
                        markdownText.setSpan(
                            LinkSpan(link),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    // A transparent highlight means no coloured box is drawn when a link is
                    // pressed. LinkMovementMethod is needed for taps on the LinkSpan ranges to
                    // reach them.
                    dataBinding.tvContent.highlightColor = Color.TRANSPARENT
                    dataBinding.tvContent.text = markdownText
                    dataBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                }
            }
            // tag
            it.tagIds?.let { itId ->
                tagId = itId.toLong()
            }
            // Multiple pictures
            it.images?.let {
                // picImages keeps the current pictures so that setPicCheck can read each picture's
                // link by adapter position.
                picImages.clear()
                picImages.addAll(it)
                // Each delivery (preview, then full load or reload) sets the spacing anew, so the
                // one added before is taken off first.
                while (dataBinding.recyclerViewPic.itemDecorationCount > 0) {
                    dataBinding.recyclerViewPic.removeItemDecorationAt(0)
                }
                // The layout depends on the picture count. One picture uses a single-column list,
                // 2 or 4 use a two-column grid, and 3 or 5 and more use a three-column grid, so 5
                // pictures get three columns. An empty list matches no branch and leaves the
                // earlier layout in place.
                if (it.size == 1) {//设置线性布局
                    dataBinding.recyclerViewPic.run {
                        layoutManager = LinearLayoutManager(this@DynamicDetailsFragment.context)
                        adapter = adapterOnePic
                        adapterOnePic.setList(it)
                    }
                } else if (it.size == 2 || it.size == 4) {//网格布局两列
                    dataBinding.recyclerViewPic.run {
                        layoutManager = GridLayoutManager(this@DynamicDetailsFragment.context, 2)
                        adapter = adapterTwoPic
                        addItemDecoration(SpanCountPicItemDecoration(2, requireContext()))
                        adapterTwoPic.setList(it)
                    }
                } else if (it.size == 3 || it.size > 4) {//网格布局三列
                    dataBinding.recyclerViewPic.run {
                        layoutManager = GridLayoutManager(this@DynamicDetailsFragment.context, 3)
                        adapter = adapterPic
                        addItemDecoration(SpanCountPicItemDecoration(3, requireContext()))
                        adapterPic.setList(it)
                    }
                }

                // 添加多图浏览数据
                listLocalMedia.clear()
                for (itPic in it) {
                    val localMedia: LocalMedia = LocalMedia()
                    localMedia.path = itPic.origin
                    listLocalMedia.add(localMedia)
                }
            }

            // Likes
            it.favors?.let {
                // Replaces the likers with the delivered list, which may be the placeholders made
                // in initView for a preview.
                listFavor.clear()
                listFavor.addAll(it)
                adapterLikes.notifyDataSetChanged()
            }

            // Comments
            it.reviews?.let {
                listComments.clear()
                listComments.addAll(it)
                adapterComments.notifyDataSetChanged()
                // A full page of 10 comments means more may follow, so load-more stays on. Fewer,
                // or none, marks the list as finished.
                if (it.isNotEmpty() && it.size >= 10) {
                    dataBinding.refreshLayout.finishLoadMore()
                } else {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

            // Live stream
            if (it.liveStream != null) {
                // A live stream takes priority over a workout and over a course. It hides the
                // course, badge and exercise sections.
                val liveStream = it.liveStream!!
                dataBinding.llCourseView.visibility = View.GONE
                dataBinding.badgeLayout.visibility = View.GONE
                dataBinding.exerciseDataLayout.visibility = View.GONE
                // Upcoming live
                if (liveStream.courseType == 6) {
                    dataBinding.liveLayout.visibility = View.GONE
                    dataBinding.liveAdvanceLayout.visibility = View.VISIBLE
                    dataBinding.ivLiveLogo.setImageUrl(liveStream.liveThumb.small)
                    dataBinding.tvLiveTitle.text = liveStream.liveName
                    dataBinding.tvLiveNickname.text = liveStream.trainerNickname
                    ClickUtils.applySingleDebouncing(dataBinding.liveAdvanceLayout) {
                        FeedModuleJumpUtils.startLiveAdvanceActivity(liveStream.cid)
                    }
                    dataBinding.llOperation1.visibility = View.VISIBLE
                    dataBinding.tvLiveDate.text = DateUtils.getDateTimeFromMillisecond(
                        liveStream.startTime * 1000, "MM-dd"
                    )
                    dataBinding.tvLiveTime.text = DateUtils.getDateTimeFromMillisecond(
                        liveStream.startTime * 1000, "HH:mm"
                    )
                    dataBinding.tvLiveTag1.setText(R.string.live_stream)
                } else if (liveStream.courseType == 8) {// Encore
                    dataBinding.liveAdvanceLayout.visibility = View.VISIBLE
                    dataBinding.ivLiveLogo.setImageUrl(liveStream.liveThumb.small)
                    dataBinding.tvLiveTitle.text = liveStream.liveName
                    dataBinding.tvLiveNickname.text = liveStream.trainerNickname
                    dataBinding.tvLiveTag1.setText(R.string.live_encore_tag)
                    dataBinding.llOperation1.visibility = View.GONE
                    ClickUtils.applySingleDebouncing(dataBinding.liveAdvanceLayout) {
                        FeedModuleJumpUtils.startLivePlaybackEndActivity(liveStream.cid)
                    }

                } else {
                    dataBinding.liveAdvanceLayout.visibility = View.GONE
                    dataBinding.liveLayout.visibility = View.VISIBLE
                    dataBinding.recyclerViewPic.visibility = View.GONE
                    dataBinding.liveEndLayout.visibility = View.GONE
                    dataBinding.ivLivePlayTag.visibility = View.VISIBLE

                    dataBinding.ivLiveConvert.setImageUrl(liveStream.liveThumb.small)

                    ClickUtils.applySingleDebouncing(dataBinding.liveLayout) {
                        if (liveStream.status == 3) {
                            FeedModuleJumpUtils.startLivePlaybackEndActivity(liveStream.cid)
                        } else {
                            FeedModuleJumpUtils.startLiveActivity(liveStream.cid)
                        }
                    }
                    // Status 3 shows the ended overlay. The click handler above sends it to the
                    // playback-end screen instead of the live screen.
                    if (liveStream.status == 3) {
                        dataBinding.tvLiveTag.visibility = View.GONE
                        dataBinding.ivLivePlayTag.visibility = View.GONE
                        dataBinding.liveEndLayout.visibility = View.VISIBLE
                    }
                }
            } else if (it.workout != null) {
                val workout = it.workout!!
                dataBinding.llCourseView.visibility = View.GONE
                dataBinding.exerciseDataLayout.visibility = View.VISIBLE

                // course, challenge and freeModeResource each write the same avatar and name. When
                // several are present, the last non-null one in this order is what stays on
                // screen.
                workout.course?.let {
                    dataBinding.ivAvatar.setImageUrlDefaultNotifaction(it.thumb.small)
                    dataBinding.tvExerciseDataName.text = it.name
                }
                workout.challenge?.let {
                    dataBinding.ivAvatar.setImageUrlDefaultNotifaction(it.thumb.small)
                    dataBinding.tvExerciseDataName.text = it.name
                }
                workout.freeModeResource?.let {
                    dataBinding.ivAvatar.setImageUrlDefaultNotifaction(it.thumb)
                    dataBinding.tvExerciseDataName.text = it.name
                }
                dataBinding.tvExerciseDataKcal.text = NumberFormattingUtils.calToKcalForPlan(
                    workout.calorie
                )
                // A distance of exactly zero hides the distance row. Otherwise the converted value
                // is shown with the user's lower-case unit.
                if (workout.distance==0.0) {
                    dataBinding.locationLayout.visibility= View.GONE
                } else {
                    dataBinding.locationLayout.visibility= View.VISIBLE
                    dataBinding.tvExerciseDataLocation.text = NumberFormattingUtils.distanceConversion(
                        workout.distance
                    )
                    dataBinding.tvExerciseDataLocationUnit.text = DistanceUnitUtils.getUnitLowerCase()
                }
                dataBinding.tvExerciseDataTime.text = DateUtils.secondToFormat(
                    workout.duration
                )
                // The first share snapshot's picture, when present, is shown in place of the
                // divider line.
                if (!it.shareSnaps.isNullOrEmpty()) {
                    dataBinding.viewLine.visibility = View.GONE
                    dataBinding.webView.visibility = View.VISIBLE
                    dataBinding.webView.setImageUrl(it.shareSnaps!![0].listPic)
                } else {
                    dataBinding.viewLine.visibility = View.VISIBLE
                    dataBinding.webView.visibility = View.GONE
                }
                dataBinding.exerciseDataLayout.setOnClickListener {
                    // Workout result page
                    RrouterCommonModuleJump.jumpH5ResultPagePreview(workout.id)
                }
            } else if (it.course == null) {//course details
                dataBinding.llCourseView.visibility = View.GONE
            } else {
                dataBinding.llCourseView.visibility = View.VISIBLE
                val course = it.course
                // courseType 0 hides the course area, 5 shows the badge block, and 3 shows the
                // challenge card. Other types show the course card, with its info row hidden for
                // secondary tiers.
                when (course.courseType) {
                    0 -> {// courseType 0: no course content
                        dataBinding.llCourseView.visibility = View.GONE
                    }

                    5 -> {// Badge
                        dataBinding.llCourseView.visibility = View.GONE
                        it.badge?.let { badge ->
                            dataBinding.badgeLayout.visibility = View.VISIBLE
                            dataBinding.ivBadgeLogo.loadBadges(badge.image)
                            dataBinding.badgeLayout.setOnClickListener {// Badge page
                                RrouterMeModuleJump.jumpBadgeActivity(badge.bid)
                            }
                        }
                    }

                    3 -> {// challenge
                        dataBinding.cvChallenge.visibility = View.VISIBLE
                        dataBinding.cvCourse.visibility = View.GONE
                    }

                    else -> {
                        dataBinding.cvChallenge.visibility = View.GONE
                        dataBinding.cvCourse.visibility = View.VISIBLE
                        if (with(NumberFormattingUtils) { course.tier.isSecondaryCourse() }) {
                            dataBinding.llCourseInfo.visibility = View.GONE
                        } else {
                            dataBinding.llCourseInfo.visibility = View.VISIBLE
                        }
                    }
                }

                dataBinding.courseViewModel = it.course
                // courseType 1 thumbnails fill the view with a centre crop. Other types draw the
                // thumbnail enlarged to 90 by 90 and centred.
                if (it.course.courseType == 1) {
                    dataBinding.ivCoursePic.scaleType = ImageView.ScaleType.CENTER_CROP
                    it.course.courseThumb?.let { urls ->
                        urls.small?.let { url ->
                            dataBinding.ivCoursePic.loadBannerByGlide(url)
                        }
                    }
                } else {
                    dataBinding.ivCoursePic.scaleType = ImageView.ScaleType.CENTER
                    it.course.courseThumb?.let { urls ->
                        urls.small?.let { url ->
                            dataBinding.ivCoursePic.loadEnlargeByGlide(url, 90F, 90F)
                        }
                    }
                }
            }

            // Authors with type 1 get no trainer icon and a 12dp start margin on the date. Other
            // authors show the icon with no margin.
            if (it.type == 1) {
                val param = dataBinding.tvDate.layoutParams as ConstraintLayout.LayoutParams
                param.marginStart = SizeUtils.dp2px(12f)
                dataBinding.tvDate.layoutParams = param
                dataBinding.ivTrainerIcon.visibility = View.GONE
            } else {
                val param = dataBinding.tvDate.layoutParams as ConstraintLayout.LayoutParams
                param.marginStart = SizeUtils.dp2px(0f)
                dataBinding.tvDate.layoutParams = param
                dataBinding.ivTrainerIcon.visibility = View.VISIBLE
            }

            if (it.tags.isNullOrEmpty()) {
                dataBinding.recyclerViewTopic.visibility = View.GONE
            } else {
                dataBinding.recyclerViewTopic.visibility = View.VISIBLE
                dataBinding.recyclerViewTopic.run {
                    // A new tag adapter is built on each delivery. Clicking a tag that has a tagId
                    // logs the event and opens that topic.
                    layoutManager = TopicLayoutManager(context)
                    val tagAdapter = PostTopItemAdapter(R.layout.feed_layout_post_tops_item_view)
                    tagAdapter.setList(it.tags)
                    tagAdapter.setOnItemClickListener { adapter, view, position ->
                        it.tags.let {
                            it[position].tagId?.let { topicId ->
                                logEvent(FeedLogEventEnum.FEED_POST_DETAIL_TOPIC.value)
                                FeedModuleJumpUtils.goTopicDetails(topicId)
                            }
                        }
                    }
                    adapter = tagAdapter
                }
            }

            // The cursor from the post details marks where the next load-more page starts.
            cursor = it.cursor
            dataBinding.postViewModel = it
            reviewCount = it.reviewCount

            // Applies the new postViewModel binding right away instead of waiting for the next
            // frame.
            dataBinding.executePendingBindings()

            // isAuthor is set only here, so the more menu and the comment dialog see false until
            // the first delivery.
            isAuthor = userBean.uid == authorUserId

            dataBinding.clAll.visibility = View.VISIBLE

            // The keyboard request from the arguments is carried out once, on the first delivery
            // that finds the keyboard closed, and then cleared.
            if (!KeyboardUtils.isSoftInputVisible(requireActivity()) && isNeedShowKeyBoard) {//键盘开启还是关闭的状态
                KeyboardUtils.showSoftInput(dataBinding.eTInput)
                isNeedShowKeyBoard = false
            }

            // postType 2 shows the blog layout instead of the picture list. It uses the first
            // picture's small URL as the cover and the link title as the heading. A click opens
            // network URLs in the web screen and sends other URIs to urlAnalysis.
            if (it.postType == 2) {
                dataBinding.recyclerViewPic.visibility = View.GONE

                // Blog cover picture
                it.images?.let { itPic ->
                    itPic.getOrNull(0)?.let { itPicUrl ->
                        itPicUrl.small?.let { url ->
                            dataBinding.bloglayoutView.setBlogPicUrl(url)
                        }
                    }
                }

                // Open the blog link
                it.link?.let { link ->
                    link.uri?.let { itUri ->
                        ClickUtils.applySingleDebouncing(dataBinding.bloglayoutView) {
                            if (URLUtil.isNetworkUrl(itUri)) {
                                RrouterLoginModuleJump.jumpWebActivity(itUri)
                            } else {//内链
                                MessageJumpUtils.urlAnalysis(
                                    context as FragmentActivity,
                                    itUri
                                )
                            }
                        }
                    }
                }

                //Add the title of the page
                it.link?.let { link ->
                    link.title?.let { itTitle ->
                        dataBinding.bloglayoutView.setBlogTitle(itTitle)
                    }
                }
            }
        }

        // On a failed load the spinner is hidden and the pending keyboard request is dropped, so a
        // later retry does not pop the keyboard.
        viewModel.getPostDetailsFail.observe(viewLifecycleOwner) {//网络请求失败
            dataBinding.ivCommentLoading.visibility = View.GONE
            isNeedShowKeyBoard = false
            showNetWorkError()
        }

        viewModel.postDetailsDeleteSuccess.observe(viewLifecycleOwner) {
            dataBinding.ivCommentLoading.visibility = View.GONE
            mLoadService?.showCallback(PostDeleteCallback::class.java)
        }

        /* like */
        viewModel.favorPostSuccess.observe(viewLifecycleOwner) {
            // Count of data like
            dataBinding.postViewModel?.let {
                // Updates the screen locally without refetching. It sets isFavor, raises the count
                // and appends the current user to the likers row, using an empty avatar when the
                // user has none. FavorChangeBean tells other screens.
                it.isFavor = 1
                it.favorCount = it.favorCount + 1
                if (userBean.avatar != null) {
                    listFavor.add(Favor(userBean.avatar!!, 0, userBean.nickname, userBean.uid, 0, 0))
                } else {
                    listFavor.add(Favor("", 0, userBean.nickname, userBean.uid, 0, 0))
                }
                adapterLikes.notifyDataSetChanged()
                dataBinding.postViewModel = it

                // Like the animation
                dataBinding.lottieAnimationView.playAnimation()

                // Synchronize like and dislike data
                EventBus.getDefault().post(FavorChangeBean(pid, it.favorCount, it.isFavor))
            }
        }
        viewModel.favorPostSuccessToast.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showShort(it)
            }
        }
        viewModel.cancelFavorPostSuccess.observe(viewLifecycleOwner) {
            dataBinding.postViewModel?.let {
                it.isFavor = 0
                it.favorCount = it.favorCount - 1
                // Delete the data list
                for (favor in listFavor) {
                    if (favor.uid == userBean.uid) {
                        adapterLikes.remove(favor)
                        break
                    }
                }
                dataBinding.postViewModel = it

                // Synchronize like and dislike data
                EventBus.getDefault().post(FavorChangeBean(pid, it.favorCount, it.isFavor))
            }
        }

        /* 2 load more comments */
        viewModel.reviewMoreBean.observe(viewLifecycleOwner) {
            // The cursor advances before the rows are appended. When rows is null, nothing is
            // appended and the footer state is left as it was.
            cursor = it.cursor
            it.rows?.let { itRows ->
                listComments.addAll(itRows)
                adapterComments.notifyDataSetChanged()
                if (itRows.isNotEmpty() && itRows.size >= 10) {
                    dataBinding.refreshLayout.finishLoadMore()
                } else {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }

        /* 3 comment on the post */
        viewModel.reviewPostFirst.observe(viewLifecycleOwner) {
            // Close soft keyboard
            if (KeyboardUtils.isSoftInputVisible(requireActivity())) {//The keyboard is being opened
                KeyboardUtils.hideSoftInput(requireActivity())
            }

            // Refresh table data
            listComments.add(0, it)
            // The new top-level comment goes to the top of the list. reviewCount and its label go
            // up by one, and PostCommentsChangeEvent passes the new total to other screens.
            adapterComments.notifyDataSetChanged()

            // Comment count
            reviewCount++
            dataBinding.tvPostsCount.text = reviewCount.toString()

            sendChangeCommentsEvent(reviewCount)

            // Clear the input
            dataBinding.eTInput.setText(
                Editable.Factory.getInstance().newEditable("")
            )
            // Initializing replies
            dataBinding.tvInputFront.text = ""
            // Clears the post draft, so the keyboard listener does not bring the sent text back on
            // the next opening.
            saveRepliesMap[0] = ""
            restoreFrontView()
            showCommentSuccess(it.toast)
            // After a short wait, the page scrolls so that the first comment row, which holds the
            // new comment, comes to the top.
            launch {
                delay(200)
                dataBinding.scrollView.postDelayed({
                    dataBinding.recyclerViewComment[0].getLocationOnScreen(listOf(0, 0).toIntArray())
                    dataBinding.scrollView.smoothScrollTo(0, dataBinding.scrollView.scrollY + dataBinding.recyclerViewComment[0].y.toInt())
                }, 100)

            }
        }

        /* 4 reply to a comment */
        viewModel.reviewPostSecond.observe(viewLifecycleOwner) {
            // Close soft keyboard
            if (KeyboardUtils.isSoftInputVisible(requireActivity())) {//The keyboard is being opened
                KeyboardUtils.hideSoftInput(requireActivity())
            }

            // Refresh table data
            for (reviewFirst in listComments) {
                // The reply is attached to its parent, but at most 2 replies are kept inline,
                // while the parent's count always goes up. For example, a parent with 2 inline
                // replies and count 5 keeps 2 inline and shows 6.
                if (reviewFirst.id == it.parentId) {
                    if (reviewFirst.reviews.isNullOrEmpty()) {
                        reviewFirst.reviews = ArrayList()
                    }
                    if (reviewFirst.reviews.size < 2) {
                        reviewFirst.reviews.add(it)
                    }
                    reviewFirst.count += 1
                    break
                }
            }
            adapterComments.notifyDataSetChanged()

            // Comment count
            reviewCount++
            dataBinding.tvPostsCount.text = reviewCount.toString()

            sendChangeCommentsEvent(reviewCount)

            // Clear the input
            dataBinding.eTInput.setText(
                Editable.Factory.getInstance().newEditable("")
            )
            // Initialize the screen
            dataBinding.tvInputFront.text = ""
            // Clears the draft of the comment that was replied to, found through clickPosition.
            if (clickPosition != -1) {//回复对象都用clickPosition记录
                saveRepliesMap[listComments[clickPosition].id] = ""
                dataBinding.eTInput.setText(
                    Editable.Factory.getInstance().newEditable("")
                )
            }
            restoreFrontView()

            it.toast?.let { toast ->
                showCommentSuccess(toast)
            }
        }

        /* 5 Deleted dynamic */
        viewModel.removePostSuccess.observe(viewLifecycleOwner) {
            // ShieldPostEvent lets other lists drop this post before the page closes.
            ToastUtils.showShort(R.string.social_post_delete_toast)
            // Synchronize the homepage data
            EventBus.getDefault()
                .post(ShieldPostEvent(pid))
            // close the page
            requireActivity().finish()
        }
        viewModel.shieldPostId.observe(viewLifecycleOwner) {
            ToastUtils.showShort(R.string.shield_posts_success)
            // Let other pages hide this post
            EventBus.getDefault().post(ShieldPostEvent(it!!))
            // close the page
            requireActivity().finish()
        }

        viewModel.shieldUserId.observe(viewLifecycleOwner) {
            ToastUtils.showShort(R.string.shield_user_success)
            // Let other pages hide this user
            EventBus.getDefault().post(ShieldUserEvent(it!!))
            // close the page
            requireActivity().finish()
        }

        viewModel.reportPostSuccess.observe(viewLifecycleOwner) {
            ToastUtils.showShort(R.string.social_report_toast)
        }
        viewModel.reportReviewSuccess.observe(viewLifecycleOwner) {
            ToastUtils.showShort(R.string.social_report_toast)
        }

        viewModel.followChangeEvent.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(it)
        }

        viewModel.deleteReviewSuccessWithId.observe(viewLifecycleOwner) {
            //删除展开评论，也得同步首页数据
            EventBus.getDefault().post(it)
            ToastUtils.showShort(R.string.social_comment_delete_toast)
        }

        viewModel.sharePicUrlBean.observe(viewLifecycleOwner) {
            viewModel.postDetails.value?.let { item ->
                //share
                RrouterLoginModuleJump.jumpShareV2Activity(
                    ShareDataBean(
                        type = ShareType.Post,
                        postDetails = PostDetailsEasy(
                            if (item.avatar.isNullOrEmpty()) "" else item.avatar,
                            if (item.content.isNullOrEmpty()) "" else item.content,
                            item.grade,
                            null,
                            item.nickname,
                            item.createDate,
                            item.id
                        )
                    ), it!!
                )
            }
        }
        viewModel.shareImgUrlFail.observe(viewLifecycleOwner) {

        }
    }

    /**
     * Shows the success toast inside a coroutine started on the fragment's scope with launch.
     */
    private fun showCommentSuccess(toast: ToastBean) {
        launch {
            showCommentSuccessToast(toast)
        }
    }

    /**
     * Sends trimmed text either as a comment on the post or as a reply to the comment at
     * clickPosition. A reply is sent only when clickPosition is a valid index into listComments.
     */
    private fun reviewPost() {
        val text = dataBinding.eTInput.text.toString().trim()
        if (reviewType == REVIEW_DYNAMIC) {// 回复动态
            viewModel.reviewPost(text, pid)
        } else {// 回复评论
            if (clickPosition != -1 && clickPosition < listComments.size) {
                viewModel.repliesPost(text, listComments[clickPosition].id)
            }
        }
    }

    private fun restoreFrontView() {
        // 恢复到默认
        dataBinding.ivInputFront.visibility = View.VISIBLE
        dataBinding.tvReleaseFront.visibility = View.GONE
        dataBinding.llReplyNameFront.visibility = View.GONE
        dataBinding.tvReplyName.text = "@$authorName"
        dataBinding.tvReplyNameFront.text = "@$authorName"
    }

    /** Follow event changed  */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followChangeEvent(event: FollowChangeEvent) {
        // Modify the status of the author
        if (authorUserId == event.fid) {
            // Updates the author's follow state when the event is about the author. The loop then
            // copies the new state to each comment whose uid matches.
            dataBinding.postViewModel?.let {
                it.followType = event.followType
                dataBinding.postViewModel = it
            }
        }

        // The user in the comment
        for (i in 0 until adapterComments.data.size) {
            if (adapterComments.data[i].uid == event.fid) {
                adapterComments.data[i].followType = event.followType
            }
        }
    }

    /** Delete comments to refresh the dynamic details page  */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteReviewChangeEvent(event: DeleteReviewChangeEvent) {
        // Handles only events for this post. The new total comment count comes from the event and
        // is passed on to other screens.
        if (event.pId == pid) {
            reviewCount = event.reviewCount
            dataBinding.tvPostsCount.text = event.reviewCount.toString()
            sendChangeCommentsEvent(reviewCount)
            var positionFirstT = 0
            var positionSec = 0
            val fatherId = event.fatherId
            val secondId = event.secondId
            val isSecond = event.isSecond
            // Finds the parent comment by id. For a reply, the reply at positionSec within the
            // parent's list is removed. For a top-level comment, the comment at positionFirstT is
            // removed, and if it held the last saved draft, the collapsed bar is reset.
            l1@ for (item in listComments) {
                if (item.id == fatherId) {
                    if (isSecond) {
                        for (review in item.reviews) {
                            if (review.id == secondId) {
                                item.reviews.removeAt(positionSec)
                                break@l1
                            }
                            positionSec++
                        }
                    } else {
                        if (lastOpenKeyBoardIndex == listComments[positionFirstT].id) {//则初始化first的内存
                            clickPosition = -1
                            saveRepliesMap[lastOpenKeyBoardIndex] == ""
                            dataBinding.tvInputFront.text = ""
                            restoreFrontView()
                        }

                        listComments.removeAt(positionFirstT)
                        break@l1
                    }
                }
                positionFirstT++
            }
            adapterComments.notifyDataSetChanged()

            //还应该给clickposition
            for (index in listComments.indices) {
                // Removing a row shifts positions, so clickPosition is looked up again by the id
                // of the last drafted comment. If that id is gone, clickPosition keeps its earlier
                // value.
                if (listComments[index].id == lastOpenKeyBoardIndex) {
                    clickPosition = index
                }
            }


        }
    }

    /** Reload the post details on messages 12 and 13  */
    @Subscribe
    fun onMessageEvent(event: Message) {
        // No threadMode is given, so EventBus delivers on the thread that posted the event. Either
        // message reloads the post details.
        if (event.what == EventBusConstant.BADGE_FOLLOW_SUCCESS || event.what == EventBusConstant.BADGE_OPERATION_SUCCESS) {
            viewModel.getPostDetails(pid, 10, false)
        }
    }

    /** Change the likes of the course comments  */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun courseCommentFavorChangeEvent(event: CourseCommentFavorChangeBean) {
        // The like state of this post changed elsewhere. Likes and unlikes update the count and
        // likers row like the local observers, but without the animation and without posting
        // another event.
        if (pid == event.pid) {
            // Count of data like
            if (event.isFavor == 1) {//like
                dataBinding.postViewModel?.let {
                    it.isFavor = 1
                    it.favorCount += 1
                    if (userBean.avatar != null) {
                        listFavor.add(Favor(userBean.avatar!!, 0, userBean.nickname, userBean.uid, 0, 0))
                    } else {
                        listFavor.add(Favor("", 0, userBean.nickname, userBean.uid, 0, 0))
                    }
                    adapterLikes.notifyDataSetChanged()
                    dataBinding.postViewModel = it
                }
            } else {
                dataBinding.postViewModel?.let {
                    it.isFavor = 0
                    it.favorCount -= 1
                    // Delete the data list
                    for (favor in listFavor) {
                        if (favor.uid == userBean.uid) {
                            adapterLikes.remove(favor)
                            break
                        }
                    }
                    dataBinding.postViewModel = it
                }
            }
        }
    }

    /**
     * A retry after a network error repeats the initial load, spinner included.
     */
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        initData()
    }

    /**
     * Actions for a comment
     */
    private val dialogReply: MaterialDialog by lazy {
        // The comment actions sheet, built on first access. Because show() runs inside apply, that
        // first access already displays it, and later show() calls reuse the same instance. Back
        // presses and outside taps do not close it; only cancel or an action does.
        MaterialDialog(
            requireContext(),
            BottomSheet(LayoutMode.WRAP_CONTENT)
        ).apply {
            customView(
                viewRes = R.layout.feed_dialog_reply,
                noVerticalPadding = false,
                horizontalPadding = false
            )
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
            getCustomView().apply {
                findViewById<TextView>(R.id.tv_reply).setOnClickListener(this@DynamicDetailsFragment)
                findViewById<TextView>(R.id.tv_copy).setOnClickListener(this@DynamicDetailsFragment)
                findViewById<TextView>(R.id.tv_report_review).setOnClickListener(this@DynamicDetailsFragment)
              findViewById<TextView>(R.id.tv_block_comment).setOnClickListener(this@DynamicDetailsFragment)
                findViewById<TextView>(R.id.tv_delete_review).setOnClickListener(this@DynamicDetailsFragment)

                // 取消
                findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    /**
     * Dialog for your content
     */
    private val dialogMyself: MaterialDialog by lazy {
        // The author's own-post sheet, built and shown the same way. Its delete button goes to
        // onViewClickEvent.
        MaterialDialog(
            requireContext(),
            BottomSheet(LayoutMode.WRAP_CONTENT)
        ).apply {
            customView(
                viewRes = R.layout.feed_dialog_myself,
                noVerticalPadding = false,
                horizontalPadding = false
            )
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
            getCustomView().apply {
                // Delete
                findViewById<TextView>(R.id.tv_delete).setOnClickListener(this@DynamicDetailsFragment)

                // Cancel
                findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    /**
     * More dialog boxes
     */
    private val dialogMore: MaterialDialog by lazy {
        // The sheet for other people's posts, with hide post, hide user, report and block. Each
        // button goes to onViewClickEvent, which dismisses the sheet.
        MaterialDialog(
            requireContext(),
            BottomSheet(LayoutMode.WRAP_CONTENT)
        ).apply {
            customView(
                viewRes = R.layout.feed_dialog_more,
                noVerticalPadding = false,
                horizontalPadding = false
            )
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
            getCustomView().apply {
                findViewById<TextView>(R.id.tv_hide_this).setOnClickListener(this@DynamicDetailsFragment)
                findViewById<TextView>(R.id.tv_hide_people).setOnClickListener(this@DynamicDetailsFragment)
                findViewById<TextView>(R.id.tv_report_post).setOnClickListener(this@DynamicDetailsFragment)
                findViewById<TextView>(R.id.tv_block).setOnClickListener(this@DynamicDetailsFragment)

                // 取消
                findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    /**
     * Copy only the base dialog box
     */
    private val dialogOnlyCopy: MaterialDialog by lazy {
        // The long-press sheet on the post text, offering only a copy of the post content.
        MaterialDialog(
            requireContext(),
            BottomSheet(LayoutMode.WRAP_CONTENT)
        ).apply {
            customView(
                viewRes = R.layout.feed_dialog_copy,
                noVerticalPadding = false,
                horizontalPadding = false
            )
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
            getCustomView().apply {
                // Copy only
                findViewById<TextView>(R.id.tv_only_copy).setOnClickListener(this@DynamicDetailsFragment)

                // Cancel
                findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    /**
     * Opens the picture's link if it has one, otherwise previews the pictures
     */
    private fun setPicCheck(position: Int) {
        // A picture with a link URI opens that link instead of the preview. Network URLs go to the
        // web screen, with the link title when there is one; other URIs go to urlAnalysis. Without
        // a link, the preview-only screen opens at this position with request code 1.
        if (!picImages[position].link?.uri.isNullOrEmpty()) {
            picImages[position].link?.uri?.let { itUri ->
                Log.e("urisssss", "dadadadad:$itUri")
                if (URLUtil.isNetworkUrl(itUri)) {
                    if (!picImages[position].link?.title.isNullOrEmpty()) {
                        RrouterLoginModuleJump.jumpWebActivity(itUri, picImages[position].link!!.title)
                    } else {
                        RrouterLoginModuleJump.jumpWebActivity(itUri)
                    }
                } else {//内链
                    MessageJumpUtils.urlAnalysis(requireActivity(), itUri)
                }
            }
            return
        }
        val bundle = Bundle()
        bundle.putParcelableArrayList("selectList", listLocalMedia)
        bundle.putBoolean("isOriginal", false)
        bundle.putString("currentDirectory", "")
        bundle.putInt("position", position)
        bundle.putBoolean("only_preview", true)
        PictureJumpUtils.startNewPostPicturePreviewActivity(context, this@DynamicDetailsFragment, bundle, 1)
    }

    /**
     * Page return refresh
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode 6001 comes back with a comment's id, its new reply count, its reply list and
        // whether the last reply was deleted.
        if (resultCode == 6001 && data != null) {//data有数据
            val id = data.getLongExtra("id", 0)
            val countF = data.getIntExtra("countF", 0)
            val list = data.getParcelableArrayListExtra<ReviewSecond>("list")
            val isLastDeleted = data.getBooleanExtra("isLastDeleted", false)

            var redundantCount = 0

            for (item in listComments) {//改一级评论绑定二级评论
                if (item.id == id) {
                    // redundantCount is the change in that comment's reply count. For example,
                    // count 4 coming back as countF 6 gives 2.
                    redundantCount = countF-item.count
                    item.count = countF
                    // The first returned reply is dropped. If fewer than 3 remain, all are kept
                    // inline; otherwise only the first 2 are kept. A list of 5 therefore becomes 4
                    // and then 2, and a list of 3 becomes 2.
                    if (list != null && (list.size>0) ) {
                        //去掉第一条
                        list.removeAt(0)
                        if (list.size<3) {
                            //数据不饱和
                            item.reviews=list
                        } else {
                            val reviewSeconds= ArrayList<ReviewSecond>()
                            reviewSeconds.addAll(list.subList(0,2))
                            item.reviews=reviewSeconds
                        }
                    }
                    break
                }
            }

            adapterComments.notifyDataSetChanged()
            // The page total grows only on a net increase and when isLastDeleted is false. A
            // decrease leaves reviewCount unchanged here.
            if (redundantCount>0) {
                if (!isLastDeleted) {
                    reviewCount+=redundantCount
                    dataBinding.tvPostsCount.text = reviewCount.toString()

                    sendChangeCommentsEvent(reviewCount)
                }
            }
        }
    }

    /**
     * Synchronous homepage comments
     */
    private fun sendChangeCommentsEvent(reviewCount: Long) {
        // Posts the post id and its comment total so that other screens can update their counts.
        EventBus.getDefault().post(PostCommentsChangeEvent(pid, reviewCount))
    }

    override fun onDestroy() {
        // Hides the soft keyboard if it is still open before the fragment is destroyed.
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {//The keyboard is being opened
            KeyboardUtils.hideSoftInput(requireActivity())
        }
        super.onDestroy()
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    companion object {


        /**
         * Stores the bundle as arguments. initView reads "id", "postDetails", "isNeedShowKeyBoard"
         * and "isMePage" from it.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): DynamicDetailsFragment {
            val fragment = DynamicDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


}
