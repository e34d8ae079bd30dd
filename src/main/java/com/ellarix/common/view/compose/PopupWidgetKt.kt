/*
 * Shows a popup as a dialog placed directly under an anchor view. The anchor's screen position,
 * less the status bar, sets the window's y offset. It also sets the height of a tinted box that
 * fills the rest of the screen. The caller's composable content is drawn at the box's top left and
 * gets the dialog so it can dismiss it. Tapping the backdrop dismisses the dialog, and every
 * dismissal runs the callback.
 */
package com.ellarix.common.view.compose

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import com.ellarix.common.R
import com.ellarix.compose.core.SunnyFitTheme
import com.ellarix.compose.core.color_000000_40
import com.ellarix.compose.core.noRippleClick
import com.luck.picture.lib.tools.ScreenUtils

/**
 * 展示底部弹窗
 * Dialog 实现
 */
fun showBottomPopup(
    context: Context,
    anchorView: View,
    dismissCallback: () -> Unit = {},
    content: @Composable ((dialog: ComponentDialog) -> Unit)
) {
    val anchorLocal = IntArray(2)
    anchorView.getLocationOnScreen(anchorLocal)
    // For an anchor at screen y 300 with height 100 and a 50 px status bar, positionY is 300 - 50
    // + 100 = 350.
    val positionY =
        anchorLocal[1] - ScreenUtils.getStatusBarHeight(context) + anchorView.height
    val dialog = ComponentDialog(context)
    ComposeView(context).apply {
        setContent {
            SunnyFitTheme {
                // 锚点控件下方到屏幕底部的区域
                val localDensity = LocalDensity.current
                // With a 2000 px screen height, this is 2000 - 350 + 50 = 1700 px, converted to
                // dp.
                val bottomHeight =
                    with(localDensity) { (ScreenUtils.getScreenHeight(context) - positionY + ScreenUtils.getStatusBarHeight(context)).toDp() }
                Box(Modifier
                    .fillMaxWidth(1f)
                    .height(bottomHeight)
                    .noRippleClick { dialog.dismiss() }
                    .background(color_000000_40), Alignment.TopStart) {
                    content(dialog)
                }
            }
        }
    }.let {
        dialog.setContentView(it)
        dialog.setOnDismissListener {
            dismissCallback()
        }
    }
    // With no dim and a transparent window background, only the box's own tint shows.
    dialog.window?.apply {
        setDimAmount(0f)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setGravity(Gravity.TOP or Gravity.START) // 对齐锚点控件的左上方
        setWindowAnimations(R.style.AppTheme_PopupOverlay)
        attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // This assigns the flags instead of adding them, and not-touch-modal lets touches
            // outside the window pass to windows behind it.
            flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            verticalMargin = 0F
            horizontalMargin = 0F
            // With top-start gravity, y is measured from the top, so the window starts at
            // positionY.
            y = positionY
        }
    }
    dialog.show()
}
