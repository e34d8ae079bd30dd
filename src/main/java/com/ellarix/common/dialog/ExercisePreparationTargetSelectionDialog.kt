/*
 * Shows a bottom target picker for exercise preparation that lets the user choose one goal type:
 * distance, time, calories or height. The constructor flags decide which tabs appear and which tab
 * starts selected. headStateSwitch keeps mTargetType, the highlighted tab and the single visible
 * picker in step. On confirm, only the active picker's returnData is called, and the value reaches
 * the caller through the listener registered with PickerUtilsV3 in initDataListener. That listener
 * checks for zero values, converts distance, and then forwards the result to the callback given
 * through setTargetSelectionListener.
 */
package com.ellarix.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.databinding.DialogExercisePreparationTargetSelectionBinding
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.PickerUtilsV3

/**
 * isShowHeight takes priority over isShowDistance when initView picks the starting tab.
 */
class ExercisePreparationTargetSelectionDialog(
    var isIndoorSportsUse:Boolean = false,
    var isShowDistance: Boolean =true, // 是否显示距离目标
    var isShowHeight: Boolean =false // 是否显示高度目标
) : BaseDialogFragment<DialogExercisePreparationTargetSelectionBinding>(), View.OnClickListener {

    /**
     * The arguments are: whether a target was confirmed, the target type, the main value and a
     * second value. For distance, the second value is the raw picker value before unit conversion.
     * Cancel passes false with zeros.
     */
    private var onTargetSelectionCallback: ((Boolean,TargetType,Double, Double) -> Unit)? = null
    var mTargetType = TargetType.Distance//当前选择的目标类型
    /**
     * All four pickers are built lazily inside the same pickerContainer. Only the one matching
     * mTargetType is meant to be showing at a time.
     */
    val timePicker: OptionsPickerView<String> by lazy { PickerUtilsV3.initNewTimePicker(requireActivity(), dataBinding.pickerContainer) }
    val distancePicker: OptionsPickerView<String> by lazy { PickerUtilsV3.initDistancePicker(requireActivity(), dataBinding.pickerContainer) }
    val caloriesPicker: OptionsPickerView<String> by lazy { PickerUtilsV3.initCaloriesPicker(requireActivity(), dataBinding.pickerContainer) }
    val heightPicker: OptionsPickerView<String> by lazy { PickerUtilsV3.initHeightPicker(requireActivity(), dataBinding.pickerContainer) }

    override fun layoutResource(): Int = R.layout.dialog_exercise_preparation_target_selection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.HeightDialogStyle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The pickers and bindings are used here, so this order runs only after the view exists.
        // Listeners are attached after the first tab is shown.
        initView()
        initViewListener()
        initDataListener()
    }

    /**
     * 初始化view
     */
    private fun initView() {
        // Example: with isShowHeight true, the distance row is hidden and Height starts selected.
        // With both flags false, Time starts. Otherwise Distance starts.
        if (isShowHeight) {
            dataBinding.distanceLl.visibility=View.GONE
            dataBinding.heightLl.visibility=View.VISIBLE
            headStateSwitch(TargetType.Height)
        }else{
            if (!isShowDistance && !isShowHeight) {
                dataBinding.distanceLl.visibility=View.GONE
                headStateSwitch(TargetType.Time)
            }else{
                headStateSwitch(TargetType.Distance)
            }
        }

        if (isIndoorSportsUse) {
            setIndoorSportsUse()
        }
        // 监听拦截物理按键返回事件
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Only the key-up of Back dismisses the dialog, and it returns true to consume the
                // event. The key-down returns false. Dismissing this way does not invoke the
                // selection callback.
                dismiss()
                return@OnKeyListener true
            }
            false
        })
    }

    /**
     * 进行UI点击时间监听
     */
    fun initViewListener() {
        dataBinding.heightSelect.setOnClickListener(this);
        dataBinding.distanceSelect.setOnClickListener(this);
        dataBinding.timeSelect.setOnClickListener(this);
        dataBinding.caloriesSelect.setOnClickListener(this);
        dataBinding.cancel.setOnClickListener(this);
        dataBinding.ok.setOnClickListener(this);
    }
    /**
     * 视图点击事件
     */
    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.heightSelect.id -> {
                headStateSwitch(TargetType.Height)
            }
            dataBinding.distanceSelect.id -> {
                headStateSwitch(TargetType.Distance)
            }
            dataBinding.timeSelect.id ->{
                headStateSwitch(TargetType.Time)
            }
            dataBinding.caloriesSelect.id -> {
                headStateSwitch(TargetType.Calories)
            }
            dataBinding.cancel.id -> {//取消按钮被点击
                // Cancel reports false. The type and values it sends are fixed placeholders, not
                // the current selection.
                onTargetSelectionCallback?.invoke(false,TargetType.Calories,0.0, 0.0)
            }
            dataBinding.ok.id -> {//目标选择
                clickConfirmButton()
            }
        }
    }

    /**
     * 不同目标切换
     */
    fun headStateSwitch(type: TargetType) {
        // Every tab is reset to unselected before the chosen one is highlighted. Each isShowing
        // check touches a lazy picker, so a switch creates every picker other than the chosen one.
        // The chosen picker is then created by show.
        mTargetType = type
        //状态标题的变化UI设置
        setTitleFontSizeAndColor(dataBinding.distanceSelect, false)
        setTitleFontSizeAndColor(dataBinding.timeSelect, false)
        setTitleFontSizeAndColor(dataBinding.caloriesSelect, false)
        setTitleFontSizeAndColor(dataBinding.heightSelect, false)
        //PickView的UI操作
        if (type !== TargetType.Distance && distancePicker.isShowing) {
            distancePicker.dismiss()
        }
        if (type !== TargetType.Time && timePicker.isShowing) {
            timePicker.dismiss()
        }
        if (type !== TargetType.Calories && caloriesPicker.isShowing) {
            caloriesPicker.dismiss()
        }
        if (type !== TargetType.Height && heightPicker.isShowing) {
            heightPicker.dismiss()
        }
        //PickView相关状态的显示
        when (type) {
            TargetType.Distance -> {
                setTitleFontSizeAndColor(dataBinding.distanceSelect, true)
                // The picker is shown inside pickerContainer, and the false argument is passed
                // straight through to OptionsPickerView.show.
                distancePicker.show(dataBinding.pickerContainer, false)
            }
            TargetType.Time -> {
                setTitleFontSizeAndColor(dataBinding.timeSelect, true)
                timePicker.show(dataBinding.pickerContainer, false)
            }
            TargetType.Calories -> {
                setTitleFontSizeAndColor(dataBinding.caloriesSelect, true)
                caloriesPicker.show(dataBinding.pickerContainer, false)
            }
            TargetType.Height -> {
                setTitleFontSizeAndColor(dataBinding.heightSelect, true)
                heightPicker.show(dataBinding.pickerContainer, false)
            }
            else -> {}
        }
    }

    /**
     * 设置按钮选择状态的背景切换
     */
    fun setTitleFontSizeAndColor(textView: TextView, isSelect: Boolean) {
        // The selected tab gets the rounded white background. Unselected tabs get a transparent
        // color, so exactly one tab looks active after headStateSwitch.
        if (isSelect) {
            textView.setBackgroundResource(R.drawable.bg_white_shape_8)
        } else {
            textView.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        }
    }

    fun setIndoorSportsUse() {
    }

    /**
     * 点击确定按钮去确定目标类型和值
     */
    private fun clickConfirmButton() {
        // Nothing is returned here. The outcome arrives asynchronously in the listener set up in
        // initDataListener.
        when (mTargetType) {
            TargetType.Distance -> {
                distancePicker.returnData()
            }
            TargetType.Time-> {
                timePicker.returnData()
            }
            TargetType.Calories -> {
                caloriesPicker.returnData() //热量目标
            }
            TargetType.Height -> {
                heightPicker.returnData() //高度目标
            }
            else -> {}
        }
    }

    /**
     * 初始化监听器
     */
    private fun initDataListener() {
        PickerUtilsV3.setTargetSelectionListener { type, integerValue, decimalValue ->
            if (integerValue == 0.0 && decimalValue == 0.0 && type == TargetType.Time) {
                // A zero target is rejected only for Time and Distance, each with its own message,
                // and the callback is not invoked. Zero calories or height pass through.
                ToastUtils.showShort(R.string.please_choose_correct_value)
                return@setTargetSelectionListener
            }
            if (integerValue == 0.0 && decimalValue == 0.0 && type == TargetType.Distance) {
                ToastUtils.showShort("Please enter a target value greater than 0")
                return@setTargetSelectionListener
            }
            if (type ==  TargetType.Distance) { //由pick 选择的距离，本地进行单位切换
                // Only integerValue is converted. The converted value goes third and the
                // unconverted picker value goes fourth, so decimalValue is dropped for distance.
                val metricDistance = NumberFormattingUtils.selectTargetUnitConversion(integerValue)//切换的距离运算结果,已是切换好结果值
                //回调返回的distance，选择显示的结果值；metricDistance：metricDistance计算切换的距离单位
                onTargetSelectionCallback?.invoke(true,type,metricDistance,integerValue);
            }else{
                // If decimalValue is null, it is replaced by 0.0.
                onTargetSelectionCallback?.invoke(true,type , integerValue,decimalValue ?: 0.0)
            }
        }
    }

    fun setTargetSelectionListener(callback: (Boolean,TargetType,Double,Double) -> Unit) {
        // A later call replaces the earlier callback. If none is set, confirm and cancel have no
        // effect outside the dialog.
        this.onTargetSelectionCallback = callback
    }

}
