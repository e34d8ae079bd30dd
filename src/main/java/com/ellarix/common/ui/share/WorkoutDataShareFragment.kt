/*
 * Shows a server-rendered image of a workout record and shares it to several targets. initData
 * reads the record and asks the view model for the image URL. The sharePicUrlBean observer
 * downloads that image into inputBitmap and the preview, and the image shares go through
 * generatePicture. The twitter button instead requests a short link and shares once the shortLink
 * observer receives it.
 */
package com.ellarix.common.ui.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.ellarix.common.R
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.bean.ShortLinkBean
import com.ellarix.common.bean.WorkOverRecordBean
import com.ellarix.common.databinding.FragmentSharev3Binding
import com.ellarix.common.utils.BitmapUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.ShareUrlUtils
import com.ellarix.common.utils.ShareUtils

import java.io.IOException

import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class WorkoutDataShareFragment :
    BaseFragment<WorkoutDataShareViewModel, FragmentSharev3Binding>() {

    companion object {

        fun newInstance(args: Bundle): WorkoutDataShareFragment {
            val fragment = WorkoutDataShareFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Downloaded share image; while null, generatePicture falls back to a snapshot of ivShare.
     */
    private var inputBitmap: Bitmap? = null
    private var workOverRecordBean: WorkOverRecordBean? = null
    /**
     * Raised only by the twitter button and cleared by the shortLink observer, so a short link
     * value delivered without a press, such as one redelivered to a new observer, starts no share.
     */
    private var shortLinkRequested = false

    override fun layoutResource(): Int {
        return R.layout.fragment_sharev3
    }

    override fun viewModelClass(): Class<WorkoutDataShareViewModel> {
        return WorkoutDataShareViewModel::class.java
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
    }

    override fun initViewListener() {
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
                // Each share button reports through marketPointInvitePost first; when
                // generatePicture returns null the share is skipped silently.
                viewModel.marketPointInvitePost()
                val bitmap: Bitmap? = generatePicture()
                bitmap?.let {
                    ShareUtils.faceBookSharePhoto(
                        requireActivity(),
                        bitmap,
                        object : FacebookCallback<Sharer.Result> {
                            override fun onCancel() {}

                            override fun onError(error: FacebookException) {}

                            override fun onSuccess(result: Sharer.Result) {}
                        })
                }
            }

            dataBinding.twitter.id -> {
                viewModel.marketPointInvitePost()
                // Raised before the request so the observer accepts the reply; sharingPlatform 2
                // selects the image-plus-link branch in that observer.
                shortLinkRequested = true
                viewModel.getShortLink(
                    ShortLinkBean(
                        sharingPlatform = 2,
                        completeUrl = shareLink,
                        requestType = 4
                    )
                )
            }
            dataBinding.im.id -> {
                viewModel.marketPointInvitePost()
                val bitmap: Bitmap? = generatePicture()
                bitmap?.let {
                    ShareUtils.instagramShare(requireActivity(), bitmap)
                }
            }
            dataBinding.more.id -> {
                viewModel.marketPointInvitePost()
                val bitmap: Bitmap? = generatePicture()
                bitmap?.let {
                    ShareUtils.nativeShareImage(requireActivity(), bitmap)
                }
            }
            dataBinding.postSunny.id -> {
                workOverRecordBean?.let {
                    FeedModuleJumpUtils.jumpNewPost(
                        it
                    )
                }
            }
        }
    }

    /**
     * Recomputed on each read; with no record the id 0 is used.
     */
    private val shareLink get() = ShareUrlUtils.shareReport(workOverRecordBean?.id ?: 0, true)

    override fun initData() {
        // With no record under this key, no image URL is requested and the post button path does
        // nothing.
        workOverRecordBean = requireArguments().getParcelable("work_over_record")
        workOverRecordBean?.let { viewModel.getShareImgUrl(it.id, true) }

        // The post button shows only when is_share_in is true and the record has a course; true
        // without a course, or false with any record, hides it.
        if (requireArguments().getBoolean("is_share_in")) {
            if (workOverRecordBean?.course != null) {
                dataBinding.postSunny.visibility = View.VISIBLE
            } else {
                dataBinding.postSunny.visibility = View.GONE
            }
        } else {
            dataBinding.postSunny.visibility = View.GONE
        }
    }

    override fun initDataListener() {
        viewModel.shareImgUrlFail.observe(viewLifecycleOwner) {
            //分享图片数据接口出错
            ToastUtils.showLong("Loading Fail")
        }
        viewModel.sharePicUrlBean.observe(viewLifecycleOwner) {
            try {
                // A null value makes it!! throw, and the catch only logs it, leaving the layouts'
                // visibility unchanged. Otherwise the layouts are shown as soon as the download
                // starts, before the bitmap arrives.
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
            launch {
                when (it.sharingPlatform) {
                    1 -> {
                        ShareUtils.faceBookShareLink(
                            requireActivity(),
                            it.shortaUrl,
                            titl = ""
                        )
                    }
                    // Matches the platform value the twitter button sends; it shares the current
                    // picture with the short URL, or nothing if no picture is available.
                    2 -> {
                        generatePicture()?.let { bitmap ->
                            ShareUtils.twitterShareImage(this@WorkoutDataShareFragment,
                                it.shortaUrl, "", bitmap)
                        }
                    }
                    3 -> {
                        ShareUtils.nativeSharingText(requireActivity(), it.shortaUrl)
                    }

                }
            }
        }
    }

    /**
     * Shows the loading indicator, then fetches outsideUrl. Failure and success both dismiss it,
     * but a response arriving after the fragment is detached is only closed.
     */
    private fun getImageBitmap(picUrlBean: SharePicUrlBean) {
        showLoading()
        BitmapUtils.urlToBitmap(picUrlBean.outsideUrl, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                ToastUtils.showLong("Loading Fail")
                dismissLoading()
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    // requireActivity would throw once the fragment is detached, so the UI work is
                    // skipped.
                    if (isAdded) {
                        // decodeStream gives null for a missing or undecodable body; inputBitmap
                        // then stays null and generatePicture uses the snapshot fallback.
                        val bitmap = BitmapFactory.decodeStream(it.body?.byteStream())
                        requireActivity().runOnUiThread {
                            dismissLoading()
                            inputBitmap = bitmap
                            dataBinding.ivShare.setImageBitmap(inputBitmap)
                        }
                    }
                }
            }
        })
    }

    /**
     * 生成图片
     * @param isPostSunny 是否生成发帖分享图片
     */
    private fun generatePicture(isPostSunny: Boolean = false): Bitmap? {
        LogUtils.v("生成图片  -->  isPostSunny: $isPostSunny")
        // Prefers the downloaded bitmap; otherwise it snapshots ivShare only when measured with
        // non-zero size, so before the first layout pass (width 0) the result is null, as it is
        // after any snapshot error.
        return if (inputBitmap == null) {
            if (dataBinding.ivShare.measuredWidth > 0 && dataBinding.ivShare.measuredHeight > 0) {
                try {
                    ImageUtils.view2Bitmap(dataBinding.ivShare)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
        } else {
            inputBitmap
        }
    }
}
