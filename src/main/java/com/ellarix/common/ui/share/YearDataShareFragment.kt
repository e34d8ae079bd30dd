/*
 * Runs the year-report share screen. On start it reads the user id, asks the view model for the
 * share image URL, downloads that image and shows it in ivShare. Most share buttons build a bitmap
 * with generatePicture and hand it to a ShareUtils method. The Twitter button instead requests a
 * short link, and the shortLink observer finishes the share once the link arrives. The
 * storage-permission check only gates the postSunny button.
 */
package com.ellarix.common.ui.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.ellarix.common.R
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.bean.ShortLinkBean
import com.ellarix.common.databinding.FragmentSharev3Binding
import com.ellarix.common.utils.BitmapUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.PermissionCheckUtils
import com.ellarix.common.utils.ShareUrlUtils
import com.ellarix.common.utils.ShareUtils

import java.io.IOException

import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * The permission callbacks are implemented here because isRequestForAccess passes this fragment to
 * PermissionCheckUtils as both listeners.
 */
class YearDataShareFragment : BaseFragment<YearDataShareViewModel, FragmentSharev3Binding>(),
    PermissionUtils.OnRationaleListener,
    PermissionUtils.FullCallback {

    /**
     * Starts null and is set only on the UI thread once the download is decoded; generatePicture
     * prefers it over a view capture.
     */
    private var inputBitmap: Bitmap? = null

    /**
     * Defaults to 0 until initData reads it, and is used both for the image request and for the
     * share link.
     */
    private var userId: Long = 0
    /**
     * Only the Twitter click sets this and the shortLink observer clears it, so a shortLink value
     * the observer receives without a pending click is ignored.
     */
    private var shortLinkRequested = false

    override fun layoutResource(): Int {
        return R.layout.fragment_sharev3
    }

    override fun viewModelClass(): Class<YearDataShareViewModel> {
        return YearDataShareViewModel::class.java
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
    }

    override fun initViewListener() {
        // Each debounced view calls back into onViewClickEvent, which dispatches on the view id.
        ClickUtils.applySingleDebouncing(dataBinding.back, this)
        ClickUtils.applySingleDebouncing(dataBinding.facebook, this)
        ClickUtils.applySingleDebouncing(dataBinding.twitter, this)
        ClickUtils.applySingleDebouncing(dataBinding.im, this)
        ClickUtils.applySingleDebouncing(dataBinding.more, this)
        ClickUtils.applySingleDebouncing(dataBinding.postSunny, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                requireActivity().finish()
            }
            dataBinding.facebook.id -> {
                // marketPointInvitePost is called before the bitmap is built, so it still runs
                // when generatePicture returns null and nothing is shared.
                viewModel.marketPointInvitePost()
                val bitmap = generatePicture()
                bitmap?.run {
                    // The callback bodies are empty, so success, cancel and error all pass
                    // silently.
                    ShareUtils.faceBookSharePhoto(requireActivity(), this,
                        object : FacebookCallback<Sharer.Result> {
                            override fun onSuccess(result: Sharer.Result) {}

                            override fun onCancel() {}
                            override fun onError(error: FacebookException) {}
                        })
                }
            }
            dataBinding.twitter.id -> {
                viewModel.marketPointInvitePost()
                // 平台 2：Twitter
                shortLinkRequested = true
                // No image is shared here; the shortLink observer in initDataListener picks up the
                // result and posts the image with the link.
                viewModel.getShortLink(ShortLinkBean(2, getShareLink(), 4))
            }
            dataBinding.im.id -> {
                viewModel.marketPointInvitePost()
                val bitmap = generatePicture()
                bitmap?.run {
                    ShareUtils.instagramShare(requireActivity(), this)
                }
            }
            dataBinding.more.id -> {
                viewModel.marketPointInvitePost()
                val bitmap = generatePicture()
                bitmap?.run {
                    ShareUtils.nativeShareImage(requireActivity(), this)
                }
            }
            dataBinding.postSunny.id -> {
                // On Android 9 and below without storage access, the click only starts the
                // permission request; onGranted does nothing, so the user has to tap again.
                if (isRequestForAccess()) return
                viewModel.marketPointInvitePost()
                val bitmap = generatePicture()
                bitmap?.run {
                    ShareUtils.nativeShareBitmap2Uri(requireActivity(), this)
                }
            }
        }
    }

    // Android 9 及以下且未授予存储权限时发起权限申请
    fun isRequestForAccess(): Boolean {
        LogUtils.v("在哪里  -->  权限判断" + PermissionUtils.isGranted(PermissionConstants.STORAGE))
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
            PermissionCheckUtils.requestStorePermissionAuthorized(this, this)
            return true
        }
        return false
    }

    /**
     * 获取分享链接
     */
    private fun getShareLink(): String {
        return ShareUrlUtils.shareYearReport(userId)
    }


    override fun initData() {
        // requireArguments throws if no Bundle was set; a missing "userId" key yields 0.
        userId = requireArguments().getLong("userId")
        viewModel.getShareImgUrl(userId, true)
    }

    override fun initDataListener() {
        viewModel.shareImgUrlFail.observe(viewLifecycleOwner) {
            ToastUtils.showLong("Loading Fail")
        }
        viewModel.sharePicUrlBean.observe(viewLifecycleOwner) {
            try {
                // A null value makes it!! throw; the catch logs it, and both layouts stay hidden.
                getImageBitmap(it!!)
                dataBinding.contentLayout.visibility = View.VISIBLE
                dataBinding.shareContentLayout.visibility = View.VISIBLE
            } catch (e: Exception) {
                KLogUtils.e("BitmapFactory", "发生错误：${e.localizedMessage}")
            }
        }
        viewModel.shortLink.observe(viewLifecycleOwner) {
            if (!shortLinkRequested) return@observe
            shortLinkRequested = false
            // The when below matches sharingPlatform from the returned bean, not the value sent in
            // the request.
            launch {
                // 平台 1：Facebook，2：Twitter，3：系统分享
                when (it.sharingPlatform) {
                    // Clicks here only request platform 2; branches 1 and 3 act only if the
                    // returned bean carries those values.
                    1 ->
                        ShareUtils.faceBookShareLink(requireActivity(), it.shortaUrl, "")
                    3 ->
                        ShareUtils.nativeSharingText(requireActivity(), it.shortaUrl)
                    2 -> {
                        val bitmap = generatePicture()
                        bitmap?.run {
                            // Unlike the other share calls, this one receives the fragment itself.
                            ShareUtils.twitterShareImage(
                                this@YearDataShareFragment,
                                it.shortaUrl,
                                "",
                                this
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 加载图片
     */
    private fun getImageBitmap(picUrlBean: SharePicUrlBean) {

        // Both OkHttp callbacks call dismissLoading, so the indicator closes whether the download
        // succeeds or fails.
        showLoading()

        BitmapUtils.urlToBitmap(picUrlBean.outsideUrl, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // inputBitmap stays null after a failure, so later shares fall back to capturing
                // ivShare.
                ToastUtils.showLong("Loading Fail")
                dismissLoading()
            }

            // OkHttp calls this on a background thread, so the body is decoded here and the
            // ImageView update is posted to the UI thread. decodeStream yields null for an empty or
            // undecodable body, which leaves inputBitmap null.
            override fun onResponse(call: Call, response: Response) {
                val bitmap = response.use { BitmapFactory.decodeStream(it.body?.byteStream()) }
                // If the fragment is no longer attached, activity is null and the decoded bitmap
                // is dropped.
                activity?.runOnUiThread {
                    dismissLoading()
                    inputBitmap = bitmap
                    dataBinding.ivShare.setImageBitmap(inputBitmap)
                }
            }
        })
    }

    /**
     * 生成分享图片：优先使用已加载的图片，否则截取 ivShare
     * @param isPostSunny 仅用于日志输出
     */
    private fun generatePicture(isPostSunny: Boolean = false): Bitmap? {
        LogUtils.v("生成图片  -->  isPostSunny: $isPostSunny")
        // Example: if the download has not finished and ivShare measures 0×0, the method returns
        // null and the calling share branch does nothing.
        return if (inputBitmap == null) {
            if (dataBinding.ivShare.measuredWidth > 0 && dataBinding.ivShare.measuredHeight > 0) {
                try {
                    // If capturing the view throws, the catch returns null instead of crashing the
                    // click handler.
                    ImageUtils.view2Bitmap(dataBinding.ivShare)
                } catch (e: Exception) {
                    null
                }
            } else {
                return null
            }
        } else {
            inputBitmap!!
        }
    }

    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        // Always continues the request after the rationale step without asking the user first.
        shouldRequest.again(true)
    }

    override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
    }

    override fun onGranted(granted: MutableList<String>) {
    }

    companion object {
        /**
         * The Bundle is expected to carry a Long under "userId", which initData reads.
         */
        fun newInstance(args: Bundle): YearDataShareFragment {
            val fragment = YearDataShareFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
