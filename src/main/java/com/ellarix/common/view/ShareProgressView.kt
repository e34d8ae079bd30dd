/*
 * Shows a bar whose width is animated to a fraction of its track, plus a percentage label and a
 * tip line. setProgress(Int) scales 0–100 to a fraction. autoProgress emits a scripted percentage
 * sequence off the main thread and feeds each value to the label and to setProgress. ViewWrapper
 * exposes the bar's layout width as a property that ObjectAnimator can drive.
 */
package com.ellarix.common.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.databinding.ViewShareProgressBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

class ShareProgressView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs , 0)
    /**
     * Assigned by initView from the init block. viewWrapper below has no initializer, so declaring
     * it after init does not reset it.
     */
    private lateinit var dataBinding: ViewShareProgressBinding
    init {
        initView(context)
    }

    private lateinit var viewWrapper: ViewWrapper

    private fun initView(mContext: Context) {
        gravity = Gravity.CENTER
        dataBinding = ViewShareProgressBinding.inflate(LayoutInflater.from(mContext))
        viewWrapper = ViewWrapper(dataBinding.barLayout)
        addView(dataBinding.root)
    }

    fun setTips(text: String){
        dataBinding.tvTip.text = text
    }

    fun setProgress(progress: Int) {
        setProgress(progress / 100f)
    }

    fun setProgress(progress: Float) {
        // Target width is the track width minus the bar's start and end margins, scaled by the
        // fraction: a 600px track with 20px margins at 0.5 gives 280. Before layout the track
        // width is 0, so the bar collapses to 0.
        val width = ((dataBinding.progressLayout.width -
                ((dataBinding.barLayout.layoutParams as? MarginLayoutParams)?.marginStart ?: 0) -
                ((dataBinding.barLayout.layoutParams as? MarginLayoutParams)?.marginEnd ?: 0)) * progress).toInt()
        // With a single value, the animator reads the start width from ViewWrapper.getWidth and
        // animates to the target over 100 ms.
        val animator = ObjectAnimator.ofInt(viewWrapper, "width", width)
        animator.duration = 100
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    fun autoProgress(lifecycleScope: CoroutineScope) {
        lifecycleScope.launch {
            flow<Int> {
                var progress = 0f
                // Stage 1 adds 3 per step (30), stages 2–4 add 2 per step (90), and stage 5 adds
                // 0.9 per step, ending at 99 after 50 steps and about 5 seconds.
                for (stage in 1..5) {
                    for (step in 1..10) {
                        progress += when(stage) {
                            1 -> 3f
                            in 5..5 -> 0.9f
                            else -> 2f
                        }
                        emit(progress.roundToInt())
                        Thread.sleep(100)
                    }
                }
            }.flowOn(Dispatchers.IO).collectLatest {
                LogUtils.i("progress: $it")
                dataBinding.tvNumberProgress.text = "$it%"
                setProgress(it)
            }
        }
    }

    private class ViewWrapper(private val rView: View) {
        fun getWidth(): Int {
            return rView.layoutParams.width
        }

        /**
         * requestLayout is needed because changing layoutParams alone does not re-measure the bar.
         */
        fun setWidth(width: Int) {
            rView.layoutParams.width = width
            rView.requestLayout()
        }

        fun getHeight(): Int {
            return rView.layoutParams.height
        }

        fun setHeight(height: Int) {
            rView.layoutParams.height = height
            rView.requestLayout()
        }

    }
}
