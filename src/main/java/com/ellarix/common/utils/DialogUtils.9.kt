package com.ellarix.common.utils

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.StringUtils
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.ellarix.common.R
import com.ellarix.common.enum_.LanguageEnum
import com.ellarix.common.enumtype.GenderType
import com.ellarix.common.eventbus.LanguageSuccessBean
import com.ellarix.common.view.VerticalScaleView
import com.ellarix.common.view.dialog.SunnyCenterDialog
import org.greenrobot.eventbus.EventBus
import java.util.Locale

object DialogUtils {


    /**
     * 选择身高单位，公制单位
     */
    fun initHeightMetricDialog(
        context: Context,
        defaultNumber: Int,
        listener: (heightMetric: Int) -> Unit
    ): MaterialDialog {

        val dialog =
            MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
                .customView(
                    R.layout.dialog_select_height_metric,
                    noVerticalPadding = true
                )
        // With no back-press or outside-touch dismissal, the dialog closes only through its own
        // buttons.
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()

        val dialogView = dialog.getCustomView()
        val tvHeight: TextView = dialogView.findViewById(R.id.tv_height)
        tvHeight?.text = defaultNumber.toString()

        val mRuleView: VerticalScaleView = dialogView.findViewById(R.id.rulerView_vertical)
        mRuleView?.apply {
            // The ruler spans 100 to 225 cm.
            setMin(100)
            setMax(225)
            setInterval(10)
            setTextOffset(20)
            setNumber(defaultNumber)
            // The label shows the ruler value truncated to a whole number. For example, 172.8 is
            // shown as 172.
            setRuleListener { s, value ->
                tvHeight?.text = "${value.toInt()}"
            }
        }

        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)
        val tvSave: TextView = dialogView.findViewById(R.id.tv_save)

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvSave.setOnClickListener {
            // The ruler's own number is saved, not the label text.
            listener.invoke(mRuleView.getNUmber())
            dialog.dismiss()
        }


