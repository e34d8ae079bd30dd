/*
 * Animates the weight figure and its unit label through an ascending list of values, one per 40 ms
 * tick across 400 ms, then shows the exact weight. weightType 1 formats with gramsToKilogramsStr
 * and a kg label, and any other type uses getWeightPound and lbs. This matches what the provider's
 * convert writes, so the final frame lines up with the static text.
 */
package com.ellarix.home.adapter.tabadapter

import android.os.CountDownTimer

import com.ellarix.common.utils.UnitUtils
import com.ellarix.home.databinding.HomeLayoutHealthDataCardViewBinding

import java.util.ArrayList

class WeightAnimationTimer(
    private val binding: HomeLayoutHealthDataCardViewBinding,
    private val weightType: Int,
    private val valuesSort: ArrayList<Double>,
    private val weightValue: Double
) : CountDownTimer(400, 40) {

    private var valueIndex = 0

    override fun onTick(millisUntilFinished: Long) {
        // The index check keeps extra ticks from reading past the list; those ticks leave the last
        // shown value in place.
        if (valueIndex < valuesSort.size) {
            if (weightType == 1) {
                binding.tvWeightUnity.text = "kg"
                binding.tvWeight.text = UnitUtils.gramsToKilogramsStr(valuesSort[valueIndex], 1)
            } else {
                binding.tvWeightUnity.text = "lbs"
                binding.tvWeight.text = UnitUtils.getWeightPound(valuesSort[valueIndex], 1)
            }
            valueIndex++
        }
    }

    override fun onFinish() {
        // The unit label is set again here in case the countdown finishes without a tick having
        // set it.
        if (weightType == 1) {
            binding.tvWeightUnity.text = "kg"
            binding.tvWeight.text = UnitUtils.gramsToKilogramsStr(weightValue, 1)
        } else {
            binding.tvWeightUnity.text = "lbs"
            binding.tvWeight.text = UnitUtils.getWeightPound(weightValue, 1)
        }
    }
}
