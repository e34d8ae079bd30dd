/*
 * Shows the screen after a search fails: a help video thumbnail, a description ending in a
 * tappable blue phrase, a retry button and a contact-support button. The layout is inflated in
 * init before text and listeners are set, so the bindings exist before anything uses them. Taps on
 * the video, retry and support buttons all go through this view's onClick, which compares view
 * ids. The tappable phrase calls the go2Check callback instead. Both callbacks start as null and
 * do nothing until the host sets them through setRetryListener and setGoToCheck.
 */
package com.ellarix.common.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.ellarix.common.databinding.ViewExercisePreparationSearchFailedBinding
import com.ellarix.common.utils.HelpUtils
import com.ellarix.common.utils.buriedpointutils.ExerciseBuriedPointUtils

class ExercisePreparationSearchFailedView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    /**
     * Public and assigned once in init. It holds the inflated layout, which is already attached to
     * this view because attachToRoot is true.
     */
    lateinit var dataBinding: ViewExercisePreparationSearchFailedBinding

    // 重试检测点击
    private var onRetryCheckListener: (() -> Unit)? = null

    // 可穿戴查看点击
    private var go2Check: (() -> Unit)? = null

    init {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_exercise_preparation_search_failed, this, true
        )

        initView()
        initViewListener()
    }

    private fun initView() {
        HelpUtils.setHelpVideoPicture(dataBinding.ivVideo)

        // 说明文字末尾追加可点击的按钮文字
        dataBinding.content.run {
            val spanContent = SpannableStringBuilder().apply {
                append(context.getString(R.string.equip_assist_content))
                val color = object : ClickableSpan() {
                    //文字颜色设置
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#4988ff")
                        //去掉底部下划线
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        // 可穿戴查看
                        go2Check?.invoke()
                    }
                }
                // The span covers only the appended button text. Start is the length of the
                // description alone, and the end is the length after the button text is appended.
                val start = this.length
                append(context.getString(R.string.equip_assist_content_here_btn))
                setSpan(
                    color,
                    start,
                    this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            setText(SpannedString(spanContent))
            // LinkMovementMethod routes taps to the ClickableSpan. Without it the phrase is drawn
            // in color but its onClick never fires.
            movementMethod = LinkMovementMethodCompat.getInstance()
        }
    }

    /**
     * View 点击事件
     */
    private fun initViewListener() {
        dataBinding.ivVideo.setOnClickListener(this)
        dataBinding.retry.setOnClickListener(this)
        dataBinding.contactSupport.setOnClickListener(this)
    }

    /**
     * View 点击事件
     */
    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.ivVideo.id -> {
                HelpUtils.jumpToVideoDescription()
            }

            dataBinding.contactSupport.id -> {
                // 联系客服
                ExerciseBuriedPointUtils.warmUpNotFoundSupportClick()
                HelpUtils.contactSupport()
            }

            dataBinding.retry.id -> {
                // 重试
                ExerciseBuriedPointUtils.warmUpNotFoundRetryClick()
                // Does nothing when setRetryListener was never called, but the tracking call above
                // still runs.
                onRetryCheckListener?.invoke()
            }
        }
    }

    /**
     * Replaces any earlier retry callback, so only the last one set is invoked.
     */
    fun setRetryListener(onPasswordCheckBoxListener: () -> Unit) {
        onRetryCheckListener = onPasswordCheckBoxListener
    }

    fun setGoToCheck(callback: () -> Unit) {
        go2Check = callback
    }
}
