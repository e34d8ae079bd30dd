/*
 * Lets the user pick a workout target of distance, time or calories, each on its own option picker
 * drawn into one shared container. headStateSwitch keeps mTargetType, the check icons on the three
 * headers and the visible picker in step. clickConfirmButton calls returnData on the picker for
 * mTargetType. Results handled by the listener that initDataListener registers with PickerUtils go
 * to the caller's callback with true. Cancel sends false with zeros instead, and neither path
 * dismisses the dialog here.
 */
package com.ellarix.common.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.databinding.DialogTargetSelectionBinding
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.PickerUtils

/**
 * 目标选择Dialog
 */
class TargetSelectionDialog(var isIndoorSportsUse: Boolean = false,var isShowDistance:Boolean = true) :
    BaseDialogFragment<DialogTargetSelectionBinding>(), View.OnClickListener {

    /**
     * Starts as Distance to match the distance picker that initView shows first;
     * clickConfirmButton reads it to choose which picker returns data.
     */
    var mTargetType = TargetType.Distance

    /**
     * Each picker is created on first access with the activity and dataBinding, so none may be
     * touched before the view is bound and attached.
     */
    val timePicker: OptionsPickerView<String> by lazy { PickerUtils.initTimePicker(requireActivity(),dataBinding.pickerContainer) }
    val distancePicker: OptionsPickerView<String> by lazy { PickerUtils.initDistancePicker(requireActivity(),dataBinding.pickerContainer) }
    val caloriesPicker: OptionsPickerView<String> by lazy { PickerUtils.initCaloriesPicker(requireActivity(),dataBinding.pickerContainer) }

    //回调
    private var onTargetSelectionCallback: ((Boolean, TargetType, Double, Double) -> Unit)? = null

    override fun layoutResource(): Int {
        return R.layout.dialog_target_selection
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.HeightDialogStyle);
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initViewListener()
        initDataListener()
        // Hiding the distance header alone would leave mTargetType on Distance with its picker
        // showing, so the dialog switches to Time. This runs after initView, so the distance
        // picker is shown first and then dismissed by the switch.
        if(!isShowDistance){
           dataBinding.distanceLl.visibility = View.GONE
            headStateSwitch(TargetType.Time)
        }
    }

    private fun initView() {
        // This first access builds the distance picker; the other two are built later, on their
        // first access in headStateSwitch.
        distancePicker.show(view, false) //默认显示
        if (isIndoorSportsUse)setIndoorSportsUse()
    }

    fun initViewListener() {
        dataBinding.distanceSelect.setOnClickListener(this)
        dataBinding.timeSelect.setOnClickListener(this)
        dataBinding.caloriesSelect.setOnClickListener(this)
        dataBinding.cancel.setOnClickListener(this)
        dataBinding.ok.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.distanceSelect.id -> {
                headStateSwitch(TargetType.Distance)
            }
            dataBinding.timeSelect.id -> {
                headStateSwitch(TargetType.Time)
            }
            dataBinding.caloriesSelect.id -> {
                headStateSwitch(TargetType.Calories)
            }
            dataBinding.cancel.id -> {
                // Cancel reports false with Calories and two zeros whatever type is selected, so
                // receivers must check the flag before using the other arguments.
                onTargetSelectionCallback?.invoke(false, TargetType.Calories, 0.00, 0.00)
            }
            dataBinding.ok.id -> {
                clickConfirmButton()
            }
        }
    }

    //目标选择切换
    fun headStateSwitch(type: TargetType) {
        // The type is stored before the branch, so clickConfirmButton follows the newest choice.
        // Each branch dismisses only the pickers that are showing, then shows the chosen one.
        mTargetType = type
        when (type) {
            TargetType.Distance -> {
                // The chosen header gets the checked square and the other two the plain one, so
                // exactly one header looks selected after each switch.
                setTitleFontSizeAndColor(dataBinding.distanceSelect, true)
                setTitleFontSizeAndColor(dataBinding.timeSelect, false)
                setTitleFontSizeAndColor(dataBinding.caloriesSelect, false)
                if (timePicker.isShowing) timePicker.dismiss()
                if (caloriesPicker.isShowing) caloriesPicker.dismiss()
                distancePicker.show(dataBinding.pickerContainer, false)
            }
            TargetType.Time -> {
                setTitleFontSizeAndColor(dataBinding.distanceSelect, false)
                setTitleFontSizeAndColor(dataBinding.timeSelect, true)
                setTitleFontSizeAndColor(dataBinding.caloriesSelect, false)
                if (distancePicker.isShowing) distancePicker.dismiss()
                if (caloriesPicker.isShowing) caloriesPicker.dismiss()
                timePicker.show(dataBinding.pickerContainer, false)
            }
            TargetType.Calories -> {
                setTitleFontSizeAndColor(dataBinding.distanceSelect, false)
                setTitleFontSizeAndColor(dataBinding.timeSelect, false)
                setTitleFontSizeAndColor(dataBinding.caloriesSelect, true)
                if (timePicker.isShowing) timePicker.dismiss()
                if (distancePicker.isShowing) distancePicker.dismiss()
                caloriesPicker.show(dataBinding.pickerContainer, false)
            }
            else -> {}
        }
    }

    //设置标题左侧的选中状态图标
    fun setTitleFontSizeAndColor(textView: TextView, isSelect: Boolean) {
        //选择drawable
        val drawableSelect = if (isSelect) {
            resources.getDrawable(R.drawable.ic_workout_goal_square_check)
        } else {
            resources.getDrawable(R.drawable.ic_workout_goal_square)
        }
        //对drawable进行定义
        drawableSelect.setBounds(
            0,
            0,
            drawableSelect.minimumWidth,
            drawableSelect.minimumHeight
        )
        //设置左 上 右 下 的drawable
        textView.setCompoundDrawables(
            drawableSelect,
            null,
            null,
            null
        )
    }

    //点击确定按钮
    private fun clickConfirmButton() {
        // Only the picker matching mTargetType is asked for its data; this method never invokes
        // the callback itself.
        when (mTargetType) {
            TargetType.Distance -> {
                distancePicker.returnData()
            }
            TargetType.Time -> {
                timePicker.returnData()
            }
            TargetType.Calories -> {
                caloriesPicker.returnData()
            }
            else -> {}
        }
    }

    private fun initDataListener() {
        // Only a Time target with both values at 0.00 is rejected with a toast. For example, 0
        // hours and 0 minutes stops here, while a distance or calorie value of zero still reaches
        // the callback.
        PickerUtils.setTargetSelectionListener { type, value1, value2 ->
            if (value1 == 0.00 && value2 == 0.00 && type == TargetType.Time) {
                ToastUtils.showShort(R.string.please_choose_correct_value)
                return@setTargetSelectionListener
            }
            //距离目标按单位换算
            var targetDistance = value1
            // Only distance goes through unit conversion. Time and calories pass value1 unchanged,
            // and value2 is always passed as received.
            if (type == TargetType.Distance) {
                targetDistance = NumberFormattingUtils.selectTargetUnitConversion(value1)
            }
            // true marks a confirmed selection, as opposed to the false that cancel sends.
            onTargetSelectionCallback?.invoke(true, type, targetDistance, value2)
        }
    }

    //目标选择回调
    fun setTargetSelectionListener(callback: (Boolean, TargetType, Double, Double) -> Unit) {
        // Holds one callback at a time; a later call replaces the earlier one.
        onTargetSelectionCallback = callback
    }

    fun setIndoorSportsUse() {}

}
