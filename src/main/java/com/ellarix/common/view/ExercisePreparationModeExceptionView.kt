/*
 * Shows a mode-exception panel with help video, support, close and retry controls, all handled in
 * one onClick. Close and retry hide this view before they call the callbacks registered together
 * in setCheckListener, so the host sees the panel already gone. Before registration those taps
 * only hide it. The back control opens support.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.ellarix.common.R
import com.ellarix.common.databinding.ViewExercisePreparationModeExceptionBinding
import com.ellarix.common.utils.HelpUtils

class ExercisePreparationModeExceptionView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle),
    View.OnClickListener {
    private var onCloseListener: (() -> Unit)? = null
    private var onConfirmListener: (() -> Unit)? = null
    lateinit var dataBinding: ViewExercisePreparationModeExceptionBinding

    init {
        // Inflated with attachToRoot so the layout becomes this view's child before the listeners
        // are bound to its views.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_exercise_preparation__mode_exception,
            this,
            true
        )
        initView()
        initViewListener()
    }

    private fun initView() {
        HelpUtils.setHelpVideoPicture(dataBinding.ivVideo)
    }

    private fun initViewListener() {
        dataBinding.ivVideo.setOnClickListener(this)
        dataBinding.close.setOnClickListener(this)
        dataBinding.back.setOnClickListener(this)
        dataBinding.retry.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.ivVideo.id -> HelpUtils.jumpToVideoDescription()
            dataBinding.back.id -> HelpUtils.contactSupport()
            dataBinding.close.id -> {
                // Hidden before the callback runs, so a callback that makes the view visible again
                // has the last word.
                visibility = GONE
                onCloseListener?.invoke()
            }
            dataBinding.retry.id -> {
                visibility = GONE
                onConfirmListener?.invoke()
            }
        }
    }

    /**
     * Both callbacks are replaced together, and a second call overwrites both earlier ones.
     */
    fun setCheckListener(
        onCloseListener: () -> Unit,
        onConfirmListener: () -> Unit
    ) {
        this.onCloseListener = onCloseListener
        this.onConfirmListener = onConfirmListener
    }
}
