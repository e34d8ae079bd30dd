/*
 * Lays out ChallengeListItemBean rows with data binding. convert sets the bean as viewModel, picks
 * a team or personal icon from stint, and fills the term text through
 * ChallengeUtils.formatTermDescription. Debounced taps on sl go to the adapter's item click
 * listener together with the holder's position.
 */
package com.ellarix.home.adapter.tabadapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.network.bean.challenge.ChallengeListItemBean
import com.ellarix.common.utils.ChallengeUtils
import com.ellarix.home.databinding.HomeLayoutChallengesRecyclerviewItemViewBinding

class ChallengesItemRecyclerViewAdapter(
    layoutResId: Int,
) : BaseQuickAdapter<ChallengeListItemBean, BaseDataBindingHolder<HomeLayoutChallengesRecyclerviewItemViewBinding>>(
    layoutResId
) {
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<HomeLayoutChallengesRecyclerviewItemViewBinding>,
        viewType: Int,
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val mBinding =
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView) as HomeLayoutChallengesRecyclerviewItemViewBinding?

    }

    override fun convert(
        holder: BaseDataBindingHolder<HomeLayoutChallengesRecyclerviewItemViewBinding>,
        item: ChallengeListItemBean,
    ) {
        val mBinding = holder.getDataBinding()
        if (mBinding != null) {
            mBinding.viewModel = item
            // A stint above 1 selects the team icon, and anything else selects the personal one.
            // For example, stint 3 shows the team icon, while stint 1 or 0 shows the personal
            // icon.
            mBinding.ic.setImageResource(if (item.stint > 1) R.drawable.ic_challenge_team_new else R.drawable.ic_challenge_personal_new)
            mBinding.tvTime.text = ChallengeUtils.formatTermDescription(item)
            // The listener is replaced on each bind, and the position is taken from the holder
            // when the tap fires.
            ClickUtils.applySingleDebouncing(mBinding.sl) {
                setOnItemClick(it, holder.layoutPosition)
            }
            mBinding.executePendingBindings()
        }
    }


}
