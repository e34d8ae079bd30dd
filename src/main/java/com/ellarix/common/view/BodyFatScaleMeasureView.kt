/*
 * Shows the progress of a body fat scale measurement with a spinning search graphic, a two-page
 * banner for the weight and heart rate steps, status texts and a success state. The constructor
 * configures the rotation, inflates the data-bound layout into this view and builds the banner.
 * After that, callers drive the display through setMeasurementStatus, which stores the status and
 * hands off to refreshMeasurementStatus. That method first restores the measuring layout and then
 * applies the status, so each call sets the whole visible state whatever the previous status was.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewBodyFatScaleMeasureBinding
import com.ellarix.common.enumtype.BodyFatScaleMeasurementStatusEnum
import com.ellarix.common.view.banner.BannerBodyFatScaleMeasureAdapter
import com.zhpan.bannerview.BannerViewPager

/**
 * 体脂称测量view
 */
class BodyFatScaleMeasureView : LinearLayout {

    /**
     * The constructor assigns this before anything else runs, so it is initialized by the time any
     * refresh can read it.
     */
    private lateinit var measurementStatus: BodyFatScaleMeasurementStatusEnum
    lateinit var dataBinding: ViewBodyFatScaleMeasureBinding
        private set
    var bannerBodyFatScaleMeasureAdapter = BannerBodyFatScaleMeasureAdapter()
    /**
     * Turns through a full circle around the view's own center, with the pivot at half its width
     * and half its height; timing and repetition are set in the constructor.
     */
    val rotateAnimation: Animation = RotateAnimation(
        0f, 360f, RotateAnimation.RELATIVE_TO_SELF,
        0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
    )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Only the stored value is set here and refreshMeasurementStatus is not called, so the
        // layout's initial texts and visibility stay until a caller sets a status.
        measurementStatus = BodyFatScaleMeasurementStatusEnum.Weight

        // One turn per 1500 ms with a linear interpolator is a steady 240 degrees per second,
        // repeated without end.
        rotateAnimation.duration = 1500
        rotateAnimation.repeatCount = RotateAnimation.INFINITE
        rotateAnimation.fillAfter = true
        rotateAnimation.interpolator = LinearInterpolator()

        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout; the
        // binding must exist before initView, which reaches every widget through it.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_body_fat_scale_measure,
            this,
            true
        )

        // A failure while building the banner or starting the spinner is printed and logged
        // instead of thrown, so the view is still created, possibly without a working banner or
        // rotation.
        try {
            initView()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.v("体脂称测量view  --> initView() 抛异常啦:   -->  ${e.message}")
        }
    }

    private fun initView() {
        initBannerViewPager()
        // An empty listener still makes this view clickable, so taps on it are consumed rather
        // than passed to views beneath it.
        dataBinding.view.setOnClickListener { }
        dataBinding.scaleSearchSpread.startAnimation(rotateAnimation)
    }

    private fun initBannerViewPager() {
        //获取指定id控件
        (dataBinding.bannerViewPager as BannerViewPager<BodyFatScaleMeasurementStatusEnum>).apply {
            //隐藏指示器
            setIndicatorVisibility(View.GONE)
            setPageStyle(0)
            //循环播放
            setCanLoop(true)
            //不自动轮播
            setAutoPlay(false)
            //滚动时长
            setScrollDuration(1000)
            //设置适配器
            setAdapter(bannerBodyFatScaleMeasureAdapter)
        }.create()

        // This list's order fixes the page indexes used in refreshMeasurementStatus: Weight is
        // page 0 and HeartRate is page 1. Reordering it requires changing those setCurrentItem
        // calls too.
        val sleepSummaryBannerBeans = arrayListOf<BodyFatScaleMeasurementStatusEnum>().apply {
            add(BodyFatScaleMeasurementStatusEnum.Weight)
            add(BodyFatScaleMeasurementStatusEnum.HeartRate)
        }

        // Runs after create(), so the configured pager receives its two pages.
        dataBinding.bannerViewPager.refreshData(sleepSummaryBannerBeans.toMutableList())
    }

    fun setMeasurementStatus(measurementStatus: BodyFatScaleMeasurementStatusEnum) {
        this.measurementStatus = measurementStatus
        refreshMeasurementStatus()
    }

    fun refreshMeasurementStatus() {
        val dataBinding = dataBinding
        LogUtils.v("体脂称测量view  刷新测量状态 --> $measurementStatus")

        // Resets to the measuring layout first, because the Success branch hides these views and a
        // later status would otherwise leave them hidden.
        dataBinding.scaleSearchSpread.visibility = View.VISIBLE
        // The rotation starts only when no animation is attached, so an ongoing rotation is not
        // restarted and snapped back to 0 degrees on every refresh.
        if (dataBinding.scaleSearchSpread.animation == null) dataBinding.scaleSearchSpread.startAnimation(rotateAnimation)
        dataBinding.scaleStatetv.visibility = View.VISIBLE
        dataBinding.point.visibility = View.VISIBLE
        dataBinding.bannerViewPager.visibility = View.VISIBLE

        dataBinding.successBg.visibility = View.INVISIBLE
        dataBinding.successIv.visibility = View.INVISIBLE

        // Any status other than the three handled keeps only the reset above, and its texts stay
        // as the previous call left them.
        when (measurementStatus) {
            BodyFatScaleMeasurementStatusEnum.Weight -> {
                dataBinding.bannerViewPager.setCurrentItem(0, true)
                dataBinding.scaleStatetv.text = StringUtils.getString(R.string.equip_scale_read_weight)
                dataBinding.statusDescription.text = StringUtils.getString(R.string.equip_scale_read_readweight)
            }
            BodyFatScaleMeasurementStatusEnum.HeartRate -> {
                dataBinding.bannerViewPager.setCurrentItem(1, true)
                dataBinding.scaleStatetv.text = StringUtils.getString(R.string.equip_scale_read_hr)
                dataBinding.statusDescription.text = StringUtils.getString(R.string.equip_scale_read_readhr)
            }
            BodyFatScaleMeasurementStatusEnum.Success -> {
                LogUtils.v("体脂称测量view  --> 测量成功")
                // This stops the endless rotation started in initView; it is started again when
                // the status leaves success.
                dataBinding.scaleSearchSpread.clearAnimation()
                dataBinding.scaleSearchSpread.visibility = View.INVISIBLE
                dataBinding.scaleStatetv.visibility = View.INVISIBLE
                dataBinding.bannerViewPager.visibility = View.INVISIBLE
                dataBinding.point.visibility = View.INVISIBLE

                dataBinding.successBg.visibility = View.VISIBLE
                dataBinding.successIv.visibility = View.VISIBLE

                dataBinding.title.text = StringUtils.getString(R.string.equip_scale_read_success)
                dataBinding.describe.text = StringUtils.getString(R.string.equip_scale_read_success_note)
                dataBinding.statusDescription.text = StringUtils.getString(R.string.equip_scale_read_complete)
            }
            else -> {}
        }

    }

}
