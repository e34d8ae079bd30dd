/*
 * Shows a heart-rate reading as an icon plus a number whose look depends on the value.
 * updateHeartRate hides both on a zero reading. Otherwise it shows them, picks a rounded
 * background by the outdoor flag and sets the icon's opacity from the band the value falls in.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewHeartRateBinding

/**
 * 心率view
 **/

class HeartRateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    val dataBinding: ViewHeartRateBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_heart_rate, this, true)

    /**
     * 更新心率显示  @param isOutdoorAudio 选择背景样式
     */
    fun updateHeartRate(heartRateNumerical: Int, isOutdoorAudio: Boolean = false) {
        //心率为0时隐藏
        if (heartRateNumerical == 0) {
            // INVISIBLE rather than GONE keeps the views' space, so the layout does not shift when
            // readings resume.
            dataBinding.heartRateIv.visibility = INVISIBLE
            dataBinding.heartRateValue.visibility = INVISIBLE
            dataBinding.parentControl.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
            return
        }
        //变化数据

        dataBinding.heartRateIv.visibility = VISIBLE
        dataBinding.heartRateValue.visibility = VISIBLE
        dataBinding.parentControl.setBackgroundResource(if (isOutdoorAudio) R.drawable.bg_000000_shape_left_4 else R.drawable.bg_000000_shape_left_2)

        dataBinding.heartRateIv.setImageResource(if (heartRateNumerical == 0) R.drawable.ic_heart_rate else R.drawable.ic_heart_rate_full)
        // Bands are checked in order and cover every integer. For example, 95 falls in 80..109 and
        // gives alpha 0.4, 160 gives full opacity, and negative values land in the first band.
        if (heartRateNumerical < 50) { //小于50心率较低
            dataBinding.heartRateIv.alpha = 0.1f
        } else if (heartRateNumerical in 50..79) {
            dataBinding.heartRateIv.alpha = 0.2f
        } else if (heartRateNumerical in 80..109) {
            dataBinding.heartRateIv.alpha = 0.4f
        } else if (heartRateNumerical in 110..139) {
            dataBinding.heartRateIv.alpha = 0.6f
        } else if (heartRateNumerical in 140..159) {
            dataBinding.heartRateIv.alpha = 0.8f
        } else if (heartRateNumerical > 159) {
            dataBinding.heartRateIv.alpha = 1f
        }


        dataBinding.heartRateValue.text = if (heartRateNumerical == 0) "" else "$heartRateNumerical"
    }
}
