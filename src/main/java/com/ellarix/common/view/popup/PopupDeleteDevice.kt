/*
 * Shows a confirmation popup that slides in from the top. Tapping the delete area runs the
 * callback registered through setDeleteDeviceSelectListener, if one is set, and then dismisses the
 * popup. The layout is inflated once, in init.
 */
package com.ellarix.common.view.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation

import androidx.databinding.DataBindingUtil

import com.ellarix.common.R
import com.ellarix.common.databinding.PopupDeleteDeviceBinding

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class PopupDeleteDevice(context: Context) : BasePopupWindow(context) {

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig().from(Direction.TOP))
                .toShow()
    }

    lateinit var databinding: PopupDeleteDeviceBinding
    private var onDeleteDeviceCallback: (() -> Unit)? = null
    /**
     * onCreateContentView assigns databinding here, so the lateinit field is ready before
     * onViewCreated uses it.
     */
    init { setContentView(onCreateContentView()) }
    fun onCreateContentView(): View {
        databinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.popup_delete_device, null, false
        )
        return databinding.root
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        databinding.deleteShadowLayout.setOnClickListener {
            // The callback runs before dismiss. Without a registered callback the tap only closes
            // the popup.
            onDeleteDeviceCallback?.invoke()
            dismiss()
        }
    }


    fun setDeleteDeviceSelectListener(callback: (() -> Unit)) {
        this.onDeleteDeviceCallback = callback
    }

    fun setTextContent() {

    }
}
