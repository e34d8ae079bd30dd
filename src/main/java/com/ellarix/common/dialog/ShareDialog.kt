/*
 * Lets the user share a bitmap and link to several platforms, logging one analytics event per
 * platform and notifying the caller through shareSuccessListener. All six listened views route to
 * onClick. onClick runs the branch for the tapped view and then always calls dismissDialog, so the
 * close button needs no code of its own. Success is reported differently per target: Facebook
 * reports it only from its success callback, and Twitter and the post button report it right away.
 * Instagram and the native share do not report success from this class.
 */
package com.ellarix.common.dialog

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.ellarix.common.R
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.databinding.DialogShareBinding
import com.ellarix.common.enum_.SnapsLogEventEnum
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.common.utils.ShareUtils

/**
 * 分享 至
 */
class ShareDialog(
    private val fragment: Fragment,
    private val bitmap: Bitmap,
    private val shareUrl: String,
    private val shareSuccessListener: () -> Unit,
) :
    BaseDialogFragment<DialogShareBinding>(),
    View.OnClickListener {
    private var onTargetSelectionCallback: ((isSelect: Boolean, targetType: TargetType, height: Double, weight: Double) -> Unit)? =
        null

    override fun layoutResource(): Int {
        return R.layout.dialog_share
    }


    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle in onCreate applies the full-screen style before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initViewListener()
        initDataListener()
    }

    private fun initView() {

    }

    fun initViewListener() {
        dataBinding.close.setOnClickListener(this@ShareDialog)
        dataBinding.facebook.setOnClickListener(this@ShareDialog)
        dataBinding.twitter.setOnClickListener(this@ShareDialog)
        dataBinding.im.setOnClickListener(this@ShareDialog)
        dataBinding.more.setOnClickListener(this@ShareDialog)
        dataBinding.postSunny.setOnClickListener(this@ShareDialog)
    }

    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.close.id -> {
            }

            dataBinding.facebook.id -> {
                logShareEvent("Facebook")
                // Success is reported only when the Facebook share completes. Cancel and error
                // leave shareSuccessListener uncalled, though dismissDialog still runs after the
                // when.
                ShareUtils.faceBookSharePhoto(requireActivity(), bitmap, object :
                    FacebookCallback<Sharer.Result> {
                    override fun onCancel() {

                    }

                    override fun onError(error: FacebookException) {

                    }

                    override fun onSuccess(result: Sharer.Result) {
                        shareSuccessListener.invoke()
                    }
                })
            }

            dataBinding.twitter.id -> {
                logShareEvent("Twitter")
                ShareUtils.twitterShareLink(
                    requireActivity(),
                    shareUrl,
                    getString(R.string.invite_description2),
                    bitmap
                )
                // Called right after the share is launched, without any result coming back from
                // Twitter.
                shareSuccessListener.invoke()
            }

            dataBinding.im.id -> {
                logShareEvent("Instagram")
                // These two shares are started with the fragment passed in, not with this dialog.
                // This dialog is dismissed straight after the when, and shareSuccessListener is
                // not called here.
                ShareUtils.instagramShareForResult(fragment, bitmap)
            }

            dataBinding.more.id -> {
                logShareEvent("Other")
                ShareUtils.nativeShareImageForResult(fragment, bitmap)
            }

            dataBinding.postSunny.id -> {
                shareSuccessListener.invoke()
            }
        }
        dismissDialog()
    }

    /**
     * 记录埋点事件
     */
    fun logShareEvent(platformValue: String) {
        // Every platform share logs the same event name with a platform value of Facebook,
        // Twitter, Instagram or Other. The post button logs nothing.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            SnapsLogEventEnum.SNAPS_CREATEPOSTER_SHARE_DONE.value,
            arrayListOf(BuriedPointEventBean("platform", platformValue))
        )
        LogUtils.e("埋点：${SnapsLogEventEnum.SNAPS_CREATEPOSTER_SHARE_DONE.value} key=${platformValue}")
    }

    private fun initDataListener() {

    }

    fun setTargetSelectionListener(callback: (isSelect: Boolean, targetType: TargetType, height: Double, weight: Double) -> Unit) {
        onTargetSelectionCallback = callback
    }


}
