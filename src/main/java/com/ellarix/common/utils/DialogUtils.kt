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

/**
 * Each show method creates and displays its dialog right away, then returns it so the caller can
 * dismiss or update it.
 */
object DialogUtils {
    
    /**
     * 图片验证码弹窗提示
     */
    fun showPictureVerification(context: Context,
                                owner: LifecycleOwner? = null,
                                refresh:() -> Unit,
                                verificationComplete:(code: String) -> Unit): MaterialDialog {
        // The dialog is returned so the caller can later mark a wrong code through
        // refreshPictureVerificationStatus.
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
        // This only notifies the caller. The dialog does not reload the picture itself.
        verificationError.setOnClickListener { refresh() }

        val verificationCodeView = customView.findViewById<VerificationCodeView>(R.id.vCodeView)
        // Fires once VerificationCodeView reports the code as complete. The dialog stays open, and
        // the caller decides whether to dismiss it.
        verificationCodeView.setOnVerificationCodeCompleteListener(VerificationCodeView.OnVerificationCodeCompleteListener {
            verificationComplete(it)
        })

        // The window is resized after show so the dialog spans the full screen width. Its height
        // still follows the content.
        pictureVerificationDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                                    ViewGroup.LayoutParams.WRAP_CONTENT)
        return pictureVerificationDialog
    }

    fun showSnapsActivityDialog(
        fragment: Fragment,
        toastBean: ToastBean,
        onOkClickListener: () -> Unit
    ): MaterialDialog {
        var snapsActivitySuccessDialog = MaterialDialog(fragment.requireContext(), SunnyCenterDialog()).show {
            // view, scrollable, noVerticalPadding, horizontalPadding
            customView(R.layout.dialog_snaps_activity_success, null, false, true, false)
            this.cancelable(true)
            // Touching outside is ignored, but back press can still close the dialog.
            this.cancelOnTouchOutside(false)
        }
        val customView = snapsActivitySuccessDialog.getCustomView()

        val portrait = customView.findViewById<ImageView>(R.id.iv_portrait)
        val portraitFrame = customView.findViewById<ImageView>(R.id.iv_portrait_frame)
        val tvTitle = customView.findViewById<TextView>(R.id.tv_title)
        val tvDate = customView.findViewById<TextView>(R.id.tv_date)
        val tvOk = customView.findViewById<TextView>(R.id.tv_ok)

        // A null avatar is passed on as an empty string.
        loadAvatarByGlide(portrait, toastBean.avatar ?: "")
        portraitFrame.setPendantUrl(toastBean.pendantUrl)
        tvTitle.text = "Limited-Time\n“Profile Frame”"

        val format = SimpleDateFormat("MMMM dd,yyyy\nhh:mm:ssaa z", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("PST8PDT")
        }
        // endTime is in seconds and is multiplied by 1000 for milliseconds, so 90 becomes 90000.
        // The text is formatted in the PST8PDT zone with English month names and a 12-hour clock,
        // and the time goes on a second line.
        tvDate.text = "END:" + DateUtils.getDateTimeFromMillisecond((toastBean.endTime)*1000, format)

        tvOk.setOnClickListener {
            snapsActivitySuccessDialog.dismiss()
        }

        // This runs on every dismissal, not only the OK tap. Back press still dismisses the dialog
        // because cancelable is true, so the callback fires then too.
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
            // Only a successful share reaches shareSuccessListener. Cancel and error are ignored,
            // and the sheet stays open in every case.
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
        if (isShareSnapsFit){ // snaps图片分享
            postSunny.text = fragment.getString(R.string.btn_common_post_to_sunny)
            postSunny.setOnClickListener {
                val topicList = arrayListOf<String>()
                // The activity topic goes first, and only when it is non-empty. "SunnyFit Snaps"
                // is always added last.
                if (!TextUtils.isEmpty(activityTopName)) {
                    topicList.add(activityTopName!!)
                }
                topicList.add("SunnyFit Snaps")
                ShareUtils.nativeShareBitmap2Uri(
                    fragment.requireActivity(), bitmap,
                    PostShareTypeEnum.SNAPS_SHARE.type,
                    topicList = topicList
                )
                // The sheet closes only for this button. The other share targets leave it open.
                shareDialog.dismiss()
            }
        }else{
            // Without Snaps sharing, the same button becomes a plain cancel.
            postSunny.text = fragment.getString(R.string.cancel)
            postSunny.setOnClickListener { shareDialog.dismiss() }
        }
        
        return shareDialog
    }

    /**
     * 直播分享弹窗
     */
    fun showLiveShareDialog(fragment: Fragment, bean: LiveDetailsInfoBean, type: Int, shareListener: (Int) -> Unit = {}): MaterialDialog {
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
            // The view id is passed back so the caller picks the share action. This dialog does
            // nothing else for these buttons.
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
            // A type of 0 maps to upcoming and 1 to course. Any other value, including negatives,
            // falls back to playback.
            val inviteType = when(type){
                0 -> InviteFriendsEnum.LIVE_UPCOMING
                1 -> InviteFriendsEnum.LIVE_COURSE
                else -> InviteFriendsEnum.LIVE_PLAYBACK
            }
            MeModuleJumpUtils.goCourseFriendsList(bean.id, inviteType.value)
        }
        //联系人
        val tvContacts = customView.findViewById<TextView>(R.id.tv_contacts)
        tvContacts.setOnClickListener { FeedModuleJumpUtils.goInviteFriends(10) }

        //更多
        val more = customView.findViewById<TextView>(R.id.more)
        more.setOnClickListener {
            shareListener(R.id.more)
        }

        //Post to Sunny
        val postSunny = customView.findViewById<TextView>(R.id.postSunny)
        postSunny.setOnClickListener {
            // Only type 0 counts as upcoming. Every other type is shared as a live share.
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
        // The dialog must contain vCodeView and pleaseEnterAgain, which means one returned by
        // showPictureVerification. A dialog without these views fails here.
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
        // This only builds the dialog. The caller must show it.
        return BluetoothSearchDialog.newInstance(binder, whetherCourse, isOutdoor, bluetoothPopupWindowClickEntryype)
    }
}
