/*
 * A full-screen dialog fragment that shows one badge's detail in one of two modes. When isMe is
 * true it offers share and display/remove-from-profile and shows the earned date; otherwise it
 * shows the badge owner's avatar, name and a follow button. onCreate sets the style and registers
 * with EventBus. onActivityCreated styles the window, blurs a PixelCopy snapshot of the host
 * activity behind the dialog, attaches LiveData observers and click listeners, and only then
 * requests the badge detail from the activity-scoped view model. The observers drive the rest:
 * they set the icon and visibilities, start the scale-then-rotate animation, update the follow
 * button, post EventBus messages and turn a share URL into a saved image before opening the share
 * screen.
 */
package com.ellarix.me.ui.badgeinfo

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellarix.common.constant.EventBusConstant
import com.example.module_me.R
import com.example.module_me.databinding.DialogBadgeInfoBinding
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.bean.badge.BadgeShareBean
import com.ellarix.common.binding.loadBadges
import com.ellarix.common.binding.setImageAvatarUrl
import com.ellarix.common.enum_.FollowType
import com.ellarix.common.enumtype.ShareType
import com.ellarix.common.eventbus.PublishPostSuccessEventBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.BitmapUtils
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.FollowUtils
import com.ellarix.common.utils.GlideBlurTransformation
import com.ellarix.common.utils.SaveUtils
import com.ellarix.common.utils.buriedpointutils.BadgesBuriedPointUtils
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// case 1： 我获得徽章的列表，徽章显示，隐藏功能 Display/Remove From Profile
// case 2： 我查看他人的徽章详情， Follow 按钮
// The defaults give the no-argument constructor the fragment manager uses when it re-creates a
// showing dialog after a rotation or a process restore.
class BadgeInfoDialog(
    private val uId: Long = 0L,
    private val bId: Long = 0L,
    private val isMe: Boolean = true, // default is me
    private val badgeUserInfo: BadgeUserInfo? = null
) : BaseDialogFragment<DialogBadgeInfoBinding>() {

    /**
     * Scoped to the activity, not the dialog, so its LiveData values outlive this fragment and are
     * shared with other screens of the same activity.
     */
    private val viewModel: BadgeInfoViewModel by lazy {
        ViewModelProvider(requireActivity()).get(BadgeInfoViewModel::class.java)
    }

    override fun layoutResource(): Int {
        return R.layout.dialog_badge_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, com.ellarix.common.R.style.HeightDialogStyle)
        // Paired with the unregister in onDestroy; publishPostSuccess only receives events while
        // registered.
        EventBus.getDefault().register(this)
    }

    /**
     * The order matters: initView clears stale share values before initDataListener attaches
     * observers, and the observers exist before getBadgeDetail so its result is rendered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setCancelable(true)

        initView()
        initDataListener()

        clickListener()

        viewModel.getBadgeDetail(uId, bId, true)
    }

    /**
     * Set from outside through setOnDismissListener and called from onDismiss after the fragment's
     * own handling.
     */
    private var listener: DialogInterface.OnDismissListener? = null

    /**
     * Held so a new rotation can cancel the running one and onDestroy can stop the infinite
     * animation.
     */
    private var badgeAnimator: ObjectAnimator? = null

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        this.listener = listener
    }

    private fun initView() {

        dialog?.window?.let {
            // Lets the dialog content draw behind the status and navigation bars, so the blurred
            // snapshot can cover the whole screen.
            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

            //设置状态栏透明
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = Color.TRANSPARENT
            // The attributes object is changed here and at the cutout step, then written back at
            // the end of this block; the window only applies it on that reassignment.
            val wlp: WindowManager.LayoutParams? = it.attributes
            wlp?.let { wlp ->
                wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
                wlp.height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            //设置导航栏透明
            it.navigationBarColor = Color.TRANSPARENT

            it.setType(1000);

            // layoutInDisplayCutoutMode exists only from API 28, so older devices keep the default
            // cutout behaviour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                wlp?.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES //防止刘海屏遮挡
            }

            it.attributes = wlp
        }

        //高斯模糊
        val decorView = requireActivity().window.decorView
        // The activity's decor view is the screen the dialog covers, so copying it gives the
        // picture that gets blurred.
        val windows = requireActivity().window

        // The copy is asynchronous; the blurred image reaches blurringView only if PixelCopy
        // succeeds, and otherwise the view stays empty.
        captureView(decorView, windows) { bitmap ->
            Glide.with(this).load(bitmap).apply(
                RequestOptions.bitmapTransform(
                    GlideBlurTransformation(
                        activity, 25
                    )
                )
            ).into(dataBinding.blurringView)
        }

        // Only present when viewing another user's badge; it fills the header and follow button
        // before the network detail arrives.
        badgeUserInfo?.let {

            dataBinding.ivPersonHead.setImageAvatarUrl(badgeUserInfo.avatar)//设置头像
            dataBinding.tvPersonName.text = badgeUserInfo.name
            isFollow(badgeUserInfo.followType)

        }
        // Because the view model is shared by the activity, a share URL or failure left over from
        // an earlier dialog would be redelivered to the new observers and start a share at once;
        // clearing them to null prevents that.
        viewModel.sharePicUrlBean.value = null
        viewModel.shareImgUrlFail.value = null
    }

    // 使用 PixelCopy 把 view 在窗口中的区域复制成 bitmap
    fun captureView(view: View, window: Window, bitmapCallback: (Bitmap) -> Unit) {
        // Bitmap.createBitmap throws if the width or height is 0, so a view not laid out yet (a
        // dialog re-created with its activity) is not copied and blurringView stays empty.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val locationOfViewInWindow = IntArray(2)
        view.getLocationInWindow(locationOfViewInWindow)
        val srcRectLeft = locationOfViewInWindow[0]
        val srcRectTop = locationOfViewInWindow[1]
        // For example, a 1080x2400 view at window position (0, 0) gives the source Rect(0, 0,
        // 1080, 2400), the same size as the bitmap.
        val srcRectRight = srcRectLeft + view.width
        val srcRectBottom = srcRectTop + view.height
        val srcRect = Rect(srcRectLeft, srcRectTop, srcRectRight, srcRectBottom)
        // The result is delivered on a main-looper Handler, so bitmapCallback can touch views
        // directly; on any non-success code the callback is never called.
        PixelCopy.request(window, srcRect, bitmap, { copyResult ->
            if (copyResult == PixelCopy.SUCCESS) {
                bitmapCallback(bitmap)
            }
            // PixelCopy may not be finished until some time after
            // PixelCopy.request() is called. As a result, you should
            // make sure that you do not modify the source bitmap
            // before you get this callback
        }, Handler(Looper.getMainLooper()))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss(dialog)
    }


    //根据关注关系设置关注按钮的文字和样式
    private fun isFollow(followType: Int) {
        if (followType == FollowType.NO_RELATION.typeValue) {
            dataBinding.tvFollow.text = getString(com.ellarix.common.R.string.social_user_follow)
            dataBinding.tvFollow.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.white))
            dataBinding.followLayout.setBackgroundResource(com.ellarix.common.R.drawable.feed_follow_shape)
        } else if (followType == FollowType.FOLLOWING.typeValue) {
            dataBinding.tvFollow.text =
                StringUtils.getString(com.ellarix.common.R.string.social_user_following)
            dataBinding.followLayout.setBackgroundResource(com.ellarix.common.R.drawable.bg_white_shape_8)
            dataBinding.tvFollow.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_747f92))
        } else if (followType == FollowType.FOLLOWER.typeValue) {
            dataBinding.tvFollow.text =
                StringUtils.getString(com.ellarix.common.R.string.social_user_followback)
            dataBinding.followLayout.setBackgroundResource(com.ellarix.common.R.drawable.feed_follow_shape)
            dataBinding.tvFollow.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.white))
        } else if (followType == FollowType.FRIEND.typeValue) {
            dataBinding.tvFollow.text =
                StringUtils.getString(com.ellarix.common.R.string.social_user_friend)
            dataBinding.followLayout.setBackgroundResource(com.ellarix.common.R.drawable.bg_white_shape_8)
            dataBinding.tvFollow.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_747f92))
        } else if (followType == FollowType.BLOCK.typeValue) {
            // A blocked user gets the unblock label, and a click in that state goes to
            // cancelBlockList rather than follow.
            dataBinding.tvFollow.text =
                StringUtils.getString(com.ellarix.common.R.string.unblocked_button)
            dataBinding.followLayout.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_8_line)
            dataBinding.tvFollow.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
        }
    }

    /**
     * Spins the badge background forever at one turn per 5000 ms with a linear interpolator, about
     * 72 degrees per second (359 / 5).
     */
    private fun rotationBadgeBackground() {
        // badgeDetail can emit more than once, and each emission reaches here through scaleBadge;
        // cancelling first keeps animators from stacking on the same view.
        badgeAnimator?.cancel()
        val animator = ObjectAnimator.ofFloat(dataBinding.ivBadgeBackgroud, "rotation", 0f, 359f)
        badgeAnimator = animator
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.duration = 5000
        animator.interpolator = LinearInterpolator()

        animator.start()
    }

    /**
     * Grows the icon from zero to full size in both axes over 300 ms, then reveals the background
     * and starts its rotation.
     */
    private fun scaleBadge() {
        val animatorX = ObjectAnimator.ofFloat(dataBinding.ivIcon, "scaleX", 0.0f, 1.0f);
        val animatorY = ObjectAnimator.ofFloat(dataBinding.ivIcon, "scaleY", 0.0f, 1.0f);

        animatorX.repeatCount = 0;
        animatorX.duration = 300
        animatorX.interpolator = LinearInterpolator()

        animatorY.repeatCount = 0;
        animatorY.duration = 300
        animatorY.interpolator = LinearInterpolator()

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY)
        // The set's duration is applied to both child animators, so they start and end together.
        animatorSet.duration = 300
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {

                //缩放完毕后旋转背景
                dataBinding.ivBadgeBackgroud.visibility = View.VISIBLE
                rotationBadgeBackground()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        animatorSet.start()
    }

    /**
     * Filled after the first successful download and save; later shares reuse it and skip the
     * download.
     */
    lateinit var sharePicUrlBeanFinal: SharePicUrlBean

    /**
     * On the first share it downloads insideUrl, saves the image to the album and opens the share
     * screen; on later shares the cached bean is used and the new picUrlBean is ignored.
     */
    private fun getImageBitmap(picUrlBean: SharePicUrlBean) {

        if (this::sharePicUrlBeanFinal.isInitialized) {
            progerssDialog?.dismiss()
            viewModel.badgeDetail.value?.let {
                RrouterLoginModuleJump.jumpShareV3Activity(
                    ShareDataBean(
                        type = ShareType.BADGE,
                        badgeBean = BadgeShareBean(
                            bid = it.bid,
                            name = it.name,
                            image = it.image,
                        )
                    ), sharePicUrlBeanFinal
                )
            }
        } else {
            // OkHttp reports the download through this Callback: onFailure covers transport errors
            // and onResponse covers all other outcomes.
            BitmapUtils.urlToBitmap(picUrlBean.insideUrl, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    ToastUtils.showLong("Loading Fail")
                    progerssDialog?.dismiss()
                }

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response whatever happens; a non-2xx status or an undecodable
                    // body both give null and take the failure path below.
                    val bitmap = response.use { if (it.isSuccessful) BitmapFactory.decodeStream(it.body?.byteStream()) else null }
                    if (bitmap == null) {
                        ToastUtils.showLong("Loading Fail")
                        progerssDialog?.dismiss()
                        return
                    }

                    // The one saved file serves as both the inside and the outside picture of the
                    // share bean.
                    val insideUri = SaveUtils.saveBitmapToAlbum(requireContext(), bitmap)
                    picUrlBean.insideUri = insideUri
                    //外层的图片也存为本地
                    picUrlBean.outsideUri = insideUri
                    progerssDialog?.dismiss()
                    sharePicUrlBeanFinal = picUrlBean
                    // The share screen opens only if the badge detail is still loaded; the
                    // progress dialog is dismissed on every path beforehand.
                    viewModel.badgeDetail.value?.let {
                        RrouterLoginModuleJump.jumpShareV3Activity(
                            ShareDataBean(
                                type = ShareType.BADGE,
                                badgeBean = BadgeShareBean(
                                    bid = it.bid,
                                    name = it.name,
                                    image = it.image
                                )
                            ), picUrlBean
                        )
                    }

                }

            })
        }

    }


    /**
     * Created lazily on the first share and reused, so each later share shows the same dialog
     * instance.
     */
    private var progerssDialog: MaterialDialog? = null

    private fun initDataListener() {

        // Handles the result of cancelBlockList. It posts the event itself and a Message with
        // BADGE_FOLLOW_SUCCESS, so subscribers to either type hear about the change; without
        // badgeUserInfo nothing happens.
        viewModel.cancelBlockLiveData.observe(viewLifecycleOwner) { followChangeEvent ->
            badgeUserInfo?.let {
                it.followType = followChangeEvent.followType

                EventBus.getDefault().post(followChangeEvent)
                val message = Message.obtain()
                message.what = EventBusConstant.BADGE_FOLLOW_SUCCESS
                message.obj = followChangeEvent
                EventBus.getDefault().post(message)

                badgeUserInfo.followType = followChangeEvent.followType

                isFollow(it.followType)
            }
        }

        viewModel.sharePicUrlBean.observe(viewLifecycleOwner) { picUrlBean ->
            picUrlBean?.let {
                getImageBitmap(picUrlBean)
            }
        }

        viewModel.shareImgUrlFail.observe(viewLifecycleOwner) { b ->
            b?.let {
                // Posting to the view's queue runs the toast and dismiss on the main thread after
                // any layout work in progress.
                dataBinding.ivShare.post {
                    run {
                        ToastUtils.showLong("Loading Fail")
                        progerssDialog?.dismiss()
                    }

                }
            }
        }

        // Handles follow and unfollow results. Updating badgeUserInfo matters because the follow
        // click reads its followType to choose the next action.
        viewModel.followChangeEvent.observe(viewLifecycleOwner) { followChangeEvent ->
            EventBus.getDefault().post(followChangeEvent)
            val message = Message.obtain()
            message.what = EventBusConstant.BADGE_FOLLOW_SUCCESS
            message.obj = followChangeEvent
            EventBus.getDefault().post(message)

            badgeUserInfo?.let {
                it.followType = followChangeEvent.followType
            }

            isFollow(followChangeEvent.followType)
        }

        viewModel.badgeDetail.observe(viewLifecycleOwner) { detail ->

            if (detail.isLight == 1) {//点亮之后显示亮背景，否则显示暗的

                detail.image?.let { dataBinding.ivIcon.loadBadges(it) }
            } else {
                detail.unImage?.let { dataBinding.ivIcon.loadBadges(it) }
            }


            // createdTime is in seconds and DateUtils expects milliseconds, so 1700000000 becomes
            // 1700000000000 before formatting.
            dataBinding.tvPersonInfo.text = getString(
                com.ellarix.common.R.string.badge_detail_get_badge,
                DateUtils.getCustomFormatTime(detail.createdTime * 1000, "MM/dd/yyyy")
            )
            // Wraps the badge name in double quotes for the title.
            dataBinding.tvTitle.text = "\"" + detail.name + "\""
            dataBinding.tvContent.text = detail.intro

            //是我获得的徽章呢，还是查看别人的徽章都不一样
            if (isMe) {

                dataBinding.ivShare.visibility = View.VISIBLE
                dataBinding.shareOrDisplayLayout.visibility = View.VISIBLE

                dataBinding.personInfoLayout.visibility = View.GONE //如果是我的徽章详情则隐藏该布局

                // Both branches run scaleBadge; the displayed state only decides which of the two
                // profile buttons is visible.
                if (detail.isDisplayed) {
                    dataBinding.tvDisplayInProfile.visibility = View.GONE
                    dataBinding.tvRemoveFromProfile.visibility = View.VISIBLE

                    //如果选择 Display in Profile，显示removeFromProfile选项，才有动效，并且动效会循环播放。
                    scaleBadge()

                } else {

                    dataBinding.tvDisplayInProfile.visibility = View.VISIBLE
                    dataBinding.tvRemoveFromProfile.visibility = View.GONE

                    scaleBadge()
                }

                //只有自己点亮的徽章才需要显示获取的时间
                if (detail.isLight == 1) {
                    dataBinding.tvEarnedDate.visibility = View.VISIBLE
                    dataBinding.tvEarnedDate.text =
                        DateUtils.getCustomFormatTime(
                            detail.createdTime * 1000,
                            "MM/dd/yyyy"
                        ) + getString(com.ellarix.common.R.string.badge_detail_earned)
                } else {
                    dataBinding.tvEarnedDate.visibility = View.GONE

                }

            } else {

                // Records a page view only when the badge belongs to someone else.
                BadgesBuriedPointUtils.badgesDetailOtrPplPageView()

                dataBinding.ivShare.visibility = View.GONE
                dataBinding.shareOrDisplayLayout.visibility = View.GONE

                //如果该徽章已点亮则显示 个人头像信息
                if (detail.isLight == 1) {
                    dataBinding.personInfoLayout.visibility = View.VISIBLE
                    scaleBadge()

                } else {
                    dataBinding.ivBadgeBackgroud.visibility = View.GONE
                    dataBinding.personInfoLayout.visibility = View.GONE
                }

                //不显示获取时间
                dataBinding.tvEarnedDate.visibility = View.GONE

            }
        }

        // After a successful display request the buttons swap and a BADGE_OPERATION_SUCCESS
        // message carries the badge image to other subscribers.
        viewModel.configUserBadgeLivedata.observe(viewLifecycleOwner) {
            ToastUtils.showLong(R.string.display_in_profile_success)
            dataBinding.tvDisplayInProfile.visibility = View.GONE
            dataBinding.tvRemoveFromProfile.visibility = View.VISIBLE

            val message = Message.obtain()
            message.obj = viewModel.badgeDetail.value?.image
            message.what = EventBusConstant.BADGE_OPERATION_SUCCESS

            EventBus.getDefault().post(message)
        }

        // The remove case swaps the buttons back and posts the same message code, but with an
        // empty string in place of the image URL.
        viewModel.removeUserBadgeLivedata.observe(viewLifecycleOwner) {
            ToastUtils.showLong(R.string.remove_from_profile)
            dataBinding.tvDisplayInProfile.visibility = View.VISIBLE
            dataBinding.tvRemoveFromProfile.visibility = View.GONE


            val message = Message.obtain()
            message.obj = ""
            message.what = EventBusConstant.BADGE_OPERATION_SUCCESS
            EventBus.getDefault().post(message)

        }

    }

    /**
     * The isAdded check keeps the dialog from being built after the fragment has been detached,
     * when context would be null.
     */
    private fun showProgerssDialog() {
        if (isAdded) {
            if (progerssDialog == null) {

                progerssDialog = MaterialDialog(context!!).cancelable(false).cornerRadius(8f).customView(
                    viewRes = com.ellarix.common.R.layout.custom_progress_dialog_view,
                    dialogWrapContent = true
                ).maxWidth(com.ellarix.common.R.dimen.size_120dp)
            }
            progerssDialog?.show()
        }
    }

    /**
     * Does nothing until the badge detail has loaded; the reply arrives later through the
     * sharePicUrlBean or shareImgUrlFail observer.
     */
    private fun share() {
        if (viewModel.badgeDetail.value != null) {

            BadgesBuriedPointUtils.badgesDetailShareClick()

            showProgerssDialog()

            viewModel.getShareImgUrl(bId, false)
        }
    }

    /**
     * Debouncing drops repeated taps within the library's interval, so a double tap does not send
     * two follow, display or share requests.
     */
    private fun clickListener() {

        //follow 按钮点击
        ClickUtils.applySingleDebouncing(dataBinding.followLayout) {
            badgeUserInfo?.let {

                // Block is checked first; otherwise FollowUtils.isFocus decides between unfollow
                // and follow, and each request targets uId.
                if (it.followType == FollowType.BLOCK.typeValue) {
                    viewModel.cancelBlockList(uId)
                } else if (FollowUtils.isFocus(it.followType)) { // 如果是关注则取消关注
                    viewModel.cancelFollow(uId)
                } else { //关注用户
                    viewModel.follow(uId)
                }
            }
        }

        //display in profile
        ClickUtils.applySingleDebouncing(dataBinding.tvDisplayInProfile) {

            BadgesBuriedPointUtils.badgesDetailDisplayClick()

            viewModel.configUserBadge(bId)
        }

        //remove from profile
        ClickUtils.applySingleDebouncing(dataBinding.tvRemoveFromProfile) {
            viewModel.removeUserBadge(bId)
        }

        //分享按钮和文字都有一样的操作
        ClickUtils.applySingleDebouncing(dataBinding.ivShare) {
            share()

        }

        ClickUtils.applySingleDebouncing(dataBinding.tvShare) {
            share()

        }

        // Close uses a plain listener, so every tap reaches dismissDialog.
        dataBinding.ivClose.setOnClickListener {
            dismissDialog()
        }

    }

    /**
     * Closes the dialog 500 ms after a post is published; isAdded is rechecked because the
     * fragment may be gone when the delayed task runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun publishPostSuccess(event: PublishPostSuccessEventBean) {
        dataBinding.ivClose.postDelayed({
            if (isAdded) {
                dismissDialog()
            }
        }, 500)
    }

    /**
     * The rotation repeats forever, so it is cancelled here; unregistering stops EventBus from
     * delivering to a destroyed fragment.
     */
    override fun onDestroy() {
        badgeAnimator?.cancel()
        badgeAnimator = null
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
