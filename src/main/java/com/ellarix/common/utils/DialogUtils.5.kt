package com.ellarix.common.utils

import android.app.Activity
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.dialog.CancelAccountDialog
import com.ellarix.common.network.bean.WriteOffInfo

/**
 * Each builder inflates a layout, shows the dialog, wires its buttons and returns it already
 * showing. Every button that has a callback runs it before dismissing.
 */
object DialogUtils {
    fun showBottomCommonDialog(context: Activity, owner: LifecycleOwner?, title: String, sure: () -> Unit): MaterialDialog {
        val materialDialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        // Setting the peek height to the full screen height makes the sheet open fully expanded
        // instead of stopping at a partial peek.
        materialDialog.setPeekHeight(literal = ScreenUtils.getScreenHeight())
        materialDialog.customView(
            R.layout.dialog_bottom_common,
            noVerticalPadding = true,
            scrollable = false,
        )
        // Ties the dialog to the owner's lifecycle, so it is dismissed when that owner is
        // destroyed.
        materialDialog.lifecycleOwner(owner)
        materialDialog.show()
        // The custom view is fetched after show(), so the button and text lookups below all run
        // against the shown dialog.
        val customView = materialDialog.getCustomView()
        customView.findViewById<TextView>(R.id.title).text = title
        customView.findViewById<TextView>(R.id.determine).setOnClickListener {
            // The callback runs before dismiss(), so it still sees the dialog on screen.
            sure()
            materialDialog.dismiss()
        }

        customView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            materialDialog.dismiss()
        }
        return materialDialog
    }

    /** 再次请求网络对话框 */
    fun showAgainRequestNetworkDialog(context: Activity, owner: LifecycleOwner? = null, exit: () -> Unit, upload: () -> Unit): MaterialDialog {
        val materialDialog = MaterialDialog(context)
        materialDialog.customView(
            R.layout.dialog_again_request_network,
            noVerticalPadding = true,
            scrollable = false,
        )
        materialDialog.cornerRadius(res = R.dimen.size_12dp)
        // Back press and outside taps are both disabled, so only the buttons can close this
        // dialog. The user must choose either exit or upload.
        materialDialog.cancelable(false)
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.show()
        val customView = materialDialog.getCustomView()
        customView.findViewById<TextView>(R.id.exit).setOnClickListener {
            exit()
            materialDialog.dismiss()
        }

        customView.findViewById<TextView>(R.id.upload).setOnClickListener {
            upload()
            materialDialog.dismiss()
        }
        return materialDialog
    }

    /** 挑战设备判断对话框 */
    fun showChallengingDeviceJudgmentDialog(context: Activity, rescan: () -> Unit): MaterialDialog {
        val materialDialog = MaterialDialog(context)
        materialDialog.customView(
            R.layout.dialog_challenging_device_judgment,
            noVerticalPadding = true,
            scrollable = false,
        )
        materialDialog.cornerRadius(res = R.dimen.size_12dp)
        materialDialog.cancelable(false)
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.show()
        val customView = materialDialog.getCustomView()
        customView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            materialDialog.dismiss()
        }

        customView.findViewById<TextView>(R.id.rescan).setOnClickListener {
            rescan()
            materialDialog.dismiss()
        }
        return materialDialog
    }

    /** 注销账号对话框 */
    fun initCancelAccountDialog(writeOffInfo: WriteOffInfo, onDialogListener: CancelAccountDialog.OnCancelAccountDialogListener): CancelAccountDialog {
        // Only builds the dialog and attaches the listener. Nothing is shown here, so the caller
        // must show the returned dialog.
        val cancelAccountDialog = CancelAccountDialog.newInstance(writeOffInfo)
        cancelAccountDialog.addDialogListener(onDialogListener)
        return cancelAccountDialog
    }

    /** 开始训练兑换课程时积分检测 */
    fun redeemCourseDialog(context: Activity, need: Int, have: Int, rescan: () -> Unit): MaterialDialog {
        val materialDialog = MaterialDialog(context)
        materialDialog.customView(
            R.layout.dialog_redeem_course,
            noVerticalPadding = true,
            scrollable = false,
        )
        materialDialog.cornerRadius(res = R.dimen.size_12dp)
        materialDialog.cancelable(false)
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.show()
        val customView = materialDialog.getCustomView()
        // The string resource can carry HTML markup, which is parsed into styled text. The needed
        // points are inserted as text.
        customView.findViewById<TextView>(R.id.content).text = Html.fromHtml(StringUtils.getString(R.string.workout_star_redeem_st, need.toString()))
        customView.findViewById<TextView>(R.id.descriptionRequiredPoints).text =
            Html.fromHtml(StringUtils.getString(R.string.required_remainder, have.toString(), (have - need).toString()))
        // Cancel only closes the dialog and does not call rescan.
        customView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            materialDialog.dismiss()
        }

        customView.findViewById<TextView>(R.id.rescan).setOnClickListener {
            rescan()
            materialDialog.dismiss()
        }
        return materialDialog
    }

    /** 积分不足对话框 */
    fun noEnoughPointsDialog(context: Activity): MaterialDialog {
        val materialDialog = MaterialDialog(context)
        materialDialog.customView(
            R.layout.dialog_on_enough_points,
            noVerticalPadding = true,
            scrollable = false,
        )
        materialDialog.cornerRadius(res = R.dimen.size_12dp)
        materialDialog.cancelable(false)
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.show()
        val customView = materialDialog.getCustomView()
        // The note is also parsed as HTML so its markup renders.
        customView.findViewById<TextView>(R.id.content).text = Html.fromHtml(StringUtils.getString(R.string.workout_start_no_point_note))
        customView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            materialDialog.dismiss()
        }
        return materialDialog
    }

    /** 性别选择对话框 */
    fun genderSelectionDialog(context: Activity, skip: () -> Unit, yes: (Boolean) -> Unit): MaterialDialog {
        val materialDialog = MaterialDialog(context)
        materialDialog.customView(
            R.layout.dialog_gender_selection,
            noVerticalPadding = true,
            scrollable = false,
        )
        materialDialog.cornerRadius(res = R.dimen.size_12dp)
        materialDialog.cancelable(false)
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.show()
        val customView = materialDialog.getCustomView()
        // Male is preselected. Pressing yes without tapping either option reports true.
        var isSelectedMale = true
        val maleView = customView.findViewById<View>(R.id.maleView)
        val maleIv = customView.findViewById<ImageView>(R.id.maleIv)
        val maleTv = customView.findViewById<TextView>(R.id.maleTv)

        val femaleView = customView.findViewById<View>(R.id.femaleView)
        val femaleIv = customView.findViewById<ImageView>(R.id.femaleIv)
        val femaleTv = customView.findViewById<TextView>(R.id.femaleTv)
        // Each option's handler restyles both sides, so only the tapped one looks selected. The
        // styling before the first tap comes from the layout.
        maleView.setOnClickListener {
            isSelectedMale = true
            maleView.setBackgroundResource(R.drawable.bg_4988ff_shape_line_12)
            maleIv.setImageResource(R.drawable.ic_male_check)
            maleTv.setTextColor(ColorUtils.getColor(R.color.color_4988ff))
            femaleView.setBackgroundResource(R.drawable.bg_a7a9ae_shape_line_12)
            femaleIv.setImageResource(R.drawable.ic_female_no_check)
            femaleTv.setTextColor(ColorUtils.getColor(R.color.color_232834))
        }

        femaleView.setOnClickListener {
            isSelectedMale = false
            maleView.setBackgroundResource(R.drawable.bg_a7a9ae_shape_line_12)
            maleIv.setImageResource(R.drawable.ic_male_no_check)
            maleTv.setTextColor(ColorUtils.getColor(R.color.color_232834))
            femaleView.setBackgroundResource(R.drawable.bg_ff4cd0_shape_line_12)
            femaleIv.setImageResource(R.drawable.ic_female_check)
            femaleTv.setTextColor(ColorUtils.getColor(R.color.color_ff4cd0))
        }

        customView.findViewById<TextView>(R.id.skip).setOnClickListener {
            skip()
            materialDialog.dismiss()
        }

        customView.findViewById<TextView>(R.id.yes).setOnClickListener {
            // Passes the current selection: true for male, false for female.
            yes(isSelectedMale)
            materialDialog.dismiss()
        }
        return materialDialog
    }

    /** 电子秤数据上传失败 */
    fun electronicScaleDataUploadFailedDialog(context: Activity, ok: () -> Unit): MaterialDialog {
        val materialDialog = MaterialDialog(context)
        materialDialog.customView(
            R.layout.dialog_electronic_scale_data_upload_failed,
            noVerticalPadding = true,
            scrollable = false,
        )
        materialDialog.cornerRadius(res = R.dimen.size_12dp)
        materialDialog.cancelable(false)
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.show()
        val customView = materialDialog.getCustomView()
        // The view with id cancel is this dialog's only button. It runs ok and then closes the
        // dialog.
        customView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            ok()
            materialDialog.dismiss()
        }
        return materialDialog
    }

    /** 课程包购买提示 dialog */
    fun showCoursePackagePurchaseTipsDialog(context: Activity, buy: () -> Unit): MaterialDialog {
        val materialDialog = MaterialDialog(context)
        materialDialog.customView(
            R.layout.dialog_course_package_purchase_tips,
            noVerticalPadding = true,
            scrollable = false,
        )
        materialDialog.cornerRadius(res = R.dimen.size_12dp)
        materialDialog.cancelable(false)
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.show()
        val customView = materialDialog.getCustomView()
        // Exit only dismisses. Only the upload view triggers buy.
        customView.findViewById<TextView>(R.id.exit).setOnClickListener {
            materialDialog.dismiss()
        }

        customView.findViewById<TextView>(R.id.upload).setOnClickListener {
            buy()
            materialDialog.dismiss()
        }
        return materialDialog
    }

    /** 会员到期时间提示dialog */
    fun showMemberExpirationTimePromptDialog(context: Activity, content: String, buy: () -> Unit): MaterialDialog {
        val materialDialog = MaterialDialog(context)
        materialDialog.customView(
            R.layout.dialog_member_expiration_time_prompt_dialog,
            noVerticalPadding = true,
            scrollable = false,
        )
        materialDialog.cornerRadius(res = R.dimen.size_12dp)
        materialDialog.cancelable(false)
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.show()
        val customView = materialDialog.getCustomView()
        // The content is set as plain text, with no HTML parsing.
        customView.findViewById<TextView>(R.id.content).text = content
        customView.findViewById<TextView>(R.id.exit).setOnClickListener {
            materialDialog.dismiss()
        }

        customView.findViewById<TextView>(R.id.upload).setOnClickListener {
            buy()
            materialDialog.dismiss()
        }
        return materialDialog
    }

    /** MemberSupplement dialog */
    fun showMemberSupplementDialog(context: Activity, consume: () -> Unit): MaterialDialog {
        val materialDialog = MaterialDialog(context)
        materialDialog.customView(
            R.layout.dialog_member_supplement_dialog,
            noVerticalPadding = true,
            scrollable = false,
        )
        materialDialog.cornerRadius(res = R.dimen.size_12dp)
        materialDialog.cancelable(false)
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.show()
        val customView = materialDialog.getCustomView()
        // Exit closes without calling consume.
        customView.findViewById<TextView>(R.id.exit).setOnClickListener {
            materialDialog.dismiss()
        }

        customView.findViewById<TextView>(R.id.upload).setOnClickListener {
            consume()
            materialDialog.dismiss()
        }
        return materialDialog
    }
}