        return dialog

    }

    /**
     * 选择身高单位，英制单位
     */
    fun initHeightImperialDialog(
        context: Context,
        defaultNumber: Int = 170,
        listener: (ft: Int, `in`: Int) -> Unit
    ): MaterialDialog {

        // 先根据厘米，算出英制
        val initValue = UnitUtils.cmToFtAndIn(defaultNumber)
        var ft = initValue[0]
        var inch = initValue[1]
        // If the conversion gives 12 inches, it is shown as the next foot and 0 inches, because
        // the inch wheel only offers 0 to 11. For example, 5 ft 12 in becomes 6 ft 0 in.
        if (inch > 11) {
            ft++
            inch = 0
        }

        val dialog =
            MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
                .customView(
                    R.layout.dialog_select_height_imperial,
                    noVerticalPadding = true
                )
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()

        val dialogView = dialog.getCustomView()

        val wheelOption = dialogView.findViewById<OptionWheelLayout>(R.id.ft_wheel_option)
        val ftData = arrayListOf("4", "5", "6", "7")
        wheelOption.setOnOptionSelectedListener { _, item ->
        }
        wheelOption.setData(ftData)
        wheelOption.defaultValue = ft

        val inData = arrayListOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11")
        val wheelOptionIn = dialogView.findViewById<OptionWheelLayout>(R.id.in_wheel_option)
        wheelOptionIn.setOnOptionSelectedListener { _, item ->
        }
        wheelOptionIn.setData(inData)
        wheelOptionIn.defaultValue = inch


        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)
        val tvSave: TextView = dialogView.findViewById(R.id.tv_save)

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvSave.setOnClickListener {

            // The wheel data are string lists, so the current item is cast to String and parsed
            // back to a number.
            val ft = (wheelOption.wheelView.currentItem as String).toInt()
            val inch = (wheelOptionIn.wheelView.currentItem as String).toInt()

            val cm = UnitUtils.ftAndInToCm(ft, inch)

            // The caller gets feet and inches, not centimetres.
            listener.invoke(ft, inch)
            dialog.dismiss()
        }
        return dialog

    }

    /**
     * 性别
     */
    fun initGenderDialog(context: Context, gender: GenderType? = GenderType.Male, listener: (index: Int, item: String) -> Unit): MaterialDialog {

        val dialog =
            MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
                .customView(
                    R.layout.dialog_input_gender,
                    noVerticalPadding = true
                )
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()

        val dialogView = dialog.getCustomView()
        val dataList = context.resources.getStringArray(R.array.genderArray).toList()
        val wheelOption = dialogView.findViewById<OptionWheelLayout>(R.id.wheel_option)
        wheelOption.setData(dataList)
        // The default is matched against the localized labels from genderArray, so those strings
        // must stay identical. A null gender selects the secret label.
        wheelOption.defaultValue = when (gender) {
            GenderType.Male -> StringUtils.getString(R.string.common_gender_male)
            GenderType.Female -> StringUtils.getString(R.string.common_gender_female)
            GenderType.Other -> StringUtils.getString(R.string.common_gender_other)
            else -> StringUtils.getString(R.string.common_gender_secret)
        }


        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)
        val tvSave: TextView = dialogView.findViewById(R.id.tv_save)

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvSave.setOnClickListener {

            val position = wheelOption.wheelView.getCurrentPosition()
            // The position indexes dataList, the same list given to the wheel, so the index and
            // the item passed on always agree.
            listener.invoke(position, dataList[position])
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * 选择语言
     */
    fun initLanguageDialog(
        context: Context,
        listener: (index: Int, item: String) -> Unit
    ): MaterialDialog {

        val dialog =
            MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
                .customView(R.layout.dialog_select_language, noVerticalPadding = true)
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()

        val dialogView = dialog.getCustomView()

        val dataList = StringUtils.getStringArray(R.array.selectLanguageArray).toList()
        val wheelOption = dialogView.findViewById<OptionWheelLayout>(R.id.wheel_option)
        wheelOption.setData(dataList)

        //创建一个默认的对话框按language设置默认的选择index
        val languageStr = when {
            !LanguageUtils.isAppliedLanguage() -> {
                StringUtils.getString(R.string.setting_language_system)
            }
            LanguageUtils.getAppliedLanguage().language == LanguageEnum.ENGLISH.typeValue -> {
                StringUtils.getString(R.string.select_language_english)
            }
            LanguageUtils.getAppliedLanguage().language == LanguageEnum.FRENCH.typeValue -> {
                StringUtils.getString(R.string.select_language_french)
            }
            LanguageUtils.getAppliedLanguage().language == LanguageEnum.SPANISH.typeValue -> {
                StringUtils.getString(R.string.select_language_spanish)
            }
            else -> {
                StringUtils.getString(R.string.setting_language_system)
            }
        }

        wheelOption.defaultValue = languageStr


        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)
        val tvSave: TextView = dialogView.findViewById(R.id.tv_save)

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvSave.setOnClickListener {

            val position = wheelOption.wheelView.getCurrentPosition()

            // 如果本次设置的与之前不一样，那么需要发通知，更新语言
            if (languageStr != dataList[position]) {
                // The event is posted before the language is applied. The true argument asks
                // LanguageUtils to relaunch the app.
                EventBus.getDefault().post(LanguageSuccessBean())

                // Selection is matched by label text, not by position, so the order of the array
                // does not matter. A label that matches none of these branches applies nothing.
                when (dataList[position]) {

                    StringUtils.getString(R.string.setting_language_system) -> LanguageUtils.applySystemLanguage(true)

                    StringUtils.getString(R.string.select_language_english) -> LanguageUtils.applyLanguage(Locale(LanguageEnum.ENGLISH.typeValue), true)

                    StringUtils.getString(R.string.select_language_french) -> LanguageUtils.applyLanguage(Locale(LanguageEnum.FRENCH.typeValue), true)

                    StringUtils.getString(R.string.select_language_spanish) -> LanguageUtils.applyLanguage(Locale(LanguageEnum.SPANISH.typeValue), true)

                }

                // The listener is called only when the choice changed. Saving the same language
                // just closes the dialog.
                listener.invoke(position, dataList[position])
            }

            dialog.dismiss()

        }

        return dialog

    }

    /**
     * 直播预约成功
     */
    fun initLiveAdvanceSuccessDialog(
        context: Context,
        liveName: String,
        listener: () -> Unit
    ): MaterialDialog {

        val dialog =
            MaterialDialog(context)
                .customView(R.layout.dialog_live_advance_success, noVerticalPadding = true)
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()

        val dialogView = dialog.getCustomView()


        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = StringUtils.getString(R.string.live_reserved_result, liveName)

        val tvDone = dialogView.findViewById<TextView>(R.id.tv_done)
        tvDone.setOnClickListener {
            dialog.dismiss()
        }

        val tvShare = dialogView.findViewById<TextView>(R.id.tv_share)
        tvShare.setOnClickListener {
            // The share callback runs before the dialog is dismissed.
            listener()
            dialog.dismiss()
        }

        return dialog

    }

    /**
     * 拉黑动态提示
     */
    fun showBlockDialog(
        context: FragmentActivity,
        nickname: String,
        retryClick: ((Boolean) -> Unit)
    ): MaterialDialog {
        val builder: MaterialDialog =
            MaterialDialog(context, SunnyCenterDialog()).customView(
                R.layout.dialog_post_status,
                noVerticalPadding = true,
                horizontalPadding = true
            )
        builder.cancelable(false)
        builder.cancelOnTouchOutside(false)
        builder.show()

        val view = builder.getCustomView()

        val title = view.findViewById<TextView>(R.id.title)
        val content = view.findViewById<TextView>(R.id.content)
        val exit = view.findViewById<TextView>(R.id.exit)
        val upload = view.findViewById<TextView>(R.id.upload)

        title.text = StringUtils.getString(R.string.blcok_dialogbox_title)
        // The nickname is passed twice because the string takes two format arguments.
        content.text = StringUtils.getString(R.string.blcok_dialogbox_content, nickname, nickname)
        exit.text = StringUtils.getString(R.string.btn_common_cxl)
        // The confirm button reuses the title text.
        upload.text = StringUtils.getString(R.string.blcok_dialogbox_title)

        exit.setOnClickListener {
            // False reports cancel, and true (below) reports confirm. Either way the dialog is
            // dismissed after the callback.
            retryClick.invoke(false)
            builder.dismiss()
        }

        upload.setOnClickListener {
            retryClick.invoke(true)
            builder.dismiss()
        }
        return builder
    }

    /**
     * 拉黑动态，不在关注提示
     */
    fun showBlockUnconcernDialog(
        context: Activity
    ): MaterialDialog {
        val builder: MaterialDialog =
            MaterialDialog(context).customView(
                R.layout.dialog_block_unconcern,
                noVerticalPadding = true
            )
        builder.cornerRadius(res = R.dimen.size_12dp)
        builder.cancelable(false)
        builder.cancelOnTouchOutside(false)
        builder.show()

        val view = builder.getCustomView()

        val close = view.findViewById<TextView>(R.id.close)

        close.setOnClickListener {
            builder.dismiss()
        }
        // The window fills the screen width, and its height follows the content.
        builder.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return builder
    }

}
