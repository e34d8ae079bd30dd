/*
 * Shows a loading overlay. The constructor starts a Lottie animation at 1.5 times normal speed,
 * and a return control forwards taps to the callback set through setLoadReturnwListener.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ellarix.common.R
import com.ellarix.common.databinding.CustomProgressDialogViewTextBinding

class ProgressBarView : LinearLayout, View.OnClickListener {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet? = null) : this(context,
        attributeSet,
        0)

    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        val binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.custom_progress_dialog_view_text,
            this,
            true) as CustomProgressDialogViewTextBinding
        // Registering the empty onClick makes this view clickable, so taps on it are consumed
        // rather than reaching views underneath.
        binding.view.setOnClickListener(this)
        binding.loadReturn.setOnClickListener {
            // Taps do nothing until a callback has been set.
            onLoadReturnListener?.invoke()
        }
        binding.lottieAnimationView.speed = 1.5f
        binding.lottieAnimationView.playAnimation()
    }

    override fun onClick(v: View) {

    }


    private var onLoadReturnListener: (() -> Unit)? = null

    fun setLoadReturnwListener(callback: () -> Unit) {
        onLoadReturnListener = callback
    }

}
