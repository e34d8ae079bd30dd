/*
 * Wraps several custom popup classes in one-call helpers that configure, wire up and immediately
 * show each popup against an anchor view. The two estimate-style helpers first measure where the
 * anchor sits on screen, then pass a side flag and a horizontal offset so the popup can place
 * itself. The subtitle and controls helpers return the popup after showing it, so the caller keeps
 * a handle to it.
 */
package com.ellarix.common.utils

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ellarix.common.bean.SubtitleLanguageBean
import com.ellarix.common.view.PopupControls
import com.ellarix.common.view.PopupErrorMessage
import com.ellarix.common.view.PopupSubtitleMessage
import com.ellarix.common.view.popup.PopupDeleteDevice
import com.ellarix.common.view.popup.PopupEsCalories
import org.json.JSONException

object PopupWindowUtils {
    /**
     * 显示错误弹窗信息
     */
    fun showErrorMessage(context: Context, anchorViewResid: View, content: String) {
        val dialog = PopupErrorMessage(context)
            .setContent(content)
            .setBackgroundColor(Color.TRANSPARENT)
            .setPopupGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)

        // The width is taken from the anchor's current width, which is 0 if the anchor has not
        // been laid out yet.
        dialog.setMaxWidth(anchorViewResid.width)
        dialog.setWidthAsAnchorView(true)
        dialog.showPopupWindow(anchorViewResid)
    }

    /**
     * 显示卡路里镜面弹窗
     */
    fun showPopupEstimatedCalories(context: Context, textContent: String, anchorViewResid: View) {
        try {
            val location = IntArray(2)
            anchorViewResid.getLocationOnScreen(location)
            // An anchor whose left edge lies past two thirds of the screen width gets the
            // right-side type; every other anchor gets -1. With a 1080 px screen the threshold is
            // 1080 / 3 * 2 = 720 in integer math.
            val popupType = when {
                location[0] > (ScreenUtils.getScreenWidth() / 3 * 2) -> PopupEsCalories.POPUP_ESCALORIES_TYPE_RIGHT
                else -> -1
            }
            // For -1 the offset moves left by half the anchor's measured width, so x 300 and width
            // 100 give 250. The right-side type passes x unchanged.
            val offsetX = when (popupType) {
                -1 -> location[0] - SizeUtils.getMeasuredWidth(anchorViewResid) / 2
                else -> location[0]
            }
            (PopupEsCalories(context)
                .setOverlayStatusbar(false)
                .setAlignBackground(false)
                .setBackgroundColor(Color.TRANSPARENT)
                .setPopupGravity(Gravity.TOP)
                .setMaxWidth(ConvertUtils.dp2px(238f)) as PopupEsCalories)
                .apply {
                    setTextContent(popupType, offsetX, textContent)
                    showPopupWindow(anchorViewResid)
                }
        } catch (e: JSONException) {
            // A JSONException thrown inside the block is only printed, and the method returns
            // normally.
            e.printStackTrace()
        }
    }

    /**
     * The expression body returns the popup after it has been shown, with the selection callback
     * attached first.
     */
    fun showSubtitleMessage(
        context: Context, anchorViewResid: View, list: MutableList<SubtitleLanguageBean>, callback: (Int) -> Unit
    ) = (PopupSubtitleMessage(context)
        .setContent(list)
        .setBackgroundColor(Color.TRANSPARENT)
        .setPopupGravity(Gravity.BOTTOM) as PopupSubtitleMessage)
        .apply {
            setSubtitleSelectListener(callback)
            showPopupWindow(anchorViewResid)
        }

    /**
     * Also shows the popup below the anchor. Both callbacks are attached first, and the popup is
     * returned.
     */
    fun initPopupControls(
        context: Context, anchorViewResid: View, callback: () -> Unit, switchCallback: (isChecked: Boolean) -> Unit
    ) = (PopupControls(context)
        .setBackgroundColor(Color.TRANSPARENT)
        .setPopupGravity(Gravity.BOTTOM) as PopupControls)
        .apply {
            setControlsCallbackListener(callback)
            setAdvancedCallbackListener(switchCallback)
            showPopupWindow(anchorViewResid)
        }

    fun showHeartRateWatchBandMaximum(context: Context, textContent: String, anchorViewResid: View) {
        try {
            val location = IntArray(2)
            anchorViewResid.getLocationOnScreen(location)
            val popupType = when {
                location[0] > (ScreenUtils.getScreenWidth() / 3 * 2) -> PopupEsCalories.POPUP_ESCALORIES_TYPE_RIGHT
                else -> -1
            }
            // Same as the calories helper, except the left-side offset moves a further 11 dp. For
            // example, x 300, width 100 and 11 dp = 33 px at 3x density give 300 − 50 − 33 = 217.
            val offsetX = when (popupType) {
                -1 -> location[0] - SizeUtils.getMeasuredWidth(anchorViewResid) / 2 - SizeUtils.dp2px(11f)
                else -> location[0]
            }
            (PopupEsCalories(context)
                .setOverlayStatusbar(false)
                .setAlignBackground(false)
                .setBackgroundColor(Color.TRANSPARENT)
                .setPopupGravity(Gravity.TOP)
                .setMaxWidth(ConvertUtils.dp2px(238f)) as PopupEsCalories)
                .apply {
                    setTextContent(popupType, offsetX, textContent)
                    showPopupWindow(anchorViewResid)
                }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * showPopupDeleteDevice
     */
    fun showPopupDeleteDevice(context: Context, anchorViewResid: View, callback: () -> Unit) {
        // Shown below the anchor and capped at 238 dp. setTextContent takes no arguments, and the
        // delete callback is registered before the popup is shown.
        try {
            (PopupDeleteDevice(context)
                .setOverlayStatusbar(false)
                .setAlignBackground(false)
                .setBackgroundColor(Color.TRANSPARENT)
                .setPopupGravity(Gravity.BOTTOM)
                .setMaxWidth(ConvertUtils.dp2px(238f)) as PopupDeleteDevice)
                .apply {
                    setTextContent()
                    setDeleteDeviceSelectListener(callback)
                    showPopupWindow(anchorViewResid)
                }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
