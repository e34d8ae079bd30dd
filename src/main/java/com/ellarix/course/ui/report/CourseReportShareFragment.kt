/*
 * Shows a share screen for a course report with a back button and five share targets. initView
 * pushes the title below the status bar and reads a SharePicUrlBean from the "pic_url" argument.
 * Every click is routed to onViewClickEvent, which matches the view id. Each share target decodes
 * the same bundled drawable into a bitmap and hands it to a different ShareUtils method.
 */
package com.ellarix.course.ui.report

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.BarUtils
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.enumtype.PostShareTypeEnum
import com.ellarix.common.utils.ShareUtils
import com.ellarix.course.R
import com.ellarix.course.databinding.FragmentCourseReportShareBinding

class CourseReportShareFragment :
    BaseFragment<BaseViewModel, FragmentCourseReportShareBinding>() {

    /**
     * Null when the arguments hold no "pic_url" entry.
     */
    private var picUrlBean: SharePicUrlBean? = null

    companion object {
        fun newInstance(bundle: Bundle?): CourseReportShareFragment {
            val fragment = CourseReportShareFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_course_report_share
    }

    override fun viewModelClass(): Class<out ViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        // Adds a top margin equal to the status bar height, so the title bar is not drawn beneath
        // it.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.title.title)
        picUrlBean = requireArguments().getParcelable("pic_url")
    }

    override fun initViewListener() {
        // All six views share the fragment as their click listener, so the click handler has to
        // tell them apart by view id.
        dataBinding.title.ivBack.setOnClickListener(this)
        dataBinding.shareDialog.facebook.setOnClickListener(this)
        dataBinding.shareDialog.twitter.setOnClickListener(this)
        dataBinding.shareDialog.im.setOnClickListener(this)
        dataBinding.shareDialog.more.setOnClickListener(this)
        dataBinding.shareDialog.postSunny.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        // Each branch compares against a binding view id. A click from any view not listed here
        // matches no branch and does nothing.
        when (view.id) {
            dataBinding.title.ivBack.id -> requireActivity().finish()
            dataBinding.shareDialog.facebook.id -> {
                // If the drawable cannot be decoded, decodeResource returns null and the !! on the
                // next line throws a NullPointerException. The same holds in every branch below.
                val bitmap = BitmapFactory.decodeResource(requireActivity().resources, com.ellarix.common.R.drawable.bg_registered)
                // All three callback methods are empty, so success, cancel and error all leave the
                // screen as it is.
                ShareUtils.faceBookSharePhoto(requireActivity(), bitmap!!, object : FacebookCallback<Sharer.Result> {
                    override fun onSuccess(result: Sharer.Result) {

                    }

                    override fun onCancel() {
                    }

                    override fun onError(error: FacebookException) {
                    }
                })
            }
            dataBinding.shareDialog.twitter.id -> {
                val bitmap = BitmapFactory.decodeResource(requireActivity().resources, com.ellarix.common.R.drawable.bg_registered)
                // Twitter receives a fixed link and caption along with the bitmap.
                ShareUtils.twitterShareLink(requireActivity(), "https://www.baidu.com/", "Workout with SunnyFit APP", bitmap!!)
            }
            dataBinding.shareDialog.im.id -> {
                val bitmap = BitmapFactory.decodeResource(requireActivity().resources, com.ellarix.common.R.drawable.bg_registered)
                ShareUtils.instagramShare(requireActivity(), bitmap!!)
            }
            dataBinding.shareDialog.more.id -> {
                val bitmap = BitmapFactory.decodeResource(requireActivity().resources, com.ellarix.common.R.drawable.bg_registered)
                ShareUtils.nativeShareImage(requireActivity(), bitmap!!)
            }
            dataBinding.shareDialog.postSunny.id -> {
                val bitmap = BitmapFactory.decodeResource(requireActivity().resources, com.ellarix.common.R.drawable.bg_registered)
                // Unlike the other targets, this one also passes the COURSE_SHARE type value
                // together with the image.
                ShareUtils.nativeShareBitmap2Uri(
                    requireActivity(),
                    bitmap!!,
                    PostShareTypeEnum.COURSE_SHARE.type
                )
            }
        }
    }

    override fun initData() {
    }

    override fun initDataListener() {
    }

}
