/*
 * Serves as a MaterialDialog DialogBehavior. It inflates the library's md_dialog_base layout, uses
 * that root as the DialogLayout, picks MD_Dark or MD_Light by theme, and sizes the window to full
 * width and content height. setBackgroundColor and both show hooks do nothing, and onDismiss
 * returns false.
 */
package com.ellarix.common.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.properties.Delegates

class SunnyCenterDialog : DialogBehavior {

    private var rootView: CoordinatorLayout? = null
    private var dialog: MaterialDialog? = null
    private var bottomSheetView: ViewGroup? = null
    internal var bottomSheetBehavior: BottomSheetBehavior<ViewGroup>? = null
    private var buttonsLayout: DialogActionButtonLayout? = null




    internal var defaultPeekHeight: Int by Delegates.notNull()
    internal var maxPeekHeight = -1

    private var actualPeekHeight: Int by Delegates.notNull()

    override fun createView(
        creatingContext: Context,
        dialogWindow: Window,
        layoutInflater: LayoutInflater,
        dialog: MaterialDialog
    ): ViewGroup {
        // Inflated without a parent, so the root's layout_ attributes are not applied; the size
        // comes from the window settings in setWindowConstraints.
        return layoutInflater.inflate(R.layout.md_dialog_base, null, false) as ViewGroup
    }

    override fun getDialogLayout(root: ViewGroup): DialogLayout {
        // Throws ClassCastException if createView ever returns a root that is not a DialogLayout.
        return root as DialogLayout
    }

    override fun getThemeRes(isDark: Boolean): Int {
        return if (isDark) R.style.MD_Dark else R.style.MD_Light
    }

    /**
     * Empty, so the color and corner radius that MaterialDialog passes in never reach the layout.
     */
    override fun setBackgroundColor(
        view: DialogLayout,
        color: Int,
        cornerRadius: Float
    ) = Unit

    // 初始化布局约束
    override fun setWindowConstraints(
        context: Context,
        window: Window,
        view: DialogLayout,
        maxWidth: Int?
    ) {
        // 设置软键盘模式
        if (maxWidth == 0) return
        // Reached only when maxWidth is not exactly 0, null included; ADJUST_RESIZE lets the
        // window shrink when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // 配置窗口布局参数
        val params = WindowManager.LayoutParams().apply {
            // Copying the current attributes keeps the window's other settings, so only width and
            // height change.
            copyFrom(window.attributes)
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Assigning the attributes back is what applies them; editing the copy alone leaves the
        // window as it was.
        window.attributes = params
    }

    override fun onDismiss(): Boolean {
        // False means this behavior does not take over dismissal, so MaterialDialog carries it out
        // as usual.
        return false
    }

    override fun onPreShow(dialog: MaterialDialog) = Unit
    override fun onPostShow(dialog: MaterialDialog) = Unit
}
