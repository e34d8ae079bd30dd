/*
 * Binds challenge tab entries into a horizontal list of cards showing a title, goal text, end
 * date, a team or individual icon and an expired badge. Goal-mode entries (mode 30) show a goal
 * section and, while not expired, a percentage progress bar. All other modes show the user's rank
 * instead. Each card's ll view sends the item click through a debounced listener, so quick
 * repeated taps fire once.
 */
package com.ellarix.common.adapter

import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.binding.loadPlaceholderByGlide
import com.ellarix.common.databinding.AdapterChallengesHorizontalItemBinding
import com.ellarix.common.network.bean.challenge.ChallengeTabsListBean
import com.ellarix.common.utils.ChallengeUtils
import com.ellarix.common.utils.TimeEnhanceUtils

class ChallengesHorizontalAdapter :
    BaseQuickAdapter<ChallengeTabsListBean, BaseDataBindingHolder<AdapterChallengesHorizontalItemBinding>>(
        R.layout.adapter_challenges_horizontal_item
    ) {


    override fun convert(
        holder: BaseDataBindingHolder<AdapterChallengesHorizontalItemBinding>,
        item: ChallengeTabsListBean
    ) {
        holder.dataBinding?.run {
            title.text = item.name
            tvGoalContent.text =
                ChallengeUtils.formatProgressIntro(
                    item.goalType,
                    item.goalValue,
                    item.goalCompletedValue
                )

            tvEndDate.text = TimeEnhanceUtils.formatTimeForChanllengesEndDate(item.endDate)
            // A stint above 1 selects the team icon; 1 or less selects the individual icon.
            ic.setImageResource(
                if (item.stint > 1) R.drawable.ic_challenge_team else R.drawable.ic_challenge_individual
            )
            state.visibility =
                if (item.isExpire) View.VISIBLE else View.GONE

            // The bar is hidden first so that expired goal cards and ranking cards never show a
            // leftover progress bar from a recycled view.
            clProgress.visibility = View.GONE

            // 目标模式：显示目标进度
            if (item.mode == 30) {
                clGoal.visibility = View.VISIBLE
                clRanking.visibility = View.GONE

                tvGoalContent.text =
                    ChallengeUtils.formatProgressIntro(
                        item.goalType,
                        item.goalValue,
                        item.goalCompletedValue
                    )

                ChallengeUtils.formatProgressIntro(
                    tvGoalContent,
                    item.goalCompletedValue,
                    item.times
                )

                if (!item.isExpire) {
                    clProgress.visibility = View.VISIBLE
                    // Progress uses times as the target when it is present, else goalValue, with
                    // integer math: 45 completed of 60 gives 45*100/60 = 75%. A zero target yields
                    // 0 instead of dividing by zero.
                    val divisor = if (item.times != null) item.times.toInt() else item.goalValue.toInt()
                    val progress = if (divisor != 0) (item.goalCompletedValue.toInt() * 100 / divisor) else 0
                    // The label never shows more than 100%, e.g. 150 completed of 100 reads
                    // "100%".
                    if (progress >= 100) {
                        tvProgress.text = "100%"
                    } else {
                        tvProgress.text = "$progress%"
                    }
                    cProgress.setValue(progress)
                }
            } else {
                clGoal.visibility = View.GONE
                clRanking.visibility = View.VISIBLE
                // Defaults to "--", which stays when myselfRank is null, when its ranking is 0, or
                // when reading it throws.
                tvRanking.text = "--"
                try {
                    item.myselfRank?.let {
                        tvRanking.text = "No." + it.ranking
                        if (it.ranking == 0L) {
                            tvRanking.text = "--"
                        }
                    }
                } catch (e: Exception) {
                    tvRanking.text = "--"
                }
            }

            // An empty or null listPic still calls the loader, with an empty string, so the
            // placeholder replaces any recycled image.
            if (!item.thumb.listPic.isNullOrEmpty()) {
                shapeableImageView.loadPlaceholderByGlide(
                    item.thumb.listPic!!,
                    R.drawable.common_img_default

                )
            } else {

                shapeableImageView.loadPlaceholderByGlide("", R.drawable.common_img_default)
            }


            // getItemPosition looks the item up when the card is clicked, so the reported position
            // reflects list changes made since binding.
            ClickUtils.applySingleDebouncing(ll) {
                setOnItemClick(
                    it, getItemPosition(
                        item
                    )
                )
            }
        }


    }
}
