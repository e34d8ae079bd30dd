/*
 * Shows a popup with a controls row and a switch whose starting state comes from
 * SpUtils.getElevationChartStatus(). The content view is built in init, and onViewCreated sets the
 * switch state before wiring listeners. Tapping the row runs its callback and dismisses, while
 * toggling the switch passes the new state and leaves the popup open.
 */
package com.ellarix.common.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.ellarix.common.R
import com.ellarix.common.utils.SpUtils
import com.kyleduo.switchbutton.SwitchButton
import razerdp.basepopup.BasePopupWindow

class PopupControls(context: Context) : BasePopupWindow(context) {
    private var onControlsCallback: (() -> Unit)? = null
    private var onAdvancedCallback: ((checked: Boolean) -> Unit)? = null

    init { setContentView(onCreateContentView()) }
    fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_controls)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initViewStatus()
        initViewLinster()
    }



    /**
     * Runs before the change listener is attached, so restoring the saved state fires no callback.
     */
    private fun initViewStatus() {
        val switchIv = contentView.findViewById<SwitchButton>(R.id.switchIv)
        switchIv.isChecked = SpUtils.getElevationChartStatus()
    }

    private fun initViewLinster() {
        // The lambdas read the callback fields at click time, so the setters can be called before
        // or after creation; an unset callback is skipped.
        contentView.findViewById<LinearLayout>(R.id.ll_controls).setOnClickListener {
            onControlsCallback?.invoke()
            this.dismiss()
        }
        contentView.findViewById<SwitchButton>(R.id.switchIv).setOnCheckedChangeListener { _, isChecked ->
            onAdvancedCallback?.invoke(isChecked)
        }
    }

    fun setContent(): BasePopupWindow {
        return this
    }

    fun setControlsCallbackListener(callback: () -> Unit) {
        this.onControlsCallback = callback
    }

    fun setAdvancedCallbackListener(callback: (checked: Boolean) -> Unit) {
        this.onAdvancedCallback = callback
    }

}
