/*
 * Shows a user's badges in a full-screen dialog over a blurred copy of the activity screen. The
 * owner can share a badge or put it on or take it off the profile, and a visitor can follow the
 * badge's owner. onActivityCreated sets up the window, the two galleries, the observers and the
 * click handlers, then either asks the activity-scoped BadgeInfoViewModel for the badge list or
 * posts a given list into it. The badge list observer chooses the starting index for mPosition,
 * which the gallery selection listener and the share, display and remove handlers then use to
 * index badgeDetailList. Share results, follow changes and profile edits come back through
 * view-model LiveData and are passed on to other screens over EventBus.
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
import android.text.Html
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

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
import com.example.module_me.databinding.DialogBadgeListInfoBinding
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.bean.badge.Badge
import com.ellarix.common.bean.badge.BadgeDetailBean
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
import com.ellarix.common.utils.MessageJumpUtils
import com.ellarix.common.utils.SaveUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.utils.buriedpointutils.BadgesBuriedPointUtils
import com.ellarix.common.view.GalleryLayoutManager
import com.ellarix.common.view.Transformer
import com.ellarix.me.adapter.BadgeDetailsBigAdapter
import com.ellarix.me.adapter.BadgeDetailsSmallAdapter

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows the badge detail sheet as a full-screen dialog. When isMe is false it shows one badge with
 * its owner's info in place of the gallery. bId picks the starting badge; mBadgeDetailBean, when
 * given, skips the network fetch. The defaults give the no-argument constructor the fragment
 * manager uses when it re-creates a showing dialog after a rotation or a process restore.
 */
