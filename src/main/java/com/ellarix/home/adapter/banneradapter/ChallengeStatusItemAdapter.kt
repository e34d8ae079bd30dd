/*
 * Shows banner pages that each report one goal challenge's progress. createViewHolder only creates
 * the data binding; bindData fetches that binding again and sets the model, end date, unit label,
 * progress text and percentage. The unit depends on goalType: 1 is min, 2 is kcal and any other
 * value is miles. The whole card opens the challenge on a debounced tap. executePendingBindings
 * runs last so bound values appear immediately.
 */
package com.ellarix.home.adapter.banneradapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ClickUtils
import com.ellarix.common.network.bean.home.GoalChallengeBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.home.R
import com.ellarix.home.databinding.HomeLayoutChallengeStatusItemViewBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ChallengeStatusItemAdapter(var fragment: Fragment, var context: Context) :
    BaseBannerAdapter<GoalChallengeBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.home_layout_challenge_status_item_view
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View?,
        viewType: Int,
    ): BaseViewHolder<GoalChallengeBean> {
        // Creating the binding up front lets DataBindingUtil.bind in bindData return it instead of
        // making a new one.
        if (itemView != null) {
            DataBindingUtil.bind<HomeLayoutChallengeStatusItemViewBinding>(itemView)
        }

        return super.createViewHolder(parent, itemView, viewType)
    }

    override fun bindData(
        holder: BaseViewHolder<GoalChallengeBean>?,
        data: GoalChallengeBean?,
        position: Int,
        pageSize: Int,
    ) {
        // A null holder throws here; a null data leaves every view as it was.
        val binding = DataBindingUtil.bind<HomeLayoutChallengeStatusItemViewBinding>(holder!!.itemView)
        binding?.apply {
            if (data != null) {
                userModel = data
            }
            if (data != null) {
                tvEndDate.text = TimeEnhanceUtils.formaTimeSecond(data.endDate)
            }
            if (data != null) {
                // The unit label uses the same goalType branches as the progress calculation
                // below.
                tvMiles.text = when (data.goalType) {
                    1 -> "min"
                    2 -> "kcal"
                    else -> "miles"
                }
            }
            if (data != null) {
                var value: Int
                // Any exception during conversion or division, such as an integer division by a
                // goal that converts to 0, falls back to 0 progress and the text "0/0".
                try {
                    when (data.goalType) {
                        1 -> {
                            // Multiplying by 100 before the integer division keeps the percentage:
                            // converted values 30 and 60 give 30*100/60 = 50, while dividing first
                            // would give 0.
                            value = TimeEnhanceUtils.formatSecond2Min(data.completedValue) * 100 / TimeEnhanceUtils.formatSecond2Min(data.goalValue)
                            tvProgress.text = "${TimeEnhanceUtils.formatSecond2Min(data.completedValue)}/${TimeEnhanceUtils.formatSecond2Min(data.goalValue)}"
                        }

                        2 -> {
                            // The percentage uses calToKcal, but the shown numbers use
                            // calToKcalFloor, so the two can come from differently rounded values.
                            value = (NumberFormattingUtils.calToKcal(data.completedValue) * 100 / NumberFormattingUtils.calToKcal(data.goalValue)).toInt()
                            tvProgress.text = "${NumberFormattingUtils.calToKcalFloor(data.completedValue)}/${NumberFormattingUtils.calToKcalFloor(data.goalValue)}"
                        }

                        else -> {
                            // The miles branch likewise computes the ratio with meter2MilesDouble
                            // and the text with metersToMilesFLoor.
                            value = (NumberFormattingUtils.meter2MilesDouble(data.completedValue) * 100 / NumberFormattingUtils.meter2MilesDouble(data.goalValue)).toInt()
                            tvProgress.text = "${NumberFormattingUtils.metersToMilesFLoor(data.completedValue)}/${NumberFormattingUtils.metersToMilesFLoor(data.goalValue)}"
                        }
                    }
                } catch (e: Exception) {
                    value = 0
                    tvProgress.text = "0/0"
                }
                // Over-completion is capped: a value of 150 shows a full bar and "100%".
                progressBar.progress = if (value < 100) value else 100
                tvProgressPercent.text = if (value < 100) "$value%" else "100%"
                // The listener is set again on every bind; debouncing drops rapid repeat taps so
                // the challenge opens once.
                ClickUtils.applySingleDebouncing(cl) {
                    RrouterLoginModuleJump.jumpChallenge(data.id)
                }
                // This applies userModel to the views now instead of on the next frame, so the
                // page shows its values before it is displayed.
                executePendingBindings()
            }
        }
    }
}
