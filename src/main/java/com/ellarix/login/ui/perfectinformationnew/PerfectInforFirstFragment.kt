/*
 * Collects a nickname and an optional avatar as a profile step, then opens
 * PerfectInforSecondActivity with both once the ViewModel reports the nickname as available. The
 * avatar is picked and cropped with PictureSelector and handed to the ViewModel for upload.
 * Whatever URI avatarUri later emits is shown and cached in imgUri, so it can be forwarded with
 * the nickname. initData seeds defaults from the stored user JSON. Backing out opens an exit
 * dialog; its exit choice logs out, and a successful logOutStatus sends the user to login and
 * closes the host activity.
 */
package com.ellarix.login.ui.perfectinformationnew

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.JumpUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.common.view.GlideEngine
import com.ellarix.login.R
import com.ellarix.login.databinding.FragmentPerfectInforFirstBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle

/**
 * Description: 资料完善页面
 */
class PerfectInforFirstFragment :
    BaseFragment<PerfectInfoFirstViewModel, FragmentPerfectInforFirstBinding>() {

    override fun layoutResource(): Int {
        return R.layout.fragment_perfect_infor_first
    }

    override fun viewModelClass(): Class<PerfectInfoFirstViewModel> {
        return PerfectInfoFirstViewModel::class.java
    }

    /**
     * Path of the last cropped or compressed image chosen in the picker, kept only to build the
     * upload file.
     */
    private var imgPath: String? = null
    //用户的状态
    private var userStatus = 1
    /**
     * Avatar URI reported by avatarUri; it stays empty, and is passed on empty, if no avatar was
     * set.
     */
    private var imgUri = ""

    override fun initView() {
        // Both the back button and the title are pushed below the status bar so they are not drawn
        // under it.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.tvTitle)
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        dataBinding.cIVPicture.setOnClickListener(this)
        // Debounced so rapid taps on continue do not start several nickname checks.
        ClickUtils.applySingleDebouncing(dataBinding.login, this)
        // Any focus change resets the text to the normal colour, clearing the error colour set
        // when a nickname is rejected. The highlighted border shows while focused or while the
        // field holds non-blank text; the plain background returns only when it loses focus while
        // empty.
        dataBinding.etAccount.setOnFocusChangeListener { v, hasFocus ->
            setEditTextTextColorStatus(false)
            if (hasFocus) dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line) else {
                if (dataBinding.etAccount.text.toString().trim().isNotEmpty()) {
                    dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line)
                } else {
                    dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_f8fafc_shape_12)
                }
            }
        }
        //软键盘监听
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            if (height == 0) {
                // A keyboard height of 0 means it was hidden; clearing focus then runs the focus
                // listener above so the border matches the content.
                dataBinding.etAccount.clearFocus()
            }
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                // Back does not leave directly; the dialog decides between continuing and logging
                // out.
                showExitDialog()
            }
            dataBinding.cIVPicture.id -> openPictureCamera()
            dataBinding.login.id -> {
                LoginRegisterBuriedPointUtils.signUpInfoFirstContinueClick()
                val nickName: String = dataBinding.etAccount.text.toString().trim()
                // Blank input, for example "   " trimmed to "", never reaches the ViewModel and
                // only shows a toast.
                if (nickName.isNotEmpty()) {
                    // The nickname is stored on the ViewModel before the check so the availability
                    // observer can read it.
                    viewModel.nickname.value = nickName
                    viewModel.checkNickname()
                } else {
                    ToastUtils.showShort(com.ellarix.common.R.string.enter_a_nickname)
                }
            }
        }
    }

    override fun initData() {
        // The saved user JSON may be missing or unparsable, so a null bean simply leaves the
        // defaults in place.
        val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean != null) {
            LogUtils.v("在哪里  -->  LoginBean数据 :  $userBean ")
            userStatus = userBean.status
            viewModel.defaultNickname.postValue(userBean.nickname)
            // Only a user whose status is 6 gets the saved nickname prefilled in both the field
            // and the ViewModel.
            if (userStatus == 6) {
                dataBinding.etAccount.setText(userBean.nickname)
                viewModel.nickname.postValue(userBean.nickname)
            }
        }
    }

    override fun initDataListener() {
        viewModel.isNicknameAvailable.observe(viewLifecycleOwner) { isAvailable: Boolean ->
            if (isAvailable) {
                LoginRegisterBuriedPointUtils.signUpInfoFirstContinueSuccess()
                PerfectInforSecondActivity.startActivity(
                    requireContext(),
                    viewModel.nickname.value!!,
                    imgUri
                )
            } else {
                // A rejected nickname turns the text red until the field's focus changes again.
                setEditTextTextColorStatus(true)
            }
        }
        //头像更换
        viewModel.avatarUri.observe(viewLifecycleOwner) { imgUri: String? ->
            if (!imgUri.isNullOrEmpty()) {
                Glide.with(this@PerfectInforFirstFragment).load(imgUri)
                    .into(dataBinding.cIVPicture)
                // The lambda parameter shadows the field, so this is needed to write the
                // fragment's imgUri.
                this.imgUri = imgUri
            }
        }
        //退出登录
        viewModel.logOutStatus.observe(viewLifecycleOwner) { isSuccess: Boolean ->
            if (isSuccess) {
                JumpUtils.signOutToLoginOrOneClickQuick()
                requireActivity().finish()
            }
        }
    }

    private fun updateNicknameUi(available: Boolean, isShowToast: Boolean = true) {
    }

    /**
     * 打开相册
     */
    private fun openPictureCamera() {
        // Opens a single-image gallery with a forced 1:1, non-rotatable crop; isSingleDirectReturn
        // returns as soon as one image is chosen.
        PictureSelector.create(this@PerfectInforFirstFragment)
            .openGallery(PictureMimeType.ofImage())
            //加载引擎
            .imageEngine(GlideEngine.createGlideEngine())
            //裁剪质量
            .cutOutQuality(90)
            //压缩文件最小值
            .minimumCompressSize(100)
            .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
            .isEnableCrop(true)
            .isPreviewImage(false)
            .freeStyleCropEnabled(true)
            .rotateEnabled(false)
            .showCropFrame(true)
            .showCropGrid(true)
            .withAspectRatio(1, 1)
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .hideBottomControls(true)
            .isAndroidQTransform(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    for (media in result) {
                        if (media != null) {
                            // The compressed file is preferred when one was made; otherwise the
                            // cropped file is used, and an empty path skips the upload.
                            imgPath = if (media.isCompressed) media.compressPath else media.cutPath
                            if (!imgPath.isNullOrEmpty()) {
                                viewModel.uploadFile(FileUtils.getFileByPath(imgPath))
                            }
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 显示退出编辑页弹窗
     */
     fun showExitDialog() {
        // The dialog is shown on the parent fragment manager; the continue button does nothing,
        // and exit calls logout.
        parentFragmentManager?.let {
            DialogUtils.showContinueProfileInformationDialog(
                title = StringUtils.getString(com.ellarix.common.R.string.signup_info_s1_exit_pop_mt),
                determine = { },
                cancel = {
                    viewModel.logout()
                },
                determineContent = StringUtils.getString(com.ellarix.common.R.string.btn_continue_editprofile),
                cancelContent = StringUtils.getString(com.ellarix.common.R.string.btn_common_exit)
            ).showDialog(it)
        }
    }

    /**
     * 设置输入框文本颜色状态
     * @param isError 是否显示错误状态，true显示错误状态(红色文本)，false显示正常状态(默认文本)
     */
     fun setEditTextTextColorStatus(isError: Boolean) {
        if (isError) {
            dataBinding.etAccount.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_de2529))
        } else {
            dataBinding.etAccount.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_232834))
        }
    }

    companion object {
        /**
         * 新建实例
         *
         * @param bundle 数据参数
         * @return 实例
         */
        fun newInstance(bundle: Bundle) = PerfectInforFirstFragment().apply {
            // Arguments are stored but not read anywhere in this fragment.
            arguments = bundle
        }
    }
}
