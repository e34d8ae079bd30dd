/*
 * Binds one challenge per RecyclerView row through data binding: the expired badge, name,
 * formatted term text, list thumbnail and a team or individual icon. Every binding access is a
 * safe call, so a null dataBinding skips that step instead of crashing. Because rows are recycled,
 * each visual state is set explicitly for both outcomes.
 */
package com.ellarix.course.ui.challenges

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.network.bean.challenge.ChallengeListItemBean
import com.ellarix.common.utils.ChallengeUtils
import com.ellarix.course.R
import com.ellarix.course.databinding.AdapterChallengesItemBinding

class ChallengesAdapter : BaseQuickAdapter<ChallengeListItemBean, BaseDataBindingHolder<AdapterChallengesItemBinding>>(R.layout.adapter_challenges_item) {
    override fun convert(holder: BaseDataBindingHolder<AdapterChallengesItemBinding>, item: ChallengeListItemBean) {
        // Set both ways so a recycled row from an expired item does not keep showing the badge.
        holder.dataBinding?.isHistory?.visibility = if (item.isExpire) View.VISIBLE else View.GONE
        holder.dataBinding?.name?.text = item.name
        holder.dataBinding?.termDescription?.text = ChallengeUtils.formatTermDescription(item)
        // Clearing the image when there is no URL stops a recycled row from showing the previous
        // item's picture.
        if (item.thumb.listPic == null) holder.dataBinding?.shapeableImageView?.setImageDrawable(null)
        item.thumb.listPic?.let { url ->
            holder.dataBinding?.shapeableImageView?.let {
                it.loadBannerByGlide(url)
            }
        }
        // stint above 1 picks the team icon; for example stint 2 shows team, while 1, 0 or
        // negative show individual.
        holder.dataBinding?.ic?.setImageResource(if (item.stint > 1) com.ellarix.common.R.drawable.ic_challenge_team else com.ellarix.common.R.drawable.ic_challenge_individual)
    }
}
