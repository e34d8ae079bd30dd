/*
 * Shows a resume-from-bookmark hint for a video. setLastLeftOffTime displays the saved position,
 * counts down a ten-second label and then hides the view. Tapping the hint notifies the listener
 * and hides the view at once. The constructor requires a BaseActivity context.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.databinding.ViewVideoBookMarkBinding
import com.ellarix.common.utils.TimeEnhanceUtils
import kotlinx.coroutines.channels.ticker
import me.jessyan.autosize.AutoSize

class VideoBookMarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var dataBinding: ViewVideoBookMarkBinding
    /**
     * Optional; the tap handler checks isInitialized, so with no listener set a tap only hides the
     * view.
     */
    lateinit var onVideoBookMarkClickListener: OnVideoBookMarkClickListener

    init {
        // The cast throws if the view is created with any other kind of context, such as the
        // application context.
        AutoSize.autoConvertDensity(context as BaseActivity, 812f, true)
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_video_book_mark, this, true
        )
        initView()
        initViewListener()
    }


    private fun initView() {

    }

    private fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.tvTimeHint, View.OnClickListener {
            if (this::onVideoBookMarkClickListener.isInitialized) {
                onVideoBookMarkClickListener.videoGotoBookMar()
            }
            visibility = GONE
        })
    }

    override fun onClick(view: View) {

    }

    /**
     * Suspends for about ten seconds on the caller's coroutine, and a lastTime of 0 hides the view
     * and returns at once. Cancelling the coroutine ends the loop, and the finally block stops the
     * ticker.
     */
    suspend fun setLastLeftOffTime(lastTime: Int) {
        if (lastTime == 0) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        dataBinding.tvLastTime.text = TimeEnhanceUtils.formatSecond2MinAnd(lastTime)
        // Count down from 10 seconds, then hide the bookmark hint
        val tickerChannel = ticker(delayMillis = 1000L, initialDelayMillis = 0)
        // With an initial delay of 0 the first tick comes at once, so the label runs from 10s down
        // to 1s, one step per second, and the eleventh tick hides the view.
        var seconds = 10
        try { for (tick in tickerChannel) {
            if (seconds == 0) {
                visibility = GONE
                break
            }
            dataBinding.tvTimeHint.text =
                StringUtils.getString(R.string.player_bookmark_toast2) + " (${seconds}s)"
            seconds--
        } } finally {
            tickerChannel.cancel()
        }
    }

    interface OnVideoBookMarkClickListener {
        fun videoGotoBookMar()

    }
}