class BadgeListInfoDialog(
    private val uId: Long = 0L,
    private val bId: Long = 0L, //当前情况下，badge的id
    private val isMe: Boolean = true,
    private val badgeUserInfo: BadgeUserInfo? = null,
    private val equipBId: Long? = null,
    private val mBadgeDetailBean: BadgeDetailBean? = null,
    private val isDisBadgeBid: Long? = null
) : BaseDialogFragment<DialogBadgeListInfoBinding>() {
    /**
     * Created on the first share and reused after that. It is dismissed once the share image is
     * ready or has failed.
     */
    private var progerssDialog: MaterialDialog? = null
    /**
     * Set by callers and called from onDismiss after the fragment's own handling. It is an
     * ordinary field, so a dialog that the fragment manager re-creates starts without it.
     */
    private var listener: DialogInterface.OnDismissListener? = null
    override fun layoutResource(): Int {
        return R.layout.dialog_badge_list_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because DialogFragment builds its dialog after onCreate and
        // reads the style at that point.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            com.ellarix.common.R.style.HeightDialogStyle
        )

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCancelable = true
        // The views and adapters are set up before the observers, because the badge list observer
        // fills bigAdapter and smallAdapter and scrolls their layout managers.
        initView()
        initDataListener()
        clickListener()
        //先判断是否是别人主页上面点击进来的
        if (mBadgeDetailBean == null) {
            // With no bean passed in, the view model loads the list for bId, and the
            // badgeDetailList observer handles the result.
            viewModel.getBadgeDetailList(bId, true)
        } else {
            // A passed bean goes straight into the shared LiveData, so it takes the same observer
            // path as a fetched list. The view model belongs to the activity, so this also
            // replaces any list that an earlier dialog left there.
            viewModel.badgeDetailList.value = mBadgeDetailBean
        }

    }

    /**
     * Stores the listener that onDismiss calls. Pass null to clear it.
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        this.listener = listener
    }

    private fun initView() {
        // The view model outlives this dialog, so share values left by a previous dialog are
        // cleared here. Otherwise the observers would receive them as soon as they register and
        // would start a share at once.
        viewModel.sharePicUrlBean.value = null
        viewModel.shareImgUrlFail.value = null
        val dialog = dialog
        // Makes the dialog window fill the screen and draw behind the transparent status and
        // navigation bars. On Android P and later it also draws into the display cutout area.
        if (dialog?.window != null) {
            val window = dialog.window
            val wlp = window!!.attributes
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.navigationBarColor = Color.TRANSPARENT
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                wlp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // The edited attributes take effect only once they are assigned back to the window.
            window.attributes = wlp
        }
        // Copies the activity's current screen and shows it, blurred by Glide, as the dialog
        // background. If the decor view has no size yet, nothing is copied and the background
        // stays as the layout defines it.
        captureView(activity!!.window.decorView, activity!!.window) {
            Glide.with(this).load(it)
                .apply(RequestOptions.bitmapTransform( GlideBlurTransformation(activity, 25)))
                .into(dataBinding.blurringView)
        }
        // Owner info is shown only when badgeUserInfo was passed. Its follow type decides how the
        // follow button looks.
        badgeUserInfo?.let {
            dataBinding.ivPersonHead.setImageAvatarUrl(it.avatar)
            dataBinding.tvPersonName.text = it.name
            isFollow(it.followType)
        }

        initBigRecycleView()

        initSmallRecycleView()
    }

    /**
     * The large gallery. Selecting an item, by scrolling or by tapping, updates mPosition and the
     * texts and buttons under the badge.
     */
    private fun initBigRecycleView() {
        val layoutManager = GalleryLayoutManager(RecyclerView.HORIZONTAL)
        layoutManager.attach(dataBinding.rvBigBadge)
        layoutManager.setItemTransformer(Transformer())
        // Called when the gallery settles on an item. The check skips repeat calls for the index
        // already shown, so setBadgeSelect does not drop the cached share image without need.
        layoutManager.setOnItemSelectedListener { recyclerView, view, position ->
            if (mPosition != position) {
                mPosition = position
                setBadgeSelect()
            }
        }

        // Tapping a badge other than the centred one scrolls it to the centre, and the selection
        // listener then makes the update.
        bigAdapter.setOnItemClickListener { adapter, view, position ->
            if (layoutManager.getCurSelectedPosition() != position)
                layoutManager.smoothScrollToPosition(dataBinding.rvBigBadge, RecyclerView.State(), position)
        }
        dataBinding.rvBigBadge.adapter = bigAdapter
        // The glow behind the badge is hidden while the gallery moves. It comes back when the
        // gallery stops on a lit badge (isLight == 1).
        dataBinding.rvBigBadge.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val badgeDetailBean = viewModel.badgeDetailList.value
                    badgeDetailBean?.let {
                        if (it.badgeRecordList[mPosition].isLight == 1) {
                            dataBinding.ivBadgeBackgroud.visibility = View.VISIBLE
                        } else {
                            dataBinding.ivBadgeBackgroud.visibility = View.GONE
                        }
                    }
                } else {
                    dataBinding.ivBadgeBackgroud.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Refreshes the intro, title, earned date and action buttons for the badge at mPosition. A lit
     * badge shows the share and profile actions, with Remove in place of Display when its bid
     * equals equipBId. An unlit badge hides those actions and shows the earn link instead. With no
     * deeplink that link is INVISIBLE rather than GONE, so the space it takes stays the same.
     */
    private fun setBadgeSelect() {
        // The cached share image belongs to the previous badge, so it is dropped and the next
        // share asks for a new one.
        sharePicUrlBeanFinal = null
        var badgeDetailBean = viewModel.badgeDetailList.value
        badgeDetailBean?.let {
            var badge = it.badgeRecordList[mPosition]
            if (badge.intro.isNotEmpty()) {
                dataBinding.tvIntro.visibility = View.VISIBLE
                dataBinding.tvIntro.text = badge.intro
            } else {
                dataBinding.tvIntro.visibility = View.GONE
            }
            if (badge.isLight == 1) {
                var bid = badge.bid
                if (equipBId != null && equipBId == bid) {
                    dataBinding.tvDisplayInProfile.visibility = View.GONE
                    dataBinding.tvRemoveFromProfile.visibility = View.VISIBLE
                } else {
                    dataBinding.tvDisplayInProfile.visibility = View.VISIBLE
                    dataBinding.tvRemoveFromProfile.visibility = View.GONE
                }
                // recordTime is in seconds and the formatter takes milliseconds, hence the factor
                // of 1000.
                dataBinding.tvEarnedDate.text = "${DateUtils.getCustomFormatTime(
                    badge.recordTime * 1000,
                    "MM/dd/yyyy"
                )} ${getString(com.ellarix.common.R.string.badge_detail_earned)}"
                dataBinding.tvGoEarnIt.visibility = View.GONE
                dataBinding.shareOrDisplayLayout.visibility = View.VISIBLE
                dataBinding.tvEarnedDate.visibility = View.VISIBLE
                dataBinding.ivBadgeBackgroud.visibility = View.VISIBLE
            } else {
                dataBinding.shareOrDisplayLayout.visibility = View.GONE
                dataBinding.tvEarnedDate.visibility = View.GONE
                if (it.collectionDeeplink.isNullOrEmpty()) {
                    dataBinding.tvGoEarnIt.visibility = View.INVISIBLE
                } else {
                    dataBinding.tvGoEarnIt.visibility = View.VISIBLE
                }
                dataBinding.ivBadgeBackgroud.visibility = View.GONE

            }
            dataBinding.tvTitle.text = "\"${badge.name}\""
        }
    }

    /**
     * Builds the progress line under the badge from the list's recordType and nowValue. The value
     * is first shortened into ssValue, then wrapped in bold white HTML and placed into the string
     * resource for its type. Singular or plural is chosen from the raw value.
     */
    private fun setContentHtml(recordType: Int, nowValue: Int) {
        var ssValue = ""
        // Type 4 holds meters and is shown in miles, rounded down to two decimals by the helper.
        // Above 999.99 miles only whole thousands are kept, so 1500.25 gives "1K+". Above 999000
        // the text is capped at "999K+".
        if (recordType == 4) {
            var nowMiles =
                UnitUtils.formateDoubleByDown(UnitUtils.metersToMiles(nowValue.toDouble()), 2)
            ssValue = if (nowMiles == 0.0) {
                "0"
            } else if (nowMiles > 999000) {
                "999K+"
            } else if (nowMiles > 999.99) {
                (nowMiles / 1000).toInt().toString() + "K+"
            } else {
                nowMiles.toString()
            }
        } else {
            //时长类型按分钟计算
            val shownValue: Int = if (recordType == 7) {
                // Type 7 holds seconds and is shown in whole minutes. For example, 125 gives 2.
                nowValue / 60
            } else {
                nowValue
            }
            // The other types are shortened the same way: 1500 becomes "1K+", 25000 becomes
            // "25K+", and anything above 999000 becomes "999K+".
            ssValue = if (shownValue > 999000) {
                "999K+"
            } else if (shownValue > 999) {
                (shownValue / 1000).toString() + "K+"
            } else {
                shownValue.toString()
            }
        }
        // Types 1, 2, 4, 5, 6 and 7 each have their own resource. Type 3 and any unknown type give
        // empty text, and the list observer hides the view for type 3.
        var html = when (recordType) {
            1 -> {
                val htmlName ="<b><font color=\"#FFFFFF\">$ssValue</font></b>"
                // The plural test uses the raw value, not the shortened text, so a value of 1
                // takes the singular form.
                if (nowValue > 1) {
                    context!!.getString(com.ellarix.common.R.string.badge_detail_points, htmlName)
                } else {
                    context!!.getString(com.ellarix.common.R.string.badge_detail_point, htmlName)
                }
            }
            2 -> {
                val htmlName = context!!.getString(
                        com.ellarix.common.R.string.badge_detail_exp, "<b><font color=\"#FFFFFF\">$ssValue</font></b>"
                    )
                htmlName
            }
            5 -> {
                context!!.getString(
                    com.ellarix.common.R.string.badge_detail_done,
                    "<b><font color=\"#FFFFFF\">$ssValue</font></b>"
                )
            }
            3 -> {
                ""
            }
            4 -> {
                val htmlName ="<b><font color=\"#FFFFFF\">$ssValue</font></b>"
                // The plural test repeats the mile conversion, so exactly 1.00 mile takes the
                // singular form.
                if (UnitUtils.formateDoubleByDown(UnitUtils.metersToMiles(nowValue.toDouble()), 2) > 1) {
                    context!!.getString(com.ellarix.common.R.string.badge_detail_miles, htmlName)
                } else {
                    context!!.getString(com.ellarix.common.R.string.badge_detail_mile, htmlName)
                }
            }
            6 -> {
                val htmlName = "<b><font color=\"#FFFFFF\">$ssValue</font></b>"
                if (nowValue > 1) {
                    context!!.getString(com.ellarix.common.R.string.badge_detail_days, htmlName)
                } else {
                    context!!.getString(com.ellarix.common.R.string.badge_detail_day, htmlName)
                }
            }
            7 -> {
                val htmlName = "<b><font color=\"#FFFFFF\">$ssValue</font></b>"
                // The plural form starts at 2 whole minutes. For example, 119 seconds is 1 minute
                // and takes the singular.
                if (nowValue / 60 > 1) {
                    context!!.getString(com.ellarix.common.R.string.badge_detail_mins, htmlName)
                } else {
                    context!!.getString(com.ellarix.common.R.string.badge_detail_min, htmlName)
                }
            }
            else -> {
                ""
            }
        }
        // FROM_HTML_MODE_COMPACT renders the bold and font tags around the value.
        dataBinding.tvContent.text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)

    }

    /**
     * The strip of small badges under the gallery. Both adapters receive the same list, so a tap
     * here selects the item in the strip and scrolls the large gallery to the same index.
     */
    private fun initSmallRecycleView() {
        val layoutManager = GalleryLayoutManager(RecyclerView.HORIZONTAL)
        layoutManager.attach(dataBinding.rvSmallBadge)
        smallAdapter.setOnItemClickListener { adapter, view, position ->
            if (smallAdapter.selPosition != position) {
                smallAdapter.selPosition = position
                // The whole strip is redrawn so that both the old and the new selected item change
                // their look.
                smallAdapter.notifyDataSetChanged()
                val layoutManager = dataBinding.rvBigBadge.layoutManager as GalleryLayoutManager
                layoutManager?.smoothScrollToPosition(
                    dataBinding.rvBigBadge,
                    RecyclerView.State(),
                    position
                )
                // mPosition is not changed here, so this call still uses the index from before the
                // tap. The new index is set by the large gallery's selection listener.
                setBadgeSelect()
            }
        }
        dataBinding.rvSmallBadge.adapter = smallAdapter
    }

    /**
     * Both adapters are created on first use and keep their items for the dialog's life. The badge
     * list observer appends to them with addData.
     */
    private val bigAdapter by lazy {
        BadgeDetailsBigAdapter()
    }
    private val smallAdapter by lazy {
        BadgeDetailsSmallAdapter()
    }
    /**
     * Index into badgeRecordList of the badge on show. It is -1 until the list observer finds a
     * start position.
     */
    private var mPosition: Int = -1

    /**
     * 模糊背景
     */
    fun captureView(view: View, window: Window, bitmapCallback: (Bitmap) -> Unit) {
        // The bitmap matches the view's size, and the rect is the view's bounds in window
        // coordinates. PixelCopy with a Window needs Android O or later. The result is delivered
        // on the main looper, so the callback may touch views. A view not laid out yet (a dialog
        // re-created with its activity) is not copied: createBitmap throws on a 0 width or height.
        if (view.width == 0 || view.height == 0) return
        val screenShot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val locations = IntArray(2)
        view.getLocationInWindow(locations)
        val x = locations[0]
        val y = locations[1]
        val rect = Rect(x, y, x + view.width, y + view.height)
        // The callback runs only on success. On any other result no background is set.
        PixelCopy.request(window, rect, screenShot, {
            if (it == PixelCopy.SUCCESS) {
                bitmapCallback.invoke(screenShot)
            }
        }, Handler(Looper.getMainLooper()))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The fragment's own dismissal runs first, then the listener given to
        // setOnDismissListener.
        listener?.onDismiss(dialog)
    }

    /**
     * Sets the follow button's text, colour and background from a FollowType value. A value that
     * matches none of the five cases leaves the button unchanged.
     */
    private fun isFollow(followType: Int) {
        when (followType) {
            FollowType.NO_RELATION.typeValue -> {
                dataBinding.tvFollow.text = getString(com.ellarix.common.R.string.social_user_follow)
                dataBinding.tvFollow.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.white))
                dataBinding.followLayout.setBackgroundResource(com.ellarix.common.R.drawable.feed_follow_shape)
            }
            FollowType.FOLLOWING.typeValue -> {
                dataBinding.tvFollow.text = StringUtils.getString(com.ellarix.common.R.string.social_user_following)
                dataBinding.followLayout.setBackgroundResource(com.ellarix.common.R.drawable.bg_white_shape_line_d3d9e0_14dp)
                dataBinding.tvFollow.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_747f92))
            }
            FollowType.FOLLOWER.typeValue -> {
                dataBinding.tvFollow.text = StringUtils.getString(com.ellarix.common.R.string.social_user_followback)
                dataBinding.followLayout.setBackgroundResource(com.ellarix.common.R.drawable.feed_follow_shape)
                dataBinding.tvFollow.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.white))
            }
            FollowType.FRIEND.typeValue -> {
                dataBinding.tvFollow.text = StringUtils.getString(com.ellarix.common.R.string.social_user_friend)
                dataBinding.followLayout.setBackgroundResource(com.ellarix.common.R.drawable.bg_white_shape_line_d3d9e0_14dp)
                dataBinding.tvFollow.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_747f92))
            }
            FollowType.BLOCK.typeValue -> {
                dataBinding.tvFollow.text = StringUtils.getString(com.ellarix.common.R.string.unblocked_button)
                dataBinding.followLayout.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_8_line)
                dataBinding.tvFollow.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
            }
        }
    }

    /**
     * Scoped to the activity, not to this fragment, so its data outlives the dialog and is shared
     * with other fragments of the same activity. This is why initView clears old share values. It
     * needs the fragment to be attached when first read.
     */
    internal val viewModel by lazy {
        ViewModelProvider(activity!!).get(BadgeInfoViewModel::class.java)
    }
    /**
     * The animation stops at 359 rather than 360, because 360 looks the same as 0 and would show a
     * repeated frame at each loop. Each call cancels the previous endless animator and starts a new
     * one.
     */
    internal fun rotationBadgeBackground() {
        rotationAnimator?.cancel()
        val animator = ObjectAnimator.ofFloat(dataBinding.ivBadgeBackgroud, "rotation", 0f, 359f)
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.duration = 5000
        animator.interpolator = LinearInterpolator()
        //开始动画
        animator.start()
        rotationAnimator = animator
    }

    /**
     * The running endless rotation, kept so that the next call and onDestroyView can cancel it.
     */
    private var rotationAnimator: ObjectAnimator? = null

    /**
     * Grows the centre icon from zero to full size over 300 ms. It then shows the glow for a lit
     * badge and starts the rotation. With isRecycleVis true, the icon is then hidden and the large
     * gallery takes its place. With false, the icon stays as the only badge shown.
     */
    private fun scaleBadge(isRecycleVis: Boolean) {
        val objectAnimatorX = ObjectAnimator.ofFloat(dataBinding.ivIcon, "scaleX", 0.0f, 1.0f)
        val objectAnimatorY = ObjectAnimator.ofFloat(dataBinding.ivIcon, "scaleY", 0.0f, 1.0f)
        objectAnimatorX.repeatCount = 0
        objectAnimatorX.duration = 300
        objectAnimatorX.interpolator = LinearInterpolator()
        objectAnimatorY.repeatCount = 0
        objectAnimatorY.duration = 300
        objectAnimatorY.interpolator = LinearInterpolator()
        // Both scale animators run together, so the icon grows evenly on both axes.
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY)
        animatorSet.duration = 300
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (isRecycleVis) {
                    dataBinding.ivIcon.visibility = View.INVISIBLE
                    dataBinding.rvBigBadge.visibility = View.VISIBLE
                }
                val badgeDetailBean = viewModel.badgeDetailList.value
                badgeDetailBean?.let {
                    // getOrNull makes an index of -1 count as not lit, which hides the glow.
                    if (it.badgeRecordList.getOrNull(mPosition)?.isLight == 1) {
                        dataBinding.ivBadgeBackgroud.visibility = View.VISIBLE
                    } else {
                        dataBinding.ivBadgeBackgroud.visibility = View.GONE
                    }
                }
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
     * Share data for the badge at mPosition, set once its image has been saved. setBadgeSelect
     * clears it when the badge changes. A later share of the same badge reuses it without
     * downloading the image again.
     */
    var sharePicUrlBeanFinal: SharePicUrlBean? = null

    /**
     * Opens the share screen for the current badge. The first time, the picture at insideUrl is
     * downloaded, decoded and saved to the album. The saved Uri is then put into both insideUri
     * and outsideUri before the share screen opens.
     */
    private fun getImageBitmap(picUrlBean: SharePicUrlBean) {
        // Cached path: closes the progress dialog and opens the share screen with the bean saved
        // earlier. The new picUrlBean is not used.
        if (sharePicUrlBeanFinal != null) {
            progerssDialog?.dismiss()
            val badgeDetailBean = viewModel.badgeDetailList.value
            badgeDetailBean?.let {
                var badge = it.badgeRecordList[mPosition]
                val shareDataBean = ShareDataBean(
                    type = ShareType.BADGE,
                    badgeBean = BadgeShareBean(badge.bid, badge.image, badge.name)
                )
                RrouterLoginModuleJump.jumpShareV3Activity(shareDataBean, sharePicUrlBeanFinal!!)
            }
            return
        }
        // Both success and failure close the progress dialog. On failure a toast appears and
        // nothing is cached, so the next tap tries again.
        BitmapUtils.urlToBitmap(picUrlBean.insideUrl, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                ToastUtils.showLong("Loading Fail")
                progerssDialog?.dismiss()
            }

            override fun onResponse(call: Call, response: Response) {
                // The body stream is decoded in one pass and closed right after. decodeStream
                // returns null for data it cannot read.
                val body = response.body
                val inputStream = body?.byteStream()
                val bitmap = BitmapFactory.decodeStream(inputStream)
                body?.close()
                val bitmapUri = SaveUtils.saveBitmapToAlbum(requireContext(), bitmap)
                picUrlBean.insideUri = bitmapUri
                picUrlBean.outsideUri = bitmapUri
                progerssDialog?.dismiss()
                // Cached only after the save, so a second share of the same badge skips the
                // download.
                sharePicUrlBeanFinal = picUrlBean
                val badgeDetailBean = viewModel.badgeDetailList.value
                badgeDetailBean?.let {
                    var badge = it.badgeRecordList[mPosition]
                    val shareDataBean = ShareDataBean(
                        type = ShareType.BADGE,
                        badgeBean = BadgeShareBean(badge.bid, badge.image, badge.name)
                    )
                    RrouterLoginModuleJump.jumpShareV3Activity(
                        shareDataBean,
                        picUrlBean
                    )
                }
            }
        })

    }

    /**
     * Binds every view-model output to this dialog's view lifecycle, so updates stop once the view
     * is destroyed.
     */
    private fun initDataListener() {
        // A non-null share URL starts the image step. Null is the value initView resets to, and it
        // is skipped.
        viewModel.sharePicUrlBean.observe(viewLifecycleOwner, {
            if (it != null) {
                getImageBitmap(it)
            }
        })
        viewModel.shareImgUrlFail.observe(viewLifecycleOwner, {
            if (it != null) {
                // Posting to a view runs the toast and the dismissal on the main thread.
                dataBinding.ivShare.post {
                    ToastUtils.showLong("Loading Fail")
                    progerssDialog?.dismiss()
                }
            }
        })
        // A follow change is posted twice on EventBus: once as the raw event, and once wrapped in
        // a Message with BADGE_FOLLOW_SUCCESS, for subscribers of either kind. The local
        // badgeUserInfo and the button are then updated, so the next tap goes the other way.
        viewModel.followChangeEvent.observe(viewLifecycleOwner, {
            EventBus.getDefault().post(it)
            val message = Message.obtain()
            message.what = EventBusConstant.BADGE_FOLLOW_SUCCESS
            message.obj = it
            EventBus.getDefault().post(message)
            badgeUserInfo?.let { bi ->
                bi.followType = it.followType
            }
            isFollow(it.followType)
        })
        // Builds the content once the badge list arrives, whether fetched or passed in. A null or
        // empty list closes the dialog.
        viewModel.badgeDetailList.observe(viewLifecycleOwner, Observer {
            if (!it.badgeRecordList.isNullOrEmpty()) {
                //点击badge墙上的，用于找到具体的position
                var position = -1
                var lastLightPosition = -1

                // Finds the index whose bid equals bId. Lit badges are counted only up to a match,
                // so with no match lastLightPosition is the last lit badge in the list. For
                // example, lit flags [1, 0, 1, 0] with no match give 2.
                for (i in 0 until it.badgeRecordList.size) {
                    if (bId == it.badgeRecordList[i].bid) {
                        position = i
                        break
                    }
                    if (it.badgeRecordList[i].isLight == 1) {
                        lastLightPosition = i
                    }
                }
                //没有匹配的id时，取最后一个点亮的徽章
                if (position == -1) {
                    position = lastLightPosition
                }

                // curBadge is the badge at position. When there is neither a match nor a lit
                // badge, it is the first badge, shown with its unlit image and no earned text.
                var curBadge: Badge? = null
                if (position != -1) {
                    curBadge = it.badgeRecordList[position]
                    if (curBadge.isLight == 1)
                        dataBinding.ivIcon.loadBadges(curBadge.image)
                    else
                        dataBinding.ivIcon.loadBadges(curBadge.unImage)
                    dataBinding.tvPersonInfo.text =
                        getString(
                            com.ellarix.common.R.string.badge_detail_get_badge,
                            DateUtils.getCustomFormatTime(
                                curBadge.recordTime * 1000,
                                "MM/dd/yyyy"
                            )
                        )
                } else {
                    curBadge = it.badgeRecordList[0]
                    dataBinding.ivIcon.loadBadges(curBadge.unImage)
                    dataBinding.tvPersonInfo.text =
                        ""
                }
                dataBinding.tvTitle.text = "\"${curBadge.name}\""
                if (curBadge.intro.isNotEmpty()) {
                    dataBinding.tvIntro.visibility = View.VISIBLE
                    dataBinding.tvIntro.text = curBadge.intro
                } else {
                    dataBinding.tvIntro.visibility = View.GONE
                }
                // Type 3 has no progress text, since setContentHtml returns an empty string for
                // it, so the view is hidden.
                if (it.recordType == 3) {
                    dataBinding.tvContent.visibility = View.GONE
                } else {
                    dataBinding.tvContent.visibility = View.VISIBLE
                }
                val recordType = it.recordType
                // Owner view: shows the share button, the display controls and both galleries,
                // plus the icon pop-in that hands over to the large gallery.
                if (isMe) {
                    dataBinding.ivShare.visibility = View.VISIBLE
                    dataBinding.personInfoLayout.visibility = View.GONE
                    dataBinding.displayLayout.visibility = View.VISIBLE
                    dataBinding.rvSmallBadge.visibility = View.VISIBLE
                    if (curBadge.isLight == 1) {
                        //已经点亮的徽章
                        var bid = curBadge.bid
                        // isDisBadgeBid marks the badge shown on the profile, and a match shows
                        // Remove instead of Display. setBadgeSelect makes the same choice with
                        // equipBId when the selection changes.
                        if (isDisBadgeBid != null && bid == isDisBadgeBid) {
                            dataBinding.tvGoEarnIt.visibility = View.GONE
                            dataBinding.shareOrDisplayLayout.visibility = View.VISIBLE
                            dataBinding.tvDisplayInProfile.visibility = View.GONE
                            dataBinding.tvRemoveFromProfile.visibility = View.VISIBLE
                            scaleBadge(true)
                        } else {
                            dataBinding.tvGoEarnIt.visibility = View.GONE
                            dataBinding.shareOrDisplayLayout.visibility = View.VISIBLE
                            dataBinding.tvDisplayInProfile.visibility = View.VISIBLE
                            dataBinding.tvRemoveFromProfile.visibility = View.GONE
                            scaleBadge(true)
                        }

                    } else {
                        dataBinding.tvGoEarnIt.visibility = View.VISIBLE
                        dataBinding.shareOrDisplayLayout.visibility = View.GONE
                        scaleBadge(true)
                    }
                    // The large gallery always receives the list, the small strip only when there
                    // are at least two badges. addData appends to what each adapter already holds.
                    bigAdapter.addData(it.badgeRecordList)
                    if (it.badgeRecordList.size > 1) {
                        smallAdapter.addData(it.badgeRecordList)
                        if (curBadge.isLight == 1) {
                            dataBinding.tvEarnedDate.visibility = View.VISIBLE
                            dataBinding.tvEarnedDate.text = "${DateUtils.getCustomFormatTime(
                                curBadge.recordTime * 1000,
                                "MM/dd/yyyy"
                            )} ${getString(com.ellarix.common.R.string.badge_detail_earned)}"
                        } else {
                            dataBinding.tvEarnedDate.visibility = View.GONE
                            if (it.collectionDeeplink.isNullOrEmpty()) {
                                dataBinding.tvGoEarnIt.visibility = View.INVISIBLE
                            } else {
                                dataBinding.tvGoEarnIt.visibility = View.VISIBLE

                            }
                        }
                        // The progress line is set only in this branch, when there are several
                        // badges.
                        setContentHtml(recordType, it.nowValue)
                    } else {
                        if (curBadge.isLight == 1) {
                            val tvLightTime =
                                DateUtils.getCustomFormatTime(
                                    curBadge.recordTime * 1000,
                                    "MM/dd/yyyy"
                                ) + " " + getString(com.ellarix.common.R.string.badge_detail_earned)
                            dataBinding.tvEarnedDate.visibility = View.VISIBLE
                            dataBinding.tvEarnedDate.text = tvLightTime
                        } else {
                            dataBinding.tvEarnedDate.visibility = View.GONE
                            if (it.collectionDeeplink.isNullOrEmpty()) {
                                dataBinding.tvGoEarnIt.visibility = View.INVISIBLE
                            } else {
                                dataBinding.tvGoEarnIt.visibility = View.VISIBLE
                            }
                        }
                    }
                    //如果需要滚动到指点的位置
                    if (position != -1) {
                        // Stores the start index, scrolls both galleries to it and marks it as
                        // selected in the strip. With position -1 nothing scrolls and mPosition
                        // stays -1.
                        mPosition = position
                        val layoutManager =
                            dataBinding.rvBigBadge.layoutManager as GalleryLayoutManager
                        layoutManager?.smoothScrollToPosition(
                            dataBinding.rvBigBadge,
                            RecyclerView.State(),
                            position
                        )
                        smallAdapter.selPosition = mPosition
                        val layoutManagerSmall =
                            dataBinding.rvSmallBadge.layoutManager as GalleryLayoutManager
                        layoutManagerSmall?.smoothScrollToPosition(
                            dataBinding.rvSmallBadge,
                            RecyclerView.State(),
                            mPosition
                        )
                    }
                } else {//不是自己的点亮徽章的情况
                    // Visitor view: only the lit image, with the badge's intro as content. The
                    // owner's info and follow button replace the galleries and the share and
                    // display controls. scaleBadge(false) leaves the icon showing.
                    dataBinding.ivIcon.loadBadges(curBadge.image)
                    dataBinding.tvContent.text = curBadge.intro
                    dataBinding.ivShare.visibility = View.GONE
                    // INVISIBLE keeps the gallery's space in the layout, unlike the strip, which
                    // is GONE.
                    dataBinding.rvBigBadge.visibility = View.INVISIBLE
                    dataBinding.rvSmallBadge.visibility = View.GONE
                    dataBinding.displayLayout.visibility = View.GONE
                    dataBinding.personInfoLayout.visibility = View.VISIBLE
                    scaleBadge(false)
                }
            } else {
                dismiss()
            }
        })
        // The badge at mPosition was put on the profile. The buttons are flipped and its image is
        // posted with BADGE_OPERATION_SUCCESS for other screens.
        viewModel.configUserBadgeLivedata.observe(viewLifecycleOwner, {
            ToastUtils.showLong(R.string.display_in_profile_success)
            dataBinding.tvDisplayInProfile.visibility = View.GONE
            dataBinding.tvRemoveFromProfile.visibility = View.VISIBLE
            val badgeDetailBean = viewModel.badgeDetailList.value
            if (badgeDetailBean != null) {
                val message = Message.obtain()
                message.obj = badgeDetailBean.badgeRecordList[mPosition].image
                message.what = EventBusConstant.BADGE_OPERATION_SUCCESS
                EventBus.getDefault().post(message)
            }
        })
        // Removal posts the same message, with an empty string as the image.
        viewModel.removeUserBadgeLivedata.observe(viewLifecycleOwner, {
            ToastUtils.showLong(R.string.remove_from_profile)
            dataBinding.tvDisplayInProfile.visibility = View.VISIBLE
            dataBinding.tvRemoveFromProfile.visibility = View.GONE
            val message = Message.obtain()
            message.obj = ""
            message.what = EventBusConstant.BADGE_OPERATION_SUCCESS
            EventBus.getDefault().post(message)
        })
    }

    /**
     * Builds the non-cancelable progress dialog once and shows it. It does nothing when the
     * fragment is not attached, because it needs the context.
     */
    private fun showProgerssDialog() {
        if (!isAdded) {
            return
        }
        if (progerssDialog == null)
            progerssDialog = MaterialDialog(context!!).cancelable(false).cornerRadius(8f)
                .customView(com.ellarix.common.R.layout.custom_progress_dialog_view, noVerticalPadding = true)
                .maxWidth(com.ellarix.common.R.dimen.size_120dp)
        progerssDialog?.show()
    }

    /**
     * Starts a share of the badge at mPosition: records the click, shows progress and asks the
     * view model for the share image URL. The answer arrives through sharePicUrlBean or
     * shareImgUrlFail.
     */
    private fun share() {
        val badgeDetailBean = viewModel.badgeDetailList.value
        badgeDetailBean?.let {
            BadgesBuriedPointUtils.badgesDetailShareClick()
            showProgerssDialog()
           var badge = it.badgeRecordList[mPosition]
            viewModel.getShareImgUrl(badge.bid, false)
        }
    }

    /**
     * Most buttons use single debouncing, so a quick second tap is ignored and does not send a
     * second request. The close button uses a plain click listener.
     */
    private fun clickListener() {
        ClickUtils.applySingleDebouncing(dataBinding.tvShare) {
            share()
        }
        ClickUtils.applySingleDebouncing(dataBinding.ivShare) {
            share()
        }
        // Works only when owner info was given. It unfollows uId when FollowUtils.isFocus accepts
        // the current follow type, and follows otherwise. The result comes back through
        // followChangeEvent.
        ClickUtils.applySingleDebouncing(dataBinding.followLayout) {
            badgeUserInfo?.let {
                if (FollowUtils.isFocus(it.followType)) {
                    viewModel.cancelFollow(uId)
                } else {
                    viewModel.follow(uId)
                }
            }
        }
        ClickUtils.applySingleDebouncing(dataBinding.tvDisplayInProfile) {
            val badgeDetailBean = viewModel.badgeDetailList.value
            badgeDetailBean?.let {
                BadgesBuriedPointUtils.badgesDetailDisplayClick()
                var badge = it.badgeRecordList[mPosition]
                viewModel.configUserBadge(badge.bid)
            }
        }
        ClickUtils.applySingleDebouncing(dataBinding.tvRemoveFromProfile) {
            val badgeDetailBean = viewModel.badgeDetailList.value
            badgeDetailBean?.let {
                var badge = it.badgeRecordList[mPosition]
                viewModel.removeUserBadge(badge.bid)
            }
        }
        dataBinding.ivClose.setOnClickListener {
            dismissDialog()
        }
        // Opens the badge's collection deeplink. With no deeplink the tap does nothing, which
        // matches the INVISIBLE button.
        ClickUtils.applySingleDebouncing(dataBinding.tvGoEarnIt) {
            //收集详细页(跳转airship)
            val badgeDetailBean = viewModel.badgeDetailList.value
            badgeDetailBean?.let {
                if (it.collectionDeeplink.isNullOrEmpty()) {
                    return@let
                }
                BadgesBuriedPointUtils.badgesDetailEarnClick()
                MessageJumpUtils.jumpForAirshipOrSingular(
                    it.collectionDeeplink,
                    false,
                    requireActivity()
                )
            }
        }
    }


    /**
     * Closes the dialog when a PublishPostSuccessEventBean is posted, delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun publishPostSuccess(publishPostSuccessEventBean: PublishPostSuccessEventBean) {
        dismiss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Registers with EventBus after the dialog is shown. onDestroyView unregisters it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        // Stops the endless rotation before the view is torn down, so it does not keep animating a
        // detached view.
        rotationAnimator?.cancel()
        super.onDestroyView()
        EventBus.getDefault().unregister(this)

    }
}
