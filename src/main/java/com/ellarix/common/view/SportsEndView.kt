/*
 * Shows an end-of-session screen: the view inflates view_sports_end into itself, and showView
 * plays the fireworks animation while scaling the icSportsEnd picture up over 3000 ms. When that
 * scale set ends, the fireworks and picture are hidden, the loading animation starts and
 * isEndFireworksPlay becomes true. Callers report the data result with setDataRequestSuccessful,
 * and determineWhetherAllConditionsAreMet runs the listener from setFireworksPlayOverListener once
 * both flags are true, whichever arrives first. hideView puts the children and flags back so
 * showView can start over.
 */
package com.ellarix.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewSportsEndBinding

class SportsEndView : LinearLayout, View.OnClickListener {

    /**
     * Both flags below go from false to true and are reset by hideView. Once both are true, every
     * later check invokes the callback again.
     */
    private var onFireworksPlayOverListener: (() -> Unit)? = null

    //烟花播放是否结束
    private var isEndFireworksPlay = false

    //数据上传是否成功
    private var isDataRequestSuccessful = false

    /**
     * Assigned in the three-argument constructor before initView runs, since initView reads it.
     */
    private lateinit var dataBinding: ViewSportsEndBinding

    /**
     * Both shorter constructors chain to the three-argument one, so inflation happens on every
     * path.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_sports_end, this, true
        )
        initView()
        initViewListener()

    }

    override fun onClick(view: View) {

    }

    private fun initView() {
        dataBinding.fireworks.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {

            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
    }

    private fun initViewListener() {
        dataBinding.view.setOnClickListener(this)
    }

    fun showView() {
        visibility = View.VISIBLE
        dataBinding.fireworks.playAnimation()
        pictureAnimation()
    }

    /**
     * Restores the child visibilities that pictureAnimation's end listener changed, so the next
     * showView starts from fireworks shown and loading hidden.
     */
    fun hideView() {
        visibility = View.GONE
        dataBinding.fireworks.visibility = View.VISIBLE
        dataBinding.icSportsEnd.visibility = View.GONE
        dataBinding.loading.visibility = View.GONE
        isEndFireworksPlay = false
        isDataRequestSuccessful = false
    }

    /**
     * 设置数据请求成功
     */
    fun setDataRequestSuccessful() {
        isDataRequestSuccessful = true
        // Checks at once, so if the scale set has already ended the callback runs now rather than
        // waiting.
        determineWhetherAllConditionsAreMet()
    }

    /**
     * 判断是否回调接口
     */
    fun determineWhetherAllConditionsAreMet() {
        LogUtils.v("运动结束view  -->   烟花播放结束 : $isEndFireworksPlay   数据上传成功 : $isDataRequestSuccessful")
        // Example: data succeeds at 1 s and sets its flag, but the check does nothing; at 3 s the
        // set ends, sets isEndFireworksPlay and the same check fires the callback.
        if (isEndFireworksPlay && isDataRequestSuccessful) {
            // With no listener registered, the check does nothing and both flags stay set.
            if (onFireworksPlayOverListener != null) {
                onFireworksPlayOverListener!!()
            }
        }
    }

    /**
     * 人物图出现动画
     */
    fun pictureAnimation() {
        //设置大小动画
        val scaleX = ObjectAnimator.ofFloat(
            dataBinding.icSportsEnd, "scaleX",
            0.0f,
            0.8f,
            0.8f,
            0.8f,
            0.8f,
            0.8f
        )
        // Same keyframes as scaleX: the picture grows from 0 to 0.8 in the first of five equal
        // keyframe intervals, then holds at 0.8.
        val scaleY = ObjectAnimator.ofFloat(
            dataBinding.icSportsEnd, "scaleY",
            0.0f,
            0.8f,
            0.8f,
            0.8f,
            0.8f,
            0.8f
        )

        //设置动画集合
        val set = AnimatorSet()
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The scale set's end is the only place isEndFireworksPlay becomes true.
                dataBinding.fireworks.visibility = View.GONE
                dataBinding.icSportsEnd.visibility = View.GONE
                dataBinding.loading.visibility = View.VISIBLE
                dataBinding.loading.playAnimation()

                isEndFireworksPlay = true
                determineWhetherAllConditionsAreMet()
            }
        })
        //一起
        set.playTogether(scaleX, scaleY)
        //设置时长
        set.duration = 3000
        set.start()

        // Made visible right after the set starts; onAnimationEnd hides it again.
        dataBinding.icSportsEnd.visibility = View.VISIBLE
    }


    /**
     * 设置烟花动画播放完毕后，网络请求成功回调
     */
    fun setFireworksPlayOverListener(callback: () -> Unit) {
        // Holds a single listener; a later call replaces the earlier one.
        onFireworksPlayOverListener = callback
    }


}
