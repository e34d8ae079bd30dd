/*
 * Steps the tvBmi text through an ascending list of values, one per 40 ms tick of a 400 ms
 * countdown, then settles on the exact BMI to give a count-up effect.
 */
package com.ellarix.home.adapter.tabadapter

import android.os.CountDownTimer

import com.ellarix.common.utils.UnitUtils
import com.ellarix.home.databinding.HomeLayoutHealthDataCardViewBinding

import java.util.ArrayList

class BmiAnimationTimer(
    private val binding: HomeLayoutHealthDataCardViewBinding,
    private val valuesSort: ArrayList<Double>,
    private val bmiValue: Double
) : CountDownTimer(400, 40) {

    private var valueIndex = 0

    override fun onTick(millisUntilFinished: Long) {
        if (valueIndex < valuesSort.size) {
            binding.tvBmi.text = UnitUtils.randomDoulbeFormat(valuesSort[valueIndex])
            valueIndex++
        }
    }

    override fun onFinish() {
        // Plain toString matches the text convert sets directly, so the last frame lines up with
        // the static value.
        binding.tvBmi.text = bmiValue.toString()
    }
}
