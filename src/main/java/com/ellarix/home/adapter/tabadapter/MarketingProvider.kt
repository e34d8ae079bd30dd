/*
 * Renders a home list row that holds an auto-scrolling banner pager, and reports one impression
 * per banner page. Holder creation sets up the pager once and routes its page changes to the
 * separate indicator and to doBuriedPoint. convert stores the row's HomeBannerBean in `bean` and
 * pushes its banners into the pager and indicator. Impressions come from a coroutine on the
 * fragment's lifecycle scope after a one-second delay, so a page must stay selected that long.
 * Attaching restarts a pending report and detaching cancels it.
 */
package com.ellarix.home.adapter.tabadapter

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.Impression
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.home.R
import com.ellarix.home.bean.HomeBannerBean
import com.ellarix.home.databinding.HomeLayoutMarketingViewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.zhpan.indicator.enums.IndicatorStyle
import com.zhpan.indicator.enums.IndicatorSlideMode

class MarketingProvider(var fragment: Fragment) :
    BaseItemProvider<Any>() {

    /**
     * Set only in convert; doBuriedPoint checks isInitialized because a page can be selected
     * before the first convert.
     */
    lateinit var bean: HomeBannerBean
    /**
     * Holds the latest launched report. It stays null until the first doBuriedPoint, which is why
     * the attach and detach hooks check it.
     */
    private var job: Job? = null
    /**
     * Cleared on every page selection, so the next delayed check may report the new page.
     */
    internal var isSend = false
    internal var mPosition = 0
    /**
     * Positions already reported. Nothing here clears it, so returning to a page, or binding a new
     * bean, never reports that position again.
     */
    private var hasBuriedList = mutableListOf<Int>()

    /**
     * Type 9 is the key the multi-type adapter uses to route items to this provider.
     */
    override fun getItemViewType(): Int = 9
    override fun getLayoutId(): Int = R.layout.home_layout_marketing_view

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        val binding: HomeLayoutMarketingViewBinding? = DataBindingUtil.bind(viewHolder.itemView)
        binding?.run {
            bannerView.apply {
                // Pages animate over 1000 ms and advance every 5000 ms.
                setScrollDuration(1000)
                setInterval(5000)
                setIndicatorSliderColor(Color.parseColor("#FFFFFF"), Color.parseColor("#E71E27"))
                setIndicatorStyle(IndicatorStyle.DASH)
                setIndicatorHeight(SizeUtils.dp2px(2f))
                setIndicatorSliderWidth(SizeUtils.dp2px(12f))
                setIndicatorSliderGap(0)
                // The pager's own indicator is hidden; the separate `indicator` view is driven
                // from the page callback instead.
                setIndicatorVisibility(View.GONE)
                setLifecycleRegistry(fragment.lifecycle)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        indicator.onPageSelected(position)
                        // doBuriedPoint reads this after its delay, so a quick swipe past a page
                        // reports only the page that is current a second later.
                        mPosition = position
                        isSend = false
                        doBuriedPoint()
                    }
                })
            }.setAdapter(MarketingContentAdapter(fragment))
            bannerView.create()
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Restarts the report only if a page has already been selected once, since that is what
        // launches the first job.
        if (job != null) {
            // 首页营销位埋点
            doBuriedPoint()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (job != null) {
            // A row scrolled away less than a second after a page change therefore sends no
            // impression for that page.
            job?.cancel()
        }
    }

    fun doBuriedPoint(){
        // Checks run after the 1000 ms delay against the current mPosition. An earlier launch that
        // is still pending is cancelled first, and isSend and hasBuriedList stop a second report
        // of a page.
        job?.cancel()
        job = fragment.lifecycleScope.launch {
            delay(1000)
            if (::bean.isInitialized && !isSend && !hasBuriedList.contains(mPosition)) {
                isSend = true
                // Assumes pager positions index banners directly.
                val bannerData = bean.banners[mPosition]
                hasBuriedList.add(mPosition)
                // The position label is one-based with an "n" prefix: mPosition 0 is sent as "n1".
                MultiPlatformBuriedPointUtils.buriedPointEvent(
                    Impression.HOME_BANNER_IMPRESSION.value, arrayListOf(
                        BuriedPointEventBean("banner_id", bannerData.id.toString()),
                        BuriedPointEventBean("position", "n${mPosition + 1}"),
                        BuriedPointEventBean("user_id", bean.userId),
                    ))
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val binding: HomeLayoutMarketingViewBinding? = helper.getBinding()
        binding?.run {
            // The cast throws if a non-HomeBannerBean item is routed to this view type.
            val info = item as HomeBannerBean
            bean = info
            bannerView.refreshData(info.banners)
            indicator.apply {
                setSliderColor(
                    ColorUtils.getColor(com.ellarix.common.R.color.transparent),
                    ColorUtils.getColor(com.ellarix.common.R.color.white)
                )
                setSliderWidth(SizeUtils.dp2px(16f))
                setSliderHeight(SizeUtils.dp2px(4f))
                setSlideMode(IndicatorSlideMode.SMOOTH)
                setIndicatorStyle(IndicatorStyle.ROUND_RECT)
                setSliderGap(SizeUtils.dp2px(1f))
                // The indicator pages follow the banner count. A single banner hides the
                // indicator, while two or more show it.
                setPageSize(info.banners.size)
                notifyDataChanged()
                visibility = if (info.banners.size > 1) View.VISIBLE else View.GONE
            }
        }
    }
}
