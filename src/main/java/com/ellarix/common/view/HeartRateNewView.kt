/*
 * Inflates a data-bound heart-rate layout into this LinearLayout and shows the latest reading as
 * text, with a placeholder for a missing value.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewHeartRateNewBinding

/**
 * 心率view
 **/

class HeartRateNewView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    val dataBinding: ViewHeartRateNewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_heart_rate_new,
            this,
            true
        )

    /**
     * 更新心率显示，-1 显示 "--"
     */
    fun updateHeartRate(heartRateNumerical: Int, isOutdoorAudio: Boolean = false) {
        //变化数据
        if (heartRateNumerical == -1) {
            dataBinding.heartRateValue.text = "--"
            return
        }

        // Any value other than -1, including 0 or negatives, is shown as its plain decimal digits;
        // for example, 72 becomes "72".
        dataBinding.heartRateValue.text = heartRateNumerical.toString()
    }
}
