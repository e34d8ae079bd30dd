/*
 * Lets the user enter one health measurement with a date and a time of day, then sends it through
 * the view model's addHealthData as an epoch-seconds timestamp, the record type and a value
 * string. initData reads the type, display name, value kind (numberType), unit system and optional
 * min/max bounds from the arguments. initView fills in today's date and the current time, builds
 * the date, time and height pickers and registers their result callbacks. Each text edit and each
 * picker result runs checkSelectorFinal, which enables the add button only when the value parses,
 * lies within the bounds and the timestamp is not in the future. A successful save posts
 * RefreshChartEvent and finishes the activity.
 */
package com.ellarix.me.ui.userprofile.adddata

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentUserProfileAddDataBinding
import com.ellarix.common.R as CommonR
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.utils.PickerUtilsV2
import com.ellarix.common.utils.UnitUtils
import com.ellarix.me.bean.HealthValidBean
import com.ellarix.me.eventbus.RefreshChartEvent

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * The chosen date, time, height and bounds live in mutable fields that are shared by the click
 * handler, the picker callbacks and checkSelectorFinal.
 */
class UserProfileAddDataFragment :
    BaseFragment<UserProfileAddDataViewModel, MeFragmentUserProfileAddDataBinding>() {

    lateinit var timePicker: OptionsPickerView<String>
    lateinit var startDatePicker: OptionsPickerView<String>
    lateinit var heightPicker: OptionsPickerView<Int>
    var type: Int = 0
    var name: String = ""
    /**
     * Kind of value, as used below: 1 is a plain number in unit. 2 is a height, in cm or, when
     * unitType is not 1, in feet and inches. 3 is a weight, entered in kg or lbs and sent in
     * grams.
     */
    var numberType: Int = 1
    var unitType: Int = 1 // 1是公制， 2是英制
    /**
     * Shown after the name only when numberType is 1; when it is empty, the label shows the name
     * alone.
     */
    var unit: String = ""//单位

    /**
     * Feet and inches from the height picker; they are read only when isNeedKeyBoard is false, and
     * then converted with ftAndInToCm.
     */
    var feetN = 0
    var inchesN = 0
    /**
     * Epoch seconds of local midnight on the chosen date; it is added to hourTime to form the
     * saved timestamp.
     */
    var dateTime = 0L
    /**
     * Seconds since midnight for the chosen time, e.g. 14:30 gives 14*3600 + 30*60 = 52200.
     */
    var hourTime = 0L
    /**
     * Bounds are compared with the value after unit conversion: grams for weights, centimetres for
     * feet-and-inches heights. Each bound applies only once its isHave flag is set, and nothing
     * resets those flags.
     */
    var minValue = 0
    var maxValue = 0
    var isHaveMaxValue = false
    var isHaveMinValue = false
    /**
     * False only for numberType 2 with unitType other than 1; then the text field is hidden and
     * the height picker supplies the value.
     */
    var isNeedKeyBoard = true
    /**
     * Set once a height has arrived from either height listener; until then the add button stays
     * disabled in picker mode.
     */
    var isSaveHeightUnit2 = false

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): UserProfileAddDataFragment {
            val fragment = UserProfileAddDataFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutResource(): Int = R.layout.me_fragment_user_profile_add_data

    override fun viewModelClass(): Class<UserProfileAddDataViewModel> =
         UserProfileAddDataViewModel::class.java


    override fun initView() {
        // Starts disabled; after this, only the text watcher and checkSelectorFinal change it.
        dataBinding.tvAdd.isEnabled = false
        KeyboardUtils.registerSoftInputChangedListener(
            requireActivity()
        ) {
            // A non-zero height means the keyboard is open. The date and time pickers are then
            // dismissed and returnData is called on them, so neither stays over the keyboard.
            if (it != 0) {
                if (timePicker.isShowing) {
                    timePicker.dismiss()
                    timePicker.returnData()
                }
                if (startDatePicker.isShowing) {
                    startDatePicker.dismiss()
                    startDatePicker.returnData()
                }
            }
        }
        this.dataBinding.etData.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(editable: CharSequence?, p1: Int, p2: Int, p3: Int) {
                editable?.let {
                    // Blank text disables the button directly. Any other text runs the full check,
                    // which also covers the date, the time and the bounds.
                    if (editable.isBlank()) {
                        dataBinding.tvAdd.setTextColor(ColorUtils.getColor(CommonR.color.color_8a8a8e))
                        dataBinding.tvAdd.isEnabled = false
                    } else {
                        checkSelectorFinal()
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        val format = SimpleDateFormat("MMM dd,yyyy", Locale.US)
        val timeMillis = System.currentTimeMillis()
        val dateRange: String = TimeUtils.millis2String(timeMillis, format)
        dataBinding.tvDate.text = dateRange

        val calender = Calendar.getInstance()
        val hour = calender.get(Calendar.HOUR_OF_DAY)
        val minute: Int = calender.get(Calendar.MINUTE)
        setTextTime(hour, minute)

        // Parsing the date-only string drops the time of day, so dateTime is today's midnight in
        // seconds. hourTime carries the current hour and minute, and their sum is the current
        // minute.
        dateTime = TimeUtils.string2Millis(dateRange, format) / 1000L
        hourTime = ((hour * 3600) + (minute * 60)).toLong()

        //日期选择器相关处理
        val now = TimeUtils.millis2String(
            System.currentTimeMillis(),
            "yyyy-MM-dd"
        )
        // Built with today's date as yyyy-MM-dd and attached to scrollStartDate.
        startDatePicker = PickerUtilsV2.initPlanStartDatePicker(
            requireActivity(),
            dataBinding.scrollStartDate,
            now
        )

        // Dismissing a picker returns its label from the blue it gets when opened to the normal
        // colour.
        startDatePicker.setOnDismissListener {
            dataBinding.tvDate.setTextColor(ColorUtils.getColor(CommonR.color.color_232834))
        }

        //时间选择器相关处理
        timePicker =
            PickerUtilsV2.initReminderTimePicker(requireActivity(), dataBinding.scrollTime)
        timePicker.setOnDismissListener {
            dataBinding.tvTime.setTextColor(ColorUtils.getColor(CommonR.color.color_232834))
        }

        //身高选择器相关处理
        heightPicker = PickerUtilsV2.initHeightPicker(requireActivity(), dataBinding.scrollHeight)

        heightPicker.setOnDismissListener {
            dataBinding.tvHeightUnit2.setTextColor(ColorUtils.getColor(CommonR.color.color_232834))
        }

        // Registers the date, time and height result listeners on PickerUtilsV2. They write
        // dateTime, hourTime and feetN/inchesN and re-run checkSelectorFinal.
        initPickerCallBack()
        initTimeCallBack()
        initHeightCallBack()
    }

    override fun initViewListener() {
        dataBinding.tvCancel.setOnClickListener(this)
        dataBinding.llDate.setOnClickListener(this)
        dataBinding.llTime.setOnClickListener(this)
        dataBinding.llData.setOnClickListener(this)
        // Debounced so that quick repeated taps on add do not submit the same entry twice; the
        // other views use plain click listeners.
        ClickUtils.applySingleDebouncing(dataBinding.tvAdd, this)
    }

    override fun onViewClickEvent(v: View) {
        if (v.id == R.id.tv_cancel) {
            requireActivity().finish()
        } else if (v.id == R.id.tv_add) {
            // Kept in seconds here, whereas the checks multiply by 1000 to compare with
            // currentTimeMillis.
            val dataTime = (dateTime + hourTime)

            if (isNeedKeyBoard) {
                // numberType 1 sends the trimmed text unchanged.
                if (numberType == 1) {
                    viewModel.addHealthData(
                        dataTime,
                        type,
                        dataBinding.etData.text.toString().trim()
                    )
                } else if (numberType == 2) {
                    // A metric height is already in cm and is sent as typed.
                    if (unitType == 1) {
                        viewModel.addHealthData(
                            dataTime,
                            type,
                            dataBinding.etData.text.toString().trim()
                        )
                    }
                } else if (numberType == 3) {
                    // Weights are sent in grams: 70 kg becomes 70000.0, and pounds go through
                    // poundToGram. The button is enabled only after checkSelectorFinal has parsed
                    // this same text.
                    val num = dataBinding.etData.text.toString().trim().toDouble()

                    if (unitType == 1) {
                        viewModel.addHealthData(
                            dataTime,
                            type,
                            (num * 1000).toString()
                        )
                    } else {
                        viewModel.addHealthData(
                            dataTime,
                            type,
                            UnitUtils.poundToGram(num).toString()
                        )
                    }

                }
            } else {
                // Picker mode converts the stored feet and inches to centimetres and sends them as
                // a string.
                val cm = UnitUtils.ftAndInToCm(feetN, inchesN)
                viewModel.addHealthData(
                    dataTime,
                    type,
                    cm.toString().trim()
                )
            }
        } else if (v.id == R.id.ll_date) {

            // Runs in a coroutine so the 200 ms wait after hiding the keyboard does not block the
            // main thread. The picker is shown only after the keyboard has had that time to close.
            launch {
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                    delay(200)
                }
                // Tapping the row again toggles the picker: an open one is dismissed with
                // returnData, and a closed one is shown and its label turned blue.
                if (startDatePicker.isShowing) {
                    startDatePicker.dismiss()
                    startDatePicker.returnData()
                } else {
                    startDatePicker.show(v, false)
                    dataBinding.tvDate.setTextColor(
                        ColorUtils.getColor(
                            CommonR.color.color_007aff
                        )
                    )
                }

                // Closes the time and height pickers so that only the date picker can remain open.
                if (timePicker.isShowing) {
                    timePicker.dismiss()
                    timePicker.returnData()
                }

                if (heightPicker.isShowing) {
                    heightPicker.dismiss()
                    heightPicker.returnData()
                }
            }
        } else if (v.id == R.id.ll_time) {

            // Same sequence as the date row, but the time picker is toggled and the date and
            // height pickers are closed.
            launch {
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                    delay(200)
                }

                if (timePicker.isShowing) {
                    timePicker.dismiss()
                    timePicker.returnData()
                } else {
                    timePicker.show(v, false)
                    dataBinding.tvTime.setTextColor(
                        ColorUtils.getColor(
                            CommonR.color.color_007aff
                        )
                    )
                }

                if (startDatePicker.isShowing) {
                    startDatePicker.dismiss()
                    startDatePicker.returnData()
                }

                if (heightPicker.isShowing) {
                    heightPicker.dismiss()
                    heightPicker.returnData()
                }
            }
        } else if (v.id == R.id.ll_data) {
            // No keyboard handling here, because the row is clickable only in picker mode, where
            // the text field is hidden.
            if (heightPicker.isShowing) {
                heightPicker.dismiss()
                heightPicker.returnData()
            } else {
                heightPicker.show(v, false)
                dataBinding.tvHeightUnit2.setTextColor(ColorUtils.getColor(CommonR.color.color_007aff))
            }
            if (startDatePicker.isShowing) {
                startDatePicker.dismiss()
                startDatePicker.returnData()
            }
            if (timePicker.isShowing) {
                timePicker.dismiss()
                timePicker.returnData()
            }
        }
    }

    override fun initData() {
        val arguments = arguments
        if (arguments != null) {
            // A default applies to each missing key. With no arguments at all, every field keeps
            // its declared value and none of the label or keyboard setup below runs.
            type = arguments.getInt("type", 0)
            name = arguments.getString("name", "")
            numberType = arguments.getInt("numberType", 1)
            unitType = arguments.getInt("unitType", 1)
            unit = arguments.getString("unit", "")
            // Either bound may be null, which leaves that side unchecked. A later healthValid
            // value from the view model can overwrite these.
            arguments.getParcelable<HealthValidBean>("healthVaild")?.let {
                it.minValue?.let { min ->
                    minValue = min
                    isHaveMinValue = true
                }
                it.maxValue?.let { max ->
                    maxValue = max
                    isHaveMaxValue = true
                }
            }
            // The label gets a unit suffix; for heights, the unit system also decides between
            // keyboard mode and picker mode.
            if (numberType == 1) {
                if (unit.isNotEmpty()) {
                    dataBinding.tvDataName.text = "$name ($unit)"
                } else {
                    dataBinding.tvDataName.text = name
                }
            } else if (numberType == 2) {
                if (unitType == 1) {
                    dataBinding.tvDataName.text = "$name (cm)"
                } else {
                    dataBinding.tvDataName.text = "$name (ft & in)"
                    isNeedKeyBoard = false
                }
            } else if (numberType == 3) {
                if (unitType == 1) {
                    dataBinding.tvDataName.text = "$name (kg)"
                } else {
                    dataBinding.tvDataName.text = "$name (lbs)"
                }
            }

            dataBinding.title.text = name

            // Keyboard mode focuses the text field and makes the row unclickable. Picker mode
            // hides the field, shows the height label and lets the row open the height picker.
            if (isNeedKeyBoard) {
                dataBinding.etData.requestFocus()
                KeyboardUtils.showSoftInput()
                dataBinding.llData.isClickable = false
            } else {
                dataBinding.etData.visibility = View.GONE
                dataBinding.tvHeightUnit2.visibility = View.VISIBLE
                dataBinding.llData.isClickable = true
            }
        }
    }

    override fun initDataListener() {
        // After a successful add, observers of RefreshChartEvent are notified before the screen
        // closes.
        viewModel.addDataSuccess.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(RefreshChartEvent())
            requireActivity().finish()
        }

        // Each non-null side replaces the bound taken from the arguments; a null side keeps its
        // earlier value.
        viewModel.healthValid.observe(viewLifecycleOwner) {
            it.minValue?.let { min ->
                minValue = min
                isHaveMinValue = true
            }
            it.maxValue?.let { max ->
                maxValue = max
                isHaveMaxValue = true
            }
        }
    }

    /**
     * 日期选择器数据响应监听
     * */
    private fun initPickerCallBack() {
        PickerUtilsV2.setDatePickerSelectListener { year: Int, month: Int, monthEnglish: String, day: Int ->

        }

        // Builds an unpadded year-month-day string and parses it to local midnight. It shows that
        // day as MMM dd,yyyy and stores the midnight in seconds, then re-checks the button, since
        // a future date disables it.
        PickerUtilsV2.setDatePickerListener { year: Int, month: Int, monthEnglish: String, day: Int ->
            val endDate = "$year-${month}-${day}"
            val dateMillis =
                TimeUtils.string2Millis(
                    endDate,
                    "yyyy-MM-dd"
                )
            val endTime =
                TimeUtils.millis2String(
                    dateMillis,
                    SimpleDateFormat(
                        "MMM dd,yyyy",
                        Locale.US
                    )
                )
            dataBinding.tvDate.text = endTime
            dateTime = dateMillis / 1000L
            checkSelectorFinal()
        }

    }

    /**
     * 时间选择器数据响应监听
     * */
    private fun initTimeCallBack() {
        // Updates the label and the seconds since midnight, then re-checks, since a later time on
        // today's date can push the timestamp into the future.
        PickerUtilsV2.setUserTimePickerListener { hour: Int, minute: Int ->
            setTextTime(hour, minute)
            hourTime = ((hour * 3600) + (minute * 60)).toLong()
            checkSelectorFinal()
        }

    }

    /**
     * 身高选择器数据响应监听
     * */
    private fun initHeightCallBack() {
        // Writes only while no height is stored yet. Once either listener has set
        // isSaveHeightUnit2, later values returned here are ignored.
        PickerUtilsV2.setHeightPickerReturnListener { feet: Int, inches: Int ->
            if (!isSaveHeightUnit2) {
                feetN = feet
                inchesN = inches
                dataBinding.tvHeightUnit2.setText("$feet feet $inches inches")
                isSaveHeightUnit2 = true
                checkSelectorFinal()
            }
        }

        // Every selection overwrites the stored height and marks it as saved.
        PickerUtilsV2.setHeightPickerListener { feet: Int, inches: Int ->
            isSaveHeightUnit2 = true
            feetN = feet
            inchesN = inches
            dataBinding.tvHeightUnit2.setText("$feet feet $inches inches")
            checkSelectorFinal()
        }
    }

    /**
     * 时间拼接
     * */
    private fun setTextTime(hour: Int, minute: Int) {
        // Pads each part to two digits, e.g. hour 9 and minute 5 give 09:05, and 14 and 30 give
        // 14:30.
        val buffer = StringBuffer()
        if (hour < 10) {
            buffer.append("0$hour:")
        } else {
            buffer.append("$hour:")
        }
        if (minute < 10) {
            buffer.append("0$minute")
        } else {
            buffer.append(minute)
        }
        dataBinding.tvTime.text = buffer.toString()
    }

    /**
     * 是否可以添加数据，根据输入的数据判断
     * */
    private fun isCanSaveData(inputN: Double): Boolean {
        // Bounds are inclusive, and each side applies only when it is set. With min 50 and max
        // 250, 49 and 251 fail while 50 and 250 pass; with no bounds, every value passes.
        if (isHaveMinValue || isHaveMaxValue) {
            if (isHaveMaxValue && !isHaveMinValue) {
                if (inputN > maxValue) {
                    return false
                }
            } else if (isHaveMinValue && !isHaveMaxValue) {
                if (inputN < minValue) {
                    return false
                }
            } else if (isHaveMaxValue && isHaveMinValue) {
                if (inputN < minValue || inputN > maxValue) {
                    return false
                }
            }
        }
        return true
    }


    /**
     * 检查数据可用性
     * */
    fun checkSelector(): Boolean {
        // Uses the same timestamp test as checkSelectorFinal. In keyboard mode it ignores the
        // typed value and rejects only a future date and time; in picker mode it also checks the
        // converted height against the bounds.
        val dataTime = (dateTime + hourTime) * 1000L
        if (isNeedKeyBoard) {
            return if (dataTime > System.currentTimeMillis()) {
                false
            } else {
                true
            }
        } else {
            val cm = UnitUtils.ftAndInToCm(feetN, inchesN)
            val isCan: Boolean = isCanSaveData(cm.toDouble())
            val isToday = (dataTime <= System.currentTimeMillis())
            return if (!isCan || !isToday) {
                false
            } else {
                true
            }
        }
    }

    /**
     * 检查数据可用性，最终检查
     * */
    fun checkSelectorFinal() {
        // dateTime and hourTime are in seconds, so their sum is scaled to milliseconds before
        // comparing with the current time.
        val dataTime = (dateTime + hourTime) * 1000L
        val isToday = (dataTime <= System.currentTimeMillis())
        if (isNeedKeyBoard) {
            val saveString = dataBinding.etData.text.toString().trim()
            if (saveString.isNullOrBlank() || saveString.startsWith(".")) {
                setAddViewStatus(false)
            } else {
                val inputNumber = dataBinding.etData.text.toString().trim().toDouble()
                // Converts the value to the unit the bounds use before comparing: kilograms are
                // multiplied by 1000 and pounds go through poundToGram, so 70 kg is checked as
                // 70000. A typed imperial height and any unknown numberType are never saveable.
                val isCan = if (numberType == 1) {
                    isCanSaveData(inputNumber)
                } else {
                    if (numberType == 2) {
                        if (unitType == 1) {
                            isCanSaveData(inputNumber)
                        } else {
                            false
                        }
                    } else if (numberType == 3) {
                        //千克
                        if (unitType == 1) {
                            isCanSaveData(inputNumber * 1000)
                        } else {
                            //磅
                            isCanSaveData(UnitUtils.poundToGram(inputNumber))
                        }
                    } else {
                        false
                    }
                }
                if (!isCan || !isToday) {
                    setAddViewStatus(false)
                } else {
                    setAddViewStatus(true)
                }
            }

        } else {
            // Picker mode also needs a chosen height: the initial 0 ft 0 in is not accepted until
            // a height listener sets isSaveHeightUnit2.
            val cm = UnitUtils.ftAndInToCm(feetN, inchesN)
            val isCan: Boolean = isCanSaveData(cm.toDouble())
            if (!isSaveHeightUnit2 || !isCan || !isToday) {
                setAddViewStatus(false)
            } else {
                setAddViewStatus(true)
            }
        }

    }

    /**
     * 设置添加按钮状态
     * */
    private fun setAddViewStatus(isEnable: Boolean) {
        // When enabled, the button is red and clickable; when disabled, it is grey and not
        // clickable.
        if (isEnable) {
            dataBinding.tvAdd.setTextColor(ColorUtils.getColor(CommonR.color.color_ee4343))
            dataBinding.tvAdd.isEnabled = true
        } else {
            dataBinding.tvAdd.setTextColor(ColorUtils.getColor(CommonR.color.color_8a8a8e))
            dataBinding.tvAdd.isEnabled = false
        }
    }

    /**
     * PickerUtilsV2 is the object the picker listeners were registered on; clear() runs after the
     * base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        PickerUtilsV2.clear()
    }
}
