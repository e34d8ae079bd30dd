/*
 * A three-second countdown overlay that shows a scaling 3, 2, 1 image once per second, then hides
 * itself and runs the caller's finish callback. startCountdown starts the timer only while the
 * start flag is false. cancelCountdown stops the timer but leaves the flag set, so a later start
 * needs setStart(false) first.
 */
package com.ellarix.common.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.ellarix.common.R
import com.ellarix.common.databinding.ViewSportsCountdownBinding

class SportsCountdownView : LinearLayout, View.OnClickListener{
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        // attachToRoot is true, so the inflated layout is added to this view.
        dataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_sports_countdown,
                this,
                true
            )
        initView()
        initViewListener()
    }

    lateinit var dataBinding: ViewSportsCountdownBinding

    private fun initView() {

    }

    fun refresh(millisUntilFinished: Long) {
        val operatingAnim: Animation =
            AnimationUtils.loadAnimation(context, R.anim.anim_scale_in)
        dataBinding.countdown.startAnimation(operatingAnim)
        // Any value other than 3 or 2 shows the "one" image.
        dataBinding.countdown.setImageResource(if (millisUntilFinished == 3L) R.drawable.ic_countdown_three else if (millisUntilFinished == 2L) R.drawable.ic_countdown_two else R.drawable.ic_countdown_one)
    }

    private fun initViewListener() {
        // Setting a listener makes the parent clickable, so taps on the overlay are consumed even
        // though onClick does nothing.
        dataBinding.parent.setOnClickListener(this)
    }

    private var onCountDownTimerFinishCallback: (()-> Unit)? = null
    var countDownTimer: CountDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) { //每隔1s会回调一次onTick方法
            // Ticks arrive just under each whole second, e.g. 2999 ms gives 2999/1000+1 = 3, 1999
            // gives 2 and 999 gives 1.
            refresh(millisUntilFinished/1000 + 1)
        }

        override fun onFinish() {
            visibility = GONE
            onCountDownTimerFinishCallback?.invoke()
        }
    }

    private var isStart = false

    fun isStart(): Boolean {
        return isStart
    }

    fun setStart(start: Boolean) {
        isStart = start
    }

    fun startCountdown() {
        if(!isStart) {
            countDownTimer.start()
            isStart = true
        }
    }

    fun cancelCountdown() {
        countDownTimer.cancel()
    }

    fun setCountDownTimerFinishListener(callback: ()-> Unit) {
        onCountDownTimerFinishCallback = callback
    }

    override fun onClick(view: View) {

    }

}
