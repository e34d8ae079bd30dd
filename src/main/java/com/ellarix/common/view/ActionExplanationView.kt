/*
 * Shows a treadmill pause or start prompt that hides itself after a ten-second countdown. Each
 * show method cancels the running timer, swaps the icon, title and equipment image, makes the view
 * visible and restarts the timer. Each tick writes the remaining seconds to the countdown label,
 * and the finish sets the view to GONE. The action type is stored on its own and read only by the
 * pause check. destroy stops the timer when the host is torn down.
 */
package com.ellarix.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.databinding.ViewActionExplanationBinding
import me.jessyan.autosize.AutoSize

@SuppressLint("ViewConstructor")
class ActionExplanationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr),View.OnClickListener {

    private lateinit var dataBinding : ViewActionExplanationBinding

    init {
        // Because of this cast, the view can only be constructed with a BaseActivity context; any
        // other context throws ClassCastException.
        AutoSize.autoConvertDensity((context as BaseActivity), 812f, true)

        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_action_explanation, this, true)

        initView()

        initViewListener()
    }

    private fun initView(){

    }
    private fun initViewListener(){


    }

    override fun onClick(view: View) {

    }

    //动作类型  -> 1暂停
    private var actionType = 0


    //倒计时
    private val countDownTimer: CountDownTimer = object : CountDownTimer(10000, 1000)  {

        override fun onTick(millisUntilFinished: Long) {

            // Adding 1000 before the integer division rounds the truncated seconds up. For
            // example, 8998 ms left shows (9) rather than (8).
            refreshCountdown((millisUntilFinished + 1000).toInt())
        }

        override fun onFinish() {

            visibility = GONE
        }
    }

    // 刷新倒计时
    fun refreshCountdown(millisUntilFinished :Int){
        dataBinding.countdown.text = "(${millisUntilFinished/1000})"
    }

    // 显示跑台暂停
    fun showPausePrompt(whetherToast: Boolean) {

        // Cancelling first means a repeated prompt restarts the full ten seconds.
        countDownTimer.cancel()

        dataBinding.icon.setImageResource(R.drawable.ic_prompt_pause)
        dataBinding.title.text = StringUtils.getString(R.string.player_treadmill_pause)
        dataBinding.equipmentIcon.setImageResource(R.drawable.ic_disaircraft)

        visibility = VISIBLE

        countDownTimer.start()

    }
    fun setCurrentActionType(action:Int) {
        actionType = action
        // The log message reports the mode as read back through the pause check.
        LogUtils.v("反反反反  --> 当前动作类型　　${if (getCurrentActionTypeIsPause()) "下机" else "上机"} ")
    }
    fun getCurrentActionTypeIsPause() :Boolean{
        // 1暂停
        return actionType == 1
    }

    // 显示跑台开始
    fun showActionPrompt(whetherToast: Boolean)  {

        // Cancelling here restarts the countdown, as in the pause prompt.
        countDownTimer.cancel()

        dataBinding.icon.setImageResource(R.drawable.ic_prompt_play)
        dataBinding.title.text = StringUtils.getString(R.string.player_treadmill_start)
        dataBinding.equipmentIcon.setImageResource(R.drawable.ic_on_the_machine)

        visibility = VISIBLE

        countDownTimer.start()

    }

    fun destroy(){
        countDownTimer.cancel()
    }

}
