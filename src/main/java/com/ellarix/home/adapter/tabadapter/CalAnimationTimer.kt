/*
 * Counts the tvKcal text up through an ascending list of calorie values, one per 40 ms tick across
 * 400 ms, then shows the real total in the same kcal format.
 */
package com.ellarix.home.adapter.tabadapter

import android.os.CountDownTimer

import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.home.databinding.HomeLayoutHealthDataCardViewBinding

import java.util.ArrayList

class CalAnimationTimer(
    private val binding: HomeLayoutHealthDataCardViewBinding,
    private val cal: Double,
    private val valuesSort: ArrayList<Double>
) : CountDownTimer(400, 40) {

    private var valueIndex = 0

    override fun onTick(millisUntilFinished: Long) {
        // The index check stops a late tick from reading past the ten values the provider builds;
        // such a tick leaves the last value in place.
        if (valueIndex < valuesSort.size) {
            binding.tvKcal.text = NumberFormattingUtils.calToKcalForPlan(valuesSort[valueIndex])
            valueIndex++
        }
    }

    override fun onFinish() {
        binding.tvKcal.text = NumberFormattingUtils.calToKcalForPlan(cal)
    }
}
