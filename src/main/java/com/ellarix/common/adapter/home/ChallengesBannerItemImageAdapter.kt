/*
 * Binds one challenge to a banner page: the bound view model, a team or individual icon picked
 * from the challenge's stint value, and a tap handler on the banner image. A tap logs an analytics
 * event and a buried point for the challenge id, then opens that challenge.
 */
package com.ellarix.common.adapter.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.ellarix.common.R
import com.ellarix.common.databinding.HomeLayoutChallengesBannerItemViewBinding
import com.ellarix.common.enum_.HomeLogEventEnum
import com.ellarix.common.network.bean.challenge.ChallengeListItemBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.buriedpointutils.HomeBuriedPointUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ChallengesBannerItemImageAdapter(context: Context) :
    BaseBannerAdapter<ChallengeListItemBean>() {
    /**
     * Used only to get the FirebaseAnalytics instance when the banner image is tapped.
     */
    var context: Context = context

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.home_layout_challenges_banner_item_view
    }

    override fun bindData(
        holder: BaseViewHolder<ChallengeListItemBean>?,
        data: ChallengeListItemBean?,
        position: Int,
        pageSize: Int
    ) {
        DataBindingUtil.bind<HomeLayoutChallengesBannerItemViewBinding>(holder!!.itemView)?.apply {
            // A null item skips the whole block, so the page keeps whatever it showed before.
            data?.let { model ->
                bannerViewModel = model
                // Any value above 1 counts as a team: stint 2 shows the team icon, while 1, 0 or a
                // negative value shows the individual icon.
                ic.setImageResource(
                    if (model.stint > 1) {
                        R.drawable.ic_challenge_team
                    } else {
                        R.drawable.ic_challenge_individual
                    }
                )
                // Debounced so a quick double tap fires once. The order is the analytics event
                // with an empty bundle, then the buried point, then navigation.
                ClickUtils.applySingleDebouncing(bannerImage as View) {
                    (FirebaseAnalytics.getInstance(context)).logEvent(HomeLogEventEnum.CHALLENGE_CLICK.value,Bundle())
                    HomeBuriedPointUtils.homePageClickChallengeDetail(model.id)
                    RrouterLoginModuleJump.jumpChallenge(model.id)
                }
            }
        }
    }
}
