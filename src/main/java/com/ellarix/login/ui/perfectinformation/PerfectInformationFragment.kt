/*
 * Runs the first step of filling in a new account's profile. Nickname, avatar, gender, birthday,
 * unit system and location are gathered through dialogs and pickers and written into LiveData on
 * PerfectInformationViewModel. Each change calls checkNext, which only swaps the step icon. The
 * next button runs checkPersonalInfo, which checks fields in a fixed order and then, by the cached
 * user status, either opens PerfectInformationHeightActivity with the values or submits them
 * through the view model. Observers on the view model react to nickname checks, address, avatar
 * and the user status returned after submission.
 */
package com.ellarix.login.ui.perfectinformation

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.bumptech.glide.Glide
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.dialog.BirthdaySelectDialog
import com.ellarix.common.enumtype.GenderType
import com.ellarix.common.enumtype.UnitType
import com.ellarix.common.eventbus.UpdateUserInfoEvent
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.JumpUtils
import com.ellarix.common.utils.PermissionCheckUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.common.view.GlideEngine
import com.ellarix.common.view.dialog.GoSettingLocationDialog
import com.ellarix.login.R
import com.ellarix.login.databinding.FragmentPerfectInformationBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle
import org.greenrobot.eventbus.EventBus
import com.ellarix.common.R as CommonR

/**
 * The fragment is its own permission rationale and result listener, and passes itself for both
 * roles in requestLocationPermission.
 */
