/*
 * Builds the app's dialogs from one object. Most functions create a MaterialDialog, either centred
 * or as a BottomSheet, inflate a layout with customView, show it, then find views in
 * getCustomView() to set text and wire clicks. A button either just dismisses, or runs the
 * caller's lambda and then dismisses, so results reach the caller only through those lambdas; the
 * returned dialog is for the caller to keep or dismiss. Several functions only construct a
 * separate dialog class and leave showing it to the caller. The video course score dialog keeps
 * its selection and view lists in Ref holders, which its click and animation listeners share with
 * three private helpers. The unit, weight, height, gender and language pickers read a wheel or
 * ruler on save and pass the chosen value to a listener.
 */
package com.ellarix.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.common.R
import com.ellarix.common.bean.ToastBean
import com.ellarix.common.bean.live.LiveDetailsInfoBean
import com.ellarix.common.binding.loadAvatarByGlide
import com.ellarix.common.binding.setPendantUrl
import com.ellarix.common.dialog.BluetoothSearchDialog
import com.ellarix.common.enum_.InviteFriendsEnum
import com.ellarix.common.enumtype.BluetoothPopupWindowClickEntryype
import com.ellarix.common.enumtype.PostShareTypeEnum
import com.ellarix.common.utils.buriedpointutils.SnapsBuriedPointUtils
import com.ellarix.common.view.VerificationCodeView
import com.ellarix.common.view.dialog.SunnyCenterDialog
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.provider.Settings
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.gjiazhe.wavesidebar.WaveSideBar
import com.ellarix.common.adapter.AreaCodeListAdapter
import com.ellarix.common.bean.AreaCodeBean
import com.ellarix.common.dialog.CommonDialog
import com.ellarix.common.dialog.ContinueProfileInformationDialogDialog
import com.ellarix.common.dialog.HorizontalSportsInformationDialog
import com.ellarix.common.dialog.NoAvaliableDevicesDialog
import com.ellarix.common.dialog.SportsInformationDialog
import com.ellarix.common.dialog.ThirdPartyBindingDialog
import com.ellarix.common.dialog.WarmPromDialog
import com.ellarix.common.enumtype.SportsInformationType
import com.ellarix.common.view.TopSmoothScroller
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.imageview.ShapeableImageView
import com.ellarix.common.adapter.CourseMusicListAdapter
import com.ellarix.common.dialog.CommonHorizontalScreenDialog
import com.ellarix.common.network.bean.Song
import android.text.Html
import androidx.annotation.NonNull
import com.ellarix.common.dialog.HorizontalCommonDialog
import com.ellarix.common.dialog.CancelAccountDialog
import com.ellarix.common.network.bean.WriteOffInfo
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.ellarix.common.bean.QuestionnaireBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import kotlin.jvm.internal.Ref
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.common.bean.MultiEndMotionCheckBean
import com.ellarix.common.binding.setBadgeUrl
import com.ellarix.common.binding.setTextFollowType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.Post
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ClickableSpan
import androidx.core.text.method.LinkMovementMethodCompat
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.ellarix.common.enumtype.UnitType
import com.ellarix.common.utils.buriedpointutils.EquipmentBuriedPointUtils
import com.ellarix.common.view.RulerView
import com.blankj.utilcode.util.LanguageUtils
import com.ellarix.common.enum_.LanguageEnum
import com.ellarix.common.enumtype.GenderType
import com.ellarix.common.eventbus.LanguageSuccessBean
import com.ellarix.common.view.VerticalScaleView
import org.greenrobot.eventbus.EventBus

/**
 * Every function here inflates views and shows or builds a window, so each one belongs on the main
 * thread.
 */
object DialogUtils {
    
