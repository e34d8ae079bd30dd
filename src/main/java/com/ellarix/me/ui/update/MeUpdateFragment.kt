/*
 * Drives a profile-editing screen: it reads the saved user record, fills the ViewModel's LiveData
 * and the on-screen labels, and lets the user change nickname, gender, birthday, height, weight,
 * location and avatar through dialogs, inline pickers and an image picker. Each choice updates
 * both a label and a ViewModel value. Height is kept in centimetres and weight in grams, whatever
 * unit is shown. Tapping a row or the scroll area first closes any other open inline picker and
 * hides the keyboard. Saving goes through viewModel.setUserInfo(), and an emission of
 * viewModel.userBean is taken as success and finishes the activity. The fragment is also its own
 * callback for the location permission request.
 */
package com.ellarix.me.ui.update

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PermissionUtils.FullCallback
import com.blankj.utilcode.util.PermissionUtils.OnRationaleListener
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentMeUpdateBinding
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.binding.loadAvatarByGlide
import com.ellarix.common.dialog.BirthdaySelectDialog
import com.ellarix.common.enumtype.GenderType
import com.ellarix.common.enumtype.UnitType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.PermissionCheckUtils
import com.ellarix.common.utils.PickerUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.utils.keyboard.PreventKeyboardBlockUtil
import com.ellarix.common.view.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MeUpdateFragment : BaseFragment<MeUpdateViewModel, MeFragmentMeUpdateBinding>(),
    OnRationaleListener, FullCallback {
    /**
     * Snapshot of the height (cm) and weight (grams) read from the saved user record in initData;
     * the pickers never change them.
     */
    var initHeight: Double = 0.0
    var initWeight: Double = 0.0
    /**
     * Assigned a fresh default style each time the avatar picker is opened, just before it is
     * passed to PictureSelector.
     */
    private lateinit var pictureseleUIstyle: PictureSelectorUIStyle

    /**
     * initBirthday holds the saved birthday string. initUnit is "metric" or "imperial": initData
     * sets it from the saved unit, and the height and weight picker listeners reset it on each
     * pick.
     */
    var initBirthday: String = ""
    var initUnit: String = ""

    //life//////////////////////////////////////////////////////////////////////////////////////////
    override fun layoutResource(): Int {
        return R.layout.me_fragment_me_update
    }

    override fun viewModelClass(): Class<MeUpdateViewModel> {
        return MeUpdateViewModel::class.java
    }

    override fun initView() {
        // When the unit type is switched in PickerUtils, both weight and height pickers are
        // rebuilt and the current height and weight labels are redrawn in the new unit.
        PickerUtils.setUnitTypeListener { value ->
            PickerUtils.chanWeightPicker()
            PickerUtils.changeHeightPicker()
            updateMetricAndImperialDisplay()
        }
        dataBinding.layoutTitle.tvTitle.text = getString(com.ellarix.common.R.string.setting_profile_mt)
        // Any press on the scroll view first closes open inline pickers. It then hides the
        // keyboard and clears focus from both text fields when the focused view is an EditText and
        // the touch lands outside it.
        dataBinding.nSV.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                tabStatusChanges(v)
                val view = requireActivity().currentFocus
                if (view != null) {
                    if (isShouldHideKeyboard(view, event)) {
                        KeyboardUtils.hideSoftInput((requireActivity() as Activity))
                        dataBinding.etNickName.clearFocus()
                        dataBinding.etIntro.clearFocus()
                    }
                }
            }

            // Returning false leaves the event unconsumed, so the scroll view still scrolls and
            // children still receive the touch.
            return@setOnTouchListener false
        }
        PermissionUtils.permissionGroup(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        initEditText()
    }

    /**
     * While the nickname field has focus, the keyboard-block helper is unregistered. When focus
     * leaves, the helper is registered again with llEdit as its button view, and the nickname is
     * checked through the ViewModel only if it is non-empty.
     */
    fun initEditText() {
        dataBinding.etNickName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                PreventKeyboardBlockUtil.getInstance((requireActivity() as Activity))
                    .unRegister()
            } else {
                PreventKeyboardBlockUtil.getInstance((requireActivity() as Activity))
                    .setBtnView(dataBinding.llEdit)
                    .register()
            }
            if (hasFocus) {
                return@setOnFocusChangeListener
            } else {
                // Reads LiveData directly, so this sees only values already delivered; a postValue
                // still pending is not visible here.
                val nickname = viewModel.nickname.value
                if (nickname == null || nickname.isEmpty()) {
                    return@setOnFocusChangeListener
                }
                viewModel.checkNickname()
            }
        }
    }

    /**
     * Returns true only when v is an EditText and the touch falls outside its on-screen rectangle.
     * For example, a field spanning x 100..400 and y 500..600 with a touch at rawY 700 gives true.
     * Because the comparisons are strict, a touch exactly on an edge also counts as outside. Any
     * view other than an EditText gives false.
     */
    private fun isShouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    /**
     * Closes every inline picker except the one belonging to the tapped row. For each open picker
     * it dismisses it, calls returnData() so its current selection reaches the listeners set in
     * initPickerListener, and turns the row arrow back down. Passing a view that is none of the
     * four rows closes all of them.
     */
    fun tabStatusChanges(v: View) {
        if (v.id != dataBinding.rlGender.id) {
            val initGenderPicker = PickerUtils.initGenderPicker(
                requireActivity(),
                dataBinding.genderll as ViewGroup,
                dataBinding.rlGender
            )
            if (initGenderPicker.isShowing) {
                initGenderPicker.dismiss()
                initGenderPicker.returnData()
                arrowStatusChange(true, dataBinding.tvGender)
                // The gender hint is hidden only on this gender path; the other rows have no
                // matching hint here.
                dataBinding.tvGenderHint.visibility = View.GONE
            }
        }
        if (v.id != dataBinding.rlBirthday.id) {
            val initDatePicker = PickerUtils.initDatePicker(
                requireActivity(),
                dataBinding.birthdayll as ViewGroup
            )
            if (initDatePicker.isShowing) {
                initDatePicker.dismiss()
                initDatePicker.returnData()
                arrowStatusChange(true, dataBinding.tvBirthday)
            }
        }
        if (v.id != dataBinding.rlHeight.id) {
            val initHeightPicker = PickerUtils.initHeightPicker(
                requireActivity(),
                dataBinding.heightll as ViewGroup
            )
            if (initHeightPicker.isShowing) {
                initHeightPicker.dismiss()
                initHeightPicker.returnData()
                arrowStatusChange(true, dataBinding.tvHeight)
            }
        }
        if (v.id != dataBinding.rlWeight.id) {
            val initWeightPicker = PickerUtils.initWeightPicker(
                requireActivity(),
                dataBinding.weightll as ViewGroup
            )
            if (initWeightPicker.isShowing) {
                initWeightPicker.dismiss()
                initWeightPicker.returnData()
                arrowStatusChange(true, dataBinding.tvWeight)
            }
        }
    }

    /**
     * Redraws the height and weight labels from the stored cm and gram values. The unit comes from
     * PickerUtils.UNIT_TYPE, not from viewModel.unitType. A null height or weight leaves that
     * label as it was.
     */
    fun updateMetricAndImperialDisplay() {
        viewModel.height.value?.let {
            if (PickerUtils.UNIT_TYPE == PickerUtils.UNIT_TYPE_IMPERIAL) {
                val ftAndIn = UnitUtils.cmToFtAndIn(it)
                var ft = ftAndIn[0]
                var ins = ftAndIn[1]
                // Carries an inch overflow into the next foot: a conversion result of 5 ft 12 in
                // is displayed as 6 ft 0 in.
                if (ins > 11) {
                    ft++;
                    ins = 0;
                }
                dataBinding.tvHeight.text =
                    ft.toString() + " " + StringUtils.getString(com.ellarix.common.R.string.feet) + " " + ins + " " + StringUtils.getString(
                        com.ellarix.common.R.string.inches
                    ) + " "
            } else {
                // Metric shows the stored Double as it is, with its decimal part, for example
                // "170.0".
                dataBinding.tvHeight.text =
                    it.toString() + " " + StringUtils.getString(com.ellarix.common.R.string.cm)
            }
        }

        viewModel.weight.value?.let {
            if (PickerUtils.UNIT_TYPE == PickerUtils.UNIT_TYPE_IMPERIAL) {
                dataBinding.tvWeight.text =
                    UnitUtils.getWeightPound(it).toString() + " " + StringUtils.getString(com.ellarix.common.R.string.lbs)
            } else {
                dataBinding.tvWeight.text =
                    UnitUtils.gramsToKilograms(it).toString() + " " + StringUtils.getString(com.ellarix.common.R.string.kg)
            }
        }
    }

    /**
     * Every clickable row sends its clicks to onViewClickEvent. The location row uses single
     * debouncing, so quick repeat taps trigger one location lookup or permission request. The edit
     * button's touch area is enlarged by 8dp.
     */
    override fun initViewListener() {
        ClickUtils.expandClickArea(dataBinding.tvEdit, SizeUtils.dp2px(8f))
        dataBinding.tvEdit.setOnClickListener(this)
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
        dataBinding.rlGender.setOnClickListener(this)
        dataBinding.rlWeight.setOnClickListener(this)
        dataBinding.rlBirthday.setOnClickListener(this)
        dataBinding.rlHeight.setOnClickListener(this)
        ClickUtils.applySingleDebouncing(dataBinding.llLocation, this)
        dataBinding.rlPhoto.setOnClickListener(this)
        dataBinding.cIVPicture.setOnClickListener(this)
        initPickerListener()
    }

    /**
     * Before dispatching on the view id, it hides the keyboard and clears focus when anything is
     * focused, and closes inline pickers that belong to other rows.
     */
    override fun onViewClickEvent(view: View) {
        val currentFocus = requireActivity().currentFocus
        if (currentFocus != null) {
            KeyboardUtils.hideSoftInput(requireActivity() as Activity)
            dataBinding.etNickName.clearFocus()
            dataBinding.etIntro.clearFocus()
        }
        tabStatusChanges(view)
        when (view.id) {
            dataBinding.layoutTitle.ivBack.id -> {
                requireActivity().finish()
            }

            dataBinding.rlGender.id -> {
                DialogUtils.initGenderDialog(requireContext(), viewModel.gender.value) { index, content ->
                    dataBinding.tvGender.text = content
                    // Dialog index 0, 1 and 2 map to Male, Female and Other; any other index maps
                    // to NotToSay.
                    viewModel.gender.postValue(if (index == 0) GenderType.Male else if (index == 1) GenderType.Female else if (index == 2) GenderType.Other else GenderType.NotToSay)
                }
            }

            dataBinding.rlBirthday.id -> {
                val today = DateEntity.today()
                var maxYear = 1980
                var maxMonth = 1
                var maxDay = 1
                // The stored birthday is expected as "year-month-day". When it is missing or has
                // fewer than three parts, the third date given to setRange falls back to 1980-1-1.
                // The selectable range runs from 1 January a hundred years before today up to
                // today.
                val split = viewModel.birthday.value?.split("-")
                if (split != null && split .size >= 3){
                    maxYear = split[0].toInt()
                    maxMonth = split[1].toInt()
                    maxDay = split[2].toInt()
                }

                BirthdaySelectDialog(requireContext()).setRange(DateEntity.target(today.year - 100,1,1),today, DateEntity.target(maxYear,maxMonth,maxDay))
                { year, month, monthName, day ->
                    dataBinding.tvBirthday.text = "$monthName$day , $year"
                    // The stored form is not zero-padded, for example "1990-3-7"; formatBirthday
                    // still parses it because SimpleDateFormat accepts fewer digits for numeric
                    // fields.
                    viewModel.birthday.postValue("$year-$month-$day")
                }
            }

            dataBinding.rlHeight.id -> {
                // Any unit other than Metric, including an unset one, opens the imperial dialog.
                // Both dialogs start from the stored centimetre height truncated to Int, or 170
                // when none is set.
                if (viewModel.unitType.value == UnitType.Metric){
                    DialogUtils.initHeightMetricDialog(requireContext(), (viewModel.height.value ?: 170.0).toInt()){
                        // Set directly with value rather than postValue, so the new height is
                        // readable at once.
                        viewModel.height.value = it.toDouble()
                        dataBinding.tvHeight.text = "$it " + StringUtils.getString(com.ellarix.common.R.string.cm)
                    }
                } else {
                    DialogUtils.initHeightImperialDialog(requireContext(), (viewModel.height.value ?: 170.0).toInt()){ feet,inches ->
                        val ftAndInToCm = UnitUtils.ftAndInToCm(feet, inches)
                        viewModel.height.value = ftAndInToCm.toDouble()
                        dataBinding.tvHeight.text = "$feet " + StringUtils.getString(com.ellarix.common.R.string.feet) + " $inches " + StringUtils.getString(com.ellarix.common.R.string.inches)+ " "
                    }
                }
            }

            dataBinding.rlWeight.id -> {
                // The dialog receives the unit id and the stored gram weight. The picked value is
                // in kg or lb, depending on the current unit, and is converted back to grams
                // before it is posted.
                DialogUtils.initWeightDialog(requireContext(), viewModel.unitType.value!!.id , viewModel.weight.value!!){
                    if (viewModel.unitType.value == UnitType.Metric){
                        dataBinding.tvWeight.text = "$it "+ StringUtils.getString(com.ellarix.common.R.string.kg)
                        viewModel.weight.postValue(UnitUtils.KilogramsTograms(it)) //存储g (克）
                    }
                    else {
                        dataBinding.tvWeight.text = "$it "+ StringUtils.getString(com.ellarix.common.R.string.lbs)
                        viewModel.weight.postValue(UnitUtils.poundToGram(it))  //存储g (克）
                    }
                }
            }

            dataBinding.llLocation.id -> {
                // With permission already granted the location is fetched at once. Otherwise the
                // request goes through this fragment's FullCallback, and onGranted performs the
                // same fetch.
                if (PermissionCheckUtils.isLocationPermissionAuthorized()) {
                    viewModel.getLocationInformation(requireActivity())
                } else {
                    requestLocationPermission()
                }
            }

            dataBinding.tvEdit.id -> {
                viewModel.setUserInfo()
            }
            //资料图片-点击事件
            dataBinding.rlPhoto.id, dataBinding.cIVPicture.id -> {
                // Opens a single-image gallery selection with a freely draggable 1:1 crop frame,
                // no rotation and no preview. Each returned item is uploaded through the
                // ViewModel.
                pictureseleUIstyle = PictureSelectorUIStyle.ofDefaultStyle()
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine() as ImageEngine)
                    .cutOutQuality(90)
                    .minimumCompressSize(100) // 小于100kb的图片不压缩
                    .setPictureUIStyle(pictureseleUIstyle)
                    .isEnableCrop(true)
                    .isPreviewImage(false)
                    .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
                    .rotateEnabled(false) // 裁剪是否可旋转图片
                    .showCropFrame(true) // 是否显示裁剪框
                    .showCropGrid(true) // 是否显示裁剪矩阵网格 圆形裁剪时建议设为false
                    .withAspectRatio(1, 1) // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .selectionMode(PictureConfig.SINGLE)
                    .isSingleDirectReturn(true)
                    .hideBottomControls(true)
                    .isAndroidQTransform(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: MutableList<LocalMedia?>?) {
                            for (media in result!!) {
                                if (media == null) continue
                                val path: String?
                                path = if (media.isCompressed) {
                                    media.compressPath
                                } else {
                                    media.cutPath
                                }
                                if (path.isNullOrEmpty()) continue
                                viewModel.uploadFile(FileUtils.getFileByPath(path))
                            }
                        }

                        override fun onCancel() {

                        }
                    })
            }
        }
    }

    /**
     * Fills the screen from the user record stored as JSON in SpUtils. When parsing gives null,
     * nothing is filled and every label keeps its layout default. Values go to LiveData through
     * postValue, so they arrive on a later main-thread pass, and the labels are therefore also set
     * directly here.
     */
    override fun initData() {
        val userInfo = SpUtils.getUserInfo()
        val bean = GsonUtils.fromJson(userInfo, UserBean::class.java)
        if (bean != null) {
            LogUtils.v("在哪里  -->  LoginBean数据 :  $bean ")
            viewModel.avatar.postValue(bean.avatar)
            viewModel.avatarUri.postValue(bean.avatarUri)
            bean.avatar?.let {
                dataBinding.cIVPicture.loadAvatarByGlide(it)
            }
            // A null country, province, city or street is posted as an empty string so observers
            // never receive null for these fields.
            if (bean.country == null) viewModel.country.postValue("") else viewModel.country.postValue(
                bean.country
            )
            if (bean.province == null) viewModel.province.postValue("") else viewModel.province.postValue(
                bean.province
            )
            if (bean.city == null) viewModel.city.postValue("") else viewModel.city.postValue(bean.city)
            if (bean.street == null) viewModel.street.postValue("") else viewModel.street.postValue(
                bean.street
            )
            // This concatenates the bean fields directly, with a missing part shown as "".
            viewModel.addressll.postValue((bean.city ?: "") + ", " + (bean.country ?: ""))
            viewModel.nickname.postValue(bean.nickname)
            if (bean.intro.isNullOrEmpty()) {
                viewModel.intro.postValue("")
            } else {
                viewModel.intro.postValue(bean.intro)
            }
            // Gender codes 1 to 4 map to Male, Female, Other and NotToSay. Any other code leaves
            // both the label and viewModel.gender untouched.
            when (bean.gender) {
                1 -> {
                    dataBinding.tvGender.text = StringUtils.getString(com.ellarix.common.R.string.common_gender_male)
                    viewModel.gender.postValue(GenderType.Male)
                }

                2 -> {
                    dataBinding.tvGender.text = StringUtils.getString(com.ellarix.common.R.string.common_gender_female)
                    viewModel.gender.postValue(GenderType.Female)
                }

                3 -> {
                    dataBinding.tvGender.text = StringUtils.getString(com.ellarix.common.R.string.common_gender_other)
                    viewModel.gender.postValue(GenderType.Other)
                }

                4 -> {
                    dataBinding.tvGender.text = StringUtils.getString(com.ellarix.common.R.string.common_gender_secret)
                    viewModel.gender.postValue(GenderType.NotToSay)
                }
            }
            viewModel.birthday.postValue(bean.birthday)
            // A unit id that matches neither type leaves viewModel.unitType unset. The display
            // branch below still treats every non-metric id as imperial.
            if (bean.unit == UnitType.Imperial.id){
                viewModel.unitType.postValue(UnitType.Imperial)
            }  else if (bean.unit == UnitType.Metric.id) {
                viewModel.unitType.postValue(UnitType.Metric)
            }
            formatBirthday(dataBinding.tvBirthday, bean.birthday)
            initBirthday = bean.birthday
            viewModel.height.postValue(bean.height)
            viewModel.weight.postValue(bean.weight)
            initHeight = bean.height
            initWeight = bean.weight
            if (bean.unit == UnitType.Metric.id) {
                initUnit = "metric"
                // Metric height is shown truncated to whole centimetres, and weight is converted
                // from grams to kilograms.
                dataBinding.tvHeight.text =  "${bean.height.toInt()} " + StringUtils.getString(com.ellarix.common.R.string.cm)
                dataBinding.tvWeight.text = "${UnitUtils.gramsToKilograms(bean.weight)} " + StringUtils.getString(com.ellarix.common.R.string.kg)
            } else {
                initUnit = "imperial"
                val ftAndIn = UnitUtils.cmToFtAndIn(bean.height)
                var ft = ftAndIn[0]
                var ins = ftAndIn[1]
                if (ins > 11) {
                    ft++;
                    ins = 0;
                }
                dataBinding.tvHeight.text = "$ft " + StringUtils.getString(com.ellarix.common.R.string.feet) + " $ins " + StringUtils.getString(com.ellarix.common.R.string.inches)+ " "
                // Imperial weight is converted from grams to pounds and truncated to a whole
                // number for display.
                dataBinding.tvWeight.text = "${UnitUtils.getWeightPound(bean.weight).toInt()} " + StringUtils.getString(com.ellarix.common.R.string.lbs)
            }
        }
    }

    /**
     * Any value emitted on userBean is treated as a successful save: a toast is shown and the
     * hosting activity closes. Each avatar change, including the one posted in initData, reloads
     * the image.
     */
    override fun initDataListener() {
        viewModel.userBean.observe(viewLifecycleOwner) {
            // 提交成功
            ToastUtils.showShort(com.ellarix.common.R.string.setting_profile_toast_success)
            requireActivity().finish()
        }
        viewModel.avatar.observe(viewLifecycleOwner) {
            it?.let {
                dataBinding.cIVPicture.loadAvatarByGlide(it)
            }
        }
    }

    //method/////////////////////////////////////////////////////////////////////////////////////////
    //Picker选择器
    private fun initPickerListener() {
        // The picker gives back a display string. It is matched against the localized male, female
        // and other strings, and any other text becomes NotToSay.
        PickerUtils.setGenderPickerListener {
            dataBinding.tvGender.text = it
            viewModel.gender.postValue(if (it == StringUtils.getString(com.ellarix.common.R.string.common_gender_male)) GenderType.Male else if (it == StringUtils.getString(com.ellarix.common.R.string.common_gender_female)) GenderType.Female else if (it == StringUtils.getString(com.ellarix.common.R.string.common_gender_other)) GenderType.Other else GenderType.NotToSay)
        }
        PickerUtils.setBirthdayPickerListener { year, month, monthName, day ->
            dataBinding.tvBirthday.text = "$monthName$day , $year"
            viewModel.birthday.postValue(
                (year).toString() + "-" + month.toString()
                        + "-" + day.toString()
            )
        }
        // Picking a height also sets the unit type for the whole profile. In imperial mode value1
        // and value2 are feet and inches, converted to centimetres; in metric mode value1 is
        // already centimetres.
        PickerUtils.setHeightickerListener { isImperial: Boolean, value1: Int, value2: Int ->
            viewModel.unitType.postValue(
                if (isImperial) {
                    UnitType.Imperial
                } else {
                    UnitType.Metric
                }
            )
            if (isImperial) {
                initUnit = "imperial"
                dataBinding.tvHeight.text =
                    "$value1 " + StringUtils.getString(com.ellarix.common.R.string.feet) + " $value2 " + StringUtils.getString(com.ellarix.common.R.string.inches)+ " "
                viewModel.height.postValue(UnitUtils.ftAndInToCm(value1, value2).toDouble())
            } else {
                initUnit = "metric"
                dataBinding.tvHeight.text = "$value1 " + StringUtils.getString(com.ellarix.common.R.string.cm)
                viewModel.height.postValue(value1.toDouble())
            }
        }
        // Note that the flag here means metric, while the height listener's flag means imperial.
        // The picked value is converted to grams whichever unit was chosen.
        PickerUtils.setWeightPickerListener { isMetric, value ->
            viewModel.unitType.postValue(
                if (isMetric) {
                    UnitType.Metric
                } else {
                    UnitType.Imperial
                }
            )
            if (isMetric) {
                initUnit = "metric"
                dataBinding.tvWeight.text = "$value " + StringUtils.getString(com.ellarix.common.R.string.kg)
                viewModel.weight.postValue(UnitUtils.KilogramsTograms(value)) //存储g (克）
            } else {
                initUnit = "imperial"
                dataBinding.tvWeight.text = "$value " + StringUtils.getString(com.ellarix.common.R.string.lbs)
                viewModel.weight.postValue(UnitUtils.poundToGram(value))  //存储g (克）
            }
        }
    }

    /**
     * true sets the down arrow and false the up arrow, at the end of the text. Bounds must be set
     * because setCompoundDrawables draws nothing for a drawable whose bounds are empty.
     */
    fun arrowStatusChange(isShow: Boolean, mTextView: TextView) {
        val drawable = if (isShow) {
            resources.getDrawable(com.ellarix.common.R.drawable.ic_arrow_down)
        } else {
            resources.getDrawable(com.ellarix.common.R.drawable.ic_arrow_up)
        }
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mTextView.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * PickerUtils holds listeners this fragment set in initView and initPickerListener; clear() is
     * called once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        PickerUtils.clear()
    }

    @SuppressLint("SimpleDateFormat")
    private fun formatBirthday(textView: TextView, value: String?) {
        if (value == null || value.length == 0) return

        val mCalendar = Calendar.getInstance()
        val sf = SimpleDateFormat("yyyy-MM-dd")
        val date = sf.parse(value)
        mCalendar.setTime(date)

        val dateFormat = SimpleDateFormat("MMM.d , yyyy", Locale.ENGLISH)
        textView.text = dateFormat.format(mCalendar.timeInMillis)
    }

    //权限检查///////////////////////////////////////////////////////////////////////////////////////
    // 定位权限
    fun requestLocationPermission() {
        // This fragment serves as both the rationale listener and the result callback for the
        // request.
        PermissionCheckUtils.requestLocation(this, this)
    }

    override fun rationale(
        activity: UtilsTransActivity, shouldRequest: OnRationaleListener.ShouldRequest
    ) {
        // Whenever a rationale is due, the system prompt is shown again at once, without any
        // explanation screen.
        shouldRequest.again(true)
    }

    override fun onGranted(permissionsGranted: List<String>) {
        viewModel.getLocationInformation(requireActivity())
    }

    override fun onDenied(
        permissionsDeniedForever: List<String>, permissionsDenied: List<String>
    ) {
        // On any denial, temporary or permanent, the address line shows the location note string
        // in place of an address.
        viewModel.addressll.postValue(StringUtils.getString(com.ellarix.common.R.string.setting_profile_location_note))
    }

    /**
     * Unregister and register are paired with pause and resume, so the keyboard-block helper is
     * active only while the fragment is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        PreventKeyboardBlockUtil.getInstance((requireActivity() as Activity)).unRegister()
    }

    override fun onResume() {
        super.onResume()
        PreventKeyboardBlockUtil.getInstance((requireActivity() as Activity))
            .setBtnView(dataBinding.llEdit).register()
    }

    companion object {
        /**
         * Takes no arguments; every field starts at its default until initData runs.
         */
        fun newInstance(): MeUpdateFragment {
            return MeUpdateFragment()
        }

    }
}
