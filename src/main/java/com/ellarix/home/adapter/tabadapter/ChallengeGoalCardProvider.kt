/*
 * Supplies a home-list card that shows goal challenges in a banner that does not loop or
 * auto-play, with a round-rect slider indicator. Each bind reapplies the indicator styling. The
 * adapter is reattached and the data reloaded only when the incoming list differs from the
 * snapshot stored in the item view's tag, and compareList decides that field by field. A null or
 * empty list leaves the banner as it was.
 */
package com.ellarix.home.adapter.tabadapter

import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.home.GoalChallengeBean
import com.ellarix.home.R
import com.ellarix.home.adapter.banneradapter.ChallengeStatusItemAdapter
import com.ellarix.home.bean.ChallengeStatusCardBean
import com.ellarix.home.databinding.HomeLayoutChallengeStatusCardViewBinding
import com.zhpan.bannerview.BaseBannerAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import com.zhpan.indicator.enums.IndicatorStyle

/**
 * description 首页-挑战目标
 */
class ChallengeGoalCardProvider(
    var fragment: Fragment
) : BaseItemProvider<Any>() {
    override fun getItemViewType(): Int {
        return 10
    }

    override fun getLayoutId(): Int {
        return R.layout.home_layout_challenge_status_card_view
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<HomeLayoutChallengeStatusCardViewBinding>(viewHolder.itemView)
        // mAdapter is a single field on the provider, so each new holder replaces it, and later
        // rebuilds in any holder attach the most recently created adapter.
        mAdapter = ChallengeStatusItemAdapter(fragment, context)
    }

    /**
     * This field must be assigned in onViewHolderCreated before convert first runs, or convert
     * fails on the uninitialized property.
     */
    lateinit var mAdapter: BaseBannerAdapter<GoalChallengeBean>

    override fun convert(helper: BaseViewHolder, item: Any) {
        helper.getBinding<HomeLayoutChallengeStatusCardViewBinding>()?.let {
            val beanData = (item as ChallengeStatusCardBean)
            beanData.datas?.let { list ->
                if (list.isNotEmpty()) {
                    val banner = it.banner
                    banner.setIndicatorMargin(
                        0,
                        0,
                        0,
                        AutoSizeUtils.dp2px(banner.context, 12f)
                    )
                    banner.setIndicatorSliderColor(
                        Color.parseColor("#D8D8D8"),
                        Color.parseColor("#EE4343")
                    )
                    banner.setIndicatorStyle(IndicatorStyle.ROUND_RECT)
                    banner.setIndicatorSliderWidth(AutoSizeUtils.dp2px(banner.context, 14f))
                    banner.setIndicatorHeight(AutoSizeUtils.dp2px(banner.context, 4f))
                    banner.setIndicatorSliderGap(AutoSizeUtils.dp2px(banner.context, 6f))
                    banner.setIndicatorGravity(0)
                    banner.setAutoPlay(false)
                    banner.setCanLoop(false)

                    @Suppress("UNCHECKED_CAST")
                    val holderDatas = helper.itemView.tag as? ArrayList<GoalChallengeBean>
                    // On a holder's first bind the tag is null, so the banner is always built.
                    // After that it is rebuilt only on a difference; for example, the same ids
                    // with one changed completedValue triggers a rebuild.
                    if (holderDatas == null || !compareList(holderDatas, list)) {
                        // The items are copied into this holder's own list, so the next
                        // comparison for this holder runs against this snapshot.
                        helper.itemView.tag = ArrayList(list)
                        it.banner.setAdapter(mAdapter).create()
                        it.banner.refreshData(list)
                    }
                }
            }
            // This runs on every bind with a binding, including binds whose list is null or empty.
            it.executePendingBindings()
        }
    }

    /**
     * This returns false on the first mismatch. For example, sizes 2 and 3 fail immediately. Only
     * id, completedValue, name, endDate, goalType and goalValue are compared, so a change in any
     * other field does not refresh the banner.
     */
    private fun compareList(
        adapterList: List<GoalChallengeBean>,
        dataList: List<GoalChallengeBean>
    ): Boolean {
        if (adapterList.size != dataList.size) return false
        adapterList.forEachIndexed { index, adapterBean ->
            val dataBean = dataList[index]
            if (adapterBean.id != dataBean.id) return false
            if (adapterBean.completedValue != dataBean.completedValue) return false
            if (adapterBean.name != dataBean.name) return false
            if (adapterBean.endDate != dataBean.endDate) return false
            if (adapterBean.goalType != dataBean.goalType) return false
            if (adapterBean.goalValue != dataBean.goalValue) return false
        }
        return true
    }
}
