/*
 * Renders the home list's tips card: a "view all" link that opens a web page and logs a click,
 * plus a non-looping, manually paged banner that shows the card's blogs three per page.
 * onViewHolderCreated attaches a data binding to each new item view. convert then fetches that
 * binding and sets the card as its model; when the card has blogs, it also configures the banner
 * and refreshes it with the pages it builds.
 */
package com.ellarix.home.adapter.tabadapter

import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.buriedpointutils.HomeBuriedPointUtils
import com.ellarix.home.R
import com.ellarix.home.adapter.banneradapter.BannerTipsItemAdapter
import com.ellarix.home.bean.TipsCardBean
import com.ellarix.home.bean.TipsPageBean
import com.ellarix.home.databinding.HomeLayoutTipsCardViewBinding
import me.jessyan.autosize.utils.AutoSizeUtils
import com.zhpan.indicator.enums.IndicatorStyle

class TipsCardProvider(var fragment: Fragment) : BaseItemProvider<Any>() {

    override fun getLayoutId(): Int = R.layout.home_layout_tips_card_view

    /**
     * Binding the item view here is what lets convert fetch the same binding from the holder
     * later; the returned value itself is not kept.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        val binding = DataBindingUtil.bind<HomeLayoutTipsCardViewBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val binding = helper.getBinding<HomeLayoutTipsCardViewBinding>()
        binding?.apply {
            // The cast throws if the adapter routes any item other than a TipsCardBean to this
            // provider.
            val tipsCardBean = item as TipsCardBean
            viewModel = tipsCardBean
            ClickUtils.applySingleDebouncing(llViewAll) {
                RrouterLoginModuleJump.jumpWebActivity("https://brand.example/blogs/index")
                HomeBuriedPointUtils.homeBlogMoreClick()
            }
            // With no blogs the banner is neither configured nor refreshed, so it keeps whatever
            // it showed before.
            if (!tipsCardBean.datas.isNullOrEmpty()) {
                bannerTips.apply {
                    setIndicatorMargin(0, 0, 0, AutoSizeUtils.dp2px(this@TipsCardProvider.context, 12f))
                    setIndicatorSliderColor(
                        Color.parseColor("#D8D8D8"),
                        Color.parseColor("#EE4343")
                    )
                    setIndicatorStyle(IndicatorStyle.ROUND_RECT)
                    setIndicatorSliderWidth(AutoSizeUtils.dp2px(this@TipsCardProvider.context, 14f))
                    setIndicatorHeight(AutoSizeUtils.dp2px(this@TipsCardProvider.context, 4f))
                    setIndicatorSliderGap(AutoSizeUtils.dp2px(this@TipsCardProvider.context, 6f))
                    setIndicatorGravity(0)
                    setAutoPlay(false)
                    setCanLoop(false)
                    setAdapter(BannerTipsItemAdapter(fragment, context))
                    create()
                }
                // Split the blogs into banner pages of three items each
                val list = mutableListOf<TipsPageBean>()
                // Ceiling division: 7 blogs give 7 / 3 = 2 with remainder 1, so 3 pages covering
                // indexes 0 to 3, 3 to 6 and 6 to 7.
                var pageSize = tipsCardBean.datas.size / 3
                if (tipsCardBean.datas.size % 3 != 0) {
                    pageSize += 1
                }
                repeat(pageSize) {
                    val pageBean = TipsPageBean()
                    // Clamping the end keeps the last, partial page inside the list; each page's
                    // subList is a view over the card's own list, not a copy.
                    var nedTo = (it + 1) * 3
                    if (nedTo > tipsCardBean.datas.size) {
                        nedTo = tipsCardBean.datas.size
                    }
                    pageBean.datas = tipsCardBean.datas.subList(it * 3, nedTo)
                    list.add(pageBean)
                }
                bannerTips.refreshData(list)
            }
            executePendingBindings()
        }
    }

    /**
     * Must match the view type under which the owning adapter registers tips cards.
     */
    override fun getItemViewType(): Int = 3
}
