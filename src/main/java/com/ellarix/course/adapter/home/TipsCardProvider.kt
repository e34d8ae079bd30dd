/*
 * Shows the tips card: a swipeable banner of tip pages, three tips per page, with a separate
 * slider indicator and a View All link to a web page. onViewHolderCreated only attaches the data
 * binding. convert does the rest on each bind: it casts the item to TipsCardBean, sets up the
 * banner, chunks datas into TipsPageBean pages, sizes the indicator and hands the pages to the
 * banner. The banner's page callback drives the indicator as the user swipes.
 */
package com.ellarix.course.adapter.home

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.course.TipsCardBean
import com.ellarix.common.network.bean.course.TipsPageBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.buriedpointutils.WorkoutBuriedPointUtils
import com.ellarix.common.view.FigureIndicatorView
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseLayoutTipsCardViewBinding
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle

class TipsCardProvider(fragment: Fragment) : BaseItemProvider<Any>() {

    var fragment: Fragment

    init {
        this.fragment = fragment
    }

    override fun getLayoutId(): Int = R.layout.course_layout_tips_card_view

    override fun getItemViewType(): Int = 18

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // The result is not kept; binding attaches itself to itemView so convert can read it with
        // getBinding.
        val mBinding = DataBindingUtil.bind<CourseLayoutTipsCardViewBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val mBinding = helper.getBinding<CourseLayoutTipsCardViewBinding>()
        mBinding?.run {
            val tipsCardBean = item as TipsCardBean
            viewModel = tipsCardBean
            // Opens a fixed web page and logs the blog View All event.
            ClickUtils.applySingleDebouncing(llViewAll) {
                RrouterLoginModuleJump.jumpWebActivity("https://shop.example/blogs/index")
                WorkoutBuriedPointUtils.blogViewAllClick()
            }
            // Null or empty datas skip all banner and indicator setup, so only the bound view
            // model and link remain.
            if (!tipsCardBean.datas.isNullOrEmpty()) {
                // The banner's own indicator is hidden, and the separate indicator view is driven
                // by the page callback below.
                bannerTips.setIndicatorView(FigureIndicatorView(bannerTips.context).also {
                    it.visibility = View.GONE
                })
                // With no auto-play and no looping, pages change only when the user swipes and
                // stop at the first and last page.
                bannerTips.setAutoPlay(false)
                bannerTips.setCanLoop(false)
                bannerTips.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        indicator.onPageSelected(position)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                })
                bannerTips.setAdapter(BannerTipsItemAdapter(fragment, bannerTips.context))
                // create runs before refreshData, which supplies the pages.
                bannerTips.create()
                val banners = mutableListOf<TipsPageBean>()
                // Ceiling division: 7 tips give 7 / 3 = 2 plus 1 for the remainder, so 3 pages.
                var pageNum = tipsCardBean.datas.size / 3
                if (tipsCardBean.datas.size % 3 != 0) pageNum++
                for (i in 0 until pageNum) {
                    banners.add(TipsPageBean().apply {
                        // Pages take slices [i*3, (i+1)*3); with 7 tips the last is [6, 9),
                        // clamped below to [6, 7).
                        datas = tipsCardBean.datas.subList(
                            i * 3, ((i + 1) * 3).let {
                                if (it > tipsCardBean.datas.size) tipsCardBean.datas.size
                                else it
                            }
                        )
                    })
                }
                indicator.run {
                    // Transparent for unselected slots and white for the selected one, so only the
                    // current position shows.
                    setSliderColor(
                        ColorUtils.getColor(com.ellarix.common.R.color.transparent),
                        ColorUtils.getColor(com.ellarix.common.R.color.white)
                    )
                    setSliderWidth(SizeUtils.dp2px(16f).toFloat())
                    setSliderHeight(SizeUtils.dp2px(4f).toFloat())
                    setSlideMode(IndicatorSlideMode.SMOOTH)
                    setIndicatorStyle(IndicatorStyle.ROUND_RECT)
                    setSliderGap(SizeUtils.dp2px(1f).toFloat())
                    // The indicator's page count must equal the number of banner pages, or its
                    // slider would not line up with the pages.
                    setPageSize(banners.size)
                    notifyDataChanged()
                }
                bannerTips.refreshData(banners)
            }
            // Flushes pending binding changes now, so viewModel and the banner state appear in the
            // same frame.
            executePendingBindings()
        }
    }
}
