/*
 * Runs the viewer screen for a single live stream: it plays the stream, shows a chat list with a
 * join banner and new-message counter, and handles likes, follow, share and comment input on top
 * of LiveViewModel. Data enters through the ViewModel's LiveData, which initDataListener observes
 * and turns into view state, while taps go through onViewClickEvent and mostly call back into the
 * ViewModel. Likes are kept in three counters that taps, a post trigger and server metrics update
 * in turn, so the shown total stays ahead of what the server has confirmed. The height of the
 * visible chat list is worked out from a second RecyclerView that shares its adapter. initData
 * must set streamId before getLiveInfo, and onBackPressed leaves the room and releases the player
 * before the activity finishes.
 */
package com.ellarix.feed.ui.live

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.binding.setImageAvatarUrl
import com.ellarix.common.binding.setImageUrl
import com.ellarix.common.binding.setTextFollowType2
import com.ellarix.common.enum_.ShortLinkType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.socket.bean.SocketChatRoomTextBean
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.FollowUtils
import com.ellarix.common.utils.ShareUrlUtils
import com.ellarix.common.utils.ShareUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.dp
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.utils.buriedpointutils.LiveBuriedPointUtils
import com.ellarix.feed.adapter.LiveChatAdapter
import com.ellarix.feed.databinding.FragmentLiveBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LiveFragment : BaseFragment<LiveViewModel, FragmentLiveBinding>() {

    private lateinit var orientationUtils: OrientationUtils
    /**
     * Likes tapped locally whose heart animation has not played yet; each likeClickLiveData
     * emission uses one, and metrics from other viewers add to it.
     */
    private var likeClickNumber = 0
    /**
     * Likes tapped since the last flush and not yet sent; likePostLiveData sends them and resets
     * this to zero.
     */
    private var likeNumber = 0
    /**
     * Last like total known from the server plus flushed local likes; the label always shows this
     * plus likeNumber.
     */
    private var mLikeTotalNumber = 0
    /**
     * Count behind the "new message" pill, reset whenever the list reaches its bottom or the pill
     * is tapped.
     */
    private var newMessageNum = 0

    /**
     * True while the chat list can still scroll down, meaning the user is reading older messages,
     * so incoming ones bump the counter instead of auto-scrolling.
     */
    private var isNewMessage = false
    /**
     * Set once the chat list has reached its height cap; setListViewHeight returns early until
     * something frees space and clears it.
     */
    private var isTheTallest = false
    /**
     * Mirrors the server's BLOCKED/UNBLOCKED chat events and gates both opening the input and
     * sending.
     */
    private var isBlocked = false
    /**
     * The first metrics total is taken as a baseline and does not trigger animations for likes
     * that were already there.
     */
    private var isFirstLike = true

    private var oldTime = 0L
    /**
     * Pending delayed exit of the join banner; it is cancelled before a new banner starts and when
     * the chat is collapsed, so a stale exit cannot hide a newer banner.
     */
    private var job: Job? = null

    private val joinAnim: Animation by lazy {
        AnimationUtils.loadAnimation(
            requireContext(),
            com.ellarix.common.R.anim.live_join_anim
        )
    }
    /**
     * The exit animation's listener hides tvJoin once it ends, so the banner gets no other hide
     * step after the 3 s timer.
     */
    private val joinEndAnim: Animation by lazy {
        AnimationUtils.loadAnimation(
            requireContext(),
            com.ellarix.common.R.anim.live_join_end_anim
        )
            .apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        dataBinding.tvJoin.visibility = View.GONE
                    }

                    override fun onAnimationStart(animation: Animation?) {

                    }
                })
            }
    }

    companion object {
        fun newInstance(args: Bundle): LiveFragment = LiveFragment().apply {
            arguments = args
        }
    }

    /**
     * One adapter instance is given to both rvComment and rvComment1, so both lists always show
     * the same messages.
     */
    private val mLiveChatAdapter by lazy {
        LiveChatAdapter()
    }

    override fun layoutResource(): Int = com.ellarix.feed.R.layout.fragment_live

    override fun viewModelClass(): Class<LiveViewModel> = LiveViewModel::class.java

    override fun initView() {
        // Push the close button and top bar below the status bar, since the layout draws under it.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.ivClose1)
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.top)
        dataBinding.etComment.imeOptions = 268435456
        orientationUtils = OrientationUtils(requireActivity(), dataBinding.videoPlayer)
        dataBinding.rvComment.adapter = mLiveChatAdapter
        // rvComment1 gets the same adapter so its laid-out children give the row heights that
        // setListViewHeight sums when sizing rvComment.
        dataBinding.rvComment1.adapter = mLiveChatAdapter
        scrollToBottom()
        GSYVideoType.setShowType(0)
        initLikeView()
        // The ViewModel's countdown is started here once per view creation; the like and like-post
        // observers below react to what it emits.
        viewModel.starCountDown()
    }

    private fun initLikeView() {
        dataBinding.likeBtn.setLikeDrawables(
            com.ellarix.common.R.drawable.icon_live_like_ani1,
            com.ellarix.common.R.drawable.icon_live_like_ani2,
            com.ellarix.common.R.drawable.icon_live_like_ani3,
            com.ellarix.common.R.drawable.icon_live_like_ani4,
            com.ellarix.common.R.drawable.icon_live_like_ani5,
            com.ellarix.common.R.drawable.icon_live_like_ani6,
            com.ellarix.common.R.drawable.icon_live_like_ani7,
            com.ellarix.common.R.drawable.icon_live_like_ani8,
            com.ellarix.common.R.drawable.icon_live_like_ani9,
            com.ellarix.common.R.drawable.icon_live_like_ani10
        )
    }

    override fun initViewListener() {
        // Likes use a plain listener, not debouncing, so fast repeated taps each count.
        dataBinding.tvLikes.setOnClickListener(this)
        ClickUtils.applySingleDebouncing(dataBinding.ivShare, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvFollow, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvFollow1, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivCommentStatus, this)
        ClickUtils.applySingleDebouncing(dataBinding.commentLayout1, this)
        ClickUtils.applySingleDebouncing(dataBinding.commentLayout, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivOverturn, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivSend, this)
        ClickUtils.applySingleDebouncing(dataBinding.clickLayout, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivClose, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivClose1, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvNewMessage, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvWatchEncore, this)
        // After every scroll, decide whether the user is parked on the newest message; being at
        // the bottom clears the unread counter and hides the pill.
        dataBinding.rvComment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Still able to scroll down means the user is not at the latest message
                isNewMessage = dataBinding.rvComment.canScrollVertically(1)
                if (!isNewMessage) {
                    newMessageNum = 0
                    dataBinding.tvNewMessage.visibility = View.GONE
                }
            }
        })

        dataBinding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Greys out the send icon for blank or whitespace-only text and mirrors the raw text
            // into tvComment, the collapsed preview of the draft.
            override fun afterTextChanged(s: Editable?) {
                val trim = s?.toString()?.trim()
                if (TextUtils.isEmpty(trim)) {
                    dataBinding.ivSend.setImageResource(com.ellarix.common.R.drawable.com_icon_comment_send_gray)
                } else {
                    dataBinding.ivSend.setImageResource(com.ellarix.common.R.drawable.com_icon_comment_send)
                }
                dataBinding.tvComment.text = s
            }
        })

        // The callback receives the keyboard height in pixels; 0 means the keyboard closed, which
        // swaps the input bar back for the comment entry.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
            LogUtils.i("ssssssssssssssssssss $it")
            if (it == 0) {
                dataBinding.clickLayout.visibility = View.GONE
                dataBinding.commentLayout.visibility = View.VISIBLE
                dataBinding.inputCommentLayout.visibility = View.GONE
                // Only snap to the newest message when the user was already at the bottom, so
                // reading history is not interrupted.
                if (!isNewMessage) scrollToBottom()
            } else {
                // With the keyboard open, clickLayout covers the screen so a tap outside hides the
                // keyboard, and the input bar's bottom padding grows by the keyboard height to sit
                // above it.
                dataBinding.clickLayout.visibility = View.VISIBLE
                dataBinding.inputCommentLayout.setPadding(
                    SizeUtils.dp2px(16f), SizeUtils.dp2px(8f),
                    SizeUtils.dp2px(16f), SizeUtils.dp2px(8f) + it
                )
            }
        }

        dataBinding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            // Half a second after preparation the video size is checked; only a video wider than
            // tall offers the rotate button.
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                launch {
                    delay(500)
                    if (dataBinding.videoPlayer.currentVideoWidth > dataBinding.videoPlayer.currentVideoHeight) {
                        dataBinding.ivOverturn.visibility = View.VISIBLE
                    }
                }
            }

            // If playback ends in landscape the player is only rotated back to portrait and the
            // info refresh is skipped; in portrait the live info is fetched again, passing false,
            // so the status branch in the liveInfo observer can switch the layout.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                if (orientationUtils.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    orientationUtils.resolveByClick()
                    return
                }
                viewModel.getLiveInfo(false)
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
                super.onComplete(url, *objects)

            }
        })
    }

    /**
     * Sizes rvComment to fit its messages up to a cap. The cap is 240dp minus the announcement
     * height when that is shown; each row laid out in rvComment1 counts as its height plus 8dp,
     * and rows with no view yet count as 0. Over the cap, rvComment1 is hidden, rvComment is fixed
     * at the cap and isTheTallest stops later calls. For example, three 40px rows with 8dp at 3px
     * per dp give 3 × (40 + 24) = 192px, so rvComment becomes 192px tall while under the cap.
     */
    private fun setListViewHeight() {
        if (isTheTallest) {
            return
        }
        val tvDescHeight = if (dataBinding.tvDesc.visibility == View.GONE) 0 else dataBinding.tvDesc.height
        val listHeight = 240.0.dp() - tvDescHeight

        val itemCount = dataBinding.rvComment1.adapter?.itemCount ?: 0
        var totalHeight = 0
        for (i in 0 until itemCount) {
            val childView = dataBinding.rvComment1.layoutManager?.findViewByPosition(i)
            totalHeight += if (childView != null) childView.height + 8.0.dp() else 0
        }

        val recyclerViewLayoutParams = dataBinding.rvComment.layoutParams
        if (totalHeight > listHeight) {
            dataBinding.rvComment1.visibility = View.GONE
            isTheTallest = true
            recyclerViewLayoutParams.height = listHeight
        } else {
            recyclerViewLayoutParams.height = totalHeight
        }

        dataBinding.rvComment.layoutParams = recyclerViewLayoutParams
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            // A tap counts one pending like for sending and one pending animation, then shows the
            // confirmed total plus the unsent likes at once; with 120 confirmed and three quick
            // taps the label reads 123 before anything is sent.
            dataBinding.tvLikes.id -> {
                oldTime = System.currentTimeMillis()
                likeNumber += 1
                likeClickNumber += 1

                setLikeView(mLikeTotalNumber + likeNumber)
            }

            dataBinding.ivShare.id -> {
                // The share dialog is shown only in portrait; from landscape the player rotates
                // back first and the dialog follows 100 ms later.
                if (orientationUtils.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    orientationUtils.resolveByClick()
                    launch {
                        delay(100)
                        showShareDialog()
                    }
                } else {
                    showShareDialog()
                }
            }

            dataBinding.ivClose.id, dataBinding.ivClose1.id -> {
                requireActivity().finish()
            }

            // Collapses the chat overlay into commentLayout1. Hiding the announcement frees
            // height, so isTheTallest is cleared and the list resized; the pending banner exit is
            // cancelled because the banner is hidden here already.
            dataBinding.ivCommentStatus.id -> {
                if (dataBinding.tvDesc.visibility == View.VISIBLE) {
                    dataBinding.tvDesc.visibility = View.GONE
                    isTheTallest = false
                    setListViewHeight()
                }

                dataBinding.commentLayout1.visibility = View.VISIBLE
                dataBinding.commentLayout.visibility = View.GONE
                dataBinding.rvComment.visibility = View.GONE
                dataBinding.tvJoin.visibility = View.GONE
                job?.cancel()
                dataBinding.ivCommentLine.visibility = View.GONE
                dataBinding.tvComment.visibility = View.GONE
                dataBinding.likeBtn.visibility = View.GONE
                dataBinding.tvNewMessage.visibility = View.GONE
            }

            // Restores the chat overlay; the join banner and new-message pill stay hidden until
            // their next events.
            dataBinding.commentLayout1.id -> {
                dataBinding.commentLayout1.visibility = View.GONE
                dataBinding.commentLayout.visibility = View.VISIBLE
                dataBinding.rvComment.visibility = View.VISIBLE
                dataBinding.ivCommentLine.visibility = View.VISIBLE
                dataBinding.tvComment.visibility = View.VISIBLE
                dataBinding.likeBtn.visibility = View.VISIBLE
            }

            dataBinding.tvNewMessage.id -> {
                newMessageNum = 0

                scrollToBottom()
            }

            dataBinding.ivOverturn.id -> {
                orientationUtils.resolveByClick()
            }

            dataBinding.clickLayout.id -> {
                KeyboardUtils.hideSoftInput(requireActivity())
            }

            // Checks run in order: blank text is ignored silently, a muted user gets the mute
            // toast, and text over 100 characters gets the length toast; nothing is sent in any of
            // these cases.
            dataBinding.ivSend.id -> {
                with(dataBinding.etComment) {
                    val trim = text.toString().trim()
                    if (trim.isEmpty()) {
                        return
                    }
                    if (isBlocked) {
                        ToastUtils.showLong(com.ellarix.common.R.string.live_message_mute_tip)
                        return
                    }
                    if (trim.length > 100) {
                        ToastUtils.showLong(com.ellarix.common.R.string.live_message_input_tip)
                        return
                    }
                    KeyboardUtils.hideSoftInput(requireActivity())
                    // The callback posts onto the view's queue so the adapter and EditText change
                    // on the UI thread; the message is added locally rather than waiting for the
                    // socket echo, and the list is resized 100 ms later so the new row has been
                    // laid out first.
                    viewModel.reportTextData(trim) {
                        dataBinding.tvNewMessage.post {
                            dataBinding.tvNewMessage.visibility = View.GONE
                            mLiveChatAdapter.addData(SocketChatRoomTextBean.initMeChatText(trim))
                            setText("")
                            scrollToBottom()
                            dataBinding.tvNewMessage.postDelayed({
                                setListViewHeight()
                            }, 100)
                        }
                    }
                }

            }

            // A muted user cannot open the input at all; otherwise the compact entry is swapped
            // for the full input bar and the keyboard is shown, which in turn triggers the
            // keyboard listener.
            dataBinding.commentLayout.id -> {
                if (isBlocked) {
                    ToastUtils.showLong(com.ellarix.common.R.string.live_message_mute_tip)
                    return
                }
                dataBinding.commentLayout.visibility = View.GONE
                dataBinding.inputCommentLayout.visibility = View.VISIBLE
                KeyboardUtils.showSoftInput(dataBinding.etComment)
            }

            // Chooses follow or unfollow from the cached trainer followType; followChangeEvent
            // writes the new type back into that cache so the next tap picks the opposite call.
            dataBinding.tvFollow.id, dataBinding.tvFollow1.id -> {
                val data = viewModel.liveInfoLiveData.value
                data?.trainer?.let {
                    if (FollowUtils.isFocus(it.followType)) {
                        viewModel.cancelFollow(it.uid)
                    } else {
                        viewModel.follow(it.uid)
                    }
                }
            }

            dataBinding.tvWatchEncore.id -> {
                FeedModuleJumpUtils.startLivePlaybackEndActivity(viewModel.streamId)
            }
        }
    }


    /**
     * Compacts counts for the like label: 1,000,000 and up is divided by 1,000,000 and suffixed M,
     * 1,000 to 999,999 is divided by 1,000 and suffixed K, with both quotients passed to
     * formateDoubleBy with 1; for example 2,500 becomes 2.5 before formatting plus K. Anything
     * below 1,000, negatives included, is shown as is.
     */
    private fun setLikeView(likeNumber: Int) {
        when (likeNumber) {
            in 1000000..Int.MAX_VALUE -> {
                dataBinding.tvLikes.text =
                    "${UnitUtils.formateDoubleBy(likeNumber / 1000000.0, 1)}M"
            }
            in 1000..999999 -> {
                dataBinding.tvLikes.text =
                    "${UnitUtils.formateDoubleBy(likeNumber / 1000.0, 1)}K"
            }
            else -> {
                dataBinding.tvLikes.text = "$likeNumber"
            }
        }
    }

    /**
     * Same compaction rules as setLikeView, applied to the viewer count label.
     */
    private fun setReviewView(viewNumber: Int) {
        when (viewNumber) {
            in 1000000..Int.MAX_VALUE -> {
                dataBinding.tvBrowseNum.text =
                    "${UnitUtils.formateDoubleBy(viewNumber / 1000000.0, 1)}M"
            }
            in 1000..999999 -> {
                dataBinding.tvBrowseNum.text =
                    "${UnitUtils.formateDoubleBy(viewNumber / 1000.0, 1)}K"
            }
            else -> {
                dataBinding.tvBrowseNum.text = "$viewNumber"
            }
        }
    }

    private fun showShareDialog() {
        viewModel.liveInfoLiveData.value?.let {
            LiveBuriedPointUtils.socialLiveDetailShareClick(it.id)

            // The dialog returns the id of the chosen target; the invitation link is built from
            // the referral code in the stored user info and a short link is requested, and the
            // shortLinkBean observer then routes it by that id.
            DialogUtils.showLiveShareDialog(this, it, 1) { shareViewId ->
                val infoBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                viewModel.getShortLink(
                    shareViewId,
                    ShortLinkType.INVITE_FRIENDS_LIVE.typeValue,
                    ShareUrlUtils.shareInvitationLink(infoBean.referralCode)
                )
            }
        }
    }

    override fun initData() {
        // The stream id must be in place before getLiveInfo, because the fetch and later room
        // calls rely on it; newInstance supplies it as the Long "id" argument.
        viewModel.streamId = requireArguments().getLong("id")
        viewModel.getLiveInfo()
    }

    override fun initDataListener() {
        // Each emission plays at most one queued heart animation, so a burst of likes is spread
        // out at whatever pace this LiveData emits.
        viewModel.likeClickLiveData.observe(viewLifecycleOwner) {
            if (likeClickNumber > 0) {
                likeClickNumber -= 1
                dataBinding.likeBtn.clickLikeView()
            }
        }
        // Flushes all unsent taps in one likeLive call and moves them into the confirmed total;
        // for example 3 pending on a total of 120 sends 3 and leaves total 123, pending 0.
        viewModel.likePostLiveData.observe(viewLifecycleOwner) {
            if (likeNumber != 0) {
                viewModel.likeLive(likeNumber)
                mLikeTotalNumber += likeNumber
                likeNumber = 0
            }
        }
        viewModel.shortLinkBean.observe(viewLifecycleOwner) {
            when (it.viewId) {
                com.ellarix.common.R.id.facebook -> {
                    ShareUtils.faceBookShareLink(
                        requireActivity(),
                        it.shortLink,
                        getString(com.ellarix.common.R.string.live_invite_contact)
                    )
                }
                com.ellarix.common.R.id.twitter -> {
                    ShareUtils.twitterShareLink(
                        this.requireActivity(),
                        it.shortLink,
                        getString(com.ellarix.common.R.string.live_invite_contact), ""
                    )
                }
                com.ellarix.common.R.id.im -> {
                }

                com.ellarix.common.R.id.more -> {
                    ShareUtils.nativeSharingText(
                        requireActivity(),
                        "${getString(com.ellarix.common.R.string.live_invite_contact)} ${it.shortLink}"
                    )
                }
            }
        }

        viewModel.metricsViewerLiveData.observe(viewLifecycleOwner) { list ->
            list?.run {
                setReviewView(value)
            }
        }
        // After the baseline, any rise in the server total beyond what was already counted is
        // queued as animations for other viewers' likes; with 123 known and 130 reported, seven
        // animations are queued and the total becomes 130.
        viewModel.metricsLikeLiveData.observe(viewLifecycleOwner) { list ->
            list?.let {
                if (!isFirstLike) {
                    likeClickNumber += list.value - mLikeTotalNumber
                }
                isFirstLike = false
                mLikeTotalNumber = it.value
                setLikeView(mLikeTotalNumber + likeNumber)
            }
        }

        viewModel.chatTextMutableLiveData.observe(viewLifecycleOwner) { list ->
            list?.let {
                // Entries are appended from the end of the received list backwards, so the last
                // element of the list is added first.
                for (i in it.indices) {
                    mLiveChatAdapter.addData(list[list.size - 1 - i])
                }

                // Unread counting only happens while the user is scrolled up and the chat entry is
                // showing; the pill shows "99+" from 100 messages on. Otherwise the list follows
                // the newest message.
                if (isNewMessage && dataBinding.commentLayout.visibility != View.GONE) {
                    newMessageNum += list.size
                    val newMessageString =
                        if (newMessageNum >= 100) "99+" else newMessageNum.toString()
                    dataBinding.tvNewMessage.text =
                        StringUtils.getString(
                            com.ellarix.common.R.string.live_detail_new_message,
                            newMessageString
                        )
                    dataBinding.tvNewMessage.visibility = View.VISIBLE
                } else {
                    scrollToBottom()
                }
                // Resize after a delay so the new rows in rvComment1 have been laid out and
                // findViewByPosition can return them.
                dataBinding.tvNewMessage.postDelayed({
                    setListViewHeight()
                }, 100)
            }
        }

        viewModel.eventChatUserLiveData.observe(viewLifecycleOwner) { data ->
            data?.run {
                if (type == "LEAVE_CHATROOM") {

                } else if (type == "JOIN_CHATROOM" && dataBinding.commentLayout.visibility == View.VISIBLE) {
                    dataBinding.tvJoin.visibility = View.VISIBLE
                    dataBinding.tvJoin.text =
                        StringUtils.getString(com.ellarix.common.R.string.live_detail_user_join, data.form.name)
                    startJoinAnim()
                }
            }
        }

        viewModel.eventChatUserBlockLiveData.observe(viewLifecycleOwner) { data ->
            data?.run {
                if (type == "BLOCKED") {
                    isBlocked = true
                } else if (type == "UNBLOCKED") {
                    isBlocked = false
                }
            }
        }

        viewModel.joinLiveLiveData.observe(viewLifecycleOwner) {
            viewModel.joinRoom()
        }
        // Keeps the cached trainer followType in step with the server, which the follow tap relies
        // on, and updates both follow buttons.
        viewModel.followChangeEvent.observe(viewLifecycleOwner) { followEvent ->
            viewModel.liveInfoLiveData.value?.trainer?.followType = followEvent.followType
            dataBinding.tvFollow.setTextFollowType2(followEvent.followType)
            dataBinding.tvFollow1.setTextFollowType2(followEvent.followType)
        }

        viewModel.likeLiveLiveData.observe(viewLifecycleOwner) { data ->
            viewModel.likeRoom(data!!)
        }

        viewModel.liveInfoLiveData.observe(viewLifecycleOwner) {
            // Status 1 or 5 shows the ready notice, 3 shows the completed layout, 4 shows the
            // cancelled layout, and any other value hides the notice and starts playback from the
            // m3u8 URL. The header fields below are filled for every status.
            when (it.status) {
                1, 5 -> {
                    dataBinding.livePlayLayout.visibility = View.GONE
                    dataBinding.anchorLayout.visibility = View.VISIBLE
                    dataBinding.liveCancelLayout.visibility = View.GONE
                    dataBinding.tvLiveReady.visibility = View.VISIBLE
                }
                3 -> {
                    dataBinding.livePlayLayout.visibility = View.GONE
                    dataBinding.anchorLayout.visibility = View.VISIBLE
                    dataBinding.liveCancelLayout.visibility = View.GONE
                    dataBinding.liveCompleteLayout.visibility = View.VISIBLE
                    dataBinding.tvLiveReady.visibility = View.GONE
                }
                4 -> {
                    dataBinding.livePlayLayout.visibility = View.GONE
                    dataBinding.anchorLayout.visibility = View.GONE
                    dataBinding.liveCancelLayout.visibility = View.VISIBLE
                    dataBinding.liveCompleteLayout.visibility = View.GONE
                    dataBinding.tvLiveReady.visibility = View.GONE
                }
                else -> {
                    dataBinding.tvLiveReady.visibility = View.GONE
                    playLive(it.m3u8)
                }
            }
            showDescription(it.announcement)
            dataBinding.ivBg.setImageUrl(it.thumb.origin)
            dataBinding.ivAvatar.setImageAvatarUrl(it.trainer.avatar)
            dataBinding.ivAvatar1.setImageAvatarUrl(it.trainer.avatar)
            dataBinding.tvNickname.text = it.trainer.nickname
            dataBinding.tvNickname1.text = it.trainer.nickname
            dataBinding.tvFollow.setTextFollowType2(it.trainer.followType)
            dataBinding.tvFollow1.setTextFollowType2(it.trainer.followType)
        }
    }

    /**
     * A blank announcement leaves tvDesc as it is. Otherwise it shows for 5 s, then hides, and the
     * chat list is allowed to grow into the freed space.
     */
    private fun showDescription(announcement: String?) {
        if (announcement.isNullOrEmpty()) {
            return
        }

        dataBinding.tvDesc.visibility = View.VISIBLE
        dataBinding.tvDesc.text = announcement
        dataBinding.tvDesc.postDelayed({
            dataBinding.tvDesc.visibility = View.GONE
            isTheTallest = false
            setListViewHeight()
        }, 5000)
    }

    /**
     * Starts the enter animation and schedules the exit 3 s later. Cancelling the previous job
     * first means rapid joins restart the timer instead of stacking exits. The wait runs on the IO
     * dispatcher, and the exit animation is started from the collector in the fragment's scope.
     */
    private fun startJoinAnim() {
        dataBinding.tvJoin.startAnimation(joinAnim)

        job?.cancel()
        job = launch {
            flow {
                Thread.sleep(3000)
                emit(1)
            }.flowOn(Dispatchers.IO)
                .collect {
                    dataBinding.tvJoin.startAnimation(joinEndAnim)
                }
        }
    }

    /**
     * Jumps, without smooth scrolling, to the last adapter position, the newest message.
     */
    private fun scrollToBottom() =
        dataBinding.rvComment.scrollToPosition(mLiveChatAdapter.itemCount - 1)

    private fun playLive(url: String?) {
        dataBinding.videoPlayer.setUp(url, false, "")
        dataBinding.videoPlayer.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.videoPlayer.onVideoPause()
    }

    /**
     * Each resume also asks the ViewModel to re-establish its connection, so returning from the
     * background reconnects the chat feed.
     */
    override fun onResume() {
        super.onResume()
        dataBinding.videoPlayer.onVideoResume()
        viewModel.restConnect(requireContext())
    }

    override fun onDestroy() {
        // Resets the player's global show type, which initView set to 0, before the shared player
        // is used elsewhere.
        GSYVideoType.setShowType(4)
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.hideSoftInput(requireActivity())
        }
        viewModel.releaseAll()
        super.onDestroy()
        orientationUtils.releaseListener()
    }

    /**
     * In landscape, back only rotates the player to portrait. Otherwise the room is left, the
     * player callback is detached so completion events do not fire during release, all videos are
     * released and the activity is closed.
     */
    override fun onBackPressed() {
        if (orientationUtils.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            orientationUtils.resolveByClick()
            return
        }
        viewModel.leaveRoom()
        dataBinding.videoPlayer.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        requireActivity().finish()
    }

    override fun isNeedBackMonitor(): Boolean = true
}
