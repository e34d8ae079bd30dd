/*
 * Shows a connection-failed panel, inflated through data binding into this LinearLayout, whose
 * help text ends in a tappable link span. Taps on the video picture, support and retry controls
 * all go through the one onClick, which records a tracking event before acting on support and
 * retry. Retry and the link only forward to callbacks the host registers through setRetryListener
 * and setGoToCheck, so until then those taps do nothing.
 */
package com.ellarix.common.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.text.method.LinkMovementMethodCompat
import androidx.databinding.DataBindingUtil

import com.ellarix.common.R
import com.ellarix.common.databinding.ViewExercisePreparationConnectionFailedBinding
import com.ellarix.common.utils.HelpUtils
import com.ellarix.common.utils.buriedpointutils.ExerciseBuriedPointUtils

class ExercisePreparationConnectionFailedView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle),
    View.OnClickListener {
    /**
     * Invoked only by the link span's onClick, and null until setGoToCheck is called.
     */
    private var go2Check: (() -> Unit)? = null
    private var onRetryCheckListener: (() -> Unit)? = null
    lateinit var dataBinding: ViewExercisePreparationConnectionFailedBinding

    init {
        // With attachToRoot true the layout becomes this view's child, and dataBinding must be set
        // before initView and initViewListener read its views.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_exercise_preparation_connection_failed, this,
            true
        )
        initView()
        initViewListener()
    }

    private fun initView() {
        HelpUtils.setHelpVideoPicture(dataBinding.ivVideo)
        // Appends the plain help content, then the link text with a clickable span over just that
        // part, and freezes the result into an immutable SpannedString.
        dataBinding.content.text = SpannableStringBuilder().apply {
            append(context.getString(R.string.equip_assist_content))
            val color = object : ClickableSpan() {
                // Draws the link part in a fixed color with no underline, set apart from the plain
                // content.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#4988ff")
                    ds.isUnderlineText = false

                }

                override fun onClick(widget: View) {
                    go2Check?.invoke()
                }

            }
            // Marks where the link starts: if the content string is 20 chars long, the span runs
            // from index 20 to the end of the appended button text.
            val start = length
            append(context.getString(R.string.equip_assist_content_here_btn))
            setSpan(color, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let {
            SpannedString(it)
        }
        // Without a link movement method the TextView would not route taps to the span's onClick.
        dataBinding.content.movementMethod = LinkMovementMethodCompat.getInstance()

    }

    private fun initViewListener() {
        dataBinding.ivVideo.setOnClickListener(this)
        dataBinding.retry.setOnClickListener(this)
        dataBinding.contactSupport.setOnClickListener(this)
    }

    /**
     * Matches the tapped view's id against the bound views; any other id is ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.ivVideo.id -> HelpUtils.jumpToVideoDescription()
            dataBinding.contactSupport.id -> {
                ExerciseBuriedPointUtils.warmUpConnectFailedSupportClick()
                HelpUtils.contactSupport()
            }
            dataBinding.retry.id -> {
                ExerciseBuriedPointUtils.warmUpConnectFailedRetryClick()
                onRetryCheckListener?.invoke()
            }
        }
    }

    fun setGoToCheck(callback: () -> Unit) {
        go2Check = callback
    }

    /**
     * Stored callback runs on retry taps after the tracking event; a later call replaces the
     * earlier callback.
     */
    fun setRetryListener(onPasswordCheckBoxListener: () -> Unit) {
        onRetryCheckListener = onPasswordCheckBoxListener
    }

}
