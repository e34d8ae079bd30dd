/*
 * Binds one challenge history row: its title, goal text, end date, a team or individual icon, an
 * expired badge, and either a goal-progress block or a ranking block, then its list image. Every
 * view whose visibility or text differs between rows is set on each bind, because holders are
 * reused across items.
 */
package com.ellarix.me.ui.mychallenges

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.R
import com.example.module_me.databinding.AdapterMyChallengesItemBinding
import com.ellarix.common.binding.loadPlaceholderByGlide
import com.ellarix.common.network.bean.challenge.ChallengeTabsListBean
import com.ellarix.common.utils.ChallengeUtils
import com.ellarix.common.utils.TimeEnhanceUtils

class MyChallengesAdapter :
    BaseQuickAdapter<ChallengeTabsListBean, BaseDataBindingHolder<AdapterMyChallengesItemBinding>>(R.layout.adapter_my_challenges_item) {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterMyChallengesItemBinding>,
        item: ChallengeTabsListBean
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.run {
            title.text = item.name
            tvGoalContent.text = ChallengeUtils.formatProgressIntro(item.goalType,item.goalValue,item.goalCompletedValue)
            tvEndDate.text = TimeEnhanceUtils.formatTimeForChanllengesEndDate(item.endDate)
            // A stint above 1 gets the team icon; 1 or less gets the individual icon.
            ic.setImageResource(if (item.stint >1) com.ellarix.common.R.drawable.ic_challenge_team else com.ellarix.common.R.drawable.ic_challenge_individual)

            state.visibility = if (item.isExpire) View.VISIBLE else View.GONE
            // Hidden first, so a recycled holder never keeps a progress bar from an earlier row;
            // only unexpired mode-30 rows show it again.
            clProgress.visibility = View.GONE

            // Mode 30 shows goal progress, every other mode shows the ranking
            if (item.mode == 30){
                clGoal.visibility = View.VISIBLE
                clRanking.visibility = View.GONE

                tvGoalContent.text = ChallengeUtils.formatProgressIntro(item.goalType,item.goalValue,item.goalCompletedValue)
                // This overload receives the TextView itself along with the completed value and
                // times, after the plain text has been set just above.
                ChallengeUtils.formatProgressIntro(tvGoalContent,item.goalCompletedValue,item.times)

                if (!item.isExpire){
                    clProgress.visibility = View.VISIBLE
                    // times takes priority over goalValue as the divisor. For example, with times
                    // = 5, goalValue = 10 and 3 completed, the divisor is 5 and progress is
                    // 3*100/5 = 60, shown as "60%". Integer division truncates, and a zero divisor
                    // gives 0.
                    val divisor = if (item.times!=null) item.times!!.toInt() else item.goalValue.toInt()
                    val progress = if (divisor != 0) item.goalCompletedValue.toInt() * 100/divisor else 0
                    // Only the label is capped at "100%"; cProgress.value receives progress as
                    // computed.
                    if (progress>=100) {
                        tvProgress.text = "100%"
                    }else{
                        tvProgress.text = "$progress%"
                    }
                    cProgress.value = progress
                }

            }else{
                clGoal.visibility = View.GONE
                clRanking.visibility = View.VISIBLE

                // The rank starts as "--" so that a null myselfRank, or a recycled holder, shows
                // no stale number.
                tvRanking.text = "--"
                item.myselfRank?.let {
                    try {
                        tvRanking.text = "No."+it.ranking
                        // A ranking of 0 means no rank to show, so the placeholder is restored.
                        if (it.ranking==0L)
                            tvRanking.text = "--"
                    }catch (e:java.lang.Exception){
                        tvRanking.text = "--"
                    }
                }
            }

            // Both branches call the loader, so a reused image view is always reloaded. A null or
            // empty listPic passes an empty path together with the same placeholder drawable.
            if (!item.thumb.listPic.isNullOrEmpty()){
                shapeableImageView.loadPlaceholderByGlide(item.thumb.listPic!!,R.drawable.ic_bg_item)
            }else{
                shapeableImageView.loadPlaceholderByGlide("",R.drawable.ic_bg_item)
            }

        }
    }

}
