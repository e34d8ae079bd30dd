package com.ellarix.common.utils

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import androidx.core.text.method.LinkMovementMethodCompat
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.google.android.material.imageview.ShapeableImageView
import com.ellarix.common.R
import com.ellarix.common.bean.MultiEndMotionCheckBean
import com.ellarix.common.enumtype.UnitType
import com.ellarix.common.utils.buriedpointutils.EquipmentBuriedPointUtils
import com.ellarix.common.view.RulerView

object DialogUtils {

    fun showMaximumArmHeartRatePromptDialog(context: Activity): MaterialDialog {
        val dialog = MaterialDialog(context).show {
            customView(
                R.layout.dialog_maximum_arm_heart_rate_prompt,
                noVerticalPadding = true,
                horizontalPadding = true
            )
            cornerRadius(res = R.dimen.size_12dp)
            // With both cancel options off, this dialog closes only through its confirm button.
            cancelable(false)
            cancelOnTouchOutside(false)
        }
        dialog.getCustomView().findViewById<TextView>(R.id.confirm).setOnClickListener {
            dialog.dismiss()
        }
        // The width is set after show so that the dialog spans the screen instead of keeping its
        // default width.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    fun showHeartRateDeviceDisconnectDialog(context: Activity): MaterialDialog {
        val dialog = MaterialDialog(context).show {
            customView(
                R.layout.dialog_heart_rate_device_disconnect,
                noVerticalPadding = true,
                horizontalPadding = true
            )
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
        }
        dialog.getCustomView().findViewById<TextView>(R.id.confirm).setOnClickListener {
            // The page-closing call runs before the dialog is dismissed.
            HeartRateWatchBandServiceUtils.deviceDisconnectClosePage()
            dialog.dismiss()
        }
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

//    Assistance & Support

    fun showAssistanceDialog(context: Context) {
        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            // A peek height equal to the screen height opens the sheet fully rather than partly
            // collapsed.
            setPeekHeight(ScreenUtils.getScreenHeight())
            customView(R.layout.dialog_assistance, noVerticalPadding = true).apply {
                val close = findViewById<ImageView>(R.id.close)
                close.setOnClickListener {
                    dismiss()
                }
                val video = findViewById<ShapeableImageView>(R.id.ivVideo)
                HelpUtils.setHelpVideoPicture(video)
                video.setOnClickListener {
                    HelpUtils.jumpToVideoDescription()
                }
                val contactSupport = findViewById<TextView>(R.id.contactSupport)
                contactSupport.setOnClickListener {
                    EquipmentBuriedPointUtils.addEqpAssistanceContactClick()
                    HelpUtils.contactSupport()
                }
                val content = findViewById<TextView>(R.id.content)
                // Only this view is null-checked, so the other views here must exist in the
                // layout.
                content?.let {
                    val contentBuilder = SpannableStringBuilder()
                    contentBuilder.append(context.getString(R.string.equip_assist_content))
                    val buttonBuilder = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            HelpUtils.contactSupport()
                        }
                    }
                    // The start is taken before the link text is appended, so the span covers only
                    // that text. SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start joins
                    // the span and text at the end does not.
                    val buttonStart = contentBuilder.length
                    contentBuilder.append(context.getString(R.string.equip_assist_content_here_btn))
                    contentBuilder.setSpan(
                        buttonBuilder,
                        buttonStart,
                        contentBuilder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    it.text = SpannedString(contentBuilder)
                    // Without a link movement method the ClickableSpan receives no taps.
                    it.movementMethod = LinkMovementMethodCompat.getInstance()
                }
            }
        }
    }

    fun showExercisePreparationMotionDataSelectionDialog(
        multiEndMotionCheckBean: MultiEndMotionCheckBean,
        context: Activity,
        close: (uuid: String) -> Unit,
        confirm: (thisWorkout: String, tv: String) -> Unit,
    ): MaterialDialog {
        return MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            setPeekHeight(ScreenUtils.getScreenHeight())
            customView(R.layout.view_exercise_preparation_choose_workout_retention, dialogWrapContent = false).apply {
                val thisWorkout = findViewById<TextView>(R.id.thisWorkout)
                val tv = findViewById<TextView>(R.id.tv)
                val thisWorkoutSwitch = findViewById<CheckBox>(R.id.thisWorkoutSwitch)
                val tvSwitch = findViewById<CheckBox>(R.id.tvSwitch)
                val content = findViewById<TextView>(R.id.content)
                multiEndMotionCheckBean.content?.let { content.text = it }
                multiEndMotionCheckBean.localEnd?.info?.let { thisWorkout.text = it }
                thisWorkout.setOnClickListener {
                    thisWorkoutSwitch.isChecked = true
                    tvSwitch.isChecked = false
                }
                multiEndMotionCheckBean.otherEnd?.info?.let { tv.text = it }
                tv.setOnClickListener {
                    thisWorkoutSwitch.isChecked = false
                    tvSwitch.isChecked = true
                }
                val ivClose = findViewById<ImageView>(R.id.close)
                ivClose.setOnClickListener {
                    // The close button reports the bean's own uuid, not either end's uuid.
                    close.invoke(multiEndMotionCheckBean.uuid)
                    dismiss()
                }
                val tvYes = findViewById<TextView>(R.id.tvYes)
                tvYes.setOnClickListener {
                    var thisWorkoutUuid = ""
                    var tvUuid = ""
                    // The uuid of the end kept by the switches is passed second.
                    if (thisWorkoutSwitch.isChecked) {
                        thisWorkoutUuid = multiEndMotionCheckBean.localEnd?.uuid ?: ""
                        tvUuid = multiEndMotionCheckBean.otherEnd?.uuid ?: ""
                    } else {
                        thisWorkoutUuid = multiEndMotionCheckBean.otherEnd?.uuid ?: ""
                        tvUuid = multiEndMotionCheckBean.localEnd?.uuid ?: ""
                    }
                    // Because thisWorkoutUuid and tvUuid are swapped when passed, the first
                    // argument of confirm receives the end that is not kept. An end that is null
                    // arrives as an empty string.
                    confirm.invoke(tvUuid, thisWorkoutUuid)
                    dismiss()
                }
                // Unchecking thisWorkoutSwitch here makes tvSwitch's listener run, and unchecking
                // it from tvSwitch's listener makes this one run, because a listener fires only
                // when the checked state actually changes. The two text colours are set only in
                // this listener, so a tap on tvSwitch recolours them only if thisWorkoutSwitch was
                // checked.
                thisWorkoutSwitch.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        tvSwitch.isChecked = false
                        thisWorkout.setTextColor(ColorUtils.getColor(R.color.color_ee4343))
                        tv.setTextColor(ColorUtils.getColor(R.color.color_000000))
                    } else {
                        thisWorkout.setTextColor(ColorUtils.getColor(R.color.color_000000))
                        tv.setTextColor(ColorUtils.getColor(R.color.color_ee4343))
                    }
                    // Tapping a checked switch can leave both unchecked, so tvYes stays disabled
                    // until one end is chosen again.
                    if (!thisWorkoutSwitch.isChecked && !tvSwitch.isChecked) {
                        tvYes.setBackgroundResource(R.drawable.bg_a4adb4_shape_8)
                        tvYes.isEnabled = false
                    } else {
                        tvYes.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
                        tvYes.isEnabled = true
                    }
                }
                tvSwitch.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        thisWorkoutSwitch.isChecked = false
                    }
                    if (!thisWorkoutSwitch.isChecked && !tvSwitch.isChecked) {
                        tvYes.setBackgroundResource(R.drawable.bg_a4adb4_shape_8)
                        tvYes.isEnabled = false
                    } else {
                        tvYes.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
                        tvYes.isEnabled = true
                    }
                }
            }
            cornerRadius(res = R.dimen.size_12dp)
            cancelOnTouchOutside(false)
            cancelable(false)
        }
    }

    fun initUnitSettingDialog(
        context: Context,
        defaultPosition: Int = 0,
        listener: (position: Int, itemText: String) -> Unit,
    ): MaterialDialog {
        return MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(R.layout.dialog_unit_setting, noVerticalPadding = true)
            cancelable(false)
            cancelOnTouchOutside(false)
            val wheelOption = this.view.findViewById<OptionWheelLayout>(R.id.wheel_option)
            val unitSetting = context.resources.getStringArray(R.array.unitSettingArray).toList()
            val cancel = this.view.findViewById<TextView>(R.id.tv_cancel)
            val save = this.view.findViewById<TextView>(R.id.tv_save)
            wheelOption.setData(unitSetting)
            // The wheel is positioned by text, so this string must equal an entry of
            // unitSettingArray. Any defaultPosition other than 1 leaves the wheel at its initial
            // item.
            if (defaultPosition == 1) {
                wheelOption.setDefaultValue(StringUtils.getString(R.string.setting_unit_metric1))
            }
            cancel.setOnClickListener {
                dismiss()
            }
            save.setOnClickListener {
                val position = wheelOption.wheelView.currentPosition
                // currentPosition indexes the same list passed to setData, so the returned text
                // matches the selected row.
                listener.invoke(position, unitSetting[position])
                dismiss()
            }
        }
    }

    fun initWeightDialog(
        context: Context,
        unitType: Int,
        defaultNumber: Double = 180.0,
        listener: (number: Int) -> Unit,
    ): MaterialDialog {
        return MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(R.layout.dialog_select_weight, noVerticalPadding = true)
            cancelable(false)
            cancelOnTouchOutside(false)
            val rulerView = this.view.findViewById<RulerView>(R.id.ruler_height)
            val tvCurrently = this.view.findViewById<TextView>(R.id.tv_currently)
            val tvUnit = this.view.findViewById<TextView>(R.id.tv_unit)
            val cancel = this.view.findViewById<TextView>(R.id.tv_cancel)
            val save = this.view.findViewById<TextView>(R.id.tv_save)
            if (unitType == UnitType.Imperial.id) {
                val lbWeight = UnitUtils.getWeightPound(defaultNumber)
                tvCurrently.text = lbWeight.toString()
                tvUnit.text = context.getString(R.string.lbs)
                // The ruler spans 80 to 500 pounds in steps of 1. The metric ruler spans 35 to 225
                // kilograms.
                rulerView.setValue(
                    lbWeight.toFloat(),
                    80f,
                    500f,
                    1f,
                )
            } else {
                // In this branch defaultNumber is treated as grams and converted to kilograms. In
                // the imperial branch it goes through getWeightPound instead.
                val kgWeight = UnitUtils.gramsToKilograms(defaultNumber)
                tvCurrently.text = kgWeight.toString()
                tvUnit.text = context.getString(R.string.kg)
                rulerView.setValue(
                    kgWeight.toFloat(),
                    35f,
                    225f,
                    1f,
                )
            }
            // The label shows whole numbers only, for example 72.9 is shown as 72.
            rulerView.setOnValueChangeListener { value ->
                tvCurrently.text = value.toInt().toString()
            }
            cancel.setOnClickListener {
                dismiss()
            }
            save.setOnClickListener {
                // The listener receives the ruler value in the shown unit, pounds or kilograms,
                // not grams. The value is truncated toward zero, so 150.7 becomes 150.
                listener.invoke(rulerView.selectorValue.toInt())
                dismiss()
            }
        }
    }
}
