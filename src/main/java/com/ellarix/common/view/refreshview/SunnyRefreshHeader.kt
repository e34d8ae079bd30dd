package com.ellarix.common.view.refreshview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ellarix.common.databinding.ViewRefreshHeadSunnyNewBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 下拉刷新头部：一个圆环（view_refresh_head_sunny_new），下拉时随拖动距离转动，刷新中由
 * ProgressBar 自己转。
 */
class SunnyRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private val binding: ViewRefreshHeadSunnyNewBinding =
        ViewRefreshHeadSunnyNewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The header sits above the content and is pulled down together with it.
        mSpinnerStyle = SpinnerStyle.Translate
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // While the finger drags, a full pull (percent 1) turns the ring once.
        if (isDragging) {
            binding.ivRing.rotation = percent * 360f
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        binding.ivRing.rotation = 0f
    }

    /**
     * No result text is shown, so the header closes at once.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 0
}