    /**
     * 图片验证码弹窗提示
     */
    fun showPictureVerification(context: Context,
                                owner: LifecycleOwner? = null,
                                refresh:() -> Unit,
                                verificationComplete:(code: String) -> Unit): MaterialDialog {
        // show { } configures and displays in one step, so the window already exists when
        // getCustomView and window?.setLayout run below; back press and outside touches both close
        // it.
        var pictureVerificationDialog = MaterialDialog(context).show {
            // view, scrollable, noVerticalPadding, horizontalPadding
            customView(R.layout.dialog_verification_code_verification, null, false, true, false)
            cornerRadius(12f)
            this.cancelable(true)
            this.cancelOnTouchOutside(true)
        }
        val customView = pictureVerificationDialog.getCustomView()

        val cancel = customView.findViewById<ImageView>(R.id.cross)
        cancel.setOnClickListener { pictureVerificationDialog.dismiss() }

        val verificationError = customView.findViewById<ImageView>(R.id.refresh)
        // The refresh icon only invokes the caller's lambda and the dialog stays open, so loading
        // a new picture into this same dialog is up to the caller.
        verificationError.setOnClickListener { refresh() }

        val verificationCodeView = customView.findViewById<VerificationCodeView>(R.id.vCodeView)
        // Fires with the whole entered string. The dialog is not dismissed here, so after a failed
        // check the caller can pass this same dialog to refreshPictureVerificationStatus to show
        // the error state.
        verificationCodeView.setOnVerificationCodeCompleteListener(VerificationCodeView.OnVerificationCodeCompleteListener {
            verificationComplete(it)
        })

        // Sized after show(), so the window ends up full width and only as tall as its content.
        pictureVerificationDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                                    ViewGroup.LayoutParams.WRAP_CONTENT)
        return pictureVerificationDialog
    }

    fun showSnapsActivityDialog(
        fragment: Fragment,
        toastBean: ToastBean,
        onOkClickListener: () -> Unit
    ): MaterialDialog {
        // Uses SunnyCenterDialog as the dialog behavior instead of the default centred one; back
        // press cancels it, outside touches do not.
        var snapsActivitySuccessDialog = MaterialDialog(fragment.requireContext(), SunnyCenterDialog()).show {
            // view, scrollable, noVerticalPadding, horizontalPadding
            customView(R.layout.dialog_snaps_activity_success, null, false, true, false)
            this.cancelable(true)
            this.cancelOnTouchOutside(false)
        }
        val customView = snapsActivitySuccessDialog.getCustomView()

        val portrait = customView.findViewById<ImageView>(R.id.iv_portrait)
        val portraitFrame = customView.findViewById<ImageView>(R.id.iv_portrait_frame)
        val tvTitle = customView.findViewById<TextView>(R.id.tv_title)
        val tvDate = customView.findViewById<TextView>(R.id.tv_date)
        val tvOk = customView.findViewById<TextView>(R.id.tv_ok)

        // A null avatar is replaced by an empty string, so the Glide binding always receives a
        // non-null value.
        portrait.loadAvatarByGlide(toastBean.avatar ?: "")
        portraitFrame.setPendantUrl(toastBean.pendantUrl)
        tvTitle.text = "Limited-Time\n“Profile Frame”"

        // Formats with English month names in the PST8PDT zone, whatever the device locale and
        // zone, so every user sees the same end time; the line break in the pattern puts the time
        // under the date.
        val format = SimpleDateFormat("MMMM dd,yyyy\nhh:mm:ssaa z", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("PST8PDT")
        }
        // endTime is in seconds and is multiplied by 1000 to give milliseconds for
        // getDateTimeFromMillisecond; for example 1 becomes 1000.
        tvDate.text = "END:" + DateUtils.getDateTimeFromMillisecond((toastBean.endTime)*1000, format)

        tvOk.setOnClickListener {
            snapsActivitySuccessDialog.dismiss()
        }

        // onOkClickListener is tied to dismissal, not to the OK button, so it also runs when back
        // press cancels the dialog, and it runs once for each dismissal.
        snapsActivitySuccessDialog.setOnDismissListener {
            onOkClickListener.invoke()
        }
        return snapsActivitySuccessDialog
    }

    /**
     * 分享弹窗
     */
    fun showShareDialog(fragment: Fragment,
                        bitmap: Bitmap,
                        shareUrl: String,
                        activityTopName : String? = null,
                        isShareSnapsFit: Boolean = true,
                        shareSuccessListener: () -> Unit = {}): MaterialDialog {
        // Wrap-content bottom sheet that back or outside touch can close. Each target button logs
        // its channel name for analytics before handing the bitmap to ShareUtils, and the sheet
        // stays open after the external targets.
        val shareDialog = MaterialDialog(fragment.requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            // view, scrollable, noVerticalPadding, horizontalPadding
            customView(R.layout.dialog_share, null, false, true, false)
            this.cancelable(true)
            this.cancelOnTouchOutside(true)
        }
        
        val customView = shareDialog.getCustomView()
        
        val facebook = customView.findViewById<TextView>(R.id.facebook)
        facebook.setOnClickListener {
            SnapsBuriedPointUtils.logCreateShareEvent("Facebook") // 分享到facebook
            // Cancel and error are ignored, so shareSuccessListener runs only when Facebook
            // reports a success; no other target calls it.
            ShareUtils.faceBookSharePhoto(fragment.requireActivity(), shareUrl, bitmap, object : FacebookCallback<Sharer.Result> {
                override fun onSuccess(result: Sharer.Result) {
                    shareSuccessListener()
                }

                override fun onCancel() {
                }

                override fun onError(error: FacebookException) {
                }
            })
        }
        
        val twitter = customView.findViewById<TextView>(R.id.twitter)
        twitter.setOnClickListener {
            SnapsBuriedPointUtils.logCreateShareEvent("Twitter") // 分享到twitter
            // The tweet carries shareUrl, the invite description string and the bitmap.
            ShareUtils.twitterShareImage(fragment, shareUrl, fragment.getString(R.string.invite_description2), bitmap)
        }
        
        val im = customView.findViewById<TextView>(R.id.im)
        im.setOnClickListener {
            SnapsBuriedPointUtils.logCreateShareEvent("Instagram") // 分享到instagram
            ShareUtils.instagramShareForResult(fragment, bitmap)
        }
        
        val more = customView.findViewById<TextView>(R.id.more)
        more.setOnClickListener {
            SnapsBuriedPointUtils.logCreateShareEvent("Other") // 分享到其他
            ShareUtils.nativeShareImageForResult(fragment, bitmap)
        }
        
        val postSunny = customView.findViewById<TextView>(R.id.postSunny)
        // isShareSnapsFit decides what the last button does: post the bitmap inside the app with
        // topic tags, or act as a plain cancel button that only dismisses.
        if (isShareSnapsFit){ // snaps图片分享
            postSunny.text = fragment.getString(R.string.btn_common_post_to_sunny)
            postSunny.setOnClickListener {
                // The topic list is rebuilt on every tap: activityTopName comes first when it is
                // non-empty, then the fixed topic. A null or empty name gives a one-item list; a
                // name such as "Run" gives two items with "Run" first.
                val topicList = arrayListOf<String>()
                if (!TextUtils.isEmpty(activityTopName)) {
                    topicList.add(activityTopName!!)
                }
                topicList.add("SunnyFit Snaps")
                ShareUtils.nativeShareBitmap2Uri(
                    fragment.requireActivity(), bitmap,
                    PostShareTypeEnum.SNAPS_SHARE.type,
                    tagName = topicList
                )
                // Dismissed after the hand-off, unlike the external share buttons above.
                shareDialog.dismiss()
            }
        }else{
            postSunny.text = fragment.getString(R.string.cancel)
            postSunny.setOnClickListener { shareDialog.dismiss() }
        }
        
        return shareDialog
    }

    /**
     * 直播分享弹窗
     */
    fun showLiveShareDialog(fragment: Fragment, bean: LiveDetailsInfoBean, type: Int, shareListener: (Int) -> Unit = {}): MaterialDialog {
        // Wrap-content bottom sheet that back or outside touch can close; no button except Post
        // dismisses it.
        val shareDialog = MaterialDialog(fragment.requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            // view, scrollable, noVerticalPadding, horizontalPadding
            customView(R.layout.dialog_share_live, null, false, true, false)
            this.cancelable(true)
            this.cancelOnTouchOutside(true)
        }

        val customView = shareDialog.getCustomView()
        //Facebook
        val facebook = customView.findViewById<TextView>(R.id.facebook)
        facebook.setOnClickListener {
            // Facebook, Twitter, Instagram and More pass their own view id to shareListener, so
            // the caller picks the share channel by comparing against R.id.facebook, R.id.twitter,
            // R.id.im or R.id.more.
            shareListener(R.id.facebook)
        }
        //twitter
        val twitter = customView.findViewById<TextView>(R.id.twitter)
        twitter.setOnClickListener {
            shareListener(R.id.twitter)
        }
        //instagram
        val im = customView.findViewById<TextView>(R.id.im)
        im.setOnClickListener {
            shareListener(R.id.im)
        }
        //好友
        val tvFriends = customView.findViewById<TextView>(R.id.tv_friends)
        tvFriends.setOnClickListener {
            // type 0 maps to the upcoming-live invite and 1 to the live course invite; any other
            // value, including negatives, maps to playback.
            val inviteType = when(type){
                0 -> InviteFriendsEnum.LIVE_UPCOMING
                1 -> InviteFriendsEnum.LIVE_COURSE
                else -> InviteFriendsEnum.LIVE_PLAYBACK
            }
            MeModuleJumpUtils.goCourseFriendsList(bean.id, inviteType.value)
        }
        //联系人
        val tvContacts = customView.findViewById<TextView>(R.id.tv_contacts)
        // Opens the contacts invite screen with a fixed argument, and the sheet stays open.
        tvContacts.setOnClickListener { FeedModuleJumpUtils.goInviteFriends(10) }

        //更多
        val more = customView.findViewById<TextView>(R.id.more)
        more.setOnClickListener {
            shareListener(R.id.more)
        }

        //Post to Sunny
        val postSunny = customView.findViewById<TextView>(R.id.postSunny)
        postSunny.setOnClickListener {
            // Only type 0 posts as an upcoming share; every other type, playback included, posts
            // as a live share. The sheet closes after the hand-off.
            val shareType = if (type == 0){ PostShareTypeEnum.LIVE_UPCOMING_SHARE }else{ PostShareTypeEnum.LIVE_SHARE }
            ShareUtils.nativeShareBitmap2Uri(bean, shareType.type)
            shareDialog.dismiss()
        }

        return shareDialog
    }

    /**
     * 流失图片验证码验证失败错误提示
     * @param dialog MaterialDialog
     */
    fun refreshPictureVerificationStatus(dialog: MaterialDialog) {
        // Needs the dialog returned by showPictureVerification, since both ids are looked up in
        // that dialog's views. It marks the code view as failed and reveals the retry hint without
        // closing the dialog.
        dialog.findViewById<VerificationCodeView>(R.id.vCodeView).verificationCodeErrorStatus()
        dialog.findViewById<TextView>(R.id.pleaseEnterAgain).visibility = View.VISIBLE
    }

    /**
     * 搜索正在附近使用的火柴设备
     * @param context Context
     * @param binder MyBinder
     * @param whetherCourse Boolean
     * @param isOutdoor Boolean
     * @param bluetoothPopupWindowClickEntryype BluetoothPopupWindowClickEntryype
     */
    fun showBluetoothSearchDialog(context: Context, binder: BaseBleService.MyBinder,
                                  whetherCourse: Boolean = false, isOutdoor: Boolean = false,
                                  bluetoothPopupWindowClickEntryype: BluetoothPopupWindowClickEntryype = BluetoothPopupWindowClickEntryype.None) : BluetoothSearchDialog {
        // Only creates the search dialog with the binder and the three flags; showing it is left
        // to the caller.
        return BluetoothSearchDialog.newInstance(binder, whetherCourse, isOutdoor, bluetoothPopupWindowClickEntryype)
    }


    /**
     * 国家区号选择dialog
     */
    public fun showAreaCodeDialog(context: Context, block: (AreaCodeBean) -> Unit) {
        // Full-height bottom sheet that neither back press nor an outside tap can close; only the
        // back icon or picking a country closes it.
        MaterialDialog(context, BottomSheet(LayoutMode.MATCH_PARENT)).show {
            // The peek height equals the screen height, so the sheet's starting height is not
            // capped below the full screen.
            setPeekHeight(ScreenUtils.getScreenHeight())
            customView(R.layout.dialog_area_code, noVerticalPadding = true)
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            // The adapter is created before the views are wired, so the click and side-bar
            // handlers below read the same data list.
            val adapter = AreaCodeListAdapter()
            getCustomView()?.apply {
                findViewById<ImageView>(R.id.back).setOnClickListener {
                    dismiss()
                }
                val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = adapter
                recyclerView?.addItemDecoration(
                    // -99: view type of the section header items
                    PinnedHeaderItemDecoration.Builder(-99)
                        .enableDivider(false)
                        .disableHeaderClick(false)
                        .create()
                )
                // Header rows are ignored. For a real entry the sheet is dismissed first and then
                // block receives the chosen AreaCodeBean, so block runs with the sheet already
                // gone.
                adapter.setOnItemClickListener { _, _, position ->
                    val dataBean: AreaCodeBean =
                        adapter.data[position]
                    if (!dataBean.isHeader) {
                        dismiss()
                        block.invoke(dataBean)
                    }
                }
                // Data is loaded after the listener and decoration are attached. adapter.data then
                // holds header and entry rows in the order AreaCodeUtils returns them, which the
                // side bar and scrolling below rely on.
                adapter.setNewInstance(AreaCodeUtils.getAreaCodeData().toMutableList())
                // Side-bar letters are the headerContent of the group rows in list order, so the
                // bar follows the section order of the list.
                val index = ArrayList<String>()
                adapter.data.filter { it.isGroup }.forEach {
                    if (it.isGroup) {
                        index.add(it.headerContent)
                    }
                }
                val headerList = adapter.data.filter { it.isGroup }
                val sideBar = findViewById<WaveSideBar>(R.id.side_bar)
                sideBar.setIndexItems(*index.toTypedArray())
                // On a letter tap, finds the first row whose headerContent equals that letter and
                // smooth-scrolls to its position; for example, if the "B" header sits at position
                // 12, the scroller targets 12.
                sideBar.setOnSelectIndexItemListener { text ->
                    val linearSmoothScroller = TopSmoothScroller(context)
                    val list = adapter.data.filter { it.headerContent == text }
                    val smoothMoveToPosition = adapter.data.indexOf(list[0])
                    linearSmoothScroller.targetPosition = smoothMoveToPosition
                    recyclerView.layoutManager?.startSmoothScroll(linearSmoothScroller)
                }
            }
        }
    }

    /**
     * Like the next few functions, only constructs the dialog; showing it is left to the caller.
     */
    public fun showWarmPromDialog(context: Context) = WarmPromDialog()

    public fun showThirdPartyBindingDialog(
        context: Context,
        createAccountCallback: () -> Unit,
        bindAccountCallback: () -> Unit
    ) =
        ThirdPartyBindingDialog().apply {
            // Both callbacks are registered on the new instance before it is returned, so they are
            // in place by the time the caller shows it.
            setCreateAccountListener(createAccountCallback)
            setBindAccountListener(bindAccountCallback)
        }

    public fun showNoAvaliableDevicesDialog(context: Context) = NoAvaliableDevicesDialog()

    /**
     * 描述：通用运动数据menu弹窗
     */
    public fun showSportsInformationDialog(data: List<SportsInformationType>) =
        SportsInformationDialog(
            data
        )

    /**
     * 横向运动数据menu弹窗
     */
    public fun showHorizontalSportsInformationDialog(data: List<SportsInformationType>) =
        HorizontalSportsInformationDialog(
            data
        )

    /**
     * 蓝牙权限
     */
    public fun showBluetoothPermissionDialog(
        context: Context,
        owner: LifecycleOwner? = null
    ): MaterialDialog {

        // Neither back press nor an outside tap can close it, so close, yes or no is needed. yes
        // starts a runtime permission request and dismisses at once, without waiting for the
        // result.
        return MaterialDialog(context).show {
            customView(R.layout.dialog_bluetooth_permission, noVerticalPadding = true)
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            getCustomView().run {
                findViewById<ImageView>(R.id.close).setOnClickListener {
                    dismiss()
                }

                findViewById<TextView>(R.id.yes).setOnClickListener {
                    // If Bluetooth permissions still need requesting they are requested; otherwise
                    // location permission is requested instead. Both rationale handlers call
                    // again(true) to go straight on to the system prompt, and both result
                    // callbacks are empty, so nothing here reacts to a grant or a denial.
                    if (PermissionCheckUtils.isNeedRequestBluetoothPermission()) {
                        PermissionCheckUtils.requestBluetoothPermission(
                            { _, call -> call.again(true) },
                            object : PermissionUtils.FullCallback {
                                override fun onGranted(granted: MutableList<String>) {
                                }

                                override fun onDenied(
                                    deniedForever: MutableList<String>,
                                    denied: MutableList<String>
                                ) {
                                }
                            }
                        )
                    } else {
                        PermissionCheckUtils.requestLocation(
                            { _, call -> call.again(true) },
                            object : PermissionUtils.FullCallback {
                                override fun onGranted(granted: MutableList<String>) {
                                }

                                override fun onDenied(
                                    deniedForever: MutableList<String>,
                                    denied: MutableList<String>
                                ) {
                                }
                            }
                        )
                    }
                    // Runs right after the request starts, so the dialog is already gone when the
                    // system prompt appears.
                    dismiss()
                }

                findViewById<TextView>(R.id.no).setOnClickListener {
                   dismiss()
                }
            }
        }
    }

    /**
     * 打开蓝牙权限
     */
    public fun showOpenBluetoothDialog(
        context: Activity,
        owner: LifecycleOwner? = null
    ): MaterialDialog {

        // Neither back press nor an outside tap can close it, so one of its three buttons must be
        // tapped.
        return MaterialDialog(context).show {
            customView(R.layout.dialog_open_bluetooth, noVerticalPadding = true)
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            getCustomView().run {
                findViewById<ImageView>(R.id.close).setOnClickListener {
                    dismiss()
                }

                findViewById<TextView>(R.id.ok).setOnClickListener {
                    // Starts the system Bluetooth enable request with request code 0, so the
                    // outcome reaches the passed activity's onActivityResult under that code; the
                    // dialog closes right after.
                    context.startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 0)
                    dismiss()
                }

                findViewById<TextView>(R.id.no).setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    /**
     * 打开定位
     */
    public fun showOpenLocationDialog(
        context: Activity,
        owner: LifecycleOwner? = null
    ): MaterialDialog {

        return MaterialDialog(context).show {
            customView(R.layout.dialog_open_location, noVerticalPadding = true)
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            getCustomView().run {
                findViewById<ImageView>(R.id.close).setOnClickListener {
                    dismiss()
                }

                findViewById<TextView>(R.id.ok).setOnClickListener {
                    try {
                        // Opens the system location settings. Any exception, such as no activity
                        // handling the intent, is caught and logged. This button does not dismiss
                        // the dialog, so it is still showing when the user returns.
                        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    } catch (e: Exception) {
                        LogUtils.e(
                            "在哪里  --> " +
                                    "打开定位对话框抛异常了 : ${e.message}"
                        )
                    }
                }

                findViewById<TextView>(R.id.no).setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    /**
     * health权限
     */
    public fun showHealthPermissionDialog(
        context: Activity,
        owner: LifecycleOwner? = null,
        determine: () -> Unit,
        cancel: () -> Unit
    ): MaterialDialog {

        return MaterialDialog(context).show {

            customView(R.layout.dialog_health_permission, noVerticalPadding = true)
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            // Binds the dialog to owner's lifecycle so it is dismissed along with that owner.
            lifecycleOwner(owner)

            getCustomView().run {
                // Each button runs its callback first and then dismisses, so the callback runs
                // while the dialog is still showing.
                findViewById<TextView>(R.id.ok).setOnClickListener {
                    determine()
                    dismiss()
                }

                findViewById<TextView>(R.id.no).setOnClickListener {
                    cancel()
                    dismiss()
                }
            }
        }
    }

    /**
     * 温馨提示
     */
    public fun showCommonDialog(
        title: String,
        content: String,
        determine: () -> Unit,
        isShowOK: Boolean = true,
        determineContent: String =
            StringUtils.getString(R.string.btn_common_confirm)
    ) = CommonDialog(title, content, determine, isShowOK, determineContent)


    /**
     * continue profile
     */
    public fun showContinueProfileInformationDialog(
        title: String,
        determine: () -> Unit,
        cancel: () -> Unit,
        isShowOK: Boolean = true,
        isShowNo: Boolean = true,
        determineContent: String =
            StringUtils.getString(R.string.ok),
        cancelContent: String = StringUtils.getString(R.string.no_thanks)
    ) = ContinueProfileInformationDialogDialog(
        title,
        determine,
        cancel,
        isShowOK,
        isShowNo,
        determineContent,
        cancelContent
    )

    /**
     * device mismatch
     */
    public fun showDeviceMismatch(
        context: Activity,
        owner: LifecycleOwner? = null,
        rescan: () -> Unit,
        continueMovement: () -> Unit
    ): MaterialDialog {
        // Neither back press nor an outside tap can close it. close only dismisses; rescan and
        // continueMovement each run their callback before dismissing.
        return MaterialDialog(context).show {
            customView(R.layout.dialog_device_mismatch, noVerticalPadding = true)
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            getCustomView().run {
                findViewById<ImageView>(R.id.close).setOnClickListener {
                    dismiss()
                }

                findViewById<TextView>(R.id.rescan).setOnClickListener {
                    rescan()
                    dismiss()
                }

                findViewById<TextView>(R.id.continueMovement).setOnClickListener {
                    continueMovement()
                    dismiss()
                }
            }
        }
    }


    //展示一个打开音乐列表的弹窗
    fun showCourseMusicListDialog(context: Context, owner: LifecycleOwner? = null, playlist: List<Song>) {
        // Built with apply and shown explicitly before the views are wired, so the list is filled
        // after the sheet is on screen.
        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            setPeekHeight(ScreenUtils.getScreenHeight())
            customView(R.layout.dialog_course_music_list, null, false, true, false, false)
            show()
            getCustomView().run {
                // this@apply names the dialog, because inside run the receiver is the custom view.
                findViewById<ImageView>(R.id.close).setOnClickListener {
                    this@apply.dismiss()
                }

                val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                recyclerView.layoutManager = LinearLayoutManager(context)
                val adapter = CourseMusicListAdapter()
                recyclerView.adapter = adapter
                // toMutableList makes a new list, so the adapter never holds the caller's playlist
                // instance.
                adapter.setList(playlist.toMutableList())

            }
        }
    }


    /**
     * 通用  横屏提示弹窗
     */

    fun showUniversalHorizontalScreenDialog(title: String, content: String, determine: () -> Unit): CommonHorizontalScreenDialog {
        return CommonHorizontalScreenDialog(title, content, determine)
    }


    fun showMetricAndImperialSwitchingDialog(context: Context, owner: LifecycleOwner? = null) {
        // Stores the choice in preferences and closes; the caller gets no callback and learns the
        // unit by reading SpUtils again.
        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            setPeekHeight(ScreenUtils.getScreenHeight())
            customView(R.layout.dialog_metric_and_imperial_switching, null, false, true, false, false)
            show()
            getCustomView().run {

                val imperial = findViewById<TextView>(R.id.imperial)
                imperial.setOnClickListener {
                    SpUtils.saveIsMetric(false)
                    this@apply.dismiss()
                }

                val metric = findViewById<TextView>(R.id.metric)
                metric.setOnClickListener {
                    SpUtils.saveIsMetric(true)
                    this@apply.dismiss()
                }
                LogUtils.v("在哪里  -->  公英制   --> ${SpUtils.geIsMetric()} ")
                // Highlights the stored unit in the accent color; the other option keeps the color
                // set in the layout.
                if(SpUtils.geIsMetric()){
                    metric.setTextColor(ContextCompat.getColor(context, R.color.color_ee4343))
                }else{
                    imperial.setTextColor(ContextCompat.getColor(context, R.color.color_ee4343))
                }


                findViewById<TextView>(R.id.cancel).setOnClickListener {
                    this@apply.dismiss()
                }

            }
        }
    }


    //select preference
    fun showSelectYourPreference(context: Activity,
                                 owner: LifecycleOwner? = null,
                                 watchVideoOnly: () -> Unit,
                                 connectEquipment: () -> Unit): MaterialDialog {
        // Configured before an explicit show(); it cannot be cancelled and is bound to owner's
        // lifecycle, so close or one of the two choices is needed.
        return MaterialDialog(context).apply {
            customView(R.layout.dialog_select_your_preference, null, false, true, false, false)
            this@apply.cornerRadius(res = R.dimen.size_12dp)
            this@apply.cancelable(false)
            this@apply.cancelOnTouchOutside(false)
            this@apply.lifecycleOwner(owner)
            show()
            getCustomView().run {
                findViewById<ImageView>(R.id.close).setOnClickListener {
                    this@apply.dismiss()
                }

                findViewById<TextView>(R.id.watchVideoOnly).setOnClickListener {
                    watchVideoOnly()
                    this@apply.dismiss()
                }

                findViewById<TextView>(R.id.connectEquipment).setOnClickListener {
                    connectEquipment()
                    this@apply.dismiss()
                }
            }
        }
    }

    //Indoor Free mode
    fun showIndoorFreeMode(context: Activity,
                           owner: LifecycleOwner? = null,
                           connectEquipment: () -> Unit, iDont: () -> Unit, title: String, content: String): MaterialDialog {
        // Neither back press nor an outside tap can close it; title and content are set after
        // show(), replacing the layout's text.
        return MaterialDialog(context).apply {
            customView(R.layout.dialog_indoor_free_mode, null, false, true, false, false)
            this@apply.cornerRadius(res = R.dimen.size_12dp)
            this@apply.cancelable(false)
            this@apply.cancelOnTouchOutside(false)
            show()
            getCustomView().run {

                findViewById<TextView>(R.id.title).text = title
                findViewById<TextView>(R.id.content).text = content

                findViewById<ImageView>(R.id.close).setOnClickListener {
                    this@apply.dismiss()
                }
                val video = findViewById<ShapeableImageView>(R.id.ivVideo)
                // The help video thumbnail opens its description on tap while the dialog stays
                // open.
                HelpUtils.setHelpVideoPicture(video)
                video.setOnClickListener {
                    HelpUtils.jumpToVideoDescription()
                }

                findViewById<TextView>(R.id.connectEquipment).setOnClickListener {
                    connectEquipment()
                    this@apply.dismiss()
                }

                // Opens support and leaves the dialog showing.
                findViewById<TextView>(R.id.iDont).setOnClickListener {
                    HelpUtils.contactSupport()
                }
            }
        }
    }


    //Outdoor Free mode
    fun showOutdoorFreeMode(context: Activity,
                            owner: LifecycleOwner? = null,
                            connectEquipment: () -> Unit, running: () -> Unit, biking: () -> Unit, title: String, content: String, selectedDevices: Boolean): MaterialDialog {
        // Keeps the default cancel behavior, so unlike the indoor version back press and outside
        // touches close it without any callback.
        return MaterialDialog(context).apply {
            customView(R.layout.dialog_outdoor_free_mode, null, false, true, false, false)
            this@apply.cornerRadius(res = R.dimen.size_12dp)
            show()
            getCustomView().run {

                findViewById<TextView>(R.id.title).text = title
                findViewById<TextView>(R.id.content).text = content

                // With a selected device the cadence-sensor rows appear, the plain biking row is
                // hidden and the heading switches to the bodyweight-activities text. Both biking
                // rows call biking, so the caller gets the same callback whichever row is visible.
                if(selectedDevices){
                    findViewById<TextView>(R.id.boundCadenceSensor).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.boundCadenceSensorBiking).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.biking).visibility = View.GONE
                    findViewById<TextView>(R.id.chooseYourCctivity).apply {
                        this.text = StringUtils.getString(R.string.bodyweight_activities)
                        this.setTextColor(ColorUtils.getColor(R.color.color_292a2c))
                    }
                }
                findViewById<ImageView>(R.id.close).setOnClickListener {
                    this@apply.dismiss()
                }


                findViewById<TextView>(R.id.connectEquipment).setOnClickListener {
                    connectEquipment()
                    this@apply.dismiss()
                }

                findViewById<TextView>(R.id.running).setOnClickListener {
                    running()
                    this@apply.dismiss()
                }

                findViewById<TextView>(R.id.biking).setOnClickListener {
                    biking()
                    this@apply.dismiss()
                }

                findViewById<TextView>(R.id.boundCadenceSensorBiking).setOnClickListener {
                    biking()
                    this@apply.dismiss()
                }
            }
        }
    }

    //不连设备的模式
    fun showOutdoorEquipmentModeSelection(context: Activity, notConnected: () -> Unit, connected: () -> Unit): MaterialDialog {
        // Two exclusive choices, each reported through its own callback before the dialog closes;
        // back press and outside touches can close it without either.
        return MaterialDialog(context).apply {
            customView(R.layout.dialog_outdoor_equipment_mode_selection, null, false, true, false, false)
            this@apply.cornerRadius(res = R.dimen.size_12dp)
            show()
            getCustomView().run {

                findViewById<ImageView>(R.id.close).setOnClickListener {
                    this@apply.dismiss()
                }

                findViewById<TextView>(R.id.notConnected).setOnClickListener {
                    notConnected()
                    this@apply.dismiss()
                }

                findViewById<TextView>(R.id.connected).setOnClickListener {
                    connected()
                    this@apply.dismiss()
                }
            }
        }
    }


    fun showOutdoorModeExceptionDialog(context: Activity,
                                       back: () -> Unit,
                                       retry: () -> Unit): MaterialDialog {
        // Neither back press nor an outside tap can close it. The close icon reports back and
        // dismisses; the view with id back opens support and keeps the dialog showing; retry
        // reports and dismisses.
        return MaterialDialog(context).apply {
            customView(R.layout.dialog_outdoor_mode_exception, null, false, true, false, false)
            this@apply.cancelable(false)
            this@apply.cancelOnTouchOutside(false)
            this@apply.cornerRadius(res = R.dimen.size_12dp)
            show()
            getCustomView().run {

                val video = findViewById<ShapeableImageView>(R.id.ivVideo)
                HelpUtils.setHelpVideoPicture(video)
                video.setOnClickListener {
                    HelpUtils.jumpToVideoDescription()
                }

                findViewById<ImageView>(R.id.close).setOnClickListener {
                    back()
                    this@apply.dismiss()
                }

                findViewById<TextView>(R.id.back).setOnClickListener {
                    HelpUtils.contactSupport()
                }

                findViewById<TextView>(R.id.retry).setOnClickListener {
                    retry()
                    this@apply.dismiss()
                }
            }
        }
    }

    //CampaignWithoutInternet
    fun showCampaignWithoutInternet(context: Activity,
                                    owner: LifecycleOwner? = null,
                                    determine: () -> Unit): MaterialDialog {
        // Keeps the default cancel behavior, so back press or an outside tap can close it without
        // calling determine.
        return MaterialDialog(context).show {
            customView(R.layout.dialog_campaign_without_internet, null, false, true, false, false)
            this@show.cornerRadius(res = R.dimen.size_12dp)
            getCustomView().run {
                findViewById<TextView>(R.id.ok).setOnClickListener {
                    determine()
                    this@show.dismiss()
                }
            }
        }
    }


    //plan device mismatch, rescan
    fun showPlanDeviceMismatchRescan(context: Activity, owner: LifecycleOwner? = null, determine: () -> Unit): MaterialDialog {
        // cross only dismisses; only rescan calls determine.
        return MaterialDialog(context).apply {
            customView(R.layout.dialog_plan_device_mismatch_rescan, null, false, true, false, false)
            this@apply.cornerRadius(res = R.dimen.size_12dp)
            show()
            getCustomView().run {
                findViewById<ImageView>(R.id.cross).setOnClickListener {
                    this@apply.dismiss()
                }

                findViewById<TextView>(R.id.rescan).setOnClickListener {
                    determine()
                    this@apply.dismiss()
                }
            }
        }
    }


// Builds and shows confirmation, notice and sign-out dialogs.

    fun showInsufficientExercise(
        @NonNull context: Activity,
        aberrant: Boolean,
        lifecycleOwner: LifecycleOwner? = null,
        @NonNull determine: () -> Unit,
        @NonNull cancel: () -> Unit = {},
    ): MaterialDialog {
        // Neither back press nor an outside tap can close it, so the user must tap cross or ok.
        val dialog = MaterialDialog(context).apply {
            customView(
                R.layout.dialog_insufficient_exercise,
                noVerticalPadding = true
            )
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }
        val customView = dialog.getCustomView()
        customView.findViewById<ImageView>(R.id.cross).apply {
            // With aberrant true the cross is made INVISIBLE rather than GONE: it keeps its space
            // in the layout but cannot be seen or tapped, which leaves ok as the only way out.
            if (aberrant) {
                visibility = View.INVISIBLE
            }
            setOnClickListener {
                cancel()
                dialog.dismiss()
            }
        }
        customView.findViewById<TextView>(R.id.ok).setOnClickListener {
            determine()
            dialog.dismiss()
        }

        return dialog


    }

    fun showHorizontalCommonDialog(
        title: String,
        content: String,
        isShowCancel: Boolean,
        showCloseButton: Boolean = true,
    ): HorizontalCommonDialog {
        return HorizontalCommonDialog(title, content, isShowCancel, showCloseButton)
    }




    fun confirmDisconnectCadence(
        @NonNull context: Activity, lifecycleOwner: LifecycleOwner? = null,
        deviceName: String?,
        @NonNull confirm: () -> Unit,
    ): MaterialDialog {
        val dialog = MaterialDialog(context).apply {
            customView(
                R.layout.dialog_confirm_disconnect_cadence,
                noVerticalPadding = true
            )
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }
        val customView = dialog.getCustomView()
        customView.findViewById<ImageView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }
        // deviceName is inserted through the string resource's format arguments.
        customView.findViewById<TextView>(R.id.content).text =
            StringUtils.getString(R.string.confirm_disconnect_cadence, deviceName)

        customView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
        }
        // Only confirm reports back; close and cancel both just dismiss.
        customView.findViewById<TextView>(R.id.confirm).setOnClickListener {
            confirm()
            dialog.dismiss()
        }

        return dialog
    }


    fun showEquipmentDisconnectedDialog(
        @NonNull context: Activity,
        @NonNull confirm: () -> Unit,
    ): MaterialDialog {
        val dialog = MaterialDialog(context).apply {
            customView(
                R.layout.dialog_equipment_disconnected,
                noVerticalPadding = true
            )
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }
        val customView = dialog.getCustomView()
        // Both close and confirm call confirm before dismissing, so the caller is told however the
        // dialog is closed.
        customView.findViewById<ImageView>(R.id.close).setOnClickListener {
            confirm()
            dialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.confirm).setOnClickListener {
            confirm()
            dialog.dismiss()
        }

        return dialog
    }


    fun showKinomapEquipmentNotMeetDeviceRequirement(
        @NonNull context: Activity, lifecycleOwner: LifecycleOwner? = null,
        @NonNull retry: () -> Unit,
        @NonNull ok: () -> Unit,
    ): MaterialDialog {
        val dialog = MaterialDialog(context).apply {
            customView(
                R.layout.dialog_kinomap_not_meet_device,
                noVerticalPadding = true
            )
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }
        val customView = dialog.getCustomView()
        // close dismisses without reporting; retry and ok each report before dismissing.
        customView.findViewById<ImageView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.retry).setOnClickListener {
            retry()
            dialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.ok).setOnClickListener {
            ok()
            dialog.dismiss()
        }

        return dialog
    }


    fun showKickOfflineDialog(
        @NonNull context: Activity,
        title: String,
        content: String,
    ): MaterialDialog {
        val dialog = MaterialDialog(context).apply {
            customView(
                R.layout.dialog_kick_offline_dialog,
                    noVerticalPadding = true
            )
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }

        // close only dismisses; the title and content passed in replace the layout's text.
        dialog.getCustomView()!!.findViewById<TextView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }
        dialog.getCustomView()!!.findViewById<TextView>(R.id.title).text =
           title
        dialog.getCustomView()!!.findViewById<TextView>(R.id.content).text = content

        // Set after show(), so the window ends up full width and only as tall as its content.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return dialog
    }

    fun showLoginAccountDisabled(
        @NonNull context: Activity,
        content: String,
        lifecycleOwner: LifecycleOwner? = null,
    ): MaterialDialog {
        val dialog = MaterialDialog(context).apply {
            customView(
                R.layout.dialog_login_account_disabled,
                noVerticalPadding = true
            )
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }

        dialog.getCustomView()!!.findViewById<TextView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }

        // Every occurrence of the support text in content, matched ignoring case, is wrapped in a
        // coloured font tag before Html.fromHtml renders it, so only that text is highlighted;
        // content without it renders without highlighting.
        dialog.getCustomView()!!.findViewById<TextView>(R.id.content).text =
            Html.fromHtml(
                String.format(
                    content.replace(
                        StringUtils.getString(R.string.support_sunnyfit_com),
                        "<font color='#EE4343'>${StringUtils.getString(R.string.support_sunnyfit_com)}</font>",
                        true
                    )
                )
            )

        // Copies only the support text, not the whole message, then closes the dialog.
        dialog.getCustomView()!!.findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            TextCopyUtils.copyContentToClipboard(
                StringUtils.getString(R.string.support_sunnyfit_com), context
            )
            dialog.dismiss()
        }
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }

    fun showLoginAccountCancelDialog(
        @NonNull context: Activity,
        content: String
    ): MaterialDialog {
        // Renders and wires the same way as showLoginAccountDisabled, with its own layout and no
        // lifecycle parameter.
        val dialog = MaterialDialog(context).apply {
            customView(R.layout.dialog_loginaccount_cancel_dialog, noVerticalPadding = true)
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }

        dialog.getCustomView()!!.findViewById<TextView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }

        dialog.getCustomView()!!.findViewById<TextView>(R.id.content).text =
            Html.fromHtml(
                String.format(
                    content.replace(
                        StringUtils.getString(R.string.support_sunnyfit_com),
                        "<font color='#EE4343'>${StringUtils.getString(R.string.support_sunnyfit_com)}</font>",
                        true
                    )
                )
            )

        dialog.getCustomView()!!.findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            TextCopyUtils.copyContentToClipboard(
                StringUtils.getString(R.string.support_sunnyfit_com), context
            )
            dialog.dismiss()
        }
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }


    fun showDescriptionCurrentlyConnectedDeviceDialog(
        @NonNull context: Activity,
        lifecycleOwner: LifecycleOwner? = null,
        title: String,
        @NonNull rescan: () -> Unit,
        @NonNull start: () -> Unit,
    ): MaterialDialog {
        val dialog = MaterialDialog(context).apply {
            customView(
                R.layout.dialog_description_currently_connecteddevice,
                noVerticalPadding = true
            )
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }
        val customView = dialog.getCustomView()
        customView.findViewById<ImageView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }
        // The title parameter fills the content view, not a title view.
        customView.findViewById<TextView>(R.id.content).text = title
        // retry calls rescan and ok calls start, each before dismissing; close reports nothing.
        customView.findViewById<TextView>(R.id.retry).setOnClickListener {
            rescan()
            dialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.ok).setOnClickListener {
            start()
            dialog.dismiss()
        }

        return dialog
    }

    fun showSignOutDialog(
        @NonNull context: Activity,
        lifecycleOwner: LifecycleOwner? = null,
        @NonNull logOut: () -> Unit,
    ): MaterialDialog {
        // Bottom sheet bound to lifecycleOwner. It keeps the default cancel behavior, so back
        // press or an outside tap closes it without calling logOut.
        val dialog = MaterialDialog(
            context,
            BottomSheet(LayoutMode.WRAP_CONTENT)
        ).apply {
            setPeekHeight(ScreenUtils.getScreenHeight())
            customView(
                R.layout.dialog_sign_out,
                noVerticalPadding = true
            )
            lifecycleOwner(lifecycleOwner)
            show()
        }
        val customView = dialog.getCustomView()
        customView.findViewById<TextView>(R.id.logOut).setOnClickListener {
            logOut()
            dialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
        }

        return dialog
    }



    fun showBottomCommonDialog(context: Activity, owner: LifecycleOwner?, title: String, sure: () -> Unit): MaterialDialog {
        val materialDialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        // literal is the pixel form of setPeekHeight; the full screen height keeps the sheet's
        // starting height from being capped.
        materialDialog.setPeekHeight(literal = ScreenUtils.getScreenHeight())
        materialDialog.customView(
            R.layout.dialog_bottom_common,
            noVerticalPadding = true,
            scrollable = false,
        )
        // The title text is set after show(); determine calls sure before dismissing, cancel only
        // dismisses.
        materialDialog.lifecycleOwner(owner)
        materialDialog.show()
        val customView = materialDialog.getCustomView()
        customView.findViewById<TextView>(R.id.title).text = title
        customView.findViewById<TextView>(R.id.determine).setOnClickListener {
            sure()
            materialDialog.dismiss()
        }

        customView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            materialDialog.dismiss()
        }
        return materialDialog
    }

    /** 再次请求网络对话框 */
    fun showAgainRequestNetworkDialog(context: Activity, owner: LifecycleOwner? = null, exit: () -> Unit, upload: () -> Unit): MaterialDialog {
        val materialDialog = MaterialDialog(context)
        materialDialog.customView(
            R.layout.dialog_again_request_network,
            noVerticalPadding = true,
            scrollable = false,
        )
        materialDialog.cornerRadius(res = R.dimen.size_12dp)
        materialDialog.cancelable(false)
        materialDialog.cancelOnTouchOutside(false)
        // Neither back press nor an outside tap can close it, so exit or upload must be tapped;
        // each calls its callback first.
        materialDialog.show()
        val customView = materialDialog.getCustomView()
        customView.findViewById<TextView>(R.id.exit).setOnClickListener {
            exit()
            materialDialog.dismiss()
        }

        customView.findViewById<TextView>(R.id.upload).setOnClickListener {
            upload()
            materialDialog.dismiss()
        }
        return materialDialog
    }

    /** 挑战设备判断对话框 */
    fun showChallengingDeviceJudgmentDialog(context: Activity, rescan: () -> Unit): MaterialDialog {
        val materialDialog = MaterialDialog(context)
        materialDialog.customView(
            R.layout.dialog_challenging_device_judgment,
            noVerticalPadding = true,
            scrollable = false,
        )
        materialDialog.cornerRadius(res = R.dimen.size_12dp)
        materialDialog.cancelable(false)
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.show()
        val customView = materialDialog.getCustomView()
        // cancel only dismisses; rescan reports before dismissing.
        customView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            materialDialog.dismiss()
        }

        customView.findViewById<TextView>(R.id.rescan).setOnClickListener {
            rescan()
            materialDialog.dismiss()
        }
        return materialDialog
    }

    /** 注销账号对话框 */
    fun initCancelAccountDialog(writeOffInfo: WriteOffInfo, onDialogListener: CancelAccountDialog.OnCancelAccountDialogListener): CancelAccountDialog {
        // Creates the dialog for the given write-off info and attaches the listener before
        // returning; showing it is left to the caller.
        val cancelAccountDialog = CancelAccountDialog.newInstance(writeOffInfo)
        cancelAccountDialog.addDialogListener(onDialogListener)
        return cancelAccountDialog
    }

    /** 开始训练兑换课程时积分检测 */
    fun redeemCourseDialog(context: Activity, need: Int, have: Int, rescan: () -> Unit): MaterialDialog {
        val materialDialog = MaterialDialog(context)
        materialDialog.customView(
            R.layout.dialog_redeem_course,
            noVerticalPadding = true,
            scrollable = false,
        )
        materialDialog.cornerRadius(res = R.dimen.size_12dp)
        materialDialog.cancelable(false)
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.show()
        val customView = materialDialog.getCustomView()
        // need fills the price text. The second line shows have and have minus need, so need 30
        // and have 100 show 100 and 70; if have is below need the remainder is negative, so need
        // 50 and have 20 show -30.
        customView.findViewById<TextView>(R.id.content).text = Html.fromHtml(StringUtils.getString(R.string.workout_star_redeem_st, need.toString()))
        customView.findViewById<TextView>(R.id.descriptionRequiredPoints).text =
            Html.fromHtml(StringUtils.getString(R.string.required_remainder, have.toString(), (have - need).toString()))
        customView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            materialDialog.dismiss()
        }

        // The confirm button keeps the id rescan and calls the lambda passed as rescan.
        customView.findViewById<TextView>(R.id.rescan).setOnClickListener {
            rescan()
            materialDialog.dismiss()
        }
        return materialDialog
    }

    /** 积分不足对话框 */
    fun noEnoughPointsDialog(context: Activity): MaterialDialog {
        val materialDialog = MaterialDialog(context)
        materialDialog.customView(
            R.layout.dialog_on_enough_points,
            noVerticalPadding = true,
            scrollable = false,
        )
        materialDialog.cornerRadius(res = R.dimen.size_12dp)
        materialDialog.cancelable(false)
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.show()
        val customView = materialDialog.getCustomView()
        // Only a cancel button; the message comes from a string resource rendered as HTML.
        customView.findViewById<TextView>(R.id.content).text = Html.fromHtml(StringUtils.getString(R.string.workout_start_no_point_note))
        customView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            materialDialog.dismiss()
        }
        return materialDialog
    }

    /** 性别选择对话框 */
    fun genderSelectionDialog(context: Activity, skip: () -> Unit, yes: (Boolean) -> Unit): MaterialDialog {
        val materialDialog = MaterialDialog(context)
        materialDialog.customView(
            R.layout.dialog_gender_selection,
            noVerticalPadding = true,
            scrollable = false,
        )
        materialDialog.cornerRadius(res = R.dimen.size_12dp)
        materialDialog.cancelable(false)
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.show()
        val customView = materialDialog.getCustomView()
        // Starts as male, so tapping yes without choosing reports true.
        var isSelectedMale = true
        val maleView = customView.findViewById<View>(R.id.maleView)
        val maleIv = customView.findViewById<ImageView>(R.id.maleIv)
        val maleTv = customView.findViewById<TextView>(R.id.maleTv)

        val femaleView = customView.findViewById<View>(R.id.femaleView)
        val femaleIv = customView.findViewById<ImageView>(R.id.femaleIv)
        val femaleTv = customView.findViewById<TextView>(R.id.femaleTv)
        // Each tap restyles both sides so that exactly one is highlighted: the chosen side gets
        // its coloured outline, checked icon and coloured text, the other gets the grey outline,
        // unchecked icon and dark text.
        maleView.setOnClickListener {
            isSelectedMale = true
            maleView.setBackgroundResource(R.drawable.bg_4988ff_shape_line_12)
            maleIv.setImageResource(R.drawable.ic_male_check)
            maleTv.setTextColor(ColorUtils.getColor(R.color.color_4988ff))
            femaleView.setBackgroundResource(R.drawable.bg_a7a9ae_shape_line_12)
            femaleIv.setImageResource(R.drawable.ic_female_no_check)
            femaleTv.setTextColor(ColorUtils.getColor(R.color.color_232834))
        }

        femaleView.setOnClickListener {
            isSelectedMale = false
            maleView.setBackgroundResource(R.drawable.bg_a7a9ae_shape_line_12)
            maleIv.setImageResource(R.drawable.ic_male_no_check)
            maleTv.setTextColor(ColorUtils.getColor(R.color.color_232834))
            femaleView.setBackgroundResource(R.drawable.bg_ff4cd0_shape_line_12)
            femaleIv.setImageResource(R.drawable.ic_female_check)
            femaleTv.setTextColor(ColorUtils.getColor(R.color.color_ff4cd0))
        }

        customView.findViewById<TextView>(R.id.skip).setOnClickListener {
            skip()
            materialDialog.dismiss()
        }

        // Reports the last side tapped; for example, tapping female and then yes calls yes(false).
        customView.findViewById<TextView>(R.id.yes).setOnClickListener {
            yes(isSelectedMale)
            materialDialog.dismiss()
        }
        return materialDialog
    }

    /**
     * genderSelectionDialog's option click as DialogUtilsClickListener hands it over: the side
     * whose view was tapped becomes the selection and both sides are restyled.
     */
    @JvmStatic
    fun handleClick(
        isSelectedMale: Ref.BooleanRef,
        maleView: Ref.ObjectRef<View>,
        maleIv: Ref.ObjectRef<ImageView>,
        maleTv: Ref.ObjectRef<TextView>,
        femaleView: Ref.ObjectRef<View>,
        femaleIv: Ref.ObjectRef<ImageView>,
        femaleTv: Ref.ObjectRef<TextView>,
        view: View
    ) {
        // Compares by identity: only the exact male view instance selects male, and any other
        // view, the female one included, selects female.
        val male = view === maleView.element
        isSelectedMale.element = male
        maleView.element.setBackgroundResource(if (male) R.drawable.bg_4988ff_shape_line_12 else R.drawable.bg_a7a9ae_shape_line_12)
        maleIv.element.setImageResource(if (male) R.drawable.ic_male_check else R.drawable.ic_male_no_check)
        maleTv.element.setTextColor(ColorUtils.getColor(if (male) R.color.color_4988ff else R.color.color_232834))
        femaleView.element.setBackgroundResource(if (male) R.drawable.bg_a7a9ae_shape_line_12 else R.drawable.bg_ff4cd0_shape_line_12)
        femaleIv.element.setImageResource(if (male) R.drawable.ic_female_no_check else R.drawable.ic_female_check)
        femaleTv.element.setTextColor(ColorUtils.getColor(if (male) R.color.color_232834 else R.color.color_ff4cd0))
    }

    /** 电子秤数据上传失败 */
    fun electronicScaleDataUploadFailedDialog(context: Activity, ok: () -> Unit): MaterialDialog {
        val materialDialog = MaterialDialog(context)
        materialDialog.customView(
            R.layout.dialog_electronic_scale_data_upload_failed,
            noVerticalPadding = true,
            scrollable = false,
        )
        materialDialog.cornerRadius(res = R.dimen.size_12dp)
        materialDialog.cancelable(false)
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.show()
        val customView = materialDialog.getCustomView()
        // The only button, cancel, calls ok before dismissing.
        customView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            ok()
            materialDialog.dismiss()
        }
        return materialDialog
    }

    /** 课程包购买提示 dialog */
    fun showCoursePackagePurchaseTipsDialog(context: Activity, buy: () -> Unit): MaterialDialog {
        val materialDialog = MaterialDialog(context)
        materialDialog.customView(
            R.layout.dialog_course_package_purchase_tips,
            noVerticalPadding = true,
            scrollable = false,
        )
        materialDialog.cornerRadius(res = R.dimen.size_12dp)
        materialDialog.cancelable(false)
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.show()
        val customView = materialDialog.getCustomView()
        // Uses the exit and upload ids: exit only dismisses, upload calls buy first.
        customView.findViewById<TextView>(R.id.exit).setOnClickListener {
            materialDialog.dismiss()
        }

        customView.findViewById<TextView>(R.id.upload).setOnClickListener {
            buy()
            materialDialog.dismiss()
        }
        return materialDialog
    }

    /** 会员到期时间提示dialog */
    fun showMemberExpirationTimePromptDialog(context: Activity, content: String, buy: () -> Unit): MaterialDialog {
        val materialDialog = MaterialDialog(context)
        materialDialog.customView(
            R.layout.dialog_member_expiration_time_prompt_dialog,
            noVerticalPadding = true,
            scrollable = false,
        )
        materialDialog.cornerRadius(res = R.dimen.size_12dp)
        materialDialog.cancelable(false)
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.show()
        val customView = materialDialog.getCustomView()
        // content replaces the layout's text; exit and upload behave as in the package purchase
        // dialog.
        customView.findViewById<TextView>(R.id.content).text = content
        customView.findViewById<TextView>(R.id.exit).setOnClickListener {
            materialDialog.dismiss()
        }

        customView.findViewById<TextView>(R.id.upload).setOnClickListener {
            buy()
            materialDialog.dismiss()
        }
        return materialDialog
    }

    /** MemberSupplement dialog */
    fun showMemberSupplementDialog(context: Activity, consume: () -> Unit): MaterialDialog {
        val materialDialog = MaterialDialog(context)
        materialDialog.customView(
            R.layout.dialog_member_supplement_dialog,
            noVerticalPadding = true,
            scrollable = false,
        )
        materialDialog.cornerRadius(res = R.dimen.size_12dp)
        materialDialog.cancelable(false)
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.show()
        val customView = materialDialog.getCustomView()
        customView.findViewById<TextView>(R.id.exit).setOnClickListener {
            materialDialog.dismiss()
        }

        // upload calls consume before dismissing; exit only dismisses.
        customView.findViewById<TextView>(R.id.upload).setOnClickListener {
            consume()
            materialDialog.dismiss()
        }
        return materialDialog
    }

    private var questionnaireDialog: MaterialDialog? = null

    /**
     * 服务条款弹窗
     */
    fun showTeramsContentDialog(context: Context, accountType: Int, zone: String, account: String) {
        // Full-height bottom sheet. accountType 1 picks the phone layout and any other value the
        // email layout; the views are wired before show(), which is called last.
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.MATCH_PARENT))
        dialog.setPeekHeight(ScreenUtils.getScreenHeight())
        val layoutId = if (accountType == 1) R.layout.dialog_phone_terams_content else R.layout.dialog_email_terams_content
        dialog.customView(layoutId, noVerticalPadding = true, horizontalPadding = false, scrollable = false)
        dialog.cornerRadius(res = R.dimen.size_12dp)
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        val customView = dialog.getCustomView()
        customView.findViewById<ImageView>(R.id.back).setOnClickListener {
            dialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            dialog.dismiss()
        }

        val tvAccount = customView.findViewById<TextView>(R.id.tv_account)
        if (accountType == 1) {
            // Phone accounts show a plus sign, the zone, a space and the account, so zone "44" and
            // account "1234" give "+44 1234"; other accounts show the account string as it is.
            tvAccount.text = "+$zone $account"
        } else {
            tvAccount.text = account
        }
        dialog.show()
    }

    /**
     * 移除一键登录
     */
    fun showRemoveOneClickLoginDialog(context: Activity): MaterialDialog {
        val dialog = MaterialDialog(context)
        dialog.customView(R.layout.dialog_remove_one_click_login, noVerticalPadding = true, horizontalPadding = false, scrollable = false)
        dialog.cornerRadius(res = R.dimen.size_12dp)
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()
        val customView = dialog.getCustomView()
        customView.findViewById<TextView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }

        customView.findViewById<TextView>(R.id.tv_yes).setOnClickListener {
            // Order matters: the analytics event is logged, the dialog is dismissed before its
            // activity finishes so it does not outlive that window, stored user info is cleared,
            // and only then the entrance screen opens.
            LoginRegisterBuriedPointUtils.signInQuickSigninRemoveYesClick()
            dialog.dismiss()
            context.finish()
            SpUtils.cleanUserInfoWithUser()
            RrouterLoginModuleJump.jumpEntranceActivity()
        }
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    /**
     * 退出调整计划
     */
    fun showExitAdjustPlanDialog(context: Activity): MaterialDialog {
        val dialog = MaterialDialog(context)
        dialog.customView(R.layout.dialog_exit_adjust_plan, noVerticalPadding = true, horizontalPadding = false, scrollable = false)
        dialog.cornerRadius(res = R.dimen.size_12dp)
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()
        val customView = dialog.getCustomView()
        customView.findViewById<TextView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }

        customView.findViewById<TextView>(R.id.tv_yes).setOnClickListener {
            // Dismisses before finishing the activity, so the dialog does not outlive its window.
            dialog.dismiss()
            context.finish()
        }
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    /**
     * Home界面删除计划
     */
    fun showDeletePlanDialog(context: Activity, consume: ()->Unit): MaterialDialog {
        val dialog = MaterialDialog(context)
        dialog.customView(R.layout.dialog_delete_plan_from_home, noVerticalPadding = true, horizontalPadding = false, scrollable = false)
        dialog.cornerRadius(res = R.dimen.size_12dp)
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()
        val customView = dialog.getCustomView()
        customView.findViewById<TextView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }

        customView.findViewById<TextView>(R.id.tv_yes).setOnClickListener {
            // The dialog is dismissed before consume runs, the reverse of most dialogs here.
            dialog.dismiss()
            consume.invoke()
        }
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    var isSubmit = false;

    /**
     * 视频课程打分引导按钮
     */
    fun showVideoCourseScoreDialog(context: Activity, questionnaireBean: QuestionnaireBean, answerQuestionnaire: (Int)->Unit, doneQuestionaire:()->Unit , shareExperience:()->Unit): MaterialDialog {
        val dialog = MaterialDialog(context)
        dialog.customView(R.layout.dialog_video_course_score_plan, noVerticalPadding = true, horizontalPadding = false, scrollable = false)
        dialog.cornerRadius(res = R.dimen.size_12dp)
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()
        // Held in refs so the star and item handlers can update the shared state
        var lastPosition:Ref.IntRef = Ref.IntRef();
        // -1 means nothing is chosen yet. The field then holds the index of the current star or
        // option, and tvYes reports it.
        lastPosition.element = -1;
        var lottieAnimationViews:Ref.ObjectRef<ArrayList<LottieAnimationView>> = Ref.ObjectRef();
        lottieAnimationViews.element = arrayListOf();
        var textViews:Ref.ObjectRef<ArrayList<TextView>> = Ref.ObjectRef();
        textViews.element = arrayListOf();
        // One colour animator per star label, built once in the loop below and restarted on every
        // tap of that star.
        var valueAnimators:Ref.ObjectRef<ArrayList<ValueAnimator>> = Ref.ObjectRef();
        valueAnimators.element = arrayListOf();
        var textItemViews:Ref.ObjectRef<ArrayList<TextView>> = Ref.ObjectRef();
        textItemViews.element = arrayListOf();
        val customView = dialog.getCustomView()
        customView.findViewById<TextView>(R.id.tv_content).text = questionnaireBean.title;
        customView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }
        var tvYes:Ref.ObjectRef<TextView> = Ref.ObjectRef();
        tvYes.element = customView.findViewById(R.id.tv_yes);
        var tvDone:TextView = customView.findViewById(R.id.tv_done);
        var tvShareExperience:TextView = customView.findViewById(R.id.tv_share_experience);

        var clStarQuestionnaire:ConstraintLayout = customView.findViewById(R.id.cl_star_questionnaire);
        var clStarQuestionnaireText:ConstraintLayout = customView.findViewById(R.id.cl_star_questionnaire_text);
        var clItemView:ConstraintLayout = customView.findViewById(R.id.cl_itemView);
        // type 1 shows the star rows and their labels and hides the option buttons; any other type
        // shows only the option buttons. Both sets share lastPosition.
        if(questionnaireBean.type == 1){
            clStarQuestionnaire.visibility = View.VISIBLE;
            clStarQuestionnaireText.visibility = View.VISIBLE;
            clItemView.visibility = View.GONE;
        }else{
            clStarQuestionnaire.visibility = View.GONE;
            clStarQuestionnaireText.visibility = View.GONE;
            clItemView.visibility = View.VISIBLE;
        }

        var ivStart:LottieAnimationView = customView.findViewById<LottieAnimationView>(R.id.iv_start);

        var ivStart1:LottieAnimationView = customView.findViewById<LottieAnimationView>(R.id.iv_start_1);
        var ivStart2:LottieAnimationView = customView.findViewById<LottieAnimationView>(R.id.iv_start_2);
        var ivStart3:LottieAnimationView = customView.findViewById<LottieAnimationView>(R.id.iv_start_3);
        var ivStart4:LottieAnimationView = customView.findViewById<LottieAnimationView>(R.id.iv_start_4);
        // Stars and labels are stored in index order 0 to 4, matching the index each click handler
        // passes to the helpers.
        lottieAnimationViews.element.add(ivStart)
        lottieAnimationViews.element.add(ivStart1)
        lottieAnimationViews.element.add(ivStart2)
        lottieAnimationViews.element.add(ivStart3)
        lottieAnimationViews.element.add(ivStart4)
        var tvStar:TextView = customView.findViewById(R.id.tv_star);
        var tvStar1:TextView = customView.findViewById(R.id.tv_star_1);
        var tvStar2:TextView = customView.findViewById(R.id.tv_star_2);
        var tvStar3:TextView = customView.findViewById(R.id.tv_star_3);
        var tvStar4:TextView = customView.findViewById(R.id.tv_star_4);
        textViews.element.add(tvStar)
        textViews.element.add(tvStar1)
        textViews.element.add(tvStar2)
        textViews.element.add(tvStar3)
        textViews.element.add(tvStar4)

        var tvItem:TextView = customView.findViewById(R.id.tv_item);
        var tvItem1:TextView = customView.findViewById(R.id.tv_item_1);
        var tvItem2:TextView = customView.findViewById(R.id.tv_item_2);
        textItemViews.element.add(tvItem)
        textItemViews.element.add(tvItem1)
        textItemViews.element.add(tvItem2)

        for (textview in textViews.element) {
            // Each label animates its textColor from the grey color to a fixed highlight color
            // over 80 ms after a 120 ms delay.
            var animation:ValueAnimator = ObjectAnimator.ofInt(textview, "textColor", ColorUtils.getColor(R.color.color_788495), Color.parseColor("#ffbb38"))
            animation.startDelay = 120;
            animation.setDuration(80);
            valueAnimators.element.add(animation);
        }
        // Disabled on the first tap so a second tap cannot submit again; answerQuestionnaire
        // receives the current lastPosition.
        tvYes.element.setOnClickListener {
            tvYes.element.isEnabled = false;
            answerQuestionnaire.invoke(lastPosition.element);
        }
        ivStart.setOnClickListener {
            showVideoCourseScoreDialog_changeStarStatus(lastPosition, lottieAnimationViews, valueAnimators, textViews, 0)
        }
        ivStart1.setOnClickListener {
            showVideoCourseScoreDialog_changeStarStatus(lastPosition, lottieAnimationViews, valueAnimators, textViews, 1)
        }
        ivStart2.setOnClickListener {
            showVideoCourseScoreDialog_changeStarStatus(lastPosition, lottieAnimationViews, valueAnimators, textViews, 2)
        }
        ivStart3.setOnClickListener {
            showVideoCourseScoreDialog_changeStarStatus(lastPosition, lottieAnimationViews, valueAnimators, textViews, 3)
        }
        ivStart4.setOnClickListener {
            showVideoCourseScoreDialog_changeStarStatus(lastPosition, lottieAnimationViews, valueAnimators, textViews, 4)
        }
        // Progress listeners enable tvYes only on the final frame of the selected star's
        // animation, so a star whose animation is cut short by a later tap cannot enable it.
        ivStart.addAnimatorUpdateListener { animator ->
            showVideoCourseScoreDialog_clickEvent(lastPosition, tvYes, animator, 0)
        }
        ivStart1.addAnimatorUpdateListener { animator ->
            showVideoCourseScoreDialog_clickEvent(lastPosition, tvYes, animator, 1)
        }
        ivStart2.addAnimatorUpdateListener { animator ->
            showVideoCourseScoreDialog_clickEvent(lastPosition, tvYes, animator, 2)
        }
        ivStart3.addAnimatorUpdateListener { animator ->
            showVideoCourseScoreDialog_clickEvent(lastPosition, tvYes, animator, 3)
        }
        ivStart4.addAnimatorUpdateListener { animator ->
            showVideoCourseScoreDialog_clickEvent(lastPosition, tvYes, animator, 4)
        }

        // Option buttons enable tvYes at once, without waiting for any animation.
        tvItem.setOnClickListener {
            showVideoCourseScoreDialog_changeItemStatus(lastPosition, textItemViews, tvYes, 0)
        }
        tvItem1.setOnClickListener {
            showVideoCourseScoreDialog_changeItemStatus(lastPosition, textItemViews, tvYes, 1)
        }
        tvItem2.setOnClickListener {
            showVideoCourseScoreDialog_changeItemStatus(lastPosition, textItemViews, tvYes, 2)
        }
        // Options fill views by index: the first five go to the star labels and the first three to
        // the option buttons, and further options are not shown. For example, four options reveal
        // stars 0 to 3 and all three buttons.
        for((index, optionBean) in questionnaireBean.optionList.withIndex()){
            if(index < textViews.element.size){
                textViews.element.get(index).text = optionBean.name;
                textViews.element.get(index).visibility = View.VISIBLE;
                lottieAnimationViews.element.get(index).visibility = View.VISIBLE;
            }
            if(index < textItemViews.element.size){
                textItemViews.element.get(index).text = optionBean.name;
                textItemViews.element.get(index).visibility = View.VISIBLE;
            }
        }

        // Done and share report back without dismissing; closing is left to the caller or the
        // close icon.
        tvDone.setOnClickListener {
            doneQuestionaire.invoke();
        }

        tvShareExperience.setOnClickListener {
            shareExperience.invoke();
        }
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return dialog
    }


    private fun showVideoCourseScoreDialog_changeItemStatus(selectEasyClickIndex: Ref.IntRef, statusViewList: Ref.ObjectRef<ArrayList<TextView>>, isSureView: Ref.ObjectRef<TextView>, clickIndex: Int, ) {
        // Tapping the option that is already selected does nothing. Otherwise the tapped option
        // turns white on the highlight background, every other option grey on the light
        // background, and tvYes gets the active background and is enabled.
        if (selectEasyClickIndex.element == clickIndex) {
            return
        }
        selectEasyClickIndex.element = clickIndex
        statusViewList.element.forEachIndexed { index, textView ->
            if(index == clickIndex){
                textView.setTextColor(ColorUtils.getColor(R.color.white))
                textView.setBackgroundResource(R.drawable.bg_ffbb38_shape_8 )
            }else{
                textView.setTextColor(ColorUtils.getColor(R.color.color_788495))
                textView.setBackgroundResource(R.drawable.bg_f0f0f0_shape_8 )
            }
        }
        isSureView.element.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
        isSureView.element.isEnabled = true
    }

    private fun showVideoCourseScoreDialog_changeStarStatus(lastStarIndex: Ref.IntRef, lavStarVieewList: Ref.ObjectRef<ArrayList<LottieAnimationView>>, starAnimations: Ref.ObjectRef<ArrayList<ValueAnimator>>, curSelectStarTextList: Ref.ObjectRef<ArrayList<TextView>>, index: Int) {
        // Repeat taps on the current star are ignored. Moving up, stars below the tap snap to full
        // progress and the tapped star plays gray.json. Moving down, stars above it reset to
        // gray.json at progress 0 and the tapped star plays yellow.json. So last 1 then tap 3
        // fills stars 0 to 2, and last 3 then tap 1 clears stars 2 to 4. From -1 the first tap
        // always moves up.
        if(lastStarIndex.element == index){
            return
        }
        if(lastStarIndex.element < index){
            lavStarVieewList.element.forEachIndexed { starIndex, lottieAnimationView ->
                if (starIndex < index) {
                    lottieAnimationView.setProgress(1f)
                } else if (starIndex == index) {
                    lottieAnimationView.setAnimation("lottie/coursescore/gray.json")
                    lottieAnimationView.playAnimation()
                }
            }
        }else{
            lavStarVieewList.element.forEachIndexed { starIndex, lottieAnimationView ->
                if (starIndex > index) {
                    lottieAnimationView.setAnimation("lottie/coursescore/gray.json")
                    lottieAnimationView.setProgress(0f)
                } else if (starIndex == index) {
                    lottieAnimationView.setAnimation("lottie/coursescore/yellow.json")
                    lottieAnimationView.playAnimation()
                }
            }
        }
        // Starts the tapped label's colour animation and stores the new index, so the tapped
        // star's progress listener matches when its animation ends; every other label drops back
        // to grey.
        starAnimations.element[index].start()
        lastStarIndex.element = index
        curSelectStarTextList.element.forEachIndexed { ctIndex, item ->
            if(ctIndex != index) {
                item.setTextColor(ColorUtils.getColor(R.color.color_788495))
            }
        }
    }

    private fun showVideoCourseScoreDialog_clickEvent(lastStarIndex: Ref.IntRef, isSureView: Ref.ObjectRef<TextView>, animation: ValueAnimator, index: Int) {
        // Runs on every animation frame and acts only on the frame where the fraction is exactly
        // 1, and only for the star currently selected.
        if(animation.animatedFraction == 1f && lastStarIndex.element == index ){
            isSureView.element.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
            isSureView.element.isEnabled = true
        }
    }
