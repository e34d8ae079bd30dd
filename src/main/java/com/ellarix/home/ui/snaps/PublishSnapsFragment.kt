/*
 * Collects two cropped snaps, one for the left slot and one for the right, each from
 * PublishSnapsAlbumActivity, and shows each image with its date. Post Now is enabled only after
 * both slots are filled. Tapping it requests an invite short link built from the stored user's
 * referral code. When the view model reports a clicked, successful link, the content area is
 * rendered to a bitmap and shown in a share dialog, and the activity finishes when that dialog is
 * dismissed. Leaving through back asks for confirmation once any photo is set, and a
 * NewPostSuccessBean event or a result for request code 1500 also finishes the activity.
 */
package com.ellarix.home.ui.snaps

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enum_.ShortLinkType
import com.ellarix.common.eventbus.NewPostSuccessBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.ShareUrlUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.view.dialog.SunnyCenterDialog
import com.ellarix.home.R
import com.ellarix.home.databinding.FragmentPublishSnapsBinding
import com.yalantis.ucrop.UCrop
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PublishSnapsFragment :
    BaseFragment<PublishSnapsViewModel, FragmentPublishSnapsBinding>() {

    companion object {
        fun newInstance(): PublishSnapsFragment {
            val args = Bundle()
            val fragment = PublishSnapsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The two flags are set by the left and right result callbacks and are never reset here, so
     * once a slot is filled it counts as filled until the screen closes.
     */
    private var isBeforeUrl: Boolean = false
    private var isAfterUrl: Boolean = false

    override fun layoutResource(): Int = R.layout.fragment_publish_snaps

    override fun viewModelClass(): Class<out ViewModel> = PublishSnapsViewModel::class.java

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.title.title)
        ClickUtils.applySingleDebouncing(dataBinding.title.ivBack, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivRight, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivLeft, this)
        // tvPostNow's enabled state is changed only by isPostNow, which runs after a photo result
        // arrives.
        ClickUtils.applySingleDebouncing(dataBinding.tvPostNow, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.title.ivBack.id -> {
                isFinish()
            }
            dataBinding.ivLeft.id -> {
                startResultLeft.launch(Intent(requireActivity(), PublishSnapsAlbumActivity::class.java))
            }
            dataBinding.ivRight.id -> {
                startResultRight.launch(Intent(requireActivity(), PublishSnapsAlbumActivity::class.java))
            }
            dataBinding.tvPostNow.id -> {
                // Passing true makes the shortLinkBean observer open the share dialog instead of
                // only caching the link.
                getShortLink(true)
            }
        }
    }

    override fun initDataListener() {
        viewModel.shortLinkBean.observe(viewLifecycleOwner) {
            // isClick separates a user-triggered request from a silent one; a silent success just
            // caches shortLink, and failures of either kind do nothing.
            if (it.isClick){
                if (it.isSuccess){
                    shortLink = it.shortLink
                    // Captures contentLayout as it is currently drawn, including both images and
                    // their date labels, so the shared picture matches the screen.
                    val shareBitmap = ImageUtils.view2Bitmap(dataBinding.contentLayout)
                    DialogUtils.showShareDialog(
                        this,
                        shareBitmap,
                        shortLink,
                        activityTopName
                    ).onDismiss {
                        requireActivity().finish()
                    }.show()
                }
            }else{
                if (it.isSuccess){
                    shortLink = it.shortLink
                }
            }


        }

    }

    /**
     * Starts empty and is replaced only by a successful response; originLink keeps the unshortened
     * invitation link from the last request.
     */
    var shortLink = ""
    var originLink = ""

    private fun getShortLink(isClick: Boolean) {
        // Parses the saved user JSON with Gson; its referralCode is the only input to the
        // invitation link.
        val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        originLink = ShareUrlUtils.shareInvitationLink(userBean.referralCode)
        viewModel.getShortLink(
            isClick, ShortLinkType.INVITE_FRIENDS.typeValue,
            ShareUrlUtils.shareInvitationLink(userBean.referralCode)
        )
    }

    override fun initData() {

    }

    override fun initViewListener() {

    }

    private var activityTopName: String? = null
    private val startResultLeft =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it?.data?.run {
                    // Both callbacks overwrite activityTopName, so the share dialog uses the topic
                    // from whichever slot was filled last.
                    activityTopName = getStringExtra("activity_top_name")
                    dataBinding.tvDateLeft.visibility = View.VISIBLE
                    dataBinding.tvDateLeft.text = getStringExtra("snaps_date")
                    // UCrop.getOutput reads the cropped image Uri from the returned intent, and
                    // Glide loads it into the tapped slot.
                    Glide.with(requireActivity()).load(UCrop.getOutput(this))
                        .into(dataBinding.ivLeft)
                    isBeforeUrl = true
                    isPostNow()
                }
            }
        }

    private val startResultRight =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Same as the left callback, but fills the right image and date and sets isAfterUrl.
            if (it.resultCode == Activity.RESULT_OK) {
                it?.data?.run {
                    activityTopName = getStringExtra("activity_top_name")
                    dataBinding.tvDateRight.visibility = View.VISIBLE
                    dataBinding.tvDateRight.text = getStringExtra("snaps_date")
                    Glide.with(requireActivity()).load(UCrop.getOutput(this))
                        .into(dataBinding.ivRight)
                    isAfterUrl = true
                    isPostNow()
                }
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result carrying request code 1500 finishes the activity, whatever its resultCode.
        if (requestCode == 1500) {
            requireActivity().finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun isPostNow() {
        // After only the left photo, the button stays disabled with the second drawable; once both
        // flags are true, it is enabled with the first drawable.
        if (isBeforeUrl && isAfterUrl) {
            dataBinding.tvPostNow.isEnabled = true
            dataBinding.tvPostNow.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_8)
        } else {
            dataBinding.tvPostNow.isEnabled = false
            dataBinding.tvPostNow.setBackgroundResource(com.ellarix.common.R.drawable.bg_a4adb4_shape_8)
        }
    }

    private fun isFinish() {
        // If either slot is filled, the user must confirm before losing the picked photos; if both
        // are empty, the activity closes at once.
        if (isBeforeUrl || isAfterUrl) {
            tipsDialog.show()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * show() runs inside apply, so the first access already displays the dialog before isFinish
     * calls show() again. It cannot be cancelled or dismissed by tapping outside, so only its
     * three buttons close it: close and no just dismiss, and yes also finishes the activity.
     */
    private val tipsDialog: MaterialDialog by lazy {
        MaterialDialog(requireContext(), SunnyCenterDialog()).apply {
            customView(
                R.layout.dialog_snaps_tips,
                noVerticalPadding = true
            )
            cornerRadius(
                null,
                com.ellarix.common.R.dimen.size_12dp
            )
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
            getCustomView().run {
                findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                    dismiss()
                }
                findViewById<TextView>(R.id.tv_no).setOnClickListener {
                    dismiss()
                }
                findViewById<TextView>(R.id.tv_yes).setOnClickListener {
                    requireActivity().finish()
                    dismiss()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newPostSuccess(event: NewPostSuccessBean) {
        requireActivity().finish()
    }

    override fun onBackPressed() {
        // Sends the system back press through the same confirmation as the title back button;
        // isNeedBackMonitor returning true opts the fragment into receiving it.
        isFinish()
    }

    override fun isNeedBackMonitor(): Boolean {
        return true
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

}
