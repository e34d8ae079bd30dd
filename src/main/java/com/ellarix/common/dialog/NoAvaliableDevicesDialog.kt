/*
 * Dialog shown when no usable device was found. It offers rescan and OK buttons, a help video, a
 * support contact and a tappable link inside its message. Callers register the rescan and OK
 * actions through the two setters, and onClick runs them and then calls dismiss. The video,
 * support and link paths open help and leave the dialog showing.
 */
package com.ellarix.common.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.text.method.LinkMovementMethodCompat
import com.ellarix.common.R
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.databinding.DialogNoAvaliableDevicesBinding
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.HelpUtils

/**
 * 未搜索到可用设备 弹窗
 */
class NoAvaliableDevicesDialog : BaseDialogFragment<DialogNoAvaliableDevicesBinding>(),
    View.OnClickListener {
    /**
     * Both callbacks are nullable and kept only in memory. When one is unset, its button just
     * dismisses the dialog.
     */
    private var onRescanCallback: (() -> Unit)? = null
    private var onAvailableOkCallback: (() -> Unit)? = null

    override fun layoutResource(): Int {
        return R.layout.dialog_no_avaliable_devices
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is in onCreate because it must run before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.HeightDialogStyle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initViewListener()
        initDataListener()
    }

    private fun initView() {
        initNoAvailableContent()
        HelpUtils.setHelpVideoPicture(dataBinding.ivVideo)
    }

    private fun initNoAvailableContent() {
        // Builds the message as plain text followed by a link phrase. Only the phrase carries the
        // ClickableSpan.
        val builder = SpannableStringBuilder()
        builder.append(requireContext().getString(R.string.equip_assist_content))
        val linkSpan = object : ClickableSpan() {
            // Draws the link in a fixed parsed colour and turns off the default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#4988ff")
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                RrouterLoginModuleJump.jumpSupportEquipment()
            }
        }
        // linkStart is read before the phrase is appended. The span therefore runs from the
        // phrase's first character to the end of the text, for any length of either string.
        val linkStart = builder.length
        builder.append(requireContext().getString(R.string.equip_assist_content_here_btn))
        builder.setSpan(linkSpan, linkStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        dataBinding.noAvailableContent.text = SpannedString(builder)
        // Without a link movement method the TextView does not pass touches to the ClickableSpan,
        // so the link would never fire.
        dataBinding.noAvailableContent.movementMethod =
            LinkMovementMethodCompat.getInstance()
    }

    fun initViewListener() {
        dataBinding.rescan.setOnClickListener(this@NoAvaliableDevicesDialog)
        dataBinding.availableOk.setOnClickListener(this@NoAvaliableDevicesDialog)
        dataBinding.ivVideo.setOnClickListener(this@NoAvaliableDevicesDialog)
        dataBinding.contactSupport.setOnClickListener(this@NoAvaliableDevicesDialog)
    }

    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.rescan.id -> {
                onRescanCallback?.invoke()
                dismiss()
            }

            dataBinding.availableOk.id -> {
                onAvailableOkCallback?.invoke()
                dismiss()
            }

            // This branch has no dismiss, so the dialog stays open after the video opens. The
            // support branch below works the same way.
            dataBinding.ivVideo.id -> {
                HelpUtils.jumpToVideoDescription()

            }

            dataBinding.contactSupport.id -> {
                HelpUtils.contactSupport()

            }
        }
    }


    private fun initDataListener() {

    }

    fun setRescanListener(callback: () -> Unit) {
        onRescanCallback = callback
    }

    fun setAvailableOkListener(callback: () -> Unit) {
        onAvailableOkCallback = callback
    }
}