// 数据合并逻辑提示框
    fun showMotionDataSelectionDialog(
        multiEndMotionCheckBean: MultiEndMotionCheckBean,
        context: Activity,
        close: (String) -> Unit,
        confirm: (String, String) -> Unit
    ): MaterialDialog {
        // Neither back press nor an outside tap can close it. close reports the check's uuid;
        // tvYes reports the ends to remove and to keep.
        val dialog = MaterialDialog(context)
            .customView(R.layout.dialog_choose_workout_retention, noVerticalPadding = true)
            .cornerRadius(res = R.dimen.size_12dp)
            .cancelable(false) //禁用返回键
            .cancelOnTouchOutside(false) //点击外部不能取消
            .show {}
        val view = dialog.getCustomView()
        view.apply {
            val thisWorkoutSwitch = this.findViewById<CheckBox>(R.id.thisWorkoutSwitch)
            val tvSwitch = this.findViewById<CheckBox>(R.id.tvSwitch)
            val tips = this.findViewById<TextView>(R.id.content)
            multiEndMotionCheckBean.content?.let {
                tips.text = it
            }
            val workout = this.findViewById<TextView>(R.id.thisWorkout)
            multiEndMotionCheckBean.localEnd?.info?.let {
                workout.text = it
            }
            // Tapping either row checks its box and unchecks the other, which also triggers the
            // change listeners below.
            workout.setOnClickListener {
                thisWorkoutSwitch.isChecked = true
                tvSwitch.isChecked = false
            }
            val tv = this.findViewById<TextView>(R.id.tv)
            multiEndMotionCheckBean.otherEnd?.info?.let {
                tv.text = it
            }
            tv.setOnClickListener {
                thisWorkoutSwitch.isChecked = false
                tvSwitch.isChecked = true
            }
            this.findViewById<ImageView>(R.id.close).setOnClickListener {
                close(multiEndMotionCheckBean.uuid)
                dialog.dismiss()
            }
            val tvYes = this.findViewById<TextView>(R.id.tvYes)
            tvYes.setOnClickListener {
                val checkUuid: String
                val removeUuid: String
                // thisWorkoutSwitch decides: checked keeps the local end and removes the other;
                // otherwise the other end is kept. A missing end or uuid becomes an empty string.
                // confirm gets the uuid to remove first and the one to keep second.
                if (thisWorkoutSwitch.isChecked) {
                    checkUuid = multiEndMotionCheckBean.localEnd?.uuid ?: ""
                    removeUuid = multiEndMotionCheckBean.otherEnd?.uuid ?: ""
                } else {
                   checkUuid = multiEndMotionCheckBean.otherEnd?.uuid ?: ""
                   removeUuid = multiEndMotionCheckBean.localEnd?.uuid ?: ""
                }
                confirm(removeUuid,checkUuid)
                dialog.dismiss()
            }
            // The two boxes exclude each other: checking one unchecks the other. While either is
            // checked tvYes is enabled with the active background; when neither is, it is disabled
            // and grey.
            thisWorkoutSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if(isChecked){
                    tvSwitch.isChecked = false
                }
                if(thisWorkoutSwitch.isChecked || tvSwitch.isChecked){
                    tvYes.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
                    tvYes.isEnabled = true
                }else{
                    tvYes.setBackgroundResource(R.drawable.bg_a4adb4_shape_8)
                    tvYes.isEnabled = false
                }
            }
            tvSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if(isChecked){
                    thisWorkoutSwitch.isChecked = false
                }
                if(thisWorkoutSwitch.isChecked || tvSwitch.isChecked){
                    tvYes.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
                    tvYes.isEnabled = true
                }else{
                    tvYes.setBackgroundResource(R.drawable.bg_a4adb4_shape_8)
                    tvYes.isEnabled = false
                }
            }
        }
        return dialog
    }


    // 动态内容底部弹框：作者信息、徽章、关注状态与内容
    fun showVideoDynamicContentDialog(context: FragmentActivity, post: Post, conFollow: (Post) -> Unit): MaterialDialog {
        // Bottom sheet for a post's author and text; back press closes it, outside touches do not.
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(R.layout.com_dialog_fead_video_dynamic_content, noVerticalPadding = true)
            .cancelable(true)
            .cancelOnTouchOutside(false) //点击外部不能取消
            .show{}
        dialog.getCustomView().apply {
            this.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
            val avatar = this.findViewById<ImageView>(R.id.iv_avatar)
            val ivTrainerIcon = this.findViewById<ImageView>(R.id.iv_trainer_icon)
            val ivBadge = this.findViewById<ImageView>(R.id.iv_badge)
            val ivPendant = this.findViewById<ImageView>(R.id.iv_pendant)
            val tvName = this.findViewById<TextView>(R.id.tv_name)
            val tvLevel = this.findViewById<TextView>(R.id.tv_level)
            val tvTime = this.findViewById<TextView>(R.id.tv_time)
            val tvFollow = this.findViewById<TextView>(R.id.tv_follow)
            // type 1 shows the level label and hides the trainer icon; any other type shows the
            // icon instead.
            if(post.type == 1){
                ivTrainerIcon.visibility = View.GONE
                tvLevel.visibility = View.VISIBLE
            }else{
                ivTrainerIcon.visibility = View.VISIBLE
                tvLevel.visibility = View.GONE
            }
            ivBadge.setBadgeUrl(post.badgeUrl)
            ivPendant.setPendantUrl(post.pendantUrl)
            // The stored user JSON is parsed on every call. The follow button is hidden only when
            // it parses and its uid equals the post's, so authors see no follow button on their
            // own posts.
            var userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
            if(userBean != null && post.uid == userBean.uid){
                tvFollow.visibility = View.GONE
            }else {
                tvFollow.visibility = View.VISIBLE
            }
            val tvContent = this.findViewById<TextView>(R.id.tv_content)
            avatar.loadAvatarByGlide(post.avatar)
            tvName.text = post.nickname
            tvLevel.text = "LV." + post.grade
            // createDate is in seconds, multiplied by 1000 into milliseconds and shown as
            // month/day/year.
            tvTime.text =  DateUtils.getCustomFormatTime(post.createDate * 1000,"MM/dd/yyyy")
            tvContent.text = post.content
            tvFollow.setTextFollowType(post.followType)
            ivBadge.setOnClickListener {
                // The sheet closes before the badge info dialog opens; a null avatar is passed as
                // an empty string.
                dialog.dismiss()
                MeModuleJumpUtils.goTaBadgeInfoDialog(context,post.uid,post.bid, BadgeUserInfo(post.followType,post.avatar?:"",post.nickname))
            }
            tvFollow.setOnClickListener {
                // Follow only reports the post; the button's text is not changed here after the
                // tap.
                conFollow(post)
            }
            avatar.setOnClickListener {
                MeModuleJumpUtils.goPeoplePage(post.type,post.uid)
            }
        }
        return dialog
    }


    /**
     * @param context
     * @param titleText 标题
     * @param contentText 内容
     * @param okText exit 按钮文案，点击回调 false
     * @param cacelText upload 按钮文案，点击回调 true
     * @param retryClick 点击回调
     */
    fun showPublishDynamicDialog(context: FragmentActivity, titleText: String, contentText: String, okText: String, cacelText: String, retryClick: (Boolean) -> Unit): MaterialDialog {
        // Neither back press nor an outside tap can close it, so one of the two buttons must be
        // tapped.
        val dialog = MaterialDialog(context,SunnyCenterDialog())
            .customView(R.layout.dialog_post_status,noVerticalPadding = true,horizontalPadding = true)
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .show{}
        dialog.getCustomView().apply {
            val title = this.findViewById<TextView>(R.id.title)
            val content = this.findViewById<TextView>(R.id.content)
            val exit = this.findViewById<TextView>(R.id.exit)
            val upload = this.findViewById<TextView>(R.id.upload)
            title.text = titleText
            content.text = contentText
            exit.text = okText
            upload.text = cacelText
            exit.setOnClickListener{
                retryClick(false)
                dialog.dismiss()
            }
            upload.setOnClickListener{
                retryClick(true)
                dialog.dismiss()
            }
        }
        return dialog
    }

    //设备 - 配置预警值提示框
    fun showHeartRateSetMaximumArmDialog(
        context: Activity,
        maximumHeartRate: Int,
        setMaxArm: (Int) -> Unit
    ): MaterialDialog {
        val dialog = MaterialDialog(context)
            .customView(R.layout.dialog_heart_rate_set_maximum_arm, noVerticalPadding = true, horizontalPadding = true)
            .cornerRadius(res = R.dimen.size_12dp)
            .cancelable(false) //禁用返回键
            .cancelOnTouchOutside(false) //点击外部不能取消
            .show {}
        val view = dialog.getCustomView()
        view.apply {
            val heartRateAlarmValueEditText = this.findViewById<EditText>(R.id.heartRateAlarmValueEditText)
            // The current maximum is only a hint, so the field starts empty and confirming it
            // untouched is rejected.
            heartRateAlarmValueEditText.hint = maximumHeartRate.toString()
            this.findViewById<ImageView>(R.id.close).setOnClickListener {
                dialog.dismiss()
            }
            this.findViewById<TextView>(R.id.confirm).setOnClickListener {
                // Accepts whole numbers from 50 to 200 inclusive; empty or non-numeric text gives
                // null. So "45" or "abc" shows the toast and keeps the dialog open, while "180"
                // calls setMaxArm(180) and closes it.
                val heartRate = heartRateAlarmValueEditText.text.toString().toIntOrNull()
                if(heartRate == null ||
                    heartRate < 50||
                    heartRate > 200){
                    ToastUtils.showShort(StringUtils.getString(R.string.equip_hr_set_alert_toast))
                }else{
                    setMaxArm(heartRate)
                    dialog.dismiss()
                }
            }
        }
        dialog.getWindow()?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 调整宽高

        return dialog
    }



    fun showMaximumArmHeartRatePromptDialog(context: Activity): MaterialDialog {
        val dialog = MaterialDialog(context).show {
            customView(
                R.layout.dialog_maximum_arm_heart_rate_prompt,
                noVerticalPadding = true,
                horizontalPadding = true
            )
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
        }
        // A single confirm button that only dismisses; the window is then widened to full width.
        dialog.getCustomView().findViewById<TextView>(R.id.confirm).setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    fun showHeartRateDeviceDisconnectDialog(context: Activity): MaterialDialog {
        val dialog = MaterialDialog(context).show {
            customView(
                R.layout.dialog_heart_rate_device_disconnect,
                noVerticalPadding = true,
                horizontalPadding = true
            )
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
        }
        dialog.getCustomView().findViewById<TextView>(R.id.confirm).setOnClickListener {
            // Tells HeartRateWatchBandServiceUtils to close its page before the dialog is
            // dismissed.
            HeartRateWatchBandServiceUtils.deviceDisconnectClosePage()
            dialog.dismiss()
        }
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

//    Assistance & Support

    fun showAssistanceDialog(context: Context) {
        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            setPeekHeight(ScreenUtils.getScreenHeight())
            // customView returns the dialog, so the findViewById calls inside apply search the
            // dialog's views; only close dismisses, and the other buttons leave the sheet open.
            customView(R.layout.dialog_assistance, noVerticalPadding = true).apply {
                val close = findViewById<ImageView>(R.id.close)
                close.setOnClickListener {
                    dismiss()
                }
                val video = findViewById<ShapeableImageView>(R.id.ivVideo)
                HelpUtils.setHelpVideoPicture(video)
                video.setOnClickListener {
                    HelpUtils.jumpToVideoDescription()
                }
                val contactSupport = findViewById<TextView>(R.id.contactSupport)
                contactSupport.setOnClickListener {
                    EquipmentBuriedPointUtils.addEqpAssistanceContactClick()
                    HelpUtils.contactSupport()
                }
                val content = findViewById<TextView>(R.id.content)
                // content is null-checked before the span text is built, since findViewById on the
                // dialog is used to look it up.
                content?.let {
                    val contentBuilder = SpannableStringBuilder()
                    contentBuilder.append(context.getString(R.string.equip_assist_content))
                    val buttonBuilder = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            HelpUtils.contactSupport()
                        }
                    }
                    // The span starts at the length before the button text is appended and ends at
                    // the new length, so only the appended text is clickable; a 40-character
                    // message and a 4-character button give a span from 40 to 44.
                    val buttonStart = contentBuilder.length
                    contentBuilder.append(context.getString(R.string.equip_assist_content_here_btn))
                    contentBuilder.setSpan(
                        buttonBuilder,
                        buttonStart,
                        contentBuilder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    it.text = SpannedString(contentBuilder)
                    // LinkMovementMethodCompat passes touches to the ClickableSpan; without it a
                    // tap on the span would not open support.
                    it.movementMethod = LinkMovementMethodCompat.getInstance()
                }
            }
        }
    }

    fun showExercisePreparationMotionDataSelectionDialog(
        multiEndMotionCheckBean: MultiEndMotionCheckBean,
        context: Activity,
        close: (uuid: String) -> Unit,
        confirm: (thisWorkout: String, tv: String) -> Unit,
    ): MaterialDialog {
        // Bottom-sheet variant of showMotionDataSelectionDialog with the same exclusive boxes and
        // the same confirm argument order; the corner radius and cancel flags are set after the
        // content, inside the same show block.
        return MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            setPeekHeight(ScreenUtils.getScreenHeight())
            customView(R.layout.view_exercise_preparation_choose_workout_retention, dialogWrapContent = false).apply {
                val thisWorkout = findViewById<TextView>(R.id.thisWorkout)
                val tv = findViewById<TextView>(R.id.tv)
                val thisWorkoutSwitch = findViewById<CheckBox>(R.id.thisWorkoutSwitch)
                val tvSwitch = findViewById<CheckBox>(R.id.tvSwitch)
                val content = findViewById<TextView>(R.id.content)
                multiEndMotionCheckBean.content?.let { content.text = it }
                multiEndMotionCheckBean.localEnd?.info?.let { thisWorkout.text = it }
                thisWorkout.setOnClickListener {
                    thisWorkoutSwitch.isChecked = true
                    tvSwitch.isChecked = false
                }
                multiEndMotionCheckBean.otherEnd?.info?.let { tv.text = it }
                tv.setOnClickListener {
                    thisWorkoutSwitch.isChecked = false
                    tvSwitch.isChecked = true
                }
                val ivClose = findViewById<ImageView>(R.id.close)
                ivClose.setOnClickListener {
                    close.invoke(multiEndMotionCheckBean.uuid)
                    dismiss()
                }
                val tvYes = findViewById<TextView>(R.id.tvYes)
                tvYes.setOnClickListener {
                    var thisWorkoutUuid = ""
                    var tvUuid = ""
                    // The uuid of the end kept by the switches is passed second.
                    if (thisWorkoutSwitch.isChecked) {
                        thisWorkoutUuid = multiEndMotionCheckBean.localEnd?.uuid ?: ""
                        tvUuid = multiEndMotionCheckBean.otherEnd?.uuid ?: ""
                    } else {
                        thisWorkoutUuid = multiEndMotionCheckBean.otherEnd?.uuid ?: ""
                        tvUuid = multiEndMotionCheckBean.localEnd?.uuid ?: ""
                    }
                    confirm.invoke(tvUuid, thisWorkoutUuid)
                    dismiss()
                }
                // As well as keeping the boxes exclusive and tvYes in step, this box recolours
                // both rows: checked makes the local row red and the other black, unchecked the
                // reverse, whatever the other box's state.
                thisWorkoutSwitch.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        tvSwitch.isChecked = false
                        thisWorkout.setTextColor(ColorUtils.getColor(R.color.color_ee4343))
                        tv.setTextColor(ColorUtils.getColor(R.color.color_000000))
                    } else {
                        thisWorkout.setTextColor(ColorUtils.getColor(R.color.color_000000))
                        tv.setTextColor(ColorUtils.getColor(R.color.color_ee4343))
                    }
                    if (!thisWorkoutSwitch.isChecked && !tvSwitch.isChecked) {
                        tvYes.setBackgroundResource(R.drawable.bg_a4adb4_shape_8)
                        tvYes.isEnabled = false
                    } else {
                        tvYes.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
                        tvYes.isEnabled = true
                    }
                }
                tvSwitch.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        thisWorkoutSwitch.isChecked = false
                    }
                    if (!thisWorkoutSwitch.isChecked && !tvSwitch.isChecked) {
                        tvYes.setBackgroundResource(R.drawable.bg_a4adb4_shape_8)
                        tvYes.isEnabled = false
                    } else {
                        tvYes.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
                        tvYes.isEnabled = true
                    }
                }
            }
            cornerRadius(res = R.dimen.size_12dp)
            cancelOnTouchOutside(false)
            cancelable(false)
        }
    }

    fun initUnitSettingDialog(
        context: Context,
        defaultPosition: Int = 0,
        listener: (position: Int, itemText: String) -> Unit,
    ): MaterialDialog {
        return MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(R.layout.dialog_unit_setting, noVerticalPadding = true)
            cancelable(false)
            cancelOnTouchOutside(false)
            // Wheel entries come from the string array in order, so the position reported on save
            // indexes that same list.
            val wheelOption = this.view.findViewById<OptionWheelLayout>(R.id.wheel_option)
            val unitSetting = context.resources.getStringArray(R.array.unitSettingArray).toList()
            val cancel = this.view.findViewById<TextView>(R.id.tv_cancel)
            val save = this.view.findViewById<TextView>(R.id.tv_save)
            wheelOption.setData(unitSetting)
            // Only position 1 sets an explicit default, by the metric label text; any other value
            // leaves the wheel at its own first item.
            if (defaultPosition == 1) {
                wheelOption.setDefaultValue(StringUtils.getString(R.string.setting_unit_metric1))
            }
            cancel.setOnClickListener {
                dismiss()
            }
            save.setOnClickListener {
                // Reports the wheel's current position and the label at that position.
                val position = wheelOption.wheelView.currentPosition
                listener.invoke(position, unitSetting[position])
                dismiss()
            }
        }
    }

    fun initWeightDialog(
        context: Context,
        unitType: Int,
        defaultNumber: Double = 180.0,
        listener: (number: Int) -> Unit,
    ): MaterialDialog {
        return MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(R.layout.dialog_select_weight, noVerticalPadding = true)
            cancelable(false)
            cancelOnTouchOutside(false)
            val rulerView = this.view.findViewById<RulerView>(R.id.ruler_height)
            val tvCurrently = this.view.findViewById<TextView>(R.id.tv_currently)
            val tvUnit = this.view.findViewById<TextView>(R.id.tv_unit)
            val cancel = this.view.findViewById<TextView>(R.id.tv_cancel)
            val save = this.view.findViewById<TextView>(R.id.tv_save)
            // Imperial converts defaultNumber to pounds and allows 80 to 500 in steps of 1;
            // otherwise it converts through gramsToKilograms and allows 35 to 225. The listener
            // gets the ruler value as an Int in the unit shown, so 72.6 reports 72.
            if (unitType == UnitType.Imperial.id) {
                val lbWeight = UnitUtils.getWeightPound(defaultNumber)
                tvCurrently.text = lbWeight.toString()
                tvUnit.text = context.getString(R.string.lbs)
                rulerView.setValue(
                    lbWeight.toFloat(),
                    80f,
                    500f,
                    1f,
                )
            } else {
                val kgWeight = UnitUtils.gramsToKilograms(defaultNumber)
                tvCurrently.text = kgWeight.toString()
                tvUnit.text = context.getString(R.string.kg)
                rulerView.setValue(
                    kgWeight.toFloat(),
                    35f,
                    225f,
                    1f,
                )
            }
            // The readout follows the ruler, truncated to a whole number.
            rulerView.setOnValueChangeListener { value ->
                tvCurrently.text = value.toInt().toString()
            }
            cancel.setOnClickListener {
                dismiss()
            }
            save.setOnClickListener {
                listener.invoke(rulerView.selectorValue.toInt())
                dismiss()
            }
        }
    }



    /**
     * 选择身高单位，公制单位
     */
    fun initHeightMetricDialog(
        context: Context,
        defaultNumber: Int,
        listener: (heightMetric: Int) -> Unit
    ): MaterialDialog {

        val dialog =
            MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
                .customView(
                    R.layout.dialog_select_height_metric,
                    noVerticalPadding = true
                )
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()

        val dialogView = dialog.getCustomView()
        val tvHeight: TextView = dialogView.findViewById(R.id.tv_height)
        tvHeight?.text = defaultNumber.toString()

        // The vertical ruler spans 100 to 225 with the given interval and text offset and starts
        // at defaultNumber. Its changes update the readout, and save reports getNUmber().
        val mRuleView: VerticalScaleView = dialogView.findViewById(R.id.rulerView_vertical)
        mRuleView?.apply {
            setMin(100)
            setMax(225)
            setInterval(10)
            setTextOffset(20)
            setNumber(defaultNumber)
            setRuleListener { s, value ->
                tvHeight?.text = "${value.toInt()}"
            }
        }

        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)
        val tvSave: TextView = dialogView.findViewById(R.id.tv_save)

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvSave.setOnClickListener {
            listener.invoke(mRuleView.getNUmber())
            dialog.dismiss()
        }


        return dialog

    }

    /**
     * 选择身高单位，英制单位
     */
    fun initHeightImperialDialog(
        context: Context,
        defaultNumber: Int = 170,
        listener: (ft: Int, `in`: Int) -> Unit
    ): MaterialDialog {

        // 先根据厘米，算出英制
        val initValue = UnitUtils.cmToFtAndIn(defaultNumber.toDouble())
        var ft = initValue[0]
        var inch = initValue[1]
        // An inch part above 11 is carried into the feet, so 5 ft 12 in becomes 6 ft 0 in, since
        // the inch wheel only runs from 0 to 11.
        if (inch > 11) {
            ft++
            inch = 0
        }

        val dialog =
            MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
                .customView(
                    R.layout.dialog_select_height_imperial,
                    noVerticalPadding = true
                )
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()

        val dialogView = dialog.getCustomView()

        val wheelOption = dialogView.findViewById<OptionWheelLayout>(R.id.ft_wheel_option)
        // Feet are offered only from 4 to 7.
        val ftData = arrayListOf("4", "5", "6", "7")
        wheelOption.setOnOptionSelectedListener { _, item ->
        }
        wheelOption.setData(ftData)
        wheelOption.defaultValue = ft

        val inData = arrayListOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11")
        val wheelOptionIn = dialogView.findViewById<OptionWheelLayout>(R.id.in_wheel_option)
        wheelOptionIn.setOnOptionSelectedListener { _, item ->
        }
        wheelOptionIn.setData(inData)
        wheelOptionIn.defaultValue = inch


        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)
        val tvSave: TextView = dialogView.findViewById(R.id.tv_save)

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvSave.setOnClickListener {

            // Wheel items are the strings from the lists above, parsed back to ints, so items "5"
            // and "9" call listener(5, 9).
            val ft = (wheelOption.wheelView.currentItem as String).toInt()
            val inch = (wheelOptionIn.wheelView.currentItem as String).toInt()

            val cm = UnitUtils.ftAndInToCm(ft, inch)

            listener.invoke(ft, inch)
            dialog.dismiss()
        }
        return dialog

    }

    /**
     * 性别
     */
    fun initGenderDialog(context: Context, gender: GenderType? = GenderType.Male, listener: (index: Int, item: String) -> Unit): MaterialDialog {

        val dialog =
            MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
                .customView(
                    R.layout.dialog_input_gender,
                    noVerticalPadding = true
                )
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()

        val dialogView = dialog.getCustomView()
        val dataList = context.resources.getStringArray(R.array.genderArray).toList()
        val wheelOption = dialogView.findViewById<OptionWheelLayout>(R.id.wheel_option)
        wheelOption.setData(dataList)
        // The default is chosen by label text; a null gender falls to the else branch and selects
        // the secret label.
        wheelOption.defaultValue = when (gender) {
            GenderType.Male -> StringUtils.getString(R.string.common_gender_male)
            GenderType.Female -> StringUtils.getString(R.string.common_gender_female)
            GenderType.Other -> StringUtils.getString(R.string.common_gender_other)
            else -> StringUtils.getString(R.string.common_gender_secret)
        }


        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)
        val tvSave: TextView = dialogView.findViewById(R.id.tv_save)

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvSave.setOnClickListener {

            // Reports the wheel position and the label at that position in genderArray.
            val position = wheelOption.wheelView.getCurrentPosition()
            listener.invoke(position, dataList[position])
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * 选择语言
     */
    fun initLanguageDialog(
        context: Context,
        listener: (index: Int, item: String) -> Unit
    ): MaterialDialog {

        val dialog =
            MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
                .customView(R.layout.dialog_select_language, noVerticalPadding = true)
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()

        val dialogView = dialog.getCustomView()

        val dataList = StringUtils.getStringArray(R.array.selectLanguageArray).toList()
        val wheelOption = dialogView.findViewById<OptionWheelLayout>(R.id.wheel_option)
        wheelOption.setData(dataList)

        //创建一个默认的对话框按language设置默认的选择index
        val languageStr = when {
            !LanguageUtils.isAppliedLanguage() -> {
                StringUtils.getString(R.string.setting_language_system)
            }
            LanguageUtils.getAppliedLanguage().language == LanguageEnum.ENGLISH.typeValue -> {
                StringUtils.getString(R.string.select_language_english)
            }
            LanguageUtils.getAppliedLanguage().language == LanguageEnum.FRENCH.typeValue -> {
                StringUtils.getString(R.string.select_language_french)
            }
            LanguageUtils.getAppliedLanguage().language == LanguageEnum.SPANISH.typeValue -> {
                StringUtils.getString(R.string.select_language_spanish)
            }
            else -> {
                StringUtils.getString(R.string.setting_language_system)
            }
        }

        wheelOption.defaultValue = languageStr


        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)
        val tvSave: TextView = dialogView.findViewById(R.id.tv_save)

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvSave.setOnClickListener {

            val position = wheelOption.wheelView.getCurrentPosition()

            // 如果本次设置的与之前不一样，那么需要发通知，更新语言
            if (languageStr != dataList[position]) {
                EventBus.getDefault().post(LanguageSuccessBean())

                // Branches compare against the same string resources used to build languageStr. An
                // entry matching none of them applies no language, but the event is still posted
                // and the listener still called.
                when (dataList[position]) {

                    StringUtils.getString(R.string.setting_language_system) -> LanguageUtils.applySystemLanguage(true)

                    StringUtils.getString(R.string.select_language_english) -> LanguageUtils.applyLanguage(Locale(LanguageEnum.ENGLISH.typeValue), true)

                    StringUtils.getString(R.string.select_language_french) -> LanguageUtils.applyLanguage(Locale(LanguageEnum.FRENCH.typeValue), true)

                    StringUtils.getString(R.string.select_language_spanish) -> LanguageUtils.applyLanguage(Locale(LanguageEnum.SPANISH.typeValue), true)

                }

                listener.invoke(position, dataList[position])
            }

            dialog.dismiss()

        }

        return dialog

    }

    /**
     * 直播预约成功
     */
    fun initLiveAdvanceSuccessDialog(
        context: Context,
        liveName: String,
        listener: () -> Unit
    ): MaterialDialog {

        val dialog =
            MaterialDialog(context)
                .customView(R.layout.dialog_live_advance_success, noVerticalPadding = true)
        // Neither back press nor an outside tap can close it. Done only closes; share calls
        // listener before closing.
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()

        val dialogView = dialog.getCustomView()


        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = StringUtils.getString(R.string.live_reserved_result, liveName)

        val tvDone = dialogView.findViewById<TextView>(R.id.tv_done)
        tvDone.setOnClickListener {
            dialog.dismiss()
        }

        val tvShare = dialogView.findViewById<TextView>(R.id.tv_share)
        tvShare.setOnClickListener {
            listener()
            dialog.dismiss()
        }

        return dialog

    }

    /**
     * 拉黑动态提示
     */
    fun showBlockDialog(
        context: FragmentActivity,
        nickname: String,
        retryClick: ((Boolean) -> Unit)
    ): MaterialDialog {
        // Reuses the post-status layout and replaces all four texts; the confirm button shows the
        // same text as the title, and the nickname fills two format arguments.
        val builder: MaterialDialog =
            MaterialDialog(context, SunnyCenterDialog()).customView(
                R.layout.dialog_post_status,
                noVerticalPadding = true,
                horizontalPadding = true
            )
        builder.cancelable(false)
        builder.cancelOnTouchOutside(false)
        builder.show()

        val view = builder.getCustomView()

        val title = view.findViewById<TextView>(R.id.title)
        val content = view.findViewById<TextView>(R.id.content)
        val exit = view.findViewById<TextView>(R.id.exit)
        val upload = view.findViewById<TextView>(R.id.upload)

        title.text = StringUtils.getString(R.string.blcok_dialogbox_title)
        content.text = StringUtils.getString(R.string.blcok_dialogbox_content, nickname, nickname)
        exit.text = StringUtils.getString(R.string.btn_common_cxl)
        upload.text = StringUtils.getString(R.string.blcok_dialogbox_title)

        // Cancel reports false and the block button reports true, each before dismissing.
        exit.setOnClickListener {
            retryClick.invoke(false)
            builder.dismiss()
        }

        upload.setOnClickListener {
            retryClick.invoke(true)
            builder.dismiss()
        }
        return builder
    }

    /**
     * 拉黑动态，不在关注提示
     */
    fun showBlockUnconcernDialog(
        context: Activity
    ): MaterialDialog {
        val builder: MaterialDialog =
            MaterialDialog(context).customView(
                R.layout.dialog_block_unconcern,
                noVerticalPadding = true
            )
        builder.cornerRadius(res = R.dimen.size_12dp)
        builder.cancelable(false)
        builder.cancelOnTouchOutside(false)
        builder.show()

        val view = builder.getCustomView()

        // The single close button only dismisses; the window is then widened to full width.
        val close = view.findViewById<TextView>(R.id.close)

        close.setOnClickListener {
            builder.dismiss()
        }
        builder.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return builder
    }

}