class PerfectInformationFragment : BaseFragment<PerfectInformationViewModel, FragmentPerfectInformationBinding>(),
    PermissionUtils.OnRationaleListener, PermissionUtils.FullCallback {

    // 是否是请求定位权限，是那么如果无定位权限的时候，就直接去请求定位权限
    // 注意这里，因为有定位权限就直接去调API获取定位信息了，没有添加这个参数。
    private var isRequestLocationPermission = false
    /**
     * Holds the sheet built most recently, so the availability observer can dismiss it. Each tap
     * on the account row builds a new sheet and overwrites this reference.
     */
    private var nicknameDialog: MaterialDialog? = null
    /**
     * Last nickname saved or confirmed in the sheet. It is filled back into the field when the
     * sheet reopens and sets the cursor position at the end of the text.
     */
    private var mNickName: String = ""

    // 根据此状态区分点击下一步后的流程：1 进入下一步页面，6 直接提交注册信息
    private var userStatus = 1

    companion object {
        fun newInstance(): PerfectInformationFragment {
            return PerfectInformationFragment()
        }
    }

    /**
     * Tells BaseFragment which view model class to create for viewModel.
     */
    override fun viewModelClass(): Class<out ViewModel> {
        return PerfectInformationViewModel::class.java
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_perfect_information
    }

    /**
     * Moves the back arrow below the status bar and records the step-one page view once the view
     * is built.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.backArrow)
        LoginRegisterBuriedPointUtils.userInfoStep1PageView()
    }

    /**
     * Every clickable row passes this fragment as its listener, so all taps end up in
     * onViewClickEvent.
     */
    override fun initViewListener() {
        dataBinding.backArrow.setOnClickListener(this)
        dataBinding.llAccountNumber.setOnClickListener(this)
        dataBinding.llGender.setOnClickListener(this)
        dataBinding.llBirthday.setOnClickListener(this)
        dataBinding.llUnitSetting.setOnClickListener(this)
        dataBinding.next.setOnClickListener(this)
        dataBinding.skip.setOnClickListener(this)
        dataBinding.addressll.setOnClickListener(this)
        dataBinding.cIVPicture.setOnClickListener(this)
    }

    /**
     * Dispatch compares the tapped view's id against the binding's ids; taps on views not listed
     * here do nothing.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.llAccountNumber.id -> {
                // 显示输入昵称弹窗
                initNicknameDialog()
            }
            // Shows the same exit confirmation as onChildBack. The first action keeps the user on
            // the page and the second signs out.
            dataBinding.backArrow.id -> {
                parentFragmentManager?.let {
                    DialogUtils.showContinueProfileInformationDialog(
                        StringUtils.getString(CommonR.string.signup_info_s1_exit_pop_mt),
                        {},
                        { JumpUtils.signOut() },
                        false,
                        false,
                        StringUtils.getString(CommonR.string.btn_continue_editprofile),
                        StringUtils.getString(CommonR.string.btn_common_exit)
                    ).showDialog(it)
                }
            }
            dataBinding.cIVPicture.id -> {
                openPictureCamera()
            }
            dataBinding.llGender.id -> {
                // Picker index maps to gender: 0 is Male, 1 is Female, 2 is Other, and any other
                // index is NotToSay.
                DialogUtils.initGenderDialog(requireContext()) { index, content ->
                    dataBinding.gender.text = content
                    viewModel.gender.value = when (index) {
                        0 -> GenderType.Male
                        1 -> GenderType.Female
                        2 -> GenderType.Other
                        else -> GenderType.NotToSay
                    }

                    checkNext()
                }
            }
            dataBinding.llBirthday.id -> {
                // 生日
                val nowDate = DateEntity.today()
                val dialog = BirthdaySelectDialog(requireContext())
                // 最小日期为100年前
                val minDate = DateEntity.target(nowDate.year - 100, 1, 1)
                // 默认日期
                val defaultDate = DateEntity.target(1980, 1, 1)
                dialog.setRange(minDate, nowDate, defaultDate) { year, month, monthEnglish, day ->
                    dataBinding.birthday.text = "${monthEnglish}${day} , $year"
                    viewModel.birthday.value = "$year" + "-" + "$month" + "-" + "$day"
                    checkNext()
                }
            }
            // A unit choice does not call checkNext, because checkNext ignores the unit.
            // checkPersonalInfo still requires it.
            dataBinding.llUnitSetting.id -> {
                // 单位设置
                DialogUtils.initUnitSettingDialog(requireContext()) { index, content ->
                    viewModel.unitType.value = if (index == 0) {
                        dataBinding.unitSetting.text = StringUtils.getString(CommonR.string.setting_unit_imperial)
                        UnitType.Imperial
                    } else {
                        dataBinding.unitSetting.text = StringUtils.getString(CommonR.string.setting_unit_metric)
                        UnitType.Metric
                    }
                }
            }
            dataBinding.next.id -> {
                // 下一步或完成
                checkPersonalInfo()
            }
            // Skipping is handed entirely to the view model. Any outcome comes back through the
            // observers registered in initDataListener.
            dataBinding.skip.id -> {
                viewModel.skipSettingUserRegistrationInformation()
            }
            // If location permission is already granted, the address is fetched at once. Otherwise
            // the permission request runs first, and onGranted does the fetch.
            dataBinding.addressll.id -> {
                // 定位
                if (PermissionCheckUtils.isLocationPermissionAuthorized()) {
                    viewModel.getLocationInformation(requireActivity())
                } else {
                    // 去请求权限并且获取定位
                    requestLocationPermission()
                }
            }
        }
    }

    /**
     * Reads the cached user JSON. If it does not parse to a UserBean, nothing here runs and
     * userStatus stays 1.
     */
    override fun initData() {
        GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.let {
            LogUtils.v("在哪里  -->  LoginBean数据 :  ${it} ")
            userStatus = it.status
            // Posted rather than set, so observers get the default nickname on a later main-thread
            // pass.
            viewModel.defaultNickname.postValue(it.nickname)
            // 状态6：隐藏步骤图标和标题，按钮显示为完成，并回填已有昵称
            if (userStatus == 6) {
                dataBinding.ivStatus.visibility = View.GONE
                dataBinding.tvTitle.visibility = View.GONE
                dataBinding.next.text = getString(CommonR.string.btn_common_done)
                dataBinding.accountNumber.text = it.nickname
                viewModel.nickname.value = it.nickname
                if (!it.nickname.isNullOrEmpty()) {
                    viewModel.checkNickname()
                }
            }
        }
    }

    override fun initDataListener() {
        // Only a true result acts: it closes the sheet and shows the name. A false result leaves
        // the sheet open for another try.
        viewModel.isNicknameAvailable.observe(viewLifecycleOwner) {
            if (it) {
                // 昵称可以使用
                nicknameDialog?.let { dialog ->
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                dataBinding.accountNumber.text = viewModel.nickname.value
                checkNext()
            }
        }
        // Any address change updates the step icon.
        viewModel.addressll.observe(viewLifecycleOwner) {
            checkNext()
        }
        // Status 9 opens the main screen on tab 0, posts an UpdateUserInfoEvent and finishes the
        // host activity. Statuses 1 and 6 go to the height step. Any other status is ignored.
        viewModel.userBean.observe(viewLifecycleOwner) {
            when (it.status) {
                // 9 完成
                9 -> {
                    RrouterMainModuleJump.jumpMainActivityToWorkout(0)
                    EventBus.getDefault().post(UpdateUserInfoEvent())
                    activity?.finish()
                }
                // 1、6 进入下一步页面
                1, 6 -> next()
            }
        }
        // Null or empty avatar values are ignored, so the current picture stays.
        viewModel.avatarUri.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                Glide.with(this).load(it).into(dataBinding.cIVPicture)
            }
        }
        // Any value emitted here moves on to the height step; the value itself is not read.
        viewModel.isNickNameSaveSuccess.observe(viewLifecycleOwner) {
            next()
        }
    }

    // 根据输入信息判定下一步是否可使用
    private fun checkNext() {
        // A nickname availability of null and of false both count as not ready. Unit and avatar
        // are not part of this check. Only the icon changes here; the next button stays clickable.
        if (viewModel.nickname.value.isNullOrEmpty() || viewModel.isNicknameAvailable.value == null || viewModel.isNicknameAvailable.value != true || viewModel.gender.value == null ||
            viewModel.birthday.value == null || viewModel.addressll.value == null
        ) {
            dataBinding.ivStatus.setImageResource(R.drawable.icon_perfect_info_step1)
        } else {
            dataBinding.ivStatus.setImageResource(R.drawable.icon_perfect_info_step12)
        }
    }

    /**
     * Fields are checked in order: nickname, gender, birthday, unit, address. Only the first
     * missing one gets a toast.
     */
    private fun checkPersonalInfo() {
        LoginRegisterBuriedPointUtils.userInfoStep1ContinueClick()
        if (viewModel.nickname.value.isNullOrEmpty() || viewModel.isNicknameAvailable.value == null || viewModel.isNicknameAvailable.value != true) {
            ToastUtils.showLong(CommonR.string.signup_info_s1_toast_nickname)
        } else if (viewModel.gender.value == null) {
            ToastUtils.showLong(CommonR.string.signup_info_s1_toast_gender)
        } else if (viewModel.birthday.value == null) {
            ToastUtils.showLong(CommonR.string.signup_info_s1_toast_birthday)
        } else if (viewModel.unitType.value == null) {
            ToastUtils.showLong(CommonR.string.signup_info_s1_unit_toast)
        } else if (TextUtils.isEmpty(viewModel.addressll.value)) {
            // requestLocationPermission sets this flag and nothing shown clears it. After the
            // first request, each Next tap with no address asks for permission again instead of
            // showing the location toast.
            if (isRequestLocationPermission) {
                // 已请求过定位权限，再次请求
                requestLocationPermission()
            } else {
                ToastUtils.showLong(CommonR.string.signup_info_s1_toast_location)
            }
        } else {
            LogUtils.i("sssssss ${userStatus}")
            // Any status other than 1 or 6 does nothing once every field is valid.
            when (userStatus) {
                // 1 进入下一步页面、 6 直接提交注册信息
                1 -> next()
                6 -> viewModel.setUserRegistrationInfoNew()
            }
        }
    }

    /**
     * Packs the collected values into a string map for PerfectInformationHeightActivity. Gender
     * and unit are sent as their numeric id written as text.
     */
    private fun next() {
        val map = HashMap<String, String>()
        map["nickname"] = viewModel.nickname.value!!
        map["birthday"] = viewModel.birthday.value!!
        map["city"] = viewModel.city.value!!
        map["country"] = viewModel.country.value!!
        map["province"] = viewModel.province.value!!
        map["street"] = viewModel.street.value!!
        map["gender"] = viewModel.gender.value!!.id.toString()
        map["avatar"] = viewModel.avatarUri.value!!
        map["lat"] = viewModel.lat.value!!
        map["lng"] = viewModel.lng.value!!
        map["unit"] = viewModel.unitType.value!!.id.toString()
        PerfectInformationHeightActivity.start(requireContext(), map)
    }

    // 打开相册选择并裁剪头像
    private fun openPictureCamera() {
        // Opens the gallery for one image with a Glide image engine. The image is cropped to a
        // square with free-style cropping and no rotation. Cut quality is 90 and the minimum
        // compress size is 100.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .cutOutQuality(90)
            .minimumCompressSize(100)
            .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
            .isEnableCrop(true) // 是否裁剪
            .isPreviewImage(false) // 是否可预览图片
            .freeStyleCropEnabled(true) // 是否可自由裁剪
            .rotateEnabled(false) // 是否可旋转图片
            .showCropFrame(true)
            .showCropGrid(true)
            .withAspectRatio(1, 1)
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .hideBottomControls(true)
            .isAndroidQTransform(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Null entries are skipped. Each other entry is uploaded through the view
                    // model.
                    for (localMedia in result) {
                        if (localMedia == null) {
                            continue
                        }
                        // The compressed file is used when the media reports compression;
                        // otherwise the cropped file is used.
                        val realFilePath = if (localMedia.isCompressed) localMedia.compressPath else localMedia.cutPath
                        val file = FileUtils.getFileByPath(realFilePath)
                        viewModel.uploadFile(file)
                    }
                }

                override fun onCancel() {}
            })
    }

    // 请求定位权限
    private fun requestLocationPermission() {
        // Sets the flag that makes later Next taps with no address ask for permission again, then
        // starts the request with this fragment as both listeners.
        isRequestLocationPermission = true
        PermissionCheckUtils.requestLocation(this, this)
    }

    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        // Always asks the system again after a rationale, without showing any explanation to the
        // user.
        shouldRequest.again(true)
    }

    /**
     * Granting runs the same location fetch as the path where permission is already held.
     */
    override fun onGranted(granted: List<String>) {
        viewModel.getLocationInformation(requireActivity())
    }

    /**
     * Only a permanent denial shows the dialog that points to settings. An ordinary denial is
     * silent.
     */
    override fun onDenied(deniedForever: List<String>, denied: List<String>) {
        if (deniedForever.isNotEmpty()) {
            val dialog = GoSettingLocationDialog()
            fragmentManager?.let {
                dialog.showDialog(it)
            }
        }
    }

    // 返回时弹出退出确认框
    fun onChildBack() {
        parentFragmentManager?.let {
            DialogUtils.showContinueProfileInformationDialog(
                StringUtils.getString(CommonR.string.signup_info_s1_exit_pop_mt),
                {},
                { JumpUtils.signOut() },
                false,
                false,
                StringUtils.getString(CommonR.string.btn_continue_editprofile),
                StringUtils.getString(CommonR.string.btn_common_exit)
            ).showDialog(it)
        }
    }

    /**
     * 初始化输入昵称弹窗
     */
    private fun initNicknameDialog() {
        // Bottom sheet that back and outside taps cannot close. It is closed only by Cancel or by
        // a true availability result.
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.customView(R.layout.dialog_input_nickname, noVerticalPadding = true)
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()
        nicknameDialog = dialog
        val dialogView = dialog.getCustomView()
        val tvSave = dialogView.findViewById<TextView>(R.id.tv_save)
        val etName = dialogView.findViewById<EditText>(R.id.et_name)
        // The save button is enabled and turns red only while the field holds text. When the field
        // is empty, the button is disabled and grey.
        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    tvSave.isEnabled = false
                    tvSave.setTextColor(ColorUtils.getColor(CommonR.color.black_alpha60))
                } else {
                    tvSave.isEnabled = true
                    tvSave.setTextColor(ColorUtils.getColor(CommonR.color.color_ee4343))
                }
            }
        })
        // Pressing the IME done key with blank trimmed text does nothing. Returning false lets the
        // editor's default handling still run.
        etName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val name = etName.text.toString().trim()
                if (!TextUtils.isEmpty(name)) {
                    mNickName = name
                    viewModel.nickname.value = name
                    // 判定昵称可用性
                    viewModel.checkNickname()
                    KeyboardUtils.hideSoftInput(etName)
                }
            }
            false
        }
        // The text is set after the watcher is attached, so a filled-back nickname also enables
        // the save button.
        etName.setText(mNickName)
        dialogView.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener {
                nicknameDialog?.dismiss()
            }
        // Trims the text, stores it and starts the availability check. The sheet stays open until
        // a true result arrives on isNicknameAvailable.
        tvSave.setOnClickListener {
            val name = etName.text.toString().trim()
            mNickName = name
            viewModel.nickname.value = name
            // 判定昵称可用性
            viewModel.checkNickname()
            KeyboardUtils.hideSoftInput(etName)
        }
        // Waits 100 ms after the sheet is shown, then makes the field focusable, puts the cursor
        // after the filled-back nickname and opens the soft keyboard.
        etName.postDelayed({
            etName.isFocusable = true
            etName.isFocusableInTouchMode = true
            etName.setSelection(mNickName.length)
            KeyboardUtils.showSoftInput(etName)
        }, 100)
        nicknameDialog?.show()
    }
}
